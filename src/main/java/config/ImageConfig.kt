package config

import app.image.DensityUtils

/** Image display settings shared by the hair style screens. */
object ImageConfig {
    /** Corner radius of the uploaded photo previews: 8dp in pixels (RoundedCorners takes pixels). */
    val cornerRadius: Int
        get() = DensityUtils.dp2px(8f)
}
