/*
 * Handles child clicks on a collection row: saving its image, toggling its collected state through
 * the MineVM calls, or opening its details page with the bean.
 */
package app.mine.callbacks

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.valmeto.metahair.mine.body.SketchCollectListBean
import com.valmeto.metahair.mine.ui.MyCollectionActivity
import com.valmeto.metahair.mine.ui.MyCollectionDetailsActivity
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.sysania.metastyle.R
import observers.SketchCollectObserver

class MyCollectionItemClickListener(
    private val activity: MyCollectionActivity
) : OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val bean = adapter.getItem(position) as? SketchCollectListBean ?: return

        when (view.id) {
            R.id.ll_save -> {
                // A null imgUrl becomes an empty string, which is stored on the activity before
                // onSaveImageClick(-1) runs.
                activity.imageUrl = bean.imgUrl ?: ""
                activity.onSaveImageClick(-1)
            }

            R.id.ll_collect -> {
                // Collected items call fetchReportById with SketchUncollectObserver, and others
                // call fetchBlockById with SketchCollectObserver. Both observers get the position
                // and the bean, and the viewModel cast throws if the view model is not a MineVM.
                if (bean.isCollected) {
                    (activity.viewModel as MineVM).fetchReportById(bean.sketchId)
                        .observe(activity, SketchUncollectObserver(activity, bean, position))
                } else {
                    (activity.viewModel as MineVM).fetchBlockById(bean.sketchId)
                        .observe(activity, SketchCollectObserver(position, activity, bean))
                }
            }

            R.id.ll_root -> {
                // currentPosition is set before navigation, so it holds the opened row's index
                // while the details page is shown.
                activity.currentPosition = position
                val bundle = Bundle().apply {
                    putParcelable("BUNDLE_SKETCH_COLLECT_BEAN", bean)
                    putBoolean("isCollection", bean.isCollected)
                }
                activity.navigateWithBundle(
                    MyCollectionDetailsActivity::class.java,
                    bundle
                )
            }
        }
    }
}
