/*
 * Serves a Messenger that handles messages on the main looper and answers each on the sender's
 * replyTo Messenger. A message with what 1 gets a what 2 reply with a status bundle echoing the
 * client's package name. A message with what 3 (MSG_LAUNCH_URL) gets a what 4 reply carrying the
 * URL and a flag for whether launchUrl opened it. Any other what gets no reply.
 */
package com.facebook.ads;

import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.facebook.ads.internal.api.AudienceNetworkRemoteServiceApi;
import com.facebook.ads.redexgen.core.BindingMessageHandler;
import com.facebook.ads.redexgen.core.ServiceBindHelper;

/**
 * The library's remote service. A client registers (1) and hears its status (2); a URL sent to it (3) is opened in
 * a browser, and the reply (4) tells whether it was.
 */
public class AudienceNetworkRemoteService extends Service implements AudienceNetworkRemoteServiceApi.HorizonWorldUrlLauncher {
    public static final int MSG_LAUNCH_URL = 3;

    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            // The reply code is picked up front: 2 for a register message, 4 otherwise. Codes
            // other than 1 and 3 return below before anything is sent.
            Message reply = Message.obtain(null, message.what == 1 ? 2 : 4);
            Bundle data = new Bundle();
            if (message.what == 1) {
                Bundle status = new Bundle();
                status.putString(ServiceBindHelper.decode(90, 23, 50), "registered");
                status.putString(ServiceBindHelper.decode(72, 18, 15), message.getData().getString("package_name"));
                data.putBundle(ServiceBindHelper.decode(55, 17, 34), status);
            } else if (message.what == MSG_LAUNCH_URL) {
                String url = message.getData().getString(BindingMessageHandler.decode(88, 15, 126));
                // A missing URL counts as not launched, and launchUrl is not called.
                boolean launched = url != null && launchUrl(AudienceNetworkRemoteService.this, Uri.parse(url));
                // Success and failure go under different keys, each set to true, so the client
                // tells the outcome by which key is present.
                data.putBoolean(launched ? BindingMessageHandler.decode(33, 30, 110) : BindingMessageHandler.decode(63, 25, 40), true);
                data.putString(BindingMessageHandler.decode(88, 15, 126), url);
            } else {
                return;
            }
            reply.setData(data);
            try {
                // A RemoteException here drops the reply without retrying.
                message.replyTo.send(reply);
            } catch (RemoteException e) {
                // The client is gone.
            }
        }
    });

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    /** Opens the URL in a browser; false if it is no web link or no app opens it. */
    @Override
    public boolean launchUrl(Context context, Uri uri) {
        // Only http and https pass; a null scheme fails both checks and returns false.
        if (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) {
            return false;
        }
        try {
            // NEW_TASK is required by Android to start an activity from a non-Activity context
            // such as this service.
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
