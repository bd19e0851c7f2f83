package com.altetro.android.ui.home

/**
 * Asks MainActivity (an EventBus subscriber) to open the scanner; it carries nothing.
 */
class SCANEvent
