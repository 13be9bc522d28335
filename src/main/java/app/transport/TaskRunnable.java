/*
 * Runs one of two unrelated jobs, chosen by `type`. Type 0 finds the transport backend named by
 * the context, lets it decorate the event, and hands a `ScheduleEventTask` to the scheduler's
 * synchronization guard. Any other type shows or refreshes the permission description popup over
 * an activity. Owner and the three args are untyped, so each branch casts them, and wrong argument
 * types only fail when `run` executes.
 */
package app.transport;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.TransportBackend;

import callback.ScheduleCallback;

import com.valmeto.metahair.util.PermissionInterceptor;
import com.sysania.metastyle.R;

import java.util.logging.Logger;

import task.ScheduleEventTask;

import transport.TransportContextImpl;
import transport.TransportEvent;
import transport.TransportEventImpl;

/**
 * Runnable shared by the event scheduler and the permission popup; {@code type} selects which task runs.
 */
public final class TaskRunnable implements Runnable {
    /**
     * 0 selects the scheduling branch; every other value selects the popup branch.
     */
    public final int type;
    public final Object owner;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * `type` comes last, after the owner and the three arguments.
     */
    public TaskRunnable(Object owner, Object arg1, Object arg2, Object arg3, int type) {
        this.type = type;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object owner = this.owner;
        switch (type) {
            case 0:
                DefaultScheduler scheduler = (DefaultScheduler) owner;
                TransportContextImpl transportContext = (TransportContextImpl) arg1;
                ScheduleCallback callback = (ScheduleCallback) arg2;
                TransportEventImpl event = (TransportEventImpl) arg3;
                Logger logger = DefaultScheduler.logger;
                scheduler.getClass();
                try {
                    // A null lookup result means no backend is registered under the context's
                    // backend name.
                    TransportBackend transportBackend = scheduler.backend.get(transportContext.getBackendName());
                    if (transportBackend == null) {
                        String message = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                        logger.warning(message);
                        new IllegalArgumentException(message);
                        callback.getClass();
                        return;
                    }
                    // The backend decorates the event, and the decorated copy, not the original,
                    // is what the task receives.
                    TransportEvent decoratedEvent = transportBackend.decorate(event);
                    scheduler.guard.provide(new ScheduleEventTask(scheduler, transportContext, decoratedEvent));
                    callback.getClass();
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.getClass();
                    return;
                }
            default:
                PermissionInterceptor interceptor = (PermissionInterceptor) owner;
                Activity activity = (Activity) arg1;
                ViewGroup decorViewGroup = (ViewGroup) arg2;
                String permissionMessage = (String) arg3;
                Handler handler = PermissionInterceptor.handler;
                // The popup is shown only while the interceptor is still requesting and the
                // activity is neither finishing nor destroyed; otherwise nothing happens.
                if (interceptor.requesting && !activity.isFinishing() && !activity.isDestroyed()) {
                    // Build the description popup once and reuse it afterwards
                    if (interceptor.popup == null) {
                        // The decor view is passed only to resolve layout params; `false` keeps
                        // the view from being attached to it.
                        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_permission_description, decorViewGroup, false);
                        interceptor.popup = new PopupWindow(activity);
                        interceptor.popup.setContentView(contentView);
                        // -1 is `MATCH_PARENT` for the width and -2 is `WRAP_CONTENT` for the
                        // height.
                        interceptor.popup.setWidth(-1);
                        interceptor.popup.setHeight(-2);
                        interceptor.popup.setAnimationStyle(android.R.style.Animation_Dialog);
                        interceptor.popup.setBackgroundDrawable(new ColorDrawable(0));
                        interceptor.popup.setTouchable(true);
                        interceptor.popup.setOutsideTouchable(true);
                    }
                    // The text is set on every run, so a reused popup shows the latest message.
                    TextView messageView = (TextView) interceptor.popup.getContentView().findViewById(R.id.tv_permission_description_message);
                    messageView.setText(permissionMessage);
                    // Gravity 48 is `Gravity.TOP`, so the popup appears at the top of the decor
                    // view with zero offsets.
                    interceptor.popup.showAtLocation(decorViewGroup, 48, 0, 0);
                    return;
                }
                return;
        }
    }
}
