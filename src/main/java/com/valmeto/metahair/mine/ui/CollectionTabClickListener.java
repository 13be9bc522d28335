/*
 * Handles clicks on the collection screen: type 0 switches between the hairstyle and sketch tabs,
 * and any other type leaves the screen for MainActivity. The tab branch compares the clicked view
 * with the binding's tvHair and tvSketch, so one type-0 instance can serve both tabs, and a view
 * matching neither does nothing. Choosing the hairstyle tab hands reloading to the activity's
 * initData. Choosing the sketch tab requests the sketch collection through the view model's
 * repository and feeds the result to the activity's adapter. MineSwitchHandler attaches a type-1
 * instance to the empty-state button of the collection list, which reaches the MainActivity
 * branch.
 */
package com.valmeto.metahair.mine.ui;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.MetaHairApi;
import app.mine.callbacks.MultiActivityObserver;
import com.valmeto.metahair.MainActivity;
import com.valmeto.metahair.databinding.ActivityMyCollectionBinding;
import com.valmeto.metahair.mine.viewmodel.MineVM;
import com.sysania.metastyle.R;
import app.bridge.AppRepository;
import repository.ApiRepository;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class CollectionTabClickListener implements View.OnClickListener {
    public final MyCollectionActivity activity;
    /**
     * Selects the branch in onClick: 0 for tab switching, anything else for leaving to
     * MainActivity.
     */
    public final int type;

    public CollectionTabClickListener(MyCollectionActivity myCollectionActivity, int type) {
        this.type = type;
        this.activity = myCollectionActivity;
    }

    @Override
    public final void onClick(View view) {
        MyCollectionActivity this$0 = this.activity;
        switch (this.type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (kotlin.jvm.internal.Intrinsics.areEqual(view, ((ActivityMyCollectionBinding) this$0.getBinding()).tvHair)) {
                    ActivityMyCollectionBinding binding = this$0.getBinding();
                    // The two tabs trade looks: the chosen tab gets bg_magic_script_box with white
                    // text, and the other gets the plain corners8_10white background with
                    // color999999 text.
                    binding.tvSketch.setBackgroundResource(R.drawable.corners8_10white);
                    binding.tvHair.setBackgroundResource(R.drawable.bg_magic_script_box);
                    binding.tvSketch.setTextColor(ContextCompat.getColor(this$0, R.color.color999999));
                    binding.tvHair.setTextColor(ContextCompat.getColor(this$0, R.color.white));
                    View rvSketchCollect = ((ActivityMyCollectionBinding) this$0.getBinding()).rvSketchCollect;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvSketchCollect, "rvSketchCollect");
                    // 8 is View.GONE and 0 is View.VISIBLE, so only one of the sketch grid and the
                    // refreshable hairstyle list is on screen at a time.
                    rvSketchCollect.setVisibility(8);
                    View collectionRefreshLayout = ((ActivityMyCollectionBinding) this$0.getBinding()).collectionRefreshLayout;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(collectionRefreshLayout, "collectionRefreshLayout");
                    collectionRefreshLayout.setVisibility(0);
                    // Reloads the hairstyle list through the activity rather than keeping what the
                    // list last held.
                    this$0.initData();
                    return;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(view, ((ActivityMyCollectionBinding) this$0.getBinding()).tvSketch)) {
                    ActivityMyCollectionBinding binding = this$0.getBinding();
                    binding.tvHair.setBackgroundResource(R.drawable.corners8_10white);
                    binding.tvSketch.setBackgroundResource(R.drawable.bg_magic_script_box);
                    binding.tvHair.setTextColor(ContextCompat.getColor(this$0, R.color.color999999));
                    binding.tvSketch.setTextColor(ContextCompat.getColor(this$0, R.color.white));
                    View sketchList = ((ActivityMyCollectionBinding) this$0.getBinding()).rvSketchCollect;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sketchList, "rvSketchCollect");
                    sketchList.setVisibility(0);
                    View refreshLayout = ((ActivityMyCollectionBinding) this$0.getBinding()).collectionRefreshLayout;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(refreshLayout, "collectionRefreshLayout");
                    refreshLayout.setVisibility(8);
                    MineVM viewModel = this$0.getViewModel();
                    // A fresh LiveData is made for each click and is filled through the
                    // RequestCallback, so each tap's result reaches only the observer registered
                    // for that tap.
                    MutableLiveData liveData = new MutableLiveData<>();
                    // The view model's loading flag is raised before the request is subscribed.
                    viewModel.loading.setValue(Boolean.TRUE);
                    ApiRepository repository = viewModel.repository;
                    AppRepository.subscribe(((MetaHairApi) repository.api).listSketchCollects(), viewModel.new RequestCallback(liveData, -1));
                    // The sketch grid shows the collected sketches received.
                    Function1<Object, Unit> showSketches = sketches -> {
                        this$0.getMAdapter().setList((List) sketches);
                        return Unit.INSTANCE;
                    };
                    // With the activity as lifecycle owner, LiveData stops delivering to this
                    // observer once the activity is destroyed.
                    liveData.observe(this$0, new MultiActivityObserver(showSketches, 6));
                    return;
                } else {
                    return;
                }
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The index extra is 0, and finish() takes the collection screen off the back
                // stack after MainActivity is started.
                Intent intent = new Intent(this$0, MainActivity.class);
                intent.putExtra("index", 0);
                this$0.startActivity(intent);
                this$0.finish();
                return;
        }
    }
}
