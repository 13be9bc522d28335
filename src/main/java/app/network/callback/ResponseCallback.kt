package app.network.callback

import app.facebeauty.SwitchRunnable
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands a call's outcome to [delegate] on [executor] (the main thread), reporting it as the outcome of [outer].
 */
class ResponseCallback<T>(
    @JvmField val outer: Call<T>,
    private val delegate: Callback<T>,
    private val executor: Executor
) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        executor.execute { delegate.onResponse(outer, response) }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        executor.execute(SwitchRunnable(1, this, delegate, t))
    }
}
