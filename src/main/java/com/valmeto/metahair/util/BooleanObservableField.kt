/*
 * An ObservableField<Boolean> built with a default of false whose get() returns a non-null
 * Boolean.
 */
package com.valmeto.metahair.util

import androidx.databinding.ObservableField

/**
 * Description: 创建时直接赋初始值
 */
class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get(): Boolean {
        // If set(null) was called, !! throws here.
        return super.get()!!
    }
}
