package core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import permission.OnPermissionCallback;

/**
 * Permission result callback made by the permission requests of KJUtilsKt; {@code type} tells which
 * request made it (7: the media request, whose action runs once the permissions are granted).
 */
public final class RequestCallback implements OnPermissionCallback {
    public final int type;
    public final Object action;

    public RequestCallback(int type, Object action) {
        this.type = type;
        this.action = action;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onGranted(List<String> permissions, boolean allGranted) {
        // Only a full grant runs the action; a null action does nothing.
        if (allGranted && action != null) {
            ((Function0<Unit>) action).invoke();
        }
    }
}
