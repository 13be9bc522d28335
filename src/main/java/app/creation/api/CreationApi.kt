package app.creation.api

import io.reactivex.Single
import com.braverex.mvvm.KJResponse
import com.valmeto.metahair.bean.AICreationListBean
import com.valmeto.metahair.bean.CreationAddBean
import com.valmeto.metahair.bean.CreationAgainBean
import com.valmeto.metahair.bean.CreationByResolutionBean
import com.valmeto.metahair.bean.CreationQuantityBean
import com.valmeto.metahair.bean.CreationReadParams
import com.valmeto.metahair.bean.CreationResultBean
import com.valmeto.metahair.bean.CreationStyleBean
import com.valmeto.metahair.bean.CreationUploadBean
import com.valmeto.metahair.bean.CreationUploadListBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for the creation endpoints. Every call returns a Single wrapping a
 * KJResponse, and callers read the payload from that wrapper. The upload call adds
 * CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT headers set to 120000. Retrofit sends these as
 * plain request headers, so they change nothing unless the HTTP client reads them.
 * getCreationDetail sends its id twice, once in the path and once as the "id" query parameter, so
 * both arguments must be given.
 */
interface CreationApi {

    /**
     * Parameters go in the request body as a plain string map, and the result comes back as a
     * String. Map keys are not checked at compile time, so a misspelt key reaches the server
     * unchanged.
     */
    @POST("/app/v1/creation/model/check-model-expire")
    fun getModelExpire(@Body params: Map<String, String>): Single<KJResponse<String>>

    /***---------------------------------------------------创作接口---------------------------------------------------------*/

    /**
     * 获取创作列表
     */
    @GET("/app/v1/creation/list")
    fun getCreationList(): Single<KJResponse<ArrayList<AICreationListBean>>>

    /**
     * 已上传照片列表
     *
     * @param creationId 创作id
     */
    @GET("/app/v1/creation/upload/list")
    fun getUploadList(@Query("creationId") creationId: Int): Single<KJResponse<ArrayList<CreationUploadListBean>>>


    /**
     * 上传照片接口
     * @param params 请求参数
     */
    @POST("/app/v1/creation/upload/upload")
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    fun uploadCreation(@Body params: CreationUploadBean.CreationUploadParams): Single<KJResponse<ArrayList<CreationUploadBean.CreationUploadResponse>>>


    /**
     * 创作风格列表
     *
     * @param sex 用户性别
     */
    @GET("/app/v1/creation/classification/list")
    fun getCreationStyles(@Query("sex") sex: Int): Single<KJResponse<ArrayList<CreationStyleBean>>>

    /**
     * 创作数量列表
     */
    @GET("/app/v1/creation/amount/list")
    fun getCreationQuantities(): Single<KJResponse<ArrayList<CreationQuantityBean>>>

    /**
     * 创作再来一张
     */
    @POST("/app/v1/creation/again")
    fun createAgain(@Body params: CreationAgainBean.CreationAgainParams): Single<KJResponse<CreationAgainBean.CreationAgainResponse>>

    /**
     * 开始创作
     */
    @POST("/app/v1/creation/start")
    fun startCreation(@Body params: CreationAddBean.CrationStartParams): Single<KJResponse<CreationAddBean.CreationResponse>>

    /**
     * 创作提交
     *
     * @param params 创作参数
     */
    @POST("/app/v1/creation/add")
    fun addCreation(@Body params: CreationAddBean.CreationAddParams): Single<KJResponse<CreationAddBean.CreationResponse>>

    /**
     * 删除创作
     *
     * @param params 创作参数
     */
    @POST("/app/v1/creation/delete")
    fun deleteCreation(@Body params: Map<String, Int>): Single<KJResponse<String>>

    /**
     * 根据创作id获取创作结果列表
     *
     * @param creationId 创作id
     */
    @GET("/app/v1/creation/detail/list")
    fun getCreationDetailList(@Query("creationId") creationId: Int): Single<KJResponse<ArrayList<CreationResultBean>>>

    /**
     * 按分辨率重新生成
     *
     * @param params 创作参数
     */
    @POST("/app/v1/creation/detail/create-by-resolution")
    fun createByResolution(@Body params: CreationByResolutionBean.CreationByResolutionParams): Single<KJResponse<CreationByResolutionBean.CreationByResolutionResponse>>


    /**
     * 获取未读个数
     * @param creationType 创作类型
     */
    @GET("/app/v1/creation/get-not-read")
    fun getNotReadCount(@Query("creationType") creationType: Int): Single<KJResponse<Int>>


    /**
     * 标记已读
     * @param params 参数
     */
    @POST("/app/v1/creation/read")
    fun markCreationRead(@Body params: CreationReadParams): Single<KJResponse<String>>

    /**
     * 获取创作详情
     * @param pathId 路径中的id
     * @param queryId 查询参数中的id
     */
    @GET("/app/v1/creation/{id}")
    fun getCreationDetail(@Path("id") pathId: String, @Query("id") queryId: String): Single<KJResponse<CreationAddBean.CreationResponse>>


}
