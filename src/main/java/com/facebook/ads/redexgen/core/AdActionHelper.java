/*
 * Static helpers that turn ad lifecycle events into analytics log calls keyed by the ad type's
 * lowercase name, and decide where a loaded ad goes. onAdLoaded notifies the optional event
 * logger, logs load events according to the config's mode flags, then checks a preference store:
 * when it is enabled the ad id and URL go to the dispatcher, otherwise the click URL is parsed and
 * opened. getAdMode maps the config's secondary flag onto AdMode. The "Again" report methods call
 * the plain ones, so a repeat event is logged exactly like the first.
 */
package com.facebook.ads.redexgen.core;

import android.text.TextUtils;

import java.util.Locale;

public abstract class AdActionHelper {
    // Opaque state, only read and rewritten by the consistency checks below.
    public static String[] guardStrings = {"Zuis3dFKWAyxoNTgkpIE", "xaeF0afSb05NpBFMZ5xygIdSc7B6iwCw", "tuXcYJ8v14ziTOmKAzHuhsdlRoVHn9j3", "t24s4vz84wAveoI9BHe2QhUA3xE4dBfz", "sxf", "FI50G0VJnQuwXuJuDwYc", "5PWp6wjoKKugmK0LDuyHf4PGYw4BDMr1", "wj6JTnHM3e62Gsc5OAfcHrHHUCE"};

    /**
     * adConfigManager and eventDispatcher may be null, but adConfig and adContext are dereferenced
     * without checks and must not be.
     */
    public static void onAdLoaded(AnalyticsEventLogger adConfigManager, AdContext adContext, EventDispatcher eventDispatcher, AdConfig adConfig, AdType adType) {
        if (adConfigManager != null) {
            adConfigManager.notify(AnalyticsEvent.AD_LOADED, null);
        }
        if (adConfig.isFirstShow()) {
            // Locale.US keeps the lowercase name stable on any device locale; for example, a
            // Turkish locale would lowercase "I" to a dotless i. The two flag checks are
            // independent, so one load can log both events.
            adContext.getAnalyticsLogger().logLoaded(adType.name().toLowerCase(Locale.US));
        }
        if (adConfig.isSecondaryMode()) {
            adContext.getAnalyticsLogger().logLoadedSecondary(adType.name().toLowerCase(Locale.US));
        }
        // When the preference is enabled the method returns here whether or not a dispatcher
        // exists, so the click-URL path below runs only when it is disabled.
        if (PreferenceStoreProvider.getInstance(adContext.getContext()).isEnabled(adContext.getContext(), true)) {
            if (eventDispatcher != null) {
                String adId = adConfig.getAdId();
                if (guardStrings[1].charAt(6) != 'f') {
                    throw new RuntimeException();
                }
                guardStrings[4] = "4g3IauLO4jVP";
                eventDispatcher.dispatchEvent(adId, adConfig.getAdUrl());
                return;
            }
            return;
        }
        String clickUrl = adConfig.getAdUrl().getClickUrl();
        // TextUtils.isEmpty is true for both null and "", so either case skips parsing and
        // opening.
        if (TextUtils.isEmpty(clickUrl)) {
            return;
        }
        ParsedUrl url = UrlParser.parse(clickUrl);
        VisibilityUtils.openUrl(new VisibilityUtils(), adContext, url, adConfig.getAdId());
    }

    /**
     * Only the secondary flag decides the result; every other config yields PRIMARY.
     */
    public static AdMode getAdMode(AdConfig adConfig) {
        if (adConfig.isSecondaryMode()) {
            if (guardStrings[1].charAt(6) != 'f') {
                throw new RuntimeException();
            }
            guardStrings[3] = "tsfNGtRVOFLkJYhvis7QgxjEl1sSvMPv";
            guardStrings[2] = "t2hZdq9OrhuvmGB4XIpOOaypxtzR7Pvs";
            return AdMode.SECONDARY;
        }
        AdMode adMode2 = AdMode.PRIMARY;
        if (guardStrings[7].length() == 27) {
            guardStrings[5] = "7lXEsjF1B1e2sZ4OSZaa";
            guardStrings[0] = "uqPXzMY2O0is65aO24e9";
            return adMode2;
        }
        guardStrings[4] = "F1XyKLOJKpSOH2buCniO7rGUMGJZoF";
        return adMode2;
    }

    public static void updateVisibility(AdConfig adConfig, AdType adType, AdContext adContext) {
        // The flags are checked separately as in onAdLoaded: first-show logs "shown again" and
        // secondary mode logs "hidden again", possibly both.
        if (adConfig.isFirstShow()) {
            adContext.getAnalyticsLogger().logShownAgain(adType.name().toLowerCase(Locale.US));
        }
        if (adConfig.isSecondaryMode()) {
            adContext.getAnalyticsLogger().logHiddenAgain(adType.name().toLowerCase(Locale.US));
        }
    }

    public static void reportShown(AdContext adContext, AdType adType) {
        adContext.getAnalyticsLogger().logShown(adType.name().toLowerCase(Locale.US));
    }

    public static void reportClicked(AdContext adContext, AdType adType) {
        adContext.getAnalyticsLogger().logClicked(adType.name().toLowerCase(Locale.US));
    }

    public static void reportHidden(AdContext adContext, AdType adType) {
        adContext.getAnalyticsLogger().logHidden(adType.name().toLowerCase(Locale.US));
    }

    public static void reportShownAgain(AdContext adContext, AdType adType) {
        // The repeat events use the same logger calls as the first ones, so the logs do not tell
        // them apart.
        reportShown(adContext, adType);
    }

    public static void reportClickedAgain(AdContext adContext, AdType adType) {
        reportClicked(adContext, adType);
    }

    public static void reportHiddenAgain(AdContext adContext, AdType adType) {
        reportHidden(adContext, adType);
    }
}
