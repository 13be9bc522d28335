/*
 * Carries a magic-script creation to and from the server. CreationTextBeanParams is the request
 * body, with defaults so callers set only what they choose. CreationTextResponse is the creation
 * the server returns, and it is Parcelable so it can be handed between screens. The response
 * flattens into a Parcel as ints and strings followed by its picture list, and its Parcel
 * constructor must read them back in exactly that sequence.
 */
package com.valmeto.metahair.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A magic-script (text-to-image, creationType 2) creation: the request (create-text) and the creation as the server
 * returns it. state below 5 = creating, 5 = done, above 5 = failed; pushState 2 = finished and not yet seen.
 */
class CreationTextBean {

    /**
     * Defaults are empty strings, amount 1, and no model id or character list; creationModelId and
     * characterDetailId stay null until a caller sets them.
     */
    data class CreationTextBeanParams(
        var prompt: String = "",
        var negPrompt: String = "",
        var resolution: String = "",
        var styleList: String = "",
        var styleIdList: String = "",
        var creationModelId: Int? = null,
        var opName: String = "",
        var amount: Int = 1,
        var characterDetailId: ArrayList<Int>? = null
    )

    data class CreationTextResponse(
        val id: Int,
        val code: String?,
        val creationType: Int,
        val amount: Int,
        val state: Int,
        var pushState: Int,
        val timeConsume: Int,
        val timeConsumed: Int,
        val styleList: String?,
        val prompt: String?,
        val negPrompt: String?,
        val resolution: String?,
        val opName: String?,
        val opDir: String?,
        val createTime: String?,
        val creationModelId: String?,
        val details: ArrayList<AICreationListBean.Detail>?
    ) : Parcelable {
        /**
         * Reads in writeToParcel's order: the id, the code, six ints, eight strings and then the
         * detail list. A null string comes back as null, and a list written as null comes back as
         * null from createTypedArrayList.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createTypedArrayList(AICreationListBean.Detail.CREATOR)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(code)
            parcel.writeInt(creationType)
            parcel.writeInt(amount)
            parcel.writeInt(state)
            parcel.writeInt(pushState)
            parcel.writeInt(timeConsume)
            parcel.writeInt(timeConsumed)
            parcel.writeString(styleList)
            parcel.writeString(prompt)
            parcel.writeString(negPrompt)
            parcel.writeString(resolution)
            parcel.writeString(opName)
            parcel.writeString(opDir)
            parcel.writeString(createTime)
            parcel.writeString(creationModelId)
            // Written last, so the list's length and items follow every scalar field;
            // AICreationListBean.Detail's own writeToParcel writes each item.
            parcel.writeTypedList(details)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CreationTextResponse> {
            override fun createFromParcel(parcel: Parcel): CreationTextResponse = CreationTextResponse(parcel)

            override fun newArray(size: Int): Array<CreationTextResponse?> = arrayOfNulls(size)
        }
    }
}
