/*
 * Loads downloadable game links from the realtime database in two stages. loadLinks waits for a
 * signed-in user through FireUserManager, reads Config once to choose between two rankings by the
 * uid's first character, and only then subscribes to ZipLinks. Each ZipLinks snapshot is parsed
 * into Link objects and handed to the callback, so the callback fires again whenever ZipLinks
 * changes. Malformed entries are skipped one by one rather than failing the whole list.
 */
package app.analytics;

import android.os.Build;

import app.logging.DebugLog;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.Link.LinkCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FirebaseLinks {

    private final DatabaseReference zipLinksRef;
    private final DatabaseReference configRef;
    private final LinksCallback callback;

    private String userId;
    private ValueEventListener linksListener;
    /**
     * Set by the Config listener before ZipLinks is subscribed, so parseLinks sees the chosen
     * ranking.
     */
    private Boolean useAltRank = false;

    public FirebaseLinks(final LinksCallback callback) {

        DatabaseReference mainRef = FirebaseDatabase.getInstance().getReference();
        zipLinksRef = mainRef.child("ZipLinks");
        configRef = mainRef.child("Config");
        this.callback = callback;
    }

    /**
     * Turns the code-keyed map into Links. androidSizeKb and updateEpocSecs must be whole numbers,
     * or the unboxing fails and the entry is skipped. Every other field is read in its own try
     * block, so a bad value there leaves that property untouched without dropping the link.
     */
    private List parseLinks(final Map linksMap) {
        final List list = new ArrayList();

        for (Map.Entry entry : (Set<Map.Entry>) linksMap.entrySet()) {

            String linkCode = (String) entry.getKey();
            HashMap linkData = (HashMap) entry.getValue();
            String linkName;
            String linkUrl;
            long sizeKb;
            long updateTimestamp;

            try {
                linkName = (String) linkData.get("name");
                linkUrl = (String) linkData.get("androidZipUrl");
                sizeKb = (long) linkData.get("androidSizeKb");
                updateTimestamp = (long) linkData.get("updateEpocSecs");
            }
            catch (Exception e) {
                DebugLog.log("FireLink", "map to link conversion error" + e.getMessage());
                continue;
            }

            // Every parsed link gets the Games category regardless of the data.
            Link link = new Link(linkCode, LinkCategory.Games, linkUrl, linkName, sizeKb, updateTimestamp);

            try {
                // Only an explicit false changes the state here; a missing flag keeps whatever the
                // Link constructor set.
                boolean isActive = (boolean) linkData.get("isActive");
                if (!isActive) {
                    link.isActive = false;
                    DebugLog.log("FireLink", "link is not active " + link.code);
                }
            }
            catch (Exception ignored) { }

            int sdkVersion = Build.VERSION.SDK_INT;

            try {
                long minSdkVersion = (long) linkData.get("androidMinVersion");
                // The minimum is inclusive and the maximum exclusive. With androidMinVersion 21, a
                // device on 21 stays enabled, while a device on 30 is disabled when androidMaxVersion is 30.
                if (sdkVersion < minSdkVersion) {
                    DebugLog.log("FireLink", "min sdk is higher than phone for link " + linkCode + " current version " + sdkVersion);
                    link.isActive = false;
                }
            }
            catch (Exception ignored) { }

            try {
                long maxSdkVersion = (long) linkData.get("androidMaxVersion");
                if (sdkVersion >= maxSdkVersion) {
                    DebugLog.log("FireLink", "max sdk is lower than phone for link " + linkCode + " current version " + sdkVersion);
                    link.isActive = false;
                }
            }
            catch (Exception ignored) { }

            try {
                // A missing oldUrl casts to null without error and clears the field, so the catch
                // only runs for a non-string value.
                String oldLinkUrl = (String) linkData.get("oldUrl");
                link.oldUrl = oldLinkUrl;
                DebugLog.log("FireLink", "old url for " + link.code + " " + oldLinkUrl);
            }
            catch (Exception e) {
                DebugLog.log("FireLink", "no old url for " + link.code);
            }

            try {
                // With useAltRank true and androidRankB present that rank is used, otherwise
                // androidRank. Ranks may be text or numbers: "4" is parsed to 4 and a Long 4 is
                // used directly; a missing rank throws on unboxing and link.rank keeps its prior
                // value.
                Object rankValue = linkData.get("androidRankB");

                if (!useAltRank || rankValue == null) {
                    rankValue = linkData.get("androidRank");
                }

                long rank;

                if (rankValue instanceof String) {
                    rank = Long.parseLong((String) rankValue);
                }
                else {
                    rank = (long) rankValue;
                }

                link.rank = rank;
                DebugLog.log("FireLink", "rank for link " + link.code + " = " + rank + " & using alt rank? " + useAltRank);
            }
            catch (Exception ignored) { }

            try {

                long popularRank = link.popularRank = (Long) linkData.get("androidPopularRank");
                DebugLog.log("FireLink", "popular rank for link " + link.code + " = " + popularRank);
            }
            catch (Exception ignored) { }

            try {
                link.showInter = (Boolean) linkData.get("showInter");
            }
            catch (Exception ignored) { }

            // A value that is not a Long lands in the catch and becomes -1.
            try {
                link.featuredRank = (Long) linkData.get("featuredRank");
            }
            catch (Exception e) {
                link.featuredRank = -1L;
            }

            list.add(link);
        }

        DebugLog.log("FireLink", "converted links " + list.size());

        return list;
    }

    /**
     * The Config listener is attached only now, because choosing the ranking needs the uid.
     */
    private void onUserReady(FirebaseUser user) {
        userId = user.getUid();
        configRef.addValueEventListener(linksListener);
    }

    @Override
    protected void finalize() throws Throwable {

        super.finalize();
        DebugLog.log("FireLink", "FirebaseLink finalized");

    }

    public void loadLinks() {

        // Built first but attached only from the Config listener; it stays attached, so each
        // change to ZipLinks reparses the whole map and calls the callback again.
        ValueEventListener zipLinksListener = new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                DebugLog.log("FireLink", "firebase loadLinks error " + databaseError.getMessage());
            }

            @Override
            public void onDataChange(DataSnapshot snapshot) {

                HashMap linksData = null;

                try {
                    linksData = (HashMap) snapshot.getValue();
                }
                catch (Exception e) {
                    DebugLog.log("FireLink", "firebase links cast error " + e.getMessage());
                }

                // A missing ZipLinks node or a non-map value both end here without calling the
                // callback.
                if (linksData == null) {
                    DebugLog.log("FireLink", "load links null");
                    return;
                }

                List parsedLinks = parseLinks(linksData);
                callback.downloadedLinks(parsedLinks);
            }
        };

        // One-shot: the finally block removes it after its first delivery, whether or not the
        // ranking lists were valid. If rankA or rankB is missing or empty, ZipLinks is never
        // subscribed and this load never calls the callback.
        linksListener = new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                DebugLog.log("FireLink", "firebase loadLinks error " + databaseError.getMessage());
            }

            @Override
            public void onDataChange(DataSnapshot snapshot) {

                try {

                    List rankAList = (List<String>) snapshot.child("rankA").getValue();
                    List rankBList = (List<String>) snapshot.child("rankB").getValue();

                    if (rankAList == null || rankAList.isEmpty() || rankBList == null || rankBList.isEmpty()) {
                        return;
                    }

                    // Users whose id starts with a character listed in rankB get the alternative ranking
                    char firstChar = userId.charAt(0);
                    String firstCharString = String.valueOf(firstChar);
                    // For a uid starting with k and rankB holding a and k, useAltRank becomes
                    // true; rankA is only checked for being non-empty.
                    useAltRank = rankBList.contains(firstCharString);

                    zipLinksRef.addValueEventListener(zipLinksListener);
                }
                catch (Exception e) {
                    DebugLog.log("FireLink", "firebase config error " + e.getMessage());
                }
                finally {
                    if (linksListener != null) {
                        configRef.removeEventListener(linksListener);
                    }
                }

            }
        };

        // Going through FireUserManager starts an anonymous sign-in if needed before anything is
        // read.
        FireUserManager.INSTANCE.getUser(user -> FirebaseLinks.this.onUserReady(user));
    }

    public interface LinksCallback {
        void downloadedLinks(List<Link> links);
    }

}
