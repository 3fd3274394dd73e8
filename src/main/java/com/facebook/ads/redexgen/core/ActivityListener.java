package com.facebook.ads.redexgen.core;

import android.content.Intent;
import android.os.Bundle;

/** The lifecycle of the full-screen activity, as the ad view shown in it hears it. */
public interface ActivityListener {
    void onCreate(Intent intent, Bundle bundle, HostActivity host);

    void onStart();

    void onResume(boolean multiWindow);

    void onPause(boolean multiWindow);

    void onStop();

    void onSaveInstanceState(Bundle bundle);

    boolean onActivityResult_2(int requestCode, int resultCode, Intent data);

    void onDestroy();

    String getCurrentClientToken();
}
