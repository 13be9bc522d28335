/*
 * Binds energy tasks to rows. energyType picks the icon, title and button label, completed picks
 * the button's background and text, and the divider is hidden on the last row. Backgrounds come
 * through SkinCompatResources so they follow the active skin.
 */
package mine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.mine.body.EnergyListBean
import com.sysania.metastyle.R
import skin.support.content.res.SkinCompatResources

class EnergyListAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_energy_layout) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val bean = item as EnergyListBean
        // Only types 1 to 3 have their own icon. Every other type shows the registration icon,
        // including 4 to 6, which do have titles.
        val drawable = when (bean.energyType) {
            1 -> R.drawable.ic_quest_regisiter
            2 -> R.drawable.ic_quest_invite_friends
            3 -> R.drawable.ic_quest_sign_in
            else -> R.drawable.ic_quest_regisiter
        }
        helper.setImageResource(R.id.ivQuest, drawable)
        val title = when (bean.energyType) {
            1 -> "注册"
            2 -> "邀请好友"
            3 -> "签到"
            4 -> "绑定手机"
            5 -> "绑定微信"
            6 -> "个人资料"
            else -> ""
        }
        helper.setText(R.id.tvQuestTitle, title)
        helper.setText(R.id.tvDes, bean.notes)
        // The reward always gets a plus prefix whatever the sign of energyValue, e.g. 20 gives
        // "+20".
        val value = "+${bean.energyValue}"
        helper.setText(R.id.tvEnergyValue, value)
        //任务状态：1已完成
        if (bean.completed == 1) {
            val backgroundDrawable =
                SkinCompatResources.getDrawable(context, R.drawable.bg_energy_complete)
            (helper.getView(R.id.tvState) as TextView).setBackgroundDrawable(backgroundDrawable)
            helper.setText(R.id.tvState, "已完成")
        } else {
            val backgroundDrawable =
                SkinCompatResources.getDrawable(context, R.drawable.bg_common_small_button)
            (helper.getView(R.id.tvState) as TextView).setBackgroundDrawable(backgroundDrawable)
            val text: String
            // Types 4 and 5 are the binding tasks, so they read "去绑定" instead of "去完成".
            text = if (bean.energyType == 4 || bean.energyType == 5) {
                "去绑定"
            } else {
                "去完成"
            }
            helper.setText(R.id.tvState, text)
        }

        // With 3 items the line shows at positions 0 and 1 and is hidden at 2; setVisible(false)
        // keeps its space in the layout.
        helper.setVisible(R.id.viewLine, helper.layoutPosition != data.size - 1)
    }
}
