/*
 * Shows a list of hair models as square cells, each itemWidth pixels on both sides, with the
 * model's image center-cropped under rounded corners and a select mark only on models whose
 * isSelect is set. On each bind, the cell's tap is handed to a HairClickListener that gets this
 * adapter, the position and the model. itemClickListener holds the caller's OnItemClickListener,
 * set directly or through setOnItemClickListener.
 */
package app.hair.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.image.DensityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.sysania.metastyle.R
import com.valmeto.metahair.bean.ModelResponse
import kotlin.jvm.internal.Ref

/**
 * The hair models of one classify (item_hair_style_model): square cells itemWidth px wide, the
 * selected model marked. A tap is reported to itemClickListener with the position and the model.
 */
class ModelAdapter(
    private val context: Context,
    private val models: ArrayList<ModelResponse.Model>,
    private val itemWidth: Int
) : RecyclerView.Adapter<ModelAdapter.Holder>() {

    @JvmField
    var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: ModelResponse.Model)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val ivModel: ImageView = view.findViewById(R.id.ivModel)
        val ivSelect: ImageView = view.findViewById(R.id.ivSelect)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_hair_style_model, parent, false)
        // The layout params exist here because inflate was given the parent, so overwriting width
        // and height keeps every cell square.
        view.layoutParams.width = itemWidth
        view.layoutParams.height = itemWidth
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = models[position]
        Glide.with(context).load(item.img)
            .transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(8f)))
            .into(holder.ivModel)
        // The GONE branch matters because holders are recycled, so a reused cell would otherwise
        // keep an earlier model's mark.
        holder.ivSelect.visibility = if (item.isSelect) View.VISIBLE else View.GONE
        // Each bind sets a new listener, replacing the one a recycled holder still carried.
        holder.itemView.setOnClickListener(HairClickListener(this, position, Ref.ObjectRef<ModelResponse.Model>().apply { element = item }))
    }

    override fun getItemCount(): Int = models.size
}
