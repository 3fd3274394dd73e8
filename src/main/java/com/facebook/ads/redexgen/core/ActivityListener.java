package com.facebook.ads.redexgen.core;

import android.content.Intent;
import android.os.Bundle;

/** The lifecycle of the full-screen activity, as the ad view shown in it hears it; by default a step does nothing. */
public interface ActivityListener {
    void onCreate(Intent intent, Bundle bundle, HostActivity host);

    default void onStart() {
    }

    default void onResume(boolean multiWindow) {
    }

    default void onPause(boolean multiWindow) {
    }

    default void onStop() {
    }

    default void onSaveInstanceState(Bundle bundle) {
    }

    default boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    void onDestroy();

    String getCurrentClientToken();
}
