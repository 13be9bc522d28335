package api

import com.braverex.mvvm.KJResponse
import com.valmeto.metahair.bean.HairCutCutBean
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.bean.SketchListBean
import com.valmeto.metahair.bean.StartDesignBean
import com.valmeto.metahair.bean.StartDesignBeanNew
import com.valmeto.metahair.bean.StartSketchDesignParams
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service of the AI hair designs: the model design (request id, start, poll), the haircut and
 * stylist designs with their refined result, the time axis and the speed sketch.
 */
@JvmSuppressWildcards
interface DesignApi {

    /** The id the next generate/start is sent with. */
    @GET("/app/v1/hairstyling/generate/request-id")
    fun createRequestId(): Single<KJResponse<Int>>

    /** Starts a design of the photo with a model; state 1 designing, 2 done, 3 failed. */
    @POST("/app/v1/hairstyling/generate/start")
    fun startDesign(@Body params: StartDesignBeanNew.StartDesignBeanNewParams): Single<KJResponse<StartDesignBeanNew.StartDesignBeanNewResponse>>

    /** The design of that id (polled until state 2 or 3). */
    @GET("/app/v1/hairstyling/generate/query")
    fun queryGenerate(@Query("id") id: Int): Single<KJResponse<StartDesignBeanNew.StartDesignBeanNewResponse>>

    /** Deletes my design of that id (the result screen's delete). */
    @POST("/app/v1/hairstyling/generate/delete")
    fun deleteGenerate(@Body params: Map<String, Int>): Single<KJResponse<String>>

    /** Cuts the hair on the photo by the chosen demand and details. */
    @POST("/app/v1/hair-art/haircut")
    fun hairCuttingFromParams(@Body params: HairCutCutBean.HaircutCutParamsBean): Single<KJResponse<HairCutCutBean.HairCutCutResponseBean>>

    /** Designs the photo with a stylist (number results). */
    @POST("/app/v1/hair-art/designer-cut")
    fun hairCuttingFromStartDesign(@Body params: StartDesignBean): Single<KJResponse<ArrayList<HairCutCutBean.HairCutCutResponseBean>>>

    /** The refined ("finishing") result of a haircut, by {id: hairArtGenerateId}. */
    @POST("/app/v1/hair-art/celebrity")
    fun celebrity(@Body params: Map<String, Any>): Single<KJResponse<HairCutCutBean.HairCutCutResponseBean>>

    /** The time axis steps (growth coefficients). */
    @GET("/app/v1/time-axis/coefficient/list")
    fun getCoefficientList(): Single<KJResponse<ArrayList<ModelResponse.TimeAxis>>>

    /** The design of the photo after the hair grew by params.coefficient: the new image URL. */
    @POST("/app/v1/time-axis/generate")
    fun getTimeAxisHairModelResult(@Body params: ModelParams.DesignHairStyleParams): Single<KJResponse<String>>

    /** The sketch styles by class. */
    @GET("/app/v1/sketch/style/list")
    fun getSketchList(): Single<KJResponse<ArrayList<SketchListBean>>>

    /** Starts a sketch of the checked photo (opName) in a style: {status "done", opName}. */
    @POST("/app/v1/sketch/start")
    fun startSketchDesign(@Body params: StartSketchDesignParams): Single<KJResponse<ModelResponse.ImageCheckResponse>>

    /** The sketch of opName: status processing / success with its images. */
    @GET("/app/v1/sketch/result")
    fun querySketchResult(@Query("opName") opName: String): Single<KJResponse<ModelResponse.SketchResultResponse>>
}
