package avatar;

import app.device.LinkInfo;

import com.qualaria.boredbutton.R;

import java.util.Arrays;
import java.util.List;

/**
 * The profile pictures a user can pick. A profile stores the chosen id ("1" to "6") as its avatar.
 */
public abstract class Avatars {
    /**
     * Preferences key of the cached profile (a LinkInfo), whose imageUrl holds the avatar id.
     */
    public static final String PREFERENCE_KEY = "userInfo";

    private static final List<LinkInfo.Avatar> ALL = Arrays.asList(
            new LinkInfo.Avatar(R.drawable.avatar_1, 1),
            new LinkInfo.Avatar(R.drawable.avatar_2, 2),
            new LinkInfo.Avatar(R.drawable.avatar_3, 3),
            new LinkInfo.Avatar(R.drawable.avatar_4, 4),
            new LinkInfo.Avatar(R.drawable.avatar_5, 5),
            new LinkInfo.Avatar(R.drawable.avatar_6, 6));

    public static List<LinkInfo.Avatar> getAll() {
        return ALL;
    }

    /**
     * An unknown or malformed id gives the first avatar.
     */
    public static LinkInfo.Avatar forId(String id) {
        for (LinkInfo.Avatar avatar : ALL) {
            if (String.valueOf(avatar.getId()).equals(id)) {
                return avatar;
            }
        }
        return ALL.get(0);
    }
}
