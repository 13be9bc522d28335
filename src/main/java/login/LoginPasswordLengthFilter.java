package login;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import com.valmeto.metahair.login.ui.LoginPasswordActivity;
import com.valmeto.metahair.login.viewmodel.LoginVM;

public final class LoginPasswordLengthFilter implements InputFilter {
    public final LoginPasswordActivity activity;

    public LoginPasswordLengthFilter(LoginPasswordActivity loginPasswordActivity) {
        this.activity = loginPasswordActivity;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int startIndex, int endIndex, Spanned destination, int startIndex2, int endIndex2) {
        LoginPasswordActivity loginPasswordActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginPasswordActivity, "this$0");
        // Limit follows phoneType: 11 digits when it is 1, otherwise 10.
        int result = ((LoginVM) loginPasswordActivity.getViewModel()).loginTab == 1 ? 11 : 10;
        // Returns "" to refuse input at the limit or for any non-digit, and cuts longer digit
        // input to the room left. Deletions pass because their source is empty.
        int keep = result - (destination.length() - (endIndex2 - startIndex2));
        if (keep <= 0 || !TextUtils.isDigitsOnly(source)) {
            return "";
        }
        return keep >= endIndex - startIndex ? source : source.subSequence(startIndex, startIndex + keep);
    }
}
