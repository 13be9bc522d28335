/*
 * Makes the bar dismissable for accessibility services. Node info gains action id 1048576 and the
 * dismissable flag, and performing that action calls a() on the bar.
 */
package snackbar;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final BaseTransientBottomBar snackbar;

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // The inherited delegate a fills the platform node first, so the added action and flag
        // extend the default info.
        this.a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
        accessibilityNodeInfoCompat.a(1048576);
        accessibilityNodeInfoCompat.a.setDismissable(true);
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        if (i == 1048576) {
            this.snackbar.a();
            return true;
        }
        // Any other action id goes to the default handling, and its return value is passed back
        // unchanged.
        return super.performAccessibilityAction(view, i, bundle);
    }
}
