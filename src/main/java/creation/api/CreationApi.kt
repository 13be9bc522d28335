package creation.api

import com.braverex.mvvm.KJResponse
import com.valmeto.metahair.bean.CreationModelPersonalBean
import com.valmeto.metahair.bean.CreationTextBean
import io.reactivex.Single as h_2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoints for creations; every call returns an h_2 wrapping KJResponse.
 */
interface CreationApi {

    //获取creation list
    @GET("/app/v1/creation/list")
    fun fetchCreationList(
        @Query("creationType") type: Int
    ): h_2<KJResponse<java.util.ArrayList<CreationTextBean.CreationTextResponse>?>>

    //编辑模型
    @POST("/app/v1/creation/model/edit")
    fun editModel(@Body body: MutableMap<String, Any>): h_2<KJResponse<String>>

    //删除模型
    @POST("/app/v1/creation/model/delete")
    fun deleteModel(@Body body: MutableMap<String, Any>): h_2<KJResponse<String>>

    //获取个人模型
    @GET("/app/v1/creation/model/personal-model-page")
    fun fetchPersonalModelPage(
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): h_2<KJResponse<CreationModelPersonalBean>>

    //获取creation未读数
    @GET("/app/v1/creation/get-not-read")
    fun fetchNotReadCount(
        @Query("creationType") type: Int
    ): h_2<KJResponse<Int>>

    //一键同款 {id: publishId, creationModelId?, opName?}
    @POST("/app/v1/creation/same-style")
    fun getCopySameStyleCreationText(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): h_2<KJResponse<CreationTextBean.CreationTextResponse>>
}
