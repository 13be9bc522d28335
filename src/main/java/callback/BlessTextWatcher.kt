package callback

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.valmeto.metahair.aigenerate.ui.GenerateActivity

/** GenerateActivity's blessing field: the typed text is the blessing sent; the clear button shows while there is text. */
class BlessTextWatcher(private val activity: GenerateActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.generateParams.blessingText = s?.toString() ?: ""
        activity.binding.btnClearBless.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
