/*
 * View binding for a layout whose root is itself a RecyclerView. The inflate methods inflate it
 * detached, optionally add it to the parent, then call bind, which wraps the root.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentVariableImageBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    @NonNull
    public final RecyclerView rvAICreationList;

    private FragmentVariableImageBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvAICreationList) {
        this.rootView = rootView;
        this.rvAICreationList = rvAICreationList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVariableImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVariableImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_variable_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVariableImageBinding bind(@NonNull View rootView) {
        // A null root gets a NullPointerException with the message rootView instead of a failed
        // cast.
        if (rootView != null) {
            RecyclerView recyclerView = (RecyclerView) rootView;
            // The same RecyclerView object fills both the root and the rvAICreationList fields.
            return new FragmentVariableImageBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }
}
