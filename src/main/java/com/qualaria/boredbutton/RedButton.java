/*
 * Provides a 64 dp floating button pinned to the bottom-right corner of a FrameLayout parent. Each
 * time it is attached, it installs a click listener and replaces its own layout params. Each tap
 * is forwarded to an optional TapListener delegate. Callers can flip the button or switch its
 * background between the gold and red variants, each with or without a cancel mark.
 */
package com.qualaria.boredbutton;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import app.logging.DateUtils;

public class RedButton extends AppCompatButton {

	public boolean isAnimating = false;

	public interface TapListener {
		void redButtonPressed();
	}

	private @Nullable TapListener delegate;

	public RedButton( Context context ) {
		super( context );
	}

	public RedButton( Context context, AttributeSet attrs ) {
		super( context, attrs );
	}

	public RedButton( Context context, AttributeSet attrs, int defStyleAttr ) {
		super( context, attrs, defStyleAttr );
	}

	public void setDelegate( @Nullable TapListener delegate ) {
		this.delegate = delegate;
	}

	/**
	 * This runs on every attach, so any layout params or click listener set before attaching are
	 * overwritten. The FrameLayout params only take effect inside a FrameLayout.
	 */
	@Override protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		this.setOnClickListener( new OnClickListener() {
			@Override public void onClick( View v ) {
				didTap();
			}
		} );

		changeLayout();
	}

	@SuppressLint("RtlHardcoded")
	private void changeLayout() {

		// The margin depends on screen width. A 320 dp wide screen gets a 5 dp right margin, and a
		// 400 dp screen gets 15 dp. The bottom margin is always 10 dp.
		int size = Math.round( DateUtils.dpToPx( 64 ) );
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( size, size );
		params.gravity = Gravity.BOTTOM | Gravity.RIGHT;

		// Smaller side margin on narrow screens
		if (DateUtils.getScreenWidthDp(getContext()) < 350) {
			params.rightMargin = Math.round(DateUtils.dpToPx(5));
		} else {
			params.rightMargin = Math.round(DateUtils.dpToPx(15));
		}

		params.bottomMargin = Math.round( DateUtils.dpToPx( 10 ) );

		setLayoutParams( params );

		requestLayout();
	}

	/**
	 * Does nothing when no delegate has been set.
	 */
	public void didTap() {
		if( delegate != null ) {
			delegate.redButtonPressed();
		}
	}

	/**
	 * Rotates the button about its vertical axis from 0 to 180 degrees over 500 ms. It is not
	 * rotated back, so it ends facing away.
	 */
	public void animateButton(){
		float start = 0f;
		float end = 180f;
		ObjectAnimator anim = ObjectAnimator.ofFloat(this,"rotationY",start,end);
		anim.setDuration(500);
		anim.start();
	}

	/**
	 * isPremium selects gold over red, and withCancel selects the cancel variant.
	 */
	public void changeResource(boolean isPremium, boolean withCancel)
	{
		if(isPremium) {
			if(withCancel) setBackgroundResource(R.drawable.gold_button_with_cancel);
			else           setBackgroundResource(R.drawable.gold_button);
		}
		else {
			if(withCancel) setBackgroundResource(R.drawable.red_button_with_cancel);
			else           setBackgroundResource(R.drawable.red_button);
		}
	}

}
