/*
 * App-wide event bus backed by one SharedFlow with no replay or extra buffer, so late subscribers
 * miss earlier events.
 */
package com.dravator.basic.dao.model.events

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 事件总线.
 */
object BroadcastEventBus {

    private val _events =
        MutableSharedFlow<Event>(onBufferOverflow = BufferOverflow.SUSPEND)

    public val events: SharedFlow<Event> = _events.asSharedFlow()

    /**
     * emit suspends until every current subscriber takes the event; with no subscribers it returns
     * at once and the event is lost.
     */
    public suspend fun <T : Event> postEvent(event: T) {
        _events.emit(event)
    }

}
