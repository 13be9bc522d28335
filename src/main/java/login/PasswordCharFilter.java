/*
 * Strips inserted text down to ASCII letters and digits, and refuses every insertion once the
 * field already holds 16 or more characters. Both kind branches apply the same rule, so kind does
 * not change the result.
 */
package login;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordCharFilter implements InputFilter {
    public final int kind;

    public PasswordCharFilter(int kind) {
        this.kind = kind;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int startIndex, int endIndex, Spanned destination, int startIndex2, int endIndex2) {
        switch (this.kind) {
            case 0:
                String result = "";
                // The whole current text counts, including any selection being replaced, so at 16
                // characters even a replacing edit inserts nothing. Deletions still work because
                // their replacement is empty anyway.
                if (destination.length() >= 16) {
                    return "";
                }
                Intrinsics.checkNotNull(source);
                // Keep only ASCII letters and digits
                for (int index = 0; index < source.length(); index++) {
                    char ch = source.charAt(index);
                    // Each upper bound is the character just past z, Z and 9, so "ab-1" yields
                    // "ab1".
                    if (('a' <= ch && ch < '{') || ('A' <= ch && ch < '[') || ('0' <= ch && ch < ':')) {
                        result = "" + result + ch;
                    }
                }
                // The kept text is not cut to the remaining room, so pasting "abcde" into 15
                // characters leaves 20.
                return result;
            default:
                String accepted = "";
                if (destination.length() >= 16) {
                    return "";
                }
                Intrinsics.checkNotNull(source);
                // Keep only ASCII letters and digits
                for (int position = 0; position < source.length(); position++) {
                    char charAt = source.charAt(position);
                    if (('a' <= charAt && charAt < '{') || ('A' <= charAt && charAt < '[') || ('0' <= charAt && charAt < ':')) {
                        accepted = "" + accepted + charAt;
                    }
                }
                return accepted;
        }
    }
}
