/*
 * Reads three values under the realtime database's Config node and acts on them.
 * syncAdmostSettings copies a bypass flag and a percentage into shared preferences, and
 * shouldUseAdmost later reads only those stored copies, so it answers from defaults until the
 * first sync delivers data. checkMinVersion compares the installed version code with a remote
 * minimum and shows a non-cancelable update prompt when the app is older. Every listener stays
 * attached, so each server-side change reruns its handler.
 */
package app.analytics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.logging.AppInfo;
import app.logging.DebugLog;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.qualaria.boredbutton.SharedPreferencesHelper;
import com.qualaria.boredbutton.R;

import java.util.Random;

public class FireConfigChecker {

    private final String tag = "FireConfig";

    private DatabaseReference minVersionRef;
    private DatabaseReference bypassAdmostRef;
    private DatabaseReference admostPercentageRef;

    public FireConfigChecker() {
        DatabaseReference mainRef = FirebaseDatabase.getInstance().getReference().child("Config");
        minVersionRef = mainRef.child("androidMinAllowedVersionCode");
        bypassAdmostRef = mainRef.child("androidShouldBypassAdmost");
        admostPercentageRef = mainRef.child("androidAdmostPercentage");
    }

    /**
     * The stored bypass flag overrides the percentage. With nothing stored the default 100
     * applies, and since every draw is below 100 the result is then true; a stored 0 makes it
     * false on every call.
     */
    public static boolean shouldUseAdmost(Context context) {

        boolean shouldBypass = SharedPreferencesHelper.getBoolean(context, "ShouldBypassAdmost");
        if (shouldBypass) {
            return false;
        }

        long admostPercentage = SharedPreferencesHelper.getLong(context, "AdmostPercentage", 100L);

        // Percentages outside 0-100 always use AdMost
        if (admostPercentage > 100 || admostPercentage < 0) {
            return true;
        }

        Random random = new Random();
        // Drawn on each call, so repeated calls can disagree. nextInt is 0 to 99; with a
        // percentage of 70, draws 0 through 69 pass.
        int draw = random.nextInt(100);
        DebugLog.log("FireConfig", "admost percent: " + admostPercentage + " random: " + draw);
        boolean shouldUseAdmost = draw < admostPercentage;
        DebugLog.log("FireConfig", "should use admost " + shouldUseAdmost);
        return shouldUseAdmost;
    }

    /**
     * The positive button gets a null listener here and its real handler in onShow, because
     * getButton returns the button only once the dialog is shown, and a handler set on the button
     * itself does not dismiss the dialog. With setCancelable(false) the prompt therefore stays up
     * after the store opens.
     */
    private void showUpdateDialog(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.RateAlertStyle);
        builder.setMessage("Please update BoredButton to the newest version to ensure you have the latest features.");
        builder.setPositiveButton("Update", null);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                Button updateButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                updateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The Play Store app URI is tried first; when no activity can handle it,
                        // the web store page for the same package name is opened instead.
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + context.getPackageName())));
                        } catch (ActivityNotFoundException anfe) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id="
                                            + context.getPackageName())));
                        }

                    }
                });
            }
        });

        dialog.show();
    }

    public void syncAdmostSettings(final Context context) {

        bypassAdmostRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }

            @Override
            public void onDataChange(DataSnapshot snapshot) {

                try {
                    // A missing value arrives as null and fails the unboxing cast, as does a
                    // non-boolean, so the catch stores false and the percentage decides instead.
                    boolean shouldBypass = (boolean) snapshot.getValue();
                    DebugLog.log(tag, "should bypass admost " + shouldBypass);

                    SharedPreferencesHelper.putBoolean(context, "ShouldBypassAdmost", shouldBypass);
                }
                catch (Exception e) {
                    SharedPreferencesHelper.putBoolean(context, "ShouldBypassAdmost", false);
                    DebugLog.log(tag, "bypass check error " + e.getMessage());
                }

            }
        });

        admostPercentageRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }

            @Override
            public void onDataChange(DataSnapshot snapshot) {

                try {
                    // Whole numbers arrive as Long, so 70 is stored as is, while 70.5 arrives as
                    // Double and throws; the catch then stores 100, which makes shouldUseAdmost
                    // true for every draw.
                    long admostPercentage = (long) snapshot.getValue();
                    DebugLog.log(tag, "admost percentage " + admostPercentage);

                    SharedPreferencesHelper.putLong(context, "AdmostPercentage", admostPercentage);
                }
                catch (Exception e) {
                    SharedPreferencesHelper.putLong(context, "AdmostPercentage", 100L);
                    DebugLog.log(tag, "admost percentage check error " + e.getMessage());
                }

            }
        });

    }

    /**
     * With a remote minimum of 120 and an installed 118 the prompt opens; a missing or non-integer
     * minimum goes to the catch and nothing is shown. The listener stays attached, so each later
     * change that still exceeds the installed code opens another prompt.
     */
    public void checkMinVersion(final Context context) {

        minVersionRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }

            @Override
            public void onDataChange(DataSnapshot snapshot) {

                try {
                    long minVersion = (long) snapshot.getValue();

                    DebugLog.log(tag, "min allowed version " + minVersion);

                    if (AppInfo.getVersionCode(context) < minVersion) {
                        DebugLog.log(tag, "!! min version allowed higher than current version");
                        showUpdateDialog(context);
                    }
                }
                catch (Exception e) {
                    DebugLog.log(tag, "version check error " + e.getMessage());
                }
            }
        });

    }

}
