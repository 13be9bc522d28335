/*
 * Binds sign-in days to cells showing the day label, the reward value with an icon above it, and a
 * badge for today's completed sign-in. Whether a day is signed decides the icon and the value
 * colour. The badge also needs stateName to equal "今日已签".
 */
package mine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.mine.body.SignInDayBean
import com.sysania.metastyle.R
import androidx.core.content.ContextCompat
import skin.support.content.res.SkinCompatResources

class SignInDayAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_sign_in_layout) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val bean = item as SignInDayBean
        helper.setText(R.id.tvDay, bean.stateName)
        val textView = helper.getView<TextView>(R.id.tvValue)
        // The value is shown through toString, so 5 shows as "5".
        textView.text = bean.value.toString()

        if (bean.isSignIn) {

            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_sign_in_complete)
            if (drawable != null) {
                // Bounds are needed because setCompoundDrawables uses the drawable's bounds; the
                // top slot places the icon above the number.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                textView.setCompoundDrawables(null, drawable, null, null)
            }

            // This is an exact string match on the item's label. Any other signed day gets the
            // same colours but no badge.
            if (bean.stateName == "今日已签") {
                textView.setTextColor(SkinCompatResources.getColor(context, R.color.my_energy_task))

                helper.setTextColor(R.id.tvDay,
                    SkinCompatResources.getColor(context, R.color.my_energy_task))
                helper.setVisible(R.id.ivSignedIn, true)
            } else {
                helper.setVisible(R.id.ivSignedIn, false)
                textView.setTextColor(SkinCompatResources.getColor(context, R.color.my_energy_task))
                helper.setTextColor(R.id.tvDay,
                    SkinCompatResources.getColor(context, R.color.my_energy_task))
            }

        } else {
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_energy_value)
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                textView.setCompoundDrawables(null, drawable, null, null)
            }

            textView.setTextColor(SkinCompatResources.getColor(context, R.color.common_text_color))
            // The day label uses the task colour in every case; only the value text switches to
            // the common colour.
            helper.setTextColor(R.id.tvDay, SkinCompatResources.getColor(context, R.color.my_energy_task))
            helper.setVisible(R.id.ivSignedIn, false)
        }
    }

}
