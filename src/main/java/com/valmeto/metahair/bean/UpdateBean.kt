package com.valmeto.metahair.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A newer app version from the version check, handed to UpdateDialogFragment ("bundle_update"): the version
 * name and notes it shows, updateType 2 = forced (closing the dialog closes the app), and the APK to download.
 */
data class UpdateBean(
    val versionName: String?,
    val updateContent: String?,
    val updateType: Int,
    val installPackageUrl: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(versionName)
        parcel.writeString(updateContent)
        parcel.writeInt(updateType)
        parcel.writeString(installPackageUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UpdateBean> {
        override fun createFromParcel(parcel: Parcel): UpdateBean = UpdateBean(parcel)

        override fun newArray(size: Int): Array<UpdateBean?> = arrayOfNulls(size)
    }
}
