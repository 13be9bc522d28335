package callback

import androidx.lifecycle.MutableLiveData
import app.bridge.AppRepository
import com.valmeto.metahair.aigenerate.ui.GenerateActivity
import com.valmeto.metahair.aigenerate.ui.QueryResultCallback
import com.valmeto.metahair.mivovia.bean.GenearteVideo
import java.util.TimerTask

/**
 * One poll of the themed-video generation (GenerateActivity's timer runs it every 3 s): asks for the video by id
 * on the main thread and hands the answer to QueryResultCallback, which ends the polling on state 2 or 3.
 */
class ResultPollTask(private val activity: GenerateActivity, private val id: Int) : TimerTask() {
    override fun run() {
        activity.runOnUiThread {
            val viewModel = activity.viewModel
            val result = MutableLiveData<GenearteVideo.GenearteVideoResponse?>()
            AppRepository.subscribe(viewModel.repository.api.queryGenerateVideoResult(id), viewModel.NoLoadingResultListener(result))
            val callback = QueryResultCallback(activity)
            result.observe(activity) { callback(it) }
        }
    }
}
