/*
 * Binds design-generation records to cards whose image and refund label follow the record's state,
 * plus an unread dot. Generated image URLs go to o_2.c0. onViewRecycled clears any Glide request
 * on the image view so that a reused card cannot receive a late image.
 */
package mine.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.o_2
import app.image.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.bean.StartDesignBeanNew
import com.sysania.metastyle.R

class GenerateRecordAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_generate_record) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val bean = item as StartDesignBeanNew.StartDesignBeanNewResponse
        // Judging by the drawables, state 1 is in progress, 2 is finished and 3 has failed; the
        // refund label shows only for 3.
        when (bean.state) {
            1 -> {
                helper.setImageResource(R.id.ivDesignResult, R.drawable.ic_generate_designing)
                helper.setVisible(R.id.tvReclaimedEnergy, false)
            }
            2 -> {
                val context = helper.itemView.context
                val imageView = helper.getView<ImageView>(R.id.ivDesignResult)
                // dp2px converts 12dp to pixels for the current screen density before the call.
                o_2.c0(context, imageView, bean.genImgUrl,
                    DensityUtils.dp2px(12f),
                    R.drawable.bg_creation_result_placeholder,
                    R.drawable.bg_creation_result_placeholder)
                helper.setVisible(R.id.tvReclaimedEnergy, false)
            }
            3 -> {
                helper.setVisible(R.id.tvReclaimedEnergy, true)
                helper.setImageResource(R.id.ivDesignResult, R.drawable.ic_generate_fail)
            }
        }
        // Any readState other than 1 shows the dot, including 0.
        helper.setVisible(R.id.ivUnRead, bean.readState != 1)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        //回收时取消该View上的图片加载
        val context = context
        // Glide uses the adapter's context, and clearing here drops a load still pending from an
        // earlier bind.
        val requestManager = Glide.with(context)
        val containerView = holder.getView<View>(R.id.ivDesignResult)
        requestManager.clear(containerView)
    }

}
