/*
 * Shows an in-app rating prompt as an overlay. It records that it was shown, then waits for a star
 * rating. A top rating swaps the prompt, while it is faded out, into a screen that offers the
 * store page. Any other nonzero rating, a close, or "don't show" fades the view out and removes
 * it. showThankYou replaces the listeners that initViews set on the action and close buttons, so
 * those buttons behave differently once the swap has happened.
 */
package com.qualaria.boredbutton;

import android.animation.Animator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.analytics.AnalyticsTracker;
import android.animation.AnimatorListenerAdapter;
import ui.TextStyler;
import app.logging.DebugLog;
import tracking.RateManager;

public class RateLayout extends LinearLayout
{
	RatingBar ratingBar;
	Button    actionButton;
	TextView  rateText;
	ImageView closeButton;
	Button    dontShowButton;

	/**
	 * initViews runs during construction, so recordRatingShown fires once for every instance
	 * built.
	 */
	public RateLayout( Context context, @Nullable AttributeSet attrs, int defStyleAttr ) {
		super( context, attrs, defStyleAttr );
		initViews();
	}

	/**
	 * The rating is cast to int, which drops partial stars: 4.5 becomes 4 and takes the dismiss
	 * path. A zero rating returns before any tracking and leaves the prompt open.
	 */
	private void submitRating() {
		int stars = (int) ratingBar.getRating();
		DebugLog.log( "Rate", "Rate " + stars );

		if(stars == 0)
			return;

		RateManager.instance.recordRatingStarted();
		AnalyticsTracker.instance.logAppRate( stars );

		// Only a rating above 4 leads to the store offer. A rating of 4 just fades the view away.
		if(stars > 4)
			animateToThankYou( stars );
		else
		{
			dismiss();
		}
	}

	/**
	 * Fades the view to transparent over 300 ms, then removes it from its parent. If the view is
	 * already detached, getParent returns null. The exception that follows is caught, so a second
	 * dismiss has no visible effect.
	 */
	private void dismiss() {
		animate().alpha( 0 ).setDuration( 300 ).setListener( new AnimatorListenerAdapter() {
			@Override public void onAnimationEnd( Animator animation ) {
				try {
					ViewGroup parent = (ViewGroup) getParent();
					parent.removeView( RateLayout.this );
				} catch( Exception ignored ) {
				}
			}
		} ).start();
	}

	private void initViews() {
		inflate( getContext(), R.layout.fragment_rate,this );
		rateText = findViewById( R.id.rateText );
		TextStyler.applyTypefaceWithSize( getContext(), rateText, 16 );

		rateText.setTextColor( Color.WHITE );

		actionButton = findViewById( R.id.action_button );
		actionButton.setOnClickListener( new OnClickListener() {
			@Override public void onClick( View v ) {
				submitRating();
			}
		} );

		ratingBar = findViewById( R.id.ratingBar );
		// The cast requires a LayerDrawable with at least three layers. Layers 2, 1 and 0 are
		// tinted separately for the filled stars, the partial stars and the empty stars.
		LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
		stars.getDrawable( 2 ).setColorFilter( Color.parseColor( "#e3b212" ), PorterDuff.Mode.SRC_ATOP );
		stars.getDrawable( 1 ).setColorFilter( Color.parseColor( "#91771f" ), PorterDuff.Mode.SRC_ATOP );
		stars.getDrawable( 0 ).setColorFilter( Color.parseColor( "#A1A1A1" ), PorterDuff.Mode.SRC_ATOP );

		closeButton = findViewById( R.id.close_button );
		closeButton.setOnClickListener( new OnClickListener() {
			@Override public void onClick( View v ) {
				AnalyticsTracker.instance.logAppRateCancel();
				dismiss();
			}
		} );

		dontShowButton = findViewById( R.id.dont_show_button );
		dontShowButton.setOnClickListener( new OnClickListener() {
			@Override public void onClick( View v ) {
				RateManager.instance.recordDontShow();
				dismiss();
			}
		} );

		// Swallows taps so they don't reach the views underneath
		setOnClickListener( new OnClickListener() {
			@Override public void onClick( View v ) {

			}
		} );

		// This is recorded when the views are inflated, not when the layout is attached or becomes
		// visible.
		RateManager.instance.recordRatingShown();
	}

	/**
	 * The rating bar and "don't show" button become GONE, so the action button is re-anchored
	 * directly below the text to close the gap they leave.
	 */
	private void showThankYou( int rating ) {
		ratingBar.setVisibility( GONE );
		dontShowButton.setVisibility( GONE );

		rateText.setText( "Thank you for your feedback. Would you like to rate on Google Play?" );

		ConstraintLayout rateBack = findViewById( R.id.rate_back );
		ConstraintSet    set      = new ConstraintSet();
		set.clone( rateBack );
		set.connect( actionButton.getId(), ConstraintSet.TOP, rateText.getId(), ConstraintSet.BOTTOM );
		set.applyTo( rateBack );

		actionButton.setText( "YES" );
		actionButton.setOnClickListener( new OnClickListener() {
			@Override public void onClick( View v ) {
				AnalyticsTracker.instance.logRateRedirect( rating );
				RateManager.instance.recordRatingOpened();
				// First tries the Play Store app's market scheme. If no activity handles it, the
				// web URL is opened instead.
				try {
					getContext().startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( "market://details?id=" + getContext().getPackageName() ) ) );
				} catch( ActivityNotFoundException anfe ) {
					getContext().startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( "https://play.google.com/store/apps/details?id=" + getContext().getPackageName() ) ) );
				}
				dismiss();
			}
		} );

		// Replacing the listener means a close after a top rating no longer logs a rate cancel.
		closeButton.setOnClickListener( new OnClickListener() {
			@Override public void onClick( View v ) {
				dismiss();
			}
		} );
	}

	/**
	 * Fades out over 300 ms, swaps the contents while invisible, then fades back in after a 200 ms
	 * delay. setListener(null) matters because the view's animator keeps its listener. Without it,
	 * the end of the fade-in would call showThankYou again.
	 */
	private void animateToThankYou( final int rating ) {
		animate().alpha( 0 ).setDuration( 300 ).setListener( new AnimatorListenerAdapter() {
			@Override public void onAnimationEnd( Animator animation ) {
				showThankYou( rating );
				animate().alpha( 1 ).setDuration( 300 ).setStartDelay( 200 ).setListener( null ).start();
			}
		} ).start();
	}


	@Override protected void finalize() throws Throwable {
		super.finalize();
		DebugLog.log( "Rate", "finalized" );
	}

}
