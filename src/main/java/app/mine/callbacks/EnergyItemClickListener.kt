/*
 * Routes a click on an energy task row by the item's energyType to profile editing, WeChat
 * authorization, phone and email binding, daily sign-in or inviting friends. The first three are
 * skipped once the task is completed, while sign-in and invite stay open.
 */
package app.mine.callbacks

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.valmeto.metahair.mine.body.EnergyListBean
import com.valmeto.metahair.mine.ui.EdittextInfoActivity
import com.valmeto.metahair.mine.ui.EnergyActivity
import com.valmeto.metahair.mine.ui.InviteFriendsActivity
import com.valmeto.metahair.mine.ui.SignInActivity
import com.sysania.metastyle.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 能量页的点击监听器
 */
class EnergyItemClickListener(private val activity: EnergyActivity) : OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Any child click lands here without a view-id check, and an item that is not an
        // EnergyListBean is ignored.
        val bean = adapter.getItem(position) as? EnergyListBean ?: return


        // energyType values outside 2 to 6 match no branch and do nothing.
        when (bean.energyType) {
            6 -> {
                // 完善个人信息
                if (bean.completed == 1) return
                activity.navigateTo(EdittextInfoActivity::class.java)
            }
            5 -> {
                // 微信授权
                if (bean.completed == 1) return
                // WeChat returns the state string with the authorization response, so the response
                // can be matched to this request.
                val req = SendAuth.Req().apply {
                    scope = "snsapi_userinfo"
                    state = "wechat_sdk_maplegrove"
                }
                val appId = StringUtils.getString(R.string.tx_wechat_appId)
                // The API object is created with a null app id and is registered with the id from
                // resources just before the request is sent.
                val api: IWXAPI = WXAPIFactory.createWXAPI(activity, null)
                api.registerApp(appId)
                api.sendReq(req)
            }
            4 -> {
                // 绑定手机号、邮箱
                if (bean.completed == 1) return
                ARouter.getInstance().build("/minefragment/BindPhoneAndEmailActivity")
                    .withInt("state", 0)
                    .navigation()
            }
            3 -> {
                // 每日签到
                activity.navigateTo(SignInActivity::class.java)
            }
            2 -> {
                // 邀请新用户
                activity.navigateTo(InviteFriendsActivity::class.java)
            }
        }
    }
}
