/*
 * Suspends for 150 ms, then shares the fragment's shareGroup view as an image.
 */
package com.valmeto.metahair.ralmetia.ui

import com.valmeto.metahair.util.shareViewAsImage
import kotlinx.coroutines.delay

suspend fun ShareAICreationDialogFragment.shareAfterDelay() {
    delay(150L)
    shareViewAsImage(binding.shareGroup)
}
