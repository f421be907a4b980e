/*
 * Stands in for the app's two servers, which can't be had here:
 * - the GraphQL backend at BaseUrls.baseUrl + "/graphql" (reached through ApiClients, Apollo 2.5.14),
 * - the wallet REST API at BaseUrls.uawApiUrl + "/boredbutton/..." (HttpRequests.sendJson),
 *   whose withdrawals move the shadow wallet's coins on the chain stand-in (ChainNode, served
 *   here at "/unite" and "/base").
 * One user, in-memory state that the mutations change, on 127.0.0.1 only. Each operation is
 * answered from the root fields of the query it sends, shaped by that query's selection sets,
 * in the forms the app reads: instants with milliseconds, lottery weeks numbered from Sunday as
 * the phone's calendar numbers them, and gold valued as the gift-card tiers pay it.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Runs one local HTTP server whose contexts answer GraphQL posts, wallet REST posts, a fixed PNG
 * for every image path and the two chain paths, all on one daemon thread, so requests and the
 * credit calls (queued on the same executor) never overlap. A GraphQL request is parsed by Doc
 * into its root fields, each is answered by resolve from the in-memory state and trimmed by
 * project to the fields the query selected, under the aliases it used. Before each root field,
 * resolve compares the server clock's UTC date with the stored day and, when it has moved (as
 * after passDays), clears the day's milestones, ads, scratches and ad bonuses. Gold and tokens are
 * shared by every reward path: chests add gold only when opened, spins and redemptions take from
 * it, and a milestone counts only after startNewMilestoneWindow opens its window.
 */
public final class BackendStandIn {
    // Daily milestones: seconds of play each needs and the gold its chest holds.
    private static final int[] MILESTONE_SECONDS = {300, 900, 1800};
    private static final int[] MILESTONE_GOLD = {10, 25, 50};
    private static final int VAULT_MILESTONES = 10, VAULT_REWARD = 1000, SCRATCH_LIMIT = 3, GOLD_PER_FACTOR = 10;
    private static final int[] STREAK_TOKENS = {1, 1, 2, 1, 1, 2, 3};
    // Scratch card cells (currency, amount; null is a miss), rotated by the day of the year.
    private static final Object[][] CELLS = {{"GOLD", 10}, {null, 0}, {"TOKEN", 2}, {"GOLD", 25}, {null, 0},
            {"TICKET", 1}, {"GOLD", 5}, {null, 0}, {"TOKEN", 1}};
    private static final String[] GAMES = {"G72", "G113", "G123", "G127", "G122", "G154", "G160", "G158",
            "G157", "G164", "G170", "G171"};
    private static final String[] BOTS = {"Alex", "Sam", "Maria", "Chen", "Lea", "Omar", "Yuki", "Ivan", "Nora"};
    private static final String[][] GIFTCARDS = {{"amazon-us", "Amazon"}, {"googleplay-us", "Google Play"}, {"visa-us", "Visa Prepaid"}};
    private static final int[][] TIERS = {{5000, 5}, {10000, 10}, {25000, 25}};
    private static final String[] TIER_NAMES = {"Bronze", "Silver", "Gold"};
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private final HttpServer server;
    private Clock clock = Clock.systemUTC();
    private final String userId = uuid("user");
    private final String createdAt;
    private int ids;
    private String deviceId, username = "Player", avatar = "1", referrerUrl, userType = "REGULAR", profileModified;
    private boolean notificationsEnabled;
    private double gold, tokens;
    private LocalDate day;
    private final List<Map<String, Object>> doneToday = new ArrayList<>(), chests = new ArrayList<>();
    private Map<String, Object> progress;
    private int milestonesDone, adsToday, scratchesToday, spins;
    private final String[] scratchedAt = new String[CELLS.length];
    private final Set<String> bonusesClaimed = new HashSet<>(), claimed = new HashSet<>();
    private LocalDate lastPresence;
    private int streak;
    private String streakId;
    private final Set<LocalDate> presence = new TreeSet<>();
    private final Map<String, Integer> tickets = new HashMap<>(), weekStars = new HashMap<>();
    private final Map<String, Map<String, Object>> achievements = new LinkedHashMap<>(), boards = new HashMap<>();
    private final Map<String, String> wallets = new HashMap<>();
    /** The two chains' balances; tests and runs deposit to addresses on it. */
    public final ChainNode chain = new ChainNode();
    private final Instant vaultExpiry;
    /** Whether rewards are offered to this user (the operator turns them off, e.g. by region). */
    public volatile boolean rewardsEnabled = true;

    private BackendStandIn() throws IOException {
        createdAt = now();
        vaultExpiry = Instant.now(clock).truncatedTo(ChronoUnit.SECONDS).plus(7, ChronoUnit.DAYS);
        day = today();
        tickets.put(weekKey(day.minusWeeks(1)), 3); // last week's ticket, drawn like any other
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/graphql", x -> send(x, graphql(x).toString(), "application/json"));
        server.createContext("/boredbutton/", x -> send(x, wallet(x).toString(), "application/json"));
        server.createContext("/images/", x -> send(x, PNG, "image/png"));
        server.createContext("/" + ChainNode.UNITE, chain);
        server.createContext("/" + ChainNode.BASE, chain);
        // One thread answers every request, so the state needs no locking.
        server.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts a stand-in with fresh state on a free port of 127.0.0.1. */
    public static BackendStandIn start() throws IOException {
        return new BackendStandIn();
    }

    /** Base URL for both BaseUrls.baseUrl and BaseUrls.uawApiUrl; the chains are at url() + "/unite" and "/base". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Moves this server's clock by whole days, as when the user comes back days later. */
    public void passDays(int days) {
        clock = Clock.offset(clock, java.time.Duration.ofDays(days));
    }

    /** Credits gold to the user, as the operator's support does. */
    public void credit(double amount) {
        server.getExecutor().execute(() -> gold += amount);
    }

    /** Credits wheel tokens to the user, as the operator's support does. */
    public void creditTokens(double amount) {
        server.getExecutor().execute(() -> tokens += amount);
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start().url());
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    static void send(HttpExchange x, Object body, String type) throws IOException {
        byte[] bytes = body instanceof byte[] ? (byte[]) body : String.valueOf(body).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JSONObject body(HttpExchange x) throws IOException, JSONException {
        String s = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return s.isBlank() ? new JSONObject() : new JSONObject(s);
    }

    private JSONObject graphql(HttpExchange x) {
        JSONObject out = new JSONObject();
        try {
            try {
                String header = x.getRequestHeaders().getFirst("X-BORED-BUTTON-DEVICE-ID");
                if (header != null) deviceId = header;
                JSONObject request = body(x);
                // Without the document (an automatic persisted query) Apollo resends it on this error.
                if (!request.has("query")) throw new IllegalStateException("PersistedQueryNotFound");
                // The document is cut at its first opening brace, so the operation header is
                // skipped: variable default values are never applied (an omitted variable reads as
                // null) and operationName is not used. A GraphQL server applies declared defaults
                // and picks the named operation among several.
                Doc doc = new Doc(request.getString("query"), request.optJSONObject("variables"));
                JSONObject data = new JSONObject();
                // A root __typename or introspection field such as __schema reaches resolve and
                // fails as an unknown field, unlike a GraphQL server, which answers both on the
                // query root.
                for (Field f : doc.operation()) data.put(f.key, project(resolve(f.name, f.args), f.sel));
                out.put("data", data);
            } catch (RuntimeException | JSONException | IOException e) {
                // Any failure replaces the whole response with null data and one message, so the
                // other root fields of the same query are lost too.
                out.put("data", JSONObject.NULL).put("errors", new JSONArray().put(new JSONObject().put("message", String.valueOf(e.getMessage()))));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    // Wallet REST API: every call posts {"userId": ...} and gets {"status", "message", "data"}.
    private JSONObject wallet(HttpExchange x) {
        try {
            String path = x.getRequestURI().getPath().substring("/boredbutton/".length());
            JSONObject in = body(x), out = new JSONObject(), data = new JSONObject();
            String user = in.optString("userId", "");
            boolean ok = !user.isEmpty();
            String message = ok ? "" : "userId is required";
            if (ok) switch (path) {
                case "login": message = "Welcome " + user; break;
                case "queryCoinbaseUserShadowWalletBalance": data.put("shadowWallet", address(user)); break;
                case "bindCoinbaseWallet": wallets.put(user, in.getString("wallet")); data.put("wallet", in.getString("wallet")); break;
                case "unbindCoinbaseWallet": wallets.remove(user); break;
                case "queryBindCoinbaseWallet":
                    ok = wallets.containsKey(user);
                    if (ok) data.put("wallet", wallets.get(user)); else message = "No wallet bound";
                    break;
                case "withdrawUnite": case "withdrawBaseUnite":
                    // On success the shadow wallet's whole balance on that chain goes to the
                    // bound wallet, and the message is the transaction hash.
                    ok = wallets.containsKey(user);
                    if (ok) chain.moveAll(path.equals("withdrawUnite") ? ChainNode.UNITE : ChainNode.BASE, address(user), wallets.get(user));
                    message = ok ? address(path + user + (++ids)) + address(user + ids).substring(2, 26) : "No wallet bound";
                    break;
                default: ok = false; message = "Unknown path " + path;
            }
            return out.put("status", ok).put("message", message).put("data", data);
        } catch (JSONException | IOException e) {
            try {
                return new JSONObject().put("status", false).put("message", String.valueOf(e.getMessage()));
            } catch (JSONException never) {
                throw new IllegalStateException(never);
            }
        }
    }

    private static String address(String seed) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder("0x");
            for (int i = 0; i < 20; i++) s.append(String.format("%02x", h[i]));
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- GraphQL documents: the operation's fields, arguments and selection sets ----

    private static final class Field {
        String key, name;
        final Map<String, Object> args = new HashMap<>();
        List<Field> sel;
    }

    private static final class Doc {
        final String s;
        final JSONObject vars;
        int i;

        Doc(String s, JSONObject vars) {
            this.s = s;
            this.vars = vars == null ? new JSONObject() : vars;
        }

        boolean eat(char c) {
            skip();
            if (i < s.length() && s.charAt(i) == c) {
                i++;
                return true;
            }
            return false;
        }

        /**
         * Only whitespace and commas are skipped; a # comment in the document is read as tokens
         * and fails to parse, while the GraphQL grammar ignores comments.
         */
        void skip() {
            while (i < s.length() && (Character.isWhitespace(s.charAt(i)) || s.charAt(i) == ',')) i++;
        }

        String word() {
            skip();
            int start = i;
            while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || "_-.+".indexOf(s.charAt(i)) >= 0)) i++;
            if (start == i) throw new IllegalArgumentException("Syntax error at " + i);
            return s.substring(start, i);
        }

        List<Field> operation() {
            i = s.indexOf('{') + 1; // after "query Name($variable: Type)"
            if (i == 0) throw new IllegalArgumentException("No selection set");
            return selection();
        }

        List<Field> selection() {
            List<Field> fields = new ArrayList<>();
            while (!eat('}')) {
                Field f = new Field();
                // Fragment spreads and inline fragments are not expanded: since dots are word
                // characters, "...Name" is read as a field of that name, which fails at the root
                // and is null below it. A directive such as @include stops parsing with a syntax
                // error, because @ is not a word character.
                f.key = f.name = word();
                if (eat(':')) f.name = word();
                if (eat('(')) while (!eat(')')) {
                    String name = word();
                    eat(':');
                    f.args.put(name, value());
                }
                if (eat('{')) f.sel = selection();
                fields.add(f);
            }
            return fields;
        }

        Object value() {
            if (eat('$')) {
                Object v = vars.opt(word());
                return v == JSONObject.NULL ? null : v;
            }
            // Escapes are not decoded: the string ends at the next quote even when a backslash
            // precedes it, whereas GraphQL reads \" as a quote inside the string.
            if (eat('"')) {
                int start = i;
                i = s.indexOf('"', start) + 1;
                return s.substring(start, i - 1);
            }
            if (eat('[')) {
                List<Object> list = new ArrayList<>();
                while (!eat(']')) list.add(value());
                return list;
            }
            String w = word();
            if (w.equals("true") || w.equals("false")) return Boolean.valueOf(w);
            if (w.equals("null")) return null;
            // A bare enum value ending in a digit, such as LEVEL2, is parsed as a number here and
            // fails; GraphQL reads it as an enum name. A word ending in a letter stays a plain
            // string, so enums like PLAYPASS pass through unchanged.
            return Character.isDigit(w.charAt(w.length() - 1)) ? new BigDecimal(w) : w;
        }
    }

    // Keeps only the selected fields (by alias), recursively; unselected values go out whole.
    private static Object project(Object v, List<Field> sel) throws JSONException {
        if (v == null) return JSONObject.NULL;
        if (v instanceof List) {
            JSONArray a = new JSONArray();
            for (Object o : (List<?>) v) a.put(project(o, sel));
            return a;
        }
        if (v instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) v;
            JSONObject o = new JSONObject();
            if (sel == null) for (Map.Entry<?, ?> e : m.entrySet()) o.put(String.valueOf(e.getKey()), project(e.getValue(), null));
            else for (Field f : sel) o.put(f.key, project(m.get(f.name), f.sel));
            return o;
        }
        return v;
    }

    // ---- Resolvers ----

    private Object resolve(String field, Map<String, Object> a) {
        if (!today().equals(day)) newDay();
        switch (field) {
            case "getMyBalance": return obj("Balance", "availableGold", gold, "pendingGold", 0.0, "pendingTaki", 0.0, "wheelToken", tokens);
            case "getMyTiers": return tiers();
            case "getGiftcard": return giftcard(giftcardIndex(str(a, "id"), "id"));
            case "redeemGoldToGiftcard": return redeem(a);
            case "getMarketPrice": return marketPrice(a);
            case "getRewardConfig": return obj("RewardConfig", "enabled", rewardsEnabled, "name", "default", "streaksEnabled", true, "windowLength", 24);
            case "setUserType": return userType = str(a, "userType");
            case "me": return user();
            case "updateProfile": return updateProfile(a);
            case "updateNotificationPermission": return notificationPermission(Boolean.TRUE.equals(a.get("enabled")));
            case "getMyMilestoneProgress": return progress;
            case "getMyDailyMilestoneProgress": return dailyMilestones();
            case "startNewMilestoneWindow": return startWindow();
            case "recordPlayingTime": return recordPlayingTime(num(a, "playingTime"));
            case "completeCurrentMilestone": return completeMilestone();
            case "getMyChests": return chests;
            case "openChest": return openChest(str(a, "id"));
            case "getMyPlayThroughBonus": return vault();
            case "recordAdImpression": return adImpression(a);
            case "getMilestoneAdBonusMeterConfig": return obj("MilestoneAdBonusMeterConfig", "id", uuid("meter"), "meterConfig", meterConfig());
            case "isBonusClaimable": return bonusClaimable(str(a, "bonusName"));
            case "claimBonus": return claimBonus(str(a, "bonusName"));
            case "getMyLatestStreak": return latestStreak();
            case "reportStreakPresence": return streakPresence();
            case "recoverMyLatestStreak": return recoverStreak();
            case "getMyCurrentCalendarPresence": return calendar();
            case "getMyAvailableWheels": return wheels();
            case "spinWheel": return spinWheel(str(a, "wheelId"));
            case "getMyDailyCaltefen": return caltefen();
            case "scratchCellOfMyDailyCaltefen": return scratch(num(a, "cellIndex"), str(a, "dailyCaltefenId"));
            case "getWeeklyGameObjectives": return weeklyObjectives();
            case "getCurrentWeekAchievements": return weekAchievements();
            case "reportScore": return reportScore(str(a, "gameId"), num(a, "score"));
            case "getMyLeaderboard": return leaderboard(num(a, "week"), num(a, "year"));
            case "getLeaderboardRewardConfig": return obj("LeaderboardRewardConfig", "id", uuid("leaderboard-rewards"),
                    "rewardConfig", leaderboardRewards(), "week", today().get(IsoFields.WEEK_OF_WEEK_BASED_YEAR), "year", today().get(IsoFields.WEEK_BASED_YEAR));
            case "claimLeaderboardReward": return claimLeaderboard(str(a, "leaderboardId"));
            case "getMyLotteryTicket": return ticket();
            case "getNextLotteryPrizes": return obj("NextLotteryPrizes", "date", drawing(today()), "prizes", prizes());
            case "getMyPreviousWeeksWinnings": return winnings(num(a, "nbWeeks"));
            case "claimPrize": return claimPrize(str(a, "id"), str(a, "email"));
            default: throw new IllegalArgumentException("Cannot query field \"" + field + "\"");
        }
    }

    private void newDay() {
        day = today();
        doneToday.clear();
        progress = null;
        adsToday = scratchesToday = 0;
        java.util.Arrays.fill(scratchedAt, null);
        bonusesClaimed.removeIf(b -> b.startsWith("ad_bonus_"));
    }

    // Gift cards: tiers of gold, each tier offering every card; redeeming spends the gold.
    private List<Object> tiers() {
        List<Object> list = new ArrayList<>();
        for (int t = 0; t < TIERS.length; t++) {
            List<Object> cards = new ArrayList<>();
            for (int g = 0; g < GIFTCARDS.length; g++) cards.add(giftcard(g));
            list.add(obj("Tier", "amountGold", (double) TIERS[t][0], "amountLocalCurrency", (double) TIERS[t][1], "giftcards", cards,
                    "id", uuid("tier-" + t), "name", TIER_NAMES[t], "region", obj("Region", "country", "US")));
        }
        return list;
    }

    private Map<String, Object> giftcard(int g) {
        String pid = GIFTCARDS[g][0];
        List<Object> skus = new ArrayList<>();
        for (int[] t : TIERS) skus.add(obj(null, "sku", pid + "-" + t[1], "amount", t[1], "amountGold", t[0], "currencyCode", "USD"));
        return obj("Giftcard", "brandName", GIFTCARDS[g][1], "category", "Shopping", "countries", List.of("US"), "currencyCodes", List.of("USD"),
                "disclosure", GIFTCARDS[g][1] + " is not a sponsor of this reward.", "id", uuid("giftcard-" + pid),
                "images", List.of(url() + "/images/" + pid + ".png"), "name", GIFTCARDS[g][1] + " US", "productId", pid,
                "shortDescription", GIFTCARDS[g][1] + " gift card, sent by email", "skus", skus);
    }

    private int giftcardIndex(String key, String what) {
        for (int g = 0; g < GIFTCARDS.length; g++)
            if (GIFTCARDS[g][0].equals(key) || uuid("giftcard-" + GIFTCARDS[g][0]).equals(key)) return g;
        throw new IllegalArgumentException("No gift card with " + what + " " + key);
    }

    private Object redeem(Map<String, Object> a) {
        giftcardIndex(str(a, "productId"), "productId");
        double amount = a.get("gold") == null ? 0 : num(a, "gold");
        boolean tier = false;
        for (int[] t : TIERS) tier |= t[0] == amount;
        if (!tier) throw new IllegalArgumentException("Gold must be a tier amount");
        if (amount > gold) throw new IllegalStateException("Not enough gold");
        email(str(a, "email"));
        gold -= amount;
        return obj("GiftcardOrder", "id", id());
    }

    private static void email(String email) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new IllegalArgumentException("Invalid EmailAddress " + email);
    }

    // TAKI price per requested currency, and gold per TAKI: 1,000 gold is worth $1, as in the tiers.
    private Object marketPrice(Map<String, Object> a) {
        if (!"TAKI".equals(str(a, "symbol"))) throw new IllegalArgumentException("Unknown symbol " + str(a, "symbol"));
        Map<String, Object> prices = new LinkedHashMap<>();
        for (Object c : (List<?>) a.get("currencies")) prices.put(String.valueOf(c).toLowerCase(Locale.ROOT), 0.1);
        prices.put("GOLD", 100);
        return prices;
    }

    private Map<String, Object> user() {
        int exp = milestonesDone * 100;
        return obj("User", "dateOfBirth", null, "deviceId", deviceId, "email", null, "firstName", null, "id", userId,
                "language", "English", "lastName", null, "publicWalletAddress", wallets.get(userId), "roles", List.of("USER"),
                "status", "Active", "timezone", "UTC", "tosAcceptedAt", createdAt, "username", username, "referrerUrl", referrerUrl,
                "notificationPermission", notificationsEnabled, "userType", userType,
                "profile", obj("Profile", "avatar", avatar, "createdAt", createdAt, "exp", exp, "level", 1 + exp / 1000,
                        "modifiedAt", profileModified == null ? createdAt : profileModified, "userId", userId));
    }

    private Object updateProfile(Map<String, Object> a) {
        avatar = str(a, "avatar");
        username = str(a, "username");
        if (a.get("referrerUrl") != null) referrerUrl = str(a, "referrerUrl");
        profileModified = now();
        return user();
    }

    private Object notificationPermission(boolean enabled) {
        notificationsEnabled = enabled;
        return obj("UserSetting", "name", "notificationPermission", "userId", userId, "value", enabled);
    }

    // Milestones: one window a day (until UTC midnight); play time fills the current milestone,
    // completing it gives a chest, then the next milestone's window can start. A new window is
    // Initial until its first play time arrives.
    private boolean windowOpen() {
        return progress != null && !"Completed".equals(progress.get("status"));
    }

    private Map<String, Object> milestone(int k, String status) {
        return obj("MilestoneProgress", "id", null, "milestoneId", uuid("milestone-" + k), "name", "Milestone " + (k + 1), "order", k + 1,
                "playTime", 0, "points", 0, "status", status, "targetTime", MILESTONE_SECONDS[k], "targetPoints", 0,
                "userId", userId, "lastTick", null, "windowStart", null, "windowEnd", null);
    }

    private List<Object> dailyMilestones() {
        List<Object> list = new ArrayList<>(doneToday);
        if (windowOpen()) list.add(progress);
        for (int k = list.size(); k < MILESTONE_SECONDS.length; k++) list.add(milestone(k, "Initial"));
        return list;
    }

    private Object startWindow() {
        if (!windowOpen() && doneToday.size() < MILESTONE_SECONDS.length) {
            progress = milestone(doneToday.size(), "Initial");
            progress.put("id", id());
            progress.put("windowStart", now());
            progress.put("windowEnd", startOf(day.plusDays(1)));
        }
        return progress;
    }

    private Object recordPlayingTime(int seconds) {
        boolean open = windowOpen();
        if (open) {
            progress.put("playTime", (int) progress.get("playTime") + seconds);
            progress.put("status", "InProgress");
            progress.put("lastTick", now());
        }
        return obj("PlayingTimeRecord", "canBeStarted", !open && doneToday.size() < MILESTONE_SECONDS.length, "milestoneProgress", progress);
    }

    private Object completeMilestone() {
        if (!windowOpen() || (int) progress.get("playTime") < (int) progress.get("targetTime"))
            throw new IllegalStateException("No milestone reached");
        progress.put("status", "Completed");
        doneToday.add(progress);
        int k = (int) progress.get("order") - 1;
        // The monthly calendar's boost raises the chest; Play Pass users get twice the gold.
        double boost = boost();
        int reward = (int) Math.round(MILESTONE_GOLD[k] * boost * ("PLAYPASS".equals(userType) ? 2 : 1));
        chests.add(obj("Chest", "goldReward", reward, "id", id(), "metadata", obj(null, "milestone", progress.get("name"), "boost", boost),
                "milestoneProgressId", progress.get("id"), "rewardBoxId", uuid("box-" + k), "userId", userId));
        if (++milestonesDone == VAULT_MILESTONES && Instant.now(clock).isBefore(vaultExpiry)) gold += VAULT_REWARD;
        return progress;
    }

    private Object openChest(String id) {
        for (Map<String, Object> c : chests) {
            if (!c.get("id").equals(id)) continue;
            chests.remove(c);
            gold += (int) c.get("goldReward");
            return obj("Transaction", "amountTo", (double) (int) c.get("goldReward"), "createdAt", now(), "id", id(),
                    "metadata", c.get("metadata"), "transactionType", "Deposit", "userBoxId", id, "userId", userId);
        }
        throw new IllegalArgumentException("No chest " + id);
    }

    // Cash vault: its reward is paid once enough milestones are completed before it expires.
    private Object vault() {
        String status = milestonesDone >= VAULT_MILESTONES ? "SUCCESS" : Instant.now(clock).isAfter(vaultExpiry) ? "FAILED" : "PENDING";
        return obj("PlayThroughBonus", "userId", userId, "reward", VAULT_REWARD, "status", status, "expiration", INSTANT.format(vaultExpiry),
                "targetMilestones", VAULT_MILESTONES, "playThroughBonusId", uuid("cash-vault"),
                "nbMilestones", Math.min(milestonesDone, VAULT_MILESTONES), "name", "Cash Vault");
    }

    // Ads: each impression counts towards today's ad bonuses and adds a point to the open milestone.
    private Object adImpression(Map<String, Object> a) {
        adsToday++;
        if (windowOpen()) progress.put("points", (int) progress.get("points") + 1);
        return obj("AdImpression", "id", id(), "productId", str(a, "productId"), "trackingUrl", null,
                "metadata", a.get("metadata"), "payout", a.get("payout") == null ? 0 : a.get("payout"));
    }

    private static List<Object> meterConfig() {
        return List.of(obj(null, "amount", 3, "bonusName", "ad_bonus_3"), obj(null, "amount", 6, "bonusName", "ad_bonus_6"));
    }

    // Bonuses: the welcome free spin once ever, the ad bonuses once a day after that many ads.
    private boolean bonusClaimable(String name) {
        if (bonusesClaimed.contains(name)) return false;
        if (name.equals("free_spin_welcome")) return true;
        for (Object o : meterConfig()) {
            Map<?, ?> m = (Map<?, ?>) o;
            if (m.get("bonusName").equals(name)) return adsToday >= (int) m.get("amount");
        }
        return false;
    }

    private Object claimBonus(String name) {
        if (!bonusClaimable(name)) throw new IllegalStateException("Bonus " + name + " is not claimable");
        bonusesClaimed.add(name);
        Map<String, Object> metadata;
        if (name.equals("free_spin_welcome")) {
            Map<?, ?> slice = pickSlice(0, true);
            double factor = ((Number) slice.get("multiplier")).doubleValue();
            metadata = obj(null, "goldReward", factor * GOLD_PER_FACTOR, "goldFactor", factor);
        } else {
            metadata = obj(null, "goldReward", 5.0 * Integer.parseInt(name.substring("ad_bonus_".length())));
        }
        gold += ((Number) metadata.get("goldReward")).doubleValue();
        return obj("UserBonus", "id", id(), "bonusId", uuid("bonus-" + name), "userId", userId, "metadata", metadata, "status", "SUCCESS");
    }

    // Streak: one presence a day; consecutive days extend it and pay that day's wheel tokens
    // (7-day cycle). Missing exactly one day can be recovered.
    private String streakStatus() {
        return lastPresence.isBefore(today().minusDays(1)) ? "Terminated" : "Active";
    }

    private Object latestStreak() {
        if (lastPresence == null) return null;
        int cycleDay = (streak - 1) % STREAK_TOKENS.length + 1;
        List<Object> milestones = new ArrayList<>();
        for (int k = 1; k <= STREAK_TOKENS.length; k++)
            milestones.add(obj("StreakMilestone", "date", k <= cycleDay ? startOf(lastPresence.minusDays(cycleDay - k)) : null,
                    "target", k, "tokens", STREAK_TOKENS[k - 1]));
        return obj("Streak", "canBeRecovered", lastPresence.equals(today().minusDays(2)), "maxTarget", STREAK_TOKENS.length,
                "milestones", milestones, "sequenceLength", streak, "status", streakStatus());
    }

    private Object streakPresence() {
        LocalDate today = today();
        boolean extended = !today.equals(lastPresence);
        int earned = 0;
        if (extended) {
            if (lastPresence == null || lastPresence.isBefore(today.minusDays(1))) {
                streak = 0;
                streakId = id();
            }
            streak++;
            lastPresence = today;
            presence.add(today);
            earned = STREAK_TOKENS[(streak - 1) % STREAK_TOKENS.length];
            tokens += earned;
        }
        return obj("StreakPresence", "extended", extended, "nbTokens", earned, "streak", obj("Streak", "id", streakId, "userId", userId,
                "status", streakStatus(), "sequenceLength", streak, "lastTimestamp", startOf(lastPresence)));
    }

    private Object recoverStreak() {
        boolean recoverable = lastPresence != null && lastPresence.equals(today().minusDays(2));
        if (recoverable) {
            lastPresence = lastPresence.plusDays(1);
            streak++;
        }
        return obj("StreakRecovery", "recovered", recoverable);
    }

    // Monthly calendar: the days present this month; a count on a milestone's target boosts chests.
    private Object calendar() {
        List<Object> days = new ArrayList<>();
        LocalDate today = today();
        for (LocalDate d : presence) if (d.getMonth() == today.getMonth() && d.getYear() == today.getYear()) days.add(d.getDayOfMonth());
        return obj("CalendarPresence", "year", today.getYear(), "month", today.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                "count", days.size(), "days", days, "milestones", calendarMilestones());
    }

    private static List<Object> calendarMilestones() {
        List<Object> list = new ArrayList<>();
        int[] targets = {3, 7, 14, 21, 25};
        double[] boosts = {1.1, 1.2, 1.3, 1.5, 2.0};
        for (int i = 0; i < targets.length; i++) list.add(obj("CalendarMilestone", "target", targets[i], "bonusType", "BOOST", "amount", boosts[i]));
        return list;
    }

    private double boost() {
        double boost = 1;
        int count = ((List<?>) ((Map<?, ?>) calendar()).get("days")).size();
        for (Object o : calendarMilestones()) {
            Map<?, ?> m = (Map<?, ?>) o;
            if (count == (int) m.get("target")) boost = (double) m.get("amount");
        }
        return boost;
    }

    // Wheels: a spin costs the wheel's tokens and pays the next slice in turn; a multiplier
    // slice pays multiplier x 10 gold, a token slice pays tokens.
    private static List<Object> payout(int wheel) {
        Object[][] slices = wheel == 0 ? new Object[][]{{2, "multiplier", 0.5}, {1, "multiplier", 1}, {1, "multiplier", 10}, {1, "tokens", 10}, {1, "multiplier", 0}}
                : wheel == 1 ? new Object[][]{{2, "multiplier", 1}, {1, "multiplier", 10}, {1, "multiplier", 30}, {1, "multiplier", 100}, {1, "multiplier", 0}}
                : new Object[][]{{2, "multiplier", 10}, {2, "multiplier", 30}, {1, "multiplier", 100}, {1, "tokens", 10}};
        List<Object> list = new ArrayList<>();
        for (Object[] s : slices) list.add(obj(null, "value", obj(null, "slice", s[0], s[1], s[2])));
        return list;
    }

    private static final int[] WHEEL_TOKENS = {1, 3, 5};

    private List<Object> wheels() {
        List<Object> list = new ArrayList<>();
        for (int w = 0; w < WHEEL_TOKENS.length; w++)
            list.add(obj("Wheel", "id", uuid("wheel-" + w), "payout", payout(w), "requiredTokens", WHEEL_TOKENS[w]));
        return list;
    }

    private Map<?, ?> pickSlice(int wheel, boolean goldOnly) {
        List<Map<?, ?>> slices = new ArrayList<>();
        for (Object o : payout(wheel)) {
            Map<?, ?> value = (Map<?, ?>) ((Map<?, ?>) o).get("value");
            if (goldOnly && !value.containsKey("multiplier")) continue;
            for (int n = 0; n < (int) value.get("slice"); n++) slices.add(value);
        }
        return slices.get(spins++ % slices.size());
    }

    private Object spinWheel(String wheelId) {
        int w = 0;
        while (w < WHEEL_TOKENS.length && !uuid("wheel-" + w).equals(wheelId)) w++;
        if (w == WHEEL_TOKENS.length) throw new IllegalArgumentException("No wheel " + wheelId);
        if (tokens < WHEEL_TOKENS[w]) throw new IllegalStateException("Not enough wheel tokens");
        tokens -= WHEEL_TOKENS[w];
        Map<?, ?> slice = pickSlice(w, false);
        Number factor = (Number) slice.get("multiplier");
        double goldReward = factor == null ? 0 : factor.doubleValue() * GOLD_PER_FACTOR;
        int tokenReward = slice.containsKey("tokens") ? (int) slice.get("tokens") : 0;
        gold += goldReward;
        tokens += tokenReward;
        return obj("WheelSpin", "goldFactor", factor, "goldReward", goldReward, "id", id(), "tokenReward", tokenReward,
                "tokens", WHEEL_TOKENS[w], "transactionId", factor == null ? null : id(), "userId", userId, "wheelId", wheelId);
    }

    // Daily scratch card: a 3x3 grid, three scratches a day; a scratched cell pays its reward, and
    // the card's rewards are the prizes its cells hold.
    private String caltefenId() {
        return "caltefen-" + day;
    }

    private Object[] cell(int position) {
        return CELLS[(position + day.getDayOfYear()) % CELLS.length];
    }

    private Object caltefen() {
        List<Object> grid = new ArrayList<>(), rewards = new ArrayList<>();
        for (int p = 0; p < CELLS.length; p++) {
            Object[] c = cell(p);
            boolean open = scratchedAt[p] != null;
            if (c[0] != null) rewards.add(obj("CaltefenReward", "type", c[0], "value", c[1]));
            grid.add(obj("CaltefenCell", "createdAt", startOf(day), "id", caltefenId() + "-" + p, "modifiedAt", scratchedAt[p], "position", p,
                    "rewardAmount", open && c[0] != null ? c[1] : null, "rewardType", open ? c[0] : null,
                    "status", !open ? "UNKNOWN" : c[0] == null ? "MISS" : "REWARD"));
        }
        int remaining = SCRATCH_LIMIT - scratchesToday;
        return obj("DailyCaltefen", "dailyScratchLimit", SCRATCH_LIMIT, "gridColumns", 3, "gridRows", 3, "id", caltefenId(),
                "scratchesRemaining", remaining, "scratchesToday", scratchesToday, "status", remaining == 0 ? "COMPLETED" : "ACTIVE",
                "totalCells", CELLS.length, "gridData", grid, "rewards", rewards);
    }

    private Object scratch(int position, String id) {
        if (!caltefenId().equals(id)) throw new IllegalArgumentException("No daily caltefen " + id);
        if (scratchesToday >= SCRATCH_LIMIT) throw new IllegalStateException("No scratches left today");
        if (position < 0 || position >= CELLS.length || scratchedAt[position] != null) throw new IllegalArgumentException("Cell " + position + " can't be scratched");
        scratchesToday++;
        scratchedAt[position] = now();
        Object[] c = cell(position);
        int amount = (Integer) c[1];
        if ("GOLD".equals(c[0])) gold += amount;
        else if ("TOKEN".equals(c[0])) tokens += amount;
        else if ("TICKET".equals(c[0])) tickets.merge(weekKey(today()), amount, Integer::sum);
        return caltefen();
    }

    // Game of the day: one game per day of the ISO week, rotating through the bundled games.
    // Reported scores reach stars; stars make the weekly leaderboard score.
    private List<Object> weeklyObjectives() {
        LocalDate monday = today().with(DayOfWeek.MONDAY);
        int week = monday.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR), year = monday.get(IsoFields.WEEK_BASED_YEAR);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate d = monday.plusDays(i);
            String game = GAMES[(i + week) % GAMES.length];
            list.add(obj("WeeklyGameObjective", "id", uuid("objective-" + weekKey(d) + "-" + i), "gameId", uuid("game-" + game), "name", game,
                    "year", year, "week", week, "day", d.getDayOfWeek().name(), "description", "Score 100, 500 and 1000 points to earn 1, 2 and 3 stars",
                    "startDate", startOf(d), "endDate", startOf(d.plusDays(1)), "objectives", objectives(null)));
        }
        return list;
    }

    private static List<Object> objectives(Integer highScore) {
        List<Object> list = new ArrayList<>();
        int[] targets = {100, 500, 1000};
        for (int s = 0; s < targets.length; s++)
            list.add(obj("Objective", "stars", s + 1, "target", targets[s], "completed", highScore != null && highScore >= targets[s]));
        return list;
    }

    private List<Object> weekAchievements() {
        List<Object> list = new ArrayList<>();
        String prefix = weekKey(today()) + "/";
        achievements.forEach((key, value) -> {
            if (key.startsWith(prefix)) list.add(value);
        });
        return list;
    }

    private Object reportScore(String gameId, int score) {
        Map<?, ?> objective = null;
        for (Object o : weeklyObjectives()) if (((Map<?, ?>) o).get("gameId").equals(gameId)) objective = (Map<?, ?>) o;
        if (objective == null) throw new IllegalArgumentException("Game " + gameId + " has no objective this week");
        String week = weekKey(today());
        Map<String, Object> achievement = achievements.computeIfAbsent(week + "/" + gameId, k -> obj("Achievement", "id", id(), "userId", userId,
                "weeklyGameObjectiveId", null, "gameId", gameId, "name", null, "highScore", 0, "stars", 0, "objectives", null));
        int high = Math.max(score, (int) achievement.get("highScore")), stars = 0;
        for (Object o : objectives(high)) if ((boolean) ((Map<?, ?>) o).get("completed")) stars++;
        int gained = stars - (int) achievement.get("stars");
        weekStars.merge(week, gained, Integer::sum);
        achievement.putAll(obj("Achievement", "weeklyGameObjectiveId", objective.get("id"), "name", objective.get("name"),
                "highScore", high, "stars", stars, "objectives", objectives(high)));
        return obj("ScoreReport", "starsGained", gained, "achievement", achievement);
    }

    // Weekly leaderboard: the user's stars against players whose scores follow from their name
    // and the week; a finished week's rank pays lottery tickets once.
    private Map<String, Object> leaderboard(int week, int year) {
        String key = year + "-W" + week;
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(obj(null, "id", userId, "name", username, "score", weekStars.getOrDefault(key, 0)));
        for (String bot : BOTS) rows.add(obj(null, "id", uuid("player-" + bot), "name", bot, "score", Math.floorMod((bot + key).hashCode(), 20)));
        rows.sort((x, y) -> (int) y.get("score") - (int) x.get("score"));
        int rank = 0;
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("rank", i + 1);
            if (rows.get(i).get("id").equals(userId)) rank = i + 1;
        }
        LocalDate now = today();
        boolean over = year * 100 + week < now.get(IsoFields.WEEK_BASED_YEAR) * 100 + now.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
        String id = uuid("leaderboard-" + key);
        Map<String, Object> board = obj("Leaderboard", "id", id, "opponents", rows, "week", week, "year", year, "rank", rank,
                "status", !over ? "IN_PROGRESS" : claimed.contains(id) ? "REWARD_CLAIMED" : "REWARD_UNCLAIMED");
        boards.put(id, board);
        return board;
    }

    private static List<Object> leaderboardRewards() {
        return List.of(obj(null, "minPosition", 1, "maxPosition", 1, "reward", obj(null, "lotteryTickets", 10)),
                obj(null, "minPosition", 2, "maxPosition", 3, "reward", obj(null, "lotteryTickets", 5)),
                obj(null, "minPosition", 4, "maxPosition", 10, "reward", obj(null, "lotteryTickets", 2)));
    }

    private Object claimLeaderboard(String id) {
        Map<String, Object> board = boards.get(id);
        if (board == null) throw new IllegalArgumentException("No leaderboard " + id);
        board = leaderboard((int) board.get("week"), (int) board.get("year"));
        if (!"REWARD_UNCLAIMED".equals(board.get("status"))) throw new IllegalStateException("Leaderboard reward is not claimable");
        int rank = (int) board.get("rank");
        for (Object o : leaderboardRewards()) {
            Map<?, ?> r = (Map<?, ?>) o;
            if (rank >= (int) r.get("minPosition") && rank <= (int) r.get("maxPosition"))
                tickets.merge(weekKey(today()), (int) ((Map<?, ?>) r.get("reward")).get("lotteryTickets"), Integer::sum);
        }
        claimed.add(id);
        board.put("status", "REWARD_CLAIMED");
        return board;
    }

    // Weekly lottery: weeks run from Sunday, numbered as the app's calendar numbers them (week 1
    // holds 1 January); tickets earned this week are drawn on the next Sunday 00:00 UTC; rank = 57 -
    // entries (at least 1), and the prize table pays ranks 1, 2-6 and 7-56, in cents. Prizes are claimed by email.
    private static final WeekFields WEEKS = WeekFields.SUNDAY_START;

    private static String weekKey(LocalDate d) {
        return d.get(WEEKS.weekBasedYear()) + "-W" + d.get(WEEKS.weekOfWeekBasedYear());
    }

    private static String drawing(LocalDate d) {
        return startOf(d.with(TemporalAdjusters.next(DayOfWeek.SUNDAY)));
    }

    private static List<Object> prizes() {
        return List.of(obj("LotteryPrize", "count", 1, "amount", 10000), obj("LotteryPrize", "count", 5, "amount", 2000),
                obj("LotteryPrize", "count", 50, "amount", 200));
    }

    private Object ticket() {
        LocalDate d = today();
        String key = weekKey(d);
        return obj("LotteryTicket", "id", uuid("ticket-" + key), "userId", userId, "year", d.get(WEEKS.weekBasedYear()),
                "week", d.get(WEEKS.weekOfWeekBasedYear()), "entries", tickets.getOrDefault(key, 0), "drawingDate", drawing(d));
    }

    private List<Map<String, Object>> winnings(int weeks) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int k = 1; k <= weeks; k++) {
            LocalDate d = today().minusWeeks(k);
            String key = weekKey(d);
            int entries = tickets.getOrDefault(key, 0);
            if (entries == 0) continue;
            int rank = Math.max(1, 57 - entries), prize = rank == 1 ? 10000 : rank <= 6 ? 2000 : rank <= 56 ? 200 : 0;
            String id = uuid("winning-" + key);
            list.add(obj("LotteryWinning", "id", id, "userId", userId, "lotteryTicketId", uuid("ticket-" + key),
                    "year", d.get(WEEKS.weekBasedYear()), "week", d.get(WEEKS.weekOfWeekBasedYear()), "drawingDate", drawing(d),
                    "entries", entries, "rank", rank, "prize", prize,
                    "status", prize == 0 ? "PROCESSED" : claimed.contains(id) ? "CLAIMED" : "UNCLAIMED", "prizes", prizes()));
        }
        return list;
    }

    private Object claimPrize(String id, String email) {
        email(email);
        for (Map<String, Object> w : winnings(52)) {
            if (!w.get("id").equals(id) && !w.get("lotteryTicketId").equals(id)) continue;
            if (!"UNCLAIMED".equals(w.get("status"))) throw new IllegalStateException("Prize is not claimable");
            claimed.add((String) w.get("id"));
            w.put("status", "CLAIMED");
            return w;
        }
        throw new IllegalArgumentException("No prize " + id);
    }

    // ---- helpers ----

    private LocalDate today() {
        return LocalDate.now(clock);
    }

    // Instants go out with milliseconds, the one form the app's DateUtils.parseDate reads.
    private static final DateTimeFormatter INSTANT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private String now() {
        return INSTANT.format(Instant.now(clock));
    }

    private static String startOf(LocalDate d) {
        return INSTANT.format(d.atStartOfDay(ZoneOffset.UTC));
    }

    private String id() {
        return uuid("id-" + ++ids);
    }

    private static String uuid(String seed) {
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
    }

    private static String str(Map<String, Object> a, String key) {
        Object v = a.get(key);
        return v == null ? null : String.valueOf(v);
    }

    private static int num(Map<String, Object> a, String key) {
        Object v = a.get(key);
        if (v == null) throw new IllegalArgumentException("Argument " + key + " is required");
        return new BigDecimal(String.valueOf(v)).intValue();
    }

    /** An object of the given GraphQL type (null for plain JSON values) from key/value pairs. */
    private static Map<String, Object> obj(String type, Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (type != null) m.put("__typename", type);
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
