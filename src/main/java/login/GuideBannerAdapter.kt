package login

import android.view.View
import android.widget.ImageView
import com.sysania.metastyle.R
import com.zhpan.bannerview.a_2
import gc.b_2

class GuideBannerAdapter : a_2<Int>() {

    /**
     * data is a drawable resource id handed to setImageResource.
     */
    override fun b(holder: b_2, data: Int) {
        // Views are cached per holder by id
        val views = holder.a
        var view = views.get(R.id.imageView)
        if (view == null) {
            view = holder.itemView.findViewById<View>(R.id.imageView)
            views.put(R.id.imageView, view)
        }
        // Skipped when the lookup is null or not an ImageView.
        if (view is ImageView) {
            view.setImageResource(data)
        }
    }

    override fun c() {
    }
}
