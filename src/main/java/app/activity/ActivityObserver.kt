package app.activity

import androidx.lifecycle.Observer
import com.valmeto.metahair.home.ui.ObroDexActivity
import com.sysania.metastyle.R

/**
 * Observer whose type (with the activity it is built for) selects what a result does. Written for:
 * 6 on ObroDexActivity, the answer to liking the hairstyle: marks it as liked and shows the red heart.
 */
class ActivityObserver(private val type: Int, private val activity: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when {
            type == 6 && activity is ObroDexActivity -> {
                activity.liked = true
                activity.headView.ivLike.setImageResource(R.drawable.icon_home_love_red)
            }
            else -> throw IllegalStateException("ActivityObserver type $type for ${activity.javaClass.name} is not written")
        }
    }
}
