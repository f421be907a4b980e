// Stand-in for Flutter's io.flutter.embedding.engine.FlutterEngine (not served): the handle that
// FlutterActivity passes to configureFlutterEngine. It runs no Dart.
package io.flutter.embedding.engine;

import android.content.Context;

public class FlutterEngine {

    public FlutterEngine(Context context) {
    }
}
