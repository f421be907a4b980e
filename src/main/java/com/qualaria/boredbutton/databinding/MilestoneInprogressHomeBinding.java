/*
 * Wraps the milestone_inprogress_home layout, which consists of a single AppCompatImageView,
 * exposing it through getRoot and nothing else. Both inflate forms reach bind, which needs no
 * child lookups.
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

public final class MilestoneInprogressHomeBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;

    private MilestoneInprogressHomeBinding(@NonNull AppCompatImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static MilestoneInprogressHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the image's layout_ attributes are not applied until it is added to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MilestoneInprogressHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.milestone_inprogress_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MilestoneInprogressHomeBinding bind(@NonNull View rootView) {
        // Checked explicitly because @NonNull is only an annotation; null fails here with a
        // message naming rootView instead of at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MilestoneInprogressHomeBinding((AppCompatImageView) rootView);
    }
}
