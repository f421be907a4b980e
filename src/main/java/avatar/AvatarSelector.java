/*
 * Each onEdit call builds a fresh dialog seeded from the profile cached under
 * Avatars.PREFERENCE_KEY, showing the cached username and avatar. Grid taps update the shared
 * selected field, the preview and the tick marks. Save checks the username, sends it with the
 * avatar id through RewardsApi.trackReferrer, and on success caches the returned LinkInfo before
 * closing and running the change callback. Network callbacks hand all view work to the main thread
 * through mainHandler.
 */
package avatar;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.device.LinkInfo;
import app.rewards.RewardsApi;
import profile.ProfileEditListener;

import com.qualaria.boredbutton.SharedPreferencesHelper;
import com.qualaria.boredbutton.databinding.EditProfileDialogBinding;
import com.qualaria.boredbutton.databinding.ItemProfileImageBinding;

/**
 * The profile editor behind the settings dialog's edit action: the user picks an avatar and a
 * username, which are saved to the server and cached. The change listener runs after a save.
 */
public class AvatarSelector implements ProfileEditListener {
    private final Context context;
    /**
     * RewardsApi callbacks post here, so dismissing the dialog and touching its views happen on
     * the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Runnable onAvatarChanged;
    /**
     * Current pick, shared by the grid adapter, the click handler and save; it is reset from the
     * cache on every onEdit.
     */
    private LinkInfo.Avatar selected;

    public AvatarSelector(Context context) {
        this.context = context;
    }

    public void setOnAvatarChanged(Runnable onAvatarChanged) {
        this.onAvatarChanged = onAvatarChanged;
    }

    @Override
    public void onEdit() {
        Dialog dialog = new Dialog(context);
        EditProfileDialogBinding binding = EditProfileDialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        LinkInfo cached = (LinkInfo) SharedPreferencesHelper.getObject(context, Avatars.PREFERENCE_KEY, LinkInfo.class);
        // No cache or an unknown id gives the first avatar, so selected is never null once the
        // dialog is open.
        selected = Avatars.forId(cached != null ? cached.getAvatarId() : null);
        if (cached != null) {
            binding.etUserName.setText(cached.getUsername());
        }
        binding.ivProfile.setImageResource(selected.getDrawableRes());

        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return Avatars.getAll().size();
            }

            @Override
            public Object getItem(int position) {
                return Avatars.getAll().get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each call inflates a new cell instead of reusing convertView.
                ItemProfileImageBinding item = ItemProfileImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                LinkInfo.Avatar avatar = Avatars.getAll().get(position);
                item.imageView.setImageResource(avatar.getDrawableRes());
                // Reference comparison works because forId and getAll hand out the same Avatar
                // instances from Avatars' list.
                item.tickMark.setVisibility(avatar == selected ? View.VISIBLE : View.GONE);
                return item.getRoot();
            }
        };
        binding.gridViewImages.setAdapter(adapter);
        binding.gridViewImages.setOnItemClickListener((parent, view, position, id) -> {
            selected = Avatars.getAll().get(position);
            binding.ivProfile.setImageResource(selected.getDrawableRes());
            // Redraws every cell so the tick moves from the old pick to the new one.
            adapter.notifyDataSetChanged();
        });

        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        binding.btnSave.setOnClickListener(v -> save(dialog, binding));
        dialog.show();
    }

    private void save(Dialog dialog, EditProfileDialogBinding binding) {
        // Surrounding spaces are trimmed, so a name of only spaces counts as empty and is rejected
        // before any request.
        String username = binding.etUserName.getText() == null ? "" : binding.etUserName.getText().toString().trim();
        if (username.isEmpty()) {
            showError(binding, "Username can't be empty");
            return;
        }
        // Disabled until the request ends so repeated taps cannot send more requests; only failure
        // re-enables it, because success closes the dialog.
        binding.btnSave.setEnabled(false);
        RewardsApi.trackReferrer(username, String.valueOf(selected.getId()), null, new RewardsApi.Callback() {
            @Override
            public void onSuccess(LinkInfo info) {
                // Written before posting to the main thread, so the change callback already finds
                // the new profile in the cache.
                SharedPreferencesHelper.putObject(context, Avatars.PREFERENCE_KEY, info);
                mainHandler.post(() -> {
                    dialog.dismiss();
                    if (onAvatarChanged != null) {
                        onAvatarChanged.run();
                    }
                });
            }

            @Override
            public void onFailure(Throwable error) {
                mainHandler.post(() -> {
                    binding.btnSave.setEnabled(true);
                    showError(binding, error.getMessage());
                });
            }
        });
    }

    private static void showError(EditProfileDialogBinding binding, String message) {
        binding.tvErrorMessage.setText(message);
        binding.tvErrorMessage.setVisibility(View.VISIBLE);
    }
}
