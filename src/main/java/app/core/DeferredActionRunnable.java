/*
 * Runs one deferred action picked by kind and casts payload to the type that action needs, so each
 * kind must be created with a matching payload or run fails with a ClassCastException. Kinds 0, 1
 * and 4 delegate to the payload. Kind 2 consumes a pending preview callback once, kind 3 recreates
 * an activity, kind 5 invokes a Kotlin function, and every higher kind refreshes a list fragment.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import com.google.mediapipe.solutioncore.VideoInput;
import com.valmeto.metahair.personaldisk.ui.RalmeTiaListFragment;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;

public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public DeferredActionRunnable(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                ((x.c_2) obj).a();
                return;
            case 1:
                androidx.camera.camera2.internal.m_2.x((androidx.camera.camera2.internal.m_2) obj);
                return;
            case 2:
                androidx.camera.view.d_2 previewView = (androidx.camera.view.d_2) obj;
                androidx.camera.view.c_2.a_2 pendingCallback = previewView.g;
                // Clearing the field after the call means a second run finds null and does not
                // repeat the callback.
                if (pendingCallback != null) {
                    ((e0.h_2) pendingCallback).a();
                    previewView.g = null;
                }
                return;
            case 3:
                Activity activity = (Activity) obj;
                if (activity.isFinishing()) {
                    return;
                }
                int sdk = Build.VERSION.SDK_INT;
                // From API 28 the plain recreate() is used and the reflective path is skipped.
                if (sdk >= 28) {
                    activity.recreate();
                    return;
                }
                boolean recreated = false;
                boolean isApi26Or27 = sdk == 26 || sdk == 27;
                Method relaunchMethod = n0.f_2.f;
                // Needs n0.f_2.f on API 26 and 27, and n0.f_2.e or n0.f_2.d on any release.
                // Example: API 27 with f null skips to the plain recreate() at the end. API 24
                // with d set enters, and because isApi26Or27 is false it calls recreate() inside
                // the try.
                if ((!isApi26Or27 || relaunchMethod != null) && (n0.f_2.e != null || n0.f_2.d != null)) {
                    try {
                        Object token = n0.f_2.c.get(activity);
                        if (token != null) {
                            Object activityThread = n0.f_2.b.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                n0.f_2.a_2 callbacks = new n0.f_2.a_2(activity);
                                // The callbacks are registered, and a runnable holding them and
                                // the token is posted, before the relaunch. The n0.d_2 runnable is
                                // posted after it on both the success path and the exception path.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                Handler handler = n0.f_2.g;
                                handler.post(new n0.c_2(callbacks, token));
                                try {
                                    if (isApi26Or27) {
                                        relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } catch (Throwable th) {
                                    handler.post(new n0.d_2(application, callbacks));
                                    throw th;
                                }
                                handler.post(new n0.d_2(application, callbacks));
                                recreated = true;
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
                // Any failure in the reflective path is swallowed and leaves recreated false, so
                // the plain recreate() below still runs.
                if (recreated) {
                    return;
                }
                activity.recreate();
                return;
            case 4:
                VideoInput.f((VideoInput) obj);
                return;
            case 5:
                Function0 action = (Function0) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
                return;
            default:
                RalmeTiaListFragment fragment = (RalmeTiaListFragment) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.refreshList();
                return;
        }
    }
}
