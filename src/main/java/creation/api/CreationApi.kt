package creation.api

import com.braverex.mvvm.KJResponse
import com.valmeto.metahair.bean.CreationModelPersonalBean
import com.valmeto.metahair.bean.CreationTextBean
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoints for creations; every call returns a Single wrapping KJResponse.
 */
@JvmSuppressWildcards
interface CreationApi {

    //获取creation list
    @GET("/app/v1/creation/list")
    fun fetchCreationList(
        @Query("creationType") type: Int
    ): Single<KJResponse<java.util.ArrayList<CreationTextBean.CreationTextResponse>?>>

    //编辑模型
    @POST("/app/v1/creation/model/edit")
    fun editModel(@Body body: MutableMap<String, Any>): Single<KJResponse<String>>

    //删除模型
    @POST("/app/v1/creation/model/delete")
    fun deleteModel(@Body body: MutableMap<String, Any>): Single<KJResponse<String>>

    //获取个人模型
    @GET("/app/v1/creation/model/personal-model-page")
    fun fetchPersonalModelPage(
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): Single<KJResponse<CreationModelPersonalBean>>

    //获取creation未读数
    @GET("/app/v1/creation/get-not-read")
    fun fetchNotReadCount(
        @Query("creationType") type: Int
    ): Single<KJResponse<Int>>

    //一键同款 {id: publishId, creationModelId?, opName?}
    @POST("/app/v1/creation/same-style")
    fun getCopySameStyleCreationText(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Single<KJResponse<CreationTextBean.CreationTextResponse>>
}
