/*
 * Turns the list_item_favorite_title layout into an object whose fields are the root FrameLayout
 * and three child views, so callers skip repeated lookups. Both inflate overloads end in bind,
 * which is the only place an instance is built. bind either returns a binding with every field set
 * or throws, naming the first view it could not find.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class ListItemFavoriteTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView limitText;

    @NonNull
    public final View popularBack;

    @NonNull
    public final TextView title;

    private ListItemFavoriteTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView limitText,
            @NonNull View popularBack, @NonNull TextView title) {
        this.rootView = rootView;
        this.limitText = limitText;
        this.popularBack = popularBack;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemFavoriteTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params for, so the
        // root's layout_ attributes are not applied until some parent adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemFavoriteTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attaching
        // happens below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_favorite_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemFavoriteTitleBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.limit_text;
            TextView limitText = ViewBindings.findChildViewById(rootView, id);
            if (limitText == null) {
                break missingId;
            }

            id = R.id.popular_back;
            View popularBack = ViewBindings.findChildViewById(rootView, id);
            if (popularBack == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ListItemFavoriteTitleBinding((FrameLayout) rootView, limitText, popularBack,
                    title);
        }
        // Reached only by a break, with id holding the failed lookup. If limit_text is found but
        // popular_back is not, the message names popular_back and title is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
