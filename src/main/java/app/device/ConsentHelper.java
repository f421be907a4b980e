/*
 * Decides from the country code whether consent applies, and stores the answer as a nullable
 * Boolean under one preference key, which getConsentState maps onto three states.
 * isGdprApplicable, isConsentRequired and getConsentStatus are Activity-typed aliases that
 * delegate to the Context methods. setConsent writes the preference before it notifies analytics
 * and the user manager.
 */
package app.device;

import android.app.Activity;
import android.content.Context;

import app.analytics.AnalyticsTracker;
import app.analytics.FireUserManager;

import com.qualaria.boredbutton.SharedPreferencesHelper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * GDPR consent: asked only of users in the EEA, the UK or Switzerland (by CountryHelper's
 * country), and kept in preferences once given or refused.
 */
public abstract class ConsentHelper {
    private static final String consentKey = "GdprConsent";
    /**
     * Codes are lower-case two-letter values and contains is an exact match, so an upper-case or
     * null code from CountryHelper gives false.
     */
    private static final Set<String> gdprCountries = new HashSet<>(Arrays.asList("at", "be", "bg", "hr", "cy", "cz", "dk", "ee", "fi", "fr", "de", "gr", "hu", "is", "ie", "it", "lv", "li", "lt", "lu", "mt", "nl", "no", "pl", "pt", "ro", "sk", "si", "es", "se", "gb", "ch"));

    public enum ConsentState {
        Accepted,
        Denied,
        NotAsked
    }

    public static boolean isGdprRegion(Context context) {
        return gdprCountries.contains(CountryHelper.getCountryCode(context));
    }

    public static boolean isGdprApplicable(Activity activity) {
        return isGdprRegion(activity);
    }

    public static boolean isConsentRequired(Activity activity) {
        return isGdprRegion(activity);
    }

    public static ConsentState getConsentState(Context context) {
        // A null result means no answer was ever stored and gives NotAsked; true gives Accepted
        // and false gives Denied.
        Boolean consent = (Boolean) SharedPreferencesHelper.getObject(context, consentKey, Boolean.class);
        if (consent == null) return ConsentState.NotAsked;
        return consent ? ConsentState.Accepted : ConsentState.Denied;
    }

    public static ConsentState getConsentStatus(Activity activity) {
        return getConsentState(activity);
    }

    /**
     * Stores the answer and tells analytics and the user record about it.
     */
    public static void setConsent(Context context, boolean granted) {
        // Stored before the two notifications, so getConsentState already reflects the answer even
        // if a notification throws.
        SharedPreferencesHelper.putObject(context, consentKey, granted);
        AnalyticsTracker.instance.logGdprConsent(granted);
        FireUserManager.INSTANCE.onGdprConsent(context, granted);
    }
}
