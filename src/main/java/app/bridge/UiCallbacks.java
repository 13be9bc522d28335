/*
 * One class serves five callback interfaces, with each method reading target and payload as its
 * own fixed types. Only onChanged switches on kind; execute, onPositionSelected, b and onRefresh
 * ignore it. An instance built for one method therefore throws ClassCastException if used through
 * another method whose types differ.
 */
package app.bridge;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.valmeto.metahair.bean.ModelResponse;
import com.valmeto.metahair.home.ui.ObroDexActivity;
import com.valmeto.metahair.mine.ui.BindPhoneAndEmailActivity;
import com.valmeto.metahair.newhome.ui.AllHairActivity;
import com.valmeto.metahair.newhome.ui.HairBlindBoxFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import listener.RefreshListener;
import picker.PositionListener;
import sync.SyncGuard;
import upload.UploadWorker;

public final class UiCallbacks implements CallbackToFutureAdapter.b_2,
        SyncGuard.CriticalBlock,
        androidx.lifecycle.Observer,
        RefreshListener,
        PositionListener {

    public final int kind;
    public final Object target;
    public final Object payload;

    public UiCallbacks(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public Object execute() {
        Iterable iterable = (Iterable) payload;
        UploadWorker source = (UploadWorker) target;
        // Marks the whole payload iterable as delivered in a single call to the worker's
        // eventStore; the block returns null as it has no result value.
        source.eventStore.markDelivered(iterable);
        return null;
    }

    @Override
    public void onPositionSelected(int position) {
        HairBlindBoxFragment fragment = (HairBlindBoxFragment) target;
        ArrayList numbers = (ArrayList) payload;
        // Example: with numbers [1, 5, 10], position 1 sets blindBoxCount to 5. A position outside
        // the list throws IndexOutOfBoundsException, and a non-Number element throws
        // ClassCastException.
        Object selected = numbers.get(position);
        fragment.blindBoxCount = ((Number) selected).intValue();
    }

    @Override
    public String b(CallbackToFutureAdapter.a_2 completer) {
        AtomicReference ref = (AtomicReference) target;
        // Publishes the completer through the shared reference so other code can complete the
        // future. The label appends -Surface to the payload: for example, preview gives
        // preview-Surface.
        ref.set(completer);
        return (String) payload + "-Surface";
    }

    @Override
    public void onRefresh(SmartRefreshLayout layout) {
        SmartRefreshLayout srl = (SmartRefreshLayout) target;
        AllHairActivity activity = (AllHairActivity) payload;
        // s(false) is called on the layout before requestDefaultEnergy starts the new request.
        srl.s(false);
        activity.requestDefaultEnergy();
    }

    @Override
    public void onChanged(Object response) {
        int k = kind;
        Object p = payload;
        Object t = target;
        switch (k) {
            case 2:
                ModelResponse.CarefullyChosen item = (ModelResponse.CarefullyChosen) t;
                ObroDexActivity activity = (ObroDexActivity) p;
                // Marks the item praised and raises its count by one (for example, 7 becomes 8).
                // notifyDataSetChanged then rebinds every row so the change shows.
                item.setPraise(true);
                item.setPraiseNum(item.getPraiseNum() + 1);
                activity.getCarefullyChosenAdapter().notifyDataSetChanged();
                break;
            default:
                BindPhoneAndEmailActivity activity2 = (BindPhoneAndEmailActivity) t;
                String content = (String) p;
                String value = (String) response;
                // The default branch passes the fixed value 1 and the payload string to
                // navigateToVerification, with the activity as the first argument.
                BindPhoneAndEmailActivity.navigateToVerification(activity2, "1", content);
                break;
        }
    }
}
