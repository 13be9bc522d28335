package api

import com.braverex.mvvm.KJResponse
import com.valmeto.metahair.bean.AICreationLabelBean
import com.valmeto.metahair.bean.AIModelBean
import com.valmeto.metahair.bean.CreationDetailBean
import com.valmeto.metahair.bean.CreationDocumentListBean
import com.valmeto.metahair.bean.CreationPublist
import com.valmeto.metahair.bean.CreationReadParams
import com.valmeto.metahair.bean.CreationResolutionListBean
import com.valmeto.metahair.bean.CreationStyleListBean
import com.valmeto.metahair.bean.CreationTemplateListBean
import com.valmeto.metahair.bean.CreationTextBean
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service of the magic script (text-to-image creations, creationType 2): what a creation is made from (labels,
 * styles, sizes, models, templates, sample texts), making one, following it and publishing its picture.
 */
@JvmSuppressWildcards
interface MagicScriptApi {

    /** The label groups of the simple mode, each with its choices. */
    @GET("/app/v1/creation/label/list")
    fun getLabel(): Single<KJResponse<ArrayList<AICreationLabelBean>?>>

    /** The picture sizes of a creation type (2 = magic script). */
    @GET("/app/v1/creation/ai-generate-config")
    fun getAiGenerateConfig(@Query("type") type: Int): Single<KJResponse<ArrayList<CreationResolutionListBean>?>>

    /** The picture sizes of the free mode. */
    @GET("/app/v1/creation/resolution/list")
    fun getResolutionList(@Query("type") type: Int): Single<KJResponse<ArrayList<CreationResolutionListBean>?>>

    /** The styles of the free mode. */
    @GET("/app/v1/creation/style/list")
    fun getStyleList(): Single<KJResponse<ArrayList<CreationStyleListBean>>>

    /** Sample descriptions shown under the prompt. */
    @GET("/app/v1/creation/document/list")
    fun getDocumentList(): Single<KJResponse<ArrayList<CreationDocumentListBean>>>

    /** The user's own models and the recommended ones. */
    @GET("/app/v1/creation/model/list")
    fun getAIModel(): Single<KJResponse<AIModelBean?>>

    /** Prompt templates. */
    @GET("/app/v1/creation/template/list")
    fun getCreationTemplateList(): Single<KJResponse<ArrayList<CreationTemplateListBean>?>>

    /** The creation rules (HTML). */
    @GET("/app/v1/creation/operate-restriction")
    fun getOperateRestriction(): Single<KJResponse<String?>>

    /** Makes a text creation. */
    @POST("/app/v1/creation/create-text")
    fun createText(@Body params: CreationTextBean.CreationTextBeanParams): Single<KJResponse<CreationTextBean.CreationTextResponse>>

    /** The creation (its id goes in the path and as the id query parameter). */
    @GET("/app/v1/creation/{id}")
    fun getById(@Path("id") pathId: String, @Query("id") queryId: String): Single<KJResponse<CreationTextBean.CreationTextResponse>>

    /** The creation's pictures by style. */
    @GET("/app/v1/creation/detail/list")
    fun getDetail(@Query("creationId") creationId: Int): Single<KJResponse<ArrayList<CreationDetailBean>?>>

    /** Marks the finished creation as seen. */
    @POST("/app/v1/creation/read")
    fun read(@Body params: CreationReadParams): Single<KJResponse<String>>

    /** A new creation with the same parameters (another try, or again after a failure). */
    @POST("/app/v1/creation/regenerate")
    fun regenerate(@Body params: Map<String, Any>): Single<KJResponse<CreationTextBean.CreationTextResponse>>

    /** Publishes a picture of the creation to the market. */
    @POST("/app/v1/creation/publish/add")
    fun itemPush(@Body params: CreationPublist.PublishSaveParams): Single<KJResponse<CreationPublist.PublishSaveResponse?>>

    /** Deletes one picture of a creation. */
    @POST("/app/v1/creation/detail/delete")
    fun delete(@Body params: Map<String, Any>): Single<KJResponse<String>>

    /** Counts a share of the creation. */
    @POST("/app/v1/creation/share")
    fun share(@Body params: Map<String, Any>): Single<KJResponse<String>>
}
