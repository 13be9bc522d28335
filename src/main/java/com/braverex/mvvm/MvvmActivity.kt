package com.braverex.mvvm

import androidx.viewbinding.ViewBinding

/**
 * BaseActivity (toolbar, binding, loading view, view model of viewModelClass) whose view model is
 * also reached as mViewModel.
 */
abstract class MvvmActivity<VB : ViewBinding, VM : BaseViewModel<*>>(viewModelClass: Class<VM>) :
    BaseActivity<VB, VM>(viewModelClass) {

    val mViewModel: VM
        get() = viewModel
}
