/*
 * Binds the views of the fragment_mine layout, whose root is a NestedScrollView, to one final
 * public field per required view, so callers can reach them without their own lookups. Callers
 * either call inflate, which inflates the layout and passes its root to bind, or call bind
 * directly on a root that is already inflated. bind checks each required id in a fixed order, and
 * the first id that yields null ends the search and is named in a NullPointerException. A binding
 * is therefore either built with every field set or not built at all. All fields are final and set
 * once in the private constructor, so the object never changes after it is created.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.allen.library.SuperTextView;
import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it is given to
   * NestedScrollView only after every lookup has succeeded, so a layout with a different root type
   * passes all the lookups and then fails at that cast with a ClassCastException.
   */
  private final NestedScrollView rootView;

  public final SuperTextView itemAbout;

  public final SuperTextView itemCollection;

  public final SuperTextView itemFeedback;

  public final SuperTextView itemMyWork;

  public final SuperTextView itemReport;

  public final SuperTextView itemSetting;

  public final SuperTextView itemStyle;

  public final AppCompatImageView ivCustomService;

  public final ImageView ivEditState;

  public final ImageView ivRecord;

  public final AppCompatImageView ivUnRead;

  /**
   * Typed as the SuperTextView from com.coorchice.library, not the imported com.allen.library one
   * used by the item rows, so it is written with its full name and bind casts it to that class.
   */
  public final com.coorchice.library.SuperTextView ivUserIcon;

  public final LinearLayout llCollection;

  public final LinearLayout llEnergy;

  public final LinearLayout llFuction;

  public final LinearLayout llHobby;

  public final LinearLayout llMiddle;

  public final LinearLayout llMsg;

  /**
   * Typed as RelativeLayout, and bind casts it to that type, so the layout must declare a
   * RelativeLayout for this id even though the field shares its prefix with the LinearLayout
   * fields.
   */
  public final RelativeLayout llPersonalGenerateRecord;

  public final LinearLayout llPersonalHomepage;

  public final RelativeLayout rlMsgCount;

  public final TextView tvCustomService;

  public final TextView tvMsgCount;

  public final TextView tvNickName;

  public final TextView tvUserId;

  public final ConstraintLayout userInfo;

  public final View viewInviteFriends;

  public final View viewSignIn;

  public final View viewTitleBar;

  /**
   * Private, so instances come only from bind, which has already rejected a null result for every
   * argument. The constructor only stores the references it is given.
   */
  private FragmentMineBinding(NestedScrollView rootView, SuperTextView itemAbout,
      SuperTextView itemCollection, SuperTextView itemFeedback,
      SuperTextView itemMyWork, SuperTextView itemReport,
      SuperTextView itemSetting, SuperTextView itemStyle,
      AppCompatImageView ivCustomService, ImageView ivEditState,
      ImageView ivRecord, AppCompatImageView ivUnRead,
      com.coorchice.library.SuperTextView ivUserIcon, LinearLayout llCollection,
      LinearLayout llEnergy, LinearLayout llFuction,
      LinearLayout llHobby, LinearLayout llMiddle, LinearLayout llMsg,
      RelativeLayout llPersonalGenerateRecord,
      LinearLayout llPersonalHomepage, RelativeLayout rlMsgCount,
      TextView tvCustomService, TextView tvMsgCount,
      TextView tvNickName, TextView tvUserId,
      ConstraintLayout userInfo, View viewInviteFriends,
      View viewSignIn, View viewTitleBar) {
    this.rootView = rootView;
    this.itemAbout = itemAbout;
    this.itemCollection = itemCollection;
    this.itemFeedback = itemFeedback;
    this.itemMyWork = itemMyWork;
    this.itemReport = itemReport;
    this.itemSetting = itemSetting;
    this.itemStyle = itemStyle;
    this.ivCustomService = ivCustomService;
    this.ivEditState = ivEditState;
    this.ivRecord = ivRecord;
    this.ivUnRead = ivUnRead;
    this.ivUserIcon = ivUserIcon;
    this.llCollection = llCollection;
    this.llEnergy = llEnergy;
    this.llFuction = llFuction;
    this.llHobby = llHobby;
    this.llMiddle = llMiddle;
    this.llMsg = llMsg;
    this.llPersonalGenerateRecord = llPersonalGenerateRecord;
    this.llPersonalHomepage = llPersonalHomepage;
    this.rlMsgCount = rlMsgCount;
    this.tvCustomService = tvCustomService;
    this.tvMsgCount = tvMsgCount;
    this.tvNickName = tvNickName;
    this.tvUserId = tvUserId;
    this.userInfo = userInfo;
    this.viewInviteFriends = viewInviteFriends;
    this.viewSignIn = viewSignIn;
    this.viewTitleBar = viewTitleBar;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the root and the root is
   * left unattached.
   */
  public static FragmentMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand only when attachToParent is
   * true. This way the inflater returns the layout's own root rather than parent, which is what
   * bind needs. When attachToParent is true, parent must be non-null.
   */
  public static FragmentMineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain every id below, each with the type it is cast to. A view of the wrong
   * type raises a ClassCastException at its cast rather than the NullPointerException at the end.
   */
  public static FragmentMineBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the return, so reaching the lines after this block means some lookup gave
    // null and id still holds that view's id. For example, if item_feedback is absent, itemAbout
    // and itemCollection succeed, id becomes R.id.item_feedback, the break fires and the exception
    // names that entry.
    missingId: {
      id = R.id.item_about;
      SuperTextView itemAbout = (SuperTextView) o_2.J(id, rootView);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_collection;
      SuperTextView itemCollection = (SuperTextView) o_2.J(id, rootView);
      if (itemCollection == null) {
        break missingId;
      }

      id = R.id.item_feedback;
      SuperTextView itemFeedback = (SuperTextView) o_2.J(id, rootView);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.itemMyWork;
      SuperTextView itemMyWork = (SuperTextView) o_2.J(id, rootView);
      if (itemMyWork == null) {
        break missingId;
      }

      id = R.id.item_report;
      SuperTextView itemReport = (SuperTextView) o_2.J(id, rootView);
      if (itemReport == null) {
        break missingId;
      }

      id = R.id.item_setting;
      SuperTextView itemSetting = (SuperTextView) o_2.J(id, rootView);
      if (itemSetting == null) {
        break missingId;
      }

      id = R.id.itemStyle;
      SuperTextView itemStyle = (SuperTextView) o_2.J(id, rootView);
      if (itemStyle == null) {
        break missingId;
      }

      id = R.id.ivCustomService;
      AppCompatImageView ivCustomService = (AppCompatImageView) o_2.J(id, rootView);
      if (ivCustomService == null) {
        break missingId;
      }

      id = R.id.iv_edit_state;
      ImageView ivEditState = (ImageView) o_2.J(id, rootView);
      if (ivEditState == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = (ImageView) o_2.J(id, rootView);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivUnRead;
      AppCompatImageView ivUnRead = (AppCompatImageView) o_2.J(id, rootView);
      if (ivUnRead == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      com.coorchice.library.SuperTextView ivUserIcon =
          (com.coorchice.library.SuperTextView) o_2.J(id, rootView);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = (LinearLayout) o_2.J(id, rootView);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.llEnergy;
      LinearLayout llEnergy = (LinearLayout) o_2.J(id, rootView);
      if (llEnergy == null) {
        break missingId;
      }

      id = R.id.llFuction;
      LinearLayout llFuction = (LinearLayout) o_2.J(id, rootView);
      if (llFuction == null) {
        break missingId;
      }

      id = R.id.ll_hobby;
      LinearLayout llHobby = (LinearLayout) o_2.J(id, rootView);
      if (llHobby == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = (LinearLayout) o_2.J(id, rootView);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = (LinearLayout) o_2.J(id, rootView);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.llPersonalGenerateRecord;
      RelativeLayout llPersonalGenerateRecord = (RelativeLayout) o_2.J(id, rootView);
      if (llPersonalGenerateRecord == null) {
        break missingId;
      }

      id = R.id.llPersonalHomepage;
      LinearLayout llPersonalHomepage = (LinearLayout) o_2.J(id, rootView);
      if (llPersonalHomepage == null) {
        break missingId;
      }

      id = R.id.rl_msg_count;
      RelativeLayout rlMsgCount = (RelativeLayout) o_2.J(id, rootView);
      if (rlMsgCount == null) {
        break missingId;
      }

      id = R.id.tvCustomService;
      TextView tvCustomService = (TextView) o_2.J(id, rootView);
      if (tvCustomService == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      TextView tvMsgCount = (TextView) o_2.J(id, rootView);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) o_2.J(id, rootView);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = (TextView) o_2.J(id, rootView);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.user_info;
      ConstraintLayout userInfo = (ConstraintLayout) o_2.J(id, rootView);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.viewInviteFriends;
      // Fields declared as plain View need no cast, so a view of any type with this id is
      // accepted.
      View viewInviteFriends = o_2.J(id, rootView);
      if (viewInviteFriends == null) {
        break missingId;
      }

      id = R.id.viewSignIn;
      View viewSignIn = o_2.J(id, rootView);
      if (viewSignIn == null) {
        break missingId;
      }

      id = R.id.viewTitleBar;
      View viewTitleBar = o_2.J(id, rootView);
      if (viewTitleBar == null) {
        break missingId;
      }

      // Reached only when every lookup before it returned non-null.
      return new FragmentMineBinding((NestedScrollView) rootView, itemAbout, itemCollection,
          itemFeedback, itemMyWork, itemReport, itemSetting, itemStyle, ivCustomService, ivEditState,
          ivRecord, ivUnRead, ivUserIcon, llCollection, llEnergy, llFuction, llHobby, llMiddle,
          llMsg, llPersonalGenerateRecord, llPersonalHomepage, rlMsgCount, tvCustomService,
          tvMsgCount, tvNickName, tvUserId, userInfo, viewInviteFriends, viewSignIn, viewTitleBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
