/*
 * Holds typed references to the views of the activity_personal_homepage layout, whose root is a
 * NestedScrollView. Callers get an instance from inflate, which inflates the layout and passes the
 * root to bind, or they call bind on a root that is already inflated. bind looks up each child id
 * in a fixed order. It builds the binding only when every lookup is non-null; otherwise it throws
 * with the name of the first id that failed. All fields are final, so a binding keeps the same
 * view objects for its whole lifetime.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPersonalHomepageBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. getRoot narrows the ViewBinding root type to
   * NestedScrollView, so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flBePraised;

  @NonNull
  public final FrameLayout flPayAttentionNumber;

  @NonNull
  public final FrameLayout flVermicelli;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPersonalDisk;

  @NonNull
  public final AppCompatImageView ivRedTip;

  @NonNull
  public final AppCompatImageView ivUserHead;

  @NonNull
  public final RecyclerView rvPersonalWork;

  @NonNull
  public final Space titleBar;

  @NonNull
  public final TextView tvBePraised;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvPayAttention;

  @NonNull
  public final TextView tvPayAttentionNumber;

  @NonNull
  public final TextView tvPersonalSignature;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVermicelli;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself does no checks.
   */
  private ActivityPersonalHomepageBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flBePraised, @NonNull FrameLayout flPayAttentionNumber,
      @NonNull FrameLayout flVermicelli, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivPersonalDisk, @NonNull AppCompatImageView ivRedTip,
      @NonNull AppCompatImageView ivUserHead, @NonNull RecyclerView rvPersonalWork,
      @NonNull Space titleBar, @NonNull TextView tvBePraised, @NonNull TextView tvOfficial,
      @NonNull TextView tvPayAttention, @NonNull TextView tvPayAttentionNumber,
      @NonNull TextView tvPersonalSignature, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull TextView tvVermicelli, @NonNull View viewBg,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.flBePraised = flBePraised;
    this.flPayAttentionNumber = flPayAttentionNumber;
    this.flVermicelli = flVermicelli;
    this.ivBack = ivBack;
    this.ivPersonalDisk = ivPersonalDisk;
    this.ivRedTip = ivRedTip;
    this.ivUserHead = ivUserHead;
    this.rvPersonalWork = rvPersonalWork;
    this.titleBar = titleBar;
    this.tvBePraised = tvBePraised;
    this.tvOfficial = tvOfficial;
    this.tvPayAttention = tvPayAttention;
    this.tvPayAttentionNumber = tvPayAttentionNumber;
    this.tvPersonalSignature = tvPersonalSignature;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVermicelli = tvVermicelli;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so placing getRoot() in a hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attachment, even when the caller asked to attach.
    // Passing parent still gives the root its layout params. Because attachment is off, the
    // returned view is the layout root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_personal_homepage, parent, false);
    // Attachment is done here instead. parent is dereferenced directly, so it must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalHomepageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup is followed by a null check that breaks out of this block, and the return at the
    // end runs only if all of them pass. The order matters: the first missing view in this
    // sequence is the one named in the exception.
    missingId: {
      id = R.ResourceIds.flBePraised;
      // Each result is cast to its field's declared type. A view of another class under this id
      // fails here with ClassCastException and never reaches the null check.
      FrameLayout flBePraised = (FrameLayout) o_2.J(id, rootView);
      if (flBePraised == null) {
        break missingId;
      }

      id = R.ResourceIds.flPayAttentionNumber;
      FrameLayout flPayAttentionNumber = (FrameLayout) o_2.J(id, rootView);
      if (flPayAttentionNumber == null) {
        break missingId;
      }

      id = R.ResourceIds.flVermicelli;
      FrameLayout flVermicelli = (FrameLayout) o_2.J(id, rootView);
      if (flVermicelli == null) {
        break missingId;
      }

      id = R.ResourceIds.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) o_2.J(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ResourceIds.ivPersonalDisk;
      AppCompatImageView ivPersonalDisk = (AppCompatImageView) o_2.J(id, rootView);
      if (ivPersonalDisk == null) {
        break missingId;
      }

      id = R.ResourceIds.ivRedTip;
      AppCompatImageView ivRedTip = (AppCompatImageView) o_2.J(id, rootView);
      if (ivRedTip == null) {
        break missingId;
      }

      id = R.ResourceIds.ivUserHead;
      AppCompatImageView ivUserHead = (AppCompatImageView) o_2.J(id, rootView);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.ResourceIds.rvPersonalWork;
      RecyclerView rvPersonalWork = (RecyclerView) o_2.J(id, rootView);
      if (rvPersonalWork == null) {
        break missingId;
      }

      id = R.ResourceIds.titleBar;
      Space titleBar = (Space) o_2.J(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.ResourceIds.tvBePraised;
      TextView tvBePraised = (TextView) o_2.J(id, rootView);
      if (tvBePraised == null) {
        break missingId;
      }

      id = R.ResourceIds.tvOfficial;
      TextView tvOfficial = (TextView) o_2.J(id, rootView);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.ResourceIds.tvPayAttention;
      TextView tvPayAttention = (TextView) o_2.J(id, rootView);
      if (tvPayAttention == null) {
        break missingId;
      }

      id = R.ResourceIds.tvPayAttentionNumber;
      TextView tvPayAttentionNumber = (TextView) o_2.J(id, rootView);
      if (tvPayAttentionNumber == null) {
        break missingId;
      }

      id = R.ResourceIds.tvPersonalSignature;
      TextView tvPersonalSignature = (TextView) o_2.J(id, rootView);
      if (tvPersonalSignature == null) {
        break missingId;
      }

      id = R.ResourceIds.tvTitle;
      TextView tvTitle = (TextView) o_2.J(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ResourceIds.tvUserName;
      TextView tvUserName = (TextView) o_2.J(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.ResourceIds.tvVermicelli;
      TextView tvVermicelli = (TextView) o_2.J(id, rootView);
      if (tvVermicelli == null) {
        break missingId;
      }

      id = R.ResourceIds.viewBg;
      // viewBg and viewLine are kept as plain View, so no cast is applied and any view class under
      // these ids is accepted.
      View viewBg = o_2.J(id, rootView);
      if (viewBg == null) {
        break missingId;
      }

      id = R.ResourceIds.viewLine;
      View viewLine = o_2.J(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all children are found. A root of another
      // class therefore passes every child check and then fails here with ClassCastException.
      return new ActivityPersonalHomepageBinding((NestedScrollView) rootView, flBePraised,
          flPayAttentionNumber, flVermicelli, ivBack, ivPersonalDisk, ivRedTip, ivUserHead,
          rvPersonalWork, titleBar, tvBePraised, tvOfficial, tvPayAttention, tvPayAttentionNumber,
          tvPersonalSignature, tvTitle, tvUserName, tvVermicelli, viewBg, viewLine);
    }
    // Reached only through a break. Example: if tvTitle is absent but every earlier view exists,
    // id equals R.ResourceIds.tvTitle, and getResourceName turns it into the resource's full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that catches failures from bind or inflate must
    // catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
