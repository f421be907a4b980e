/*
 * Wraps a DynamicLinkData, or null, for callers that want the deep link. The constructor stamps
 * V() with the current clock millis whenever q() is 0, and getLink parses r() into a Uri, giving
 * null when either the data or r() is null.
 */
package app.dynamiclink;

import android.net.Uri;

import app.dynamiclinks.a_2;

import com.google.android.gms.common.util.DefaultClock;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public class PendingDynamicLinkData {

  private final DynamicLinkData data;
  private final a_2 dynamicLink;

  public PendingDynamicLinkData(DynamicLinkData data) {
    if (data == null) {
      this.data = null;
      this.dynamicLink = null;
    } else {
      if (data.q() == 0) {
        data.V(DefaultClock.getInstance().currentTimeMillis());
      }
      this.data = data;
      this.dynamicLink = new a_2(data);
    }
  }


  public Uri getLink() {
    if (data == null) {
      return null;
    }
    String deepLink = data.r();
    return deepLink != null ? Uri.parse(deepLink) : null;
  }
}
