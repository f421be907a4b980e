/*
 * A custom FrameLayout that inflates a promotional banner, styles its title, buy button and three
 * feature texts, and shows exactly one of three feature panels chosen at random. The chosen panel
 * is exposed as an AdConfig.AdPlacement through getVariant, so callers can tell which offer was
 * displayed. Click listeners are installed on the button and on the whole view but do nothing, and
 * setListener ignores its argument.
 */
package com.qualaria.boredbutton.Ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualaria.boredbutton.R;

import ui.TextStyler;

import purchase.AdConfig;

import java.util.Random;

public class BoredBanner extends FrameLayout {

    private FrameLayout feature1Layout;
    private FrameLayout feature2Layout;
    private FrameLayout feature3Layout;
    private AdConfig.AdPlacement variant;

    /**
     * Views are resolved and the variant is chosen during construction, so getVariant has a value
     * as soon as the constructor returns.
     */
    public BoredBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public interface BoredBannerListener {

    }

    public void setListener(@Nullable BoredBannerListener listener) {
        // no-op
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.ads_boredbanner, this);

        // Setting this empty listener still makes the button and the root view clickable, so taps
        // are consumed here and do not reach views behind the banner.
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };

        TextView titleView = findViewById(R.id.title);
        TextStyler.applyTitleStyle(getContext(), titleView, 20);

        Button button = findViewById(R.id.buy_button);
        TextStyler.applyTitleStyle(getContext(), button, 16);
        button.setOnClickListener(onClickListener);

        setOnClickListener(onClickListener);

        TextView feature1Text = findViewById(R.id.feature1text);
        TextStyler.applyFeatureStyle(getContext(), feature1Text, 20);

        TextView feature2Text = findViewById(R.id.feature2text);
        TextStyler.applyFeatureStyle(getContext(), feature2Text, 22);

        TextView feature3Text = findViewById(R.id.feature3text);
        TextStyler.applyFeatureStyle(getContext(), feature3Text, 22);

        feature1Layout = findViewById(R.id.feature1);
        feature2Layout = findViewById(R.id.feature2);
        feature3Layout = findViewById(R.id.feature3);

        pickVariant();
    }

    private void pickVariant() {
        // Hiding with alpha keeps all three panels in the layout and sized, so the banner's height
        // does not change with the variant.
        feature1Layout.setAlpha(0);
        feature2Layout.setAlpha(0);
        feature3Layout.setAlpha(0);

        // nextInt(3) returns 0, 1 or 2 with equal odds: 0 gives FavoriteAd with the third panel, 1
        // gives OfflineAd with the first panel, and 2 falls to default, giving NoAds with the
        // second panel.
        int random = new Random().nextInt(3);
        switch (random) {
            case 0:
                variant = AdConfig.AdPlacement.FavoriteAd;
                feature3Layout.setAlpha(1);
                break;
            case 1:
                variant = AdConfig.AdPlacement.OfflineAd;
                feature1Layout.setAlpha(1);
                break;
            default:
                variant = AdConfig.AdPlacement.NoAds;
                feature2Layout.setAlpha(1);
                break;
        }
    }

    /**
     * Never null after construction.
     */
    public AdConfig.AdPlacement getVariant() {
        return variant;
    }
}
