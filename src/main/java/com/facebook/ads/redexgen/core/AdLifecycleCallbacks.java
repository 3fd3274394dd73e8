/*
 * Maps the ActivityListener callbacks onto ad-specific names, so implementers override these names
 * rather than the ActivityListener ones. Create and save-state forward to methods every
 * implementer must supply. Pause and resume forward, with their multi-window flag, to timer hooks
 * that do nothing by default.
 */
package com.facebook.ads.redexgen.core;

import android.content.Intent;
import android.os.Bundle;

/** The activity's lifecycle under the names a full-screen ad view gives it. */
public interface AdLifecycleCallbacks extends ActivityListener {
    void onAdCreate(Intent intent, Bundle bundle, HostActivity host);

    void onSaveState(Bundle bundle);

    default void onPauseTimers(boolean multiWindow) {
    }

    default void onResumeTimers(boolean multiWindow) {
    }

    @Override
    default void onCreate(Intent intent, Bundle bundle, HostActivity host) {
        onAdCreate(intent, bundle, host);
    }

    @Override
    default void onSaveInstanceState(Bundle bundle) {
        onSaveState(bundle);
    }

    @Override
    default void onPause(boolean multiWindow) {
        onPauseTimers(multiWindow);
    }

    @Override
    default void onResume(boolean multiWindow) {
        onResumeTimers(multiWindow);
    }
}
