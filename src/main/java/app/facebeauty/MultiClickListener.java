/*
 * Click handler shared by three owners, chosen by kind. On the design-completed screen it swaps
 * which of two results fills the main image, the finishing image and the bottom buttons. For a
 * banner it opens the banner's link. In the upload-image dialog it turns the close, take-photo and
 * album views into a dismissal or a callback code. target holds the owner and is cast to the type
 * its kind expects.
 */
package app.facebeauty;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.valmeto.metahair.bean.HairCutCutBean;
import com.valmeto.metahair.databinding.ActivityDesignCompletedBinding;
import com.valmeto.metahair.databinding.DialogUploadimageBinding;
import com.valmeto.metahair.mine.body.BannerBean;
import com.valmeto.metahair.newhome.ui.DesignCompletedActivity;

import config.AgreementUrls;
import app.image.GlideImageLoader;
import kotlin.jvm.internal.Intrinsics;
import router.LinkRouter;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DesignCompletedActivity this$0 = (DesignCompletedActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The swap happens only when a finishing result exists; without one the click does
                // nothing.
                if (this$0.getFinishingResult() != null) {
                    // showSuccessResult is flipped first and the new value decides the layout.
                    // Going from false to true puts the success image in ivResult, the finishing
                    // image in ivFinishing and the success result in the bottom buttons; the
                    // opposite flip swaps all three.
                    boolean z = !this$0.showSuccessResult;
                    this$0.showSuccessResult = z;
                    // resultImg goes to the main image, str to the finishing image
                    String str = null;
                    String resultImg;
                    if (z) {
                        HairCutCutBean.HairCutCutResponseBean successResult = this$0.getSuccessResult();
                        resultImg = successResult != null ? successResult.getResultImg() : null;
                        HairCutCutBean.HairCutCutResponseBean finishingResult = this$0.getFinishingResult();
                        if (finishingResult != null) {
                            str = finishingResult.getResultImg();
                        }
                        this$0.setBottomButtonData(this$0.getSuccessResult());
                    } else {
                        HairCutCutBean.HairCutCutResponseBean finishingResult = this$0.getFinishingResult();
                        resultImg = finishingResult != null ? finishingResult.getResultImg() : null;
                        HairCutCutBean.HairCutCutResponseBean successResult = this$0.getSuccessResult();
                        if (successResult != null) {
                            str = successResult.getResultImg();
                        }
                        this$0.setBottomButtonData(this$0.getFinishingResult());
                    }
                    AppCompatImageView appCompatImageView = ((ActivityDesignCompletedBinding) this$0.getBinding()).ivResult;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivResult");
                    int placeholder = AgreementUrls.IMAGE_PLACEHOLDER;
                    // Null URLs become empty strings before loading, and both views use the same
                    // placeholder.
                    GlideImageLoader.loadImageFromUrl(appCompatImageView, resultImg == null ? "" : resultImg, placeholder);
                    AppCompatImageView appCompatImageView2 = ((ActivityDesignCompletedBinding) this$0.getBinding()).ivFinishing;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivFinishing");
                    GlideImageLoader.loadImageFromUrl(appCompatImageView2, str == null ? "" : str, placeholder);
                    return;
                }
                return;
            case 1:
                // Opens whatever link the captured banner's content holds.
                BannerBean bannerBean = (BannerBean) this.target;
                Intrinsics.checkNotNullParameter(bannerBean, "$bannerBean");
                LinkRouter.open(bannerBean.getContent());
                return;
            default:
                UploadImageDialog this$02 = (UploadImageDialog) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ViewBinding viewBinding = this$02.binding;
                Intrinsics.checkNotNull(viewBinding);
                // The dialog binding must be non-null, and each view comparison checks it again
                // before use.
                if (Intrinsics.areEqual(view, ((DialogUploadimageBinding) viewBinding).ivClose)) {
                    this$02.dismissAllowingStateLoss();
                    return;
                }
                ViewBinding viewBinding2 = this$02.binding;
                Intrinsics.checkNotNull(viewBinding2);
                // The code after these checks is reached only for the take-pictures text or the
                // take-photo frame, and both send code 1. The album view sends 2, close dismisses
                // without any callback, and other views are ignored.
                if (!Intrinsics.areEqual(view, ((DialogUploadimageBinding) viewBinding2).tvTakePictures)) {
                    ViewBinding viewBinding3 = this$02.binding;
                    Intrinsics.checkNotNull(viewBinding3);
                    if (!Intrinsics.areEqual(view, ((DialogUploadimageBinding) viewBinding3).flTakePhoto)) {
                        ViewBinding viewBinding4 = this$02.binding;
                        Intrinsics.checkNotNull(viewBinding4);
                        if (Intrinsics.areEqual(view, ((DialogUploadimageBinding) viewBinding4).tvAlbum)) {
                            this$02.onCallbackListener.invoke(2);
                            this$02.dismissAllowingStateLoss();
                            return;
                        }
                        return;
                    }
                }
                // The callback runs before the dialog is dismissed, as in the album branch.
                this$02.onCallbackListener.invoke(1);
                this$02.dismissAllowingStateLoss();
                return;
        }
    }
}
