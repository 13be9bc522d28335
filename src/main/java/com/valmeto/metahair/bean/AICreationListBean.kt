/*
 * Holds one creation record, made of numeric state fields, optional strings and an optional list
 * of picture details. It can serve as an entry in a multi-type list adapter and can be passed
 * through an Android Parcel. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. The nested Detail follows the same pattern and is carried inside the
 * parent's parcel as a typed list.
 */
package com.valmeto.metahair.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.appcompat.widget.o_2

import java.util.ArrayList

import com.chad.library.adapter.base.entity.MultiItemEntity

data class AICreationListBean(
    val amount: Int,
    val code: String?,
    val createTime: String?,
    val details: ArrayList<Detail>?,
    val id: Int,
    val opDir: String?,
    val opName: String? = "",
    var pushState: Int,
    val sex: Int,
    val state: Int,
    val styleList: String?,
    val timeConsume: Int,
    val timeConsumed: Int
) : MultiItemEntity, Parcelable {

    /**
     * Each read matches the write at the same position in writeToParcel, so adding or reordering a
     * field means changing both. A null string read for opName is passed explicitly, so the ""
     * default does not apply.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(Detail.CREATOR),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeString(code)
        parcel.writeString(createTime)
        // A null details list is written as a marker, and createTypedArrayList turns it back into
        // null rather than an empty list.
        parcel.writeTypedList(details)
        parcel.writeInt(id)
        parcel.writeString(opDir)
        parcel.writeString(opName)
        parcel.writeInt(pushState)
        parcel.writeInt(sex)
        parcel.writeInt(state)
        parcel.writeString(styleList)
        parcel.writeInt(timeConsume)
        parcel.writeInt(timeConsumed)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up when it rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AICreationListBean> {
        override fun createFromParcel(parcel: Parcel): AICreationListBean {
            return AICreationListBean(parcel)
        }

        override fun newArray(size: Int): Array<AICreationListBean?> {
            return arrayOfNulls(size)
        }
    }

    // The list item view type is derived from the creation state
    override val itemType: Int get() {
        return o_2.Q(state)
    }

    /**
     * Builds a light record from five values: amount and both time counts become 0, and every
     * other string and the details become null.
     */
    constructor(id: Int, opName: String, pushState: Int, sex: Int, state: Int) : this(
        0,
        null,
        null,
        null,
        id,
        null,
        opName,
        pushState,
        sex,
        state,
        null,
        0,
        0
    )

    /**
     * One picture of the creation: its style (classification) and URL.
     */
    data class Detail(
        val classificationId: Int,
        val classificationName: String?,
        val creationId: Int,
        val detailId: Int,
        val id: Int,
        val imgUrl: String?
    ) : Parcelable {
        // The read order must match writeToParcel below: int, string, int, int, int, string.
        constructor(parcel: Parcel) : this(
            parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()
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

        companion object CREATOR : Parcelable.Creator<Detail> {
            override fun createFromParcel(parcel: Parcel): Detail = Detail(parcel)

            override fun newArray(size: Int): Array<Detail?> = arrayOfNulls(size)
        }
    }

}
