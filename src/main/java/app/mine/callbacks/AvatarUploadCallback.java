/*
 * Handles a picked avatar image for the edit-info screen. onActivityResult previews the image in
 * the head-icon view, resolves a file path for it and asks the view model to upload that path.
 * onChanged shows a toast when an upload value arrives. For content Uris, path resolution queries
 * the _data column through the content resolver. Any exception thrown while handling the result is
 * rethrown unchecked through sneakyThrow.
 */
package app.mine.callbacks;

import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.FileUtils;
import com.valmeto.metahair.databinding.ActivityEdittextInfoBinding;
import com.valmeto.metahair.mine.ui.EdittextInfoActivity;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils2;

public final class AvatarUploadCallback implements ActivityResultCallback, Observer {
    public final EdittextInfoActivity activity;

    public AvatarUploadCallback(EdittextInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        String path = (String) o;
        EdittextInfoActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ToastUtils2.show(activity, "上传头像");
    }

    @Override
    public final void onActivityResult(Object o) {
        try {
            Uri uri = (Uri) o;
            EdittextInfoActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            if (uri != null) {
                // The stream is opened in try-with-resources so it is closed even when decoding
                // throws.
                try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                    ((ActivityEdittextInfoBinding) activity.getBinding()).stvHeadIcon.setDrawable(BitmapFactory.decodeStream(in));
                }
                activity.getRealPathFromUri(uri);
                String pathFromUri = activity.getRealPathFromUri(uri);
                if (pathFromUri != null) {
                    // Upload runs only when getRealPathFromUri resolves a path; type 1 is passed as
                    // is.
                    activity.getViewModel().uploadFile(1, pathFromUri, new AvatarFileUploadCallback(activity));
                }
                // str starts empty, so a Uri whose scheme is not "content" keeps an empty path.
                String str = "";
                if (Intrinsics.areEqual("content", uri.getScheme())) {
                    // For this provider authority the last path segment is taken as the path;
                    // checkNotNull throws if the Uri has no path segments.
                    if (Intrinsics.areEqual("com.google.android.apps.photos.content", uri.getAuthority())) {
                        str = uri.getLastPathSegment();
                        Intrinsics.checkNotNull(str);
                    } else {
                        // Queries only the _data column; getColumnIndex returns -1 when the
                        // provider lacks it, and the check below turns that into null.
                        String[] projection = {"_data"};
                        str = null;
                        Cursor query = activity.getContentResolver().query(uri, projection, null, null, null);
                        if (query != null) {
                            try {
                                if (query.moveToFirst()) {
                                    int columnIndex = query.getColumnIndex("_data");
                                    str = columnIndex >= 0 ? query.getString(columnIndex) : null;
                                }
                            } finally {
                                // Closed in finally so the cursor is released even when reading
                                // the row throws.
                                query.close();
                            }
                        }
                        // No cursor, no row, no column or a null value leaves str null, which
                        // then falls back to an empty path.
                        if (str == null) {
                            str = "";
                        }
                    }
                }
                // The image is decoded into the head icon again only when the resolved path names
                // an existing file; an empty path is not a file and skips this step.
                if (FileUtils.isFile(str)) {
                    try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                        ((ActivityEdittextInfoBinding) activity.getBinding()).stvHeadIcon.setDrawable(BitmapFactory.decodeStream(in));
                    }
                }
            }
        } catch (Throwable e) {
            // Lets checked exceptions, such as an IOException from opening or closing the stream,
            // leave onActivityResult without being declared.
            throw sneakyThrow(e);
        }
    }

    /**
     * Relies on erasure: the cast to T is unchecked, so the Throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
