package login;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import com.valmeto.metahair.login.ui.CheckSmsActivity;
import com.valmeto.metahair.login.viewmodel.LoginVM;

public final class SmsCodeLengthFilter implements InputFilter {
    public final CheckSmsActivity activity;

    public SmsCodeLengthFilter(CheckSmsActivity checkSmsActivity) {
        this.activity = checkSmsActivity;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        CheckSmsActivity checkSmsActivity = this.activity;
        Intrinsics.checkNotNullParameter(checkSmsActivity, "this$0");
        // Limit is 11 digits when phoneType is 1, otherwise 10.
        int maxLength = ((LoginVM) checkSmsActivity.getViewModel()).loginTab == 1 ? 11 : 10;
        int room = maxLength - (spanned.length() - (dend - dstart));
        // Refuses the whole insertion once the field is at the limit or source has a non-digit,
        // and trims it to the room left. Deletions still work because their source is empty.
        return room <= 0 || !TextUtils.isDigitsOnly(charSequence) ? "" : (end - start > room ? charSequence.subSequence(start, start + room) : charSequence);
    }
}
