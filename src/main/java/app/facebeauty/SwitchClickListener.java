/*
 * One click handler shared by several screens. It picks its behaviour from clickType and casts
 * target to the matching owner. Type 0 serves the album-photo commit screen (cancel or upload),
 * type 1 the design-result screen (report or login), type 2 a banner (open its link), and any
 * other value the upload-image choice dialog (close, use model, camera, album, page left or
 * right). Each case reads its owner's binding or fields at click time and compares the clicked
 * view by reference to choose the action.
 */
package app.facebeauty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.valmeto.metahair.App;
import com.valmeto.metahair.bean.HairCutCutBean;
import com.valmeto.metahair.databinding.ActivityAlbumPhotoCommitBinding;
import com.valmeto.metahair.databinding.DialogUploadimageUseimageBinding;
import com.valmeto.metahair.figure.ui.LoadingDialog;
import com.valmeto.metahair.login.ui.LoginActivity;
import com.valmeto.metahair.mine.body.BannerBean;
import com.valmeto.metahair.mine.ui.CommonWebviewActivity;
import com.valmeto.metahair.newhome.ui.AlbumPhotoCommitActivity;
import com.valmeto.metahair.newhome.ui.AlbumPhotoUploadCallback;
import com.valmeto.metahair.newhome.ui.DesignCompletedActivity;
import com.valmeto.metahair.newhome.ui.ReportDialogFragment;
import com.valmeto.metahair.newhome.ui.UploadImageUseImageDialogFragment;


public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Values other than 0, 1 and 2 all take the dialog branch, so target must match the type
     * given, or the cast throws ClassCastException.
     */
    public final int clickType;
    public final Object target;

    public SwitchClickListener(int clickType, Object target) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.clickType) {
            case 0: {
                AlbumPhotoCommitActivity activity = (AlbumPhotoCommitActivity) this.target;
                // Clicks on views other than tvCancel and tvSubmit are ignored.
                if (v == ((ActivityAlbumPhotoCommitBinding) activity.getBinding()).tvCancel) {
                    activity.finish();
                } else if (v == ((ActivityAlbumPhotoCommitBinding) activity.getBinding()).tvSubmit) {
                    // The dialog is stored on the activity before the upload starts, and that same
                    // instance is handed to AlbumPhotoUploadCallback along with the activity.
                    activity.loadingDialog = new LoadingDialog();
                    Bundle bundleOf = new Bundle();
                    bundleOf.putInt("type", 4);
                    LoadingDialog loadingDialog = activity.loadingDialog;
                    loadingDialog.setArguments(bundleOf);
                    LoadingDialog loadingDialog2 = activity.loadingDialog;
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    loadingDialog2.show(supportFragmentManager, "LoadingDialog");
                    String url = activity.getImgPath();
                    LoadingDialog loadingDialog3 = activity.loadingDialog;
                    // The upload type is 6 when the screen's from value equals 9, and 2 otherwise.
                    // Integer.valueOf(9).equals sends a null from value down the 2 path without
                    // unboxing it.
                    activity.getViewModel().uploadFile(Integer.valueOf(9).equals(activity.getFrom()) ? 6 : 2, url, new AlbumPhotoUploadCallback(activity, loadingDialog3));
                }
                break;
            }
            case 1: {
                DesignCompletedActivity completedActivity = (DesignCompletedActivity) this.target;
                // Logged-out users are sent to the login screen instead of the report dialog.
                if (App.Companion.getSpUtils().isLogin()) {
                    String string = "";
                    // The reported image is the resultImg of either the success result or the
                    // finishing result, depending on showSuccessResult. A missing result or a
                    // missing image leaves the empty string.
                    if (completedActivity.showSuccessResult) {
                        HairCutCutBean.HairCutCutResponseBean hairCutCutResponseBean = completedActivity.getSuccessResult();
                        if (hairCutCutResponseBean != null) {
                            String resultImg = hairCutCutResponseBean.getResultImg();
                            string = resultImg == null ? "" : resultImg;
                        }
                    } else {
                        HairCutCutBean.HairCutCutResponseBean value = completedActivity.getFinishingResult();
                        if (value != null) {
                            String resultImg2 = value.getResultImg();
                            string = resultImg2 == null ? "" : resultImg2;
                        }
                    }
                    // the screen's source is its BUNDLE_FROM extra
                    Bundle extras = completedActivity.getIntent().getExtras();
                    // getInt returns 0 for an absent key, so value2 is null only when the intent
                    // has no extras at all.
                    Integer value2 = extras != null ? extras.getInt("BUNDLE_FROM") : null;
                    // The report type is 2 only when BUNDLE_FROM is 5. For example, a from value
                    // of 5 gives 2, while 0 or no extras gives 1.
                    int reportType = 1;
                    if (value2 != null && value2.intValue() == 5) {
                        reportType = 2;
                    }
                    FragmentManager supportFragmentManager2 = completedActivity.getSupportFragmentManager();
                    ReportDialogFragment.Companion.show(string, reportType, supportFragmentManager2);
                    return;
                }
                completedActivity.navigateTo(LoginActivity.class);
                break;
            }
            case 2: {
                // The web screen gets an empty title and the banner's content as its url. The
                // context comes from the clicked view, so no activity reference is kept.
                BannerBean bannerBean = (BannerBean) this.target;
                // opens the banner link in the web screen, as the home banner does
                v.getContext().startActivity(new Intent(v.getContext(), CommonWebviewActivity.class).putExtra("title", "").putExtra("url", bannerBean.getContent()));
                break;
            }
            default: {
                UploadImageUseImageDialogFragment dialogFragment = (UploadImageUseImageDialogFragment) this.target;
                ViewBinding viewBinding = dialogFragment.binding;
                // Each test compares v with the dialog's current binding views by reference; a
                // click that matches none of them does nothing.
                if (v == ((DialogUploadimageUseimageBinding) viewBinding).ivClose) {
                    dialogFragment.dismissAllowingStateLoss();
                } else {
                    ViewBinding viewBinding2 = dialogFragment.binding;
                    if (v == ((DialogUploadimageUseimageBinding) viewBinding2).tvUseModel) {
                        // Use-model passes code 3 with the current URL and leaves the dialog open.
                        // Camera (1) and album (2) instead pass an empty string and then dismiss.
                        dialogFragment.callback.invoke(3, dialogFragment.currentUrl);
                    } else {
                        ViewBinding viewBinding3 = dialogFragment.binding;
                        if (v == ((DialogUploadimageUseimageBinding) viewBinding3).tvTakePictures) {
                            dialogFragment.callback.invoke(1, "");
                            dialogFragment.dismissAllowingStateLoss();
                        } else {
                            ViewBinding viewBinding4 = dialogFragment.binding;
                            if (v == ((DialogUploadimageUseimageBinding) viewBinding4).tvAlbum) {
                                dialogFragment.callback.invoke(2, "");
                                dialogFragment.dismissAllowingStateLoss();
                            } else {
                                ViewBinding viewBinding5 = dialogFragment.binding;
                                if (v == ((DialogUploadimageUseimageBinding) viewBinding5).ivLeft) {
                                    // The field is stepped first and then given to the pager,
                                    // which keeps currentPosition and the shown page the same.
                                    dialogFragment.currentPosition--;
                                    ViewBinding viewBinding6 = dialogFragment.binding;
                                    ((DialogUploadimageUseimageBinding) viewBinding6).vpPhoto.setCurrentItem(dialogFragment.currentPosition);
                                } else {
                                    ViewBinding viewBinding6 = dialogFragment.binding;
                                    if (v == ((DialogUploadimageUseimageBinding) viewBinding6).ivRight) {
                                        dialogFragment.currentPosition++;
                                        ViewBinding viewBinding7 = dialogFragment.binding;
                                        ((DialogUploadimageUseimageBinding) viewBinding7).vpPhoto.setCurrentItem(dialogFragment.currentPosition);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
