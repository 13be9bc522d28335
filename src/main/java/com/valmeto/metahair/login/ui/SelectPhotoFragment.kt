/*
 * Bottom dialog for picking a photo, backed by LoginVM; initData binds a click holder to the
 * layout and animates the content group in.
 */
package com.valmeto.metahair.login.ui

import app.elrovan.ElroVan
import com.blankj.utilcode.util.ConvertUtils
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.databinding.FragmentSelectPhotoBinding
import com.valmeto.metahair.login.viewmodel.LoginVM

/**
 * 选择图像底部弹窗实例
 */
class SelectPhotoFragment : BaseDialogFragment<FragmentSelectPhotoBinding, LoginVM>(LoginVM::class.java) {

  override fun initView() { }

  override fun initData() {
    binding!!.click = SelectPhotoClick()
    //底部滑入动画
    ElroVan.getInstance()
    ElroVan.ViewElroVan(binding!!.linearGroup).apply {
      // Starts from 800 dp converted to pixels and ends at 0.
      addAnimation(ConvertUtils.dp2px(800f).toFloat(),0F)
      }.runNext()
  }

  inner class SelectPhotoClick {
    @JvmField
    val fragment = this@SelectPhotoFragment
  }


}
