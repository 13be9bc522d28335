package app.hair.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.util.GlideHelper
import com.valmeto.metahair.widght.ShapeTextView
import com.sysania.metastyle.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The "guess you like" carousel pages of the hairstyle library (item_guess_viewpager): picture,
 * name, generate and like counts. The figure image asks to generate, the detail button opens the
 * hairstyle; both through listener, which the fragments set.
 */
class GuessLikeAdapter(dataList: ArrayList<ModelResponse.GuessLike>) : BaseQuickAdapter<ModelResponse.GuessLike, BaseViewHolder>(R.layout.item_guess_viewpager, dataList) {
    interface GuessLikeListener {
        fun onDetailClick(item: ModelResponse.GuessLike)
        fun onGenerateClick(item: ModelResponse.GuessLike)
    }

    @JvmField
    var listener: GuessLikeListener? = null

    override fun convert(holder: BaseViewHolder, item: ModelResponse.GuessLike) {
        holder.setText(R.id.tv_content, item.name)
        // Counts of 1000 and more show in thousands (K) or ten-thousands (W), truncated.
        val df = DecimalFormat("0.0")
        df.roundingMode = RoundingMode.DOWN
        holder.setText(R.id.tv_cut_number, formatCount(df, item.generateNum))
        holder.setText(R.id.tv_love_number, formatCount(df, item.likeNum))
        holder.setImageResource(R.id.iv_love, if (item.isLike) R.drawable.icon_home_love_red else R.drawable.icon_home_love)
        GlideHelper.loadWithRoundCorner(holder.getView<ImageView>(R.id.iv_avatar), item.imgUrl, ConvertUtils.dp2px(10f))
        holder.getView<ImageView>(R.id.iv_create_figure).setOnClickListener(HairCategoryClickListener(1, this, holder, item))
        holder.getView<ShapeTextView>(R.id.iv_hair_detail).setOnClickListener(PrivacyAgreeClickListener(0, this, holder, item))
    }

    private fun formatCount(df: DecimalFormat, count: Int): String = when {
        count < 1000 -> count.toString()
        count < 10000 -> df.format(BigDecimal.valueOf(count.toLong(), 3)) + "K"
        else -> df.format(BigDecimal.valueOf(count.toLong(), 4)) + "W"
    }
}
