package entities

import com.braverex.mvvm.KJResponse
import com.valmeto.metahair.bean.DesignerListBean
import com.valmeto.metahair.bean.HairDressingBean
import com.valmeto.metahair.bean.HaircutCharacterSkuBean
import com.valmeto.metahair.bean.ModelResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Requests of the hair style screens reached through EntityRegistry (HairStyleViewModel.registry): the
 * models of a hair classify, the stylists, and the haircut options with their valid combinations.
 */
interface EntityData {

    /** 分类下的发型模型 */
    @GET("/app/v1/hair-storehouse/model-list")
    fun getModelListByClassifyId(@Query("classifyId") classifyId: String): Single<KJResponse<ArrayList<ModelResponse.Model>>>

    /** 造型师列表 */
    @GET("/app/v1/hair-cut/designer/list")
    fun getDesigners(): Single<KJResponse<ArrayList<DesignerListBean>>>

    /** 剪发需求、特征与特征详情 */
    @GET("/app/v1/hair-cut/character/list")
    fun requestCharacters(): Single<KJResponse<ArrayList<HairDressingBean>>>

    /** 每个需求可组合的特征详情 */
    @GET("/app/v1/hair-cut/character/sku")
    fun requestCharacterDetails(): Single<KJResponse<ArrayList<HaircutCharacterSkuBean>>>

    /** 与已选特征详情（逗号分隔的 id）可组合的特征详情 id */
    @GET("/app/v1/hair-cut/character/sku-details")
    fun fetchSkuDetails(@Query("detailIds") detailIds: String): Single<KJResponse<ArrayList<Int>>>
}
