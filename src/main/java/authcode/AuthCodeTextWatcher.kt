package authcode

import android.text.Editable
import android.text.TextWatcher
import com.valmeto.metahair.widght.AuthCodeView
import com.valmeto.metahair.widght.ShapeTextView

/**
 * Text watcher of the four-box code entry: shows each typed digit in its box (boxes past the typed
 * length are cleared), keeps the code, tells the listener of each change and of a complete code, and
 * highlights the next empty box.
 */
class AuthCodeTextWatcher(
    private val tv1: ShapeTextView,
    private val tv2: ShapeTextView,
    private val tv3: ShapeTextView,
    private val tv4: ShapeTextView,
    private val view: AuthCodeView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val str = s?.toString() ?: ""
        tv1.text = if (str.length > 0) str.substring(0, 1) else ""
        tv2.text = if (str.length > 1) str.substring(1, 2) else ""
        tv3.text = if (str.length > 2) str.substring(2, 3) else ""
        tv4.text = if (str.length > 3) str.substring(3, 4) else ""
        view.code.set(str)
        view.listener?.onCodeChanged(str)
        if (str.length >= 4) {
            view.listener?.onInputComplete()
        }
        AuthCodeView.setCheckStateFor(view, str.length)
    }
}
