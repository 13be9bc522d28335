/*
 * Handles clicks on the all-hair screen by comparing the clicked view with views of the activity's
 * binding. Back finishes the activity, tvSort opens a three-label sort popup, and tvScreen opens a
 * popup of character names when there are any. The start-design button sends a model-list query,
 * sends the user to login if needed, may replace the selected model's id with a random one, then
 * requests the balance and passes it to RequestUserBalanceListener. All state lives in the
 * AllHairActivity, and the listener only keeps the reference.
 */
package com.valmeto.metahair.newhome.ui;

import android.view.View;

import androidx.appcompat.widget.o_2;
import androidx.lifecycle.MutableLiveData;

import com.braverex.mvvm.BaseViewModel;
import app.bridge.AppRepository;
import com.valmeto.metahair.bean.HomeModelParams;
import com.valmeto.metahair.home.repository.HomeRepository;
import com.lxj.xpopup.core.PopupInfo;
import repository.ApiRepository;

import com.valmeto.metahair.App;
import com.valmeto.metahair.bean.HairStylingCharacterBean;
import com.valmeto.metahair.bean.HairstylingModelListBean;
import com.valmeto.metahair.databinding.ActivityAllHairsBinding;
import com.valmeto.metahair.util.SPUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

import app.facebeauty.SwitchObserver;
import logging.DebugLog;
import viewmodel.CollectionDetailsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.random.Random;

public final class AllHairClickListener implements View.OnClickListener {
    /**
     * Source of the binding, the view model, the selected model and the models list that every
     * branch reads.
     */
    public final AllHairActivity activity;

    public AllHairClickListener(AllHairActivity allHairActivity) {
        this.activity = allHairActivity;
    }

    @Override
    public final void onClick(View view) {
        // Labels for the tvScreen popup, one per character, in the characters' order.
        List<String> list;
        AllHairActivity allHairActivity = this.activity;
        if (Objects.equals(view, ((ActivityAllHairsBinding) allHairActivity.getBinding()).ivBack)) {
            allHairActivity.finish();
        } else if (Objects.equals(view, ((ActivityAllHairsBinding) allHairActivity.getBinding()).tvSort)) {
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.f = ((ActivityAllHairsBinding) allHairActivity.getBinding()).tvSort;
            popupInfo.d = Boolean.FALSE;
            popupInfo.o = true;
            popupInfo.g = PopupAnimation.ScrollAlphaFromTop;
            popupInfo.n = 1;
            // The sort popup always offers the same three fixed labels and is anchored to tvSort.
            // The chosen entry goes to SortSelectListener.
            BasePopupView popupView = new PopupViewSelect(allHairActivity, o_2.r(new String[]{"默认", "最新", "最热"}), new SortSelectListener(allHairActivity));
            popupView.a = popupInfo;
            popupView.t();
        } else if (Objects.equals(view, ((ActivityAllHairsBinding) allHairActivity.getBinding()).tvScreen)) {
            List<HairStylingCharacterBean> characters = allHairActivity.getCharacters();
            if (characters != null) {
                // For a list argument, collectionSizeOrDefault returns its size, so the capacity
                // matches the number of names added.
                list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(characters, 10));
                for (HairStylingCharacterBean character : characters) {
                    list.add(character.getDetailName());
                }
            } else {
                list = null;
            }
            // The popup opens only when there is at least one name. Null or empty characters make
            // the click do nothing.
            if (((list != null && !list.isEmpty()) ? 1 : 0) != 0) {
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.f = ((ActivityAllHairsBinding) allHairActivity.getBinding()).tvScreen;
                popupInfo.d = Boolean.FALSE;
                popupInfo.o = true;
                popupInfo.g = PopupAnimation.ScrollAlphaFromTop;
                popupInfo.n = 1;
                // The popup is built the same way as the sort popup, but over the character names,
                // with the pick going to CharacterSelectListener.
                BasePopupView popupView = new PopupViewSelect(allHairActivity, list, new CharacterSelectListener(allHairActivity));
                popupView.a = popupInfo;
                popupView.t();
            }
        } else if (Objects.equals(view, ((ActivityAllHairsBinding) allHairActivity.getBinding()).viewStartDesign.tvStartDesign)) {
            CollectionDetailsViewModel viewModel = allHairActivity.getViewModel();
            kotlin.Lazy<SPUtils> lazyInstance = SPUtils.lazyInstance;
            // The stored sex becomes one field of the model-list query sent just below.
            int sex = SPUtils.Companion.getInstance().getSex();
            // A new LiveData is made on each click and the ResultObserver writes the model-list
            // result into it. Nothing in this method observes it.
            MutableLiveData modelsLiveData = new MutableLiveData<>();
            MutableLiveData<Boolean> loading = viewModel.loading;
            Boolean hideLoading = Boolean.FALSE;
            // loading is set to false before this request, and again before the balance request
            // below.
            loading.setValue(hideLoading);
            HomeRepository registry = viewModel.repository;
            // The model query (the model list of the stored sex) is sent before the login check,
            // so it goes out even when the user is then sent to login.
            BaseViewModel.ResultObserver observer = viewModel.new ResultObserver<>(modelsLiveData, -1);
            AppRepository.subscribe(registry.api.getModelList(new HomeModelParams(null, 1, sex)), observer);
            boolean debugFlag = App.DEBUG_FLAG;
            // A logged-out user is routed to the login screen by its path and the method returns.
            // The selected model and the balance are then left untouched.
            if (!App.AppAccessor.getSpUtils().isLoggedIn()) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/minefragment/LoginActivity").navigation();
                return;
            }
            HairstylingModelListBean selectedModel = allHairActivity.getSelectedModel();
            // Without a selected model the click ends here, after the model-list query has already
            // gone out.
            if (selectedModel != null) {
                // For this entry, the selected bean's own id is overwritten with the id of the
                // model that randomOrNull returns from models. It falls back to 0 when models is null
                // or nothing is returned.
                if (Objects.equals(selectedModel.getReferName(), "兮兮推荐")) {
                    HairstylingModelListBean model = allHairActivity.getSelectedModel();
                    if (model != null) {
                        ArrayList<HairstylingModelListBean> models = allHairActivity.models;
                        HairstylingModelListBean randomModel;
                        int id;
                        if (models != null && (randomModel = (HairstylingModelListBean) kotlin.collections.CollectionsKt.randomOrNull(models, Random.Default)) != null) {
                            id = randomModel.getId();
                        } else {
                            id = 0;
                        }
                        // For example, models holding ids 7 and 9 leave the selected bean with id
                        // 7 or 9, chosen afresh on each click.
                        model.setId(id);
                    }
                }
                // Logs the whole selected bean through string concatenation, not only its id.
                DebugLog.d("modelId=" + allHairActivity.getSelectedModel());
                // Request the user's balance and hand the result to the activity
                CollectionDetailsViewModel balanceViewModel = allHairActivity.getViewModel();
                MutableLiveData balanceLiveData = new MutableLiveData<>();
                balanceViewModel.loading.setValue(hideLoading);
                // The balance call goes through the shared ApiRepository instance, not the view
                // model's HomeRepository used for the model list.
                ApiRepository balanceRegistry = ApiRepository.instance;
                BaseViewModel.ResultObserver balanceObserver = balanceViewModel.new ResultObserver<>(balanceLiveData, -1);
                AppRepository.subscribe(balanceRegistry.api.getBalance(), balanceObserver);
                RequestUserBalanceListener onBalance = new RequestUserBalanceListener(allHairActivity);
                // The balance result is observed with the activity as lifecycle owner and
                // delivered to RequestUserBalanceListener.
                balanceLiveData.observe(allHairActivity, new SwitchObserver(balance -> {
                    onBalance.invoke((Integer) balance);
                    return kotlin.Unit.INSTANCE;
                }, 3));
            }
        }
    }
}
