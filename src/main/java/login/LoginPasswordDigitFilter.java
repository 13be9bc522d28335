/*
 * Accepts digit-only insertions into a field whose maximum length follows the view model's
 * loginTab: 11 characters on tab 1, otherwise 10.
 */
package login;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import com.valmeto.metahair.login.ui.LoginPasswordActivity;
import com.valmeto.metahair.login.viewmodel.LoginVM;

public final class LoginPasswordDigitFilter implements InputFilter {
    public final LoginPasswordActivity activity;

    public LoginPasswordDigitFilter(LoginPasswordActivity loginPasswordActivity) {
        this.activity = loginPasswordActivity;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int startIndex, int endIndex, Spanned destination, int startIndex2, int endIndex2) {
        LoginPasswordActivity loginPasswordActivity = this.activity;
        // The view model is read on every call, so a tab change alters the limit from the next
        // edit on.
        Intrinsics.checkNotNullParameter(loginPasswordActivity, "this$0");
        // An insertion that would overflow is dropped whole, not trimmed. With limit 10, nine
        // characters present and "12" typed, 9 - 0 + 2 = 11 > 10, so "" is returned.
        int result = ((LoginVM) loginPasswordActivity.getViewModel()).loginTab == 1 ? 11 : 10;
        // If the edited field would exceed the limit, or source holds a non-digit, nothing is inserted. An
        // empty source still passes.
        return destination.length() - (endIndex2 - startIndex2) + (endIndex - startIndex) > result || !TextUtils.isDigitsOnly(source) ? "" : source;
    }
}
