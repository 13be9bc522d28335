/*
 * Opens the image picker through pickImage and routes the chosen path to AlbumPathAction;
 * PhotoChoiceAction passes it as the requestMediaPermissions callback.
 */
package com.valmeto.metahair.mivovia.ui

import androidx.appcompat.app.AppCompatActivity
import com.valmeto.metahair.util.pickImage

class PickAlbumAction(private val activity: AppCompatActivity) : () -> Unit {
    override operator fun invoke() {
        activity.pickImage(false, AlbumPathAction(activity))
    }
}
