/*
 * Shows a four-digit code as four boxes backed by one EditText. Each text change copies the digits
 * into the boxes, stores the text in an observable field, highlights the box at the next input
 * position and notifies the listener. Callers register the listener, then read the code through
 * getAuthCode or reach the field through getEditText.
 */
package com.valmeto.metahair.weight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.widget.doAfterTextChanged
import com.valmeto.metahair.R
import com.valmeto.metahair.util.StringObservableField

@SuppressLint("ViewConstructor")
class AuthCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setOnInputCompleteListener is called; changes before that only update the boxes
     * and content.
     */
    private var listener: OnInputCompleteListener? = null
    /**
     * The four boxes in display order; setCheckState indexes it by input position.
     */
    private val list = ArrayList<ShapeTextView>()
    /**
     * Mirrors the EditText text after every change and backs getAuthCode.
     */
    private var content = StringObservableField()
    private lateinit var editText: EditText

    init {
        val layoutView = LayoutInflater.from(context).inflate(R.layout.auth_code_view, this)
        layoutView.run {
            val tvAuthCode1: ShapeTextView = findViewById(R.id.authCode1)
            val tvAuthCode2: ShapeTextView = findViewById(R.id.authCode2)
            val tvAuthCode3: ShapeTextView = findViewById(R.id.authCode3)
            val tvAuthCode4: ShapeTextView = findViewById(R.id.authCode4)
            // The filter set next keeps digits only and trims them to the room left, e.g. pasting
            // "3456" into "12" keeps "34".
            editText = layoutView.findViewById(R.id.et_authCode) as EditText
            // 只允许输入数字，最多4位
            editText.filters =
                arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
                    if (dest.length < 4) {
                        (if (TextUtils.isDigitsOnly(source)) source.subSequence(start, minOf(end, start + 4 - (dest.length - (dend - dstart)))) else "")
                    } else {
                        ""
                    }
                })

            // Must be filled before setCheckState(0) below, or no box would get a stroke.
            list.clear()
            list.add(tvAuthCode1)
            list.add(tvAuthCode2)
            list.add(tvAuthCode3)
            list.add(tvAuthCode4)

            // The cursor is hidden because the highlighted box marks the input position instead.
            editText.isCursorVisible = false
            editText.requestFocus()

            setCheckState(0)

            editText.doAfterTextChanged {
                // A null Editable clears all boxes and reports an empty incomplete code.
                if (it == null) {
                    tvAuthCode1.text = ""
                    tvAuthCode2.text = ""
                    tvAuthCode3.text = ""
                    tvAuthCode4.text = ""
                    setCheckState(0)
                    listener?.onInputUnComplete("")

                } else {
                    // Each box gets the character at its index or is blanked, so deleting from
                    // "1234" to "12" clears boxes 3 and 4.
                    val str = it.toString()
                    if (str.length > 0) {
                        tvAuthCode1.text = str.substring(0, 1);
                    } else {
                        tvAuthCode1.text = ""
                    }
                    if (str.length > 1) {
                        tvAuthCode2.text = str.substring(1, 2);
                    } else {
                        tvAuthCode2.text = ""
                    }
                    if (str.length > 2) {
                        tvAuthCode3.text = str.substring(2, 3);
                    } else {
                        tvAuthCode3.text = ""
                    }
                    if (str.length > 3) {
                        tvAuthCode4.text = str.substring(3, 4);
                    } else {
                        tvAuthCode4.text = ""
                    }

                    // Fires on every change that leaves four or more characters. onInputUnComplete
                    // is called for every change that leaves fewer than four.
                    if (listener != null && str.length >= 4) {
                        listener!!.onInputComplete(str)
                    } else {
                        listener?.onInputUnComplete(str)
                    }
                }
                // Runs after both branches, so the stored text and highlight follow the latest
                // change.
                content.set(it.toString())
                // The highlighted box sits at the index equal to the code length: after "12" the
                // third box (index 2) is highlighted; at length 4 no index matches and none is
                // highlighted.
                setCheckState(getAuthCode().length)
            }
        }
    }

    fun setOnInputCompleteListener(listener: OnInputCompleteListener) {
        this.listener = listener
    }

    /**
     * Gives the box at position the highlight stroke and all others the default one, both width 9;
     * a position outside 0..3 leaves every box at the default.
     */
    internal fun setCheckState(position: Int) {
        try {
            val size = list.size
            for (i in 0 until size) {
                if (i == position) {
                    list[i].setStrokeColor(Color.parseColor("#FF85A5"), 9)
                } else {
                    list[i].setStrokeColor(Color.parseColor("#F7F7F7"), 9)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns the text last stored by the change callback rather than reading the EditText.
     */
    fun getAuthCode(): String {
        return content.get()
    }

    fun getEditText(): EditText {
        return editText
    }

    /**
     * onInputComplete receives text of four characters; onInputUnComplete receives shorter text,
     * including the empty string.
     */
    interface OnInputCompleteListener {
        fun onInputComplete(content: String)
        fun onInputUnComplete(content: String)
    }

}
