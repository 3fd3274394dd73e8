package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

/** An ad's title over its description. */
public class TitleDescriptionView extends LinearLayout {
    private final TextView titleView;
    private final TextView descriptionView;

    public TitleDescriptionView(Context context, int titleColor, boolean boldTitle, boolean smallTitle, boolean lightText) {
        super(context);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        descriptionView = new TextView(context);
        titleView.setTextColor(titleColor);
        ViewUtils.styleText(titleView, boldTitle, smallTitle ? 16 : 20);
        ViewUtils.styleText(descriptionView, false, 14);
        descriptionView.setTextColor(lightText ? -1 : -16777216);
        addView(titleView);
        addView(descriptionView);
    }

    /** Shows the title and the description; an empty subtitle adds nothing. */
    public void setContent(String title, String description, String subtitle, boolean singleLine, boolean centered) {
        titleView.setText(title);
        descriptionView.setText(TextUtils.isEmpty(subtitle) ? description : description + "\n" + subtitle);
        titleView.setSingleLine(singleLine);
        if (centered) {
            setAlignment(17);
        }
    }

    public TextView getDescriptionTextView() {
        return descriptionView;
    }

    public void setAlignment(int gravity) {
        setGravity(gravity);
        titleView.setGravity(gravity);
        descriptionView.setGravity(gravity);
    }
}
