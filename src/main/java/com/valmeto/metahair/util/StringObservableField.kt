package com.valmeto.metahair.util

import android.text.TextUtils
import androidx.databinding.ObservableField

open class StringObservableField(i: Int) : ObservableField<String>("") {

    constructor() : this(0)

    fun getValueOrEmpty(): String = if (TextUtils.isEmpty(get())) "" else get()!!

    val valueOrEmpty: String
        @JvmName("valueOrEmpty") get() = getValueOrEmpty()
}
