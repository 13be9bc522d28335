/*
 * Holds typed references to the views of the fragment_photo_demonstration_page layout: a root
 * ConstraintLayout, an inner ConstraintLayout, two HorizontalScrollViews and ten TextViews.
 * Callers get an instance from inflate, which inflates the layout and passes the new view to bind,
 * or by calling bind directly on a view they already have. bind resolves every child by its
 * resource ID and throws as soon as one is absent. Since the constructor is private and only bind
 * calls it, a built binding never holds a null field.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPhotoDemonstrationPageBinding
implements ViewBinding {
    public final ConstraintLayout clContent;
    public final HorizontalScrollView svCorrect;
    public final HorizontalScrollView svNotGood;
    public final TextView tvContinueUpload;
    public final TextView tvCorrect;
    public final TextView tvCorrectTip;
    public final TextView tvNotGood;
    public final TextView tvNotGoodTip;
    public final TextView tvServerTip;
    public final TextView tvTip;
    public final TextView tvTitle;
    public final TextView tvUpdateTip;
    public final TextView tvUploadImage;
    /**
     * The view that bind received, cast to ConstraintLayout; getRoot returns it instead of
     * exposing it as a public field.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only way to build an instance; it stores each already-checked view,
     * with the root first.
     */
    private FragmentPhotoDemonstrationPageBinding(ConstraintLayout rootView, ConstraintLayout clContent, HorizontalScrollView svCorrect, HorizontalScrollView svNotGood, TextView tvContinueUpload, TextView tvCorrect, TextView tvCorrectTip, TextView tvNotGood, TextView tvNotGoodTip, TextView tvServerTip, TextView tvTip, TextView tvTitle, TextView tvUpdateTip, TextView tvUploadImage) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.svCorrect = svCorrect;
        this.svNotGood = svNotGood;
        this.tvContinueUpload = tvContinueUpload;
        this.tvCorrect = tvCorrect;
        this.tvCorrectTip = tvCorrectTip;
        this.tvNotGood = tvNotGood;
        this.tvNotGoodTip = tvNotGoodTip;
        this.tvServerTip = tvServerTip;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvUpdateTip = tvUpdateTip;
        this.tvUploadImage = tvUploadImage;
    }

    /**
     * Checks the children in a fixed order and stores each child's ID in id before looking it up.
     * When a lookup yields null, the nested checks fall through with id naming the first missing
     * view. For example, if clContent and svCorrect resolve but svNotGood is null, id holds
     * R.ResourceIds.svNotGood and the message ends with that resource name. The view passed in
     * must itself be a ConstraintLayout, or the cast in the return statement throws
     * ClassCastException.
     */
    public static FragmentPhotoDemonstrationPageBinding bind(View view) {
        int id = R.ResourceIds.clContent;
        // Each child comes from o_2.J with its ID and the root view; only a non-null result lets
        // the check go one level deeper.
        ConstraintLayout clContent = (ConstraintLayout)o_2.J(R.ResourceIds.clContent, view);
        if (clContent != null) {
            id = R.ResourceIds.svCorrect;
            HorizontalScrollView svCorrect = (HorizontalScrollView)o_2.J(R.ResourceIds.svCorrect, view);
            if (svCorrect != null) {
                id = R.ResourceIds.svNotGood;
                HorizontalScrollView svNotGood = (HorizontalScrollView)o_2.J(R.ResourceIds.svNotGood, view);
                if (svNotGood != null) {
                    id = R.ResourceIds.tvContinueUpload;
                    TextView tvContinueUpload = (TextView)o_2.J(R.ResourceIds.tvContinueUpload, view);
                    if (tvContinueUpload != null) {
                        id = R.ResourceIds.tvCorrect;
                        TextView tvCorrect = (TextView)o_2.J(R.ResourceIds.tvCorrect, view);
                        if (tvCorrect != null) {
                            id = R.ResourceIds.tvCorrectTip;
                            TextView tvCorrectTip = (TextView)o_2.J(R.ResourceIds.tvCorrectTip, view);
                            if (tvCorrectTip != null) {
                                id = R.ResourceIds.tvNotGood;
                                TextView tvNotGood = (TextView)o_2.J(R.ResourceIds.tvNotGood, view);
                                if (tvNotGood != null) {
                                    id = R.ResourceIds.tvNotGoodTip;
                                    TextView tvNotGoodTip = (TextView)o_2.J(R.ResourceIds.tvNotGoodTip, view);
                                    if (tvNotGoodTip != null) {
                                        id = R.ResourceIds.tvServerTip;
                                        TextView tvServerTip = (TextView)o_2.J(R.ResourceIds.tvServerTip, view);
                                        if (tvServerTip != null) {
                                            id = R.ResourceIds.tvTip;
                                            TextView tvTip = (TextView)o_2.J(R.ResourceIds.tvTip, view);
                                            if (tvTip != null) {
                                                id = R.ResourceIds.tvTitle;
                                                TextView tvTitle = (TextView)o_2.J(R.ResourceIds.tvTitle, view);
                                                if (tvTitle != null) {
                                                    id = R.ResourceIds.tvUpdateTip;
                                                    TextView tvUpdateTip = (TextView)o_2.J(R.ResourceIds.tvUpdateTip, view);
                                                    if (tvUpdateTip != null) {
                                                        id = R.ResourceIds.tvUploadImage;
                                                        TextView tvUploadImage = (TextView)o_2.J(R.ResourceIds.tvUploadImage, view);
                                                        if (tvUploadImage != null) {
                                                            // Reached only when all thirteen children are
                                                            // non-null.
                                                            return new FragmentPhotoDemonstrationPageBinding((ConstraintLayout)view, clContent, svCorrect, svNotGood, tvContinueUpload, tvCorrect, tvCorrectTip, tvNotGood, tvNotGoodTip, tvServerTip, tvTip, tvTitle, tvUpdateTip, tvUploadImage);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message; it
        // runs only on the failure path.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates without a parent and without attaching.
     */
    public static FragmentPhotoDemonstrationPageBinding inflate(LayoutInflater layoutInflater) {
        return FragmentPhotoDemonstrationPageBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot forced to false, so the returned view is the layout root itself,
     * then adds it to viewGroup by hand when asked. Passing true with a null viewGroup therefore
     * throws NullPointerException at addView. Binding happens after the optional addView, so a
     * missing child still throws even though the view is already attached.
     */
    public static FragmentPhotoDemonstrationPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_photo_demonstration_page, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragmentPhotoDemonstrationPageBinding.bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
