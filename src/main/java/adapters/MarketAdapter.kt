package adapters

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.bean.MarketResponse
import com.valmeto.metahair.databinding.ItemRecommendLayoutBinding
import com.sysania.metastyle.R

/**
 * The market's works: picture, name, author (avatar and nickname), like count and the "fine
 * work" mark (exquisite 1). Rows are diffed by publishId (setDiffNewData).
 */
class MarketAdapter :
    BaseQuickAdapter<MarketResponse.Recommend.Record, BaseViewHolder>(R.layout.item_recommend_layout) {

    init {
        setDiffCallback(object : DiffUtil.ItemCallback<MarketResponse.Recommend.Record>() {
            override fun areItemsTheSame(
                oldItem: MarketResponse.Recommend.Record,
                newItem: MarketResponse.Recommend.Record
            ) = oldItem.publishId == newItem.publishId

            override fun areContentsTheSame(
                oldItem: MarketResponse.Recommend.Record,
                newItem: MarketResponse.Recommend.Record
            ) = oldItem == newItem
        })
    }

    override fun convert(holder: BaseViewHolder, item: MarketResponse.Recommend.Record) {
        val binding = ItemRecommendLayoutBinding.bind(holder.itemView)
        Glide.with(context).load(item.imgUrl)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(10f))))
            .into(binding.ivRceommendPic)
        Glide.with(context).load(item.headUrl)
            .apply(RequestOptions().circleCrop().placeholder(R.drawable.icon_user_unlogin).error(R.drawable.icon_user_unlogin))
            .into(binding.ivUserHead)
        binding.tvWorkName.text = item.creationName
        binding.tvUserName.text = item.nickname
        binding.tvCollectNumber.text = item.likeCount
        binding.tvFineProducts.visibility = if (item.exquisite == 1) View.VISIBLE else View.GONE
    }
}
