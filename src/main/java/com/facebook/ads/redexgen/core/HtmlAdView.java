package com.facebook.ads.redexgen.core;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;

import com.facebook.ads.redexgen.X.HtmlAdBridge;
import com.facebook.ads.redexgen.X.PageMessageListener;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view of an HTML ad: its page, which sends messages through the "adBridge" object, and a close
 * button. The close button exits the ad; a crashed page closes it.
 */
public final class HtmlAdView extends FrameLayout implements PageMessageListener {
    public final WebView webView;
    public final Button closeButton;
    private final EventDispatcher dispatcher;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MessageCallback messageCallback;
    private CloseCallback closeCallback;
    private HtmlAdBridge bridge;

    public HtmlAdView(AdContext adContext, EventDispatcher dispatcher) {
        super(adContext);
        this.dispatcher = dispatcher;
        webView = new WebView(adContext);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "adBridge");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                if (closeCallback != null) {
                    closeCallback.onClose();
                }
                return true;
            }
        });
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        closeButton = new Button(adContext);
        closeButton.setText("\u2715");
        addView(closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setMessageCallback(MessageCallback messageCallback) {
        this.messageCallback = messageCallback;
    }

    public void setCloseCallback(CloseCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    public void setExitCallback(ExitCallback exitCallback) {
        closeButton.setOnClickListener(v -> exitCallback.exit());
    }

    public void loadMarkup(String markup) {
        webView.loadDataWithBaseURL(null, markup, "text/html", "utf-8", null);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /** A message from the page, heard on the main thread. */
    @JavascriptInterface
    public void postMessage(String name, String data) {
        mainHandler.post(() -> {
            try {
                if (messageCallback != null) {
                    messageCallback.onMessage(name, new JSONObject(data == null ? "{}" : data));
                }
            } catch (JSONException e) {
                // A message with bad data is dropped.
            }
        });
    }

    /** The bridge the page's one-part messages (JSON with a token, a type and data) go to. */
    public void setBridge(HtmlAdBridge bridge) {
        this.bridge = bridge;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        if (bridge != null) {
            bridge.postMessage(message);
        }
    }

    /** The value the page asked for, handed back under its key. */
    @Override
    public void onValueLoaded(String key, String value) {
        try {
            dispatchMessage(key, new JSONObject().put("value", value));
        } catch (JSONException e) {
            // A value JSON can't hold is not handed back.
        }
    }

    /** The page's value is stored. */
    @Override
    public void onValueStored(String key) {
        dispatchMessage(key, new JSONObject());
    }

    // The page's other requests have nothing in this view to act on.
    @Override
    public void A0R() {
    }

    @Override
    public void A0S() {
    }

    @Override
    public void A0X() {
    }

    @Override
    public void onProgressMessage(String name, long value, long total) {
    }

    @Override
    public void A0s(Map<String, String> params) {
    }

    /** Hands a message on to the page. */
    public void dispatchMessage(String name, JSONObject data) {
        webView.evaluateJavascript("window.onAdMessage && onAdMessage(" + JSONObject.quote(name) + "," + data + ")", null);
    }

    /** The ad is over: the host hears it closed. */
    public void finishAd() {
        dispatcher.dispatchEvent(AdEvents.CLOSED);
    }

    public void destroy() {
        webView.destroy();
    }
}
