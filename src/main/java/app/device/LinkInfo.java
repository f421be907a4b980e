/*
 * Holds a user's profile fields, copied from either the profile query result or the profile update
 * mutation result, plus a small Avatar value class. Both bind methods overwrite the identity
 * fields on every call. The avatar and the two numeric fields change only when the result carries
 * a profile; otherwise they keep their earlier values. Only the avatar and the username can be
 * read through getters.
 */
package app.device;

import app.logging.DateUtils;

import com.qualaria.boredbutton.GetProfileInfoQuery;
import com.qualaria.boredbutton.UpdateProfileMutation;

public class LinkInfo {
    private String name;
    private String url;
    private String text;
    private String footer;
    private String label;
    private String subtitle;
    private String imageUrl;
    private int thumbWidth;
    private int thumbHeight;

    /**
     * Returns the avatar string taken from the profile, or null if no profile has been bound yet.
     */
    public String getAvatarId() {
        return imageUrl;
    }

    public String getUsername() {
        return subtitle;
    }

    /**
     * user.getId() must be non-null, because toString is called on it. thumbWidth receives the
     * profile's exp and thumbHeight its level, each converted by DateUtils.toInt.
     */
    public void bindProfile(GetProfileInfoQuery.Me user) {
        this.name = user.getDeviceId();
        this.url = user.getId().toString();
        this.text = user.getEmail();
        this.footer = user.getFirstName();
        this.label = user.getLastName();
        this.subtitle = user.getUsername();

        GetProfileInfoQuery.Profile profile = user.getProfile();
        if (profile != null) {
            this.imageUrl = profile.getAvatar();
            this.thumbWidth = DateUtils.toInt(profile.getExp());
            this.thumbHeight = DateUtils.toInt(profile.getLevel());
        }
    }

    /**
     * Same field mapping as bindProfile, for the mutation's result type.
     */
    public void bindUpdatedProfile(UpdateProfileMutation.UpdateProfileFields user) {
        this.name = user.getDeviceId();
        this.url = user.getId().toString();
        this.text = user.getEmail();
        this.footer = user.getFirstName();
        this.label = user.getLastName();
        this.subtitle = user.getUsername();

        UpdateProfileMutation.ProfileInfo profile = user.getProfile();
        if (profile != null) {
            this.imageUrl = profile.getAvatar();
            this.thumbWidth = DateUtils.toInt(profile.getExp());
            this.thumbHeight = DateUtils.toInt(profile.getLevel());
        }
    }

    /**
     * One profile picture of avatar.Avatars: its drawable and its id number.
     */
    public static class Avatar {
        private final int drawableRes;
        private final int id;

        public Avatar(int drawableRes, int id) {
            this.drawableRes = drawableRes;
            this.id = id;
        }

        public int getDrawableRes() {
            return drawableRes;
        }

        public int getId() {
            return id;
        }
    }
}
