/*
 * Language-choice screen titled "语言". Its onCreate adds nothing beyond the base class, so whatever
 * it does comes from BaseActivity and its layout.
 */
package com.valmeto.metahair.mine.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.databinding.ActivityChoseLanguageBinding
import com.valmeto.metahair.mine.viewmodel.MineVM

/**
 * 切换语言
 */
@Route(path = "/minefragment/ChoseLanguageActivity")
class ChoseLanguageActivity : BaseActivity<ActivityChoseLanguageBinding, MineVM>(MineVM::class.java){

    override fun getTitleText(): String = "语言"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
