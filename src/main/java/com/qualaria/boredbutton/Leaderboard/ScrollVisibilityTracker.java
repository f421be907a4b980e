/*
 * Logs one analytics event the first time a view inside a ScrollView is scrolled to show more than
 * a given percentage of its height.
 */
package com.qualaria.boredbutton.Leaderboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import app.analytics.AnalyticsTracker;

public class ScrollVisibilityTracker {
	private final int itemId;
	private final ScrollView scrollView;
	private final View trackedView;
	private boolean reported = false;
	private boolean ready = false;

	public ScrollVisibilityTracker(ScrollView scrollView, View trackedView, int itemId) {
		this.scrollView = scrollView;
		this.trackedView = trackedView;
		this.itemId = itemId;
	}

	public void trackVisibility(final int percentage) {
		final var threshold = percentage / 100f;
		scrollView.post(new Runnable() {
			@Override
			public void run() {
				// Scroll changes that arrive before this posted runnable runs are ignored.
				ready = true;
			}
		});
		scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
			@Override
			public void onScrollChanged() {
				if (reported || !ready) return;

				Rect scrollBounds = new Rect();
				scrollView.getHitRect(scrollBounds);

				// getLocalVisibleRect replaces the bounds with the visible part of the view, in
				// the view's own coordinates, and returns false when none of it shows.
				if (trackedView.getLocalVisibleRect(scrollBounds)) {

					int visibleHeight = Math.min(scrollBounds.height(), trackedView.getHeight());

					// With 50 percent and a 400 px view, more than 200 px must show; reported then
					// stops any further events.
					if (visibleHeight > trackedView.getHeight() * threshold) {
						AnalyticsTracker.instance.logLeaderboardScroll(String.valueOf(itemId));
						reported = true;
					}
				}
			}
		});
	}
}
