/*
 * Binds the rows of a video-creation form from AICreateVideoBean items, picking the layout by item
 * type: 1 photo upload, 2 section title, 3, 4, 5 and 7 option cells, 6 greeting box. Inside a
 * layout the bean's titleType picks the variant, such as the two-photo upload at titleType 8 or
 * the watcher-free greeting at 6. In a GridLayoutManager, types 1, 2 and 6 take the full width
 * while option cells take one span each. Greeting edits flow back into beans through
 * BlessTextWatcher, which finds its bean by the holder's layout position, so the data list and
 * shown positions must stay in step.
 */
package app.mivovia.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.DensityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.App
import com.valmeto.metahair.mivovia.bean.AICreateVideoBean
import com.valmeto.metahair.util.isShallowSkin
import com.sysania.metastyle.R
import loader.ImageLoader
import com.bumptech.glide.request.RequestOptions
import skin.support.content.res.SkinCompatResources
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class MivoViaCreateAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {
    /**
     * Types 3, 4, 5 and 7 share one layout and differ only in which text convert places in tvName.
     */
    init {
        addItemType(1, R.layout.item_ai_create_video_photo)
        addItemType(2, R.layout.item_ai_create_video_title)
        addItemType(3, R.layout.item_ai_create_video_content)
        addItemType(4, R.layout.item_ai_create_video_content)
        addItemType(5, R.layout.item_ai_create_video_content)
        addItemType(6, R.layout.item_ai_create_video_greeting)
        addItemType(7, R.layout.item_ai_create_video_content)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val itemViewType = this@MivoViaCreateAdapter.getItemViewType(position)
                    return when (itemViewType) {
                        // With spanCount 3, a photo, title or greeting row fills all 3 spans, and
                        // option cells sit three to a row.
                        1, 2, 6 -> layoutManager.spanCount
                        else -> 1
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // Every item, whatever its type, must be an AICreateVideoBean or this cast throws.
        val data = item as AICreateVideoBean
        when (holder.itemViewType) {
            1 -> {
                // Both variants set the row height on every bind, 254dp for two photos and 216dp
                // for one, because a recycled holder keeps the height of whichever variant it last
                // showed.
                if (data.titleType == 8) {
                    //双人照片上传
                    val itemView = holder.itemView
                    val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
                    layoutParams.height = DensityUtils.dpToPx(254f)
                    itemView.layoutParams = layoutParams
                    //隐藏单人
                    holder.setVisible(R.id.clSingle, false)
                    //显示双人
                    holder.setVisible(R.id.clDuo, true)
                    //改变字体2-4颜色
                    //男生照片
                    var span = SpannableString("上传男生照片")
                    // Span offsets 2 to 4 are end-exclusive, coloring the third and fourth
                    // characters; a different label needs new offsets.
                    span.setSpan(
                        ForegroundColorSpan(
                            Color.parseColor("#00B3FF")
                        ),
                        2, 4, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    holder.getView<TextView>(R.id.tvUploadMan).text = span
                    //女生照片
                    span = SpannableString("上传女生照片")
                    span.setSpan(
                        ForegroundColorSpan(
                            Color.parseColor("#FB22FF")
                        ),
                        2, 4, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    holder.getView<TextView>(R.id.tvUploadWoman).text = span

                    //男生图片
                    if (!data.photoPaths?.get(0).isNullOrEmpty()) {
                        holder.setVisible(R.id.tvUploadMan, false)
                        holder.setVisible(R.id.ivResultMan, true)
                        val view = holder.getView<ImageView>(R.id.ivResultMan)
                        val url = data.photoPaths?.get(0) ?: ""
                        val radius = DensityUtils.dpToPx(10f)
                        val app = App.Companion.instance()
                        ImageLoader.load(app, app, url)
                            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius)))
                            .into(view)
                    } else {
                        holder.setVisible(R.id.tvUploadMan, true)
                        holder.setVisible(R.id.ivResultMan, false)
                    }
                    // Slot 1 feeds the second picture in the same way.
                    if (!data.photoPaths?.get(1).isNullOrEmpty()) {
                        holder.setVisible(R.id.tvUploadWoman, false)
                        holder.setVisible(R.id.ivResultWoman, true)
                        val view = holder.getView<ImageView>(R.id.ivResultWoman)
                        val url = data.photoPaths?.get(1) ?: ""
                        val radius = DensityUtils.dpToPx(10f)
                        val app = App.Companion.instance()
                        ImageLoader.load(app, app, url)
                            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius)))
                            .into(view)
                    } else {
                        holder.setVisible(R.id.tvUploadWoman, true)
                        holder.setVisible(R.id.ivResultWoman, false)
                    }
                } else {
                    //单人照片
                    val itemView = holder.itemView
                    val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
                    layoutParams.height = DensityUtils.dpToPx(216f)
                    itemView.layoutParams = layoutParams
                    //单人
                    holder.setVisible(R.id.clSingle, true)
                    //双人
                    holder.setVisible(R.id.clDuo, false)
                    // In the single variant the bean's title holds the image path; once set, the
                    // picker group is replaced by the result image.
                    if (!data.title.isNullOrEmpty()) {
                        holder.setVisible(R.id.groupSelect, false)
                        holder.setVisible(R.id.ivResult, true)
                        // titleType 1, 3, 4 and 7 load the image through Glide unchanged; other
                        // types get the center crop and 10dp rounded corners.
                        if (data.titleType == 1 || data.titleType == 3 || data.titleType == 7 || data.titleType == 4) {
                            val view = holder.getView<ImageView>(R.id.ivResult)
                            val url = data.title!!
                            val app = App.Companion.instance()
                            Glide.with(app).load(url).into(view)
                        } else {
                            val view = holder.getView<ImageView>(R.id.ivResult)
                            val url = data.title!!
                            val radius = DensityUtils.dpToPx(10f)
                            val app = App.Companion.instance()
                            ImageLoader.load(app, app, url)
                                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius)))
                                .into(view)
                        }

                    } else {
                        // Without an image, a positive titleType other than 4 sets tvTip2 to a
                        // hint that the photo may be skipped; for other types tvTip2 keeps
                        // whatever text it already had.
                        if (data.titleType > 0 && data.titleType != 4) {
                            holder.setText(R.id.tvTip2, "无需生成个性形象可以不上传照片")
                        }
                        holder.setVisible(R.id.ivResult, false)
                        holder.setVisible(R.id.groupSelect, true)

                    }
                }
            }
            2 -> {
                // A title such as "Theme&note" shows "Theme" as the title and "note" as the
                // optional text; parts after the second are dropped.
                val titles = data.title?.split("&")
                if ((titles?.size ?: 0) > 1) {
                    holder.setText(R.id.tvTitle, titles!![0])
                    holder.setText(R.id.tvOptional, titles[1])
                } else {
                    // With no '&', tvOptional is cleared.
                    holder.setText(R.id.tvTitle, data.title)
                    holder.setText(R.id.tvOptional, "")
                }
                // titleType decides which action shows: 1 neither, 2 tvChangeOne, 3 tvDelete; any
                // other value leaves both as a previous bind or the layout left them.
                when (data.titleType) {
                    1 -> {
                        holder.setVisible(R.id.tvDelete, false)
                        holder.setVisible(R.id.tvChangeOne, false)
                    }
                    2 -> {
                        holder.setVisible(R.id.tvChangeOne, true)
                        holder.setVisible(R.id.tvDelete, false)
                    }
                    3 -> {
                        holder.setVisible(R.id.tvDelete, true)
                        holder.setVisible(R.id.tvChangeOne, false)
                    }
                    else -> {

                    }
                }
            }
            // Types 4 and 7 show the bean's own title; types 3 and 5 show paramBean's paramName,
            // or null when paramBean is null.
            3, 4, 5, 7 -> {
                holder.setText(
                    R.id.tvName,
                    if (holder.itemViewType == 4 || holder.itemViewType == 7) data.title else data.paramBean?.paramName
                )
                // Unselected cells reset the background and hide the check; selected cells keep
                // the same text color and show selection by background under the shallow skin, or
                // by the ivSelected icon otherwise.
                if (!data.isSelected) {
                    holder.setTextColor(
                        R.id.tvName,
                        SkinCompatResources.getColor(context, R.color.ai_video_content_normal)
                    )
                    holder.setBackgroundResource(
                        R.id.tvName,
                        R.drawable.bg_create_video_content_normal
                    )
                    holder.setVisible(R.id.ivSelected, false)
                } else {
                    holder.setTextColor(
                        R.id.tvName,
                        SkinCompatResources.getColor(context, R.color.ai_video_content_normal)
                    )
                    if (isShallowSkin()) {
                        holder.setBackgroundResource(R.id.tvName, R.drawable.bg_ai_create_video)
                        holder.setVisible(R.id.ivSelected, false)
                    } else {
                        holder.setVisible(R.id.ivSelected, true)
                    }
                }
            }
            6 -> {
                //贺词
                holder.setText(
                    R.id.tvTip,
                    if (data.titleType == 4) "点击输入框，可以修改文字内容" else
                        "点击输入框，可以修改祝福语内容"
                )
                val et = holder.getView<EditText>(R.id.etBless)
                (et.getTag(R.id.etBless) as? TextWatcher)?.let { et.removeTextChangedListener(it) }
                // At titleType 6 the text is shown without a cursor and no watcher is attached, so
                // nothing typed is copied back to the bean.
                if (data.titleType == 6) {
                    et.setText(data.title)
                    et.isCursorVisible = false
                } else {
                    et.isCursorVisible = true
                    // Attached before setText, so setText itself fires the watcher: the bean's
                    // title is rewritten and, if over 15 characters, cut to 15 in both the field
                    // and the bean. The tag lets the next bind remove it.
                    val watcher = BlessTextWatcher(this, holder, et)
                    et.addTextChangedListener(watcher)
                    et.setTag(R.id.etBless, watcher)
                    et.setText(data.title)
                    // For a 20-character title the watcher has already cut the text and title to
                    // 15, so the cursor lands at 15, the end of the field.
                    if (!data.title.isNullOrEmpty()) {
                        et.setSelection(data.title!!.length)
                    }
                }
            }
            else -> {

            }
        }
    }
}
