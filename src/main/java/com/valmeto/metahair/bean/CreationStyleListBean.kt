/*
 * Holds a named style entry with a mutable selection flag.
 */
package com.valmeto.metahair.bean

/**
 * isSelected defaults to false when omitted.
 */
data class CreationStyleListBean(val id:Int,val modelName:String, val styleName:String, var isSelected:Boolean=false)
