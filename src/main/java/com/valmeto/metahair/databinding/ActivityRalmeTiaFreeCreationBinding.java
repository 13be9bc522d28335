/*
 * Binds the activity_magic_script_free_creation layout to typed, final fields for its containers,
 * two edit texts, an image view, two recycler views, many text views, a ViewFlipper and two plain
 * views. inflate creates the view tree and hands it to bind. bind checks all twenty-one children
 * in declaration order and either builds the immutable binding or throws, naming the first one
 * missing. Nothing here keeps state beyond the references stored once in the constructor, so a
 * binding stays tied to the single view tree it was built from.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityRalmeTiaFreeCreationBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the given view to ConstraintLayout, so
   * binding any other root type fails with ClassCastException before this is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, distinct from rootView and looked up by its own id.
   */
  @NonNull
  public final ConstraintLayout clCreationDemand;

  @NonNull
  public final EditText etEvasiveElement;

  @NonNull
  public final EditText etWorkDescription;

  @NonNull
  public final AppCompatImageView ivCreationModel;

  @NonNull
  public final RecyclerView rvDesignatedStyle;

  @NonNull
  public final RecyclerView rvWorkResolution;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCreationDemand;

  @NonNull
  public final TextView tvDefaultModel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDesignatedStyle;

  @NonNull
  public final TextView tvEvasiveElement;

  @NonNull
  public final TextView tvModelTip;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReferenceModel;

  @NonNull
  public final TextView tvStartMake;

  @NonNull
  public final TextView tvStartModel;

  @NonNull
  public final TextView tvWorkResolution;

  @NonNull
  public final ViewFlipper vfSignal;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so callers go through bind, which guarantees every argument is non-null before this
   * runs.
   */
  private ActivityRalmeTiaFreeCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCreationDemand, @NonNull EditText etEvasiveElement,
      @NonNull EditText etWorkDescription, @NonNull AppCompatImageView ivCreationModel,
      @NonNull RecyclerView rvDesignatedStyle, @NonNull RecyclerView rvWorkResolution,
      @NonNull TextView tvClear, @NonNull TextView tvCreationDemand,
      @NonNull TextView tvDefaultModel, @NonNull TextView tvDescription,
      @NonNull TextView tvDesignatedStyle, @NonNull TextView tvEvasiveElement,
      @NonNull TextView tvModelTip, @NonNull TextView tvNumber, @NonNull TextView tvReferenceModel,
      @NonNull TextView tvStartMake, @NonNull TextView tvStartModel, @NonNull TextView tvWorkResolution,
      @NonNull ViewFlipper vfSignal, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.clCreationDemand = clCreationDemand;
    this.etEvasiveElement = etEvasiveElement;
    this.etWorkDescription = etWorkDescription;
    this.ivCreationModel = ivCreationModel;
    this.rvDesignatedStyle = rvDesignatedStyle;
    this.rvWorkResolution = rvWorkResolution;
    this.tvClear = tvClear;
    this.tvCreationDemand = tvCreationDemand;
    this.tvDefaultModel = tvDefaultModel;
    this.tvDescription = tvDescription;
    this.tvDesignatedStyle = tvDesignatedStyle;
    this.tvEvasiveElement = tvEvasiveElement;
    this.tvModelTip = tvModelTip;
    this.tvNumber = tvNumber;
    this.tvReferenceModel = tvReferenceModel;
    this.tvStartMake = tvStartMake;
    this.tvStartModel = tvStartModel;
    this.tvWorkResolution = tvWorkResolution;
    this.vfSignal = vfSignal;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view each time, the one passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityRalmeTiaFreeCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached for the caller to place,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRalmeTiaFreeCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root instead of parent, so bind
    // gets the right view; parent still sets layout params for the root.
    View root = inflater.inflate(R.layout.activity_magic_script_free_creation, parent, false);
    // Attaching is done here, after inflation; when attachToParent is true, parent has to be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree, such as one produced by inflate or found in a
   * host layout.
   */
  @NonNull
  public static ActivityRalmeTiaFreeCreationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // Each step first assigns id and only then checks, so on a break id names the child that
      // failed, not the previous one.
      id = R.id.clCreationDemand;
      // Each cast assumes the child with that id has the declared type; a mismatch throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clCreationDemand = (ConstraintLayout) o_2.J(R.id.clCreationDemand, rootView);
      if (clCreationDemand == null) {
        break missingId;
      }

      id = R.id.etEvasiveElement;
      EditText etEvasiveElement = (EditText) o_2.J(R.id.etEvasiveElement, rootView);
      if (etEvasiveElement == null) {
        break missingId;
      }

      id = R.id.etWorkDescription;
      EditText etWorkDescription = (EditText) o_2.J(R.id.etWorkDescription, rootView);
      if (etWorkDescription == null) {
        break missingId;
      }

      id = R.id.ivCreationModel;
      AppCompatImageView ivCreationModel = (AppCompatImageView) o_2.J(R.id.ivCreationModel, rootView);
      if (ivCreationModel == null) {
        break missingId;
      }

      id = R.id.rvDesignatedStyle;
      // The two RecyclerViews are checked back to back, so if both are missing only
      // rvDesignatedStyle is reported.
      RecyclerView rvDesignatedStyle = (RecyclerView) o_2.J(R.id.rvDesignatedStyle, rootView);
      if (rvDesignatedStyle == null) {
        break missingId;
      }

      id = R.id.rvWorkResolution;
      RecyclerView rvWorkResolution = (RecyclerView) o_2.J(R.id.rvWorkResolution, rootView);
      if (rvWorkResolution == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = (TextView) o_2.J(R.id.tvClear, rootView);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvCreationDemand;
      TextView tvCreationDemand = (TextView) o_2.J(R.id.tvCreationDemand, rootView);
      if (tvCreationDemand == null) {
        break missingId;
      }

      id = R.id.tvDefaultModel;
      TextView tvDefaultModel = (TextView) o_2.J(R.id.tvDefaultModel, rootView);
      if (tvDefaultModel == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) o_2.J(R.id.tvDescription, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDesignatedStyle;
      TextView tvDesignatedStyle = (TextView) o_2.J(R.id.tvDesignatedStyle, rootView);
      if (tvDesignatedStyle == null) {
        break missingId;
      }

      id = R.id.tvEvasiveElement;
      TextView tvEvasiveElement = (TextView) o_2.J(R.id.tvEvasiveElement, rootView);
      if (tvEvasiveElement == null) {
        break missingId;
      }

      // The text views are checked in alphabetical order of their field names, and that order
      // decides which one is reported when several are missing.
      id = R.id.tvModelTip;
      TextView tvModelTip = (TextView) o_2.J(R.id.tvModelTip, rootView);
      if (tvModelTip == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = (TextView) o_2.J(R.id.tvNumber, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvReferenceModel;
      TextView tvReferenceModel = (TextView) o_2.J(R.id.tvReferenceModel, rootView);
      if (tvReferenceModel == null) {
        break missingId;
      }

      id = R.id.tvStartMake;
      TextView tvStartMake = (TextView) o_2.J(R.id.tvStartMake, rootView);
      if (tvStartMake == null) {
        break missingId;
      }

      id = R.id.tvStartModel;
      TextView tvStartModel = (TextView) o_2.J(R.id.tvStartModel, rootView);
      if (tvStartModel == null) {
        break missingId;
      }

      id = R.id.tvWorkResolution;
      TextView tvWorkResolution = (TextView) o_2.J(R.id.tvWorkResolution, rootView);
      if (tvWorkResolution == null) {
        break missingId;
      }

      id = R.id.vfSignal;
      ViewFlipper vfSignal = (ViewFlipper) o_2.J(R.id.vfSignal, rootView);
      if (vfSignal == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      // The two line views are kept as plain View, so no cast is done and only null is checked.
      View viewLine1 = o_2.J(R.id.viewLine1, rootView);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = o_2.J(R.id.viewLine2, rootView);
      if (viewLine2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; swapping two of the same
      // type, such as two TextViews, would still compile but bind the wrong fields.
      return new ActivityRalmeTiaFreeCreationBinding((ConstraintLayout) rootView, clCreationDemand,
          etEvasiveElement, etWorkDescription, ivCreationModel, rvDesignatedStyle, rvWorkResolution,
          tvClear, tvCreationDemand, tvDefaultModel, tvDescription, tvDesignatedStyle,
          tvEvasiveElement, tvModelTip, tvNumber, tvReferenceModel, tvStartMake, tvStartModel,
          tvWorkResolution, vfSignal, viewLine1, viewLine2);
    }
    // Reached only through a break; id then holds the failing child's id, and getResourceName
    // turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing child, so callers see the same exception type as
    // when dereferencing a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
