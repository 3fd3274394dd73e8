/*
 * Extends ToolbarView with a back button placed first and a single-line URL text inserted at child
 * index 2. That index depends on the children ToolbarView adds in its constructor.
 */
package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

/** The toolbar of the in-app browser: a back button, the page's title and URL, and the close button. */
public final class BrowserToolbar extends ToolbarView {
    public final TextView urlView;
    public final Button backButton;

    public BrowserToolbar(Context context, Runnable onBack) {
        super(context, 56);
        setProgressSpinnerInvisible(true);
        backButton = new Button(context);
        backButton.setText("\u2190");
        backButton.setOnClickListener(v -> onBack.run());
        addView(backButton, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        urlView = new TextView(context);
        // -1 is the ARGB int 0xFFFFFFFF, which is white.
        urlView.setTextColor(-1);
        urlView.setSingleLine(true);
        addView(urlView, 2, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    @Override
    public void setUrl(String url) {
        super.setUrl(url);
        urlView.setText(url);
    }

    public void setSubtitle(String subtitle) {
        // The subtitle is shown as the URL, through the override that also passes it on to
        // ToolbarView.
        setUrl(subtitle);
    }
}
