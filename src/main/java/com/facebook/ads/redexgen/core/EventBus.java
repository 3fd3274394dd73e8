package com.facebook.ads.redexgen.core;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A player's events: each published event reaches the subscribers of its type, in the order they subscribed. */
public final class EventBus {
    private final List<EventSubscriber> subscribers = new CopyOnWriteArrayList<>();

    public void subscribe(EventSubscriber... added) {
        subscribers.addAll(Arrays.asList(added));
    }

    public void unsubscribe(EventSubscriber... removed) {
        subscribers.removeAll(Arrays.asList(removed));
    }

    public void publish(BaseEvent event) {
        for (EventSubscriber subscriber : subscribers) {
            if (subscriber.getEventType().isInstance(event)) {
                subscriber.onEvent(event);
            }
        }
    }
}
