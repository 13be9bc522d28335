/*
 * Builds a typed holder for keyboard_view, whose root is the platform KeyboardView itself, with no
 * child ids to check. inflate creates the view and passes it to bind, which only null-checks and
 * casts it.
 */
package com.valmeto.metahair.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class KeyboardViewBinding implements ViewBinding {
    private final KeyboardView rootView;

    private KeyboardViewBinding(KeyboardView rootView) {
        this.rootView = rootView;
    }

    @Override
    public KeyboardView getRoot() {
        return this.rootView;
    }

    public static KeyboardViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static KeyboardViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.keyboard_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static KeyboardViewBinding bind(View rootView) {
        // A null root fails with a NullPointerException whose message is rootView. A non-null root
        // that is not a KeyboardView fails at the cast instead.
        if (rootView != null) {
            return new KeyboardViewBinding((KeyboardView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
