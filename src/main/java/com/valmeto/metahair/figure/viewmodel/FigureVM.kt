/*
 * View model that offers two actions. It uploads one local file through the `UploadFileHelper`
 * singleton, and it starts image preprocessing through `FigureRepository`. For preprocessing it
 * returns a new `LiveData` that `DefaultResultListener` is given to fill.
 */
package com.valmeto.metahair.figure.viewmodel

import androidx.lifecycle.MutableLiveData

import com.braverex.mvvm.BaseViewModel
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.figure.repository.FigureRepository
import com.valmeto.metahair.util.UploadFileHelper

class FigureVM : BaseViewModel<FigureRepository>(FigureRepository) {

    fun uploadAvatar(path: String, listener: UploadFileHelper.UploadFileListener) {
        UploadFileHelper.getInstance().uploadOneFile(path, listener)
    }

    fun imgPreprocess(imageUrl:String): MutableLiveData<ModelResponse.ImgPreprocess> {
        // A new `LiveData` is made per call, so each caller observes only the result of its own
        // request.
        val data = MutableLiveData<ModelResponse.ImgPreprocess>()
        // Sets the inherited loading flag to false before the request is handed to the repository.
        loadingLiveData.value = false
        repository.imgPreprocess(ModelParams.ImgPreprocess(imageUrl), DefaultResultListener(data, 1000))
        return data
    }
}
