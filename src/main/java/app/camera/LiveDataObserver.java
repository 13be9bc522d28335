/*
 * LiveData observer adapter that passes each onChanged value directly to the stored
 * OneArgFunction. The function is raw, so the value's type is not checked here.
 */
package app.camera;

import androidx.lifecycle.Observer;

import app.function.OneArgFunction;

public final class LiveDataObserver<T> implements Observer<T> {
    public final OneArgFunction function;

    public LiveDataObserver(OneArgFunction oneArgFunction) {
        this.function = oneArgFunction;
    }

    @Override
    public final void onChanged(T t) {
        this.function.invoke(t);
    }
}
