/*
 * Turns the list_item_recently_played layout, whose root is a ConstraintLayout, into a binding
 * exposing that root plus a FrameLayout, a TextView label and an ImageView placeholder. Callers
 * either inflate a fresh view or call bind on one they already hold. Both paths go through bind's
 * lookups and share its failure behaviour: an exception naming the first missing child.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class ListItemRecentlyPlayedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout iconHolder;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final ImageView placeholder;

    private ListItemRecentlyPlayedBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout iconHolder, @NonNull TextView nameLabel,
            @NonNull ImageView placeholder) {
        this.rootView = rootView;
        this.iconHolder = iconHolder;
        this.nameLabel = nameLabel;
        this.placeholder = placeholder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for a view not yet tied to a parent; the returned root has no layout
        // params from its XML until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then adding by hand lets bind always receive this
        // layout's own root. Attaching during inflation would instead return the parent.
        View root = inflater.inflate(R.layout.list_item_recently_played, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemRecentlyPlayedBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // findChildViewById searches the root's descendants, so only views inside this row can
            // match the id.
            id = R.id.icon_holder;
            FrameLayout iconHolder = ViewBindings.findChildViewById(rootView, id);
            if (iconHolder == null) {
                break missingId;
            }

            id = R.id.name_label;
            TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) {
                break missingId;
            }

            id = R.id.placeholder;
            ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            return new ListItemRecentlyPlayedBinding((ConstraintLayout) rootView, iconHolder,
                    nameLabel, placeholder);
        }
        // getResourceName turns the numeric id into a readable package:type/name string for the
        // message, and runs only after a failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
