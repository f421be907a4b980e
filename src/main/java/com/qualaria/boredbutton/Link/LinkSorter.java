/*
 * Keeps the singleton play queue and offline queue of links. At startup the play queue is rebuilt
 * from the ids saved in shared preferences; if loading throws, the top-ranked ids are saved and a
 * fresh queue is built. A built queue puts the first game at the head, then unplayed links by rank
 * (with the saved top ids shuffled to the front when randomization is on), then played links by
 * least recent play. Each removal replaces the list and saves its ids again. init must run before
 * shared is used, and LinkHelper.shared must already hold the links.
 */
package com.qualaria.boredbutton.Link;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.analytics.AnalyticsTracker;

import app.logging.DebugLog;
import app.logging.EmptyResultException;
import app.logging.NetworkStatus;

import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.SharedPreferencesHelper;

import util.ListFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * This class is responsible for sorting links and updating the link queue.
 * It basically manages all the links that are available for the user
 */
public class LinkSorter {
	private static final String TAG = "LinkSorter";
	private static final String LinkQueueIdsKey = "LinkQueue";
	private static final String TopXIdsKey = "TopXIdsKey";

	/**
	 * Replaced rather than edited on removal or rebuild, so a reference taken earlier from
	 * getLinkQueue can go stale.
	 */
	private ArrayList<Link> linkQueue;
	private ArrayList<Link> offlineQueue;
	public static LinkSorter shared;

	/**
	 * Set by firebaseDownloadComplete and cleared by the next getLinkQueue, which then rebuilds
	 * the queue.
	 */
	private boolean shouldSortAgain = false;

	/**
	 * Weak referenced context object
	 */
	private WeakReference<Context> contextRef;

	private LinkSorter(Context context) {
		this.contextRef = new WeakReference<Context>(context.getApplicationContext());
		ArrayList<Link> all = LinkHelper.shared.getAllLinks();
		try {
			// Any exception, not only a missing saved list, leads to a rebuild; saved ids with no
			// matching link are dropped, and an empty result is rebuilt later by getLinkQueue.
			linkQueue = getLinkQueueFromLocal(all);
		} catch (Exception e) {
			// The top ids are saved before the queue is built so that sortTopGames can read them.
			saveTopXToLocal(all);
			linkQueue = createLinkQueue(all);
			saveLinkQueueToLocal(linkQueue);
		}
		offlineQueue = getOfflineQueue(all);
		DebugLog.log(TAG, "offline queue size "+offlineQueue.size());
		DebugLog.log(TAG, "link queue size "+linkQueue.size());
	}

	/**
	 * Later calls are ignored; the application context is kept, so it outlives any one activity.
	 */
	static void init(Context context) {
		if (shared != null)
			return;
		shared = new LinkSorter(context);
	}

	/**
	 * Marks the queue to be sorted again on next access and starts checking links to download after a delay
	 */
	void firebaseDownloadComplete() {
		shouldSortAgain = true;
		AnalyticsTracker.instance.logBreadcrumb("Firebase download complete");
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			DownloadManager.shared.startCheckingLinksToDownload();
		}, 3 * 1000);
	}

	void newLinkAddedToOffline(Link link) {
		// Matching is by id, so a second add of the same link is ignored.
		for (Link l : offlineQueue)
			if (link.id.equals(l.id))
				return;
		offlineQueue.add(link);
	}

	/**
	 * Is called when a new link arrives
	 *
	 * @param link the link that arrives
	 */
	void newLinkArrived(Link link) {
		DebugLog.log(TAG, "new link arrived " + link.id + " can display" + link.canDisplayLink());
		if (!link.canDisplayLink())
			return;
		// Inserts before the first played link or the first lower-ranked one, e.g. ranks [9,5,3]
		// and a new rank 6 go to index 1; equal ranks go after. Only the append path saves the
		// queue.
		for (int i = 0; i < linkQueue.size(); i++) {
			if (linkQueue.get(i).didPlay) {
				linkQueue.add(i, link);
				return;
			}
			if (link.rank > linkQueue.get(i).rank) {
				linkQueue.add(i, link);
				return;
			}
		}
		linkQueue.add(link);
		saveLinkQueueToLocal(linkQueue);
	}

	/*
	 * Removes the link from the queue when its download fails while online.
	 */
	void downloadErrorFor(Link link) {
		// While offline a failed download keeps the link queued, since the failure may only be the
		// lost connection.
		if (!NetworkStatus.isOnline()) {
			return;
		}
		removeLinkFromQueue(link);
	}

	// Called from LinkRequestManager when links unzip fails
	public void extractErrorFor(Link link) {
		removeLinkFromQueue(link);
	}

	/**
	 * Returns the least recently played link of the offline queue
	 */
	Link getNextOfflineLink() {
		// An empty offline queue is refilled from all links that are on disk and displayable.
		if (offlineQueue.size() == 0) {
			ArrayList<Link> all = LinkHelper.shared.getAllLinks();
			AnalyticsTracker.instance.logBreadcrumb("offline queue size 0 all size " + all.size());
			offlineQueue = getOfflineQueue(all);
		}
		AnalyticsTracker.instance.logBreadcrumb("offline queue size " + offlineQueue.size());
		DebugLog.log(TAG, "offline queue size " + offlineQueue.size());
		try {
			// Sorts by ascending last-played time; if the sort throws, the error is logged and the
			// current order is used.
			Collections.sort(offlineQueue, new Comparator<Link>() {
				@Override
				public int compare(Link o1, Link o2) {
					return Long.compare(o1.lastPlayedEpocSecs, o2.lastPlayedEpocSecs);
				}
			});
		}
		catch (Exception e) {
			AnalyticsTracker.instance.logBreadcrumb("linkSorter getNextOfflineLink e " + e.getMessage());
		}
		// Throws IndexOutOfBoundsException when even the refilled queue has no links.
		return offlineQueue.get(0);
	}

	void saveTopXToLocal(List<Link> allLinks) {
		// Sorts the caller's list in place by descending rank, then keeps at most
		// xNoOfGamesConfigParam ids, e.g. 50 links and a value of 10 save 10 ids.
		Collections.sort(allLinks, new Comparator<Link>() {
			@Override
			public int compare(Link o1, Link o2) {
				return Long.compare(o2.rank, o1.rank);
			}
		});
		allLinks = allLinks.subList(0, Math.min(allLinks.size(), MainActivity.xNoOfGamesConfigParam));
		ArrayList<String> topIds = new ArrayList<>();
		for (Link link : allLinks) {
			topIds.add(link.id);
		}
		SharedPreferencesHelper.putList(getContext(), TopXIdsKey, topIds);
	}

	/**
	 * Get the saved link ids from local storage and map them to the given links
	 *
	 * @throws EmptyResultException If it cant find the values at local
	 */
	private ArrayList<Link> getLinkQueueFromLocal(ArrayList<Link> links) throws EmptyResultException {
		// Keeps the saved order and skips saved ids that no longer match a link.
		ArrayList<String> ids = SharedPreferencesHelper.getList(getContext(), LinkQueueIdsKey, String[].class);
		ArrayList<Link> linkQueue = new ArrayList<>();
		for (String id : ids) {
			for (Link link : links) {
				if (id.equals(link.id)) {
					linkQueue.add(link);
					break;
				}
			}
		}
		return linkQueue;
	}

	/**
	 * Save the link queue to local shared preferences
	 */
	private void saveLinkQueueToLocal(ArrayList<Link> queue) {
		ArrayList<String> ids = new ArrayList<>();
		// Without randomization the live queue is re-sorted in place by descending rank, so memory
		// and storage both end up in rank order.
		if (!MainActivity.gameRandomizationFlagConfigParam) {
			Collections.sort(queue, (o1, o2) -> {
				return Long.compare(o2.rank, o1.rank);
			});
		}
		for (Link link : queue) {
			ids.add(link.id);
		}
		SharedPreferencesHelper.putList(getContext(), LinkQueueIdsKey, ids);
	}

	/**
	 * Removes the started game from the link queue.
	 */
	public void gameStartedFor(Link link) {
		removeLinkFromQueue(link);
	}

	public void skippedLink(Link link) {
		removeLinkFromQueue(link);
	}

	private void removeLinkFromQueue(Link linkToRemove) {
		// Every entry with the link's id is removed, and the new list replaces the old one.
		ArrayList<Link> remaining = ListFilter.filter(linkQueue, new ListFilter.Matcher<Link>() {
			@Override
			public boolean shouldInclude(Link link) {
				return !link.id.equals(linkToRemove.id);
			}
		});
		linkQueue = remaining;
		saveLinkQueueToLocal(remaining);
	}

	public void linkRemovedFromOffline(Link link) {
		DebugLog.log(TAG, "link removed from offline " + link.code);
		// Removes only the first entry with a matching id.
		for (int i = 0; i < offlineQueue.size(); i++)
			if (offlineQueue.get(i).id.equals(link.id)) {
				offlineQueue.remove(i);
				return;
			}
	}

	void appDidPause() {
		saveLinkQueueToLocal(linkQueue);
	}

	public ArrayList<Link> getLinkQueue() {
		// The rebuild starts from the current queue, not from all links, so links already removed
		// stay out.
		if (shouldSortAgain) {
			shouldSortAgain = false;
			linkQueue = createLinkQueue(linkQueue);
			saveLinkQueueToLocal(linkQueue);
		}
		// An emptied queue is rebuilt from all links.
		if (linkQueue.size() == 0) {
			linkQueue = createLinkQueue(LinkHelper.shared.getAllLinks());
			saveLinkQueueToLocal(linkQueue);
		}
		return linkQueue;
	}

	private ArrayList<Link> getOfflineQueue(ArrayList<Link> all) {
		ArrayList<Link> offlineQueue = new ArrayList<>();
		for (Link link : all)
			if (link.isAvailableOffline() && link.canDisplayLink())
				offlineQueue.add(link);
		return offlineQueue;
	}

	private ArrayList<Link> createLinkQueue(ArrayList<Link> allGames) {
		AnalyticsTracker.instance.logBreadcrumb("Created link queue");
		ArrayList<Link> links = new ArrayList<>(allGames);
		if (MainActivity.gameRandomizationFlagConfigParam) {
			Collections.sort(links, new Comparator<Link>() {
				@Override
				public int compare(Link o1, Link o2) {
					return Long.compare(o2.rank, o1.rank);
				}
			});
		}
		// Insertion below only moves past strictly higher ranks, so this shuffle decides the order
		// among equal ranks.
		Collections.shuffle(links);
		ArrayList<Link> notPlayedLinks = new ArrayList<>();
		ArrayList<Link> playedLinks = new ArrayList<>();
		Link firstGame = null;
		outer:
		for (Link link : links) {
			// The last link flagged as first game wins; it skips the displayability check and is
			// put at index 0 at the end.
			if (link.firstGame) {
				firstGame = link;
				continue outer;
			}
			if (!link.canDisplayLink())
				continue;

			if (!link.didPlay) {
				// Keeps unplayed links in descending rank, e.g. [8,4] plus rank 6 gives [8,6,4].
				for (int i = 0; i < notPlayedLinks.size(); i++) {
					if (link.rank > notPlayedLinks.get(i).rank) {
						notPlayedLinks.add(i, link);
						continue outer;
					}
				}
				notPlayedLinks.add(link);
			} else {
				playedLinks.add(link);
			}
		}

		if (MainActivity.gameRandomizationFlagConfigParam)
			sortTopGames(notPlayedLinks);

		// Least recently played games come first

		Collections.sort(playedLinks, new Comparator<Link>() {
			@Override
			public int compare(Link o1, Link o2) {
				return Long.compare(o1.lastPlayedEpocSecs, o2.lastPlayedEpocSecs);
			}
		});
		ListFilter.reorder(playedLinks);

		notPlayedLinks.addAll(playedLinks);
		if (firstGame != null) {
			notPlayedLinks.add(0, firstGame);
		}
		DebugLog.log(TAG, "link queue created size " + notPlayedLinks.size());

		return notPlayedLinks;
	}

	/**
	 * Moves links whose ids are in the saved top list to the front in random order, keeping the
	 * rest in rank order; it does nothing if no list is saved.
	 */
	private void sortTopGames(ArrayList<Link> links) {
		ArrayList<String> topXIds;
		try {
			topXIds = SharedPreferencesHelper.getList(getContext(), TopXIdsKey, String[].class);
		} catch (EmptyResultException e) {
			DebugLog.log(TAG, "Error in fetching top X IDs");
			return;
		}
		ArrayList<Link> topGames = new ArrayList<>();
		for (Link link : links) {
			if (topXIds.contains(link.id)) {
				topGames.add(link);
			}
		}
		Collections.shuffle(topGames);
		links.removeAll(topGames);
		links.addAll(0, topGames);
	}

	/**
	 * Returns the application context kept by the constructor, or null once the weak reference is
	 * cleared.
	 */
	private Context getContext() {
		return contextRef.get();
	}
}
