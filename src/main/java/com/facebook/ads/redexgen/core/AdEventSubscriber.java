package com.facebook.ads.redexgen.core;

/** A presenter's subscriber: it hears its events as AdEvents. */
public abstract class AdEventSubscriber extends EventSubscriber {
    protected AdEventSubscriber(Class<? extends AdEvent> eventType) {
        super(eventType);
    }

    public abstract void dispatchEvent(AdEvent event);

    @Override
    public void onEvent(BaseEvent event) {
        dispatchEvent((AdEvent) event);
    }
}
