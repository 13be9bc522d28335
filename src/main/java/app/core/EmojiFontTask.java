/*
 * Runs one of four deferred jobs chosen by kind: notifying each camera session in a set, marking
 * and possibly closing an image under its lock, cancelling a future, or, for kind 3 and above,
 * loading emoji font metadata. The font load fetches fonts, builds a Typeface and maps the font
 * file, then wraps both in a metadata object. It hands that object, or the failure, to the
 * loader's callback while holding the loader's lock.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;

import java.nio.MappedByteBuffer;
import java.util.LinkedHashSet;
import java.util.concurrent.Future;

public final class EmojiFontTask implements Runnable {
    public final int kind;
    public final Object payload;

    public EmojiFontTask(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    private final void loadEmojiTypeface() {
        androidx.emoji2.text.k_2.b_2 loader = (androidx.emoji2.text.k_2.b_2) this.payload;
        synchronized (loader.d) {
            // With no callback registered there is nothing to notify, so the load is skipped
            // entirely.
            if (loader.h == null) {
                return;
            }
        }
        try {
            v0.m_2 requestFonts = loader.d();
            int resultCode = requestFonts.e;
            if (resultCode == 2) {
                synchronized (loader.d) {
                }
            }
            // Only result code 0 continues. Any other code becomes an exception, which the outer
            // catch passes to the callback's failure method.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            androidx.emoji2.text.m_2 metadataRepo;
            try {
                u0.e_2.a_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                androidx.emoji2.text.k_2.a_2 fontHelper = loader.c;
                Context context = loader.a;
                fontHelper.getClass();
                v0.m_2[] fontInfoArr = {requestFonts};
                Typeface buildResult = r0.g_2.a.b(context, fontInfoArr, 0);
                MappedByteBuffer buffer = r0.o_2.e(loader.a, requestFonts.a);
                // Both the typeface and the mapped buffer are required; if either is null the load
                // fails.
                if (buffer == null || buildResult == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    u0.e_2.a_2.a("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new androidx.emoji2.text.m_2(buildResult, androidx.emoji2.text.l_2.a(buffer));
                } catch (Throwable th) {
                    u0.e_2.a_2.b();
                    throw th;
                }
                u0.e_2.a_2.b();
            } catch (Throwable th2) {
                u0.e_2.a_2.b();
                throw th2;
            }
            u0.e_2.a_2.b();
            synchronized (loader.d) {
                androidx.emoji2.text.e_2.h_2 callback = loader.h;
                if (callback != null) {
                    callback.b(metadataRepo);
                }
            }
            // loader.b() runs after the callback on both the success path and the failure path.
            loader.b();
        } catch (Throwable th3) {
            synchronized (loader.d) {
                androidx.emoji2.text.e_2.h_2 callback2 = loader.h;
                if (callback2 != null) {
                    callback2.a(th3);
                }
            }
            loader.b();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                for (androidx.camera.camera2.internal.j_2 session : (LinkedHashSet<androidx.camera.camera2.internal.j_2>) this.payload) {
                    session.b().m(session);
                }
                return;
            case 1:
                androidx.camera.core.p_2 image = (androidx.camera.core.p_2) this.payload;
                synchronized (image.a) {
                    image.c = true;
                    image.d.c();
                    if (image.b == 0) {
                        image.close();
                    }
                }
                return;
            case 2:
                Future future = (y5.a_2) this.payload;
                // Passing true lets the task be interrupted if it is already running.
                future.cancel(true);
                return;
            default:
                loadEmojiTypeface();
                return;
        }
    }
}
