/*
 * Shows one submitted hairstyle collection record as read-only detail: its name, introduction,
 * review state and up to three images. The record arrives through ARouter injection in onCreate.
 * Injection must run before the fields are read, otherwise the empty default record is displayed.
 */
package com.valmeto.metahair.mine.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.o_2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.bean.HairstyleCollectionHistoryBean
import com.valmeto.metahair.databinding.ActivityHairstyleCollectionDetailBinding
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.sysania.metastyle.R
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/minefragment/HairstyleCollectionDetailActivity")
class HairstyleCollectionDetailActivity :
    BaseActivity<ActivityHairstyleCollectionDetailBinding, MineVM>(MineVM::class.java) {

    //传入的记录
    @Autowired(name = "hairstyleCollectionHostory")
    @JvmField
    var collectionRecord: HairstyleCollectionHistoryBean.RecordsDTO =
        HairstyleCollectionHistoryBean.RecordsDTO()

    override fun getTitleText(): String {
        return "提交历史详情"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before the binding reads below, since it is what replaces the default
        // record.
        ARouter.getInstance().inject(this)
        binding.etName.setText(collectionRecord.collectName)
        binding.etDetail.setText(collectionRecord.introduce)
        // States 1 to 4 map to under review, adopted, reward claimed and rejected; any other value
        // leaves tvState with whatever text the layout gives it.
        if (1 == collectionRecord.state) {
            binding.tvState.text = "审核中"
        } else if (2 == collectionRecord.state) {
            binding.tvState.text = "被采纳"
        } else if (3 == collectionRecord.state) {
            binding.tvState.text = "已领奖"
        } else if (4 == collectionRecord.state) {
            binding.tvState.text = "未通过"
        }
        val iv1 = binding.iv1
        val iv2 = binding.iv2
        val iv3 = binding.iv3
        // The number of URLs decides how many of iv1 to iv3 receive one, in order, and the unused
        // views are set to GONE. Example: 2 URLs fill iv1 and iv2 and hide iv3. A null list, an
        // empty list or more than 3 URLs matches no branch, so all three views keep their layout
        // state.
        if (collectionRecord.imgUrls?.size == 1) {
            o_2.c0(
                this,
                iv1,
                collectionRecord.imgUrls!![0],
                12,
                R.drawable.icon_msg,
                R.drawable.icon_collection
            )
            iv2.visibility = View.GONE
            iv3.visibility = View.GONE
        } else if (collectionRecord.imgUrls?.size == 2) {
            o_2.c0(
                this,
                iv1,
                collectionRecord.imgUrls!![0],
                12,
                R.drawable.icon_msg,
                R.drawable.icon_collection
            )
            o_2.c0(
                this,
                iv2,
                collectionRecord.imgUrls!![1],
                12,
                R.drawable.icon_msg,
                R.drawable.icon_collection
            )
            iv3.visibility = View.GONE
        } else if (collectionRecord.imgUrls?.size == 3) {
            o_2.c0(
                this,
                iv1,
                collectionRecord.imgUrls!![0],
                12,
                R.drawable.icon_msg,
                R.drawable.icon_collection
            )
            o_2.c0(
                this,
                iv2,
                collectionRecord.imgUrls!![1],
                12,
                R.drawable.icon_msg,
                R.drawable.icon_collection
            )
            o_2.c0(
                this,
                iv3,
                collectionRecord.imgUrls!![2],
                12,
                R.drawable.icon_msg,
                R.drawable.icon_collection
            )
        }

    }
}
