/*
 * Turns an album image path into a launch of AlbumPhotoCommitActivity, passing the path and the
 * fixed source value 9 as extras; PickAlbumAction hands it to pickImage as its result callback.
 */
package com.valmeto.metahair.mivovia.ui

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.valmeto.metahair.newhome.ui.AlbumPhotoCommitActivity

class AlbumPathAction(private val context: FragmentActivity) : (String) -> Unit {
    override fun invoke(path: String) {
        val intent = Intent(context, AlbumPhotoCommitActivity::class.java)
        intent.putExtras(
            bundleOf(
                "BUNDLE_IMGURL" to path,
                "BUNDLE_FROM" to 9
            )
        )
        context.startActivity(intent)
    }
}
