/*
 * Collects unrelated static helpers and a few interface methods that share one class. The static
 * parts cover colour math, precondition checks that throw with formatted messages, coroutine
 * resumption and exception routing, push-client setup and reporting, SHA-256 hex hashing, tagged
 * logging, and parsing of range-checked system properties. decryptSdkData and loadCipherKey share
 * the static cipherTag and cachedKey: the first call fills each one, and later calls reuse it. The
 * instance methods check and request the VPN permission, write or copy a GIF drawable's bytes for
 * the image-loading pipeline, and implement clear as a no-op.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.VpnService;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.load.EncodeStrategy;
import com.google.protobuf.ByteString;
import com.heytap.msp.push.encrypt.AESEncrypt;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;
import com.xiaomi.push.ej;
import com.xiaomi.push.ek;

import delegate.PermissionDelegate;

import transcode.HairRecommendAdapter;

import registry.DataBinderMapperRegistry;
import registry.Clearable;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.internal.l_2;

import app.util.iter.Intrinsics;

import bytes.BytesResource;
import codec.Base64Codec;
import color.ColorUtils;
import common.CommonUtils;
import app.tasks.QueuedTask;
import concurrent.TaskQueue;
import concurrent.TaskRunner;
import continuation.Continuation;
import coroutines.CompletableJob;
import coroutines.CompletedExceptionally;
import coroutines.CompletedWithCancellation;
import coroutines.CoroutineContextKt;
import coroutines.CoroutineExceptionHandlerImplKt;
import coroutines.Dispatchers;
import coroutines.EventLoop;
import coroutines.Job;
import coroutines.SupervisorJobImpl;
import coroutines.ThreadLocalEventLoop;
import coroutines.UndispatchedCoroutine;
import engine.Resource;
import functions.Function1;
import gif.GifDrawable;
import lang.Unit;
import load.Options;
import load.ResourceEncoder;
import permission.PermissionUtils;
import prefs.DesCipher;
import prefs.PushPreferences;
import pushlog.PushLogger;
import reportdata.ReportConfig;
import reportmanager.ClientReportManager;
import text.StringUtils;
import util.ByteBufferUtil;

public class SecurityUtils implements PermissionDelegate, HairRecommendAdapter, DataBinderMapperRegistry, Clearable, ResourceEncoder {
    /**
     * Decoded key text before its bytes are swapped; empty means loadCipherKey has not filled it
     * yet, so the first call decodes it and later calls reuse it.
     */
    public static String cachedKey = "";
    public static Boolean cachedFlag;
    /**
     * Name of the cipher decryptSdkData tries first, either "DES" or "AES"; when empty it is
     * reloaded from the "decryptTag" preference, which defaults to "DES".
     */
    public static String cipherTag;
    public static long lastClickTime;
    /**
     * Allow-list that sha256Hex checks "SHA-256" against before it computes a digest.
     */
    public static final String[] hashAlgorithms = {"SHA-256", "SHA-384", "SHA-512"};
    public static final l_2 undefinedState = new l_2("UNDEFINED", 0);
    public static final l_2 reusableClaimedState = new l_2("REUSABLE_CLAIMED", 0);
    public static final float[][] rgbToLms = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };
    public static final float[][] lmsToRgb = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}
    };
    /**
     * Per-axis scale factors that labToArgb multiplies the normalized X, Y and Z values by.
     */
    public static final float[] whitePointD65 = {95.047f, 100.0f, 108.883f};
    public static final float[][] rgbToXyz = {
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f}
    };

    /**
     * Folds an index into 0..length-1 by adding length once, so -1 with length 5 gives 4 and 6
     * gives 1; only indices from -length upward end up non-negative, and a zero length returns 0
     * instead of dividing by zero.
     */
    public static int wrapIndex(int index, int length) {
        if (length == 0) {
            return 0;
        }
        return (index + length) % length;
    }

    /**
     * Scans only the toolbar's direct children and returns the first TextView whose text equals
     * the given text, compared by content through TextUtils.equals; returns null when none
     * matches.
     */
    public static TextView findToolbarTextView(Toolbar toolbar, CharSequence text) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (TextUtils.equals(textView.getText(), text)) {
                    return textView;
                }
            }
        }
        return null;
    }

    /**
     * Sends a coroutine failure to the CoroutineExceptionHandler in the context when there is one,
     * and otherwise to the global handling in CoroutineExceptionHandlerImplKt.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable th) {
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = context.get(CoroutineExceptionHandler.Key.a);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(context, th);
                return;
            }
        } catch (Throwable th2) {
            // When the handler itself throws a different throwable, that throwable is wrapped in a
            // RuntimeException with the original added as suppressed, and the result goes to the
            // global path so neither is lost; if it rethrows th itself, th goes on unchanged.
            if (th != th2) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                CommonUtils.addSuppressed(runtimeException, th);
                th = runtimeException;
            }
        }
        CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(context, th);
    }

    /**
     * Stores the config and both processors on the ClientReportManager singleton and gives each
     * processor the manager's own event or perf map, so both sides work on the same maps.
     */
    public static void initPushSdk(Context context, ReportConfig config, ej eventProcessor, ek perfProcessor) {
        PushLogger.log("init in  pid :" + android.os.Process.myPid() + " threadId: " + Thread.currentThread().getId());
        ClientReportManager manager = ClientReportManager.getInstance(context);
        manager.config = config;
        manager.eventProcessor = eventProcessor;
        manager.perfProcessor = perfProcessor;
        eventProcessor.setEventMap(manager.eventMap);
        manager.perfProcessor.setPerfMap(manager.perfMap);
        // Event and perf jobs are scheduled only when this check on the context passes; the
        // manager is fetched again through its stored context so scheduling runs on the instance
        // built for that context.
        if (com.xiaomi.push.g_2.a_10(context)) {
            PushLogger.log("init in process　start scheduleJob");
            Context appContext = ClientReportManager.getInstance(context).context;
            ClientReportManager.getInstance(appContext).scheduleEventJob();
            ClientReportManager.getInstance(appContext).schedulePerfJob();
        }
    }

    /**
     * Converts a lightness value to an opaque ARGB int via XYZ. For lstar 50: fy = 66/116 = 0.569,
     * cube = 0.1842, which is above the threshold, so x = y = z = 0.1842, and the scaled XYZ of
     * 17.51, 18.42, 20.06 goes to ColorUtils.argbFromXyz.
     */
    public static int labToArgb(float lstar) {
        float xNormalized;
        float zNormalized;
        // Values below 1 clamp to -16777216 (0xFF000000, opaque black) and values above 99 clamp
        // to -1 (0xFFFFFFFF, opaque white) without running the formula.
        if (lstar < 1.0f) {
            return -16777216;
        }
        if (lstar > 99.0f) {
            return -1;
        }
        float fy = (lstar + 16.0f) / 116.0f;
        // Y uses the cube only above lightness 8; at or below 8 it is the linear lstar / 903.2963,
        // while X and Z choose their branch by comparing the cube against 0.008856452.
        float yNormalized = lstar > 8.0f ? fy * fy * fy : lstar / 903.2963f;
        float cube = fy * fy * fy;
        if (cube > 0.008856452f) {
            xNormalized = cube;
        } else {
            xNormalized = ((fy * 116.0f) - 16.0f) / 903.2963f;
        }
        if (cube > 0.008856452f) {
            zNormalized = cube;
        } else {
            zNormalized = ((fy * 116.0f) - 16.0f) / 903.2963f;
        }
        float[] whitePoint = whitePointD65;
        return ColorUtils.argbFromXyz(xNormalized * whitePoint[0], yNormalized * whitePoint[1], zNormalized * whitePoint[2]);
    }

    /**
     * Maps an 8-bit channel to a linear value scaled to 0..100. Channel 10 gives 0.0392, which is
     * at or below 0.04045, so it takes the linear branch: 0.0392 / 12.92 * 100 = 0.30. Channel 128
     * gives ((0.502 + 0.055) / 1.055)^2.4 * 100, about 21.6.
     */
    public static float channelToLinear(int channel) {
        float linear;
        float normalized = channel / 255.0f;
        if (normalized <= 0.04045f) {
            linear = normalized / 12.92f;
        } else {
            linear = (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4000000953674316d);
        }
        return linear * 100.0f;
    }

    /**
     * Alternates characters starting with str: ("abc", "xy") gives "axbyc". str must be as long as
     * str2 or exactly one longer, otherwise it throws IllegalArgumentException.
     */
    public static String interleaveStrings(String str, String str2) {
        int length = str.length() - str2.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(str.length() + str2.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Returns true for every method except exactly "GET" and "HEAD"; the comparison is
     * case-sensitive, so "get" counts as a write method.
     */
    public static final boolean isWriteMethod(String method) {
        Intrinsics.g(method, "method");
        return (Intrinsics.areEqual(method, "GET") || Intrinsics.areEqual(method, "HEAD")) ? false : true;
    }

    /**
     * Resumes a continuation with result; a DispatchedContinuation is dispatched, queued on the
     * thread's event loop or run inline, and any other continuation is resumed directly.
     */
    public static final void resumeCancellable(Continuation continuation, Object result, Function1 onCancellation) {
        Object state;
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            Throwable exception = Result.a(result);
            // The stored state is result itself, a CompletedWithCancellation that pairs result
            // with onCancellation, or a CompletedExceptionally built when the exception read from
            // result is non-null.
            if (exception == null) {
                if (onCancellation != null) {
                    state = new CompletedWithCancellation(result, onCancellation);
                } else {
                    state = result;
                }
            } else {
                state = new CompletedExceptionally(exception, false);
            }
            CoroutineDispatcher coroutineDispatcher = dispatched.d;
            Continuation delegate = dispatched.e;
            dispatched.getContext();
            // When the dispatcher's O() check passes, the state and mode 1 are stored on the
            // continuation before it goes to the dispatcher's N, so the resumed run can read them.
            if (coroutineDispatcher.O()) {
                dispatched.f = state;
                dispatched.c = 1;
                dispatched.d.N(dispatched.getContext(), dispatched);
                return;
            }
            EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
            boolean z;
            // A use count of 2^32 or more makes the continuation queue on this loop through
            // dispatchUnconfined instead of running nested inline here.
            if (eventLoop.useCount >= 4294967296L) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                dispatched.f = state;
                dispatched.c = 1;
                eventLoop.dispatchUnconfined(dispatched);
                return;
            }
            // The increment here is balanced by the decrement after the drain loop, or the one in
            // the inner catch when error handling itself throws.
            eventLoop.incrementUseCount(true);
            try {
                boolean z2;
                Job job = dispatched.getContext().get(Job.Key.a);
                // A Job that exists and is no longer active takes the cancellation path: the state
                // is passed with the cause, and the continuation is resumed with a Failure of that
                // cause instead of result.
                if (job == null || job.isActive()) {
                    z2 = false;
                } else {
                    CancellationException cause = job.getCancellationException();
                    dispatched.a(state, cause);
                    dispatched.e(toFailure(cause));
                    z2 = true;
                }
                if (!z2) {
                    Object countOrElement = dispatched.g;
                    CoroutineContext context = delegate.getContext();
                    // The thread context is switched to the delegate's before resumeWith and
                    // restored in finally; when an UndispatchedCoroutine was found, the restore
                    // happens only if its clearThreadContext returns true.
                    Object oldValue = ThreadContextKt.c(context, countOrElement);
                    UndispatchedCoroutine undispatched = oldValue != ThreadContextKt.a ? CoroutineContextKt.updateUndispatchedCompletion(delegate, context, oldValue) : null;
                    try {
                        delegate.resumeWith(result);
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        if (undispatched == null || undispatched.clearThreadContext()) {
                            ThreadContextKt.a(context, oldValue);
                        }
                    }
                }
                // Drains every unconfined event that was queued while resuming, until
                // processUnconfinedEvent returns false.
                do {
                } while (eventLoop.processUnconfinedEvent());
            } catch (Throwable th) {
                try {
                    // Throwables from the inline run go to the continuation's h handler; the use
                    // count is decremented before rethrowing if that handler throws too.
                    dispatched.h(th, null);
                } catch (Throwable fatal) {
                    eventLoop.decrementUseCount();
                    throw fatal;
                }
            }
            eventLoop.decrementUseCount();
        } else {
            continuation.resumeWith(result);
        }
    }

    /**
     * Decrypts a payload with the remembered cipher first and falls back to the other one; empty
     * input, or a failure of both ciphers, returns "".
     */
    public static String decryptSdkData(String data) {
        androidx.appcompat.widget.o_2.A("sdkDecrypt start data " + data);
        // cipherTag is read from preferences only when empty, and without preferences it is "DES",
        // so later calls skip the preference read.
        if (TextUtils.isEmpty(SecurityUtils.cipherTag)) {
            SharedPreferences preferences = PushPreferences.Holder.INSTANCE.getSharedPreferences();
            SecurityUtils.cipherTag = preferences != null ? preferences.getString("decryptTag", "DES") : "DES";
        }
        boolean useDes = "DES".equals(SecurityUtils.cipherTag);
        boolean succeeded = true;
        String decrypted = "";
        if (useDes) {
            androidx.appcompat.widget.o_2.A("sdkDecrypt start DES");
            if (!TextUtils.isEmpty(data)) {
                try {
                    decrypted = DesCipher.decrypt(data, loadCipherKey());
                    androidx.appcompat.widget.o_2.A("sdkDecrypt desDecrypt des data " + decrypted);
                } catch (Exception e) {
                    androidx.appcompat.widget.o_2.A("sdkDecrypt DES excepiton " + e.toString());
                    succeeded = false;
                }
                // Fall back to AES when DES failed or produced nothing
                if (TextUtils.isEmpty(decrypted) || !succeeded) {
                    try {
                        decrypted = AESEncrypt.decrypt("isvrbeT7qUywVEZ1Ia0/aUVA/TcFaeV0wC8qFLc8rg4=", data);
                        SecurityUtils.cipherTag = "AES";
                        PushPreferences pushPreferences = PushPreferences.Holder.INSTANCE;
                        String tag = SecurityUtils.cipherTag;
                        SharedPreferences preferences = pushPreferences.getSharedPreferences();
                        if (preferences != null) {
                            preferences.edit().putString("decryptTag", tag).commit();
                        }
                        androidx.appcompat.widget.o_2.A("sdkDecrypt desDecrypt aes data " + decrypted);
                    } catch (Exception e) {
                        androidx.appcompat.widget.o_2.A("sdkDecrypt AES excepiton " + e.toString());
                    }
                }
            }
        } else {
            androidx.appcompat.widget.o_2.A("sdkDecrypt start AES");
            if (!TextUtils.isEmpty(data)) {
                try {
                    decrypted = AESEncrypt.decrypt("isvrbeT7qUywVEZ1Ia0/aUVA/TcFaeV0wC8qFLc8rg4=", data);
                    androidx.appcompat.widget.o_2.A("sdkDecrypt aesDecrypt aes data " + decrypted);
                } catch (Exception e) {
                    androidx.appcompat.widget.o_2.A("sdkDecrypt AES excepiton " + e.toString());
                    succeeded = false;
                }
                // Fall back to DES when AES failed or produced nothing
                if (TextUtils.isEmpty(decrypted) || !succeeded) {
                    try {
                        decrypted = DesCipher.decrypt(data, loadCipherKey());
                        SecurityUtils.cipherTag = "DES";
                        PushPreferences pushPreferences = PushPreferences.Holder.INSTANCE;
                        String tag = SecurityUtils.cipherTag;
                        SharedPreferences preferences = pushPreferences.getSharedPreferences();
                        if (preferences != null) {
                            preferences.edit().putString("decryptTag", tag).commit();
                        }
                        androidx.appcompat.widget.o_2.A("sdkDecrypt aesDecrypt des data " + decrypted);
                    } catch (Exception e) {
                        androidx.appcompat.widget.o_2.A("sdkDecrypt DES excepiton " + e.toString());
                    }
                }
            }
        }
        return decrypted;
    }

    /**
     * Returns the hex of the SHA-256 digest of the content's UTF-8 bytes; null or empty content
     * logs an error and returns "".
     */
    public static String sha256Hex(String content) {
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty("SHA-256")) {
            String[] algorithms = hashAlgorithms;
            boolean supported = false;
            // "SHA-256" must appear among the three allow-listed names; otherwise an error is
            // logged and "" is returned.
            for (int i = 0; i < 3; i++) {
                if (algorithms[i].equals("SHA-256")) {
                    supported = true;
                    break;
                }
            }
            if (supported) {
                byte[] bytes;
                try {
                    bytes = content.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    bytes = new byte[0];
                    logErrorWithTag("SHA", "Error in generate SHA UnsupportedEncodingException");
                }
                byte[] digest;
                if (bytes != null && !TextUtils.isEmpty("SHA-256")) {
                    boolean allowed = false;
                    for (int i = 0; i < 3; i++) {
                        if (algorithms[i].equals("SHA-256")) {
                            allowed = true;
                            break;
                        }
                    }
                    if (!allowed) {
                        logErrorWithTag("SHA", "algorithm is not safe or legal");
                        digest = new byte[0];
                    } else {
                        try {
                            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                            messageDigest.update(bytes);
                            digest = messageDigest.digest();
                        } catch (NoSuchAlgorithmException e) {
                            logErrorWithTag("SHA", "Error in generate SHA NoSuchAlgorithmException");
                            digest = new byte[0];
                        }
                    }
                } else {
                    logErrorWithTag("SHA", "content or algorithm is null.");
                    digest = new byte[0];
                }
                return CommonUtils.toHexString(digest);
            }
            logErrorWithTag("SHA", "algorithm is not safe or legal");
        } else {
            logErrorWithTag("SHA", "content or algorithm is null.");
        }
        return "";
    }

    /**
     * Sends a one-element stat list. A null message records only the package and event; otherwise
     * type, global id, task id and both extras are copied from the message, with a null in the
     * sixth position.
     */
    public static void reportMessageStat(Context context, String event, DataMessage message) {
        ArrayList<MessageStat> list = new ArrayList<>();
        String packageName = context.getPackageName();
        list.add(message == null ? new MessageStat(packageName, event)
                : new MessageStat(message.getMessageType(), packageName, message.getGlobalId(), message.getTaskID(), event,
                null, message.getStatisticsExtra(), message.getDataExtra()));
        androidx.appcompat.widget.o_2.o0(context, list);
    }

    /**
     * Picks the error template by case. A negative index gets the "must not be negative" wording
     * before size is looked at; otherwise a negative size throws IllegalArgumentException, and the
     * rest get the "greater than size" wording.
     */
    public static String badPositionMessage(int index, int size, String desc) {
        if (index < 0) {
            return androidx.appcompat.widget.o_2.V("%s (%s) must not be negative", desc, Integer.valueOf(index));
        } else if (size < 0) {
            throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
        } else {
            return androidx.appcompat.widget.o_2.V("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        }
    }

    /**
     * Cube of (50 + 16) / 116, times 100: 0.569^3 * 100 = 18.42, the same Y value labToArgb
     * produces for lightness 50.
     */
    public static float labReference() {
        return (float) Math.pow((50.0f + 16.0d) / 116.0d, 3.0d) * 100.0f;
    }

    public static String securityTag(String str) {
        return StringUtils.concat("SecurityComp10200300: ", str);
    }

    /**
     * Logs at FINE as "<queue name> <label padded left-aligned to 22 chars>: <task name>" on the
     * task runner's logger, so labels line up in columns.
     */
    public static final void logFormatted(QueuedTask queuedTask, TaskQueue taskQueue, String str) {
        Logger logger = TaskRunner.i;
        String queueName = taskQueue.f;
        String formatted = String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1));
        Intrinsics.b(formatted, "java.lang.String.format(format, *args)");
        logger.fine(queueName + ' ' + formatted + ": " + queuedTask.name);
    }

    /**
     * Error log under the "SecurityComp10105310: " tag prefix; logErrorPrefixed uses the other
     * prefix through securityTag.
     */
    public static void logErrorWithTag(String tag, String message) {
        Log.e("SecurityComp10105310: ".concat(tag), message);
    }

    public static void logErrorPrefixed(String tag, String message) {
        Log.e(securityTag(tag), message);
    }

    public static void logInfoWithTag(String tag, String message) {
        Log.i("SecurityComp10105310: ".concat(tag), message);
    }

    public static void logInfoPrefixed(String tag, String message) {
        Log.i(securityTag(tag), message);
    }

    /**
     * Throws IllegalArgumentException with the given message when the expression is false.
     */
    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Throws IllegalArgumentException with the given message when the expression is false.
     */
    public static void requireArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * A valid element index satisfies 0 <= index < size, so index == size fails here, whereas
     * checkPositionIndexes allows an end equal to size.
     */
    public static void checkElementIndex(int index, int size) {
        String badPositionMessage;
        if (index < 0 || index >= size) {
            if (index < 0) {
                badPositionMessage = androidx.appcompat.widget.o_2.V("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else if (size < 0) {
                throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
            } else {
                badPositionMessage = androidx.appcompat.widget.o_2.V("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            }
            throw new IndexOutOfBoundsException(badPositionMessage);
        }
    }

    /**
     * Throws NullPointerException with a fixed message when reference is null.
     */
    public static void checkNotNullArg(Object reference) {
        if (reference == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * Accepts 0 <= start <= end <= size. The message names the first bound broken: start 6 with
     * size 5 reports the start index, start 2 with end 7 reports the end index, and start 3 with
     * end 1 reports the order.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        String badPositionMessage;
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                badPositionMessage = badPositionMessage(start, size, "start index");
            } else if (end < 0 || end > size) {
                badPositionMessage = badPositionMessage(end, size, "end index");
            } else {
                badPositionMessage = androidx.appcompat.widget.o_2.V("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException(badPositionMessage);
        }
    }

    /**
     * Throws IllegalStateException without a message when the expression is false.
     */
    public static void checkStateFlag(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * String.valueOf turns a null message into the text "null" instead of failing.
     */
    public static void checkStateMessage(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Wraps the exception in Result.Failure, which throwIfFailure later detects and rethrows.
     */
    public static final Result.Failure toFailure(Throwable exception) {
        Intrinsics.f(exception, "exception");
        return new Result.Failure(exception);
    }

    /**
     * Wraps the camera access exception in a CameraUnavailableException whatever its code.
     */
    public static CameraUnavailableException toCameraUnavailable(CameraAccessExceptionCompat cameraAccessExceptionCompat) {
        switch (cameraAccessExceptionCompat.a) {
        }
        return new CameraUnavailableException(cameraAccessExceptionCompat);
    }

    /**
     * Adding 0.5 before truncation rounds positive values half up: 10 dp at density 2.75 is 27.5 +
     * 0.5, which gives 28 px.
     */
    public static int dpToPx(float dp) {
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Writes bytes as a C-style escaped string: quotes, backslash and the control codes 7 to 13
     * get named escapes, printable ASCII from 32 to 126 is copied as is, and all other bytes
     * become octal escapes.
     */
    public static String escapeBytes(ByteString bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.byteAt(i);
            if (value == 34) {
                sb.append("\\\"");
            } else if (value != 39) {
                if (value != 92) {
                    switch (value) {
                        case 7:
                            sb.append("\\a");
                            break;
                        case 8:
                            sb.append("\\b");
                            break;
                        case 9:
                            sb.append("\\t");
                            break;
                        case 10:
                            sb.append("\\n");
                            break;
                        case 11:
                            sb.append("\\v");
                            break;
                        case 12:
                            sb.append("\\f");
                            break;
                        case 13:
                            sb.append("\\r");
                            break;
                        default:
                            if (value >= 32 && value <= 126) {
                                sb.append((char) value);
                                break;
                            } else {
                                // Non-printable bytes are written as three octal digits
                                sb.append('\\');
                                // The byte widens to a signed int, but masking with 3 and 7 keeps
                                // only its low 8 bits, so -56 (0xC8) becomes "\310" and 0 becomes
                                // "\000".
                                sb.append((char) (((value >>> 6) & 3) + 48));
                                sb.append((char) (((value >>> 3) & 7) + 48));
                                sb.append((char) ((value & 7) + 48));
                                break;
                            }
                    }
                } else {
                    sb.append("\\\\");
                }
            } else {
                sb.append("\\'");
            }
        }
        return sb.toString();
    }

    /**
     * Rounds a nanosecond count to the nearest whole µs, ms or s and right-aligns it in 6
     * characters, so 1,500,000 gives "  2 ms" and -1,500 gives "-2 µs".
     */
    public static final String formatDuration(long nanos) {
        String formatted = String.format("%6s",
                Arrays.copyOf(new Object[]{nanos <= -999500000 ? (nanos - 500000000) / 1000000000 + " s "
                : nanos <= -999500 ? (nanos - 500000) / 1000000 + " ms"
                : nanos <= 0L ? (nanos - 500) / 1000 + " \u00b5s"
                : nanos < 999500 ? (nanos + 500) / 1000 + " \u00b5s"
                : nanos < 999500000 ? (nanos + 500000) / 1000000 + " ms" : (nanos + 500000000) / 1000000000 + " s "}, 1));
        Intrinsics.b(formatted, "java.lang.String.format(format, *args)");
        return formatted;
    }

    /**
     * Swaps each adjacent pair of UTF-8 bytes of the cached key: "abcde" becomes "badce", and an
     * odd final byte stays in place.
     */
    public static String loadCipherKey() {
        if (TextUtils.isEmpty(SecurityUtils.cachedKey)) {
            SecurityUtils.cachedKey = new String(Base64Codec.decode("Y29tLm5lYXJtZS5tY3M="));
        }
        // cachedKey keeps the unswapped text, so every call swaps it again and returns the same
        // result.
        String key = SecurityUtils.cachedKey;
        byte[] bytes = key == null ? new byte[0] : key.getBytes(StandardCharsets.UTF_8);
        int length = bytes.length;
        if (length % 2 == 1) {
            length--;
        }
        // Swap each pair of adjacent bytes
        for (int i = 0; i < length; i += 2) {
            byte b = bytes[i];
            bytes[i] = bytes[i + 1];
            bytes[i + 1] = b;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Returns the lifecycle's single shared coroutine scope and creates it lazily, with a
     * supervisor job on the main dispatcher.
     */
    public static final LifecycleCoroutineScopeImpl lifecycleScopeOf(LifecycleOwner owner) {
        Intrinsics.f(owner, "<this>");
        Lifecycle lifecycle = owner.getLifecycle();
        Intrinsics.e(lifecycle, "lifecycle");
        while (true) {
            AtomicReference<Object> atomicReference = lifecycle.mInternalScopeRef;
            LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl = (LifecycleCoroutineScopeImpl) atomicReference.get();
            if (lifecycleCoroutineScopeImpl != null) {
                return lifecycleCoroutineScopeImpl;
            }
            CompletableJob job = new SupervisorJobImpl(null);
            kotlinx.coroutines.d_2 dispatcher = Dispatchers.a;
            CoroutineContext context = job.plus(MainDispatcherLoader.a.S());
            LifecycleCoroutineScopeImpl created = new LifecycleCoroutineScopeImpl(lifecycle, context);
            boolean z;
            while (true) {
                // The compare-and-set retries only while the slot is still null; if another thread
                // stored a scope first, the outer loop reads and returns that one, so exactly one
                // scope is registered per lifecycle.
                if (atomicReference.compareAndSet(null, created)) {
                    z = true;
                    break;
                } else if (atomicReference.get() != null) {
                    z = false;
                    break;
                }
            }
            if (z) {
                created.register();
                return created;
            }
        }
    }

    /**
     * Reads a long system property: when it is absent or cannot be read, the default is returned;
     * an unparsable value, or one outside minValue..maxValue, throws IllegalStateException.
     */
    public static final long systemPropertyLong(String name, long defaultValue, long minValue, long maxValue) {
        Long parsedValue;
        int i = kotlinx.coroutines.internal.m_2.a;
        String value = null;
        try {
            value = System.getProperty(name);
        } catch (SecurityException unused) {
        }
        int inRange = 1;
        if (value != null) {
            androidx.appcompat.widget.o_2.u(10);
            int length = value.length();
            parsed:
            {
                invalid:
                {
                    // The input is parsed as optional '+' or '-' followed by decimal digits only.
                    // "", a bare sign, or any non-digit such as "4a" leaves the parse block with a
                    // null value.
                    if (length != 0) {
                        char firstChar = value.charAt(0);
                        long limit;
                        int index;
                        boolean negative;
                        if (Character.compare(firstChar, '0') < 0) {
                            if (length == 1) {
                                break invalid;
                            }
                            if (firstChar == '-') {
                                limit = Long.MIN_VALUE;
                                index = 1;
                                negative = true;
                            } else {
                                if (firstChar != '+') {
                                    break invalid;
                                }
                                index = 1;
                                limit = -9223372036854775807L;
                                negative = false;
                            }
                        } else {
                            index = 0;
                            limit = -9223372036854775807L;
                            negative = false;
                        }
                        // Accumulates negatively to cover Long.MIN_VALUE without overflow
                        long result = 0;
                        // When result drops below this bound it is replaced once by limit / 10 and
                        // checked again, and the product must stay at or above limit + digit, so
                        // no step can overflow.
                        long limitBeforeMul = -256204778801521550L;
                        while (true) {
                            if (index >= length) {
                                // Digits are subtracted, so "-42" ends with -42 and is kept, while
                                // "42" ends with -42 and is negated to 42.
                                parsedValue = negative ? result : -result;
                                break parsed;
                            }
                            int digit = Character.digit((int) value.charAt(index), 10);
                            if (digit < 0) {
                                break;
                            }
                            if (result < limitBeforeMul) {
                                if (limitBeforeMul != -256204778801521550L) {
                                    break;
                                }
                                limitBeforeMul = limit / 10;
                                if (result < limitBeforeMul) {
                                    break;
                                }
                            }
                            long multiplied = result * 10;
                            long digitValue = digit;
                            if (multiplied < limit + digitValue) {
                                break;
                            }
                            result = multiplied - digitValue;
                            index++;
                        }
                    }
                }
                parsedValue = null;
            }
            if (parsedValue != null) {
                defaultValue = parsedValue.longValue();
                if (!(minValue <= defaultValue && defaultValue <= maxValue)) {
                    inRange = 0;
                }
                if (inRange == 0) {
                    throw new IllegalStateException(("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + defaultValue + '\'').toString());
                }
            } else {
                throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + value + '\'').toString());
            }
        }
        return defaultValue;
    }

    /**
     * Bit 4 of mask replaces minValue with 1 and bit 8 replaces maxValue with Integer.MAX_VALUE.
     * Default, minimum and maximum are all ints, so the range check keeps the cast to int exact.
     */
    public static int systemPropertyInt(String name, int defaultValue, int minValue, int maxValue, int mask) {
        if ((mask & 4) != 0) {
            minValue = 1;
        }
        if ((mask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        return (int) systemPropertyLong(name, defaultValue, minValue, maxValue);
    }

    /**
     * Rethrows VirtualMachineError, ThreadDeath and LinkageError unchanged; any other throwable
     * returns normally for the caller to handle.
     */
    public static void rethrowIfFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        } else if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        } else if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }

    /**
     * Rethrows the stored exception of a Result.Failure as it is, even a checked one, and does
     * nothing for any other value.
     */
    public static final void throwIfFailure(Object result) {
        if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).exception);
        }
    }

    /**
     * Every permission other than BIND_VPN_SERVICE counts as granted; the VPN one counts as
     * granted when VpnService.prepare returns null, meaning no consent screen is needed.
     */
    public boolean isGrantedPermission(Context context, String permission) {
        return !PermissionUtils.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE") || VpnService.prepare(context) == null;
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // Writes a read-only view of the drawable's byte buffer to the file, so the drawable's own
        // buffer position is not moved; an IOException returns false and logs a warning only when
        // the "GifEncoder" tag is loggable at level 5 (WARN).
        GifDrawable drawable = (GifDrawable) ((Resource) data).get();
        boolean written;
        try {
            ByteBufferUtil.toFile(drawable.a.a.a.d().asReadOnlyBuffer(), file);
            written = true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            written = false;
        }
        return written;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.SOURCE;
    }

    @Override
    public void clear() {}

    @Override
    public Resource transcode(Resource resource, Options options) {
        ByteBuffer buffer = ((GifDrawable) resource.get()).a.a.a.d().asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBufferUtil.BUFFER_REF;
        ByteBufferUtil.SafeArray safeArray;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            safeArray = new ByteBufferUtil.SafeArray(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            safeArray = null;
        }
        byte[] bytes;
        copied:
        {
            // The backing array is handed over without copying only when the buffer is writable
            // and array-backed, starts at offset 0 and its limit spans the whole array; otherwise
            // bytes 0..limit are copied.
            if (safeArray != null && safeArray.offset == 0) {
                int length = safeArray.data.length;
                if (safeArray.limit == length) {
                    bytes = buffer.array();
                    break copied;
                }
            }
            // A fresh read-only view is positioned to 0 for the copy, which leaves the position of
            // the buffer it came from unchanged.
            ByteBuffer readOnly = buffer.asReadOnlyBuffer();
            bytes = new byte[readOnly.limit()];
            ((Buffer) readOnly).position(0);
            readOnly.get(bytes);
        }
        return new BytesResource(bytes);
    }

    public Intent getPermissionIntent(Activity activity, String permission) {
        // For the VPN permission, the system consent intent is used only when it resolves to an
        // activity; otherwise, as for every other permission, the app-details settings intent is
        // returned.
        if (PermissionUtils.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE")) {
            Intent intent = VpnService.prepare(activity);
            return !PermissionUtils.areActivityIntent(activity, intent) ? CommonUtils.getAppDetailsIntent(activity) : intent;
        }
        return CommonUtils.getAppDetailsIntent(activity);
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable leaves without being declared or
        // wrapped; the RuntimeException return type lets callers write "throw sneakyThrow(e)" so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
