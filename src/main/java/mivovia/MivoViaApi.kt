package mivovia

import com.braverex.mvvm.KJResponse
import com.valmeto.metahair.aigenerate.bean.GenerateParams
import com.valmeto.metahair.aigenerate.bean.ThemeBean
import com.valmeto.metahair.mivovia.bean.GenearteVideo
import io.reactivex.Single as h_2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MivoViaApi {

    /**
     * The leading slash resolves against the base URL's host root; templateId is substituted into
     * the path.
     */
    @GET("/app/v1/ai-template-theme/list/{templateId}")
    fun listThemes(
        @Path("templateId") templateId: Int
    ) : h_2<KJResponse<List<ThemeBean>>>

    /**
     * The leading slash drops any path from the base URL; params is serialized as the request
     * body.
     */
    @POST("/app/v1/ai-video/generate/common-start")
    fun generateCommonVideo(@Body params: GenerateParams)
            : h_2<KJResponse<GenearteVideo.GenearteVideoResponse>>

}
