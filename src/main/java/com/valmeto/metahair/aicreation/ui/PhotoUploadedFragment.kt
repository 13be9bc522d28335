/*
 * Uploads the selected photos to object storage in parallel, then registers them with the server
 * and reports back through uploadCallback. onViewCreated starts one asynchronous put per local
 * path, and all of those puts share one PhotoUploadedListener. When the listener's onBatchSuccess
 * runs, it moves to the UI thread and calls preCheck. If creationId is still -1, it first creates
 * the creation through addCreation. mediaList must be set before onViewCreated runs, because the
 * upload list is built only there.
 */
package com.valmeto.metahair.aicreation.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.bridge.AppRepository
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.braverex.http.exception.NetErrorException
import com.braverex.mvvm.BaseFragment
import com.valmeto.metahair.bean.CreationAddBean
import com.valmeto.metahair.bean.CreationUploadBean
import com.valmeto.metahair.databinding.FragmentPhotoUploadedBinding
import com.valmeto.metahair.util.BatchOssCallback
import com.valmeto.metahair.util.UploadFileHelper
import com.luck.picture.lib.entity.LocalMedia
import com.sysania.metastyle.R
import creation.CreationRepository
import app.image.GlideImageLoader
import java.util.concurrent.atomic.AtomicInteger
import logging.DebugLog

class PhotoUploadedFragment: BaseFragment<FragmentPhotoUploadedBinding, CreationRepository>(CreationRepository::class.java) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var mediaList: ArrayList<LocalMedia?>? = null

    var creationParams: CreationAddBean.CreationAddParams? = null

    var uploadCallback: ((creationId: Int, successCount: Int, mediaList: ArrayList<LocalMedia?>?) -> Unit)? = null

    /**
     * -1 means no creation exists yet. onBatchSuccess then calls addCreation and stores the
     * returned id here, so later preCheck calls reuse it.
     */
    var creationId: Int = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GlideImageLoader.loadVersionedImage(
            binding.ivGif,
            R.drawable.icon_loading_4
        )
        // The shown count is the full size of mediaList, including entries that are null or have
        // no realPath.
        binding.tvProgress.text = getString(R.string.photo_update_progress, mediaList?.size.toString())
        val photoListener = PhotoUploadedListener(this@PhotoUploadedFragment)
        val filePaths = ArrayList<String>()
        // Null entries and entries without a realPath are skipped, so total can be smaller than
        // the count shown above.
        mediaList?.forEach {
            it?.realPath?.let {
                path -> filePaths.add(path)
            }
        }
        if (filePaths.isNotEmpty()) {
            // The helper is created on first use and kept as a shared instance for later uploads.
            if (UploadFileHelper.instance == null) {
                UploadFileHelper.instance = UploadFileHelper()
            }
            val helper = UploadFileHelper.instance
            if (helper != null && filePaths.isNotEmpty()) {
                val dir = UploadFileHelper.getUploadDir(3)
                val ossPaths = ArrayList<String>()
                val localPaths = ArrayList<String>()
                // The same counter, the ossPaths and localPaths lists, total and the listener are
                // handed to every BatchOssCallback in this batch.
                val finishedCount = AtomicInteger(0)
                val total = filePaths.size
                for (path in filePaths) {
                    // An empty path returns from onViewCreated. The remaining paths are not
                    // uploaded, while puts already started carry on.
                    if (TextUtils.isEmpty(path)) {
                        return
                    }
                    val fileName = UploadFileHelper.getFileName(path)
                    // The object key is the upload directory plus the file name, in the
                    // "metastyle" bucket.
                    val request = PutObjectRequest("metastyle", dir + fileName, path)
                    helper.ossClient.asyncPutObject(
                        request,
                        BatchOssCallback(finishedCount, dir, fileName, ossPaths, localPaths, path, photoListener, total)
                    )
                }
            }
        }
    }

    fun preCheck(param: CreationUploadBean.CreationUploadParams, filePaths: ArrayList<String>) {
        val model = viewModel
        val uploadLiveData = MutableLiveData<ArrayList<CreationUploadBean.CreationUploadResponse>>()
        model.loading.setValue(false)
        // request type 2, matched again in the error observer below
        val subscriber = model.ResultObserver(uploadLiveData, 2)
        AppRepository.subscribe(model.repository.api.uploadCreation(param), subscriber)
        uploadLiveData.observe(this) {
            DebugLog.log("照片校验成功=$creationId, 成功=${it.size}")
            if (it.isNotEmpty()) {
                for (upload in it) {
                    if (upload.state == 0) {
                        // Each response with state 0 is matched back to its local file by
                        // position. For example, if imgUrls is [a, b] and b comes back with state
                        // 0, then filePaths[1] is looked up and removed from mediaList. This
                        // relies on imgUrls and filePaths having the same order.
                        val itemIndex = param.imgUrls.indexOf(upload.imgUrl)
                        val path = filePaths[itemIndex]
                        // Removing through the iterator lets items be deleted during the walk, and
                        // every entry with that path is removed.
                        mediaList?.iterator()?.run {
                            while (hasNext()) {
                                val media = next()
                                if (media?.realPath == path) {
                                    remove()
                                }
                            }
                        }
                    }
                }
                // The count passed is the number of response items, not the number with state 0.
                // The list passed is mediaList after the state-0 entries were removed.
                uploadCallback?.invoke(creationId, it.size, mediaList)
            }
        }
        viewModel.errorLiveData.observe(this) {
            DebugLog.log("照片校验失败=$creationId, 失败=${it.second}")
            // Only errors tagged with request type 2 are handled. A NetErrorException with code
            // "500" reports the current mediaList size together with an empty list.
            if (it.first == 2) {
                val err = it.second
                if (err is NetErrorException) {
                    if (err.code == "500") {
                        uploadCallback?.invoke(creationId, mediaList?.size ?: 0, ArrayList())
                    }
                }
            }
        }
    }

    class PhotoUploadedListener(
        private val fragment: PhotoUploadedFragment
    ) : UploadFileHelper.BatchUploadListener {

        override fun onBatchSuccess(ossFilePaths: ArrayList<String>, localFilePaths: ArrayList<String>) {
            // requires the view to still exist
            fragment.binding
            fragment.hostActivity.runOnUiThread {
                DebugLog.log("创作id=${fragment.creationId}")
                if (fragment.creationId != -1) {
                    fragment.preCheck(
                        CreationUploadBean.CreationUploadParams(fragment.creationId, ossFilePaths),
                        localFilePaths
                    )
                } else {
                    fragment.creationParams?.let { params ->
                        fragment.viewModel.addCreation(params).observe(fragment) {
                            val creationId = it.id
                            fragment.creationId = creationId
                            fragment.preCheck(
                                CreationUploadBean.CreationUploadParams(creationId, ossFilePaths),
                                localFilePaths
                            )
                        }
                    }
                }
            }
        }

        override fun onBatchFailure() {

        }

        override fun onBatchProgress(current: Int, total: Int) {
            // requires the view to still exist
            fragment.binding
            fragment.hostActivity.runOnUiThread {

            }
        }

    }
}
