package com.facebook.ads.internal.api;

import android.content.Context;
import android.net.Uri;

/** What the library's remote service offers the app's process. */
public interface AudienceNetworkRemoteServiceApi {
    /** Opens a world URL in the remote rendering process; true if it did. */
    interface HorizonWorldUrlLauncher {
        boolean launchUrl(Context context, Uri uri);
    }
}
