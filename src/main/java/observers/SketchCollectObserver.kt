package observers

import androidx.lifecycle.Observer
import com.valmeto.metahair.mine.body.SketchCollectListBean
import com.valmeto.metahair.mine.ui.MyCollectionActivity
import toast.ToastUtils2

/**
 * A sketch collected from the sketch grid of my collections (the mirror of SketchUncollectObserver):
 * the toast, the bean's collected state flipped and its row at position redrawn.
 */
class SketchCollectObserver(
    private val position: Int,
    private val activity: MyCollectionActivity,
    private val bean: SketchCollectListBean
) : Observer<String?> {
    override fun onChanged(value: String?) {
        ToastUtils2.show(activity, "收藏成功")
        bean.isCollected = !bean.isCollected
        activity.mAdapter.notifyItemChanged(position)
    }
}
