/*
 * Builds the layered icon view shown for a link: a ring drawn with a sweep gradient sits under an
 * image view holding either the link's cached icon bitmap or a generated placeholder letter. When
 * no cached icon exists and the caller asks, the PNG is fetched in the background, written to the
 * temp directory, moved into the icons directory, and the caller's callback is posted to the main
 * thread. The returned layout is not updated by the download itself; the callback is the caller's
 * signal to build it again. One static HTTP client is created on first download and reused
 * afterwards.
 */
package com.qualaria.boredbutton.Link;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.logging.DateUtils;
import app.logging.DebugLog;

import app.storage.FileHelper;

import ui.TextStyler;

import com.qualaria.boredbutton.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LinkIconHelper {

	private static final String TAG = "LinkIconHelper";

	/**
	 * Created lazily by the first call to downloadIconFor and reused for every later download.
	 */
	private static OkHttpClient httpClient;

	/**
	 * The callback is posted only after the file is written and moved; a missing zip URL, a
	 * malformed URL, a network failure or a write error ends the download after at most a log
	 * line.
	 */
	private static void downloadIconFor(@NonNull Link link, @NonNull Runnable callback) {
		if (link.zipUrl == null)
			return;
		String url;
		try {
			URL zipUrl = new URL(link.zipUrl);
			String host = zipUrl.getHost();
			String protocol = (Objects.equals(host, "assets.example")) ? "https" : "http";
			url = new URL(protocol, host, "/icons/" + link.code + ".png").toString();
		}
		catch (Exception e) {
			DebugLog.log(TAG, "icon url exception " + e.getLocalizedMessage());
			return;
		}
		DebugLog.log(TAG, "downloading " + url);
		if (httpClient == null)
			httpClient = new OkHttpClient.Builder()
				.connectTimeout(10, TimeUnit.SECONDS)
				.readTimeout(40, TimeUnit.SECONDS)
				.build();
		Request request = new Request.Builder().url(url).build();
		// enqueue returns at once and runs these methods on an OkHttp worker thread, so nothing
		// here may touch views directly.
		httpClient.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(@NonNull Call call, @NonNull IOException e) {
				DebugLog.log(TAG, "failed downloading icon at " + url + " " + e.getLocalizedMessage());
			}

			@Override
			public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
				if (!response.isSuccessful()) {
					response.close();
					throw new IOException("response is not successful");
				}
				ResponseBody responseBody = response.body();
				// A successful response other than 200, such as 204, is dropped without writing a
				// file.
				if (responseBody == null || response.code() != 200) {
					if (responseBody != null)
						responseBody.close();
					return;
				}
				try {
					// The whole file is written in the temp directory and its stream closed by the
					// try-with-resources before it is moved into the icons directory.
					File file = new File(FileHelper.instance.getTempDir(), link.code + ".png");
					try (FileOutputStream fos = new FileOutputStream(file)) {
						// bytes() reads the entire body into memory and closes it.
						fos.write(responseBody.bytes());
					}
					FileHelper.moveFile(file, FileHelper.instance.getIconsDir());
					DebugLog.log(TAG, "icon download successful for link " + link.code);
					// The callback runs on the main looper, because this method is on a network
					// thread.
					new Handler(Looper.getMainLooper()).post(callback);
				}
				catch (Exception e) {
					DebugLog.log(TAG, "icon download error for link " + link.code + " " + e.getLocalizedMessage());
				}
			}
		});
	}

	/**
	 * Builds the ring: an oval ShapeDrawable stroked with a sweep gradient centred at size/2,
	 * padded by one stroke width so the stroke, which straddles the oval outline, is not clipped
	 * at the view edge.
	 */
	private static ImageView getGradientView(int size, int stroke, boolean savedToOffline) {
		ImageView gradientImageView = new ImageView(MainActivity.applicationContext);
		gradientImageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT));
		ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
		shapeDrawable.setIntrinsicWidth(size);
		shapeDrawable.setIntrinsicHeight(size);
		// Each palette starts and ends with the same colour, and the colour at the 0.88 stop holds
		// to the end of the sweep, so the ring closes without a visible seam.
		SweepGradient sweepGradient = (savedToOffline) ?
				new SweepGradient(((float)size)/2, ((float)size)/2, new int[]{
					Color.argb(255, 76, 175, 80),
					Color.argb(255, 46, 130, 62),
					Color.argb(255, 46, 110, 40),
					Color.argb(255, 76, 175, 80)
				}, new float[]{0.0f, 0.17f, 0.5f, 0.88f}) :
				new SweepGradient(((float)size)/2, ((float)size)/2, new int[]{
					Color.argb(255, 238, 9, 121),
					Color.argb(255, 215, 36, 62),
					Color.argb(255, 255, 106, 0),
					Color.argb(255, 238, 9, 121),
			}, new float[]{0.0f, 0.17f, 0.5f, 0.88f});
		shapeDrawable.getPaint().setShader(sweepGradient);
		shapeDrawable.getPaint().setStrokeWidth(stroke);
		shapeDrawable.getPaint().setStyle(Paint.Style.STROKE);
		gradientImageView.setPadding(stroke, stroke, stroke, stroke);
		gradientImageView.setImageDrawable(shapeDrawable);
		return gradientImageView;
	}

	/**
	 * Holds references to its ring, its icon and the bitmap shown, so callers can reach them after
	 * getIconLayout returns.
	 */
	public static class IconLayout extends FrameLayout {

		public Bitmap bitmap;
		public ImageView gradient;
		public ImageView icon;

		public IconLayout(@NonNull Context context) {
			super(context);
		}
	}

	/**
	 * Converts every dp argument to pixels, stacks the ring under the icon, and fills the icon
	 * from the cached bitmap or a placeholder; only the placeholder path can start a download.
	 */
	public static IconLayout getIconLayout(Context context, @NonNull Link link,
	                                       boolean tryDownloading, boolean showSavedOffline,
	                                       int iconSizeDp, int gradientStrokeDp, int paddingDp,
	                                       @NonNull Runnable callback, boolean roundedCorners,
	                                       boolean forceNoMargin) {
		int iconSize = (int) DateUtils.dpToPx(iconSizeDp);
		int cornerRadius = (int) DateUtils.dpToPx(20.0F);
		int gradientStroke = (int) DateUtils.dpToPx(gradientStrokeDp);
		int padding = (int) DateUtils.dpToPx(paddingDp);
		IconLayout iconLayout = new IconLayout(context);
		iconLayout.setLayoutParams(new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		// The offline palette is used only when the link is saved offline and the caller also asks
		// to show that.
		ImageView gradientView = getGradientView(iconSize, gradientStroke, link.savedToOffline &&
				showSavedOffline);
		gradientView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		iconLayout.gradient = gradientView;
		iconLayout.addView(gradientView);
		ImageView linkIcon = new ImageView(context);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// Without rounded corners the icon is inset by padding plus stroke so it sits inside the
		// ring, e.g. 8 px padding and 6 px stroke give a 14 px margin on each side.
		if (!roundedCorners && !forceNoMargin) {
			int margin = padding + gradientStroke;
			layoutParams.setMargins(margin, margin, margin, margin);
		}
		linkIcon.setLayoutParams(layoutParams);
		Bitmap linkIconBitmap = FileHelper.instance.loadIconBitmap(context, link);
		if(linkIconBitmap != null) {
			RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(),
					linkIconBitmap);
			// Rounded mode uses a fixed 20dp radius; otherwise half the bitmap width makes a
			// square bitmap a circle, e.g. 128 px wide gives radius 64.
			if (roundedCorners)
				drawable.setCornerRadius(cornerRadius);
			else
				drawable.setCornerRadius(linkIconBitmap.getWidth() / 2);
			drawable.setAntiAlias(true);
			linkIcon.setImageDrawable(drawable);
			iconLayout.bitmap = drawable.getBitmap();
		}
		else {
			Bitmap bitmap = getPlaceholderImage(iconSize, link, roundedCorners);
			linkIcon.setImageBitmap(bitmap);
			iconLayout.bitmap = bitmap;
			if (tryDownloading)
				downloadIconFor(link, callback);
		}
		iconLayout.icon = linkIcon;
		iconLayout.addView(linkIcon);
		return iconLayout;
	}

	/**
	 * Background colours for placeholders; one is picked at random on each call, so the same link
	 * can get a different colour each time its icon is built.
	 */
	private static final int[] colors = {
		Color.parseColor("#ba68c8"),
		Color.parseColor("#f06292"),
		Color.parseColor("#e57373")
	};

	/**
	 * Renders a view tree that is never attached to a window into a bitmap: a coloured rectangle
	 * or circle with the first character of the link name centred in white; an empty name makes
	 * charAt(0) throw.
	 */
	private static Bitmap getPlaceholderImage(int size, Link link, boolean roundedCorners) {
		int cornerRadius = (int) DateUtils.dpToPx(10);
		Context context = MainActivity.applicationContext;
		FrameLayout rootView = new FrameLayout(context);
		rootView.setLayoutParams(new FrameLayout.LayoutParams(size, size));
		rootView.setBackgroundColor(Color.BLUE);
		Random rnd = new Random();
		int color = colors[rnd.nextInt(colors.length)];
		GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{color, color});
		gradientDrawable.setShape(GradientDrawable.RECTANGLE);
		if (roundedCorners)
			gradientDrawable.setCornerRadius(cornerRadius);
		else
			gradientDrawable.setCornerRadius(size/2);
		rootView.setBackground(gradientDrawable);
		ImageView cornerView = new ImageView(context);
		cornerView.setLayoutParams(new FrameLayout.LayoutParams(32, 32));
		rootView.measure(size, size);
		TextView letterView = new TextView(context);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
			FrameLayout.LayoutParams.WRAP_CONTENT);
		letterView.setLayoutParams(layoutParams);
		letterView.setGravity(Gravity.CENTER);
		letterView.setPadding(0, 0, 0, 0);
		// Text size is three quarters of the icon size, converted back to dp, e.g. a 96 px icon
		// gives 72 px text.
		TextStyler.styleText(context, letterView, DateUtils.pxToDp(size*3/4));
		letterView.setText(Character.toString(link.name.charAt(0)));
		letterView.setTextColor(Color.WHITE);
		// UNSPECIFIED specs give the text its natural size, which the manual layout below uses to
		// centre it.
		letterView.measure(TextView.MeasureSpec.makeMeasureSpec(0, TextView.MeasureSpec.UNSPECIFIED), TextView.MeasureSpec.makeMeasureSpec(0, TextView.MeasureSpec.UNSPECIFIED));
		rootView.addView(letterView);
		Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// The views are laid out by hand because they never get a window layout pass; without it
		// draw would have no bounds to paint into.
		rootView.layout(0, 0, size, size);
		// Centres the letter, e.g. size 96 and measured width 40 give left 28 and right 68.
		letterView.layout((size - letterView.getMeasuredWidth()) / 2,
			(size - letterView.getMeasuredHeight()) / 2,
			size - (size - letterView.getMeasuredWidth()) / 2,
			size - (size - letterView.getMeasuredHeight()) / 2);
		rootView.draw(canvas);
		return bitmap;
	}
}
