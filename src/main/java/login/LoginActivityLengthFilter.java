package login;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import com.valmeto.metahair.login.ui.LoginActivity;
import com.valmeto.metahair.login.viewmodel.LoginVM;

public final class LoginActivityLengthFilter implements InputFilter {
    public final LoginActivity activity;

    public LoginActivityLengthFilter(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int startIndex, int endIndex, Spanned destination, int startIndex2, int endIndex2) {
        LoginActivity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        // Limit is 11 digits when phoneType is 1, otherwise 10.
        int result = ((LoginVM) loginActivity.getViewModel()).loginTab == 1 ? 11 : 10;
        // Input is refused when the field is full or source has a non-digit, and cut to the slots
        // left after the replaced text. An empty source, as in deletion, is allowed.
        int keep = result - (destination.length() - (endIndex2 - startIndex2));
        if (keep <= 0 || !TextUtils.isDigitsOnly(source)) {
            return "";
        }
        return keep >= endIndex - startIndex ? source : source.subSequence(startIndex, startIndex + keep);
    }
}
