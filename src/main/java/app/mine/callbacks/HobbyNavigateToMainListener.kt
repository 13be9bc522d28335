/*
 * Opens MainActivity with an index extra of 1 and finishes the hobby page, so going back does not
 * return to it.
 */
package app.mine.callbacks

import android.content.Intent
import android.view.View
import com.valmeto.metahair.MainActivity
import com.valmeto.metahair.mine.ui.MyHobbyActivity

/**
 * 喜欢页跳转主页面的监听器
 */
class HobbyNavigateToMainListener(private val activity: MyHobbyActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("index", 1)
        activity.startActivity(intent)
        activity.finish()
    }
}
