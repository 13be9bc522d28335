/*
 * Builds ListViewModel instances that carry the given path and beanClass, for use with
 * ViewModelProvider.
 */
package com.braverex.mvvm.list.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ListViewModelFactory<DATA>(var path:String, var beanClass:Class<DATA>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This accepts ListViewModel or any of its supertypes, such as ViewModel, and rejects a
        // subclass of ListViewModel.
        if(!modelClass.isAssignableFrom(ListViewModel::class.java)){
            throw RuntimeException("must ListViewModel.class !!")
        }
        return ListViewModel(path,beanClass) as T
    }
}
