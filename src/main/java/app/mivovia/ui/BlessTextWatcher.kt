/*
 * Copies each edit of a row's greeting EditText into the AICreateVideoBean at the holder's layout
 * position, caps the text at 15 characters, and shows the row's clear icon only while text is
 * present.
 */
package app.mivovia.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.mivovia.bean.AICreateVideoBean
import com.sysania.metastyle.R

class BlessTextWatcher(
    @JvmField val adapter: MivoViaCreateAdapter,
    @JvmField val holder: BaseViewHolder,
    @JvmField val editText: EditText
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s == null) return
        (adapter.data[holder.layoutPosition] as AICreateVideoBean).title = s.toString()
        // For 18 characters: toast, then setText with the first 15, which calls onTextChanged
        // again and stores the 15-character title; the cursor then moves to the end.
        if (s.length > 15) {
            ToastUtils.showShort("最多输入15个字")
            val newS = s.subSequence(0, 15)
            editText.setText(newS)
            editText.setSelection(15)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        holder.setVisible(R.id.ivClear, (s?.isNotEmpty() == true))
    }
}
