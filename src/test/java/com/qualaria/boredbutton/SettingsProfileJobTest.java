/*
 * Goes from the main screen into the lobby and opens the profile dialog, checking that it shows
 * the user name and the user id kept in PrefKeys. It then opens the edit dialog, picks an avatar
 * in the grid, saves it and reads back the avatar stored in the shared preferences.
 */
package com.qualaria.boredbutton;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.GridView;
import android.widget.TextView;

import app.device.LinkInfo;
import avatar.Avatars;
import prefs.PrefKeys;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The home profile opens settings with the ids and profile; edit saves a new avatar. */
public class SettingsProfileJobTest extends AppTest {
    @Test
    public void profileShowsIdsAndEditSavesAvatar() throws Exception {
        launch();
        activity.findViewById(R.id.lobby_button).performClick();
        await(() -> activity.lobbyFrameRef.get() != null);
        activity.findViewById(R.id.rl_profile).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        TextView name = settings.findViewById(R.id.tvUserName);
        // The name appears only after the dialog is shown, so the test polls for it instead of
        // asserting once.
        await(() -> "Player".contentEquals(name.getText()));
        assertEquals(PrefKeys.instance.getUserId(), ((TextView) settings.findViewById(R.id.user_id)).getText().toString());

        settings.findViewById(R.id.tvEdit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        GridView avatars = edit.findViewById(R.id.gridViewImages);
        // Grid position 2 is expected to be saved as avatar id "3", one past the zero-based
        // position.
        avatars.performItemClick(null, 2, 2);
        edit.findViewById(R.id.btnSave).performClick();
        // The stored avatar is read only after the edit dialog has closed.
        await(() -> !edit.isShowing());
        LinkInfo saved = (LinkInfo) SharedPreferencesHelper.getObject(activity, Avatars.PREFERENCE_KEY, LinkInfo.class);
        assertEquals("3", saved.getAvatarId());
    }
}
