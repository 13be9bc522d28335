/*
 * Binds the activity_report layout, rooted at a FrameLayout, and exposes a commit button, a reason
 * EditText, two RecyclerViews and four text views. inflate creates the tree and passes its root to
 * bind. bind resolves the eight ids in a fixed sequence and either returns a fully populated
 * binding or throws, naming the first id that resolved to null.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.recyclerview.widget.RecyclerView;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etReason;

  /**
   * rvImage and rvType are separate fields bound to different ids. The binding sets no adapter or
   * layout manager on either, so callers must configure both.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReportType;

  @NonNull
  public final TextView tvUploadImage;

  private ActivityReportBinding(@NonNull FrameLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etReason, @NonNull RecyclerView rvImage, @NonNull RecyclerView rvType,
      @NonNull TextView tvNumber, @NonNull TextView tvReason, @NonNull TextView tvReportType,
      @NonNull TextView tvUploadImage) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etReason = etReason;
    this.rvImage = rvImage;
    this.rvType = rvType;
    this.tvNumber = tvNumber;
    this.tvReason = tvReason;
    this.tvReportType = tvReportType;
    this.tvUploadImage = tvUploadImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the view returned is always the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns eight nested checks into a flat sequence. Any null lookup breaks
    // straight to the code after the block.
    missingId: {
      id = R.ResourceIds.btnCommit;
      Button btnCommit = (Button) o_2.J(id, rootView);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.ResourceIds.etReason;
      EditText etReason = (EditText) o_2.J(id, rootView);
      if (etReason == null) {
        break missingId;
      }

      id = R.ResourceIds.rvImage;
      RecyclerView rvImage = (RecyclerView) o_2.J(id, rootView);
      if (rvImage == null) {
        break missingId;
      }

      id = R.ResourceIds.rvType;
      RecyclerView rvType = (RecyclerView) o_2.J(id, rootView);
      if (rvType == null) {
        break missingId;
      }

      id = R.ResourceIds.tvNumber;
      TextView tvNumber = (TextView) o_2.J(id, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.ResourceIds.tvReason;
      TextView tvReason = (TextView) o_2.J(id, rootView);
      if (tvReason == null) {
        break missingId;
      }

      id = R.ResourceIds.tvReportType;
      TextView tvReportType = (TextView) o_2.J(id, rootView);
      if (tvReportType == null) {
        break missingId;
      }

      id = R.ResourceIds.tvUploadImage;
      TextView tvUploadImage = (TextView) o_2.J(id, rootView);
      if (tvUploadImage == null) {
        break missingId;
      }

      // Built only when all eight lookups succeeded. The FrameLayout cast on the root can still
      // throw ClassCastException if the layout root is of another class.
      return new ActivityReportBinding((FrameLayout) rootView, btnCommit, etReason, rvImage, rvType,
          tvNumber, tvReason, tvReportType, tvUploadImage);
    }
    // id still holds the last lookup attempted. For example, a layout lacking only rvType ends
    // here with id equal to R.ResourceIds.rvType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
