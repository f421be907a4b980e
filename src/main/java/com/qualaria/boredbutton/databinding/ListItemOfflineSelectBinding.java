/*
 * Turns the list_item_offline_select layout into an object holding its root FrameLayout plus an
 * ImageView, a FrameLayout and a TextView found beneath it. inflate builds the view tree and
 * passes it to bind, the only code that constructs instances. The private constructor only stores
 * references, so a binding exists only when all three children were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class ListItemOfflineSelectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView downloadIcon;

    @NonNull
    public final FrameLayout iconHolder;

    @NonNull
    public final TextView name;

    private ListItemOfflineSelectBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView downloadIcon, @NonNull FrameLayout iconHolder,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.downloadIcon = downloadIcon;
        this.iconHolder = iconHolder;
        this.name = name;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemOfflineSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemOfflineSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout params
        // while the addView call stays here. With attachToParent true and a null parent, the call
        // to addView fails.
        View root = inflater.inflate(R.layout.list_item_offline_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemOfflineSelectBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first miss, so when several children are
            // absent only the earliest one here is reported.
            id = R.id.downloadIcon;
            ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
            if (downloadIcon == null) {
                break missingId;
            }

            id = R.id.icon_holder;
            FrameLayout iconHolder = ViewBindings.findChildViewById(rootView, id);
            if (iconHolder == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root type raises
            // ClassCastException here rather than the missing-view error.
            return new ListItemOfflineSelectBinding((FrameLayout) rootView, downloadIcon, iconHolder,
                    name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
