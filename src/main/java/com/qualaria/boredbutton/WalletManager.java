package com.qualaria.boredbutton;

import android.content.Context;

import app.logging.DebugLog;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Hooks the wallet module into the Flutter engine. The module's own screens are Dart; the engine
 * in this build runs no Dart (stubs/io/flutter), so nothing is registered on it and the native
 * wallet screens (ConnectWalletView, wallet/*) serve the wallet instead.
 */
public abstract class WalletManager {

    public static void initialize(FlutterEngine engine, Context context) {
        DebugLog.log("Wallet", "wallet module not registered: the engine runs no Dart");
    }
}
