/*
 * Maps this module's layout resources to their generated data binding classes and back. The static
 * layoutIds table gives each of 31 layout resource ids a number from 1 to 31. getDataBinder looks
 * up that number, checks that the root view's tag is the matching "layout/<name>_0" string, and
 * only then builds the binding, failing loudly on a missing or mismatched tag. getLayoutId goes
 * the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns binding variable ids into names through InnerBrLookup.
 * collectDependencies returns mappers from two libraries alongside this one.
 */
package com.valmeto.metahair;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.k_2;

import com.valmeto.metahair.databinding.ActivityAiCreationBindingImpl;
import com.valmeto.metahair.databinding.ActivityBindPhoneAndEmailBindingImpl;
import com.valmeto.metahair.databinding.ActivityBindVerificationCodeBindingImpl;
import com.valmeto.metahair.databinding.ActivityCheckAgeAndSexBindingImpl;
import com.valmeto.metahair.databinding.ActivityCheckSmsBindingImpl;
import com.valmeto.metahair.databinding.ActivityConfirmPhotoBindingImpl;
import com.valmeto.metahair.databinding.ActivityGenerateImageBindingImpl;
import com.valmeto.metahair.databinding.ActivityObroDexBindingImpl;
import com.valmeto.metahair.databinding.ActivityHairStoreBindingImpl;
import com.valmeto.metahair.databinding.ActivityLoginBindingImpl;
import com.valmeto.metahair.databinding.ActivityLoginPasswordBindingImpl;
import com.valmeto.metahair.databinding.ActivityLoginVerificationBindingImpl;
import com.valmeto.metahair.databinding.ActivitySplashBindingImpl;
import com.valmeto.metahair.databinding.ActivityTakePhotoBindingImpl;
import com.valmeto.metahair.databinding.ActivityUpdatePasswordBindingImpl;
import com.valmeto.metahair.databinding.ActivityVodeoPlayerBindingImpl;
import com.valmeto.metahair.databinding.DialogWarningBindingImpl;
import com.valmeto.metahair.databinding.FragmentFemaleBindingImpl;
import com.valmeto.metahair.databinding.FragmentHairstyleBindingImpl;
import com.valmeto.metahair.databinding.FragmentMaleBindingImpl;
import com.valmeto.metahair.databinding.FragmentNewHairstyleBindingImpl;
import com.valmeto.metahair.databinding.FragmentSelectPhoneTypeBindingImpl;
import com.valmeto.metahair.databinding.FragmentSelectPhotoBindingImpl;
import com.valmeto.metahair.databinding.FragmentShareAiCreationDialogBindingImpl;
import com.valmeto.metahair.databinding.FragmentShareAppDialoBindingImpl;
import com.valmeto.metahair.databinding.FragmentShareGenerateDialogBindingImpl;
import com.valmeto.metahair.databinding.FragmentSplashSelectDateDialogBindingImpl;
import com.valmeto.metahair.databinding.ObroDexHeadBindingImpl;
import com.valmeto.metahair.databinding.HairStyleHeadBindingImpl;
import com.valmeto.metahair.databinding.ItemHairRecommendBindingImpl;
import com.valmeto.metahair.databinding.ItemHairRecommendChildBindingImpl;
import com.sysania.metastyle.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled once when their class loads, so every instance of this
 * mapper shares them, and none of the methods changes them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the case numbers used by getDataBinder.
     * SparseIntArray.get yields 0 for a key it lacks, so numbering starts at 1 and 0 stands for
     * "not one of this module's layouts"; the initial capacity 31 equals the number of entries.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(31);

    static {
        // The numbers run from 1 to 31 without gaps, and each must equal a case label in
        // getDataBinder. A new layout needs an entry here, a case there with its tag string, and a
        // tag entry in InnerLayoutIdLookup, or lookups for it return null or 0.
        layoutIds.put(R.layout.activity_ai_creation, 1);
        layoutIds.put(R.layout.activity_bind_phone_and_email, 2);
        layoutIds.put(R.layout.activity_bind_verification_code, 3);
        layoutIds.put(R.layout.activity_check_age_and_sex, 4);
        layoutIds.put(R.layout.activity_check_sms, 5);
        layoutIds.put(R.layout.activity_confirm_photo, 6);
        layoutIds.put(R.layout.activity_generate_image, 7);
        // activity_hair_detail takes number 8 and, in case 8, is bound by
        // ActivityObroDexBindingImpl, whose name does not follow the layout name.
        layoutIds.put(R.layout.activity_hair_detail, 8);
        layoutIds.put(R.layout.activity_hair_store, 9);
        layoutIds.put(R.layout.activity_login, 10);
        layoutIds.put(R.layout.activity_login_password, 11);
        layoutIds.put(R.layout.activity_login_verification, 12);
        layoutIds.put(R.layout.activity_splash, 13);
        layoutIds.put(R.layout.activity_take_photo, 14);
        layoutIds.put(R.layout.activity_update_password, 15);
        layoutIds.put(R.layout.activity_vodeo_player, 16);
        layoutIds.put(R.layout.dialog_warning, 17);
        layoutIds.put(R.layout.fragment_female, 18);
        layoutIds.put(R.layout.fragment_hairstyle, 19);
        layoutIds.put(R.layout.fragment_male, 20);
        layoutIds.put(R.layout.fragment_new_hairstyle, 21);
        layoutIds.put(R.layout.fragment_select_phone_type, 22);
        layoutIds.put(R.layout.fragment_select_photo, 23);
        layoutIds.put(R.layout.fragment_share_ai_creation_dialog, 24);
        layoutIds.put(R.layout.fragment_share_app_dialo, 25);
        layoutIds.put(R.layout.fragment_share_generate_dialog, 26);
        layoutIds.put(R.layout.fragment_splash_select_date_dialog, 27);
        // hair_detail_head takes number 28 and is bound by ObroDexHeadBindingImpl in case 28.
        layoutIds.put(R.layout.hair_detail_head, 28);
        layoutIds.put(R.layout.hair_style_head, 29);
        layoutIds.put(R.layout.item_hair_recommend, 30);
        layoutIds.put(R.layout.item_hair_recommend_child, 31);
    }

    /**
     * Returns a new list on every call, holding one new mapper from the androidx data binding base
     * adapters package and one from com.chad.library, which the data binding framework can query
     * for layouts that are not in this class's tables.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Builds the binding for a single root view: it translates layoutId to its number, returns
     * null for an unknown layout, requires a non-null tag, then picks the case and compares the
     * tag with that layout's expected string. Example: R.layout.activity_login gives 10, and a
     * view tagged "layout/activity_login_0" yields a new ActivityLoginBindingImpl built from the
     * component and that view.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int bindingIndex = layoutIds.get(layoutId);
        // An unknown layout id gives 0 from the SparseIntArray, so it returns null here before the
        // view is touched, and no tag check happens for it.
        if (bindingIndex <= 0) {
            return null;
        }
        // From here on the layout is known to this mapper, so an untagged root view is an error
        // and throws a RuntimeException instead of returning null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (bindingIndex) {
            case 1:
                // equals is called on the string literal, so a tag of another type, or the tag of
                // another layout or variant, never matches and falls through to the
                // IllegalArgumentException below; only the tag ending in _0 is accepted.
                if ("layout/activity_ai_creation_0".equals(tag)) {
                    return new ActivityAiCreationBindingImpl(dataBindingComponent, view);
                }
                // The exception text is built by k_2.c from this prefix and the received tag
                // object.
                throw new IllegalArgumentException(k_2.c("The tag for activity_ai_creation is invalid. Received: ", tag));
            case 2:
                if ("layout/activity_bind_phone_and_email_0".equals(tag)) {
                    return new ActivityBindPhoneAndEmailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for activity_bind_phone_and_email is invalid. Received: ", tag));
            case 3:
                if ("layout/activity_bind_verification_code_0".equals(tag)) {
                    return new ActivityBindVerificationCodeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for activity_bind_verification_code is invalid. Received: ", tag));
            case 4:
                if ("layout/activity_check_age_and_sex_0".equals(tag)) {
                    return new ActivityCheckAgeAndSexBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for activity_check_age_and_sex is invalid. Received: ", tag));
            case 5:
                if ("layout/activity_check_sms_0".equals(tag)) {
                    return new ActivityCheckSmsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for activity_check_sms is invalid. Received: ", tag));
            case 6:
                if ("layout/activity_confirm_photo_0".equals(tag)) {
                    return new ActivityConfirmPhotoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for activity_confirm_photo is invalid. Received: ", tag));
            case 7:
                if ("layout/activity_generate_image_0".equals(tag)) {
                    return new ActivityGenerateImageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for activity_generate_image is invalid. Received: ", tag));
            case 8:
                if ("layout/activity_hair_detail_0".equals(tag)) {
                    return new ActivityObroDexBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for activity_hair_detail is invalid. Received: ", tag));
            case 9:
                if ("layout/activity_hair_store_0".equals(tag)) {
                    return new ActivityHairStoreBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for activity_hair_store is invalid. Received: ", tag));
            case 10:
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for activity_login is invalid. Received: ", tag));
            case 11:
                if ("layout/activity_login_password_0".equals(tag)) {
                    return new ActivityLoginPasswordBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for activity_login_password is invalid. Received: ", tag));
            case 12:
                if ("layout/activity_login_verification_0".equals(tag)) {
                    return new ActivityLoginVerificationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for activity_login_verification is invalid. Received: ", tag));
            case 13:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for activity_splash is invalid. Received: ", tag));
            case 14:
                if ("layout/activity_take_photo_0".equals(tag)) {
                    return new ActivityTakePhotoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for activity_take_photo is invalid. Received: ", tag));
            case 15:
                if ("layout/activity_update_password_0".equals(tag)) {
                    return new ActivityUpdatePasswordBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for activity_update_password is invalid. Received: ", tag));
            case 16:
                if ("layout/activity_vodeo_player_0".equals(tag)) {
                    return new ActivityVodeoPlayerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for activity_vodeo_player is invalid. Received: ", tag));
            case 17:
                if ("layout/dialog_warning_0".equals(tag)) {
                    return new DialogWarningBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for dialog_warning is invalid. Received: ", tag));
            case 18:
                if ("layout/fragment_female_0".equals(tag)) {
                    return new FragmentFemaleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for fragment_female is invalid. Received: ", tag));
            case 19:
                if ("layout/fragment_hairstyle_0".equals(tag)) {
                    return new FragmentHairstyleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for fragment_hairstyle is invalid. Received: ", tag));
            case 20:
                if ("layout/fragment_male_0".equals(tag)) {
                    return new FragmentMaleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for fragment_male is invalid. Received: ", tag));
            case 21:
                if ("layout/fragment_new_hairstyle_0".equals(tag)) {
                    return new FragmentNewHairstyleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for fragment_new_hairstyle is invalid. Received: ", tag));
            case 22:
                if ("layout/fragment_select_phone_type_0".equals(tag)) {
                    return new FragmentSelectPhoneTypeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for fragment_select_phone_type is invalid. Received: ", tag));
            case 23:
                if ("layout/fragment_select_photo_0".equals(tag)) {
                    return new FragmentSelectPhotoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for fragment_select_photo is invalid. Received: ", tag));
            case 24:
                if ("layout/fragment_share_ai_creation_dialog_0".equals(tag)) {
                    return new FragmentShareAiCreationDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for fragment_share_ai_creation_dialog is invalid. Received: ", tag));
            case 25:
                if ("layout/fragment_share_app_dialo_0".equals(tag)) {
                    return new FragmentShareAppDialoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for fragment_share_app_dialo is invalid. Received: ", tag));
            case 26:
                if ("layout/fragment_share_generate_dialog_0".equals(tag)) {
                    return new FragmentShareGenerateDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for fragment_share_generate_dialog is invalid. Received: ", tag));
            case 27:
                if ("layout/fragment_splash_select_date_dialog_0".equals(tag)) {
                    return new FragmentSplashSelectDateDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for fragment_splash_select_date_dialog is invalid. Received: ", tag));
            case 28:
                if ("layout/hair_detail_head_0".equals(tag)) {
                    return new ObroDexHeadBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for hair_detail_head is invalid. Received: ", tag));
            case 29:
                if ("layout/hair_style_head_0".equals(tag)) {
                    return new HairStyleHeadBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for hair_style_head is invalid. Received: ", tag));
            case 30:
                if ("layout/item_hair_recommend_0".equals(tag)) {
                    return new ItemHairRecommendBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for item_hair_recommend is invalid. Received: ", tag));
            case 31:
                if ("layout/item_hair_recommend_child_0".equals(tag)) {
                    return new ItemHairRecommendChildBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(k_2.c("The tag for item_hair_recommend_child is invalid. Received: ", tag));
            // This is reached only for a positive number outside 1 to 31, which the current
            // layoutIds table never holds, and the method then returns null as it does for an
            // unknown layout.
            default:
                break;
        }
        return null;
    }

    /**
     * Variant for a binding built from several root views. It returns null for every input, but
     * before that it throws a RuntimeException when the array is non-empty, layoutId is in
     * layoutIds and the first view has no tag. An empty array or an unknown layout skips the tag
     * check entirely, and only viewArr[0] is examined.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        if (viewArr.length != 0 && layoutIds.get(layoutId) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Example: "layout/dialog_warning_0" returns R.layout.dialog_warning, while
     * "layout/dialog_warning_1" is not a key and returns 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        // The inverse of the tags checked in getDataBinder; 0 means the tag is not one of these layouts.
        if (tag == null) {
            return 0;
        }
        // The result is held as an Integer and checked for null before unboxing, because a missing
        // key gives null and unboxing it would throw a NullPointerException.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Maps a binding variable id to its name. SparseArray.get returns null for any id that is not
     * among the three registered, so callers can receive null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holder for the three binding variable ids. As a nested class, its table is filled when the
     * class is first used, which here is the first call to convertBrIdToString.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(3);

        static {
            // The BR ids are used as int keys, so _all, click and viewModel must be distinct, or a
            // later put overwrites an earlier name.
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.click, "click");
            sKeys.put(BR.viewModel, "viewModel");
        }
    }

    /**
     * Tag-to-resource-id table for getLayoutId, filled on first use like InnerBrLookup. Its keys
     * are the same strings that getDataBinder checks, and its values are raw resource ids, not the
     * 1 to 31 numbers of layoutIds.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(31);

        static {
            // Each tag here is "layout/" plus the layout name plus "_0", matching the literal in
            // the corresponding case; changing one without the other makes getLayoutId and
            // getDataBinder disagree about that layout.
            sKeys.put("layout/activity_ai_creation_0", R.layout.activity_ai_creation);
            sKeys.put("layout/activity_bind_phone_and_email_0", R.layout.activity_bind_phone_and_email);
            sKeys.put("layout/activity_bind_verification_code_0", R.layout.activity_bind_verification_code);
            sKeys.put("layout/activity_check_age_and_sex_0", R.layout.activity_check_age_and_sex);
            sKeys.put("layout/activity_check_sms_0", R.layout.activity_check_sms);
            sKeys.put("layout/activity_confirm_photo_0", R.layout.activity_confirm_photo);
            sKeys.put("layout/activity_generate_image_0", R.layout.activity_generate_image);
            sKeys.put("layout/activity_hair_detail_0", R.layout.activity_hair_detail);
            sKeys.put("layout/activity_hair_store_0", R.layout.activity_hair_store);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_login_password_0", R.layout.activity_login_password);
            sKeys.put("layout/activity_login_verification_0", R.layout.activity_login_verification);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_take_photo_0", R.layout.activity_take_photo);
            sKeys.put("layout/activity_update_password_0", R.layout.activity_update_password);
            sKeys.put("layout/activity_vodeo_player_0", R.layout.activity_vodeo_player);
            sKeys.put("layout/dialog_warning_0", R.layout.dialog_warning);
            sKeys.put("layout/fragment_female_0", R.layout.fragment_female);
            sKeys.put("layout/fragment_hairstyle_0", R.layout.fragment_hairstyle);
            sKeys.put("layout/fragment_male_0", R.layout.fragment_male);
            sKeys.put("layout/fragment_new_hairstyle_0", R.layout.fragment_new_hairstyle);
            sKeys.put("layout/fragment_select_phone_type_0", R.layout.fragment_select_phone_type);
            sKeys.put("layout/fragment_select_photo_0", R.layout.fragment_select_photo);
            sKeys.put("layout/fragment_share_ai_creation_dialog_0", R.layout.fragment_share_ai_creation_dialog);
            sKeys.put("layout/fragment_share_app_dialo_0", R.layout.fragment_share_app_dialo);
            sKeys.put("layout/fragment_share_generate_dialog_0", R.layout.fragment_share_generate_dialog);
            sKeys.put("layout/fragment_splash_select_date_dialog_0", R.layout.fragment_splash_select_date_dialog);
            sKeys.put("layout/hair_detail_head_0", R.layout.hair_detail_head);
            sKeys.put("layout/hair_style_head_0", R.layout.hair_style_head);
            sKeys.put("layout/item_hair_recommend_0", R.layout.item_hair_recommend);
            sKeys.put("layout/item_hair_recommend_child_0", R.layout.item_hair_recommend_child);
        }
    }
}
