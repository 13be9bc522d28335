/*
 * Binds energy records to rows, with a label picked from recordType, the creation time and a
 * signed amount.
 */
package mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.mine.body.Record
import com.sysania.metastyle.R

class EnergyDetailAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_energy_detail) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val bean = item as Record
        // Unknown types such as 0, 9 or negatives show an empty title.
        val title = when (bean.recordType) {
            1 -> "注册"
            2 -> "邀请好友"
            3 -> "签到"
            4 -> "发型设计"
            5 -> "发型设计失败返还"
            6 -> "绑定手机"
            7 -> "绑定微信"
            8 -> "编辑资料"
            else -> ""
        }
        helper.setText(R.id.tvTitle, title)
        helper.setText(R.id.tvDate, bean.createTime)
        val energyValue = bean.energyConsume
        // Negative values already carry a minus, and zero and positive values get a plus: -5 gives
        // "-5", 0 gives "+0", 10 gives "+10".
        val value = if (energyValue < 0) "$energyValue" else "+$energyValue"
        helper.setText(R.id.tvEnergyValue, value)
    }

}
