/*
 * Passes content change notifications, delivered on the given Handler, on to its
 * SettingsChangeHandler.
 */
package com.facebook.ads.redexgen.core;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final SettingsChangeHandler owner;

    public SettingsObserver(Handler handler, SettingsChangeHandler settingsChangeHandler) {
        super(handler);
        this.owner = settingsChangeHandler;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        return false;
    }

    @Override
    public final void onChange(boolean selfChange) {
        this.owner.onSettingsChanged();
    }
}
