package common;

/**
 * Result of a rewarded ad or a popup action: true when the ad was watched to the end or the
 * action was confirmed.
 */
public interface AdCompletionListener {
    void onResult(boolean success);
}
