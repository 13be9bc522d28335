/*
 * Wraps one target object and serves several callback interfaces, each method casting that target
 * to the type it expects. An instance therefore works only through the interface that matches what
 * it was built with. The methods group database rows into a map of sets, register a CameraX
 * shutdown step under the CameraX lock, reload a fragment on pull-to-refresh, restart a
 * sixty-second countdown, and mark a list item when the keyboard closes.
 */
package app.core;

import android.database.Cursor;

import androidx.camera.core.CameraX;
import androidx.camera.core.ImageCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.blankj.utilcode.util.KeyboardUtils;
import com.valmeto.metahair.mivovia.bean.AICreateVideoBean;
import com.valmeto.metahair.mivovia.ui.festivals.QingmingFestivalActivity;
import com.valmeto.metahair.hairstyle.ui.MaleFragment;
import com.valmeto.metahair.login.ui.LoginVerificationActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class WrappedCallback
        implements androidx.camera.camera2.internal.g_2.a_2, CallbackToFutureAdapter.b_2, ImageCapture.i_2.b_2, r4.r_2.a_2, KeyboardUtils.OnSoftInputChangedListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener, androidx.lifecycle.Observer {
    public final Object target;

    public WrappedCallback(Object obj) {
        this.target = obj;
    }

    @Override // r4.r_2.a_2
    public final Object apply(Object obj) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        // Rows are grouped by the long in column 0, and a new set is created on the first row for
        // each id. Example: rows (5, a, b), (5, c, d), (7, e, f) leave key 5 with two entries and
        // key 7 with one. Lookups box the id to Long, so the map's keys must be Long.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) map.get(id);
            if (set == null) {
                set = new HashSet<>();
                map.put(id, set);
            }
            set.add(new r4.r_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        // The result comes back through the map held as target; the return value is always null.
        return null;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.b_2
    public final String b(CallbackToFutureAdapter.a_2 completer) {
        CameraX cameraX = (CameraX) this.target;
        Object obj = CameraX.m;
        // The shutdown runnable is registered while holding CameraX.m, with fc.c_2.g() as its
        // executor.
        synchronized (obj) {
            CameraX.p.a(new CameraActionRunnable(5, cameraX, completer), fc.c_2.g());
        }
        return "CameraX shutdown";
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        MaleFragment fragment = (MaleFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        fragment.onReload();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LoginVerificationActivity activity = (LoginVerificationActivity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // This is the same countdown reset as in TransportRequestTask: the value is set to 60
        // before message 1 is sent.
        y3.a_2.b(activity, "\u53d1\u9001\u6210\u529f");
        activity.countdownSeconds = 60;
        activity.countdownHandler.sendEmptyMessage(1);
    }

    @Override // com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener
    public final void onSoftInputChanged(int i) {
        QingmingFestivalActivity activity = (QingmingFestivalActivity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // This is the same first-match search as in TransportRequestTask, applied to this
        // activity's items.
        if (!activity.inputContent.isEmpty() && i <= 0) {
            KeyboardUtils.hideSoftInput(activity);
            ArrayList<AICreateVideoBean> items = activity.items;
            Iterator<AICreateVideoBean> iterator = items.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (iterator.next().getItemType() == 6) {
                    break;
                }
                index++;
            }
            items.get(index).setTitleType(6);
            activity.getListAdapter().notifyItemChanged(index);
        }
    }
}
