package app.obrodex.ui

import androidx.lifecycle.Observer
import com.valmeto.metahair.home.ui.ObroDexActivity
import com.sysania.metastyle.R

/**
 * Observes the answer to un-liking the hairstyle shown on ObroDexActivity: marks it as not liked
 * and shows the plain heart.
 */
class LikeObserver(private val activity: ObroDexActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.liked = false
        activity.headView.ivLike.setImageResource(R.drawable.icon_home_love)
    }
}
