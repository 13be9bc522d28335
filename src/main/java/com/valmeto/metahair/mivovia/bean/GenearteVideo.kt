/*
 * Holds the data types for video generation: a response record and two request parameter sets. The
 * response can travel between Android components as a Parcel and can act as a row in a multi-type
 * list. Its Parcel constructor reads fields in exactly the order writeToParcel writes them, so the
 * two must change together.
 */
package com.valmeto.metahair.mivovia.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import android.os.Parcel
import android.os.Parcelable

/**
 * The outer class has no members of its own and only groups the nested types.
 */
class GenearteVideo {

    /**
     * Every property has a default, so an instance can be built with no arguments. itemType is the
     * only var, and it picks the row layout in a multi-item list.
     */
    data class GenearteVideoResponse(

        val createTime: String? = "",
        val id: Int=0,
        val preImgUrl: String? ="",
        val preImgUrl2: String? ="",
        val state: Int=0,
        val userImgUrl: String? ="",
        val userImgUrl2: String? ="",
        val videoImgUrl: String? ="",
        val videoUrl: String? ="",

        val blessingText: String? = "",//祝福语
        val businessType: Int = 0,//业务类型
        val queueNum: Int = 0,//排队数
        val estimateTime: String?= "",//预计生成时间
        val personCount: Int = 0,//人数
        val createDate:String ?= "",
        val templateId:Int = 0,
        val themeId:Int = 0,
        override var itemType: Int = 0,
    ): Parcelable, MultiItemEntity {
        /**
         * The reads follow writeToParcel's sequence field by field, 9 strings and 9 ints
         * interleaved; swapping two reads would put values into the wrong properties.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        /**
         * Returns 0 because the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(createTime)
            parcel.writeInt(id)
            parcel.writeString(preImgUrl)
            parcel.writeString(preImgUrl2)
            parcel.writeInt(state)
            parcel.writeString(userImgUrl)
            parcel.writeString(userImgUrl2)
            parcel.writeString(videoImgUrl)
            parcel.writeString(videoUrl)
            parcel.writeString(blessingText)
            parcel.writeInt(businessType)
            parcel.writeInt(queueNum)
            parcel.writeString(estimateTime)
            parcel.writeInt(personCount)
            parcel.writeString(createDate)
            parcel.writeInt(templateId)
            parcel.writeInt(themeId)
            // itemType is written last, so the Parcel constructor reads it last.
            parcel.writeInt(itemType)
        }


        /**
         * Android finds the creator through the static CREATOR field that this companion provides.
         */
        companion object CREATOR : Parcelable.Creator<GenearteVideoResponse> {
            override fun createFromParcel(parcel: Parcel): GenearteVideoResponse {
                return GenearteVideoResponse(parcel)
            }

            /**
             * Slots start as null until filled.
             */
            override fun newArray(size: Int): Array<GenearteVideoResponse?> {
                return arrayOfNulls(size)
            }
        }
    }


    data class GenerateParams(
        val paramIds: List<Int?>,
        val preImgUrl: String,
        val sex: Int,
        val userImgUrl: String,
    )

    /**
     * sex, personCount, preImgUrl2 and userImgUrl2 are nullable and may be null, while the other
     * fields must always be given.
     */
    data class GenerateOtheParams(
        val blessingText: String,
        val businessType: Int,
        val paramIds: List<Int?>,
        val preImgUrl: String,
        val sex: Int?,
        val userImgUrl: String,
        val personCount: Int?,
        val preImgUrl2: String?,
        val userImgUrl2: String?
    )




}
