/*
 * Builds the vertical end card shown after an ad: an icon, a title and body, and an optional
 * informative row, all centred on a dark background. The constructor reads everything from an
 * EndCardConfig and lays the views out at once. start() then animates the views in and posts a
 * DelayedExit after the configured delay. The playable flag changes the icon's corner radius, the
 * description text and what the informative row contains.
 */
package com.facebook.ads.redexgen.core;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class EndCardView extends LinearLayout {
  public static String[] guardStrings = {"ikrAQeZ", "GEbcoUE3g5mmhvDK1accGi9uoxyDpqlb", "IoEeK9dLJSDS9xEhArFsaHxFRkOUOwko", "MRryK7TPTl", "xYvAqelZm4vIlfu7l4YCkPewkt8BGS3e", "XJHoxX8Fkr6J", "", "ZK"};
  /**
   * Pixel sizes are fixed once, at class load, from DensityHolder.density; at a density of 2.0,
   * the 16.0f padding becomes 32 px.
   */
  public static final int INFORMATIVE_ICON_SIZE = (int) (DensityHolder.density * 16.0f);
  public static final int PLAYABLE_ICON_SIZE = (int) (DensityHolder.density * 32.0f);
  public static final int PADDING = (int) (DensityHolder.density * 16.0f);
  public static final int CORNER_RADIUS = (int) (DensityHolder.density * 4.0f);
  public static final int ICON_SIZE = (int) (DensityHolder.density * 72.0f);
  /**
   * Stays null when the config has no informative text, which is why animateIn checks it before
   * animating.
   */
  public LinearLayout informativeContainer;
  public String description;
  public boolean isPlayable;
  public final AdContext adContext;
  public final RoundedImageView iconView;
  /**
   * Delay in ms before the DelayedExit runs, read from the config at construction.
   */
  public final int exitDelayMs;
  public final TitleDescriptionView titleDescriptionView;

  /**
   * Staggers the entrance by starting offset: 150, 170 and 190 px below. All three run for the
   * same 300 ms, so lower views travel further and faster.
   */
  private void animateIn() {
    animateView(this.iconView, 150);
    animateView(this.titleDescriptionView, 170);
    LinearLayout linearLayout = this.informativeContainer;
    if (linearLayout != null) {
      animateView(linearLayout, 190);
    }
  }

  private void addInformativeContainer(EndCardConfig endCardConfig) {
    // A null or empty informative text leaves the row out entirely, and informativeContainer stays
    // null.
    if (!TextUtils.isEmpty(EndCardConfig.getInformativeText(endCardConfig))) {
      this.informativeContainer = new LinearLayout(getContext());
      this.informativeContainer.setGravity(Gravity.CENTER);
      // Top padding is half of PADDING, or zero for playable cards; the same value serves as the
      // container's top padding and as the row's top margin.
      int topPadding = PADDING / 2;
      if (this.isPlayable) {
        topPadding = 0;
      }
      int padding = PADDING;
      this.informativeContainer.setPadding(padding, topPadding, padding, padding / 2);
      LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      rowParams.setMargins(0, topPadding, 0, 0);
      TextView textView = new TextView(getContext());
      textView.setTextColor(-1);
      ViewUtils.styleText(textView, false, 16);
      textView.setText(EndCardConfig.getInformativeText(endCardConfig));
      LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      ImageView imageView = new ImageView(getContext());
      // The download starts whenever a URL is present, but the image view is added to the row only
      // in the non-playable branch below.
      if (EndCardConfig.getInformativeIconUrl(endCardConfig) != null) {
        new ImageDownloadTask(imageView, this.adContext).withDefaults().load(EndCardConfig.getInformativeIconUrl(endCardConfig));
      }
      int iconSize = INFORMATIVE_ICON_SIZE;
      LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
      iconParams.setMargins(0, 0, PADDING / 2, 0);
      // Playable cards show only the built-in playable icon at PLAYABLE_ICON_SIZE; the informative
      // text view is not added for them.
      if (this.isPlayable) {
        BuiltInIconView playableIconView = new BuiltInIconView(getContext(), 0, -1, BuiltInIcon.PLAYABLE_ICON);
        playableIconView.setLayoutParams(new LinearLayout.LayoutParams(PLAYABLE_ICON_SIZE, PLAYABLE_ICON_SIZE));
        this.informativeContainer.addView(playableIconView);
      } else {
        this.informativeContainer.addView(imageView, iconParams);
        this.informativeContainer.addView(textView, textParams);
        // A corner radius far larger than the row's height gives the background a pill shape.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(100.0f);
        gradientDrawable.setColor(469762047);
        ViewUtils.setBackground(this.informativeContainer, gradientDrawable);
      }
      if (guardStrings[0].length() == 13) {
        throw new RuntimeException();
      }
      String[] strArr = guardStrings;
      strArr[3] = "NcANBdwAoJ";
      strArr[7] = "XL";
      addView(this.informativeContainer, rowParams);
    }
  }

  /**
   * Places the view offset px lower at 75% scale, then animates it back by -offset to full scale over 300
   * ms. The ease-out has a deceleration factor of 2.
   */
  private void animateView(View view, int offset) {
    view.setTranslationY(offset);
    view.setScaleY(0.75f);
    view.setScaleX(0.75f);
    view.animate().translationYBy(-offset).scaleX(1.0f).scaleY(1.0f).setDuration(300L).setInterpolator(new DecelerateInterpolator(2.0f));
  }

  private void setupViews(EndCardConfig endCardConfig) {
    // A radius of 50 is set first. Playable and non-circle pages override it with CORNER_RADIUS,
    // while circle pages keep it and also switch to full-circle corners.
    ViewUtils.setBackgroundColor(this.iconView, 0);
    this.iconView.setRadius(50);
    if (this.isPlayable) {
      this.iconView.setRadius(CORNER_RADIUS);
    } else if (EndCardConfig.getPageInfo(endCardConfig).getCornerStyle() == CornerStyle.CIRCLE) {
      this.iconView.setFullCircleCorners(true);
    } else {
      this.iconView.setRadius(CORNER_RADIUS);
    }
    new ImageDownloadTask(this.iconView, this.adContext).withDefaults().load(EndCardConfig.getAdContent(endCardConfig).getIconUrl());
    // The body is set as the description here. Playable cards then replace it with the config's
    // description; other cards keep it and dim it to 80% alpha.
    this.titleDescriptionView.setContent(EndCardConfig.getPageInfo(endCardConfig).getTitle(), EndCardConfig.getAdContent(endCardConfig).getBody(), null, false, true);
    if (!this.isPlayable) {
      this.titleDescriptionView.getDescriptionTextView().setAlpha(0.8f);
    } else {
      this.titleDescriptionView.getDescriptionTextView().setText(this.description);
    }
    this.titleDescriptionView.setAlignment(Gravity.CENTER);
    LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    int padding = PADDING;
    textParams.setMargins(0, padding, 0, padding / 2);
    LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ICON_SIZE, ICON_SIZE);
    // The order of the addView calls fixes the vertical order: icon, then title and description,
    // then the informative row.
    addView(this.iconView, iconParams);
    addView(this.titleDescriptionView, textParams);
    addInformativeContainer(endCardConfig);
    ViewUtils.setBackgroundColor(this, -14473425);
    setGravity(Gravity.CENTER);
    setOrientation(LinearLayout.VERTICAL);
  }

  public EndCardView(EndCardConfig endCardConfig) {
    // The config's AdContext is the Context for this layout and for every child view it creates.
    super(EndCardConfig.getAdContext(endCardConfig));
    this.isPlayable = false;
    this.description = "";
    this.adContext = EndCardConfig.getAdContext(endCardConfig);
    this.iconView = new RoundedImageView(this.adContext);
    this.titleDescriptionView = new TitleDescriptionView(this.adContext, EndCardConfig.getTitleColor(endCardConfig), true, false, true);
    this.exitDelayMs = EndCardConfig.getExitDelay(endCardConfig);
    this.isPlayable = EndCardConfig.isPlayable(endCardConfig);
    this.description = EndCardConfig.getDescription(endCardConfig);
    // Runs last because it reads isPlayable, description, iconView and titleDescriptionView, which
    // must all be set first.
    setupViews(endCardConfig);
  }

  /**
   * The DelayedExit argument is ignored; construction is the same as with the one-argument
   * constructor.
   */
  public EndCardView(EndCardConfig endCardConfig, DelayedExit delayedExit) {
    this(endCardConfig);
  }

  /**
   * Each call animates the views in and posts a new DelayedExit carrying the callback to run after
   * exitDelayMs, so calling start twice posts two exits.
   */
  public final void start(ExitCallback exitCallback) {
    animateIn();
    postDelayed(new DelayedExit(this, exitCallback), this.exitDelayMs);
  }
}
