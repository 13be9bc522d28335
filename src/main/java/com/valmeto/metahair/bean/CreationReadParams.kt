package com.valmeto.metahair.bean

/**
 * Body of creation/read: marks the creation's result as seen.
 */
data class CreationReadParams(val creationId: Int)
