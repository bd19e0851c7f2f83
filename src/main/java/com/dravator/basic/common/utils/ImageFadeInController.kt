package com.dravator.basic.common.utils

/**
 * Process-wide fade settings read by image loads.
 */
object ImageFadeInController {
    val lock = Any()

    @Volatile
    var fadeInCount: Int = 0

    @Volatile
    var lastFadeTime: Long = 0L

    @Volatile
    var enabled: Boolean = true

    /**
     * The shared factories use 300 ms until the launch settings replace them.
     */
    @Volatile
    var crossFadeFactory = SafeDrawableCrossFadeFactory(
        durationMillis = 300
    )

    @Volatile
    var fitCenterFadeFactory = FitCenterDrawableFadeInFactory(
        duration = 300
    )

}
