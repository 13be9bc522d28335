package androidx.activity.result;

import androidx.lifecycle.MutableLiveData;

import com.braverex.mvvm.BaseViewModel;

/**
 * The app's merged holder of small static helpers (its callers reach them under this name). Each
 * member does what its callers need.
 */
public final class d_2 {
    private d_2() {
    }

    /** The label followed by the number, as one string. */
    public static String g(String label, int value) {
        return label + value;
    }

    /**
     * The view model's result observer that fills liveData, tagged with the request id; the repository
     * must not be null.
     */
    public static BaseViewModel.ResultObserver m(BaseViewModel viewModel, MutableLiveData liveData, int whichRequest, Object repository) {
        BaseViewModel.ResultObserver observer = viewModel.new ResultObserver(liveData, whichRequest);
        repository.getClass();
        return observer;
    }
}
