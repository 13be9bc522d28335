package androidx.appcompat.widget;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContentValuesKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.text.CharsKt;

/**
 * The app's merged holder of small static helpers (its callers reach them under this name). Each member
 * does what its callers need through the real API.
 */
public final class o_2 {
    private static final String TAG = "o_2";

    private o_2() {
    }

    /** Debug log line of the push SDK helpers. */
    public static void A(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /** findChildViewById with its arguments swapped: the view bindings look their views up through it. */
    public static <T extends View> T J(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * The list view type of an AI creation from its server state: 5 done -> 1, 2/3/4 in creation -> 3,
     * 1/6 upload failed -> 4, 0 not started -> 0, any other state failed -> 2 (the same mapping as
     * CreationStateFragment's page state, plus 0 for a creation that has not started).
     */
    public static int Q(int state) {
        switch (state) {
            case 0:
                return 0;
            case 5:
                return 1;
            case 2:
            case 3:
            case 4:
                return 3;
            case 1:
            case 6:
                return 4;
            default:
                return 2;
        }
    }

    /** Shows the dialog fragment over the activity, with args as its arguments when given. */
    public static void R(DialogFragment dialog, Context activity, Bundle args) {
        if (args != null) {
            dialog.setArguments(args);
        }
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * Fills each %s of the template with the next argument; arguments left over are appended in
     * square brackets.
     */
    public static String V(String template, Object... args) {
        String text = String.valueOf(template);
        if (args == null) {
            args = new Object[]{"(Object[])null"};
        }
        StringBuilder sb = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = text.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            sb.append(text, start, at).append(args[i++]);
            start = at + 2;
        }
        sb.append(text, start, text.length());
        if (i < args.length) {
            sb.append(" [").append(args[i++]);
            while (i < args.length) {
                sb.append(", ").append(args[i++]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /** The array as a list. */
    public static <T> List<T> X(T[] array) {
        return ArraysKt.asList(array);
    }

    /** Loads url into the image view cropped to a circle, with placeholder and error images. */
    public static void Y(Object owner, ImageView view, Object url, int placeholder, int error) {
        with(owner).load(url)
                .apply(new RequestOptions().circleCrop().placeholder(placeholder).error(error))
                .into(view);
    }

    /** Loads url into the image view with placeholder and error images. */
    public static void Z(Object owner, ImageView view, Object url, int placeholder, int error) {
        with(owner).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(error))
                .into(view);
    }

    /** Loads url into the image view. */
    public static void b0(Object owner, ImageView view, Object url) {
        with(owner).load(url).into(view);
    }

    /**
     * Loads url into the image view, center-cropped with corners rounded by radius pixels, with
     * placeholder and error images.
     */
    public static void c0(Object owner, ImageView view, Object url, int radius, int placeholder, int error) {
        RequestOptions options = radius > 0
                ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))
                : new RequestOptions().centerCrop();
        with(owner).load(url)
                .apply(options.placeholder(placeholder).error(error))
                .into(view);
    }

    /** As above, with the radius given as a float number of pixels. */
    public static void c0(Object owner, ImageView view, Object url, float radius, int placeholder, int error) {
        c0(owner, view, url, Math.round(radius), placeholder, error);
    }

    /** A map holding the one pair. */
    public static <K, V> Map<K, V> e0(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    /**
     * The HeyTap push message statistics report. No push service runs here, so the records are
     * written to the debug log.
     */
    public static void o0(Context context, List<?> stats) {
        for (Object stat : stats) {
            Log.d(TAG, context.getPackageName() + " message stat " + stat);
        }
    }

    /** The elements as a list. */
    @SafeVarargs
    public static <T> List<T> r(T... elements) {
        return ArraysKt.asList(elements);
    }

    /** The radix, checked to lie in 2..36. */
    public static int u(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** ContentValues holding the pairs. */
    @SafeVarargs
    public static ContentValues y(Pair<String, ? extends Object>... pairs) {
        return ContentValuesKt.contentValuesOf(pairs);
    }

    private static RequestManager with(Object owner) {
        if (owner instanceof Fragment) {
            return Glide.with((Fragment) owner);
        }
        if (owner instanceof View) {
            return Glide.with((View) owner);
        }
        return Glide.with((Context) owner);
    }
}
