/*
 * Binds the milestone_completed_layout layout: a LinearLayout root with a claim Button, a plain
 * View named link, an ImageView and a nested LinearLayout. inflate builds the tree and hands its
 * root to bind, which looks up the four children in turn and constructs the binding only when all
 * exist. The fields are final and set once, so a binding keeps pointing at the same views for its
 * lifetime.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class MilestoneCompletedLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button claim;

    /**
     * Declared as plain View, so any view class with this id in the layout satisfies the lookup.
     */
    @NonNull
    public final View link;

    @NonNull
    public final ImageView milestoneProgressImage;

    @NonNull
    public final LinearLayout secondHalf;

    private MilestoneCompletedLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button claim,
            @NonNull View link, @NonNull ImageView milestoneProgressImage,
            @NonNull LinearLayout secondHalf) {
        this.rootView = rootView;
        this.claim = claim;
        this.link = link;
        this.milestoneProgressImage = milestoneProgressImage;
        this.secondHalf = secondHalf;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MilestoneCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MilestoneCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created with the parent's layout params but added by hand, so bind always
        // gets this layout's LinearLayout rather than the parent.
        View root = inflater.inflate(R.layout.milestone_completed_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MilestoneCompletedLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.claim;
            Button claim = ViewBindings.findChildViewById(rootView, id);
            if (claim == null) {
                break missingId;
            }

            id = R.id.link;
            View link = ViewBindings.findChildViewById(rootView, id);
            if (link == null) {
                break missingId;
            }

            // Lookup order is claim, link, milestone_progress_image, second_half; only the first
            // missing one in that order reaches the exception.
            id = R.id.milestone_progress_image;
            ImageView milestoneProgressImage = ViewBindings.findChildViewById(rootView, id);
            if (milestoneProgressImage == null) {
                break missingId;
            }

            id = R.id.second_half;
            LinearLayout secondHalf = ViewBindings.findChildViewById(rootView, id);
            if (secondHalf == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; another root type throws
            // ClassCastException here.
            return new MilestoneCompletedLayoutBinding((LinearLayout) rootView, claim, link,
                    milestoneProgressImage, secondHalf);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
