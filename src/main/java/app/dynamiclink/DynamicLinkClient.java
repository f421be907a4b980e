package app.dynamiclink;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

/**
 * Client for reading dynamic links.
 */
public abstract class DynamicLinkClient {

  /**
   * Gets the instance for the default app.
   */
  public static synchronized DynamicLinkClient getInstance() {
    // Both lookups are synchronized on the class, so concurrent callers run one at a time.
    return getInstanceFor(FirebaseApp.getInstance());
  }

  /**
   * Gets the instance for the given app.
   */
  public static synchronized DynamicLinkClient getInstanceFor(FirebaseApp app) {
    // If the stored component has another type, the cast throws ClassCastException.
    return (DynamicLinkClient) app.get(DynamicLinkClient.class);
  }

  /**
   * Gets the dynamic link from the given intent.
   *
   * @return Returns a Task with the dynamic link data.
   */
  public abstract Task getDynamicLink(Intent intent);
}
