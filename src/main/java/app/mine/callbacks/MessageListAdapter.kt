/*
 * Binds message records to item_message_adapter rows. The common parts (sender name, relative
 * time, avatar and official badge) are set first, then a handler chosen by messageType fills in
 * the message text, the side image and the follow button. The system, energy and review handlers
 * overwrite the title with the app name.
 */
package app.mine.callbacks

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.bean.MessageListBean
import com.valmeto.metahair.mine.ui.MyMessageActivity
import com.sysania.metastyle.R

class MessageListAdapter(private val activity: MyMessageActivity) :
    BaseQuickAdapter<MessageListBean.Record, BaseViewHolder>(R.layout.item_message_adapter, null),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MessageListBean.Record) {
        // 设置用户名
        holder.setText(R.id.tv_title, item.nickName)

        // 计算并设置时间差
        val lastDate = parseLastDate(item.createTime)
        holder.setText(R.id.tv_date, lastDate)

        // 设置头像
        val iconResId = item.messageType != 7 && item.messageType != 8 && item.messageType != 9
        val iconResIds =
            iconResId.takeUnless { !it }?.let { if (item.userId == 0) R.drawable.icon_official else R.drawable.icon_user_unlogin }
                ?: R.drawable.ic_message_xx
        androidx.appcompat.widget.o_2.Y(
            activity,
            holder.getView<ImageView>(R.id.iv_avatar),
            item.headUrl,
            iconResIds,
            iconResIds
        )

        // 设置官方标识的可见性
        holder.setVisible(R.id.tvOfficial, item.userId == 0)

        // 根据消息类型设置不同的内容
        when (item.messageType) {
            // Types outside 3 to 9 match no branch, so tvMessage, the side image and
            // tvPayAttention keep whatever an earlier binding of the recycled holder set.
            8, 9 -> handleSystemMessage(holder, item)
            7 -> handleEnergyMessage(holder, item)
            3 -> handleLikeMessage(holder, item)
            4 -> handleFollowMessage(holder, item)
            5, 6 -> handleReviewMessage(holder, item)
        }
    }

    /**
     * Returns the age of createTime using integer division: at least a day gives shortDateFormat,
     * then whole hours, then whole minutes, otherwise 刚刚. For 90 minutes, diff is 5,400,000 ms,
     * the day test gives 0 and the hour test gives 1, so the label is 1小时前. A future createTime
     * makes diff negative and yields 刚刚.
     */
    private fun parseLastDate(createTime: String?): String {
        // A null parse result gives an empty label.
        val lastDate = activity.dateFormat.parse(createTime) ?: return ""
        val diff = System.currentTimeMillis() - lastDate.time

        return when {
            diff / (24 * 60 * 60 * 1000) >= 1 -> activity.shortDateFormat.format(lastDate)
            diff / (60 * 60 * 1000) >= 1 -> "${diff / (60 * 60 * 1000)}小时前"
            diff / (60 * 1000) >= 1 -> "${diff / (60 * 1000)}分钟前"
            else -> "刚刚"
        }
    }

    private fun handleSystemMessage(holder: BaseViewHolder, item: MessageListBean.Record) {
        holder.setText(R.id.tv_title, activity.getString(R.string.app_name))
        holder.setGone(R.id.iv_create_figure, false)
        // setGone(id, false) shows a view and setGone(id, true) removes it from the layout. Every
        // handler sets both views, so recycled rows switch cleanly between types.
        holder.setGone(R.id.tvPayAttention, true)
        holder.setText(R.id.tvMessage, item.messageContent)
        androidx.appcompat.widget.o_2.c0(
            activity,
            holder.getView<ImageView>(R.id.iv_create_figure),
            item.sendImgUrl,
            8,
            R.drawable.bg_creation_result_placeholder,
            R.drawable.bg_creation_result_placeholder
        )
    }

    private fun handleEnergyMessage(holder: BaseViewHolder, item: MessageListBean.Record) {
        holder.setText(R.id.tv_title, activity.getString(R.string.app_name))
        holder.setGone(R.id.iv_create_figure, false)
        holder.setGone(R.id.tvPayAttention, true)
        holder.setImageResource(R.id.iv_create_figure, R.drawable.ic_message_energy)
        // The energy message uses a fixed drawable instead of a sent image, and its text embeds
        // energyConsume.
        holder.setText(R.id.tvMessage, "兮兮已为您发放${item.energyConsume}能量至账户中")
    }

    private fun handleLikeMessage(holder: BaseViewHolder, item: MessageListBean.Record) {
        holder.setGone(R.id.iv_create_figure, false)
        holder.setGone(R.id.tvPayAttention, true)
        holder.setText(R.id.tvMessage, "赞了你的作品")
        androidx.appcompat.widget.o_2.c0(
            activity,
            holder.getView<ImageView>(R.id.iv_create_figure),
            item.sendImgUrl,
            8,
            R.drawable.bg_creation_result_placeholder,
            R.drawable.bg_creation_result_placeholder
        )
    }

    private fun handleFollowMessage(holder: BaseViewHolder, item: MessageListBean.Record) {
        holder.setGone(R.id.iv_create_figure, true)
        holder.setGone(R.id.tvPayAttention, false)
        holder.setText(R.id.tvMessage, "关注了你")

        // relation 1 shows already following, 2 shows mutual, and 3 shows follow back; any other
        // value shows the plain follow label.
        when (item.relation) {
            1 -> holder.setText(R.id.tvPayAttention, "已关注")
            2 -> holder.setText(R.id.tvPayAttention, "互相关注")
            3 -> holder.setText(R.id.tvPayAttention, "回关")
            else -> holder.setText(R.id.tvPayAttention, "关注")
        }
    }

    private fun handleReviewMessage(holder: BaseViewHolder, item: MessageListBean.Record) {
        holder.setGone(R.id.iv_create_figure, false)
        holder.setGone(R.id.tvPayAttention, true)

        // Only type 5 gets the removal notice; type 6, the other value routed here, gets the
        // featured-work text.
        val message = if (item.messageType == 5) {
            "作品涉嫌违规，已删除，详情请联系客服"
        } else {
            "恭喜您的作品被选为精品"
        }
        holder.setText(R.id.tvMessage, message)
        holder.setText(R.id.tv_title, activity.getString(R.string.app_name))
        androidx.appcompat.widget.o_2.c0(
            activity,
            holder.getView<ImageView>(R.id.iv_create_figure),
            item.sendImgUrl,
            8,
            R.drawable.bg_creation_result_placeholder,
            R.drawable.bg_creation_result_placeholder
        )
    }
}
