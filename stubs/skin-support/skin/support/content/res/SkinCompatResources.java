// Stand-in for skin-support (skin.support:skin-support), which is not served: written from the app's
// calls only. With no skin loaded, a colour is the app's own resource.
package skin.support.content.res;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class SkinCompatResources {
    private SkinCompatResources() {
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
