/*
 * Carries design-start parameters between Android components as a Parcelable; the parcel
 * constructor and writeToParcel must use the same field order.
 */
package com.valmeto.metahair.bean

import android.os.Parcel
import android.os.Parcelable

data class StartDesignBean(
    val designerId: Int,
    val imgOssUrl: String?,
    val imgUrl: String?,
    val number: Int,
    val sex: Int
) :Parcelable {
    /**
     * Reads Int, String, String, Int, Int, matching the writes; either string may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * Any change to this order must be mirrored in the parcel constructor, or fields will be
     * misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(designerId)
        parcel.writeString(imgOssUrl)
        parcel.writeString(imgUrl)
        parcel.writeInt(number)
        parcel.writeInt(sex)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so the Parcelable framework can find it.
     */
    companion object CREATOR : Parcelable.Creator<StartDesignBean> {
        override fun createFromParcel(parcel: Parcel): StartDesignBean {
            return StartDesignBean(parcel)
        }

        override fun newArray(size: Int): Array<StartDesignBean?> {
            return arrayOfNulls(size)
        }
    }
}
