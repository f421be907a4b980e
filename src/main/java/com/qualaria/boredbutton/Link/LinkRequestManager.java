/*
 * Chooses the link to play and extracts its zip before reporting it ready. Both prepare methods
 * wait 500 ms on the main looper and then do their work on a new named thread. prepareNextLink
 * reports back on the main thread, while prepareMenuLink calls its callback on whichever thread
 * finishes the extraction or download. Failures prune the shared LinkSorter queues, so later calls
 * skip links that did not extract.
 */
package com.qualaria.boredbutton.Link;

import android.os.Handler;
import android.os.Looper;

import app.logging.DebugLog;

import app.links.ZipDownloader;
import app.links.ZipExtractor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LinkRequestManager {

	private static final String TAG = "LinkRequestManager";

	public interface LinkRequestCallback {
		void linkIsReadyToPlay(Link link);
	}

	/**
	 * Returns the first queued link available offline without extracting it, or else the least
	 * recently played offline link.
	 */
	public static Link getNextLink() {
		List<Link> queue = new ArrayList<>(LinkSorter.shared.getLinkQueue());
		for (Link link : queue)
			if (link.isAvailableOffline())
				return link;
		return LinkSorter.shared.getNextOfflineLink();
	}


	public interface FavRequestCallback {
		void requestResult(Link link, boolean success);
	}

	/**
	 * The callback is not posted to the main thread; it runs on the background thread or on the
	 * download callback's thread.
	 */
	public static void prepareMenuLink(Link link, FavRequestCallback callback) {
		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(() -> {
			Thread thread = new Thread(() -> prepareMenuLinkBackground(link, callback));
			thread.setName("PrepMenuLink");
			thread.start();
		}, 500);
	}

	private static void prepareMenuLinkBackground(Link link, FavRequestCallback callback) {
		// A link already on disk is only extracted; if that fails, it falls through to a fresh
		// download.
		if (link.isAvailableOffline()) {
			try {
				ZipExtractor.INSTANCE.extractLink(link);
				callback.requestResult(link, true);
				return;
			}
			catch (IOException ignored) {
				DebugLog.log(TAG, "error extracting " + link.code);
			}
		}
		DownloadManager.shared.downloadLink(link, new ZipDownloader.DownloadCallback() {
			@Override
			public void downloadResult(boolean success) {
				if (success) {
					try {
						ZipExtractor.INSTANCE.extractLink(link);
						callback.requestResult(link, true);
						// The download time is stored in epoch seconds only after a successful
						// extraction, and after the callback has already been called.
						link.lastDownloadEpocSecs = System.currentTimeMillis() / 1000;
					}
					catch (IOException ignored) {
						DebugLog.log(TAG, "error extracting " + link.code);
						// Only an extraction failure removes the link from the play queue here; a
						// failed download just reports false.
						LinkSorter.shared.extractErrorFor(link);
						callback.requestResult(link, false);
					}
				}
				else
					callback.requestResult(link, false);
			}
		});
	}

	public static void prepareNextLink(LinkRequestCallback callback) {
		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(() -> {
			Thread thread = new Thread(() -> prepareNextLinkBackground(callback));
			thread.setName("PrepNextLink");
			thread.start();
		}, 500);
	}

	/**
	 * Queued offline links are tried in order, and each one that fails to extract is dropped from
	 * the queue. After that, offline links are tried, and each failure is removed from the offline
	 * queue. The loop ends once an extraction succeeds, or gives up when a failed offline link comes back.
	 */
	private static void prepareNextLinkBackground(LinkRequestCallback callback) {
		// Walks a copy, so the queue replacements made by extractErrorFor cannot change the list
		// being iterated.
		List<Link> queue = new ArrayList<>(LinkSorter.shared.getLinkQueue());
		long start = System.currentTimeMillis();
		DebugLog.log(TAG, "link queue size: " + queue.size());
		for (Link link : queue) {
			if (!link.isAvailableOffline())
				continue;
			try {
				ZipExtractor.INSTANCE.extractLink(link);
				runCallbackOnMain(callback, link, start);
				return;
			} catch (IOException e) {
				DebugLog.log(TAG, "error extracting " + link.code);
				LinkSorter.shared.extractErrorFor(link);
			}
		}
		DebugLog.log(TAG, "no link in queue available");
		Link offlineLink;
		List<Link> failedOffline = new ArrayList<>();
		while (true) {
			offlineLink = LinkSorter.shared.getNextOfflineLink();
			// Failed links are removed from the offline queue, so meeting one again means that
			// queue was refilled from all links and has wrapped round; the loop stops without
			// calling back.
			if (failedOffline.contains(offlineLink)) {
				DebugLog.log(TAG, "no offline link extracting");
				return;
			}
			try {
				ZipExtractor.INSTANCE.extractLink(offlineLink);
				break;
			}
			catch (IOException ignored) {
				DebugLog.log(TAG, "offline link not extracting : " + offlineLink.code);
				failedOffline.add(offlineLink);
				LinkSorter.shared.linkRemovedFromOffline(offlineLink);
			}
		}
		runCallbackOnMain(callback, offlineLink, start);
	}

	private static void runCallbackOnMain(LinkRequestCallback callback, Link link, long start) {
		Handler handler = new Handler(Looper.getMainLooper());
		// A zero delay still hands the callback to the main thread, to run after messages already
		// queued there.
		handler.postDelayed(() -> callback.linkIsReadyToPlay(link), 0);
	}
}
