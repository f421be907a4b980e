/*
 * Draws a horizontal divider drawable under each RecyclerView row, except rows whose adapter
 * position is in the skip list. getItemOffsets reserves space below a row equal to the drawable's
 * intrinsic height, and onDraw paints the drawable into that same strip, so both methods must skip
 * the same positions.
 */
package com.qualaria.boredbutton.Helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {

	/**
	 * Null when the resource cannot be loaded; both overrides then do nothing, so rows get neither
	 * a gap nor a line.
	 */
	private final Drawable divider;
	private final List<Integer> skipPositions;

	public CustomDividerItemDecoration(Context context, int resId, List<Integer> skipPositions) {
		divider = ContextCompat.getDrawable(context, resId);
		// A null list is treated as skipping nothing.
		this.skipPositions = skipPositions == null ? Collections.emptyList() : skipPositions;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view);
		// NO_POSITION covers views that are being removed or are not yet bound, so they get no
		// extra space.
		if (position == RecyclerView.NO_POSITION || skipPositions.contains(position) || divider == null) {
			return;
		}
		outRect.set(0, 0, 0, divider.getIntrinsicHeight());
	}

	@Override
	public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		if (divider == null) return;

		int left = parent.getPaddingLeft();
		int right = parent.getWidth() - parent.getPaddingRight();

		int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);
			int position = parent.getChildAdapterPosition(child);
			if (position == RecyclerView.NO_POSITION || skipPositions.contains(position)) continue;

			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			// The strip starts below the child's bottom margin and spans the parent's width inside
			// its padding.
			int top = child.getBottom() + params.bottomMargin;
			int bottom = top + divider.getIntrinsicHeight();

			divider.setBounds(left, top, right, bottom);
			divider.draw(canvas);
		}
	}
}
