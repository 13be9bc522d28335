package com.valmeto.metahair.util;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.valmeto.metahair.App;

import java.io.File;
import java.util.ArrayList;

/**
 * Uploads local files to the object store (Aliyun OSS) and reports the object's URL. Bucket
 * "metastyle"; the directory follows the upload type (getUploadDir). The endpoint is the
 * metastyle.ossEndpoint system property, else the API host (App.baseUrl()). Requests are signed
 * with the access key in metastyle.ossAccessKeyId / metastyle.ossAccessKeySecret when both are set,
 * else sent unsigned (a bucket open for writing; a request that asks to be signed then fails).
 * Callbacks run on the main thread, where the screens that get them touch views and observe LiveData.
 */
public class UploadFileHelper {

    public static final String ENDPOINT_PROPERTY = "metastyle.ossEndpoint";
    public static final String ACCESS_KEY_ID_PROPERTY = "metastyle.ossAccessKeyId";
    public static final String ACCESS_KEY_SECRET_PROPERTY = "metastyle.ossAccessKeySecret";
    public static final String BUCKET = "metastyle";

    /** The shared helper; callers create it on first use. */
    public static UploadFileHelper instance;

    public static UploadFileHelper getInstance() {
        if (instance == null) {
            instance = new UploadFileHelper();
        }
        return instance;
    }

    public static void setInstance(UploadFileHelper helper) {
        instance = helper;
    }

    /** Result of one upload: the object's URL and the local path it came from. */
    public interface UploadCallback {
        void onSuccess(String url, String localPath);

        void onFailure(String message);

        /** progress from 0 to 1. */
        void onProgress(float progress);
    }

    /** uploadOneFile's listener: like UploadCallback, each call also names the local file. */
    public interface UploadFileListener {
        void onUploadProgress(float progress, String filePath);

        void onUploadSuccess(String url, String filePath);

        void onUploadError(String errorMsg);
    }

    /** A batch of uploads (all object URLs and their local paths once every file is stored). */
    public interface BatchUploadListener {
        void onBatchSuccess(ArrayList<String> ossFilePaths, ArrayList<String> localFilePaths);

        void onBatchFailure();

        void onBatchProgress(int current, int total);
    }

    public final OSS ossClient;
    private final boolean signed;
    private final Uri endpointUri;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UploadFileHelper() {
        String endpoint = System.getProperty(ENDPOINT_PROPERTY);
        if (TextUtils.isEmpty(endpoint)) {
            endpoint = App.baseUrl();
        }
        String keyId = System.getProperty(ACCESS_KEY_ID_PROPERTY);
        String keySecret = System.getProperty(ACCESS_KEY_SECRET_PROPERTY);
        signed = !TextUtils.isEmpty(keyId) && !TextUtils.isEmpty(keySecret);
        OSSCredentialProvider credentials = signed ? new OSSPlainTextAKSKCredentialProvider(keyId, keySecret)
                : new OSSCustomSignerCredentialProvider() {
                    @Override
                    public String signContent(String content) {
                        throw new IllegalStateException("no OSS access key set (" + ACCESS_KEY_ID_PROPERTY + ", " + ACCESS_KEY_SECRET_PROPERTY + ")");
                    }
                };
        // An IP endpoint (such as the stand-in store on this machine) is addressed path-style and its
        // Host header is the configured ipWithHeader: the endpoint's own host and port.
        ClientConfiguration conf = new ClientConfiguration();
        endpointUri = Uri.parse(endpoint);
        conf.setIpWithHeader(endpointUri.getEncodedAuthority());
        ossClient = new OSSClient(App.getInstance(), endpoint, credentials, conf);
    }

    /**
     * The object directory of an upload type: 1 avatar, feedback and report images, 2 user photos,
     * 3 photos of a creation, 5 sketches, 6 photos of an AI video; others "file/".
     */
    public static String getUploadDir(int type) {
        switch (type) {
            case 1:
                return "avatar/";
            case 2:
                return "photo/";
            case 3:
                return "creation/";
            case 5:
                return "sketch/";
            case 6:
                return "video/";
            default:
                return "file/";
        }
    }

    /** An object name for a local file: the time of the upload and the file's own name. */
    public static String getFileName(String path) {
        return System.currentTimeMillis() + "_" + new File(path).getName();
    }

    /** Stores path under the directory of type; the callback runs on the main thread. */
    public void uploadFile(int type, String path, UploadCallback callback) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            if (callback != null) {
                callback.onFailure("文件不存在");
            }
            return;
        }
        String key = getUploadDir(type) + getFileName(path);
        PutObjectRequest request = new PutObjectRequest(BUCKET, key, path);
        request.setIsAuthorizationRequired(signed);
        request.setProgressCallback((req, currentSize, totalSize) -> {
            if (callback != null && totalSize > 0) {
                main.post(() -> callback.onProgress(currentSize / (float) totalSize));
            }
        });
        ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest req, PutObjectResult result) {
                if (callback != null) {
                    main.post(() -> callback.onSuccess(objectUrl(key), path));
                }
            }

            @Override
            public void onFailure(PutObjectRequest req, ClientException clientException, ServiceException serviceException) {
                if (callback != null) {
                    main.post(() -> callback.onFailure(errorMessage(clientException, serviceException)));
                }
            }
        });
    }

    /** A photo of the user (type 2) picked on the given screen. */
    public void uploadFile(android.content.Context context, String path, UploadCallback callback) {
        uploadFile(2, path, callback);
    }

    /** One file of type 1 (avatar, feedback, call-for-entries images). */
    public void uploadOneFile(String path, UploadFileListener listener) {
        uploadFile(1, path, new UploadCallback() {
            @Override
            public void onSuccess(String url, String localPath) {
                listener.onUploadSuccess(url, localPath);
            }

            @Override
            public void onFailure(String message) {
                listener.onUploadError(message);
            }

            @Override
            public void onProgress(float progress) {
                listener.onUploadProgress(progress, path);
            }
        });
    }

    /**
     * The URL of a stored object, as the SDK addresses it: scheme://bucket.host/key on an OSS host;
     * on another host (such as a store on this machine) the key alone, after "/" ("//" for an IP
     * host, as OSS SDK 2.9.5 builds it).
     */
    public String objectUrl(String key) {
        String host = endpointUri.getHost();
        String authority = endpointUri.getEncodedAuthority();
        if (OSSUtils.isOssOriginHost(host)) {
            return endpointUri.getScheme() + "://" + BUCKET + "." + authority + "/" + key;
        }
        boolean ip;
        try {
            ip = OSSUtils.isValidateIP(host);
        } catch (Exception e) {
            ip = false;
        }
        return endpointUri.getScheme() + "://" + authority + (ip ? "//" : "/") + key;
    }

    private static String errorMessage(ClientException clientException, ServiceException serviceException) {
        if (serviceException != null) {
            return serviceException.getRawMessage() != null ? serviceException.getRawMessage() : serviceException.getMessage();
        }
        if (clientException != null) {
            return clientException.getMessage();
        }
        return "上传失败";
    }
}
