/*
 * Forwards URL launches to the bound remote service. When no service messenger is held, the launch
 * is refused with false. Otherwise the URI is sent as a launch-URL request and true is returned at
 * once, before any reply arrives. The reply's success or failure only reaches the funnel log.
 */
package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.net.Uri;

import com.facebook.ads.AudienceNetworkRemoteService;
import com.facebook.ads.internal.api.AudienceNetworkRemoteServiceApi;

/** Opens a URL through the bound remote service: sends it as a request; the reply is logged. */
public final class RemoteUrlLauncher implements AudienceNetworkRemoteServiceApi.HorizonWorldUrlLauncher {
    private final BindingMessageHandler handler;

    public RemoteUrlLauncher(BindingMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean launchUrl(Context context, Uri uri) {
        // Without a messenger nothing is sent and nothing is logged.
        if (BindingMessageHandler.getServiceMessenger(handler) == null) {
            return false;
        }
        ServiceFunnelLogger logger = BindingMessageHandler.getLogger(handler);
        handler.sendRequest(uri.toString(), new RequestCallback() {
            @Override
            public void onFailure(String payload) {
                logger.log("launch failed " + payload);
            }

            @Override
            public void onSuccess(String payload) {
                logger.log("launched " + payload);
            }
        }, AudienceNetworkRemoteService.MSG_LAUNCH_URL);
        // True means the request was handed to the handler, not that the URL actually opened.
        return true;
    }
}
