package net.dravator.miniprogram.beans

/** The window's brightness as getBrightness reports it: 0 to 1, or -1 when the window follows the system. */
class MPBright {
    var brightness: Float = 0f
}
