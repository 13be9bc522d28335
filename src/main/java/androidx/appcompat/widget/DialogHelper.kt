@file:JvmName("DialogHelper")

package androidx.appcompat.widget

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** Shows the dialog fragment over the activity with bundle as its arguments (o_2.R in the extension form its callers use). */
fun DialogFragment.showDialog(activity: Context, bundle: Bundle?) = o_2.R(this, activity, bundle)
