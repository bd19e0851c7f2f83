package com.dravator.basic.core.utils.subscription;

/**
 * Receives the events of the {@link SubscriptionManager} it subscribed to.
 */
public interface EventListener {
    void onEvent(Event<?> event);
}
