/*
 * Restores the hair-filter tab of the store screen to its idle look when its popup closes: the
 * label turns white again and the arrow goes back to the menu-down icon. The activity is held so
 * that its binding is read at dismiss time.
 */
package app.callback;

import android.widget.PopupWindow;

import com.valmeto.metahair.App;
import com.valmeto.metahair.databinding.ActivityHairStoreBinding;
import com.valmeto.metahair.hairstyle.ui.HairStoreActivity;
import com.sysania.metastyle.R;

import androidx.core.content.ContextCompat;

public final class HairFilterDismissListener implements PopupWindow.OnDismissListener {
    public final HairStoreActivity activity;

    public HairFilterDismissListener(HairStoreActivity hairStoreActivity) {
        this.activity = hairStoreActivity;
    }

    @Override
    public final void onDismiss() {
        ((ActivityHairStoreBinding) this.activity.getBinding()).tvHairFilter.setTextColor(ContextCompat.getColor(App.Companion.getApplication(), R.color.white));
        ((ActivityHairStoreBinding) this.activity.getBinding()).ivHairFilter.setImageResource(R.drawable.icon_menu_down);
    }
}
