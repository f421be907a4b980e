/*
 * Shows one day of a weekly game list: a link icon in a holder, a day title, a star and a
 * completed check mark. bind must run before any selection change, because setGameSelected reads
 * the link and day it stores. bind also decides whether the item is today's by matching the
 * current calendar weekday against the day's name. A click, including the one bind makes for
 * today's item, enlarges the item and fires the registered ActionCallback. setCompleted separately
 * swaps the title for the check mark and dims the icon.
 */
package com.qualaria.boredbutton.GameOfTheDay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import app.logging.DateUtils;

import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.Link.LinkIconHelper;
import com.qualaria.boredbutton.R;

import java.util.Calendar;

import app.model.GameDay;

public class GameItem extends RelativeLayout {

    private AppCompatTextView titleView;
    private AppCompatImageView starView;
    private RelativeLayout layout;
    private FrameLayout iconHolder;
    private AppCompatImageView checkedView;
    /**
     * Set by bind; setGameSelected also reads it to pick the highlight drawable, hide the title
     * and add padding.
     */
    public boolean isToday = false;
    public Link link;
    private GameDay game;
    private ActionCallback listener;

    public GameItem(Context context) {
        super(context);
        init(context);
    }

    public GameItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Attached to this view, so the ids below are found inside the inflated hierarchy; the
        // check mark stays hidden until setCompleted(true).
        LayoutInflater.from(context).inflate(R.layout.game_item, this, true);
        layout = findViewById(R.id.game_item_layout);
        iconHolder = findViewById(R.id.icon_holder);
        titleView = findViewById(R.id.title_text);
        starView = findViewById(R.id.star_image);
        checkedView = findViewById(R.id.iv_checked);
        checkedView.setVisibility(GONE);
        setOnClickListener(this::onItemClick);
    }

    /**
     * Marks the item selected before notifying, so the callback sees the enlarged state.
     */
    private void onItemClick(View view) {
        setGameSelected(true);
        if (listener != null) {
            listener.onTriggered();
        }
    }

    public void bind(Link link, GameDay game) {
        this.link = link;
        this.game = game;

        // The icon layout's own action is the empty doNothing, and a new icon is added to
        // iconHolder on each bind call.
        LinkIconHelper.IconLayout icon = LinkIconHelper.getIconLayout(getContext(), link, true, true, 70, 2, 40, GameItem::doNothing, true, true);
        iconHolder.addView(icon);

        titleView.setText(GameOfTheDayUtils.formatDayName(game));

        // Calendar weekdays run from 1 for Sunday to 7 for Saturday. The weekday is mapped through
        // GameOfTheDayUtils, and its enum name must equal the GameDay name exactly for the item to
        // count as today.
        isToday = GameOfTheDayUtils.weekDayFromCalendar(Calendar.getInstance().get(Calendar.DAY_OF_WEEK)).name().equals(game.name());

        // performClick calls onItemClick at once, which runs setGameSelected(true) and then the
        // callback, so a callback registered after bind is not told.
        if (isToday) {
            // Today's game starts out selected
            this.performClick();
            iconHolder.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.game_of_the_day_bg, null));
            starView.setVisibility(VISIBLE);
        } else {
            // Items other than today's clear any holder background and use the plain rounded title
            // background.
            iconHolder.setBackground(null);
            titleView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bottom_rounded_corners, null));
            starView.setVisibility(GONE);
        }

    }

    private static void doNothing() {
    }

    public void setOnGameSelected(ActionCallback listener) {
        this.listener = listener;
    }

    /**
     * The title and the check mark never show together, and a completed icon is drawn at half
     * opacity.
     */
    public void setCompleted(boolean isCompleted) {
        checkedView.setVisibility(isCompleted ? VISIBLE : GONE);
        titleView.setVisibility(isCompleted ? GONE : VISIBLE);
        iconHolder.setAlpha(isCompleted ? 0.5f : 1.0f);
    }

    /**
     * Both the icon and the container width are 64 dp when selected and 48 dp when not. An
     * unselected item for today shows no title text over the today highlight, while other
     * unselected items show the day name.
     */
    public void setGameSelected(boolean isSelected) {
        ViewGroup.LayoutParams iconParams = iconHolder.getLayoutParams();
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        RelativeLayout.LayoutParams titleParams = (LayoutParams) titleView.getLayoutParams();

        if (isSelected) {
            iconParams.width = (int) DateUtils.dpToPx(64);
            iconParams.height = (int) DateUtils.dpToPx(64);
            params.width = (int) DateUtils.dpToPx(64);
            titleView.setBackground(null);
            titleView.setText(link.name);
            titleParams.topMargin = 0;
        } else {
            iconParams.width = (int) DateUtils.dpToPx(48);
            iconParams.height = (int) DateUtils.dpToPx(48);
            params.width = (int) DateUtils.dpToPx(48);
            titleView.setBackground(ResourcesCompat.getDrawable(getResources(), isToday ? R.drawable.today_highlight : R.drawable.bottom_rounded_corners, null));
            titleView.setText(isToday ? null : GameOfTheDayUtils.formatDayName(game));
            // A negative margin pulls the title 7 dp up over the bottom edge of the icon.
            titleParams.topMargin = (int) DateUtils.dpToPx(-7);
        }
        // The params are changed in place and then set back, so each view requests a new layout.
        iconHolder.setLayoutParams(iconParams);
        layout.setLayoutParams(params);
        titleView.setLayoutParams(titleParams);

        // Today's icon holder gets 2.5 dp padding whether selected or not, insetting the icon
        // within its background.
        int padding = isToday ? (int) DateUtils.dpToPx(2.5f) : 0;
        iconHolder.setPadding(padding, padding, padding, padding);
    }
}
