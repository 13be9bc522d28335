/*
 * Bundles several small callbacks, with kind choosing the behaviour and payload cast to what that
 * behaviour needs. One kind number means different things in different methods: kind 1 returns a
 * CameraX from apply but stores a completer on a texture view in b. The default branch of apply
 * sends a batch as gzip-compressed JSON in a POST. It turns the outcome into a response made of a
 * status code, an optional redirect URL and a long read from the body. Other methods begin a
 * database transaction, restart a sixty-second countdown, and mark a list item when the keyboard
 * closes.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.firebase.encoders.EncodingException;
import com.valmeto.metahair.mivovia.bean.AICreateVideoBean;
import com.valmeto.metahair.mivovia.ui.festivals.DragonHeadsRaisingActivity;
import com.valmeto.metahair.login.ui.LoginVerificationActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class TransportRequestTask implements CallbackToFutureAdapter.b_2, n.a_2, KeyboardUtils.OnSoftInputChangedListener, androidx.lifecycle.Observer {
    public final int kind;
    public final Object payload;

    public TransportRequestTask(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    public final Object beginTransaction() {
        SQLiteDatabase database = (SQLiteDatabase) this.payload;
        database.beginTransaction();
        return null;
    }

    @Override // n.a_2
    public final Object apply(Object obj) throws Exception {
        URL url;
        switch (this.kind) {
            case 1:
                return (CameraX) this.payload;
            default:
                i4.b_2 backend = (i4.b_2) this.payload;
                i4.b_2.a_2 request = (i4.b_2.a_2) obj;
                cb.b_2.x("CctTransportBackend", "Making request to: %s", request.a);
                HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                // The connect timeout is 30000 ms, or 30 seconds; the read timeout comes from
                // backend.g.
                httpURLConnection.setConnectTimeout(30000);
                httpURLConnection.setReadTimeout(backend.g);
                httpURLConnection.setDoOutput(true);
                // Redirects are not followed automatically, so a 301, 302 or 307 reaches the code
                // below, which hands the Location back to the caller.
                httpURLConnection.setInstanceFollowRedirects(false);
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.0"));
                httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                String apiKey = request.c;
                if (apiKey != null) {
                    httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                }
                try {
                    OutputStream outputStream = httpURLConnection.getOutputStream();
                    try {
                        GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                        try {
                            j4.k_2 batch = request.b;
                            b6.d_2 encoder = backend.a;
                            // The JSON writer sits on the gzip stream, so the batch is compressed
                            // as it is encoded. The flush pushes buffered text into the gzip
                            // stream before that stream is closed.
                            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                            b6.e_2 config = encoder.a;
                            b6.f_2 jsonWriter = new b6.f_2(bufferedWriter, config.a, config.b, config.c, config.d);
                            jsonWriter.e(batch);
                            jsonWriter.g();
                            jsonWriter.b.flush();
                        } catch (Throwable th3) {
                            try {
                                gzipOutputStream.close();
                            } catch (Throwable th4) {
                                th3.addSuppressed(th4);
                            }
                            throw th3;
                        }
                        // Closing the gzip stream writes its trailer before the output stream
                        // closes and before the response code is read, so the whole body is sent.
                        gzipOutputStream.close();
                    } catch (Throwable th5) {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Throwable th6) {
                                th5.addSuppressed(th6);
                            }
                        }
                        throw th5;
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (ConnectException | UnknownHostException e2) {
                    // Hosts that cannot be reached produce a 500 response rather than an
                    // exception. This clause stays above the IOException one because both types
                    // extend IOException, and Java rejects a subclass catch placed after its
                    // superclass.
                    Log.e(cb.b_2.E("CctTransportBackend"), "Couldn't open connection, returning with 500", e2);
                    return new i4.b_2.b_3(500, (URL) null, 0L);
                } catch (EncodingException | IOException e3) {
                    // Any other encoding or I/O failure while writing becomes a 400. Errors from
                    // reading the response below are not caught here and propagate.
                    Log.e(cb.b_2.E("CctTransportBackend"), "Couldn't encode request, returning with 400", e3);
                    return new i4.b_2.b_3(400, (URL) null, 0L);
                }
                int responseCode = httpURLConnection.getResponseCode();
                Log.i(cb.b_2.E("CctTransportBackend"), androidx.activity.result.d_2.g("Status Code: ", responseCode));
                Log.i(cb.b_2.E("CctTransportBackend"), "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                Log.i(cb.b_2.E("CctTransportBackend"), "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                // Example: a 307 with a Location header yields 307, that URL and 0. A 404 yields
                // 404, null and 0 without the body being read.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    String headerField = httpURLConnection.getHeaderField("Location");
                    url = new URL(headerField);
                } else {
                    if (responseCode != 200) {
                        return new i4.b_2.b_3(responseCode, (URL) null, 0L);
                    }
                    InputStream inputStream = httpURLConnection.getInputStream();
                    try {
                        // The body is gunzipped only when the server labels it gzip. The long in
                        // the response is field a of the object j4.n_2.a builds from the reader.
                        if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                            inputStream = new GZIPInputStream(inputStream);
                        }
                        i4.b_2.b_3 response = new i4.b_2.b_3(responseCode, (URL) null, j4.n_2.a(new BufferedReader(new InputStreamReader(inputStream))).a);
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        return response;
                    } catch (Throwable th) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                }
                return new i4.b_2.b_3(responseCode, url, 0L);
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.b_2
    public final String b(CallbackToFutureAdapter.a_2 completer) {
        // Each kind attaches the completer somewhere different and returns a label for the
        // resulting future. Kind 1 and any unknown kind share the texture-view branch.
        switch (this.kind) {
            case 0:
                n_2 control = (n_2) this.payload;
                // Kind 0 does not finish the completer here; it passes it, with the control, to a
                // CameraActionRunnable on control.c.
                control.c.execute(new CameraActionRunnable(0, control, completer));
                return "triggerAePrecapture";
            case 1:
            default:
                androidx.camera.view.e_2 textureView = (androidx.camera.view.e_2) this.payload;
                textureView.k.set(completer);
                return "textureViewImpl_waitForNextFrame";
            case 2:
                x.h_2 repository = (x.h_2) this.payload;
                // The completer is stored while holding repository.a, so writes to repository.e
                // happen under that lock.
                synchronized (repository.a) {
                    repository.e = completer;
                }
                return "CameraRepository-deinit";
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LoginVerificationActivity activity = (LoginVerificationActivity) this.payload;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        y3.a_2.b(activity, "\u53d1\u9001\u6210\u529f");
        // The countdown value is reset to 60 before message 1 is sent, so the handler sees the
        // fresh value.
        activity.countdownSeconds = 60;
        activity.countdownHandler.sendEmptyMessage(1);
    }

    @Override // com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener
    public final void onSoftInputChanged(int i) {
        DragonHeadsRaisingActivity activity = (DragonHeadsRaisingActivity) this.payload;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // Acts only when there is input text and the reported keyboard height is zero or less,
        // that is, once the keyboard has closed.
        if (!activity.inputContent.isEmpty() && i <= 0) {
            KeyboardUtils.hideSoftInput(activity);
            ArrayList<AICreateVideoBean> items = activity.items;
            Iterator<AICreateVideoBean> iterator = items.iterator();
            int index = 0;
            // Finds the first item whose item type is 6. Example: item types [2, 6, 6] stop with
            // index 1, so only position 1 gets title type 6 and is redrawn.
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (iterator.next().getItemType() == 6) {
                    break;
                }
                index++;
            }
            items.get(index).setTitleType(6);
            activity.getListAdapter().notifyItemChanged(index);
        }
    }
}
