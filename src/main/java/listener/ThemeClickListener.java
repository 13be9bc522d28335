package listener;

import android.os.Bundle;
import android.view.View;

import com.valmeto.metahair.aigenerate.ui.ChooseThemeActivity;
import com.valmeto.metahair.aigenerate.ui.GenerateActivity;
import com.valmeto.metahair.databinding.ActivityChooseThemeBinding;

/**
 * Handles the play and create buttons of the template's theme screen (ChooseThemeActivity): play starts the
 * selected theme's sample video over the cover; create opens GenerateActivity with the selected theme
 * (EXTRA_THEME). Clicks from any other view are ignored.
 */
public final class ThemeClickListener implements View.OnClickListener {
    public final ChooseThemeActivity activity;

    public ThemeClickListener(ChooseThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityChooseThemeBinding binding = (ActivityChooseThemeBinding) activity.getBinding();
        if (view == binding.ivPlay) {
            binding.player.release();
            binding.player.setUrl(activity.getSelectTheme().getThemeSampleVideo());
            binding.player.start();
            binding.ivPlay.setVisibility(View.GONE);
            binding.ivCover.setVisibility(View.GONE);
        } else if (view == binding.btnCreate) {
            if (binding.player.isPlaying()) {
                binding.player.pause();
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA_THEME", activity.getSelectTheme());
            activity.navigateWithBundle(GenerateActivity.class, bundle);
        }
    }
}
