/*
 * Client of a remote service: builds bundles, processes messages, reports state.
 */
package com.facebook.ads.redexgen.core;

import android.os.Bundle;
import android.os.Message;

public interface RemoteServiceClient {
    Bundle createBundle(String adId);
    void release();
    int getState();
    void processMessage(Message message);
    void setActive(boolean active);
}
