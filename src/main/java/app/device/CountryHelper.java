/*
 * Works out a lowercase two-letter country code for the device and caches it in
 * SharedPreferencesHelper. getCountryCode returns the stored "CountryCode" value when there is
 * one. Only when nothing is stored does it run detectCountry and save the result, so later SIM or
 * locale changes are not picked up. detectCountry prefers the SIM country, then the network
 * country, then the locale's country.
 */
package app.device;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.logging.DebugLog;

import com.qualaria.boredbutton.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public abstract class CountryHelper {
    private static ArrayList countryCodes = new ArrayList<>(Arrays.asList("au", "at", "be", "ca", "cn", "dk", "ee", "fi", "fr", "de", "gr", "ie", "il", "it", "jp", "kr", "mx", "nl", "nz", "no", "pt", "ru", "za", "es", "se", "ch", "tr", "gb", "us"));

    /**
     * Starts with the locale's country as the fallback. A two-character SIM ISO code replaces it,
     * or failing that a two-character network ISO code on non-CDMA phones. Any exception from the
     * telephony calls is swallowed and the locale value is returned. Example: locale country "GB"
     * with SIM ISO "ie" returns "ie".
     */
    private static String detectCountry(Context context) {
        String countryCode;
        String isoCountry;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            countryCode = context.getResources().getConfiguration().getLocales().get(0).getCountry().toLowerCase(Locale.US);
        } else {
            countryCode = context.getResources().getConfiguration().locale.getCountry().toLowerCase(Locale.US);
        }
        DebugLog.log("UserCountry", "locale " + countryCode);
        try{
            TelephonyManager manager = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);

            if(manager==null){ return countryCode; }

            isoCountry = manager.getSimCountryIso();
            if(isoCountry != null  && isoCountry.length() == 2)
            {
                DebugLog.log("UserCountry", "sim country " + isoCountry);
                return isoCountry.toLowerCase(Locale.US);
            }

            // On CDMA phones the network country is skipped and the locale value is used instead.
            if(manager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA){
                isoCountry = manager.getNetworkCountryIso();
                DebugLog.log("UserCountry", "network country " + isoCountry);
                if(isoCountry != null && isoCountry.length() == 2) // country codes are 2 characters in length
                {
                    return isoCountry.toLowerCase(Locale.US);
                }
            }
        }catch(Exception e){}
        return countryCode;
    }

    static String getCountryCode(Context context) {
        String countryCode = (String) SharedPreferencesHelper.getObject(context, "CountryCode", String.class);
        if(countryCode == null) {
            countryCode = detectCountry(context);
            SharedPreferencesHelper.putObject(context, "CountryCode", countryCode);
        }

        // Lowercasing here also covers a value that was already in preferences, whatever its case
        // when it was stored.
        return countryCode.toLowerCase(Locale.US);
    }
}
