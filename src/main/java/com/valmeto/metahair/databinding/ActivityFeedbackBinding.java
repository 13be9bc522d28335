/*
 * Gives the feedback screen typed access to its views, all under a NestedScrollView root: a submit
 * button, content and phone inputs, a top row, an image list, three SuperTextView rows and a title
 * bar. inflate creates the layout detached, optionally adds it to the given parent, and delegates
 * to bind. bind resolves the nine children in a fixed order, stops at the first one not found and
 * turns its int id into a resource name for the exception. Only when all are found does it call
 * the private constructor, so every public field of a returned binding is non-null.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.o_2;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityFeedbackBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, which returns the NestedScrollView type rather than
   * plain View.
   */
  private final NestedScrollView rootView;

  public final Button btnCommit;

  public final EditText etContent;

  public final EditText etPhone;

  public final LinearLayout llTop;

  public final RecyclerView recycler;

  public final SuperTextView stvContactType;

  public final SuperTextView stvSuggest;

  public final SuperTextView stvUploadPhoto;

  public final View titleBarId;

  private ActivityFeedbackBinding(NestedScrollView rootView, Button btnCommit, EditText etContent,
      EditText etPhone, LinearLayout llTop, RecyclerView recycler,
      SuperTextView stvContactType, SuperTextView stvSuggest, SuperTextView stvUploadPhoto,
      View titleBarId) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.llTop = llTop;
    this.recycler = recycler;
    this.stvContactType = stvContactType;
    this.stvSuggest = stvSuggest;
    this.stvUploadPhoto = stvUploadPhoto;
    this.titleBarId = titleBarId;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root itself; with attachToParent true the next step calls
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFeedbackBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Checks run in the same order as the fields. If both et_phone and recycler are absent, only
    // et_phone is reported, because the block is left at its check and the later lookups never
    // run.
    missingId: {
      id = R.ResourceIds.btn_commit;
      Button btnCommit = (Button) o_2.J(R.ResourceIds.btn_commit, rootView);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.ResourceIds.et_content;
      EditText etContent = (EditText) o_2.J(R.ResourceIds.et_content, rootView);
      if (etContent == null) {
        break missingId;
      }

      id = R.ResourceIds.et_phone;
      EditText etPhone = (EditText) o_2.J(R.ResourceIds.et_phone, rootView);
      if (etPhone == null) {
        break missingId;
      }

      id = R.ResourceIds.ll_top;
      LinearLayout llTop = (LinearLayout) o_2.J(R.ResourceIds.ll_top, rootView);
      if (llTop == null) {
        break missingId;
      }

      id = R.ResourceIds.recycler;
      RecyclerView recycler = (RecyclerView) o_2.J(R.ResourceIds.recycler, rootView);
      if (recycler == null) {
        break missingId;
      }

      id = R.ResourceIds.stv_contact_type;
      // SuperTextView here is the com.allen.library class; if another view class sits under this
      // id, the cast throws ClassCastException before the null check.
      SuperTextView stvContactType = (SuperTextView) o_2.J(R.ResourceIds.stv_contact_type, rootView);
      if (stvContactType == null) {
        break missingId;
      }

      id = R.ResourceIds.stv_suggest;
      SuperTextView stvSuggest = (SuperTextView) o_2.J(R.ResourceIds.stv_suggest, rootView);
      if (stvSuggest == null) {
        break missingId;
      }

      id = R.ResourceIds.stv_upload_photo;
      SuperTextView stvUploadPhoto = (SuperTextView) o_2.J(R.ResourceIds.stv_upload_photo, rootView);
      if (stvUploadPhoto == null) {
        break missingId;
      }

      id = R.ResourceIds.titleBarId;
      View titleBarId = o_2.J(R.ResourceIds.titleBarId, rootView);
      if (titleBarId == null) {
        break missingId;
      }

      // The NestedScrollView cast of the root comes last, so a wrong root type surfaces only after
      // all nine children were found.
      return new ActivityFeedbackBinding((NestedScrollView) rootView, btnCommit, etContent, etPhone,
          llTop, recycler, stvContactType, stvSuggest, stvUploadPhoto, titleBarId);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view by its layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
