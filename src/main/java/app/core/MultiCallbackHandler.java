/*
 * Implements several unrelated callback interfaces on one class, each forwarding to the target
 * object given at construction. Only attachCompleter reads type: 0 attaches a capture-session
 * release, 1 queues capture-request options, 2 stores a reader-close completer, and any other
 * value stores a surface-termination completer. Every other method casts target to one fixed class
 * regardless of type, so an instance only works through the interface whose target it was built
 * with. The completer paths store the completer while holding the target's own lock.
 */
package app.core;

import android.content.ClipData;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.camera.camera2.internal.CaptureSession;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.valmeto.metahair.databinding.ActivityGenerateImageBinding;
import com.valmeto.metahair.home.ui.GenerateImageActivity;
import com.valmeto.metahair.login.ui.CheckAgeAndSexActivity;
import com.valmeto.metahair.login.ui.LoginPasswordActivity;
import com.valmeto.metahair.login.viewmodel.LoginVM;
import com.valmeto.metahair.widght.TitleView;

import callbacks.ValueProvider;
import camera2control.CaptureOptionsControl;
import cameracore.ProcessingReader;
import coroutines.CoroutineBuilders;
import datepicker.DateSelectedListener;
import encoding.PayloadEncoding;
import inputcompat.CommitContentListener;
import inputcompat.InputContentInfoWrapper;
import app.util.iter.Intrinsics;
import persistence.DatabaseHelper;
import persistence.PersistenceWorker;
import toast.ToastUtils2;
import viewcompat.ContentPayload;
import viewcompat.ViewHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

// Dispatches several callback kinds to the target chosen by type.
public final class MultiCallbackHandler implements CallbackToFutureAdapter.Resolver, CommitContentListener, ValueProvider.Supplier, DatabaseHelper.Function, androidx.lifecycle.Observer, DateSelectedListener, TitleView.OnMenuClickListener {
    public final int type;
    public final Object target;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The changed value is ignored. Any emission shows a toast, resets the collect button's
        // text and state, and sets shareMode to 1.
        GenerateImageActivity this$0 = (GenerateImageActivity) this.target;
        int i = GenerateImageActivity.defaultCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ToastUtils2.show(this$0, "取消收藏");
        ((ActivityGenerateImageBinding) this$0.getBinding()).stvCollect.setText("收藏");
        ((ActivityGenerateImageBinding) this$0.getBinding()).stvCollect.setShowState2(false);
        this$0.shareMode = 1;
    }

    private final String terminateSurface(CallbackToFutureAdapter.Completer completer) {
        DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
        // Assigning under the surface's lock orders this write with any other code that
        // synchronizes on the same object.
        synchronized (deferrableSurface.a) {
            deferrableSurface.d = completer;
        }
        return "DeferrableSurface-termination(" + deferrableSurface + ")";
    }

    private final void setCompleter(CallbackToFutureAdapter.Completer completer) {
        ProcessingReader reader = (ProcessingReader) this.target;
        // Same locking rule as terminateSurface: the assignment happens while holding the reader's
        // lock object.
        synchronized (reader.lock) {
            reader.closeCompleter = completer;
        }
    }

    public final boolean commitContent(InputContentInfoWrapper contentInfo, int i, Bundle bundle) {
        View view = (View) this.target;
        boolean received = false;
        // Permission is requested only on API 25 and above, and only when bit 1 of the flags is
        // set. If the request fails, a warning is logged and false is returned without delivering
        // anything.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                contentInfo.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return received;
            }
            InputContentInfo info = (InputContentInfo) contentInfo.impl.getInputContentInfo();
            // The caller's bundle is copied rather than modified, and a null bundle becomes a new
            // empty one. The platform content info is then added under a fixed key.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        InputContentInfoWrapper.Impl impl = contentInfo.impl;
        ClipData clipData = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        // API 31 and newer use the platform-backed builder, older versions the legacy one. Both
        // are given the clip and source value 2.
        ContentPayload.Builder builder = Build.VERSION.SDK_INT >= 31 ? new ContentPayload.Api31Builder(clipData, 2) : new ContentPayload.LegacyBuilder(clipData, 2);
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(bundle);
        // A null return from performReceiveContent counts as fully received and gives true; any
        // leftover payload gives false.
        if (ViewHelper.performReceiveContent(view, builder.build()) == null) {
            received = true;
        }
        return received;
    }

    @Override // callbacks.ValueProvider.Supplier
    public final Object get() {
        return ((PersistenceWorker) this.target).perform();
    }

    @Override // com.valmeto.metahair.widght.TitleView.OnMenuClickListener
    public final void onMenuClick() {
        LoginPasswordActivity this$0 = (LoginPasswordActivity) this.target;
        int i = LoginPasswordActivity.DEFAULT_AGREEMENT;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    @Override // persistence.DatabaseHelper.Function
    public final Object apply(Object obj) {
        DatabaseHelper databaseHelper = (DatabaseHelper) this.target;
        Cursor cursor = (Cursor) obj;
        PayloadEncoding defaultEncoding = DatabaseHelper.DEFAULT_ENCODING;
        databaseHelper.getClass();
        // Each remaining row is read as an int from column 0 and a string from column 1, then
        // recorded as a dropped event with reason MESSAGE_TOO_OLD. An empty cursor records
        // nothing, and the result is always null.
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String string = cursor.getString(1);
            databaseHelper.recordDroppedEvent(i, LogEventDropped.Reason.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.type) {
            case 0:
                CaptureSession captureSession = (CaptureSession) this.target;
                synchronized (captureSession.a) {
                    // The lock on a and the null check together let a release be attached once: a
                    // second attach fails the check instead of replacing the stored completer.
                    CoroutineBuilders.checkState(captureSession.n == null, "Release completer expected to be null");
                    captureSession.n = completer;
                    return "Release[session=" + captureSession + "]";
                }
            case 1:
                CaptureOptionsControl control = (CaptureOptionsControl) this.target;
                control.getClass();
                // The option work is queued on the control's executor together with the completer;
                // this method only returns the label.
                control.executor.execute(new androidx.camera.camera2.internal.d_2(3, control, completer));
                return "addCaptureRequestOptions";
            case 2:
                setCompleter(completer);
                return "ProcessingImageReader-close";
            default:
                return terminateSurface(completer);
        }
    }

    @Override // datepicker.DateSelectedListener
    public final void onDateSelected(int year, int month, int day) {
        CheckAgeAndSexActivity this$0 = (CheckAgeAndSexActivity) this.target;
        int i = CheckAgeAndSexActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Today's year, month and day are each read by formatting the current date and parsing the
        // digits.
        String year2 = new SimpleDateFormat("yyyy").format(new Date());
        Intrinsics.checkNotNullExpressionValue(year2, "format(...)");
        int currentYear = Integer.parseInt(year2);
        String month2 = new SimpleDateFormat("MM").format(new Date());
        Intrinsics.checkNotNullExpressionValue(month2, "format(...)");
        // Worked example: with a year difference of 20, a selected month of 7 and a current month
        // of 5, the birthday is still ahead, so the age becomes 19. With current month 7 and a
        // current day at or past the selected day, it stays 20. The age is written to the view
        // model's account value as a decimal string.
        int currentMonth = Integer.parseInt(month2);
        String day2 = new SimpleDateFormat("dd").format(new Date());
        Intrinsics.checkNotNullExpressionValue(day2, "format(...)");
        // On the birthday itself the age is the plain year difference. A difference of 0 stays 0
        // and never becomes -1.
        int currentDay = Integer.parseInt(day2);
        // One year less while this year's birthday is still to come.
        int age = currentMonth > month || (currentMonth == month && currentDay >= day) ? currentYear - year : currentYear - year > 0 ? currentYear - year - 1 : currentYear - year;
        ((LoginVM) this$0.getViewModel()).account.setValue(String.valueOf(age));
    }

    public MultiCallbackHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
