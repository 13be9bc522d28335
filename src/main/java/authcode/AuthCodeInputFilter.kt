package authcode

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

/**
 * Input of AuthCodeView's hidden field: digits only, at most four.
 */
class AuthCodeInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        val keep = 4 - (dest.length - (dend - dstart))
        return if (keep > 0 && TextUtils.isDigitsOnly(source)) source.subSequence(start, minOf(end, start + keep)) else ""
    }
}
