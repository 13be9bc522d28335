/*
 * Holds a described template entry with a mutable selection flag.
 */
package com.valmeto.metahair.bean

/**
 * isSelected defaults to false when omitted.
 */
data class CreationTemplateListBean(val description:String, val id:Int, val templateName:String, var isSelected:Boolean=false)
