/*
 * Adapts one object to five callback roles. b() resolves futures for a still capture, a status
 * completer or a preview surface; onChanged() updates the UI after praise, email or bind results;
 * apply() checks a SQLite table; onError() and onRefresh() forward to their owners. Only b() and
 * onChanged() read kind, so apply, onError and onRefresh cast target and arg the same way for
 * every kind.
 */
package app.bridge;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import androidx.camera.core.ImageCapture;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import async.AsyncResult;
import checks.ParamChecks;
import app.core.EmojiFontTask;
import encoding.PayloadEncoding;
import executors.CameraExecutors;
import futures.ChainedFuture;
import futures.FutureUtils;
import lazy.LazyValue;
import listener.RefreshListener;
import scheduling.TaskScheduler;
import storage.DatabaseHelper;

import com.google.mediapipe.components.FrameProcessor;
import com.valmeto.metahair.bean.ModelResponse;
import com.valmeto.metahair.home.ui.ObroDexActivity;
import com.valmeto.metahair.login.ui.CheckSmsActivity;
import com.valmeto.metahair.login.ui.LoginVerificationActivity;
import com.valmeto.metahair.mine.ui.BindPhoneAndEmailActivity;
import com.valmeto.metahair.mine.ui.InviteFriendsActivity;
import com.valmeto.metahair.util.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.concurrent.atomic.AtomicReference;

import toast.ToastUtils2;
import transport.EventContext;

/**
 * One class for several callback interfaces: kind selects the branch in b() and onChanged(), and target
 * and arg carry per-kind values whose types must match the casts.
 */
public final class MultiRoleCallback implements CallbackToFutureAdapter.b_2, DatabaseHelper.Operation,
        FrameProcessor.ErrorListener, androidx.lifecycle.Observer, RefreshListener {
    /**
     * Any kind not listed in a switch falls to that switch's default branch, so kind 5 in b()
     * takes the preview-surface path.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public MultiRoleCallback(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.b_2
    public final String b(CallbackToFutureAdapter.a_2 aVar) {
        switch (kind) {
            case 0: {
                ImageCapture imageCapture = (ImageCapture) target;
                ImageCapture.h_2 captureRequest = (ImageCapture.h_2) arg;
                // The listener completes aVar with the acquired image; aVar is also handed to the
                // h_2 callback at the end of the chain.
                imageCapture.B.d(new ImageAcquireListener(aVar), CameraExecutors.directExecutor());
                // A fresh state object is shared by the d_2 step, CaptureDelayFunction and the h_2
                // callback, so all three see the same d and b flags for this one capture.
                ImageCapture.o_2 captureState = new ImageCapture.o_2();
                // Under the lock, q takes the value of v() only on the first call; later calls
                // keep that value.
                synchronized (imageCapture.q) {
                    if (imageCapture.q.get() == null) {
                        imageCapture.q.set(imageCapture.v());
                    }
                }
                // With p false and v() nonzero, the chain starts from an immediate null; otherwise
                // it starts from l.d with an i_2 and 0L.
                AsyncResult preCaptureFuture = !imageCapture.p && imageCapture.v() != 0 ? FutureUtils.immediate(null) : imageCapture.l.d(new androidx.camera.core.i_2(), 0L, null);
                ChainedFuture preCaptureChain = ChainedFuture.from(preCaptureFuture).thenAsync(new androidx.camera.core.d_2(1, imageCapture, captureState), imageCapture.t).thenAsync(new CaptureDelayFunction(imageCapture, captureState), imageCapture.t);
                MultiTaskHandler multiTaskHandler = new MultiTaskHandler(0);
                // MultiTaskHandler(0) maps the Boolean from CaptureDelayFunction to null before
                // IssueCaptureFunction runs; every step runs on executor t.
                ChainedFuture captureChain = ChainedFuture.from(FutureUtils.transform(preCaptureChain, multiTaskHandler, imageCapture.t)).thenAsync(new IssueCaptureFunction(imageCapture, captureRequest), imageCapture.t);
                FutureUtils.addCallback(captureChain, new androidx.camera.core.h_2(imageCapture, captureState, aVar), imageCapture.t);
                EmojiFontTask cancelTask = new EmojiFontTask(2, captureChain);
                TaskScheduler scheduler = CameraExecutors.mainExecutor();
                // When aVar.c is set, cancelTask is attached to it on the main executor; when it
                // is null, no such hook is added.
                AbstractResolvableFuture cancellationFuture = aVar.c;
                if (cancellationFuture != null) {
                    cancellationFuture.a(cancelTask, scheduler);
                }
                return "takePictureInternal";
            }
            case 1: {
                AtomicReference atomicReference = (AtomicReference) target;
                String str = (String) arg;
                // The completer is parked in the reference so other code can finish it later; with
                // arg "front" the label is "front-status".
                atomicReference.set(aVar);
                return str + "-status";
            }
            default: {
                androidx.camera.view.e_2 viewImpl = (androidx.camera.view.e_2) target;
                Surface surface = (Surface) arg;
                viewImpl.getClass();
                AppLog.debug("TextureViewImpl", "Surface set on Preview.", null);
                // The lambda forwards the surface request's result to aVar on the main executor.
                viewImpl.h.a(surface, CameraExecutors.mainExecutor(), given0 -> aVar.a(given0));
                return "provideSurface[request=" + viewImpl.h + " surface=" + surface + "]";
            }
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The observed value is read only by the default branch.
        switch (kind) {
            case 5: {
                ModelResponse.CarefullyChosen chosen = (ModelResponse.CarefullyChosen) target;
                ObroDexActivity _this = (ObroDexActivity) arg;
                int flag = ObroDexActivity.DEFAULT_FLAG;
                ParamChecks.checkNotNullParameter(chosen, "$item");
                ParamChecks.checkNotNullParameter(_this, "this$0");
                // Undoes a praise: the flag clears and the count drops by one, for example from 3
                // to 2, and then the whole adapter redraws.
                chosen.setPraise(false);
                chosen.setPraiseNum(chosen.getPraiseNum() - 1);
                _this.getCarefullyChosenAdapter().notifyDataSetChanged();
                break;
            }
            case 6: {
                CheckSmsActivity _this = (CheckSmsActivity) target;
                String str = (String) arg;
                ParamChecks.checkNotNullParameter(_this, "this$0");
                ParamChecks.checkNotNullParameter(str, "$email");
                ToastUtils2.show(_this, "发送成功");
                Bundle bundle = new Bundle();
                bundle.putString("type", "email");
                bundle.putString("check", "updatePwd");
                bundle.putInt("phoneType", -1);
                bundle.putString("send", str);
                // The email is stored in the preferences singleton before navigation, and finish()
                // then closes this screen.
                LazyValue<SPUtils> instanceHolder = SPUtils.lazyInstance;
                SPUtils.Companion.getInstance().setEmail(str);
                _this.navigateWithBundle(LoginVerificationActivity.class, bundle);
                _this.finish();
                break;
            }
            default: {
                BindPhoneAndEmailActivity _this = (BindPhoneAndEmailActivity) target;
                String content = (String) arg;
                // A non-null value that is not a String fails this cast before navigation; the
                // result itself is not used.
                String result = (String) obj;
                ParamChecks.checkNotNullParameter(_this, "this$0");
                ParamChecks.checkNotNullParameter(content, "$content");
                BindPhoneAndEmailActivity.navigateToVerification(_this, "0", content);
                break;
            }
        }
    }

    @Override // storage.DatabaseHelper.Operation
    public final Object apply(Object obj) {
        DatabaseHelper dbHelper = (DatabaseHelper) target;
        EventContext event = (EventContext) arg;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        PayloadEncoding encoding = DatabaseHelper.defaultEncoding;
        dbHelper.getClass();
        // Without a matching context id there can be no events, so false is returned without
        // querying.
        Long contextId = DatabaseHelper.findContextId(db, event);
        if (contextId == null) return false;

        // The check runs on dbHelper.getDatabase() rather than on the db passed in; LIMIT 1 stops
        // at the first row.
        Cursor cursor = dbHelper.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});

        try {
            // Returns true when at least one event row exists; the cursor is closed in finally
            // even if moveToNext throws.
            return cursor.moveToNext();
        } finally {
            cursor.close();
        }
    }

    @Override // com.google.mediapipe.components.FrameProcessor.ErrorListener
    public final void onError(RuntimeException e) {
        // Forwards to the static FrameProcessor.a with the handler and listener taken from target
        // and arg.
        FrameProcessor.a((Handler) target, (FrameProcessor.ErrorListener) arg, e);
    }

    @Override // listener.RefreshListener
    public final void onRefresh(SmartRefreshLayout layout) {
        InviteFriendsActivity _this = (InviteFriendsActivity) target;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) arg;
        int flag = InviteFriendsActivity.DEFAULT_FLAG;
        ParamChecks.checkNotNullParameter(_this, "this$0");
        ParamChecks.checkNotNullParameter(refreshLayout, "$this_apply");
        ParamChecks.checkNotNullParameter(layout, "it");
        // A refresh restarts paging at page 1 before the list is requested again.
        _this.page = 1;
        refreshLayout.s(false);
        _this.requestInviteFriendsList(false);
    }
}
