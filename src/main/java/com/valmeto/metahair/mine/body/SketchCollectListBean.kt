/*
 * Carries one collected sketch entry and makes it Parcelable. The Parcel constructor must read
 * fields in the order writeToParcel writes them: id, imgUrl, sketchId, then the collected flag as
 * one byte.
 */
package com.valmeto.metahair.mine.body

import android.os.Parcel
import android.os.Parcelable

data class SketchCollectListBean(
    val id: Int,
    val imgUrl: String?,
    val sketchId: Int,
    var isCollected: Boolean = true,
) : Parcelable {
    /** isCollected under the name the sketch list callback sets. */
    var collected: Boolean
        /**
         * Both accessors take the JVM name collectedValue, so Java callers see collectedValue()
         * and collectedValue(boolean).
         */
        @JvmName("collectedValue") get() = isCollected
        @JvmName("collectedValue") set(value) { isCollected = value }

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(imgUrl)
        parcel.writeInt(sketchId)
        // Written as 1 or 0; the Parcel constructor reads any nonzero byte as true.
        parcel.writeByte(if (isCollected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SketchCollectListBean> {
        override fun createFromParcel(parcel: Parcel): SketchCollectListBean {
            return SketchCollectListBean(parcel)
        }

        override fun newArray(size: Int): Array<SketchCollectListBean?> {
            return arrayOfNulls(size)
        }
    }
}
