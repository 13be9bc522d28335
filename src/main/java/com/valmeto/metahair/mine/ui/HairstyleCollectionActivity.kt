/*
 * Runs the hairstyle-collection form: it shows server HTML in a WebView, lets the user pick up to
 * three images, compresses and uploads each one, and submits a name, an introduction and the
 * uploaded URLs. Picked images go from PictureSelector into pathList, then through compress and
 * uploadImg. The upload success callback records the returned URL in imagePath, keyed by local
 * path. pathList drives the grid, and onDelPhoto removes a path from both collections so the grid
 * and the submitted URLs stay in step. initPhoto must run before any selection because it creates
 * imgAdapter and seeds the sentinel.
 */
package com.valmeto.metahair.mine.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.valmeto.metahair.router.ArouteruPath
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.adapter.CameraImgAdapter
import com.valmeto.metahair.databinding.ActivityHairstyleCollectionBinding
import com.valmeto.metahair.figure.ui.LoadingDialog
import com.valmeto.metahair.mine.body.HairstyleCollectionBody
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.valmeto.metahair.util.UploadFileHelper
import engine.PictureImageEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.orhanobut.logger.Logger

import java.io.File
import java.text.DecimalFormat

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

@Route(path = ArouteruPath.MY_HAIRSTY_COLLECTION)
class HairstyleCollectionActivity : BaseActivity<ActivityHairstyleCollectionBinding, MineVM>(
    MineVM::class.java), View.OnClickListener {

    private lateinit var imgAdapter: CameraImgAdapter
    /**
     * Maps a local file path to the URL the upload returned for it. Only paths whose upload
     * succeeded have an entry, and only the values are submitted.
     */
    private val imagePath: HashMap<String, String?> = HashMap()
    /**
     * Backing list of imgAdapter: local paths in pick order, then "add" while fewer than maxCount
     * are present. For example, two photos give [a, b, "add"] and three give [a, b, c].
     */
    private val pathList: MutableList<String> = java.util.ArrayList()
    private val maxCount = 3
    /**
     * Collects each returned URL. It is cleared on every submit tap but is not read when the
     * request is built.
     */
    private var imageList = ArrayList<String?>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initPhoto()

        // The detail arrives as a URL-encoded string, which showHtmlContent decodes.
        viewModel.getHairstyleCollectionDetail().observe(this) {
            showHtmlContent("", it)

        }


    }

    fun backClick(v: View) {
        finish()
    }

    private fun initView() {
        binding.tvTitle.text = "发型征集"
        ClickUtils.applySingleDebouncing(arrayOf(binding.rlHistory), this)


        ClickUtils.applySingleDebouncing(binding.rlHistory) {
            ARouter.getInstance().build("/minefragment/HairstyleCollectionHistoryActivity").navigation()
        }

        // Global debouncing suppresses a quick second tap, so a double click does not post the
        // form twice.
        ClickUtils.applyGlobalDebouncing(binding.btnCommit) {
            Logger.e("ppp:${imagePath}.size")
            imageList.clear()

            // "add" is only ever kept last, so it sits at index 0 only when the grid holds no
            // photo. With [a, "add"], the else branch runs.
            if (pathList[0] == "add") {

                ToastUtils.showShort("发型图片不能为空")

            } else {

                val body = HairstyleCollectionBody()
                body.setCollectName(binding.etName.text.toString())
                body.setIntroduce(binding.etDetail.text.toString())
                var list:MutableList<String?> = mutableListOf()

                // An image still uploading has no imagePath entry yet, so it is left out of this
                // list.
                body.setImgUrls(ArrayList())
                // each uploaded image url is sent once
                imagePath.forEach { (_, value) -> list.add(value)
                    body.getImgUrls().add(value) }

                // The toast and finish run only when the returned LiveData emits a value, not on
                // the tap itself.
                viewModel.commitHairstyleCollection(body).observe(this) {

                    ToastUtils.showShort("提交成功")
                    finish()
                }

            }


        }
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun getTitleText(): String {
        return ""
    }

    private fun initPhoto() {
        // Seeds the sentinel so an empty grid still shows one tile for opening the picker.
        pathList.add("add")
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.recycler.layoutManager = gridLayoutManager
        imgAdapter = CameraImgAdapter(this)
        // Later edits go to pathList and are followed only by notifyDataSetChanged, so the grid
        // relies on the adapter holding this same list.
        imgAdapter.setNewInstance(pathList)
        imgAdapter.setOnItemClickListener(object : CameraImgAdapter.OnItemClickListener {
            override fun selectorPictures() {
                showPictureSelector()
            }

            override fun showPreviewImages(position: Int) {
                previewImages(position)
            }

            override fun deletePhoto(path: String) {
                onDelPhoto(path)
            }
        })
        binding.recycler.adapter = imgAdapter
    }

    private fun showPictureSelector() {
        // i counts real photos without the sentinel. With [a, "add"], i is 1, so the picker allows
        // 3 - 1 = 2 more.
        var i = pathList.size
        if (pathList.contains("add")) i = pathList.size - 1
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(PictureImageEngine.Holder.INSTANCE).setMaxSelectNum(maxCount - i)
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: java.util.ArrayList<LocalMedia?>) {
                    if (result.isEmpty())
                        return
                    // The sentinel is dropped before appending so new paths do not land after it;
                    // notifyImgChanged puts it back at the end if room remains.
                    pathList.remove("add")

                    result.forEach {
                        if (it != null) {
                            val realPath: String? = it.realPath
                            // Media with no realPath are not added to the grid. They still reach
                            // compress, but no upload starts for them because onSuccess requires a
                            // non-null realPath.
                            if (realPath != null) {

                                pathList.add(realPath)
                            }
                        }
                    }
                    notifyImgChanged()

                    // Runs after the grid update, so the pictures appear at once while each image
                    // is compressed and uploaded on its own.
                    compress(result)
                }

                override fun onCancel() {

                }
            })

    }

    private fun notifyImgChanged() {
        // Removing and then re-adding keeps the sentinel last and present at most once. At three
        // photos it stays off, which also hides the picker tile.
        pathList.remove("add")
        if (pathList.size < maxCount) pathList.add("add")
        imgAdapter.notifyDataSetChanged()
    }

    private fun compress(results: List<LocalMedia?>) {
        for (media in results) {
            val realPath: String? = media?.realPath
            // ignoreBy(100) leaves files of 100 KB or less uncompressed. If compression fails,
            // onError fires, no upload starts, and that image is removed from the grid.
            Luban.with(this).load(realPath).ignoreBy(100).setCompressListener(object : OnCompressListener {
                override fun onStart() {

                }

                override fun onSuccess(index: Int, compressFile: File?) {
                    // The upload is given realPath, the picked file; compressFile is only checked
                    // for null.
                    if (compressFile != null && realPath != null) {

                        uploadImg(realPath)

                    }
                }

                override fun onError(index: Int, e: Throwable?) {
                    // pathList and the adapter are changed here, so the work is posted to the UI
                    // thread.
                    runOnUiThread {
                        ToastUtils.showShort("图片处理失败，请重新选择")
                        realPath?.let { onDelPhoto(it) }
                    }
                }

            }).launch();
        }
    }

    private fun upload(filePath: String, loadingDialog: LoadingDialog) {

        val df = DecimalFormat("#0.00");
        viewModel.uploadAvatar(filePath, object : UploadFileHelper.UploadFileListener {
            override fun onUploadProgress(progress: Float, filePath: String?) {
                runOnUiThread {
                    loadingDialog.showLoading(2, "上传中${df.format(progress * 100)}%...");
                }
            }

            override fun onUploadSuccess(path: String, filePath: String?) {

                Logger.d("path:$path")
                imageList.add(path)


                Logger.d("数量:${imageList.size}")
            }

            override fun onUploadError(errorMsg: String?) {
            }

        })
    }

    fun uploadImg(filePath: String?) {


        val df = DecimalFormat("#0.00");
        viewModel.uploadAvatar(filePath, object : UploadFileHelper.UploadFileListener {
            override fun onUploadProgress(progress: Float, filePath: String?) {
                runOnUiThread {
                    df.format(progress * 100)
                }
            }

            override fun onUploadSuccess(path: String, filePath: String?) {


                // This filePath is the callback's own parameter, which shadows the method
                // argument, so the stored key is whatever path the upload helper reports.
                if (filePath != null) {
                    imagePath[filePath] = path
                }


                imageList.add(path)

                Logger.d("path:${path}${imageList.size}>>>${pathList.size}")
                Logger.d("数量:${imageList.size}${pathList.size}")

                if (imageList.size == pathList.size) {

                }


            }

            override fun onUploadError(errorMsg: String?) {
                // On failure, the outer filePath is removed from the grid and from imagePath, so a
                // failed image is not submitted.
                runOnUiThread {
                    ToastUtils.showShort("图片上传失败，请重新选择")
                    filePath?.let { onDelPhoto(it) }
                }
            }

        })
    }

    private fun previewImages(position: Int) {
        val list: MutableList<String?> = java.util.ArrayList()
        pathList.forEach { path ->
            if (path != "add") {
                list.add(path)
            }

        }
    }

    /**
     * Removes by value. If the same path appears twice in pathList, only the first copy goes,
     * while imagePath loses its single entry.
     */
    private fun onDelPhoto(path: String) {

        pathList.remove(path)
        imagePath.remove(path)
        notifyImgChanged()
    }


    private fun showHtmlContent(title: String, content: String) {
        // The decoded content is placed in a fixed page with a mobile viewport, no zoom and 15px
        // body text.
        val html = "<html lang=''><head>  " +
                "<meta charset='utf-8'>  " +
                "<meta name='viewport' content='width=device-width," +
                "initial-scale=1,maximum-scale=1,user-scalable=0'></head>" +
                "<body style='font-size:15px;color: #333333'><p style='font-weight: bold;" +
                " font-size:23px; color: #0E0E0E'></p>" + EncodeUtils.urlDecode(content) + "</body></html>"


        val newHtml = getNewHtml(html)
        if (null != newHtml) {

            binding.webview.loadDataWithBaseURL(
                null,
                newHtml,
                "text/html",
                "utf-8",
                null
            )
        }
    }

    /**
     * Jsoup sets each attr on every matched element. Setting style replaces any inline style the
     * content already had, so style='width:800px' becomes 'max-width:100%;height:auto'.
     */
    private fun getNewHtml(html: String): String {
        val input = html
        val document: Document = Jsoup.parse(input)
        // image-wrapper
        val wrapper = document.select("div:has(img)")
        wrapper.attr("style", "text-align:center").attr("max-width", ScreenUtils.getScreenWidth().toString() + "px")
            .attr("height", "auto")
        val elements: Elements = document.select("img") // 查找所有的<img>元素
        elements.attr("max-width", "100%")
            .attr("height", "auto")
            .attr("style", "max-width:100%;height:auto")
        // video-wrapper
        val wrapperVideo = document.select("div:has(video)")
        wrapperVideo.attr("style", "text-align:center").attr("max-width", ScreenUtils.getScreenWidth().toString() + "px")
            .attr("height", "auto")
        val video = document.select("video")
        video.attr("max-width", "100%")
            .attr("height", "auto")
            .attr("style", "max-width:100%;height:auto")

        for (element in elements) {
            // A click on an image calls window.JsApi.onImgClick with its src, so it depends on the
            // WebView exposing an object named JsApi.
            element.attr("onclick", "window.JsApi.onImgClick(this.src);")
        }

        // Returns the whole document serialised again, including the html, head and body wrapper
        // added in showHtmlContent.
        return document.toString()
    }

}
