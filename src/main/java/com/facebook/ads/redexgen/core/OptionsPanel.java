/*
 * Places two given views side by side and routes their clicks to one action handler. Each
 * forwarder keeps this panel and reads the handler back through getActionHandler.
 */
package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** An ad's options: two buttons whose clicks go to its action handler. */
public final class OptionsPanel extends LinearLayout {
    private final ActionHandler actionHandler;

    public OptionsPanel(Context context, ActionHandler actionHandler, View primary, View secondary) {
        super(context);
        this.actionHandler = actionHandler;
        // The primary and secondary views get different forwarders, so the handler can tell the
        // two clicks apart.
        primary.setOnClickListener(new ClickForwarder(this));
        secondary.setOnClickListener(new AltClickForwarder(this));
        // The primary view is added first, so it comes first in the row.
        addView(primary);
        addView(secondary);
    }

    public static ActionHandler getActionHandler(OptionsPanel panel) {
        return panel.actionHandler;
    }
}
