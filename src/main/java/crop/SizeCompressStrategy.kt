package crop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine

/**
 * The picture selector's crop step for a picked photo ([type] 5: the single face photo). No crop
 * screen is served here, so the photo is written unchanged to the output the selector names and
 * handed back to it as the crop result.
 */
class SizeCompressStrategy(val type: Int) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val resolver = fragment.requireContext().contentResolver
        val result = Intent()
        try {
            resolver.openInputStream(srcUri).use { input ->
                resolver.openOutputStream(destinationUri).use { output ->
                    input!!.copyTo(output!!)
                }
            }
            result.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, result)
        } catch (e: Exception) {
            fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, result)
        }
    }
}
