/*
 * Supplies TLS settings for network calls: one shared HostnameVerifier instance, and
 * SSLSocketFactory objects whose trust manager is built from a BKS keystore in the app's assets.
 */
package com.huawei.hms.framework.network.grs.h.g;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import ssl.BksTrustManager;
import ssl.TrustedSslSocketFactory;
import verifier.SecureHostnameVerifier;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public class a_2 {
    private static final HostnameVerifier a = new SecureHostnameVerifier();

    public static HostnameVerifier a() {
        return a;
    }

    public static SSLSocketFactory a(Context context) {
        try {
            // The asset name is GrsApp's brand string for "/" followed by grs_sp.bks, and each
            // call opens the asset again.
            InputStream open = context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            return new TrustedSslSocketFactory(new BksTrustManager(open));
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // Errors reading the keystore or setting up TLS become an unchecked AssertionError.
            throw new AssertionError(e);
        }
    }
}
