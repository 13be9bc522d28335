package colors

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The colour value of a colour resource. */
fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
