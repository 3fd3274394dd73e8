package com.facebook.ads.redexgen.X;

public final class CardAdIconTask extends ViewTask {
    public final CountdownCardView adView;

    public CardAdIconTask(CountdownCardView adView) {
        this.adView = adView;
    }

    @Override
    public final void perform() {
        CountdownCardView.getFrame(this.adView).reportAsset(((FullScreenXViewBase) this.adView).adData.clientToken(), ((FullScreenXViewBase) this.adView).adData.icon());
    }
}
