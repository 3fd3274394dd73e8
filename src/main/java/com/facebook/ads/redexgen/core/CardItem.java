package com.facebook.ads.redexgen.core;

/** One ad of a multi-ad unit: its place among the others and its content. */
public final class CardItem {
    public final int index;
    public final int count;
    public final CarouselAdInfo adInfo;

    public CardItem(int index, int count, CarouselAdInfo adInfo) {
        this.index = index;
        this.count = count;
        this.adInfo = adInfo;
    }
}
