/*
 * Holds the plain data records of the hair-style model feature, nested under ModelResponse, with
 * defaults on many optional text and count fields. Parent records carry child lists: RecommendList
 * holds DataList entries, FeatureType holds FeatureDataList entries, ObroDex holds FeatureVos that
 * hold FeatureDetailVOS, and StoreHouse holds StoreHouseRecords. DesignHairResult and Model
 * implement Serializable, while SketchResultResponse implements Parcelable by hand, writing and
 * reading its three fields in one fixed order. No class has logic beyond what data classes
 * generate (equals, hashCode, copy, toString).
 */
package com.valmeto.metahair.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Has no members of its own and only groups the nested classes, which are referenced as
 * ModelResponse.Name.
 */
class ModelResponse {
    data class RecommendList(
        var id: Int,
        var recommendName: String = "",
        var showId: String = "",
        var dataList: ArrayList<DataList>
    )

    data class HairStyleClassify(
        var id: String,
        var name: String,
        var sex: Int
    )

    /**
     * Every field is a String, Int or Boolean, so the whole object can go through Java
     * serialization; hairArtGenerateId is nullable yet defaults to "0" when omitted, and
     * isShowShadow defaults to true.
     */
    data class DesignHairResult(
        var coefficient: String,
        var modelId: String,
        var modelImg: String,
        var resultImg: String?,
        var aiSourceImg: String,
        var createTime: String,
        var id: String,
        var img: String,
        var video: String,
        var from: String,
        var isShowShadow: Boolean = true,
        val sex:Int,
        val hairArtGenerateId:String?  ="0",
        val hairArtGenerateDetailId:String?,
        var collectStatus: Int = 1 // 1 为默认值
    ):Serializable

    /**
     * Serializable like DesignHairResult; isSelect has no default, so every caller must pass it.
     */
    data class Model(
        var id: String,
        var img: String,
        var createCount: Int,
        var isSelect: Boolean
    ): Serializable

    data class TimeAxis(
        var coefficient: String,
        var id: String,
        var isDefault: Int,
        var name: String
    )


    data class ImgPreprocess(
        var gender: String,
        var imageUrl: String
    )

    data class CarefullyChosen(
        var createTime: String,
        var nickName: String = "",
        var sysImgUrl: String = "",
        var praiseNum: Int = 0,
        var isPraise: Boolean = false,
        var isLike: Boolean = false,
        var id: Int
    )

    data class DataList(
        var id: Int,
        var imgUrl: String = ""
    )

    data class FeatureType(
        var id: Int,
        var name: String = "",
        var englishName: String = "",
        var dataList: ArrayList<FeatureDataList>
    )

    data class FeatureDataList(
        var id: Int,
        var status: Int = 0,
        var name: String = "",
        var englishName: String = ""
    )

    /**
     * isLike defaults to true here, while GuessLike below defaults it to false.
     */
    data class RecommendHair(
        var id: Int,
        var likeNum: Int = 0,
        var name: String = "",
        var hairEnglishName: String = "",
        var imgUrl: String = "",
        var expound: String = "",
        var englishExpound: String = "",
        var generateNum: Int = 0,
        var isLike: Boolean = true
    )


    data class GuessLike(
        var id: Int,
        var name: String = "",
        var hairEnglishName: String = "",
        var imgUrl: String = "",
        var expound: String = "",
        var englishExpound: String = "",
        var generateNum: Int = 0,
        var likeNum: Int = 0,
        var isLike: Boolean = false
    )

    /**
     * Unlike RecommendHair and GuessLike, isLike is an Int, and generateNum and likeNum have no
     * defaults.
     */
    data class ObroDex(
        var id: Int,
        var name: String = "",
        var hairEnglishName: String = "",
        var imgUrl: String = "",
        var expound: String = "",
        var englishExpound: String = "",
        var generateNum: Int,
        var likeNum: Int,
        var isLike: Int,
        var featureVOS: ArrayList<FeatureVos>
    )

    data class FeatureVos(
        var featureId: Int,
        var featureName: String = "",
        var featureDetailVOS: ArrayList<FeatureDetailVOS>
    )

    data class FeatureDetailVOS(
        var featureDetailId: Int,
        var featureDetailImage: String = "",
        var featureDetailName: String = ""
    )

    /**
     * The four counters are stored as given; nothing checks them against records.size.
     */
    data class StoreHouse(
        var current: Int,
        var size: Int,
        var total: Int,
        var pages: Int,
        var records: ArrayList<StoreHouseRecords>
    )

    data class StoreHouseRecords(
        var id: Int,
        var imgUrl: String
    )

    /**
     * Same as StoreHouseRecords plus an isSelect flag with no default.
     */
    data class StoreHouseRecords2(
        var id: Int,
        var imgUrl: String,
        var isSelect: Boolean
    )

    data class RisImg(
        var userGenerateId: Int,
        var url: String
    )

    data class ImageCheckResponse(
        val opName: String,
        val status: String
    )

    data class SketchResultResponse(
        val id: Int,
        val status:String?,
        val url: List<String>?

    ) : Parcelable {
        // Reads Int, String, then string list, the exact order writeToParcel writes them; a
        // different order would misread every field after it.
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.createStringArrayList()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(status)
            // A null url list is written in a form that createStringArrayList reads back as null,
            // matching the nullable field.
            parcel.writeStringList(url)
        }

        override fun describeContents(): Int {
            // Zero means the contents include no file descriptors.
            return 0
        }

        // Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
        // rebuild Parcelable objects.
        companion object CREATOR : Parcelable.Creator<SketchResultResponse> {
            override fun createFromParcel(parcel: Parcel): SketchResultResponse {
                return SketchResultResponse(parcel)
            }

            override fun newArray(size: Int): Array<SketchResultResponse?> {
                return arrayOfNulls(size)
            }
        }
    }


}
