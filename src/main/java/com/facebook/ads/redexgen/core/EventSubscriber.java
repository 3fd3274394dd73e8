package com.facebook.ads.redexgen.core;

/** Hears the events of one type (and its subtypes) that a player's bus publishes; by default the main-thread event. */
public abstract class EventSubscriber {
    private final Class<? extends BaseEvent> eventType;

    protected EventSubscriber() {
        this(MainThreadEvent.class);
    }

    protected EventSubscriber(Class<? extends BaseEvent> eventType) {
        this.eventType = eventType;
    }

    public final Class<? extends BaseEvent> getEventType() {
        return eventType;
    }

    public abstract void onEvent(BaseEvent event);
}
