package com.valmeto.metahair.home.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * One photo of a result list handed back to the calling screen (its path or URL).
 */
class PhotoInfo() : Parcelable {
    var path: String = ""

    constructor(parcel: Parcel) : this() {
        path = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PhotoInfo> {
        override fun createFromParcel(parcel: Parcel): PhotoInfo = PhotoInfo(parcel)
        override fun newArray(size: Int): Array<PhotoInfo?> = arrayOfNulls(size)
    }
}
