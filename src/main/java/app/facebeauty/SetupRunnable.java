/*
 * Deferred actions keyed by kind. Kinds 0 and 1 finish the host activity of a blind-box or
 * hair-style fragment, and kind 2 runs a stored no-argument function. Any other kind builds the
 * three-column model grid for a hair style list fragment. Each branch casts target to its own
 * type, so kind and target must be created as a matching pair.
 */
package app.facebeauty;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.hair.adapter.ModelAdapter;
import app.image.RecyclerViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.valmeto.metahair.bean.ModelResponse;
import com.valmeto.metahair.newhome.ui.HairBlindBoxFragment;
import com.valmeto.metahair.newhome.ui.HairStyleFragment;
import com.valmeto.metahair.newhome.ui.HairStyleListFragment;

import java.util.ArrayList;

public final class SetupRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SetupRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                HairBlindBoxFragment this$0 = (HairBlindBoxFragment) this.target;
                this$0.getHostActivity().finish();
                return;
            case 1:
                HairStyleFragment this$02 = (HairStyleFragment) this.target;
                this$02.getHostActivity().finish();
                return;
            case 2:
                Function0 action = (Function0) this.target;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
                return;
            default:
                HairStyleListFragment this$03 = (HairStyleListFragment) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The fragment must still have a context; a null one makes checkNotNull throw
                // before any adapter is built.
                Context context = this$03.getContext();
                Intrinsics.checkNotNull(context);
                ArrayList<ModelResponse.Model> arrayList = this$03.models;
                Intrinsics.checkNotNull(arrayList);
                // The adapter is built from the fragment's models list, which must be non-null,
                // and its itemWidth, and is stored on the fragment before the list view is
                // checked.
                this$03.adapter = new ModelAdapter(context, arrayList, this$03.itemWidth);
                RecyclerView recyclerView = this$03.rvHairStyleClassify;
                // An unset list view throws UninitializedPropertyAccessException, leaving the new
                // adapter stored but never attached.
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvHairStyleClassify");
                    throw null;
                }
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this$03.getActivity(), 3);
                ModelAdapter createdAdapter = this$03.adapter;
                Intrinsics.checkNotNull(createdAdapter);
                RecyclerViewUtils.setupRecyclerView(recyclerView, gridLayoutManager, createdAdapter);
                ModelAdapter modelAdapter = this$03.adapter;
                if (modelAdapter != null) {
                    // The item click listener is attached only after the list is set up; the
                    // adapter field is read again and the step is skipped if it is null by then.
                    modelAdapter.itemClickListener = new HairStyleListFragment.ItemClickListener(this$03);
                    return;
                }
                return;
        }
    }
}
