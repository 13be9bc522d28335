package com.valmeto.metahair.util

import android.text.TextUtils
import androidx.databinding.ObservableField

open class StringObservableField(i: Int) : ObservableField<String>("") {

    constructor() : this(0)

    /** Never null: an unset value reads as "". */
    override fun get(): String = super.get() ?: ""

    /** Property form of get()/set(). */
    var value: String?
        get() = get()
        set(v) = set(v)

    fun getValueOrEmpty(): String = if (TextUtils.isEmpty(get())) "" else get()!!

    val valueOrEmpty: String
        @JvmName("valueOrEmpty") get() = getValueOrEmpty()
}
