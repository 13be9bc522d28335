/*
 * Handles events for three screens. On load-more, it advances the invite-friends list to its next
 * page. As an observer, index 0 starts the 60-second resend countdown after a code is sent, and
 * any other index confirms an age change with a toast. Each path casts the stored activity to the
 * type it needs.
 */
package app.mine.callbacks;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import com.valmeto.metahair.mine.ui.BIndVerificationCodeActivity;
import com.valmeto.metahair.mine.ui.EdittextInfoActivity;
import com.valmeto.metahair.mine.ui.InviteFriendsActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils2;

public final class ActivityEventObserver implements Observer, OnLoadMoreListener {
    public final int index;
    public final AppCompatActivity activity;

    public ActivityEventObserver(AppCompatActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Always casts to InviteFriendsActivity, whatever the index, so this listener must be
        // built with that activity.
        InviteFriendsActivity inviteActivity = (InviteFriendsActivity) activity;
        Intrinsics.checkNotNullParameter(inviteActivity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // The page is advanced before the request so requestInviteFriendsList sees the new page
        // number; the false flag is passed as is.
        inviteActivity.page++;
        inviteActivity.requestInviteFriendsList(false);
    }

    @Override
    public final void onChanged(Object o) {
        int index = this.index;
        AppCompatActivity host = this.activity;
        switch (index) {
            case 0: {
                BIndVerificationCodeActivity bindActivity = (BIndVerificationCodeActivity) host;
                String value = (String) o;
                Intrinsics.checkNotNullParameter(bindActivity, "this$0");
                ToastUtils2.show(bindActivity, "发送成功");
                // Sets countdown to 60 before posting message 1 to countdownHandler, so whatever
                // handles that message starts from the full value even if a previous countdown was
                // running.
                bindActivity.countdown = 60;
                bindActivity.countdownHandler.sendEmptyMessage(1);
                return;
            }

            // Any index other than 0 assumes an EdittextInfoActivity host and only shows a toast.
            default: {
                EdittextInfoActivity editActivity = (EdittextInfoActivity) host;
                String value = (String) o;
                Intrinsics.checkNotNullParameter(editActivity, "this$0");
                ToastUtils2.show(editActivity, "修改年龄成功");
                return;
            }
        }
    }
}
