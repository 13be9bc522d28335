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
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // 11 digits for phoneType 1, otherwise 10.
                int result = ((LoginVM) loginActivity.getViewModel()).loginTab == 1 ? 11 : 10;
                int room = result - (dest.length() - (dend - dstart));
                // Refuses input once full or when it contains a non-digit, and cuts it to the room
                // left after the replaced text. Deletions have an empty source and still pass.
                return room <= 0 || !TextUtils.isDigitsOnly(source) ? "" : (endIndex - startIndex > room ? source.subSequence(startIndex, startIndex + room) : source);
            default:
                LoginPasswordActivity loginPasswordActivity = (LoginPasswordActivity) this.activity;
                Intrinsics.checkNotNullParameter(loginPasswordActivity, "this$0");
                // Same limit rule as kind 0: 11 for phoneType 1, otherwise 10.
                int result2 = ((LoginVM) loginPasswordActivity.getViewModel()).loginTab == 1 ? 11 : 10;
                int room2 = result2 - (dest.length() - (dend - dstart));
                // Same rejection rule: refuses input when full or non-digit, cut to the room left;
                // an empty source passes.
                return room2 <= 0 || !TextUtils.isDigitsOnly(source) ? "" : (endIndex - startIndex > room2 ? source.subSequence(startIndex, startIndex + room2) : source);
        }
    }
}
