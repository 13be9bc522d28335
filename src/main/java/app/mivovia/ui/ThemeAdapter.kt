/*
 * Shows one theme cell per MivoViaParamBean, loading the model image center-cropped with 10dp
 * rounded corners and marking the cell at layout position selectedPosition with two icons and a
 * highlight background. The mark is set only during binding, so a caller changing selectedPosition
 * has to re-bind the old and new rows for it to move.
 */
package app.mivovia.ui

import android.widget.ImageView
import app.image.DensityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.App
import com.valmeto.metahair.mivovia.bean.MivoViaParamBean
import com.sysania.metastyle.R
import loader.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ThemeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_theme, null) {
    /**
     * Defaults to 0, marking the first row before any choice is made.
     */
    @JvmField
    var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as MivoViaParamBean
        holder.setText(R.id.tvName, data.paramName)
        // Both branches set the background and both icons, so a recycled holder never keeps the
        // mark from its previous row.
        if (holder.layoutPosition == selectedPosition) {
            holder.setVisible(R.id.ivSelected, true)
            holder.setVisible(R.id.ivSelectedBox, true)
            holder.setBackgroundResource(R.id.ivTheme, R.drawable.bg_ai_theme)
        } else {
            holder.setBackgroundResource(R.id.ivTheme, R.color.transparent)
            holder.setVisible(R.id.ivSelected, false)
            holder.setVisible(R.id.ivSelectedBox, false)
        }
        val view = holder.getView<ImageView>(R.id.ivTheme)
        val url = data.modelImgUrl
        val radius = DensityUtils.dpToPx(10f)
        val app = App.Companion.instance()
        ImageLoader.load(app, app, url)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius)))
            .into(view)
    }
}
