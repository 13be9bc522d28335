/*
 * Colours every occurrence of the activity's selectedModelName in the work description with a
 * fixed foreground colour, once modelNameInserted is set. On each change it rebuilds the whole
 * text as a spannable and swaps it into the field with this watcher detached. It then puts the
 * cursor at the end.
 */
package app.ralmetia.creation

import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import com.valmeto.metahair.ralmetia.ui.FreeCreationActivity

class HighlightKeywordWatcher(private val activity: FreeCreationActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val inputText = s.toString()
        // 检查是否有已保存的模型名称需要高亮
        if (activity.modelNameInserted && !TextUtils.isEmpty(activity.selectedModelName) && inputText.contains(activity.selectedModelName)) {
            val spannableString = SpannableStringBuilder(inputText)
            // The search resumes from each match's end, so "abab" with name "ab" gets spans at 0-2
            // and 2-4 and never loops on one match.
            var index = inputText.indexOf(activity.selectedModelName)
            while (index >= 0) {
                var end = index + activity.selectedModelName.length
                if (end < 0) { // end 溢出时取文本长度
                    end = inputText.length
                }
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#00EEE8")),
                    index,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                index = inputText.indexOf(activity.selectedModelName, end)
            }
            // Detaching first keeps setText from re-entering onTextChanged and rebuilding spans
            // endlessly; re-attaching keeps later edits highlighted.
            activity.binding.etWorkDescription.removeTextChangedListener(this)
            activity.binding.etWorkDescription.setText(spannableString)
            activity.binding.etWorkDescription.setSelection(activity.binding.etWorkDescription.text.length)
            activity.binding.etWorkDescription.addTextChangedListener(this)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
