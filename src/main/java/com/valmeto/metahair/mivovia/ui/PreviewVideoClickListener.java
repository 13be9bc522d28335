/*
 * Routes the clicks on the preview screen's controls to their actions by comparing the clicked
 * view with views on the activity's binding. Download asks for media permissions and then runs a
 * save action. Make-again reopens theme selection for the same template and closes this screen.
 * Share opens a share dialog with the cover image and template id. Play hides the cover and starts
 * the player on the response's video URL.
 */
package com.valmeto.metahair.mivovia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.DialogHelper;

import com.valmeto.metahair.aigenerate.ui.ChooseThemeActivity;
import com.valmeto.metahair.mivovia.bean.GenearteVideo;
import com.valmeto.metahair.util.KJUtilsKt;

import java.util.Objects;

import xyz.doikki.videoplayer.player.VideoView;

public final class PreviewVideoClickListener implements View.OnClickListener {
    public final PreviewVideoActivity activity;

    public PreviewVideoClickListener(PreviewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PreviewVideoActivity activity = this.activity;
        // Only the first branch whose view matches runs; clicks on any other view do nothing.
        if (view == activity.getBinding().ivDownLoad) {
            // Download runs the activity's download action once media access is granted.
            KJUtilsKt.requestMediaPermissions(activity, false, new PreviewVideoSaveAction(activity));
        } else if (view == activity.getBinding().tvMakeAgain) {
            // Throws NullPointerException when the activity has no video response yet, so this
            // branch needs a loaded response.
            GenearteVideo.GenearteVideoResponse response = Objects.requireNonNull(activity.getVideoResponse());
            int templateId = response.getTemplateId();
            // The template id goes under BUNDLE_ID so the theme screen can start from the same
            // template.
            Intent intent = new Intent(activity, ChooseThemeActivity.class).putExtra("BUNDLE_ID", templateId);
            activity.startActivity(intent);
            // Finishing drops this preview from the back stack once the theme screen opens.
            activity.finish();
        } else if (view == activity.getBinding().tvShare) {
            ShareMivoViaFragment fragment = new ShareMivoViaFragment();
            Bundle bundle = new Bundle();
            GenearteVideo.GenearteVideoResponse response = activity.getVideoResponse();
            // With no response, the image URL is stored as null and BUNDLE_ID is left out of the
            // bundle entirely.
            bundle.putString("BUNDLE_IMGURL", response != null ? response.getVideoImgUrl() : null);
            GenearteVideo.GenearteVideoResponse currentResponse = activity.getVideoResponse();
            if (currentResponse != null) {
                bundle.putInt("BUNDLE_ID", currentResponse.getTemplateId());
            }
            DialogHelper.showDialog(fragment, activity, bundle);
        } else if (view == activity.getBinding().ivPlay) {
            // Hide the cover and play button, then start playback
            View ivVideo = activity.getBinding().ivVideo;
            ivVideo.setVisibility(View.GONE);
            View ivPlay = activity.getBinding().ivPlay;
            ivPlay.setVisibility(View.GONE);
            VideoView player = activity.getBinding().player;
            GenearteVideo.GenearteVideoResponse response = activity.getVideoResponse();
            // The URL is set before start so the player begins loading this video; it is null when
            // no response is loaded.
            player.setUrl(response != null ? response.getVideoUrl() : null);
            activity.getBinding().player.start();
        }
    }
}
