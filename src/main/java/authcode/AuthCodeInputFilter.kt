package authcode

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

/**
 * Code input: digits only, at most MAX_LENGTH of them (the codes the server sends have 6 digits).
 */
class AuthCodeInputFilter : InputFilter {
    companion object {
        const val MAX_LENGTH = 6
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val typed = source.subSequence(start, end)
        if (!TextUtils.isDigitsOnly(typed)) return ""
        val room = MAX_LENGTH - (dest.length - (dend - dstart))
        return when {
            room <= 0 -> ""
            typed.length > room -> typed.subSequence(0, room)
            else -> null
        }
    }
}
