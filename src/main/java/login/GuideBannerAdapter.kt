/*
 * A banner adapter whose items are drawable resource ids; each page inflates item_imageview and
 * shows its id in the imageView view.
 */
package login

import android.view.View
import android.widget.ImageView
import com.sysania.metastyle.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class GuideBannerAdapter : BaseBannerAdapter<Int>() {

    /**
     * If the view under R.id.imageView is absent or is not an ImageView, the is-check fails and
     * the page is left unchanged.
     */
    override fun b(holder: BaseViewHolder, data: Int) {
        // Views are cached per holder by id
        val view = holder.findViewById<View>(R.id.imageView)
        if (view is ImageView) {
            view.setImageResource(data)
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_imageview
}
