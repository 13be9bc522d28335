/*
 * Bridges UI and camera callbacks through one class whose kind, target and payload fields each
 * interface method reads differently. b fills a future's completer, onRefresh reloads a list
 * screen, and onChanged moves from the SMS check screen to verification. Only b and onRefresh
 * switch on kind. onChanged uses the fields the same way for any kind, so a handler used as an
 * observer needs a CheckSmsActivity target and a phone string payload.
 */
package app.bridge;

import android.os.Bundle;

import androidx.appcompat.widget.l1_2;
import androidx.camera.core.CameraControl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.valmeto.metahair.mivovia.ui.MivoViaListActivity;
import com.valmeto.metahair.login.ui.CheckSmsActivity;
import com.valmeto.metahair.login.ui.LoginVerificationActivity;
import com.valmeto.metahair.mine.ui.LikeActivity;
import com.valmeto.metahair.util.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.concurrent.atomic.AtomicReference;

import executors.ExecutorProvider;
import listener.RefreshListener;
import toast.ToastHelper;

public final class UiActionHandler implements CallbackToFutureAdapter.b_2, RefreshListener, androidx.lifecycle.Observer {

    /** Selects the body: 0 opens the torch, 2 refreshes the AI video list, others per method. */
    public final int kind;

    /** Captured values; their types depend on kind. */
    public final Object target;
    public final Object payload;

    public UiActionHandler(int kind, Object first, Object second) {
        this.kind = kind;
        target = first;
        payload = second;
    }

    @Override
    public String b(androidx.concurrent.futures.CallbackToFutureAdapter.a_2 completer) {
        int k = kind;
        Object p = payload;
        Object t = target;
        switch (k) {
            case 0:
                UseCase useCase = (ImageCapture) t;
                ImageCapture.o_2 request = (ImageCapture.o_2) p;
                CameraControl control = useCase.b();
                // request.b is set to true before control.e(true) is called. The completer is then
                // wrapped in l1_2(3, completer) and registered on the result with the direct
                // executor.
                request.b = true;
                control.e(true).a(new l1_2(3, completer), ExecutorProvider.directExecutor());
                return "openTorch";
            default:
                AtomicReference reference = (AtomicReference) t;
                String name = (String) p;
                // Storing the completer lets whoever holds the reference complete the future
                // later. The label is the name plus a suffix: for example, Preview gives
                // Preview-cancellation.
                reference.set(completer);
                return name + "-cancellation";
        }
    }

    @Override
    public void onRefresh(SmartRefreshLayout layout) {
        int k = kind;
        Object p = payload;
        Object t = target;
        switch (k) {
            case 2: {
                // Argument order differs by kind: kind 2 takes the refresh layout as target and
                // the activity as payload, while the default branch expects the activity first.
                SmartRefreshLayout srl = (SmartRefreshLayout) t;
                MivoViaListActivity activity = (MivoViaListActivity) p;
                srl.s(false);
                activity.refreshList();
                return;
            }
            default: {
                LikeActivity activity = (LikeActivity) t;
                SmartRefreshLayout srl = (SmartRefreshLayout) p;
                // page is reset to 1 before refreshList, so the reload sees the first page. In
                // both branches, s(false) is called on the layout before the list refresh.
                activity.page = 1;
                srl.s(false);
                activity.refreshList();
                return;
            }
        }
    }

    @Override
    public void onChanged(Object response) {
        CheckSmsActivity activity = (CheckSmsActivity) target;
        String phone = (String) payload;
        // The toast uses the activity as its context, and the observed response itself is not
        // read.
        ToastHelper.show(activity, "\u53d1\u9001\u6210\u529f");
        Bundle bundle = new Bundle();
        bundle.putString("type", "phone");
        bundle.putString("check", "updatePwd");
        bundle.putInt("phoneType", activity.phoneType);
        bundle.putString("send", phone);
        // The phone number is saved before LoginVerificationActivity is opened. finish runs last,
        // so this screen closes only after the next one is requested.
        SPUtils.Companion.getInstance().setPhone(phone);
        activity.openActivity(LoginVerificationActivity.class, bundle);
        activity.finish();
    }
}
