/*
 * Plays a splash video, then slides a caption in below it. It then waits for the activity's
 * initialisation before fading everything out and running onDone. The whole sequence runs through
 * posted delays: 500 ms after prepare the video starts, 600 ms later the text animates, and 700 ms
 * after that it hands a fade-out callback to afterSplashInit. If there is no video view or
 * playback fails, the splash fades out at once and afterSplashInit gets null. The finished flag
 * makes sure only one of these two paths runs.
 */
package com.qualaria.boredbutton;

import android.animation.Animator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.animation.AnimatorListenerAdapter;
import ui.TextStyler;
import app.logging.DateUtils;
import app.logging.DebugLog;

public class Splash extends FrameLayout
{
	private final String tag = "Splash";

	VideoView videoView;
	TextView splashText;
	/**
	 * This is set in playSplash and read by animateTextIn, so playSplash must run first.
	 */
	private float screenHeight;

	public Splash( @NonNull Context context, @Nullable AttributeSet attrs ) {
		super( context, attrs );
		initViews();
	}

	private void animateTextIn() {
		if( videoView == null )
			return;

		// Centres the text in the space below the video, lifts it by its own height plus 20 dp,
		// then slides it down by its height. Example: screen 2000, video bottom 1200, text 100.
		// Then restTop is 800 and spaceLeft is 700. destY = 1200 + 350 − 100 − 20 dp, and the text
		// ends at 1550 − 20 dp.
		float videoBot  = videoView.getY() + videoView.getHeight();
		float restTop   = screenHeight - videoBot;
		float spaceLeft = restTop - splashText.getHeight();
		float destY     = videoBot + spaceLeft / 2 - splashText.getHeight() - DateUtils.dpToPx( 20 );

		splashText.setY( destY );
		splashText.animate().alpha( 1f ).yBy( splashText.getHeight() ).setDuration( 400 ).setInterpolator( new DecelerateInterpolator() ).start();
	}

	// Guards against both the error and the prepared callback running the exit path
	private boolean finished = false;

	void playSplash( final MainActivity activity, final Runnable onDone ) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenHeight = metrics.heightPixels;

		// Without a video, onDone runs after a zero-length fade, and afterSplashInit receives no
		// callback.
		if( videoView == null ) {
			fadeOutSplash( onDone, 0 );
			activity.afterSplashInit( null );
			return;
		}

		String uri = "android.resource://" + getContext().getPackageName() + "/raw/splash";

		// Returning true marks the error as handled, so VideoView does not show its own error
		// dialog.
		videoView.setOnErrorListener( new MediaPlayer.OnErrorListener() {
			@Override public boolean onError( MediaPlayer mp, int what, int extra ) {
				if( finished )
					return true;

				finished = true;
				fadeOutSplash( onDone, 0 );
				activity.afterSplashInit( null );
				return true;
			}
		} );
		videoView.setOnPreparedListener( new MediaPlayer.OnPreparedListener() {
			private void fadeOut( final Runnable runnable ) {
				fadeOutSplash( runnable, 200 );
			}

			private void waitForInit( final MainActivity activity, final Runnable runnable ) {
				activity.afterSplashInit( new Runnable() {
					@Override public void run() {
						fadeOut( runnable );
					}
				} );
			}

			private void animateText( final MainActivity activity, final Runnable runnable ) {
				animateTextIn();
				new Handler().postDelayed( new Runnable() {
					@Override public void run() {
						waitForInit( activity, runnable );
					}
				}, 700 );
			}

			private void startVideo( final MainActivity activity, final Runnable runnable ) {
				if( videoView != null )
					videoView.start();
				new Handler().postDelayed( new Runnable() {
					@Override public void run() {
						animateText( activity, runnable );
					}
				}, 600 );
			}

			// Setting finished here makes a later error callback return early instead of starting
			// a second exit path.
			@Override public void onPrepared( MediaPlayer mp ) {
				if( finished )
					return;

				finished = true;
				new Handler().postDelayed( new Runnable() {
					@Override public void run() {
						startVideo( activity, onDone );
					}
				}, 500 );
			}
		} );
		videoView.setVideoPath( uri );
		DebugLog.log( tag, "video uri " + uri );
		videoView.requestFocus();
		videoView.setZOrderOnTop( true );
		videoView.seekTo( 10 );
	}

	private void fadeOutSplash( final Runnable action, long duration ) {
		if( videoView != null ) {
			videoView.stopPlayback();
			videoView.setZOrderOnTop( false );
		}

		final FrameLayout mainLayout = findViewById( R.id.splash_main );
		// The video is removed after a quarter of the fade. For the 200 ms fade that is 50 ms, and
		// for a zero fade it happens right away.
		new Handler().postDelayed( new Runnable() {
			@Override public void run() {
				removeVideo( mainLayout );
			}
		}, duration / 4 );
		mainLayout.animate().alpha( 0 ).setDuration( duration ).setInterpolator( new LinearInterpolator() ).setListener( new AnimatorListenerAdapter() {
			@Override public void onAnimationEnd( Animator animation ) {
				super.onAnimationEnd( animation );
				// The listener is cleared so that later animations on mainLayout do not run this
				// end logic again.
				mainLayout.animate().setListener( null );
				setVisibility( View.GONE );
				// The action is posted to the main looper, so it runs after this callback returns.
				new Handler( Looper.getMainLooper() ).post( action );
			}
		} ).start();
	}

	/**
	 * Setting videoView to null makes the later null checks in animateTextIn and startVideo skip
	 * their work.
	 */
	private void removeVideo( FrameLayout mainLayout ) {
		if( videoView != null )
			mainLayout.removeView( videoView );
		videoView = null;
	}

	public Splash( @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr ) {
		super( context, attrs, defStyleAttr );
		initViews();
	}

	private void initViews() {
		inflate( getContext(), R.layout.fragment_splash, this );
		videoView = findViewById( R.id.video );
		splashText = findViewById( R.id.splashText );
		// The text starts transparent and only appears when animateTextIn fades it to full alpha.
		splashText.setAlpha( 0 );
		TextStyler.applyTypeface( getContext(), splashText );
	}

	@Override
	protected void finalize() throws Throwable {
		DebugLog.log("Splash", "finalized");
		super.finalize();
	}
}
