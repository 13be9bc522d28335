package com.valmeto.metahair.aicreation.ui

import androidx.appcompat.widget.o_2

/** The page state of a creation's server state (5 done -> 1, ...): the same mapping as the lists' view type (o_2.Q). */
fun Int.toCreationState(): Int = o_2.Q(this)
