/*
 * Binds CreationTextBean.CreationTextResponse rows into cells whose image, ivRalmeTia, is sized
 * from itemSize. convert picks one of three looks from state. Values up to 4 show a placeholder
 * with a white in-progress label. A value of 5 shows the first detail image scaled to the
 * resolution ratio, or the placeholder if there are no details yet. Anything above 5 shows the
 * failure drawable with a red label. itemSize is recomputed when the adapter attaches to a
 * RecyclerView, and recycled cells have their Glide load cleared.
 */
package app.creation.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.o_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.image.DensityUtils
import app.ui.click.BaseItemAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.bean.CreationTextBean
import com.sysania.metastyle.R

class RalmeTiaAdapter  : BaseItemAdapter(R.layout.item_magic_script_layout,null) {

    /**
     * This is the starting size until onAttachedToRecyclerView replaces it with half the screen
     * width less 35dp. convert reads it for every cell.
     */
    var itemSize = DensityUtils.dp2px(165f)


    override fun convert(holder: BaseViewHolder, item: Any) {

        val bean = item as CreationTextBean.CreationTextResponse
        // The unread marker is visible only when pushState equals 2.
        holder.setVisible(R.id.ivUnRead, bean.pushState == 2)
        when (bean.state) {
            in Int.MIN_VALUE..4 -> {
                // Every branch first resets the image to an itemSize square, because a recycled
                // holder may still have the tall size set for an earlier state-5 item.
                holder.getView<View>(R.id.ivRalmeTia).apply {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.height = itemSize
                    params.width = itemSize
                    layoutParams = params
                }
                holder.setGone(R.id.tvStyleName, false)

                holder.setTextColor(
                    R.id.tvStyleName,
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                holder.setText(R.id.tvStyleName, "创作中")
                holder.setImageResource(
                    R.id.ivRalmeTia,
                    R.drawable.bg_creation_result_placeholder
                )
                return
            }
            5 -> {
                holder.setTextColor(
                    R.id.tvStyleName,
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                // With state 5 but no details yet, the cell falls back to the same placeholder as
                // the in-progress branch, with an ellipsis added to the label.
                if (bean.details.isNullOrEmpty()) {
                    holder.getView<View>(R.id.ivRalmeTia).apply {
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        params.height = itemSize
                        params.width = itemSize
                        layoutParams = params
                    }
                    holder.setGone(R.id.tvStyleName, false)
                    holder.setText(R.id.tvStyleName, "创作中…")
                    holder.setImageResource(
                        R.id.ivRalmeTia,
                        R.drawable.bg_creation_result_placeholder
                    )
                } else {
                    holder.getView<View>(R.id.ivRalmeTia).apply {
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        params.height = itemSize
                        params.width = itemSize
                        layoutParams = params
                    }
                    // resolution is "width*height"; keep the item width and scale the height
                    bean.resolution?.split("*")?.let {
                        // A resolution without "*" leaves the square size. For "1024*1536" with
                        // itemSize 487, scale is 487/1024 ≈ 0.4756 and height becomes (1536 ×
                        // 0.4756).toInt() = 730, so the cell keeps the source aspect ratio.
                        if (it.size > 1) {
                            holder.getView<View>(R.id.ivRalmeTia).apply {
                                val params = layoutParams as ConstraintLayout.LayoutParams
                                params.width = itemSize
                                val scale = itemSize.toFloat() / it[0].toFloat()
                                params.height = (it[1].toFloat() * scale).toInt()
                                layoutParams = params
                            }
                        }
                    }

                    // This branch runs only when details is non-empty, so elementAt(0) exists. The
                    // same placeholder drawable is passed twice, along with an 8dp value.
                    o_2.c0(
                        holder.itemView.context,
                        holder.getView<ImageView>(R.id.ivRalmeTia),
                        bean.details.elementAt(0).imgUrl,
                        DensityUtils.dp2px(8f),
                        R.drawable.bg_creation_result_placeholder,
                        R.drawable.bg_creation_result_placeholder
                    )
                    // The label is hidden once an image is shown.
                    holder.setGone(R.id.tvStyleName, true)
                }

            }
            else -> {
                holder.getView<View>(R.id.ivRalmeTia).apply {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.height = itemSize
                    params.width = itemSize
                    layoutParams = params
                }
                holder.setGone(R.id.tvStyleName, false)
                holder.setImageResource(
                    R.id.ivRalmeTia,
                    R.drawable.bg_creation_result_fail
                )
                holder.setText(R.id.tvStyleName, "创作失败")
                holder.setTextColor(R.id.tvStyleName, Color.parseColor("#F02A34"))
            }
        }
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Suppose the screen width is 1080 and dp2px(35f) returns 105. Then itemSize is (1080 −
        // 105) / 2 = 487 by integer division.
        itemSize = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(35f)) / 2
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val enterContext = context
        val enterData: View = holder.getView(R.id.ivRalmeTia)
        // Clearing the Glide request on the recycled image view stops a load that finishes late
        // from drawing into the cell after it is rebound to another item.
        Glide.with(enterContext).clear(enterData)
    }
}
