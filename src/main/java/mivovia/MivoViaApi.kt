package mivovia

import com.braverex.mvvm.KJResponse
import com.valmeto.metahair.aigenerate.bean.GenerateParams
import com.valmeto.metahair.aigenerate.bean.ThemeBean
import com.valmeto.metahair.mivovia.bean.GenearteVideo
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import com.valmeto.metahair.mivovia.bean.MivoViaListBean
import com.valmeto.metahair.mivovia.bean.MivoViaParamBean
import com.valmeto.metahair.square.bean.SquareBean

@JvmSuppressWildcards
interface MivoViaApi {

    /**
     * The leading slash resolves against the base URL's host root; templateId is substituted into
     * the path.
     */
    @GET("/app/v1/ai-template-theme/list/{templateId}")
    fun listThemes(
        @Path("templateId") templateId: Int
    ) : Single<KJResponse<List<ThemeBean>>>

    /**
     * The leading slash drops any path from the base URL; params is serialized as the request
     * body.
     */
    @POST("/app/v1/ai-video/generate/common-start")
    fun generateCommonVideo(@Body params: GenerateParams)
            : Single<KJResponse<GenearteVideo.GenearteVideoResponse>>

    /** A generated video (polled until state 2 done / 3 failed). */
    @GET("/app/v1/ai-video/generate/result")
    fun queryGenerateVideoResult(@Query("id") id: Int): Single<KJResponse<GenearteVideo.GenearteVideoResponse?>>

    /** The user's videos grouped by day. */
    @GET("/app/v1/ai-video/generate/list")
    fun loadVideoList(): Single<KJResponse<ArrayList<MivoViaListBean>?>>

    /** The choices (styles, backgrounds) of a video business type: paramType 1 styles, 2 the second set. */
    @GET("/app/v1/ai-video/param/list")
    fun loadParams(@Query("businessType") businessType: Int, @Query("paramType") paramType: Int): Single<KJResponse<ArrayList<MivoViaParamBean>>>

    /** The blessing texts of a video business type. */
    @GET("/app/v1/ai-video/blessing/list")
    fun loadBlessings(@Query("businessType") businessType: Int): Single<KJResponse<ArrayList<String>>>

    /** Starts a video from chosen params (the AI video screen). */
    @POST("/app/v1/ai-video/generate/start")
    fun submitGenerateVideo(@Body params: GenearteVideo.GenerateParams): Single<KJResponse<GenearteVideo.GenearteVideoResponse>>

    /** Starts a festival video. */
    @POST("/app/v1/ai-video/generate/other-start")
    fun generate(@Body params: GenearteVideo.GenerateOtheParams): Single<KJResponse<GenearteVideo.GenearteVideoResponse>>

    /** The themes (model videos) of a themed-video business type. */
    @GET("/app/v1/ai-video/theme/list")
    fun getLikeTheme(@Query("businessType") businessType: Int, @Query("type") type: Int): Single<KJResponse<ArrayList<MivoViaParamBean>>>

    /** The AI-video showcase's cases. */
    @GET("/app/v1/ai-video/case/list")
    fun fetchVideoList(): Single<KJResponse<List<SquareBean>>>
}
