/*
 * Downloads game archives in the background so a few links near the front of the sorted queue are
 * playable offline, and re-downloads offline links whose server update is newer than the last
 * download. startCheckingLinksToDownload starts a polling loop: checkLinksToDownload picks at most
 * one link per pass and hands it to downloadNext. Every branch of downloadNext, and the download
 * callback, schedules the next pass five seconds later, so only one automatic download runs at a
 * time. The single shared instance keeps the in-memory set of codes already downloaded and the
 * code currently downloading. downloadLink is a separate one-off path for explicit requests.
 */
package com.qualaria.boredbutton.Link;

import android.os.Handler;
import android.os.Looper;

import app.analytics.AnalyticsTracker;
import app.links.LinkSelector;
import app.links.ZipDownloader;
import app.logging.DebugLog;
import app.storage.FileHelper;

import com.qualaria.boredbutton.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class DownloadManager {

    private static final String TAG = "DownloadManager";
    /**
     * Used only to build the link icon after a successful download; init swaps it for the newest
     * activity.
     */
    private MainActivity mainActivity;
    /**
     * Created by the first init call; later calls replace its activity with the newest one.
     */
    static DownloadManager shared;

    /**
     * Guards startCheckingLinksToDownload so repeated calls never start a second polling loop.
     */
    private boolean startedChecking = false;
    /**
     * Codes downloaded while this instance lives; entries are only added, so downloadNext never
     * downloads the same code twice in that time.
     */
    private HashMap<String, Boolean> downloadedLinks = new HashMap<>();
    /**
     * Code of the latest automatic download, checked so a pass does not restart it.
     */
    private String currentlyDownloadingCode = "";

    public static void init(MainActivity activity) {
        if (shared != null) {
            shared.mainActivity = activity;
            return;
        }
        shared = new DownloadManager(activity);
    }

    private DownloadManager(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    private void checkDelayed() {
        // Runs on the main looper, so every check and every download start happens on the main
        // thread.
        new Handler(Looper.getMainLooper()).postDelayed(this::checkLinksToDownload, 5000);
    }

    private void checkLinksToDownload() {
        DebugLog.log(TAG, "checkLinksToDownload");

        // The sorter's queue order decides priority: earlier links are downloaded first.
        ArrayList<Link> ordered = LinkSorter.shared.getLinkQueue();

        int offlineCount = 0;

        // Walks eligible links (has zipUrl, not native, displayable) in queue order, counting
        // those already offline; the first missing one is downloaded only while fewer than 3
        // offline ones come before it. Example: A and B offline, C missing gives count 2, so C
        // downloads; with A, B and C offline, D missing, the loop stops.
        for (Link link : ordered) {
            if (link.zipUrl == null) continue;
            if (link.isNative) continue;
            if (!link.canDisplayLink()) continue;
            if (link.isAvailableOffline()) {
                offlineCount ++;
                continue;
            } if (offlineCount < 3) {
                downloadNext(link);
                return;
            } else {
                break;
            }
        }

        // Second pass: an offline link whose last download is older than its update time is
        // fetched again, one per pass.
        for (Link link : ordered) {
            if (link.isNative) continue;
            if (!link.isAvailableOffline()) continue;
            if (link.lastDownloadEpocSecs >= link.updateEpocSecs) continue;

            DebugLog.log(TAG, "link updated downloading " + link.code);
            AnalyticsTracker.instance.logBreadcrumb("Downloading link for update " + link.code);

            downloadNext(link);

            return;
        }

        // Nothing to download this pass, so poll again later.
        this.checkDelayed();
    }

    /**
     * One-off download for an explicit request; it does not touch the polling state or the
     * downloaded-code set, and the caller's callback gets the result.
     */
    void downloadLink(Link link, ZipDownloader.DownloadCallback callback) {
        DebugLog.log(TAG, "downloading link with specific request " + link.code);
        if (link.zipUrl == null) {
            callback.downloadResult(false);
            return;
        }

        AnalyticsTracker.instance.logBreadcrumb("Downloading link for request " + link.code);

        ZipDownloader.startDownload(link, link.zipUrl , callback);

    }

    private void downloadNext(Link link) {

        // Already handled codes only reschedule, so the loop keeps going instead of stalling.
        if (downloadedLinks.containsKey(link.code) || currentlyDownloadingCode.equals(link.code)) {
            this.checkDelayed();
            DebugLog.log(TAG, "already downloaded " + link.code);
            AnalyticsTracker.instance.logBreadcrumb("already downloaded " + link.code);
            return;
        }

        long space = FileHelper.instance.getAvailableMb();
        // Below 30 MB free, links are reselected through LinkSelector instead of downloading, then
        // the check retries later.
        if (space < 30) {
            DebugLog.log(TAG, "no space left");
            LinkSelector.selectLinks(LinkHelper.shared.getAllLinksIncludingInactives(), LinkSorter.shared.getLinkQueue());
            this.checkDelayed();
            return;
        }

        // Downloads start only while the activity reports it is in the foreground; otherwise wait
        // for the next pass.
        if (!MainActivity.onForeground) {
            DebugLog.log(TAG, "app on background");
            this.checkDelayed();
            return;
        }

        // Set before the download starts so a later pass sees this code as in progress.
        this.currentlyDownloadingCode = link.code;
        DebugLog.log(TAG, "downloading " + link.code);

        ZipDownloader.startDownload(link, link.zipUrl, new ZipDownloader.DownloadCallback() {
            @Override
            public void downloadResult(boolean success) {
                // No further pass is scheduled until the downloader calls back, so a callback is
                // needed to keep the loop running.
                if (success) {
                    // TODO: why are we using LinkIconHelper in here ??
                    LinkIconHelper.getIconLayout(mainActivity, link, true, false,
                            100, 5, 5, () -> {
                            }, false, false);
                    // Recorded before the sorter and selector run so later passes skip this code.
                    downloadedLinks.put(link.code, true);
                    DebugLog.log(TAG, "download success for " + link.code);
                    LinkSorter.shared.newLinkAddedToOffline(link);
                    LinkSelector.selectLinks(LinkHelper.shared.getAllLinksIncludingInactives(), LinkSorter.shared.getLinkQueue());
                    // Stamping the download time makes lastDownloadEpocSecs reach updateEpocSecs,
                    // ending update re-downloads for this version.
                    link.lastDownloadEpocSecs = System.currentTimeMillis() / 1000;
                    checkDelayed();
                } else {
                    DebugLog.log(TAG, "download error for " + link.code);
                    // On failure the sorter is told about the error and the next pass still runs.
                    LinkSorter.shared.downloadErrorFor(link);
                    checkDelayed();
                }
            }
        });

    }

    /**
     * Only the first call starts the polling loop.
     */
    void startCheckingLinksToDownload() {

        if (startedChecking) return;
        this.startedChecking = true;

        this.checkLinksToDownload();
    }

}
