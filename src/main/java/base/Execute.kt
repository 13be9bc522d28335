package base

import app.bridge.AppRepository
import com.braverex.mvvm.BaseRepository
import com.braverex.mvvm.KJResponse
import io.reactivex.Single

/**
 * Runs this request and hands its data (or error) to listener on the main thread: AppRepository.subscribe.
 */
fun <T> Single<KJResponse<T>>.execute(listener: BaseRepository.ResultListener<T>) = AppRepository.subscribe(this, listener)
