/*
 * Gives typed access to the views of the edit-profile dialog layout, rooted in a ConstraintLayout.
 * inflate creates the view tree and delegates to bind, which looks up ten child views by id in a
 * fixed order and throws on the first one missing. The root is stored twice: as the private
 * rootView returned by getRoot and as the public editProfileMainContent. bind takes the second
 * straight from the root rather than by lookup.
 */
package com.qualaria.boredbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualaria.boredbutton.R;

public final class EditProfileDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton btnSave;
    @NonNull
    public final ConstraintLayout editProfileMainContent;
    @NonNull
    public final AppCompatEditText etUserName;
    @NonNull
    public final GridView gridViewImages;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivProfile;
    @NonNull
    public final TextView tvEditProfile;
    @NonNull
    public final AppCompatTextView tvErrorMessage;
    @NonNull
    public final TextView tvProfilePicture;
    @NonNull
    public final TextView tvSaveChanges;
    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so the only way to get an instance is through bind, which first confirms every
     * argument was found.
     */
    private EditProfileDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSave,
            @NonNull ConstraintLayout editProfileMainContent, @NonNull AppCompatEditText etUserName,
            @NonNull GridView gridViewImages, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivProfile, @NonNull TextView tvEditProfile,
            @NonNull AppCompatTextView tvErrorMessage, @NonNull TextView tvProfilePicture,
            @NonNull TextView tvSaveChanges, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.editProfileMainContent = editProfileMainContent;
        this.etUserName = etUserName;
        this.gridViewImages = gridViewImages;
        this.ivClose = ivClose;
        this.ivProfile = ivProfile;
        this.tvEditProfile = tvEditProfile;
        this.tvErrorMessage = tvErrorMessage;
        this.tvProfilePicture = tvProfilePicture;
        this.tvSaveChanges = tvSaveChanges;
        this.tvUserName = tvUserName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parentViewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets LayoutInflater derive layout parameters
        // from it while keeping the returned view the inflated root, which bind needs; attaching
        // then happens separately below.
        View root = inflater.inflate(R.layout.edit_profile_dialog, parentViewGroup, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parentViewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root can be inflated before any
        // container exists.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditProfileDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            id = R.id.btnSave;
            AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            // This view is the root, not a child, so it is taken by casting rootView and id is not
            // changed; a root of another type throws ClassCastException here rather than the
            // missing-view error.
            ConstraintLayout editProfileMainContent = (ConstraintLayout) rootView;

            // Each lookup from here overwrites id before searching, so a break always leaves id
            // naming the view that was not found.
            id = R.id.etUserName;
            AppCompatEditText etUserName = ViewBindings.findChildViewById(rootView, id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.gridViewImages;
            GridView gridViewImages = ViewBindings.findChildViewById(rootView, id);
            if (gridViewImages == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivProfile;
            AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.tvEditProfile;
            TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvEditProfile == null) {
                break missingId;
            }

            id = R.id.tvErrorMessage;
            AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            id = R.id.tvProfilePicture;
            TextView tvProfilePicture = ViewBindings.findChildViewById(rootView, id);
            if (tvProfilePicture == null) {
                break missingId;
            }

            id = R.id.tvSaveChanges;
            TextView tvSaveChanges = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveChanges == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            return new EditProfileDialogBinding((ConstraintLayout) rootView, btnSave,
                    editProfileMainContent, etUserName, gridViewImages, ivClose, ivProfile, tvEditProfile,
                    tvErrorMessage, tvProfilePicture, tvSaveChanges, tvUserName);
        }
        // For example, a layout without tvSaveChanges passes the first eight checks and breaks
        // with id equal to R.id.tvSaveChanges, so the message ends with that entry's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
