/*
 * Gives typed, non-null access to the views of the hairstyle collection layout: its LinearLayout
 * root and ten child views. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, and then hands the root to bind. bind looks up the ten children by resource
 * id in a fixed order and builds the holder only when every one is found. Otherwise it throws,
 * naming the first id that was not found.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class ActivityHairstyleCollectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so that view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  private ActivityHairstyleCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull EditText etDetail, @NonNull EditText etName,
      @NonNull ImageView ivBack, @NonNull LinearLayout llMiddle, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlHistory,
      @NonNull TextView tvTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etDetail = etDetail;
    this.etName = etName;
    this.ivBack = ivBack;
    this.llMiddle = llMiddle;
    this.llTop = llTop;
    this.recycler = recycler;
    this.rlHistory = rlHistory;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHairstyleCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHairstyleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_hairstyle_collection, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHairstyleCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // If btn_commit is found but et_detail is not, id still holds R.id.et_detail when the block
      // is left. That id is what the error message reports.
      id = R.id.btn_commit;
      Button btnCommit = (Button) o_2.J(R.id.btn_commit, rootView);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_detail;
      EditText etDetail = (EditText) o_2.J(R.id.et_detail, rootView);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) o_2.J(R.id.et_name, rootView);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) o_2.J(R.id.iv_back, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = (LinearLayout) o_2.J(R.id.ll_middle, rootView);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) o_2.J(R.id.ll_top, rootView);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) o_2.J(R.id.recycler, rootView);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = (RelativeLayout) o_2.J(R.id.rl_history, rootView);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) o_2.J(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) o_2.J(R.id.webview, rootView);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ActivityHairstyleCollectionBinding((LinearLayout) rootView, btnCommit, etDetail,
          etName, ivBack, llMiddle, llTop, recycler, rlHistory, tvTitle, webview);
    }
    // getResourceName turns the int id into its full package:type/entry name, which is more useful
    // in the message than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a holder with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
