/*
 * Static helpers that forward permission results to a binding component, build and join strings,
 * and compute a hash key. Others wrap camera internals and build Bundles, send formatted text to
 * several logging back ends, start Glide image loads, and create view-model observers. None of
 * them keep state between calls.
 */
package app.util;

import android.os.Bundle;
import android.util.Log;

import androidx.camera.core.impl.o_2;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.huawei.hms.support.log.HMSLog;
import com.valmeto.metahair.App;
import com.valmeto.metahair.mine.viewmodel.MineVM;

import java.util.ArrayList;

import app.binding.DataBindingComponent;

import app.camera.CameraListener;

import com.braverex.mvvm.BaseViewModel;

public final class AppUtils2 {
    /**
     * A null component means nothing is notified; the list and flag go to onGranted unchanged.
     */
    public static void notifyGranted(ArrayList arrayList, boolean z, DataBindingComponent dataBindingComponent) {
        if (dataBindingComponent == null) {
            return;
        }
        dataBindingComponent.onGranted(arrayList, z);
    }

    /**
     * Only onDenied is called; the list and flag are not passed on.
     */
    public static void notifyDenied(ArrayList arrayList, boolean z, DataBindingComponent dataBindingComponent) {
        if (dataBindingComponent == null) {
            return;
        }
        dataBindingComponent.onDenied();
    }

    /**
     * Appends in argument order, with taskId as decimal text: ("a", "b", "c", 7, "d") gives
     * "abc7d".
     */
    public static StringBuilder buildString(String prefix, String tag, String gid, int taskId, String openId) {
        return new StringBuilder(prefix).append(tag).append(gid).append(taskId).append(openId);
    }

    public static void appendStrings(StringBuilder builder, String code, String tag, String taskId, String message) {
        builder.append(code);
        builder.append(tag);
        builder.append(taskId);
        builder.append(message);
    }

    public static String appendAll(StringBuilder builder, String code, String tag, String taskId) {
        builder.append(code);
        builder.append(tag);
        builder.append(taskId);
        return builder.toString();
    }

    public static String concat4(String prefix, String tag, String gid, String openId) {
        return new StringBuilder(prefix).append(tag).append(gid).append(openId).toString();
    }

    public static String concat(String prefix, String openId) {
        return new StringBuilder(prefix).append(openId).toString();
    }

    /**
     * For "ab", whose hashCode is 97*31+98 = 3105, with id 1 and result 2, this gives (3105+1)*2 =
     * 6212. Large values wrap under int overflow, and a null string throws NullPointerException.
     */
    public static int hashKey(String obj, int id, int result) {
        return (obj.hashCode() + id) * result;
    }

    public static void appendParts(StringBuilder builder, String part1, String part2, int part3, String middle) {
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        builder.append(middle);
    }

    public static String joinWithNumber(String a, int b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static boolean hasUseCase(o_2 cameraInfoInternal, androidx.camera.core.impl.a_2 useCaseId) {
        return cameraInfoInternal.g().h(useCaseId);
    }

    public static void attachListener(o_2 cameraInfoInternal, CameraListener listener) {
        cameraInfoInternal.g().t(listener);
    }

    /**
     * Whatever the arguments, `throw null` raises a NullPointerException.
     */
    public static void throwNull(Object obj, int acceleration, int global, int color) {
        throw null;
    }

    public static Bundle bundleOf(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    /**
     * The second argument is the log tag; the message is str followed by the number.
     */
    public static void logInfo(String str, int i10, String str2) {
        HMSLog.i(str2, new StringBuilder(str).append(i10).toString());
    }

    public static void logThrowable(String str, Throwable th, String str2) {
        Log.e(str2, new StringBuilder(str).append(th).toString());
    }

    /**
     * Writes into the caller's builder, so sb2 keeps the exception message after the call.
     */
    public static void logPushError(Exception exc, StringBuilder sb2, String str) {
        sb2.append(exc.getMessage());
        com.vivo.push.util.p_2.a(str, sb2.toString());
    }

    /**
     * The first App gets the Glide instance, and the second picks the request manager that the
     * load belongs to.
     */
    public static RequestBuilder<android.graphics.drawable.Drawable> loadImage(App str, App context, String image) {
        return Glide.get(str).getRequestManagerRetriever().get(context).load(image);
    }

    /**
     * Creates an inner ResultObserver bound to the given MineVM. The getClass call throws
     * NullPointerException for a null repository, and its result is discarded.
     */
    public static BaseViewModel.ResultObserver createFactory(MineVM dispatcherProvider, MutableLiveData source, int initialValue, repository.ApiRepository mediatorObserver) {
        BaseViewModel.ResultObserver observer = dispatcherProvider.new ResultObserver<>(source, initialValue);
        mediatorObserver.getClass();
        return observer;
    }
}
