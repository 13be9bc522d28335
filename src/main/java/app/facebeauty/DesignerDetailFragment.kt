/*
 * Binds one designer's name, profile, rounded header photo and works grid into the fragment's
 * views. It reads everything from the designer field, so that field must be set before the view is
 * created. A null designer leaves the views unbound.
 */
package app.facebeauty

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.ClassicWorksAdapter
import app.image.DensityUtils
import viewmodel.CollectionDetailsViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braverex.mvvm.BaseFragment
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.DesignerListBean
import com.valmeto.metahair.databinding.FragmentModelingDesignBinding

class DesignerDetailFragment : BaseFragment<FragmentModelingDesignBinding, CollectionDetailsViewModel>(CollectionDetailsViewModel::class.java) {
    /**
     * A plain field not read from arguments; it must be assigned before onViewCreated runs.
     */
    var designer: DesignerListBean? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here leaves every view with its layout defaults.
        if (designer == null) {
            return
        }

        binding!!.run {
            tvDesignesName.text = designer!!.designerName
            // Converts 8dp to pixels so the corner radius looks the same on every screen density.
            val radius = DensityUtils.dp2px(8f)

            // Uses the application instance rather than the fragment, so this request is not tied
            // to the fragment's lifecycle.
            Glide.with(App.instance)
                .load(designer!!.imgUrl)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius)))
                .into(ivDesignesHeader)
            tvPersonalProfileContent.text = designer!!.designerProfile

            rvClassicWorks.run {
                adapter = ClassicWorksAdapter().apply {
                    setList(designer!!.relations)
                }
                // Shows three works per row.
                layoutManager = GridLayoutManager(hostActivity, 3)
                // Turned off so the grid scrolls with the enclosing layout rather than on its own.
                isNestedScrollingEnabled = false
                // Tells the RecyclerView that adapter changes never change its own size, which
                // lets it skip relayout.
                setHasFixedSize(true)
            }
        }

    }
}
