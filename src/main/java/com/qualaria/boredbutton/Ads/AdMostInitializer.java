/*
 * Starts the AdMost SDK once per process and records whether ads may be used. initialize sets a
 * static guard, stores the consent flag from FireConfigChecker, builds the SDK configuration with
 * the app id and any GDPR settings, and then syncs settings. The banner and rewarded managers read
 * hasConsent before they create ad objects.
 */
package com.qualaria.boredbutton.Ads;

import admost.sdk.base.AdMost;
import admost.sdk.base.AdMostConfiguration;

import android.app.Activity;

import app.analytics.FireConfigChecker;
import app.device.ConsentHelper;

import com.qualaria.boredbutton.R;

public abstract class AdMostInitializer {
    private static boolean initialized = false;
    private static boolean consentGiven = false;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(Activity activity) {
        if (isInitialized()) return;
        // The guard is set before configuring, so a second call returns early even if
        // configuration throws partway.
        initialized = true;
        consentGiven = FireConfigChecker.shouldUseAdmost(activity);
        configure(activity);
        new FireConfigChecker().syncAdmostSettings(activity);
    }

    private static void configure(Activity activity) {
        AdMostConfiguration.Builder builder = new AdMostConfiguration.Builder(activity, activity.getString(R.string.admost_app_id));
        // If GDPR does not apply, or the status is neither Accepted nor Denied, no GDPR flags are
        // set and the SDK defaults are used.
        if (ConsentHelper.isGdprApplicable(activity)) {
            switch (ConsentHelper.getConsentStatus(activity)) {
                case Accepted:
                    builder.setSubjectToGDPR(true);
                    builder.setUserConsent(true);
                    break;
                case Denied:
                    builder.setSubjectToGDPR(true);
                    builder.setUserConsent(false);
                    break;
                default:
                    break;
            }
        }
        AdMost.getInstance().init(builder.build());
    }

    /**
     * Stays false until initialize has run.
     */
    static boolean hasConsent() {
        return consentGiven;
    }
}
