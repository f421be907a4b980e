package profile;

/**
 * Told when the user asks to edit the profile from the settings dialog.
 */
public interface ProfileEditListener {
    void onEdit();
}
