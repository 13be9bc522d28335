/*
 * Wraps image requests in a view model. Each request method sets requestFlag, subscribes one API
 * call through AppRepository with a ResultObserver, and returns a new MutableLiveData that
 * receives the result, so callers must observe the returned object. uploadFile hands files to the
 * shared UploadFileHelper.
 */
package figure.repository

import androidx.lifecycle.MutableLiveData
import app.bridge.BaseViewModel
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.util.UploadFileHelper
import app.reflect.ClassBinding
import app.bridge.AppRepository

class ImagePreprocessRepository: BaseViewModel<ClassBinding>(ClassBinding.instance){

    fun preprocessImage(imageUrl: String): MutableLiveData<ModelResponse.ImgPreprocess> {
        requestFlag.setValue(false)
        val result = MutableLiveData<ModelResponse.ImgPreprocess>()
        // Each call creates a fresh LiveData, so two calls never share a result.
        AppRepository.subscribe(repository.api.preprocessImage(imageUrl), ResultObserver(result, 100001))
        return result
    }

    fun uploadFile(fileType: Int, filePath: String?, uploadListener: UploadFileHelper.UploadCallback?) {
        // The helper is created on the first upload and reused afterwards; the null-safe call on
        // the next line covers getInstance still returning null.
        if (UploadFileHelper.getInstance() == null) {
            UploadFileHelper.setInstance(UploadFileHelper())
        }
        UploadFileHelper.getInstance()?.uploadFile(fileType, filePath, uploadListener)
    }

    /**
     * Same as preprocessImage, except that it passes true to requestFlag.j and calls
     * preprocessMivoViaImage.
     */
    fun preprocessImageFlagged(imageUrl: String): MutableLiveData<ModelResponse.ImgPreprocess> {
        requestFlag.setValue(true)
        val result = MutableLiveData<ModelResponse.ImgPreprocess>()
        AppRepository.subscribe(repository.api.preprocessMivoViaImage(imageUrl), ResultObserver(result, 100001))
        return result
    }

    /**
     * Whether the photo (its URL) suits a speed sketch (sketch/image/check): the result's status "Image Ok" and the
     * name the photo goes on with (opName).
     */
    fun checkSketchImage(imageUrl: String): MutableLiveData<ModelResponse.ImageCheckResponse> {
        requestFlag.setValue(false)
        val result = MutableLiveData<ModelResponse.ImageCheckResponse>()
        // The URL is sent in a parameter map under the key imgUrl.
        val params: MutableMap<String, Any> = mutableMapOf("imgUrl" to imageUrl)
        AppRepository.subscribe(repository.api.checkSketchImage(params), ResultObserver(result, 100001))
        return result
    }
}
