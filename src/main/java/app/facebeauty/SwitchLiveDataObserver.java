/*
 * Adapts a one-argument function to a LiveData Observer, so a screen can observe through a
 * function instead of writing an Observer subclass. Each change is passed as the only argument to
 * that function, and the function's return value is dropped. observerType only chooses which
 * labelled case runs. Since each case makes the same call, the result does not depend on the type,
 * and values outside 0 to 10 land in the default case.
 */
package app.facebeauty;

import androidx.lifecycle.Observer;

import app.function.OneArgFunction;

// Shared LiveData observer: every type forwards the new value to the wrapped function.
public final class SwitchLiveDataObserver<T> implements Observer<T> {
    public final OneArgFunction function;
    /**
     * This tags the observing screen, as the case labels show; it has no effect on what the
     * callback receives.
     */
    public final int observerType;

    /**
     * The field is stored raw, so the link between the function's parameter and T is checked only
     * at this constructor.
     */
    public SwitchLiveDataObserver(OneArgFunction<? super T, ?> function, int observerType) {
        this.observerType = observerType;
        this.function = function;
    }

    @Override
    public final void onChanged(T obj) {
        OneArgFunction callback = this.function;
        switch (this.observerType) {
            case 0: {
                // AlbumPhotoCommitActivity
                callback.invoke(obj);
                break;
            }
            case 1: {
                // AllHairActivity
                callback.invoke(obj);
                break;
            }
            case 2: {
                // HairBlindBoxFragment
                callback.invoke(obj);
                break;
            }
            case 3: {
                // HairBlindBoxResultActivity
                callback.invoke(obj);
                break;
            }
            case 4: {
                // HairStyleFragment
                callback.invoke(obj);
                break;
            }
            case 5: {
                // HavingHairCutActivity
                callback.invoke(obj);
                break;
            }
            case 6: {
                // HomeFragment
                callback.invoke(obj);
                break;
            }
            case 7: {
                // ModelingDesignActivity
                callback.invoke(obj);
                break;
            }
            case 8: {
                // ReportDialogFragment
                callback.invoke(obj);
                break;
            }
            case 9: {
                // TimeAxisActivity
                callback.invoke(obj);
                break;
            }
            case 10: {
                // UnderDesignActivity
                callback.invoke(obj);
                break;
            }
            default: {
                // XXSketchActivity
                callback.invoke(obj);
                break;
            }
        }
    }
}
