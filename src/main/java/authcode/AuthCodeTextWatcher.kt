package authcode

import android.text.Editable
import android.text.TextWatcher
import com.valmeto.metahair.widght.AuthCodeView
import com.valmeto.metahair.widght.ShapeTextView

/**
 * Shows AuthCodeView's typed code one character per box, keeps it as the view's code, highlights
 * the next empty box and tells the view's listener of every change.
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
        val boxes = listOf(tv1, tv2, tv3, tv4)
        // Each box shows the character at its own index; boxes past the typed length are emptied.
        for (i in boxes.indices) {
            boxes[i].text = if (str.length > i) str.substring(i, i + 1) else ""
        }
        view.code.set(str)
        // With four characters the index falls outside the boxes, so none is highlighted.
        AuthCodeView.setCheckStateFor(view, str.length)
        view.listener?.onCodeChanged(str)
    }
}
