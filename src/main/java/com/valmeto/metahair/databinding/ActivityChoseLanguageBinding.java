/*
 * Binds the language-choice layout to typed fields: a LinearLayout root with an English and a
 * Chinese checkbox and their two labels. bind resolves the four views in order and throws with the
 * resource name of the first lookup that returns null. inflate also ends in bind.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.viewbinding.ViewBinding;

import com.sysania.metastyle.R;

public final class ActivityChoseLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbEnglish;

  @NonNull
  public final CheckBox chinese;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvEnglish;

  /**
   * Private, so an instance exists only after bind has found all four views.
   */
  private ActivityChoseLanguageBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbEnglish,
      @NonNull CheckBox chinese, @NonNull TextView tvChinese, @NonNull TextView tvEnglish) {
    this.rootView = rootView;
    this.cbEnglish = cbEnglish;
    this.chinese = chinese;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked. attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoseLanguageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // id is set before each lookup, so a break reports the view that failed. cb_english is checked
    // first, then chinese, tv_chinese and tv_english.
    missingId: {
      id = R.id.cb_english;
      CheckBox cbEnglish = (CheckBox) o_2.J(R.id.cb_english, rootView);
      if (cbEnglish == null) {
        break missingId;
      }

      id = R.id.chinese;
      CheckBox chinese = (CheckBox) o_2.J(R.id.chinese, rootView);
      if (chinese == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView tvChinese = (TextView) o_2.J(R.id.tv_chinese, rootView);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = (TextView) o_2.J(R.id.tv_english, rootView);
      if (tvEnglish == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityChoseLanguageBinding((LinearLayout) rootView, cbEnglish, chinese,
          tvChinese, tvEnglish);
    }
    // Reached only through a break; the resource name makes the NullPointerException message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
