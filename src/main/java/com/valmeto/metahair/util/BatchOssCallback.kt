package com.valmeto.metahair.util

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import java.util.concurrent.atomic.AtomicInteger

/**
 * Result of one upload of a batch: a stored file adds its object URL and local path to the batch's lists. When every
 * file of the batch has been answered, the listener gets the lists (or a failure when none was stored); each answer
 * also reports the progress. Runs on the upload thread.
 */
class BatchOssCallback(
    private val finishedCount: AtomicInteger,
    private val dir: String,
    private val fileName: String,
    private val ossPaths: ArrayList<String>,
    private val localPaths: ArrayList<String>,
    private val path: String,
    private val listener: UploadFileHelper.BatchUploadListener,
    private val total: Int
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
        val url = UploadFileHelper.getInstance().objectUrl(dir + fileName)
        synchronized(ossPaths) {
            ossPaths.add(url)
            localPaths.add(path)
        }
        finished()
    }

    override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
        finished()
    }

    private fun finished() {
        val done = finishedCount.incrementAndGet()
        listener.onBatchProgress(done, total)
        if (done == total) {
            if (ossPaths.isEmpty()) {
                listener.onBatchFailure()
            } else {
                listener.onBatchSuccess(ossPaths, localPaths)
            }
        }
    }
}
