// Stand-in for Flutter's io.flutter.embedding.android.FlutterActivity (the Flutter embedding is not
// served): a plain Activity that, like the Flutter host, creates the engine during onCreate and
// hands it to configureFlutterEngine. No Dart code runs.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureFlutterEngine(new FlutterEngine(this));
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public Context getContext() {
        return this;
    }
}
