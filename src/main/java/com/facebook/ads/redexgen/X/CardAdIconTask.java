/*
 * A view task that, when performed, reports the card's ad icon to the card's frame as an asset,
 * tagged with the ad's client token.
 */
package com.facebook.ads.redexgen.X;

public final class CardAdIconTask extends ViewTask {
    public final CountdownCardView adView;

    public CardAdIconTask(CountdownCardView adView) {
        this.adView = adView;
    }

    @Override
    public final void perform() {
        CountdownCardView.getFrame(this.adView).reportAsset(this.adView.adData.clientToken(), this.adView.adData.icon());
    }
}
