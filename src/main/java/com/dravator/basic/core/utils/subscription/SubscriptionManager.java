/*
 * Keeps a process-wide list of event listeners held only through weak references, so subscribing
 * does not keep a listener alive. The copy-on-write list lets iteration and removal happen
 * together without concurrent-modification errors.
 */
package com.dravator.basic.core.utils.subscription;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public class SubscriptionManager {

    public final CopyOnWriteArrayList<WeakReference<EventListener>> listeners = new CopyOnWriteArrayList<>();
    public static volatile SubscriptionManager instance;

    /**
     * Double-checked locking on the volatile field creates one shared instance the first time any
     * thread asks for it.
     */
    public static SubscriptionManager getInstance() {
        if (instance == null) {
            synchronized (SubscriptionManager.class) {
                if (instance == null) {
                    instance = new SubscriptionManager();
                }
            }
        }
        return instance;
    }


    public final void subscribe(EventListener listener) {
        if (listener != null) {
            // Duplicates are detected with equals against each still-live referent. Cleared
            // references are skipped here and are not removed.
            boolean alreadyExists = false;
            for (WeakReference<EventListener> ref : listeners) {
                if (listener.equals(ref.get())) {
                    alreadyExists = true;
                    break;
                }
            }
            if (!alreadyExists) {
                listeners.add(new WeakReference<>(listener));
                System.out.println("Listener subscribed: " + listener.getClass().getSimpleName());
            }
        }
    }

    /** Removes listener; references already cleared go with it. */
    public final void unsubscribe(EventListener listener) {
        // Each loop walks a snapshot of the list, so removing entries mid-loop is allowed and does
        // not skip elements.
        for (WeakReference<EventListener> ref : listeners) {
            EventListener current = ref.get();
            if (current == null || current.equals(listener)) {
                listeners.remove(ref);
            }
        }
    }

}
