/*
 * Shows one tab as a vertical stack of a toggle button carrying the icon, a title and a selection
 * indicator. The tab is driven by a TabItemData that holds the icon and title resource ids, the
 * tab type and a selected flag. setData binds the data, and activate and deactivate then update
 * its selected flag and bring the toggle's checked state and the indicator's visibility in line
 * with it.
 */
package com.qualaria.boredbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;

public class HomeTabItem extends LinearLayout {

    private TabItemData tabData;
    private AppCompatToggleButton toggleButton;
    private AppCompatTextView titleView;
    private AppCompatImageView indicatorView;

    public static class TabItemData {

        private final int iconRes;
        private final int titleRes;
        /**
         * Changed in place by activate and deactivate, so any holder of the same TabItemData sees
         * the change.
         */
        private boolean selected = false;
        private final TabType type;

        public TabItemData(int icon, int title, TabType type) {
            this.iconRes = icon;
            this.titleRes = title;
            this.type = type;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public TabItemData(int iconRes, int textRes, boolean selected, TabType type) {
            this.iconRes = iconRes;
            this.titleRes = textRes;
            this.selected = selected;
            this.type = type;
        }

    }

    public HomeTabItem(Context context) {
        this(context, null);
    }

    public HomeTabItem(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HomeTabItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflates item_home_tab into this view; the indicator stays hidden until a selected tab
        // is bound or the tab is activated.
        inflate(getContext(), R.layout.item_home_tab, this);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(android.view.Gravity.CENTER_HORIZONTAL);

        toggleButton = findViewById(R.id.btn_item_home_tab);
        titleView = findViewById(R.id.tv_item_home_tab);
        indicatorView = findViewById(R.id.iv_item_home_tab_indicator);

        indicatorView.setVisibility(View.INVISIBLE);
    }

    public void deactivate() {
        // Does nothing until setData has supplied data.
        if (tabData == null) {
            return;
        }
        tabData.setSelected(false);
        toggleButton.setChecked(tabData.isSelected());
        indicatorView.setVisibility(View.INVISIBLE);
    }

    public void activate() {
        if (tabData == null) {
            return;
        }
        tabData.setSelected(true);
        toggleButton.setChecked(tabData.isSelected());
        indicatorView.setVisibility(View.VISIBLE);
    }

    public enum TabType {
        REWARDS,
        STREAKS,
        MONTHLY_REWARDS,
        WEEKLY_LOTTERY,
        DAILY_CALTEFEN
    }

    public TabType getCurrentType() {
        // Throws NullPointerException if no data has been set or setData was given null.
        return tabData.type;
    }

    public void setData(TabItemData data) {
        tabData = data;
        if (data != null) {
            // The icon goes on as the toggle's background, not as an image.
            toggleButton.setBackgroundResource(data.iconRes);
            titleView.setText(data.titleRes);
            toggleButton.setChecked(data.isSelected());
            // This branch only ever shows the indicator; binding unselected data leaves its
            // current visibility unchanged.
            if (data.selected) {
                indicatorView.setVisibility(View.VISIBLE);
            }
        }
    }
}
