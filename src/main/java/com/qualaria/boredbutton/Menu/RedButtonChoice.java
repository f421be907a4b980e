/*
 * Runs a slide-up overlay menu for the main activity's red button, offering featured links, recent
 * or popular links, a random pick and a keep-playing option. init must be called first, because it
 * inflates the layout and finds the views every other method uses. showOrDismiss toggles the menu:
 * showing fills the slots, makes the view visible, slides it up and then dims the backdrop, while
 * hiding fades the backdrop and, 100 ms later, sets the view GONE and slides it down. Each choice
 * hides the menu and calls back into MainActivity, held weakly, and the red button's image is
 * updated on show and on hide.
 */
package com.qualaria.boredbutton.Menu;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.analytics.AnalyticsTracker;

import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.Link.LinkHelper;
import com.qualaria.boredbutton.Link.LinkIconHelper;
import com.qualaria.boredbutton.MainActivity;
import com.qualaria.boredbutton.R;

import purchase.PurchaseManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class RedButtonChoice extends FrameLayout {
    private enum Section {
        Recent,
        Popular,
        Featured
    }

    /**
     * Raw weak reference to the MainActivity passed to init; every use checks it and casts.
     */
    private WeakReference activityRef = new WeakReference(null);
    private LinearLayout keepPlayingLayout;
    private FrameLayout framePlay;
    private LinearLayout randomLayout;
    private AppCompatTextView categoryTitle;
    private LinearLayout container;
    /**
     * Backdrop colours as ARGB hex, fully transparent and semi-transparent black, used as the two
     * ends of the fade.
     */
    private final String transparentColor = "#00000000";
    private final String dimColor = "#99000000";

    public RedButtonChoice(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RedButtonChoice(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Animates the container's backgroundColor through ofArgb so the colour blends channel by
     * channel over 100 ms.
     */
    private void animateBackground(final String from, final String to) {
        int[] colors = new int[]{Color.parseColor(from), Color.parseColor(to)};
        ObjectAnimator anim = ObjectAnimator.ofArgb(container, "backgroundColor", colors);
        anim.setDuration(100);
        anim.start();
    }

    private void addLinkIcon(Link link, boolean forceImageReload, FrameLayout parent, final LinkIconHelper.IconLayout oldLayout) {
        if (oldLayout != null) {
            parent.removeView(oldLayout);
        }
        // A one-element array lets the retry lambda refer to the layout it is created with; on
        // retry, that layout is removed and replaced by one built without a forced reload.
        final LinkIconHelper.IconLayout[] created = new LinkIconHelper.IconLayout[1];
        created[0] = LinkIconHelper.getIconLayout(getContext(), link, forceImageReload, true, 70, 2, 40, () -> retryIcon(link, parent, created[0]), false, true);
        parent.addView(created[0]);
    }

    /**
     * Slots are filled before the view becomes visible, so the slide-up already shows bound
     * content.
     */
    private void showWithLink(Link link) {
        AnalyticsTracker.instance.logRedButtonMenuClick();
        setupChoices(link);
        setVisibility(VISIBLE);
        slideUp();
    }

    private void slideDown() {
        Animation animDown = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);
        super.startAnimation(animDown);
    }

    private void slideUp() {
        Animation animUp = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up);
        animUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                animateBackground(transparentColor, dimColor);
                // The red button's image is switched only after the slide-up finishes, and only if
                // the activity and its button still exist.
                if (activityRef.get() != null && ((MainActivity) activityRef.get()).redButton != null) {
                    ((MainActivity) activityRef.get()).redButton.changeResource(PurchaseManager.instance.hasAnyGold(), true);
                }
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        super.startAnimation(animUp);
    }

    /**
     * Popular selections log no analytics event; the menu starts hiding before the activity is
     * told about the link.
     */
    private void selectLink(Link link, Section section) {
        if (section == Section.Recent) {
            AnalyticsTracker.instance.logRedButtonHistoryClick(link);
        } else if (section == Section.Featured) {
            AnalyticsTracker.instance.logRedButtonSuggestedClick(link);
        }
        hideDelayed();
        if (activityRef.get() != null) {
            ((MainActivity) activityRef.get()).didClickMenuLink(link);
        }
    }

    private void hideDelayed() {
        animateBackground(dimColor, transparentColor);
        // The 100 ms delay matches the backdrop fade above, so the view is hidden once the fade
        // has run.
        new Handler(Looper.getMainLooper()).postDelayed(() -> hide(), 100);
    }

    private boolean isHidden() {
        return getVisibility() == GONE;
    }

    private void hide() {
        setVisibility(GONE);
        slideDown();
        if (activityRef.get() != null && ((MainActivity) activityRef.get()).redButton != null) {
            ((MainActivity) activityRef.get()).redButton.changeResource(PurchaseManager.instance.hasAnyGold(), false);
        }
    }

    private void onRandomClick(View view) {
        AnalyticsTracker.instance.logRedButtonRandomClick();
        hideDelayed();
        if (activityRef.get() != null) {
            ((MainActivity) activityRef.get()).redButtonPressed(true);
        }
    }

    private void onHideAllClick(View view) {
        hideDelayed();
        if (activityRef.get() != null) {
            ((MainActivity) activityRef.get()).hideAllFrames();
        }
    }

    private void onBackdropClick(View view) {
        hideDelayed();
    }

    private static void doNothing() {
        // used for link icon helper
    }

    private void onSlotClick(Link link, Section section, View v) {
        selectLink(link, section);
    }

    private void retryIcon(Link link, FrameLayout iconHolder, LinkIconHelper.IconLayout oldLayout) {
        addLinkIcon(link, false, iconHolder, oldLayout);
    }

    /**
     * Featured slots are bound first because their ids keep the same links out of the small slots;
     * click listeners are set again on each show, replacing earlier ones.
     */
    private void setupChoices(Link link) {

        ArrayList linkIds = collectFeaturedIds();
        bindSmallSlots(linkIds);

        setupKeepPlaying(link);

        randomLayout.setOnClickListener(view -> onRandomClick(view));
        keepPlayingLayout.setOnClickListener(view -> onHideAllClick(view));
        container.setOnClickListener(view -> onBackdropClick(view));
    }

    private void setupKeepPlaying(Link link) {
        if (link != null) {
            keepPlayingLayout.setVisibility(VISIBLE);
            framePlay.removeAllViews();

            // Uses a forced reload and a no-op retry callback, so a failed icon here is not
            // rebuilt.
            LinkIconHelper.IconLayout iconLayout = LinkIconHelper.getIconLayout(getContext(), link, true, true, 70, 2, 40, () -> doNothing(), false, true);
            framePlay.addView(iconLayout);
        } else {
            keepPlayingLayout.setVisibility(GONE);
        }
    }

    @NonNull
    private ArrayList<String> collectFeaturedIds() {
        // Only the first three featured links get large slots, but the ids of all of them are
        // returned for exclusion.
        ArrayList<Link> links = LinkHelper.shared.getLinksForRedButtonChoice();

        bindSlot(links, 0, R.id.game_info_large_1, Section.Featured);
        bindSlot(links, 1, R.id.game_info_large_2, Section.Featured);
        bindSlot(links, 2, R.id.game_info_large_3, Section.Featured);

        ArrayList<String> ids = new ArrayList<>();
        for (Link link : links) {
            ids.add(link.id);
        }
        return ids;
    }

    /**
     * A slot with no link at that index is hidden with INVISIBLE, which keeps its space; otherwise
     * it gets the link's name, icon and a click that selects the link under the given section.
     */
    private void bindSlot(ArrayList<Link> links, int index, int slotId, Section section) {
        LinearLayout slot = findViewById(slotId);
        if (links.size() > index) {
            final Link link = links.get(index);
            slot.setVisibility(VISIBLE);
            slot.setOnClickListener(v -> onSlotClick(link, section, v));
            AppCompatTextView name = slot.findViewById(R.id.name);
            FrameLayout iconHolder = slot.findViewById(R.id.icon_holder);
            name.setText(link.name);
            // Clear earlier icons, since the same slot is rebound every time the menu opens.
            iconHolder.removeAllViews();
            addLinkIcon(link, true, iconHolder, null);
        } else {
            slot.setVisibility(INVISIBLE);
        }
    }

    private void bindSmallSlots(ArrayList<String> excluded) {
        ArrayList<Link> links = LinkHelper.shared.getRecentlyPlayedLinks();
        String title = getContext().getString(R.string.recently_played);
        Section section = Section.Recent;
        // Falls back to popular links, with their own title and section, when the recently played
        // list is empty.
        if (links.isEmpty()) {
            title = getContext().getString(R.string.popular_games_alt);
            section = Section.Popular;
            links = LinkHelper.shared.getPopularLinks();
        }

        // Links are gathered first and removed afterwards, because removing inside the for-each
        // loop would break its iterator.
        ArrayList<Link> excludeLinks = new ArrayList<>();
        for (Link link : links) {
            // Example: six recent links, one with rank 0 and two also featured, leave three, so
            // small slots 1 to 3 are bound and slot 4 turns invisible.
            if (link.rank <= 0) {
                excludeLinks.add(link);
            } else if (excluded != null && excluded.contains(link.id)) { // in featured list
                excludeLinks.add(link);
            }
        }
        links.removeAll(excludeLinks);

        bindSlot(links, 0, R.id.game_info_small_1, section);
        bindSlot(links, 1, R.id.game_info_small_2, section);
        bindSlot(links, 2, R.id.game_info_small_3, section);
        bindSlot(links, 3, R.id.game_info_small_4, section);

        categoryTitle.setText(title);
    }

    /**
     * Toggles on the current visibility; init must have run first.
     */
    public void showOrDismiss(Link link) {
        if (isHidden()) {
            showWithLink(link);
        } else {
            hideDelayed();
        }
    }

    /**
     * The constructors inflate nothing, so this must be called before any other use; it also
     * stores the activity weakly.
     */
    public void init(MainActivity activity) {
        inflate(getContext(), R.layout.red_button_choice_layout, this);

        this.activityRef = new WeakReference(activity);

        keepPlayingLayout = findViewById(R.id.keep_playing);
        randomLayout = findViewById(R.id.random);

        categoryTitle = findViewById(R.id.category_title);
        container = findViewById(R.id.layout);
        framePlay = findViewById(R.id.frame_play);
    }
}
