/*
 * Builds a four-box verification code input: a single EditText with a hidden cursor takes the
 * typing, and four ShapeTextView boxes are laid out beside it. Text changes go to an
 * AuthCodeTextWatcher that is given the four boxes and this view. The companion's setCheckStateFor
 * reaches the private setCheckState, so outside code can move the highlighted box. The typed code
 * is read through authCode from the code field, and callers register an OnInputCompleteListener.
 */
package com.valmeto.metahair.widght

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import authcode.AuthCodeInputFilter
import authcode.AuthCodeTextWatcher
import com.valmeto.metahair.util.StringObservableField
import com.sysania.metastyle.R

class AuthCodeView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs, 0) {

    /**
     * The boxes are kept in order, and setCheckState compares its index against each list
     * position, so adding them from 1 to 4 matters.
     */
    private val codeViews = ArrayList<ShapeTextView>()
    val code = StringObservableField()
    var listener: OnInputCompleteListener? = null
    val editText: EditText

    interface OnInputCompleteListener {
        fun onInputComplete()
        fun onCodeChanged(code: String?)
    }

    companion object {
        fun setCheckStateFor(authCodeView: AuthCodeView, index: Int) {
            authCodeView.setCheckState(index)
        }
    }

    init {
        val codeView = LayoutInflater.from(context).inflate(R.layout.auth_code_view, this)
        val tv1 = codeView.findViewById<ShapeTextView>(R.id.authCode1)!!
        val tv2 = codeView.findViewById<ShapeTextView>(R.id.authCode2)!!
        val tv3 = codeView.findViewById<ShapeTextView>(R.id.authCode3)!!
        val tv4 = codeView.findViewById<ShapeTextView>(R.id.authCode4)!!
        editText = codeView.findViewById<EditText>(R.id.et_authCode)!!
        // This assignment replaces any filters set in the layout, leaving AuthCodeInputFilter as
        // the only one.
        editText.filters = arrayOf<InputFilter>(AuthCodeInputFilter())
        codeViews.clear()
        codeViews.add(tv1)
        codeViews.add(tv2)
        codeViews.add(tv3)
        codeViews.add(tv4)

        editText.isCursorVisible = false
        editText.requestFocus()

        // The first box is highlighted before any input arrives.
        setCheckState(0)

        // The watcher is added last, once codeViews is filled and the starting highlight is set.
        editText.addTextChangedListener(AuthCodeTextWatcher(tv1, tv2, tv3, tv4, this))
    }

    // Highlights the code box at the given index and resets the others
    private fun setCheckState(index: Int) {
        try {
            // An index outside 0 to 3, such as 4 or -1, matches no box, so all four get the plain
            // stroke.
            for (i in codeViews.indices) {
                if (i == index) {
                    codeViews[i].applyStroke(Color.parseColor("#00EEE9"), 1)
                } else {
                    codeViews[i].applyStroke(Color.parseColor("#F7F7F7"), 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This reads the current value of code each time rather than a copy taken at setup.
     */
    val authCode: String
        get() = code.get()

    fun setOnInputCompleteListener(listener: OnInputCompleteListener) {
        this.listener = listener
    }
}
