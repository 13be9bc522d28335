/*
 * Adapts one object to several callback interfaces, forwarding each call to the target passed to
 * the constructor. The type field picks a branch only in onLoadMore and attachCompleter. process
 * and onRefresh cast the target to one fixed class whatever the type, so each instance must be
 * built with a target that matches the interface it is registered as. In onLoadMore, type 4 means
 * the store screen and any other value the model list. In attachCompleter, type 0 means an
 * autofocus trigger and any other value a camera release.
 */
package app.core;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.mediapipe.framework.PacketListCallback;
import com.google.mediapipe.solutioncore.OutputHandler;
import com.valmeto.metahair.hairstyle.ui.FemaleFragment;
import com.valmeto.metahair.hairstyle.ui.HairStoreActivity;
import com.valmeto.metahair.personaldisk.ui.ModelFragment;
import com.loper7.date_time_picker.number_picker.NumberPicker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import coroutines.CoroutineBuilders;
import app.util.iter.Intrinsics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

// Dispatches several callback kinds to the target chosen by type.
public final class CallbackDispatcher implements CallbackToFutureAdapter.Resolver, PacketListCallback, OnLoadMoreListener, OnRefreshListener, NumberPicker.d_2 {
    /**
     * Selects the branch, and the same number means different things in different methods: 4 is a
     * branch value in onLoadMore, but in attachCompleter only 0 is.
     */
    public final int type;
    public final Object target;

    @Override // com.google.mediapipe.framework.PacketListCallback
    public final void process(List list) {
        ((OutputHandler) this.target).run(list);
    }

    @Override
    public final void onLoadMore(RefreshLayout layout) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 4:
                HairStoreActivity this$0 = (HairStoreActivity) obj;
                int i2 = HairStoreActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(layout, "it");
                // The page counter is advanced before the load so that initData asks for the next
                // page, not the one already shown.
                this$0.page++;
                this$0.initData();
                return;
            default:
                ModelFragment this$02 = (ModelFragment) obj;
                int i3 = ModelFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(layout, "it");
                // Same pattern as the store branch: advance the page, then load the models for it.
                this$02.page++;
                this$02.loadModels();
                return;
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                CameraControlImpl cameraControl = (CameraControlImpl) obj;
                cameraControl.getClass();
                // The trigger is queued on the control's executor rather than run here, and
                // PreviewActionRunnable type 0 later fails or hands on the completer. The returned
                // string only labels the future.
                cameraControl.executor.execute(new PreviewActionRunnable(0, cameraControl, completer));
                return "triggerAf";
            default:
                Camera2CameraImpl camera2CameraImpl = (Camera2CameraImpl) obj;
                boolean isFirstRelease = false;
                if (camera2CameraImpl.o == null) {
                    isFirstRelease = true;
                }
                // Release can be attached once per camera: a second call finds o already set and
                // fails this check before the stored completer is overwritten.
                CoroutineBuilders.checkState(isFirstRelease, "Camera can only be released once, so release completer should be null on creation.");
                camera2CameraImpl.o = completer;
                return "Release[camera=" + camera2CameraImpl + "]";
        }
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        FemaleFragment this$0 = (FemaleFragment) this.target;
        int i = FemaleFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        this$0.fetchData();
    }

    public CallbackDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
