/*
 * Handles like taps on HairAdapter items shown in ObroDexActivity. A signed-out user is sent to
 * LoginActivity with type "reloadLogin", and nothing is requested. Otherwise the current isPraise
 * picks cancelPraise or praise for bean.id. Each tap builds a fresh MutableLiveData fed by the
 * view model's ApiCallback and observes it with the activity as lifecycle owner. The flag flips
 * and onPraiseChanged runs only after the callback sets a value.
 */
package app.obrodex.ui

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import app.bridge.AppRepository
import app.hair.adapter.HairAdapter
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.home.ui.ObroDexActivity
import com.valmeto.metahair.login.ui.LoginActivity

class PraiseToggleListener(val activity: ObroDexActivity) : HairAdapter.HairLikeListener {
    override fun onLikeClick(bean: ModelResponse.CarefullyChosen, view: ImageView) {
        if (!App.SpMgr.instance().isLoggedIn()) {
            val bundle = Bundle()
            bundle.putString("type", "reloadLogin")
            activity.navigateWithBundle(LoginActivity::class.java, bundle)
            return
        }

        if (bean.isPraise) {
            // remove praise
            val viewModel = activity.viewModel
            val liveData = MutableLiveData<Any>()
            val repository = viewModel.repository
            val params = ModelParams.UserGenerateId(bean.id)
            val callback = viewModel.ApiCallback(liveData, -1)
            AppRepository.request(repository.api.cancelPraise(params), callback)
            // The observer ignores the posted value. Any emission counts as success, sets isPraise
            // to false and then notifies the activity.
            liveData.observe(activity) {
                bean.isPraise = false
                activity.onPraiseChanged(bean)
            }
        } else {
            // add praise
            val viewModel = activity.viewModel
            val liveData = MutableLiveData<Any>()
            val repository = viewModel.repository
            val params = ModelParams.UserGenerateId(bean.id)
            val callback = viewModel.ApiCallback(liveData, -1)
            AppRepository.request(repository.api.praise(params), callback)
            liveData.observe(activity) {
                bean.isPraise = true
                activity.onPraiseChanged(bean)
            }
        }
    }
}
