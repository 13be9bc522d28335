/*
 * Holds the data sent to start a haircut generation and the result returned for it. Both nested
 * classes implement Parcelable so they can be passed through Bundles or Intents. Each one writes
 * its fields to the Parcel in a fixed order, and its Parcel constructor must read them back in
 * that same order.
 */
package com.valmeto.metahair.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 剪发相关参数
 */
class HairCutCutBean {

    /**
     * 剪发提需要提交的参数
     */
    data class HaircutCutParamsBean(
        val characterDemand: Int,
        val details: ArrayList<Int>?,
        val imgOssUrl: String?,//原始图像地址
        val imgUrl: String?,
    ) : Parcelable {
        /**
         * Reads the fields in the order writeToParcel writes them. A null details list was written
         * as a null array, so createIntArray returns null and the list stays null. For example,
         * details [3, 7] is written as length 2 followed by 3 and 7, and is rebuilt as a new
         * ArrayList [3, 7].
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.createIntArray()?.let { ArrayList<Int>(it.asList()) },
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * If fields are added, reordered or given a new type here, the Parcel constructor above
         * must change the same way, or later reads shift onto the wrong bytes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(characterDemand)
            parcel.writeIntArray(details?.toIntArray())
            parcel.writeString(imgOssUrl)
            parcel.writeString(imgUrl)
        }

        /**
         * Returns 0 because neither class holds file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up this companion through its CREATOR name when it rebuilds instances from
         * a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<HaircutCutParamsBean> {
            override fun createFromParcel(parcel: Parcel): HaircutCutParamsBean {
                return HaircutCutParamsBean(parcel)
            }

            override fun newArray(size: Int): Array<HaircutCutParamsBean?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * 剪发AI变更的参数
     */
    data class HairCutCutResponseBean(
        val aiSourceImg: String?,//原始图像地址
        val coefficient: String?,//分辨率倍数
        val hairArtGenerateDetailId: String?,//剪发生成记录ID
        val hairArtGenerateId: String?,
        val metaImg: String?,//带水印效果图地址
        var modelId: String?,//建模模型ID
        val modelImg: String?,//模型原模地址
        val resultImg: String?,//结果图像地址
        var collectionState: Int,//收藏状态（1-有，0-木有）
        var scoreState: Int,//评分状态（1-有，0-木有）
    ) : Parcelable {
        /**
         * Reads eight strings and then two ints, mirroring writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(aiSourceImg)
            parcel.writeString(coefficient)
            parcel.writeString(hairArtGenerateDetailId)
            parcel.writeString(hairArtGenerateId)
            parcel.writeString(metaImg)
            parcel.writeString(modelId)
            parcel.writeString(modelImg)
            parcel.writeString(resultImg)
            // Both states are written last as ints, following the field comments: 1 means present
            // and 0 means absent.
            parcel.writeInt(collectionState)
            parcel.writeInt(scoreState)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HairCutCutResponseBean> {
            override fun createFromParcel(parcel: Parcel): HairCutCutResponseBean {
                return HairCutCutResponseBean(parcel)
            }

            override fun newArray(size: Int): Array<HairCutCutResponseBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
