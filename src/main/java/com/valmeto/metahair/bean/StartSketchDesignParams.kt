package com.valmeto.metahair.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A speed-sketch request: the chosen sketch style and the name the image check gave the photo (opName).
 */
data class StartSketchDesignParams(
    val styleId: Int,
    val opName: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(styleId)
        parcel.writeString(opName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StartSketchDesignParams> {
        override fun createFromParcel(parcel: Parcel): StartSketchDesignParams = StartSketchDesignParams(parcel)

        override fun newArray(size: Int): Array<StartSketchDesignParams?> = arrayOfNulls(size)
    }
}
