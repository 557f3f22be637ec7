/*
 * Holds the fixed playback speed choices, each pairing a label string resource with a multiplier
 * from 1x to 4x, built once on first use.
 */
package com.drariza.anten.utils

import com.drariza.anten.R
import playback.SpeedOption

object MediaUtils {
    val speedOptions by lazy {
        listOf(
            SpeedOption(R.string.speed_normal, 1f),
            SpeedOption(R.string.speed_2, 2f),
            SpeedOption(R.string.speed_3, 3f),
            SpeedOption(R.string.speed_4, 4f)
        )
    }
}
