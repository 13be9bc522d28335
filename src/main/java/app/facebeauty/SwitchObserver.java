/*
 * Adapts a one-argument function to an androidx lifecycle Observer, handing each changed value to
 * the function given at construction. The kind fixed at construction picks a branch in onChanged.
 * Kind 8 is the only branch that does anything besides that call.
 */
package app.facebeauty;

import androidx.lifecycle.Observer;

import com.valmeto.metahair.newhome.ui.AlbumPhotoCommitActivity;
import com.valmeto.metahair.newhome.ui.HomeFragment;
import com.valmeto.metahair.newhome.ui.ReportDialogFragment;
import com.valmeto.metahair.newhome.ui.UnderDesignActivity;

import app.function.OneArgFunction;

public final class SwitchObserver<T> implements Observer<T> {
    /**
     * Any int is accepted; values outside 0 to 9 fall to the default branch.
     */
    public final int kind;
    public final OneArgFunction consumer;

    public SwitchObserver(OneArgFunction<? super T, ?> oneArgFunction, int kind) {
        this.kind = kind;
        this.consumer = oneArgFunction;
    }

    @Override
    public final void onChanged(T obj) {
        // every kind forwards the value to the wrapped function
        switch (this.kind) {
            case 0:
                OneArgFunction function = this.consumer;
                // The value is passed through as it is, null included.
                function.invoke(obj);
                break;
            case 1:
                this.consumer.invoke(obj);
                break;
            case 2:
                this.consumer.invoke(obj);
                break;
            case 3:
                this.consumer.invoke(obj);
                break;
            case 4:
                this.consumer.invoke(obj);
                break;
            case 5:
                this.consumer.invoke(obj);
                break;
            case 6:
                this.consumer.invoke(obj);
                break;
            case 7:
                this.consumer.invoke(obj);
                break;
            case 8:
                // Reading this static field makes the JVM initialise ReportDialogFragment, if that
                // has not happened yet, before the value is forwarded.
                ReportDialogFragment.Companion companion = ReportDialogFragment.Companion;
                this.consumer.invoke(obj);
                break;
            case 9:
                this.consumer.invoke(obj);
                break;
            default:
                this.consumer.invoke(obj);
                break;
        }
    }
}
