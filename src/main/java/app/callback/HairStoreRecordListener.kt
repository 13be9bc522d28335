/*
 * Opens ObroDexActivity when a stored hairstyle record is tapped, unless ClickHelper reports a
 * fast click. The bundle carries the last uploaded avatar path as "photoPath", and the record's
 * image URL and id as "hairPath" and "hairId".
 */
package app.callback

import android.os.Bundle
import app.hair.adapter.StoreAdapter
import com.valmeto.metahair.util.ClickHelper
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.hairstyle.ui.HairStoreActivity
import com.valmeto.metahair.home.ui.ObroDexActivity

class HairStoreRecordListener(private val activity: HairStoreActivity) : StoreAdapter.StoreListener {
    override fun onStoreClick(records: ModelResponse.StoreHouseRecords) {
        if (ClickHelper.isFastClick()) return
        activity.navigateWithBundle(ObroDexActivity::class.java, Bundle().apply {
            putString("photoPath", App.AppAccessor.spUtils.lastUploadAvatar)
            putString("hairPath", records.imgUrl)
            putInt("hairId", records.id)
        })
    }
}
