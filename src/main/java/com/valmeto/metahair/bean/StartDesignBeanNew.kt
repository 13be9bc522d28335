package com.valmeto.metahair.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Hairstyle design (generate) beans.
 */
class StartDesignBeanNew {

    /**
     * One design as generate/start, generate/query and generate/list return it. state: 1 designing,
     * 2 done, 3 failed; readState 1 once opened.
     */
    data class StartDesignBeanNewResponse(
        var id: Int = 0,
        var state: Int = 0,
        var readState: Int = 0,
        var energyConsume: Int = 0,
        var genImgUrl: String? = null,
        var imgUrl: String? = null,
        var preImgUrl: String? = null,
        var modelId: Int = 0,
        var modelImgUrl: String? = null,
        var createTime: String? = null
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(state)
            parcel.writeInt(readState)
            parcel.writeInt(energyConsume)
            parcel.writeString(genImgUrl)
            parcel.writeString(imgUrl)
            parcel.writeString(preImgUrl)
            parcel.writeInt(modelId)
            parcel.writeString(modelImgUrl)
            parcel.writeString(createTime)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<StartDesignBeanNewResponse> {
            override fun createFromParcel(parcel: Parcel): StartDesignBeanNewResponse =
                StartDesignBeanNewResponse(parcel)

            override fun newArray(size: Int): Array<StartDesignBeanNewResponse?> = arrayOfNulls(size)
        }
    }
}
