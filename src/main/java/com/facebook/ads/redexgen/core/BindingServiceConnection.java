/*
 * Reacts to the remote service binding, keeping all its state in the BindingMessageHandler it
 * reaches through static accessors. On connect it cancels the pending timeout and retry runnables,
 * stores a Messenger over the binder, logs the attempt, sends the registration and publishes a
 * RemoteUrlLauncher. On disconnect it clears the messenger and the launcher.
 */
package com.facebook.ads.redexgen.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

/**
 * The connection to the remote service: once connected, the service is registered with and its URL launcher
 * (RemoteUrlLauncher) is handed on; once gone, it is cleared.
 */
public final class BindingServiceConnection implements ServiceConnection {
    private final BindingMessageHandler handler;

    public BindingServiceConnection(BindingMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Both runnables are removed first, so a late timeout or retry does not fire after a
        // connection that succeeded.
        BindingMessageHandler.getMainHandler(handler).removeCallbacks(BindingMessageHandler.getTimeoutRunnable(handler));
        BindingMessageHandler.getMainHandler(handler).removeCallbacks(BindingMessageHandler.getRetryRunnable(handler));
        Messenger messenger = BindingMessageHandler.setServiceMessenger(handler, new Messenger(service));
        BindingMessageHandler.getLogger(handler).logConnected(BindingMessageHandler.getConnectionAttempt(handler));
        BindingMessageHandler.sendRegistrationTo(handler, messenger);
        RemoteServiceHolder.setHorizonWorldUrlLauncher(new RemoteUrlLauncher(handler));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        BindingMessageHandler.setServiceMessenger(handler, null);
        BindingMessageHandler.getLogger(handler).logDisconnected();
        RemoteServiceHolder.setHorizonWorldUrlLauncher(null);
    }
}
