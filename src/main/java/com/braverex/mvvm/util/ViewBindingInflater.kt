package com.braverex.mvvm.util

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the view binding that a screen names as its type argument (BaseActivity<XxxBinding, ...>),
 * through the binding class's static inflate(LayoutInflater).
 */
object ViewBindingInflater {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(inflater: LayoutInflater, owner: Any): VB {
        val bindingClass = findBindingClass(owner.javaClass)
            ?: throw IllegalStateException("${owner.javaClass.name} names no ViewBinding type argument")
        return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
    }

    /** The first ViewBinding class among the type arguments of the superclasses, nearest first. */
    private fun findBindingClass(clazz: Class<*>): Class<*>? {
        var c: Class<*>? = clazz
        while (c != null && c != Any::class.java) {
            val type = c.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach { arg ->
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                        return arg
                    }
                }
            }
            c = c.superclass
        }
        return null
    }
}
