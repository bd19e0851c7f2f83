package com.dravator.basic.dao.model.events

/**
 * An event that travels on [BroadcastEventBus].
 */
interface Event
