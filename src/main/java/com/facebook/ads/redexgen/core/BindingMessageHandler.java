/*
 * Keeps a Messenger link to a remote service on the main looper. connect resets the counters and
 * binds through ServiceBindHelper. A successful bind arms a timeout until the service messenger is
 * set, and a failed bind either schedules a delayed retry or reports the service as unavailable.
 * Replies come back through replyMessenger into handleMessage, which dispatches status, rejection
 * and response codes, and a response goes to the one callback stored by the latest sendRequest.
 * The static accessors expose the counters, messenger and runnables to other classes.
 */
package com.facebook.ads.redexgen.core;

import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.Arrays;

public final class BindingMessageHandler extends Handler {
    public static byte[] encodedStrings;
    public static String[] guardStrings = {"", "", "", "", "", "", "", ""};
    /**
     * Counts the retries scheduled since the last connect and is capped by
     * ServiceConfig.getMaxRetryCount.
     */
    public int retryCount;
    /**
     * Reset to zero by connect and passed to every attempt-related log call.
     */
    public int connectionAttempt;
    public final ServiceFunnelLogger logger;
    public final ServiceContext context;
    public final Handler mainHandler;
    public final ServiceConnection serviceConnection;
    /**
     * Null until setServiceMessenger stores the service's messenger; while it is null, bind arms
     * the timeout and scheduleRetry may retry, and unbind sets it back to null.
     */
    public Messenger serviceMessenger;
    public final SafeRunnable retryRunnable = new RetryBindRunnable(this);
    public final Messenger replyMessenger;
    public final SafeRunnable timeoutRunnable;
    /**
     * Only one callback is kept, so a second sendRequest before a reply replaces the first
     * request's callback.
     */
    public RequestCallback callback;
    public boolean useDebugService = false;
    /**
     * True only when the last bind returned status 0; unbind and sendRequest do nothing useful
     * while it is false.
     */
    public boolean bound = false;

    static {
        initEncodedStrings();
    }

    public BindingMessageHandler(final ServiceContext context) {
        // Running on the main looper makes handleMessage run on the main thread, and
        // replyMessenger wraps this handler so the service's replies arrive here.
        super(Looper.getMainLooper());
        this.serviceConnection = new BindingServiceConnection(this);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.replyMessenger = new Messenger(this);
        ComponentProvider componentProvider = context.getComponentProvider(context);
        // Falling back to a no-op logger means logger is never null, so later calls need no null
        // checks.
        if (componentProvider != null) {
            this.logger = componentProvider.getFunnelLogger();
        } else {
            this.logger = new NoOpFunnelLogger();
        }
        this.timeoutRunnable = new ConnectTimeoutRunnable(this);
    }

    public static int getConnectionAttempt(BindingMessageHandler handler) {
        return handler.connectionAttempt;
    }

    public static int incrementConnectionAttempt(BindingMessageHandler handler) {
        // Post-increment returns the old value: with connectionAttempt at 0 this returns 0 and
        // leaves the field at 1.
        return handler.connectionAttempt++;
    }

    public static int setRetryCount(BindingMessageHandler handler, int retryCount) {
        handler.retryCount = retryCount;
        return retryCount;
    }

    public static Handler getMainHandler(BindingMessageHandler handler) {
        return handler.mainHandler;
    }

    public static Messenger getServiceMessenger(BindingMessageHandler handler) {
        return handler.serviceMessenger;
    }

    public static Messenger setServiceMessenger(BindingMessageHandler handler, Messenger messenger) {
        handler.serviceMessenger = messenger;
        return messenger;
    }

    public static ServiceFunnelLogger getLogger(BindingMessageHandler handler) {
        return handler.logger;
    }

    public static ServiceContext getContext(BindingMessageHandler handler) {
        return handler.context;
    }

    public static SafeRunnable getTimeoutRunnable(BindingMessageHandler handler) {
        return handler.timeoutRunnable;
    }

    public static SafeRunnable getRetryRunnable(BindingMessageHandler handler) {
        return handler.retryRunnable;
    }

    private void sendRegistration(Messenger messenger) {
        // Message code 1 carries the registration bundle, and replyTo lets the service answer into
        // handleMessage; a RemoteException is caught and ignored, so a failed send reports
        // nothing.
        Message message = Message.obtain(null, 1);
        message.replyTo = this.replyMessenger;
        message.setData(RegistrationBundleBuilder.build(this.context));
        try {
            messenger.send(message);
        } catch (RemoteException e) {
        }
    }

    public static void sendRegistrationTo(BindingMessageHandler handler, Messenger messenger) {
        handler.sendRegistration(messenger);
    }

    public static void startBinding(BindingMessageHandler handler, boolean useDebugService) {
        handler.bind(useDebugService);
    }

    private void bind(boolean useDebugService) {
        this.useDebugService = useDebugService;
        BindResult result = ServiceBindHelper.bindToService(this.context, useDebugService, this.serviceConnection);
        this.logger.logBindResult(result.connectionStatus, result.fallback, this.connectionAttempt);
        // Status 0 is the only success code; any other status leads to the failure path below.
        this.bound = result.connectionStatus == 0;
        if (this.bound) {
            this.logger.logBindSuccess(this.connectionAttempt);
            // The timeout is armed only while no service messenger exists, and the earlier copy is
            // removed first so at most one timeout is pending.
            if (this.serviceMessenger == null) {
                this.mainHandler.removeCallbacks(this.timeoutRunnable);
                this.mainHandler.postDelayed(this.timeoutRunnable, ServiceConfig.getConnectTimeoutMs(this.context));
                return;
            }
            return;
        }
        this.logger.logBindFailure(this.connectionAttempt);
        boolean retryEnabled = ServiceConfig.isRetryEnabled(this.context);
        guardStrings[0] = "";
        guardStrings[4] = "";
        // When no retry can be scheduled, the service is reported unavailable right away.
        if (!scheduleRetry(retryEnabled)) {
            ServiceStatusHandler.onServiceUnavailable(this.context);
        }
    }

    public static boolean isUsingDebugService(BindingMessageHandler handler) {
        return handler.useDebugService;
    }

    public static boolean tryScheduleRetry(BindingMessageHandler handler, boolean retryEnabled) {
        return handler.scheduleRetry(retryEnabled);
    }

    private boolean scheduleRetry(boolean retryEnabled) {
        // Example: with a maximum of 3 and retryCount already 3, this returns false, and bind then
        // reports the service unavailable.
        if (!retryEnabled || this.serviceMessenger != null || this.retryCount >= ServiceConfig.getMaxRetryCount(this.context)) {
            return false;
        }
        this.retryCount++;
        this.mainHandler.postDelayed(this.retryRunnable, ServiceConfig.getRetryDelayMs(this.context));
        return true;
    }

    /**
     * The bound flag makes repeated calls harmless: only the first call after a successful bind
     * unbinds.
     */
    public final void unbind() {
        if (!this.bound) {
            return;
        }
        this.bound = false;
        this.context.unbindService(this.serviceConnection);
        this.serviceMessenger = null;
    }

    public final void sendRequest(String payload, RequestCallback callback, int what) {
        // When not bound, the request is only logged, and the callback is not stored.
        if (!this.bound) {
            guardStrings[2] = "";
            this.logger.logNotBound();
            return;
        }
        this.logger.logRequestSent(what);
        // If serviceMessenger is still null, the callback is stored but the message is never sent.
        this.callback = callback;
        Message message = Message.obtain(null, what);
        message.replyTo = this.replyMessenger;
        // A null payload sends the message with no data bundle.
        if (payload != null) {
            Bundle bundle = new Bundle();
            bundle.putString(decode(88, 15, 126), payload);
            message.setData(bundle);
        }
        try {
            if (this.serviceMessenger != null) {
                this.serviceMessenger.send(message);
            }
        } catch (RemoteException e) {
            this.logger.logSendError(e.toString());
        }
    }

    public final void connect(boolean useDebugService) {
        // Pending retry and timeout runnables are cleared so one from an earlier attempt cannot
        // act on this new connection.
        this.mainHandler.removeCallbacks(this.retryRunnable);
        this.mainHandler.removeCallbacks(this.timeoutRunnable);
        this.retryCount = 0;
        this.connectionAttempt = 0;
        bind(useDebugService);
    }

    @Override
    public final void handleMessage(Message message) {
        if (CrashGuard.shouldSkip(this)) {
            return;
        }
        try {
            // Codes handled: 2 is a status update, 20, 30 and 40 are rejections, and 4 is a
            // response; any other code is ignored.
            if (message.what == 2) {
                ServiceBindHelper.handleStatusMessage(this.context, message);
                this.logger.logStatusReceived(this.connectionAttempt);
            } else if (message.what == 20 || message.what == 40 || message.what == 30) {
                this.logger.logServiceRejected(message.what, this.connectionAttempt);
                if (message.what == 20) {
                    // Only code 20 also notifies ServiceConfig; all three rejection codes report
                    // the service unavailable.
                    ServiceConfig.handleServiceRejected(this.context);
                }
                new StringBuilder().append(decode(0, 33, 36)).append(message.what);
                ServiceStatusHandler.onServiceUnavailable(this.context);
            } else if (message.what == 4) {
                this.logger.logResponseReceived();
                Bundle data = message.getData();
                if (this.callback != null) {
                    try {
                        // The success flag is checked first; if neither flag is set, no callback
                        // method runs. The callback is not cleared afterwards.
                        if (data.getBoolean(decode(33, 30, 110), false)) {
                            this.callback.onSuccess(data.getString(decode(88, 15, 126)));
                        } else if (data.getBoolean(decode(63, 25, 40), false)) {
                            this.callback.onFailure(data.getString(decode(88, 15, 126)));
                        }
                    } catch (Throwable throwable) {
                        // The inner catch reports a callback failure to CrashGuard without
                        // reaching the outer catch.
                        CrashGuard.handleThrowable(throwable, this);
                    }
                }
            }
        } catch (Throwable error) {
            CrashGuard.handleThrowable(error, this);
        }
    }

    // Decodes a slice of the obfuscated string table.
    public static String decode(int offset, int length, int key) {
        // copyOf first pads the table with zeros out to offset+length, so a range past the end
        // yields zero bytes instead of throwing.
        byte[] bytes = Arrays.copyOfRange(Arrays.copyOf(encodedStrings, offset + length), offset, offset + length);
        for (int index = 0; index < bytes.length; index++) {
            // Subtraction wraps within a byte: key 126 plus 17 removes 143 from each byte, modulo
            // 256.
            bytes[index] = (byte) (bytes[index] - key - 17);
        }
        return new String(bytes);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
        guardStrings[2] = "";
    }
}
