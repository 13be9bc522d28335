/*
 * Binds invited-friend records to rows with an avatar, a partly masked phone number and an
 * invite-state label. States 1 and 3 reset the label's text, colour and leading icon, so a row
 * reused from a state-2 item does not keep its energy icon.
 */
package mine.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.o_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.mine.body.InviteFriendsListBean
import com.sysania.metastyle.R
import androidx.core.content.ContextCompat
import skin.support.content.res.SkinCompatResources

class InviteFriendsAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_invite_friends) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val bean = item as InviteFriendsListBean.Record

        val imageView = helper.getView<ImageView>(R.id.ivUserHead)
        o_2.Z(context, imageView, bean.headUrl,
            R.drawable.icon_user_unlogin,
            R.drawable.icon_user_unlogin)
        val phone = bean.phone
        var phoneNew = ""
        // A null or empty phone shows empty text.
        if (!phone.isNullOrEmpty()) {
            val chars = phone.toCharArray()
            var index = 0
            for (char in chars) {
                // Indices 3 to 6 inclusive become '*': "12345678901" gives "123****8901", a
                // 5-character value gives "123**", and 3 or fewer characters stay unchanged.
                val condition = index in 3..6
                if (condition) chars[index] = '*'
                index++
            }
            phoneNew = String(chars)
        }
        helper.setText(R.id.tvPhone, phoneNew)

        val textView = helper.getView<TextView>(R.id.tvState)
        when (bean.inviteState) {
            1 -> {
                textView.text = "未登录"
                textView.setCompoundDrawables(null, null, null, null)
                textView.setTextColor(ContextCompat.getColor(context, R.color.color7D7D7D))
            }
            2 -> {
                textView.text = "+${bean.energyConsume}"
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_quest_marker)
                if (drawable != null) {
                    // setCompoundDrawables draws with the drawable's own bounds, so without
                    // setBounds the icon would have zero size.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    textView.setCompoundDrawables(drawable, null, null, null)
                }
                // This state uses a skin-aware colour, while states 1 and 3 use a fixed colour.
                textView.setTextColor(SkinCompatResources.getColor(context, R.color.invite_friends_energy))
            }
            3 -> {
                textView.text = "重复注册"
                textView.setCompoundDrawables(null, null, null, null)
                textView.setTextColor(ContextCompat.getColor(context, R.color.color7D7D7D))
            }
        }
    }
}
