/*
 * Resolver that turns one capture request into a built config. It wraps the completer in a k_2
 * callback, adds that callback to the builder, builds, and appends the result to the caller's
 * list, so each b() call grows that shared list by one.
 */
package app.bridge;

import androidx.camera.core.ImageCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;

public final class IssueTakePictureResolver implements CallbackToFutureAdapter.b_2 {

    public final ImageCapture imageCapture;

    public final androidx.camera.core.impl.f_2.a_2 configBuilder;

    public final List configs;

    public final androidx.camera.core.impl.g_2 captureStage;

    public IssueTakePictureResolver(ImageCapture imageCapture, androidx.camera.core.impl.f_2.a_2 aVar, ArrayList arrayList, androidx.camera.core.impl.g_2 captureStage) {
        this.imageCapture = imageCapture;
        this.configBuilder = aVar;
        this.configs = arrayList;
        this.captureStage = captureStage;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.b_2
    public final String b(CallbackToFutureAdapter.a_2 aVar) {
        this.imageCapture.getClass();
        androidx.camera.core.k_2 captureCallback = new androidx.camera.core.k_2(aVar);
        androidx.camera.core.impl.f_2.a_2 aVar2 = this.configBuilder;
        // The callback is added before d() so the built config carries it.
        aVar2.b(captureCallback);
        androidx.camera.core.impl.f_2 config = aVar2.d();
        List configList = this.configs;
        // configs is the same ArrayList passed to the constructor, so the caller sees the new
        // entry.
        configList.add(config);
        // The label carries the id of captureStage.
        return "issueTakePicture[stage=" + this.captureStage.getId() + "]";
    }
}
