package webgame;

import android.content.Context;

import app.logging.DebugLog;
import app.storage.FileHelper;

import java.io.IOException;

/**
 * Loads the in-page half of the bridge (assets/boredbridge.js) once. The script defines the
 * BoredInterface calls a game makes to the app; BoredBridge appends it to a game's own
 * BoredInterface.js and JsInterface injects it into pages that have none.
 */
public abstract class AppBootstrap {

    static String bridgeScript = "";

    public static void init(Context context) {
        try {
            bridgeScript = FileHelper.readAsset(context, "boredbridge.js");
        } catch (IOException e) {
            DebugLog.log("AppBootstrap", "bridge script missing " + e.getMessage());
        }
    }
}
