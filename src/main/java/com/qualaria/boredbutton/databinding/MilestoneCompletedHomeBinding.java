/*
 * Wraps the milestone_completed_home layout, whose entire content is one AppCompatImageView, so
 * the binding exposes nothing but that root. bind performs no child lookups; it only checks for
 * null and casts.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.qualaria.boredbutton.R;

public final class MilestoneCompletedHomeBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;

    private MilestoneCompletedHomeBinding(@NonNull AppCompatImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static MilestoneCompletedHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MilestoneCompletedHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.milestone_completed_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MilestoneCompletedHomeBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so a null argument is rejected
        // explicitly with a NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not an AppCompatImageView.
        return new MilestoneCompletedHomeBinding((AppCompatImageView) rootView);
    }
}
