package login;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import com.braverex.mvvm.BaseActivity;
import com.valmeto.metahair.login.ui.LoginActivity;
import com.valmeto.metahair.login.ui.LoginPasswordActivity;
import com.valmeto.metahair.login.viewmodel.LoginVM;

public final class SwitchableLengthFilter implements InputFilter {
    public final int kind;
    public final BaseActivity activity;

    public SwitchableLengthFilter(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int startIndex, int endIndex, Spanned dest, int dstart, int dend) {
        // kind 0 needs a LoginActivity, any other value a LoginPasswordActivity, or the cast
        // fails.
        switch (this.kind) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) this.activity;
                int defaultIndex = LoginActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // 11 digits for phoneType 1, otherwise 10.
                int result = ((LoginVM) loginActivity.getViewModel()).loginTab == 1 ? 11 : 10;
                // Refuses input once full or when it contains a non-digit. Deletions have an empty
                // source and still pass.
                return dest.length() >= result || !TextUtils.isDigitsOnly(source) ? "" : source;
            default:
                LoginPasswordActivity loginPasswordActivity = (LoginPasswordActivity) this.activity;
                int defaultAgreement = LoginPasswordActivity.DEFAULT_AGREEMENT;
                Intrinsics.checkNotNullParameter(loginPasswordActivity, "this$0");
                // Same limit rule as kind 0: 11 for phoneType 1, otherwise 10.
                int result2 = ((LoginVM) loginPasswordActivity.getViewModel()).loginTab == 1 ? 11 : 10;
                // Same rejection rule: refuses input when full or non-digit; an empty source
                // passes.
                return dest.length() >= result2 || !TextUtils.isDigitsOnly(source) ? "" : source;
        }
    }
}
