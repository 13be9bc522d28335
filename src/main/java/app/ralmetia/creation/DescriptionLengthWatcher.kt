/*
 * Caps the work description at 500 characters and shows the live count as length/500 in tvNumber.
 */
package app.ralmetia.creation

import android.text.Editable
import android.text.TextWatcher
import com.valmeto.metahair.ralmetia.ui.FreeCreationActivity

class DescriptionLengthWatcher(val activity: FreeCreationActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            activity.binding.tvNumber.text = "${it.length}/500"
            // Pasting 520 characters shows 520/500, then setText keeps the first 500, which
            // re-enters this watcher and shows 500/500.
            if (it.length > 500) {
                activity.binding.etWorkDescription.setText(it.subSequence(0, 500))
                activity.binding.etWorkDescription.setSelection(500)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
