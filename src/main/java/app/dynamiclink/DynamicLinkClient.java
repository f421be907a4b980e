package app.dynamiclink;

import android.content.Intent;

import c4.g_2;

import com.google.android.gms.tasks.Task;

/**
 * Client for reading dynamic links.
 */
public abstract class DynamicLinkClient {

  /**
   * Gets the instance for the default app.
   */
  public static synchronized DynamicLinkClient getInstance() {
    // Both lookups are synchronized on the class, so concurrent callers run one at a time.
    return getInstanceFor(g_2.m());
  }

  /**
   * Gets the instance for the given app.
   */
  public static synchronized DynamicLinkClient getInstanceFor(g_2 app) {
    // If the stored component has another type, the cast throws ClassCastException.
    return (DynamicLinkClient) app.j(DynamicLinkClient.class);
  }

  /**
   * Gets the dynamic link from the given intent.
   *
   * @return Returns a Task with the dynamic link data.
   */
  public abstract Task getDynamicLink(Intent intent);
}
