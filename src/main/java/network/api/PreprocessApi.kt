/*
 * Declares Retrofit calls for image preprocessing and the sketch image check, each returning an
 * RxJava Single that sends the request when subscribed.
 */
package network.api

import com.braverex.mvvm.KJResponse
import com.valmeto.metahair.bean.ModelResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 预处理
 */
interface PreprocessApi {

    /**
     * 图片预处理
     */
    @GET("/app/v2/ai/preprocess")
    @Headers(
        "CONNECT_TIMEOUT:120000",
        "READ_TIMEOUT:120000",
        "WRITE_TIMEOUT:120000",
    )
    /**
     * Retrofit sends the timeout entries as plain request headers and does not apply them itself.
     * The leading slash resolves the path from the base URL's host, dropping any path on the base
     * URL.
     */
    fun preprocessImage(
        @Query("image") imgUrl: String,
    ): Single<KJResponse<ModelResponse.ImgPreprocess>>

    /**
     * 素描风-检测图片合格性
     */
    @POST("/app/v1/sketch/image/check")
    fun checkSketchImage(
        @Body params: MutableMap<String, Any>,
    ): Single<KJResponse<ModelResponse.ImageCheckResponse>>

    /**
     * AI视频图片预处理
     */
    @GET("/app/v1/ai-video/generate/preprocess")
    @Headers(
        "CONNECT_TIMEOUT:120000",
        "READ_TIMEOUT:120000",
        "WRITE_TIMEOUT:120000",
    )
    /**
     * Takes the same query parameter and headers and returns the same response type as
     * preprocessImage, but on the ai-video path.
     */
    fun preprocessMivoViaImage(
        @Query("image") imgUrl: String,
    ): Single<KJResponse<ModelResponse.ImgPreprocess>>

}
