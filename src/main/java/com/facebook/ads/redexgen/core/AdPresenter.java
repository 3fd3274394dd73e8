package com.facebook.ads.redexgen.core;

/** Presents an ad through its controller and knows whether its call to action was clicked. */
public class AdPresenter {
    private final AdController controller;
    private boolean ctaClicked;

    public AdPresenter(AdController controller) {
        this.controller = controller;
    }

    public static AdController getController(AdPresenter presenter) {
        return presenter.controller;
    }

    public static void setCtaClicked(AdPresenter presenter, boolean clicked) {
        presenter.ctaClicked = clicked;
    }

    public boolean isCtaClicked() {
        return ctaClicked;
    }
}
