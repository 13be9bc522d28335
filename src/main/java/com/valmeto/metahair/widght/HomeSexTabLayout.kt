/*
 * Provides a home-screen tab switch in which the woman tab stands for 1 and the man tab for 2.
 * Both tab views share one debounced click handler, which restyles through setSexState and then
 * invokes the callback stored by setOnClickListener. Because setSexState writes to shared
 * preferences, every call from inside or outside persists the value.
 */
package com.valmeto.metahair.widght

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.valmeto.metahair.databinding.LayoutHomeSexTabBinding
import com.valmeto.metahair.util.SPUtils
import com.sysania.metastyle.R
import skin.support.content.res.SkinCompatResources

class HomeSexTabLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    /**
     * The binding is inflated and attached to this view as a property initializer declared above
     * init, so its views already exist when the click handler is set up.
     */
    private val binding=LayoutHomeSexTabBinding.inflate(LayoutInflater.from(context),this,true)
    private var onSexChangedCallback:((sex:Int)->Unit)?=null

    /**
     * This overload takes a Kotlin function and stores it, and it does not replace the View's own
     * click listener.
     */
    fun setOnClickListener(oncallback:(sex:Int)->Unit){
        this.onSexChangedCallback=oncallback
    }

    init {
        // Clicks on both tabs pass through ClickUtils global debouncing, so a rapid repeat tap is
        // dropped.
        ClickUtils.applyGlobalDebouncing(
            arrayOf<View>(binding.vieWoman,binding.viewMan)
        ) { view ->
            val sex = if (view == binding.vieWoman) 1 else 2
            // The state is saved before the callback is invoked, so the callback can read the
            // stored value.
            setSexState(sex)
            onSexChangedCallback?.invoke(sex)
        }

    }

    // 1 selects the woman tab, anything else the man tab; the choice is saved under "sex"
    fun setSexState(sex:Int){
        // Any value other than 1, such as 0 or 3, falls into the man branch and stores 2.
        if(sex==1){
            binding.viewMan.setBackgroundResource(R.drawable.bg_home_sex)
            binding.vieWoman.setBackgroundResource(R.drawable.ic_home_sex_sel_selected)
            // The selected tab's text color comes from SkinCompatResources so it follows the
            // active skin, while the unselected tab uses a fixed ContextCompat color.
            binding.tvWoMan.setTextColor(
                SkinCompatResources.getColor(context,R.color.common_text_color)
            )
            binding.tvMan.setTextColor(ContextCompat.getColor(context,R.color.color7D7D7D))
            binding.ivWoman.setImageResource(R.drawable.ic_home_woman_selected)
            binding.ivMan.setImageResource(R.drawable.ic_home_man_normal)
            // apply() queues the write in the background and does not block the UI thread.
            SPUtils.getInstance().sp.edit().putInt("sex", 1).apply()
        }else{
            binding.vieWoman.setBackgroundResource(R.drawable.bg_home_sex)
            binding.viewMan.setBackgroundResource(R.drawable.ic_home_sex_sel_selected)
            binding.tvMan.setTextColor(
                SkinCompatResources.getColor(context,R.color.common_text_color)
            )
            binding.tvWoMan.setTextColor(ContextCompat.getColor(context,R.color.color7D7D7D))
            binding.ivWoman.setImageResource(R.drawable.ic_home_woman_normal)
            binding.ivMan.setImageResource(R.drawable.ic_home_man_selected)
            SPUtils.getInstance().sp.edit().putInt("sex", 2).apply()
        }
    }

}
