/*
 * Builds a carousel card from XML: it inflates carousel_item into itself, then fills the title,
 * description, image and background color from the view's styled attributes.
 */
package com.qualaria.boredbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public class CarouselItem extends RelativeLayout {

    public CarouselItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.carousel_item, this, true);

        AppCompatTextView title = findViewById(R.id.carousel_title);
        AppCompatTextView desc = findViewById(R.id.carousel_desc);
        AppCompatImageView icon = findViewById(R.id.carousel_image);

        // Theme-resolved attributes; the TypedArray is recycled in the finally block even if
        // applying a value throws.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CarouselItem, 0, 0);

        try {
            String titleText = typedArray.getString(R.styleable.CarouselItem_carouselTitle);
            String descText = typedArray.getString(R.styleable.CarouselItem_carouselDesc);
            Drawable iconDrawable = typedArray.getDrawable(R.styleable.CarouselItem_carouselImage);
            // Without carouselBgColor the background falls back to the fixed color here.
            int bgColor = typedArray.getColor(R.styleable.CarouselItem_carouselBgColor,
                    Color.parseColor("#008A89"));

            // A missing title, description or image attribute yields null, so that child view is
            // left empty.
            title.setText(titleText);
            desc.setText(descText);
            icon.setImageDrawable(iconDrawable);
            setBackgroundColor(bgColor);
        } finally {
            typedArray.recycle();
        }
    }
}
