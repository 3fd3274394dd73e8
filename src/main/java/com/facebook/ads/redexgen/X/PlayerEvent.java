package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.BaseEvent;

/** An event of a video player that its subscribers (ReadySubscriber, PauseSubscriber, CompletionSubscriber) hear. */
public abstract class PlayerEvent extends BaseEvent {
}
