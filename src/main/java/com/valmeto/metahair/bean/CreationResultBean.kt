/*
 * Holds one style's name with the pictures made for it; each picture, Detail, is Parcelable so it
 * can be passed through a Bundle or Intent.
 */
package com.valmeto.metahair.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The pictures of a finished creation, grouped by style (detail/list): the style's name and its pictures.
 */
data class CreationResultBean(
    val classificationName: String,
    val detailList: ArrayList<Detail>
) {
    data class Detail(
        val classificationId: Int,
        val classificationName: String?,
        val creationId: Int,
        val detailId: Int,
        val id: Int,
        val imgUrl: String?
    ) : Parcelable {
        /**
         * Reads the six fields in the order writeToParcel writes them; a Parcel carries no field
         * names, so swapping any two reads wrong values for every field after them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(classificationId)
            parcel.writeString(classificationName)
            parcel.writeInt(creationId)
            parcel.writeInt(detailId)
            parcel.writeInt(id)
            parcel.writeString(imgUrl)
        }

        override fun describeContents(): Int = 0

        /**
         * Named CREATOR so the companion becomes the static CREATOR field that Android looks up to
         * rebuild a Detail.
         */
        companion object CREATOR : Parcelable.Creator<Detail> {
            override fun createFromParcel(parcel: Parcel): Detail = Detail(parcel)

            override fun newArray(size: Int): Array<Detail?> = arrayOfNulls(size)
        }
    }
}
