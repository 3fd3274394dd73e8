package com.facebook.ads.redexgen.core;

/** One ad of a multi-ad unit: its place among the others and its content. */
public final class CardItem {
    public final int index;
    public final int count;
    public final AdInfo2 adInfo;

    public CardItem(int index, int count, AdInfo2 adInfo) {
        this.index = index;
        this.count = count;
        this.adInfo = adInfo;
    }
}
