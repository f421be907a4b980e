/*
 * Models one playable game entry: server-provided fields such as archive URL, rank and update
 * time, plus local play, favorite and offline state. The id combines category and code and is the
 * key other code matches links by. synchronizeWith copies server fields from a fresh copy while
 * keeping local state, canDisplayLink decides visibility, and isAvailableOffline reports whether
 * the game can run without network.
 */
package com.qualaria.boredbutton.Link;

import app.logging.DebugLog;
import app.storage.FileHelper;

public class Link {

    static public final String NO_INTERNET_ID = "NI";

    public String getWebBaseUrl() {
        return "https://app.content.example/";
    }

    public String id; // categoryId
    public LinkCategory category;
    public String code; //GameId
    public String zipUrl;
    public String name;
    public String oldUrl;
    /**
     * Only set by constructors and copied by synchronizeWith.
     */
    private long sizeKb;
    /**
     * Compared with lastDownloadEpocSecs by the download manager: a newer update time makes an
     * offline link download again.
     */
    long updateEpocSecs = 0;
    long lastDownloadEpocSecs = 0;
    public boolean isActive = true;
    public long rank = -1;
    public long popularRank = -1;
    public long featuredRank = -1;
    public long secondsPlayed = 0;
    public int timesPlayed = 0;
    public long lastPlayedEpocSecs = 0;
    public boolean didPlay = false;

    public boolean isNative = false;
    public boolean isFavorite = false;
    public boolean savedToOffline = false;
    long addedToFavEpocSecs = 0;
    public boolean hasBoredInterface = false;

    public int version = 1;
    /**
     * Only raised, never lowered, by leaderboardScore.
     */
    private double leaderboardScore = 0.;
    public boolean firstGame = false;
    public boolean showInter = true;

    //region Constructor

    public Link(String code, LinkCategory category, String zipUrl, String name, long sizeKb, long updateEpocSecs) {
        this.code = code;
        // Example: Games with code G72 gives the id "Games-G72".
        this.id = category.name() + "-" + code;
        this.zipUrl = zipUrl;
        this.category = category;
        this.name = name;
        this.sizeKb = sizeKb;
        this.updateEpocSecs = updateEpocSecs;
    }

    public Link(String code, LinkCategory category, String zipUrl, String name, long sizeKb, long updateEpocSecs,
                boolean isNative, String oldUrl) {

        this(code, category, zipUrl, name, sizeKb, updateEpocSecs);
        this.isNative = isNative;
        this.oldUrl = oldUrl;
    }

    public Link(String code, LinkCategory category, String zipUrl, String name, long sizeKb, long updateEpocSecs,
                boolean isNative, String oldUrl, long rank) {

        this(code, category, zipUrl, name, sizeKb, updateEpocSecs, isNative, oldUrl);
        this.rank = rank;
    }

    /**
     * Same as the three-argument-longer variant but without oldUrl, which stays null.
     */
    public Link(String code, LinkCategory category, String zipUrl, String name, long sizeKb, long updateEpocSecs,
                boolean isNative, long rank) {

        this(code, category, zipUrl, name, sizeKb, updateEpocSecs);
        this.rank = rank;
        this.isNative = isNative;
    }

    //endregion

    public boolean isAvailableOffline() {
        // Native games count as offline without any file check; others ask FileHelper.moveOldZip
        // and use its result.
        if (this.isNative) return true;

        return FileHelper.instance.moveOldZip(this);
    }

    /**
     * Copies server-side fields only; play stats, favorite and offline flags, isNative, didPlay,
     * version and leaderboard score stay local.
     */
    void synchronizeWith(Link newLink) {
        DebugLog.log("Link", "synchronizing " + this.code + " with " + newLink.code + " this is native " + this.isNative);
        // Links with different ids are left untouched.
        if (!this.id.equals(newLink.id)) { return; }

        this.zipUrl = newLink.zipUrl;
        this.name = newLink.name;
        this.sizeKb = newLink.sizeKb;
        this.updateEpocSecs = newLink.updateEpocSecs;
        this.isActive = newLink.isActive;
        this.rank = newLink.rank;
        this.popularRank = newLink.popularRank;
        this.code = newLink.code;
        this.oldUrl = newLink.oldUrl;
        this.showInter = newLink.showInter;
        this.featuredRank = newLink.featuredRank;

    }

    /**
     * A link shows only when active and it has an archive URL; both the list getters and the
     * download manager filter on this.
     */
    boolean canDisplayLink() {
        return this.isActive && this.zipUrl != null;
    }

    /**
     * Keeps the best score seen: 10 then 7 leaves 10.
     */
    public void leaderboardScore(double score) {
        if (score > this.leaderboardScore) {
            this.leaderboardScore = score;
        }
    }

    @Override
    public String toString() {
        return "Link{" +
                "id='" + id + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
