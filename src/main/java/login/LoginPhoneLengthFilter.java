package login;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import com.valmeto.metahair.login.ui.LoginActivity;
import com.valmeto.metahair.login.viewmodel.LoginVM;

public final class LoginPhoneLengthFilter implements InputFilter {
    public final LoginActivity activity;

    public LoginPhoneLengthFilter(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int startIndex, int endIndex, Spanned destination, int startIndex2, int endIndex2) {
        LoginActivity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        // 11 digits when phoneType is 1, otherwise 10.
        int result = ((LoginVM) loginActivity.getViewModel()).loginTab == 1 ? 11 : 10;
        int room = result - (destination.length() - (endIndex2 - startIndex2));
        // Drops the insertion when the field is full or holds a non-digit, and trims it to the room left. An empty source, as in
        // deletion, passes.
        return room <= 0 || !TextUtils.isDigitsOnly(source) ? "" : (endIndex - startIndex > room ? source.subSequence(startIndex, startIndex + room) : source);
    }
}
