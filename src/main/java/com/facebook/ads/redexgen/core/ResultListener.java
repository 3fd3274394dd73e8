package com.facebook.ads.redexgen.core;

import android.os.Bundle;

public interface ResultListener {
    void onError(int errorCode, String message, Bundle bundle);
}
