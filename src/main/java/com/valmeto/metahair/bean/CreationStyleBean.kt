/*
 * Groups Style entries under one classification with its id, sex and sort value.
 */
package com.valmeto.metahair.bean

/**
 * isUnfold is the only var, so it alone can change after construction.
 */
data class CreationStyleBean(val classificationName:String,
                             val id:Int,
                             val sex:Int,
                             val sort:Int,
                             val styleList:List<Style>,
                             var isUnfold:Boolean)
