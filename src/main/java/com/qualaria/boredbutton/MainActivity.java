package com.qualaria.boredbutton;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.rewards.BalanceFetcher;
import app.rewards.ChestOpener;
import app.rewards.ChestsFetcher;
import app.rewards.DailyMilestoneProgress;
import app.rewards.MilestoneProgress;
import app.rewards.MilestoneWindowStarter;
import app.rewards.PlayingTimeRecorder;
import app.rewards.PlayThroughPrize;
import app.rewards.RewardConfig;
import app.rewards.ScoreReporter;
import app.rewards.StreakPresenceRecorder;
import app.rewards.UserTypeSetter;
import app.rewards.WeeklyLotteryService;
import app.rewards.WeeklyObjectives;

import app.logging.AppInfo;
import app.logging.DateUtils;
import app.logging.DebugLog;
import app.logging.MimeTypes;
import app.logging.NetworkMonitor;
import app.logging.NetworkStatus;
import app.logging.Toaster;

import app.device.DeepLinkHelper;
import app.device.LoginStreakTracker;
import app.device.PowerSaverHelper;
import app.device.UserProperties;

import app.wallet.BoredApi;

import app.links.LinkSelector;
import app.links.ZipExtractor;

import app.storage.FileHelper;

import app.analytics.AnalyticsTracker;
import app.analytics.FireConfigChecker;
import app.analytics.FireUserManager;
import app.analytics.RemoteSettings;

import app.ui.ChestsOpenedDialog;
import app.ui.GoldRewardNotifier;
import app.ui.MilestoneReachedDialog;
import app.ui.NoInternetDialog;
import app.ui.NotificationPermissionDialog;
import app.ui.PlayPassPromoDialog;
import app.ui.Util;

import purchase.AdConfig;
import purchase.PurchaseManager;

import wallet.BaseWalletDialog;
import wallet.DepositDialog;
import wallet.WithdrawDialog;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.qualaria.boredbutton.Ads.AdMostInitializer;
import com.qualaria.boredbutton.Ads.FullScreenAdManager;
import com.qualaria.boredbutton.CashVault.CashVaultMilestoneDialog;
import com.qualaria.boredbutton.Link.DownloadManager;
import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.Link.LinkHelper;
import com.qualaria.boredbutton.Link.LinkRequestManager;
import com.qualaria.boredbutton.Link.LinkSorter;
import com.qualaria.boredbutton.Menu.FavoritesFrame;
import com.qualaria.boredbutton.Menu.FrameListener;
import com.qualaria.boredbutton.Menu.MenuFrame;
import com.qualaria.boredbutton.Menu.PlayPassFrame;
import com.qualaria.boredbutton.Menu.RedButtonChoice;
import com.qualaria.boredbutton.Notification.NotificationHelper;
import com.qualaria.boredbutton.Notification.NotificationPlanner;
import com.qualaria.boredbutton.Notification.ScheduledNotification;
import com.qualaria.boredbutton.Popup.CustomPopup;
import com.qualaria.boredbutton.Popup.GoldPopup;
import com.qualaria.boredbutton.Rewards.RewardsButton;
import com.qualaria.boredbutton.Streak.AdRewardManager;
import com.qualaria.boredbutton.Tooltip.Tooltip;
import com.qualaria.boredbutton.Tooltip.TooltipV4;
import com.qualaria.boredbutton.WeeklyLottery.ClaimDialog;
import com.qualaria.boredbutton.WeeklyLottery.ClaimStatusDialog;
import com.qualaria.boredbutton.WeeklyLottery.NotificationDialog;
import com.qualaria.boredbutton.WeeklyLottery.WeeklyLotteryInfo;

import walletsdk.WalletClient;
import walletsdk.WalletIntentListener;
import common.AdCompletionListener;
import notifications.NotificationPrefs;
import walletmodels.AccountRequest;
import prefs.PrefKeys;
import tracking.AdsTracker;
import tracking.LifecycleTracker;
import tracking.RateManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import webgame.AppBootstrap;
import webgame.BoredBridge;
import webgame.GameRuntime;
import webgame.JsInterface;
import attribution.BackendTracker;
import attribution.DeepLinkResult;
import attribution.TrackerConfig;
import attribution.TrackerCallback;
import prizes.BonusDialogHelper;
import vault.CashVaultDialog;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The public static fields below belong to the process, not to one instance, so their values
 * survive activity recreation and every instance reads the same ones.
 */
public class MainActivity extends FlutterActivity implements RedButton.TapListener, ToolbarLayout.ToolbarListener, AdConfig.AdMarker, PlayPassPromoDialog.PlayPassListener {
    public RedButton redButton;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private static final String IS_RETURNING_USER_KEY = "ReturningUser";
    private static final String LAST_VERSION_CODE_KEY = "LastVersionCode";
    /**
     * These remote-config values are written only by getValueFromRemoteConfig after a successful
     * fetch; until then they hold Java defaults (0 or false), except playThroughPrizeEnabled,
     * which starts true.
     */
    public static double playPassConfigParam;
    public static int xNoOfGamesConfigParam;
    public static boolean gameRandomizationFlagConfigParam;
    public static boolean redirectNoadsToPlaypassConfigParam;
    public static boolean showGiftCardsConfigParam;
    public static boolean withdrawEnabledConfigParam;
    public static boolean convertEnabledConfigParam;
    public static boolean showRedButtonChoiceConfigParam;
    /**
     * Read in onResume: while it is true, resuming skips session validation and leaves the rewards
     * icon state unchanged; this class never assigns it.
     */
    public static boolean adStarted;
    private FullScreenAdManager fullAd;
    public static boolean isBonusMeterEnabled;
    public static boolean isBonusMeterShowAdPremiumUsers;
    private GoldRewardNotifier rewardsManager;
    /**
     * The odd names here, such as dailyCaltefenEnabled, match their remote-config keys one to one
     * and must be kept in sync with getValueFromRemoteConfig.
     */
    public static boolean gameOfTheDayEnabled;
    public static boolean weeklyLotteryEnabled;
    public static boolean leaderboardEnabled;
    public static boolean dailyCaltefenEnabled;

    private RedButtonChoice redButtonChoice;
    /**
     * Set true when the wallet view, lobby or gift-cards fragment opens and false when it closes;
     * closeGiftCardsFragment resets it on every call, even when no fragment was removed.
     */
    public static boolean isFragmentLoaded;
    /**
     * Toggled in onPause and onResume, so it tells static code whether this activity currently has
     * the foreground.
     */
    public static boolean onForeground = true;
    /**
     * Becomes true the first time adsInitCompleted runs and is never reset here.
     */
    public static boolean adsInit;
    /**
     * True from loadNextLink until readyToPresentWebview. While it is set, the add and reload
     * buttons do nothing and the red button either skips the stuck link or nudges the loading
     * frame.
     */
    private boolean isLoadingLink = false;
    /**
     * Wall-clock start of the current load, in milliseconds. redButtonPressed compares it to a
     * 10-second skip threshold, and webViewLoadCheckpoint compares it to the minimum loading-frame
     * delay.
     */
    private long webViewLoadStartTimeMillis = 0;
    /**
     * The pending "load the link, then show the cash vault" action built by
     * loadNextAdThenLoadLink; adsInitCompleted runs it once on the UI thread and then sets it back
     * to null, so later ad callbacks find nothing to run.
     */
    @Nullable
    private Runnable adInitCallback;
    /**
     * Static and reset only by a failed fetch, so the reward config loads at most once per
     * process, even across activity recreation.
     */
    public static boolean isloadRewardsInitiated;
    /**
     * Starts true so the cash-vault flow in displayCashVaultIfAvailable can run before the remote
     * config fetch finishes.
     */
    public static boolean playThroughPrizeEnabled = true;

    private ActivityResultLauncher<Intent> walletLauncher;
    /**
     * Each overlay reference starts as an empty WeakReference, so get() returns null instead of
     * failing; an empty reference means that frame is not shown, and the matching didDismiss*
     * callback clears it.
     */
    WeakReference<MenuFrame> menuFrameRef = new WeakReference<>(null);
    public WeakReference<GiftCardCatalogView> giftCardCatalogRef = new WeakReference<>(null);

    WeakReference<PlayPassFrame> playPassFrameRef = new WeakReference<>(null);
    WeakReference<CustomPopup> customPopupRef = new WeakReference<>(null);
    WeakReference<GoldPopup> goldPopupRef = new WeakReference<>(null);
    WeakReference<TutorialsFrame> tutorialFrameRef = new WeakReference<>(null);
    WeakReference<HomeView> lobbyFrameRef = new WeakReference<>(null);


    /**
     * The views from here on are assigned in afterSplashInit, so code that runs before it
     * (onPause, onResume) must check completedAfterSplashInit first.
     */
    private WebView webView;
    private Button fullScreenButton;
    private RelativeLayout gameControlsLayout;
    private GameControls gameControls;
    private View settingsBackgroundView;
    private ToolbarLayout toolbarLayout;

    private LinkHelper linkHelper;
    /**
     * The game that is currently loaded or loading, set only through setCurrentLink; the
     * WebViewClient reads it to map request URLs onto the game's unpacked directory.
     */
    Link currentLink;
    /**
     * Package-visible so the full-screen click handler and the load flow can check isVisible and
     * present it for a link.
     */
    LoadingFrame loadingFrame;
    private FrameLayout menuHolder;
    private FrameLayout giftCardCatalogHolder;
    private FrameLayout lobbyHolder;

    /// Tutorial frame
    private FrameLayout tutorialsHolder;

    private FrameLayout playPassHolder;
    private FrameLayout topHolder;

    private NoInternetDialog noInternetDialog = null;
    private NetworkMonitor networkMonitor;

    /**
     * Removed from the layout and set to null once the splash finishes playing.
     */
    private Splash splash;
    /**
     * Guards afterSplashInit against running twice and keeps lifecycle callbacks away from the
     * WebView until it has been wired.
     */
    private boolean completedAfterSplashInit = false;

    public static boolean isPortrait = true;
    /**
     * Set by the reload button. webViewLoadCheckpoint then skips the minimum delay and
     * readyToPresentWebview leaves the loading frame alone; readyToPresentWebview clears it again.
     */
    private boolean isReloading = false;
    private boolean isFullScreen = false;
    /**
     * Blocks repeat full-screen clicks until 600 ms after a toggle, which covers the 300 ms margin
     * animation.
     */
    private boolean animatingFullScreen = false;
    /**
     * Reset for each page load; the first JavaScript request of the page triggers the preload
     * script injection and sets it.
     */
    private boolean didInjectPreloadJs = false;
    /**
     * Holds only the last link code the favorite prompt was shown for, so the prompt is not
     * repeated for the same game in a row but can come back after a different game was asked
     * about.
     */
    private String favDialogLastAskedLinkCode = "";
    /**
     * True while an ad initialization started by loadNextAdThenLoadLink is pending; while it is
     * set, later loads do not request another interstitial or banner.
     */
    private boolean currentlyInitingAd = false;

    public static Context applicationContext;
    public static boolean isDebug;
    private FrameLayout connectWalletHolder;
    private WalletClient walletSDK;
    /**
     * Request code for the wallet app launch; onActivityResult matches it to pass the response
     * back to the wallet client.
     */
    private int START_COINBASE_WALLET_INTENT = 80001;
    WeakReference<ConnectWalletView> connectWalletFrameRef = new WeakReference<>(null);
    private FirebaseAnalytics fireLogger;
    private JsInterface jsInterface;
    /**
     * Built in setWebClient and shared by the game-over callback, the bridge URL handler and the
     * JavaScript interceptor; setCurrentLink checks it for null.
     */
    @Nullable
    private BoredBridge boredBridge;
    /**
     * Together with isUserTypeIdentified this gates loadRewards. It is set when the prefs become
     * ready, and both flags are cleared in onPause, onStop and onDestroy.
     */
    private boolean isSessionValidated = false;
    private boolean isUserTypeIdentified = false;
    /**
     * rewardConfigLoaded and tooltipDismissed are both required by loadStreaks; each event that
     * sets one of them then calls loadStreaks, so whichever comes last starts the streak rewards.
     */
    private boolean rewardConfigLoaded = false;
    private boolean tooltipDismissed = false;
    /**
     * Obtained in loadStreaks only when streak rewards are on; showRewarded calls it and assumes
     * it has been set.
     */
    private AdRewardManager streaksManager;
    private LoginStreakTracker loginTracker;

    /**
     * The tooltip currently on screen, passed to Tooltip.markShown by the toolbar actions; its
     * dismiss callback sets the field back to null.
     */
    @Nullable
    private Tooltip tooltipInstance;

    /**
     * The tooltip attached by onGetRewardConfigSuccess when rewards are disabled; it is updated
     * when the reward state changes and set to null when dismissed.
     */
    @Nullable
    private TooltipV4 tooltipV4Instance;

    /**
     * Lets onGameStarted pass its guard only once per activity instance.
     */
    private boolean gameStartedFirstTime = false;


    /**
     * Runs when the Flutter engine is set up: it sets up the wallet manager and prefs, then
     * registers a ready callback that marks the session validated, sets rewards icon state 2,
     * tries loadRewards and starts install-referrer capture while the stored isReferrerUrlSaved
     * flag is false.
     */
    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine engine) {
        super.configureFlutterEngine(engine);
        MainActivity.isDebug = AppInfo.isDebuggable(this);
        DebugLog.log("Main", "configureFlutterEngine");
        WalletManager.initialize(engine, getApplicationContext());
        PrefKeys.init(getApplicationContext());
        PrefKeys.INSTANCE.whenReady(() -> {
            isSessionValidated = true;
            // Icon states used in this class: 1 is set when the network connects or an online
            // resume begins validation, 2 here once the prefs are ready, and 3 when offline;
            // rewardsButtonPressed ignores taps in state 1.
            RewardsButton.instance.setIconState(2);
            loadRewards();
            boolean isReferrerUrlSaved = SharedPreferencesHelper.getBoolean2(this, "isReferrerUrlSaved");
            if (!isReferrerUrlSaved) {
                new InstallReferrerHelper().startReferrerConnection(this);
            }
        });
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up the file, analytics, timer and API singletons before inflating the layout, then
        // caches the overlay holders, starts the splash, the tracker, remote config, the network
        // monitor, the login streak and the wallet client.
        super.onCreate(savedInstanceState);
        DebugLog.log("Main", "onCreate");

        FileHelper.init(this);

        AnalyticsTracker.init(this);
        PlayTimer.ensureInstance();
        ApiClients.initialize(this);

        setContentView(R.layout.activity_main);
        FrameLayout mainFrame = findViewById(R.id.main_frame);

        // Immersive flags applied here are applied again on every window focus gain, because the
        // system can clear them.
        hideSystemUi();

        DebugLog.log("Main", "onCreate");

        DeepLinkHelper.checkDynamicLink(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        // Static context used by initiateSessionValidation; it must be set before any network
        // callback can reach that static method.
        applicationContext = getApplicationContext();
        isDebug = AppInfo.isDebuggable(this);

        NotificationHelper.initialize(this);
        UserProperties.incrementTimesOpened(this);

        // The holders only hold overlay frames; each frame is created into its holder when opened
        // and removed by its own dismiss.
        menuHolder = findViewById(R.id.menu_holder);
        giftCardCatalogHolder = findViewById(R.id.gift_card_catalog);
        lobbyHolder = findViewById(R.id.home);
        playPassHolder = findViewById(R.id.play_pass_holder);
        topHolder = findViewById(R.id.top_holder);
        loadingFrame = findViewById(R.id.loading_frame);

        tutorialsHolder = findViewById(R.id.tutorials_holder);
        connectWalletHolder = findViewById(R.id.connect_wallet);

        PlayPassPromoDialog.setPlayPassListener(this);

        // Built here rather than in afterSplashInit, because onPause, onResume and onDestroy call
        // into it without checking completedAfterSplashInit.
        fullAd = new FullScreenAdManager(this);

        splash = findViewById(R.id.splash);
        // The completion may arrive off the UI thread, so the splash view is removed through a
        // post to the main looper.
        splash.playSplash(this, () -> {
            new Handler(Looper.getMainLooper()).post(() -> {
                mainFrame.removeView(splash);
                splash = null;
            });
        });


        if (isDebug) {
            WebView.setWebContentsDebuggingEnabled(true);
            FacebookSdk.setIsDebugEnabled(true);
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        }

        // The tracker key and secret come from string resources. The deep-link callback reads the
        // result but keeps nothing; deep-link codes are taken from DeepLinkHelper in
        // afterSplashInit.
        TrackerConfig config = new TrackerConfig(
                getString(R.string.singular_api_key),
                getString(R.string.singular_secret)
        )
                .configure()
                .setLogLevel(1);

        config.handleDeepLink(getIntent(), new TrackerCallback() {
            @Override
            public void onLink(DeepLinkResult result) {
                result.getDeepLink();
                result.getParams();
                result.getSource();
            }
        });

        BackendTracker.start(applicationContext, config);


        fireLogger = FirebaseAnalytics.getInstance(applicationContext);


        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Fetch at most once a minute; the in-app defaults come from remote_config_params.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60L)
                .build();

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Defaults are set before the fetch so that getters return the XML values until a fetch
        // succeeds.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_params);
        getValueFromRemoteConfig();

        networkMonitor = new NetworkMonitor(getContext());
        // Connectivity changes are sent to the UI thread because they show and dismiss dialogs and
        // change toolbar views.
        networkMonitor.setListener((isConnected) -> {
            runOnUiThread(() -> {
                if (isConnected) {
                    // Network is connected
                    RewardsButton.instance.setIconState(1);
                    // Reconnecting starts session validation again, which leads back into the
                    // rewards flow through the prefs ready callback.
                    initiateSessionValidation(this);

                    // Unless the activity is finishing, a reconnect dismisses any no-internet
                    // dialog and leaves the field null.
                    if (noInternetDialog == null) {
                        noInternetDialog = new NoInternetDialog(this);
                    }
                    if (!this.isFinishing()) {
                        noInternetDialog.dismiss();
                        noInternetDialog = null;
                    }

                } else {
                    // Network is disconnected
                    if (noInternetDialog != null && !this.isFinishing()) {
                        noInternetDialog.dismiss();
                    }
                    noInternetDialog = new NoInternetDialog(this);
                    if (!this.isFinishing()) {
                        noInternetDialog.show();
                    }
                    RewardsButton.instance.setIconState(3);
                    if (toolbarLayout != null) {
                        toolbarLayout.setLoading(false);
                    }
                }
            });
        });
        // Unregistered in onDestroy; this pairing keeps the listener from outliving the activity.
        networkMonitor.register();

        loginTracker = new LoginStreakTracker(this);
        loginTracker.updateLoginStreak();

        initCoinbaseWalletSDK();
    }

    /**
     * Finishes the setup that needs the unpacked link data and the game views. The order matters:
     * LinkHelper.init comes before linkHelper is read, the WebView is found before setWebClient,
     * and the red button is found before toolbarLayout.setup receives it.
     */
    void afterSplashInit(@Nullable Runnable completion) {
        // Only runs once
        if (completedAfterSplashInit) return;

        UserProperties.init(getApplicationContext());

        LinkHelper.init(this);
        DownloadManager.init(this);
        GameRuntime.init(getApplicationContext());
        AppBootstrap.init(getApplicationContext());
        JsInterface.init(this);
        PurchaseManager.initialize(this);
        RateManager.instance.init(this);


        linkHelper = LinkHelper.shared;

        this.webView = findViewById(R.id.webView);
        this.setWebClient();
        // Gold status is read once here to pick the red button skin, toolbar state and ad-free
        // visibility; onGoldStateChanged repeats the same updates when the status changes later.
        Boolean isPremium = PurchaseManager.instance.hasAnyGold();

        this.redButton = findViewById(R.id.redButton);
        this.redButtonChoice = findViewById(R.id.redButtonChoice);
        this.redButtonChoice.init(this);


        this.redButton.setDelegate(this);

        this.redButton.changeResource(isPremium, false);

        this.toolbarLayout = findViewById(R.id.toolbar);
        this.toolbarLayout.onSelectedChanged(isPremium);
        this.toolbarLayout.setup(this, redButton);
        this.toolbarLayout.setUpHighlightView(findViewById(R.id.image_view_highlight));

        this.gameControlsLayout = findViewById(R.id.game_controls_layout);
        this.gameControls = findViewById(R.id.game_controls);
        gameControls.setDelegate(this);

        this.fullScreenButtonInit();

        // Frames are normally not open this early, so these null-safe checks only matter if a
        // frame was opened before this ran.
        if (this.connectWalletFrameRef != null && this.connectWalletFrameRef.get() != null) {
            this.connectWalletFrameRef.get().updateAdFreeVisibility(isPremium);
        }
        if (this.menuFrameRef != null && this.menuFrameRef.get() != null) {
            this.menuFrameRef.get().updateNoAdsButton(isPremium);
        }

        // Reaching a playing-time milestone opens the milestone dialog, which leads to the
        // notification prompt and the reward reminder.
        PlayingTimeRecorder.setListener(
                () -> showMilestoneReachedDialog());

        // On first launch the flag is stored as true and the first-open time is recorded in
        // seconds (milliseconds / 1000); the flag read here is also used below to decide whether
        // the toolbar shows its loading state.
        boolean isReturningUser = SharedPreferencesHelper.getBoolean2(this, IS_RETURNING_USER_KEY);
        if (!isReturningUser) {
            SharedPreferencesHelper.putBoolean2(this, IS_RETURNING_USER_KEY, true);
            FireUserManager.setFirstOpenTimestamp(this, System.currentTimeMillis() / 1000);
        }


        // A stored value of 0 means no earlier run, so the update breadcrumb is logged only when a
        // previous code exists and differs; for example stored 41 and current 42 logs, while
        // stored 0 and current 42 does not.
        var lastVersionCode = SharedPreferencesHelper.getLong2(this, LAST_VERSION_CODE_KEY, 0L);
        var currentVersionCode = AppInfo.getVersionCode(this);
        SharedPreferencesHelper.putLong2(this, LAST_VERSION_CODE_KEY, currentVersionCode);

        DebugLog.log("Main", "last version " + lastVersionCode + " current version " + currentVersionCode);

        if (lastVersionCode != 0 && currentVersionCode != lastVersionCode) {
            DebugLog.log("Main", "!! updated");
            AnalyticsTracker.instance.logBreadcrumb("last version " + lastVersionCode + " current version " + currentVersionCode);
        }

        FireUserManager.INSTANCE.initUser(this);

        try {
            // The success listener stores a non-null token in prefs and on the analytics user; the
            // try only guards the synchronous part of the call.
            FirebaseMessaging.getInstance().getToken()
                    .addOnSuccessListener((token) -> {
                        if (token != null) {
                            SharedPreferencesHelper.putObject(this, PrefKeys.FCM_TOKEN_KEY, token);
                            FireUserManager.INSTANCE.setFcmToken(token);
                        }
                    });
        } catch (Exception e) {
            DebugLog.log("Main", "firebase token exception on main activity");
        }

        String deepLinkCode = DeepLinkHelper.getDeepLinkCode();

        var deepLinkLink = this.linkHelper.getLinkWithCode(deepLinkCode);

        // The last sent notification is read and cleared at once, so it steers only this launch.
        var notification = (ScheduledNotification) SharedPreferencesHelper.getObject(this, "LastSentNotification", ScheduledNotification.class);
        SharedPreferencesHelper.clearValue(this, "LastSentNotification");
        // Link priority: a notification link that resolves to a known link wins; if a notification
        // exists but its link does not resolve, the deep-link link is used even when null, which
        // makes the loader fall back to the next queued link; with no notification, a deep link
        // wins, otherwise the next queued link is used.
        if (notification != null) {
            var notificationLinkCode = notification.getLinkCode("");
            var notificationLink = LinkHelper.shared.getLinkWithCode(notificationLinkCode);
            if (notificationLink != null) {
                this.checkTooltipThenLoad(notificationLink);
            } else {
                this.checkTooltipThenLoad(deepLinkLink);
            }
        } else {
            if (deepLinkLink == null) {
                this.checkTooltipThenLoad(LinkRequestManager.getNextLink());
            } else {
                this.checkTooltipThenLoad(deepLinkLink);
            }
        }

        // Analytics separates launches made by tapping the notification from launches that only
        // happened after one was sent.
        if (NotificationHelper.isOpenedFromNotification(this)) {
            if (notification != null) {
                AnalyticsTracker.instance.logOpenWithNotification(notification);
            }
        } else if (notification != null) {
            AnalyticsTracker.instance.logOpenAfterNotification(notification);
        }

        new FireConfigChecker().checkMinVersion(this);

        AnalyticsTracker.instance.logBreadcrumb("on create ended");

        // The completion runs before the once-only flag is set, so it sees the activity fully
        // wired but not yet marked complete.
        if (completion != null) {
            completion.run();
        }
        completedAfterSplashInit = true;

        // "Enabled" caches the reward config's enabled value from the last successful fetch,
        // written in onGetRewardConfigSuccess.
        boolean rewardsEnabled = SharedPreferencesHelper.getBoolean2(MainActivity.this, "Enabled");

        toolbarLayout.showRewardsLayout(rewardsEnabled);

        // The spinner is shown only on first launch, online, with no cached reward state;
        // onGetRewardConfigSuccess or a network loss turns it off.
        boolean isLoading = !isReturningUser && !rewardsEnabled && NetworkStatus.isOnline();

        toolbarLayout.setLoading(isLoading);

        BoredApi.login(this.getContext());
    }

    protected void updateUserBindCoinbaseWallet(String address) {
        String coinbaseWalletAddress = (String) SharedPreferencesHelper.getObject(this, PrefKeys.COINBASE_WALLET_KEY, String.class);
        System.out.println(coinbaseWalletAddress);
    }

    /**
     * The welcome dialog appears once per install: the flag is written right after the first
     * showing.
     */
    public void showPlayPassWelcomeDialog() {
        boolean didShowPlayPassWelcome = SharedPreferencesHelper.getBoolean2(this, "DidShowPlayPassWelcome");
        if (!didShowPlayPassWelcome) {
            WelcomeDialogHelper.showWelcomeDialog(this);
            SharedPreferencesHelper.putBoolean2(this, "DidShowPlayPassWelcome", true);
        }
    }

    /**
     * Starts the first game load right away in every branch; onboarding slides, when needed, are
     * shown over the loading flow instead of delaying it.
     */
    private void checkTooltipThenLoad(@Nullable Link link) {
        boolean rewardsEnabled = SharedPreferencesHelper.getBoolean2(this, "Enabled");
        // With rewards disabled the onboarding slides are never shown, and loadStreaks returns
        // early because it also requires the Enabled flag.
        if (!rewardsEnabled) {
            loadStreaks();
            loadNextAdThenLoadLinkDelayed(link);
            return;
        }

        var preferences = SharedPreferencesHelper.getPreferences(this);
        // ShouldShowSlides defaults to true, so slides appear until some other code stores false;
        // this branch treats the onboarding as already dismissed.
        var showSlides = preferences.getBoolean("ShouldShowSlides", true);
        if (!showSlides) {
            loadNextAdThenLoadLinkDelayed(link);
            tooltipDismissed = true;
            loadStreaks();
            return;
        }

        var slidesView = (OnboardingSlides) findViewById(R.id.fragment_onboarding);
        slidesView.setVisibility(View.VISIBLE);
        // Dismissing the slides marks the tooltip dismissed and retries loadStreaks, which starts
        // streak rewards if the reward config has already loaded.
        slidesView.setDismissListener(
                () -> {
                    slidesView.setVisibility(View.GONE);
                    tooltipDismissed = true;
                    loadStreaks();
                });
        loadNextAdThenLoadLinkDelayed(link);
    }

    /**
     * Logs every reported score, then sends it to the backend only when the current link code
     * matches a cached weekly objective. The result listener logs the stars gained after
     * truncating with intValue, so 12.7 stars are logged as 12.
     */
    private void reportScore(String scoreStr) {
        AnalyticsTracker.instance.logReportedScore(currentLink.code, scoreStr);
        String gameId = getGameId(currentLink.code);
        if (gameId == null) return;

        ScoreReporter scoreReporter = new ScoreReporter();
        scoreReporter.setListener((scoreResult) -> {
            if (scoreResult != null && scoreResult.achievement() != null) {
                BigDecimal starsGained = (BigDecimal) scoreResult.starsGained();
                AnalyticsTracker.instance.logScore(String.valueOf(scoreResult.achievement().gameId()), starsGained.intValue());
            }
        });
        scoreReporter.reportScore(gameId, scoreStr);
    }

    /**
     * Matches the link code against objective names by linear scan, and the first match wins; a
     * missing or empty objective cache gives null, which reportScore treats as "do not report".
     */
    private String getGameId(String code) {
        List<GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective> objectives = WeeklyObjectives.cachedObjectives;
        if (objectives == null || objectives.isEmpty()) return null;

        for (GetWeeklyGameObjectivesQuery.GetWeeklyGameObjective o: objectives) {
            if (o.name().equals(code)) {
                return (String) o.getGameId();
            }
        }
        return null;
    }

    /**
     * Shown only while the stored DidTutorialsOpen flag is false; this method only reads the flag.
     */
    public void startTutorials() {
        boolean isTutorialShown = SharedPreferencesHelper.getBoolean2(this, "DidTutorialsOpen");
        if (!isTutorialShown) {
            tutorialFrameRef =
                    new WeakReference<>(
                            TutorialsFrame.show(
                                    this,
                                    tutorialsHolder));
        }
    }

    public void stopTutorials() {
        if (tutorialFrameRef.get() != null) {
            tutorialFrameRef.get().dismiss();
        }
    }


    /**
     * Needs all four conditions: onboarding dismissed, reward config loaded, rewards enabled and
     * streak rewards enabled. Each of the slide dismissal, catalog button dismissal, reward-config
     * success and tooltip dismissal calls this, so the last one to satisfy its condition starts
     * the manager.
     */
    private void loadStreaks() {
        if (!tooltipDismissed || !rewardConfigLoaded) return;
        boolean rewardsEnabled = SharedPreferencesHelper.getBoolean2(getContext(), "Enabled");
        if (!rewardsEnabled) return;
        boolean streakRewardsEnabled = SharedPreferencesHelper.getBoolean2(getContext(), "StreaksEnabled");

        if (!streakRewardsEnabled) return;

        streaksManager = AdRewardManager.getInstance(this);
        // When the streak manager finishes loading it asks for a rewarded ad through showRewarded.
        streaksManager.setCompletionListener(() -> showRewarded());
        streaksManager.startLoading();
    }

    /**
     * The listener is bound to this activity through the Task API's Activity overload, so it is
     * dropped when the activity stops. A failed fetch leaves every static as it was.
     */
    private void getValueFromRemoteConfig() {
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(
                this,
                new OnCompleteListener() {

                    @Override
                    public void onComplete(@NonNull Task task) {

                        if (task.isSuccessful()) {
                            playPassConfigParam = mFirebaseRemoteConfig.getDouble("playpass_revenue_usd");
                            redirectNoadsToPlaypassConfigParam = mFirebaseRemoteConfig.getBoolean("redirect_noads_to_playpass");
                            gameRandomizationFlagConfigParam = mFirebaseRemoteConfig.getBoolean("game_randomization_flag");
                            // The value is read as a double and cast, which truncates: 3.9 becomes
                            // 3.
                            xNoOfGamesConfigParam = (int) mFirebaseRemoteConfig.getDouble("x_no_of_games");
                            showGiftCardsConfigParam = mFirebaseRemoteConfig.getBoolean("show_giftcards");
                            withdrawEnabledConfigParam = mFirebaseRemoteConfig.getBoolean("withdraw_enabled");
                            convertEnabledConfigParam = mFirebaseRemoteConfig.getBoolean("convert_enabled");
                            showRedButtonChoiceConfigParam = mFirebaseRemoteConfig.getBoolean("updated_red_button");
                            playThroughPrizeEnabled = mFirebaseRemoteConfig.getBoolean("play_through_prize_enabled");
                            gameOfTheDayEnabled = mFirebaseRemoteConfig.getBoolean("game_of_the_day_enabled");
                            weeklyLotteryEnabled = mFirebaseRemoteConfig.getBoolean("weekly_lottery_enabled");
                            leaderboardEnabled = mFirebaseRemoteConfig.getBoolean("leaderboard_enabled");
                            isBonusMeterEnabled = mFirebaseRemoteConfig.getBoolean("bonus_meter_enabled");
                            isBonusMeterShowAdPremiumUsers = mFirebaseRemoteConfig.getBoolean("bonus_meter_show_ad_premium_users");
                            dailyCaltefenEnabled = mFirebaseRemoteConfig.getBoolean("daily_caltefen_enabled");
                        }
                    }
                });
    }

    /**
     * Inflates the custom layout with the content view as the parent only for layout params (not
     * attached), and cancels the toast after 2000 ms; the bare Handler needs a looper on the
     * calling thread.
     */
    void displayCustomToast() {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.toast_custom,
                findViewById(android.R.id.content), false);

        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();

        new Handler().postDelayed(toast::cancel, 2000);
    }

    /**
     * The three wallet dialogs below are created fresh on each tap and keep no state in this
     * activity.
     */
    public void uniteBaseButtonPressed() {
        new BaseWalletDialog().show(this);
    }

    public void withdrawButtonPressed(String address, String amount, String tokenKey, String tokenSymbol) {
        new WithdrawDialog().show(this, address, amount, tokenKey, tokenSymbol);
    }

    public void depositButtonPressed() {
        new DepositDialog().show(this);
    }

    /**
     * Static so callers without an instance can use it; it reads the token through
     * applicationContext, so onCreate must have run first. With no stored session token it does
     * nothing; otherwise validation runs on the UI thread, and its readiness reaches loadRewards
     * through the ready callback registered in configureFlutterEngine.
     */
    public static void initiateSessionValidation(Activity activity) {
        // First check if we have a session to be validated
        String sessionToken = (String) SharedPreferencesHelper.getObject(applicationContext, PrefKeys.SESSION_KEY, String.class);
        if (sessionToken == null) {
            return;
        }

        activity.runOnUiThread(() -> {
            PrefKeys.INSTANCE.validateSession();
        });
    }

    /**
     * Chains three dialogs: the notification dialog shows first, its claim listener opens the
     * claim dialog, and the claim callback sends the two entered emails to the lottery service.
     * Both service results switch to the UI thread to show a status dialog, with ERROR on failure.
     */
    private void checkAndNotifyForWeeklyLottery() {
        ClaimDialog claimDialog = new ClaimDialog();
        NotificationDialog notificationDialog = new NotificationDialog();
        notificationDialog.showNotification(this);

        notificationDialog.setClaimListener(info -> {
            claimDialog.show(this, info);
        });

        claimDialog.setClaimCallback((email, confirmEmail) -> {
            WeeklyLotteryService.claimLotteryForUser(email, confirmEmail, new WeeklyLotteryService.ClaimListener() {
                @Override
                public void onClaimed(@NonNull WeeklyLotteryInfo info) {
                    runOnUiThread(() -> showStatus(info));
                }

                @Override
                public void onFailure(@NonNull Throwable error) {
                    runOnUiThread(() -> showErrorStatus());
                }

                private void showErrorStatus() {
                    new ClaimStatusDialog().showClaimStatus(MainActivity.this, WeeklyLotteryInfo.ClaimStatus.ERROR);
                }

                private void showStatus(WeeklyLotteryInfo info) {
                    new ClaimStatusDialog().showClaimStatus(MainActivity.this, info.getClaimStatus());
                }
            });
        });
    }


    /**
     * A second tap on an open wallet view closes it and resumes the play timer. Otherwise, when
     * online, every other overlay is closed, the game controls are hidden, and the wallet view
     * opens with only the wallet tab highlighted and the timer paused.
     */
    @Override
    public void connectWalletButtonPressed() {
        if (connectWalletFrameRef.get() != null) {
            connectWalletFrameRef.get().dismiss();
            this.toolbarLayout.refreshMenuState();
            isFragmentLoaded = false;
            PlayTimer.instance.resume();
            return;
        }

        if (!NetworkStatus.isOnline()) {
            noInternetDialog = new NoInternetDialog(this);
            if (!this.isFinishing()) {
                noInternetDialog.show();
            }
            return;
        }

        if (this.lobbyFrameRef.get() != null) {
            this.dismissLobbyFrame();
        }

        if (this.menuFrameRef.get() != null) {
            dismissMenuFrame();
        }

        if (this.playPassFrameRef.get() != null) {
            dismissPlayPassFrame();
        }

        if (this.giftCardCatalogRef.get() != null) {
            this.dismissGiftCardCatalogFrame(false);
        }

        // closeGiftCardsFragment resumes the play timer, so it must run before the pause further
        // down; the same order is kept in each toolbar action that opens an overlay.
        this.closeGiftCardsFragment();

        gameControlsLayout.setVisibility(View.GONE);

        AnalyticsTracker.instance.logLobbyClick();

        this.connectWalletFrameRef = new WeakReference<>(ConnectWalletView.show(this, connectWalletHolder));
        this.toolbarLayout.setLobbyHighlight(false);
        this.toolbarLayout.setMenuHighlight(false);
        this.toolbarLayout.setRewardsHighlight(false);
        this.toolbarLayout.setWalletHighlight(true);
        this.toolbarLayout.showMenuButtonLayout();
        PlayTimer.instance.pause();
        isFragmentLoaded = true;
    }

    /**
     * Home screen button pressed
     */
    public void lobbyButtonPressed() {
        // Same toggle pattern as the wallet button: a second tap closes the lobby, and opening it
        // closes the menu, play pass, catalog, wallet and gift-cards fragment first.
        if (lobbyFrameRef.get() != null) {
            lobbyFrameRef.get().dismiss();
            this.toolbarLayout.refreshMenuState();
            isFragmentLoaded = false;
            PlayTimer.instance.resume();
            return;
        }

        if (!NetworkStatus.isOnline()) {
            noInternetDialog = new NoInternetDialog(this);
            if (!this.isFinishing()) {
                noInternetDialog.show();
            }
            return;
        }
        if (this.menuFrameRef.get() != null) {
            dismissMenuFrame();
        }

        if (this.playPassFrameRef.get() != null) {
            dismissPlayPassFrame();
        }
        if (this.giftCardCatalogRef.get() != null) {
            this.dismissGiftCardCatalogFrame(false);
        }

        this.dismissConnectWalletFrame();

        this.closeGiftCardsFragment();

        gameControlsLayout.setVisibility(View.GONE);

        AnalyticsTracker.instance.logLobbyClick();

        this.lobbyFrameRef = new WeakReference<>(HomeView.create(this, lobbyHolder));
        this.toolbarLayout.setLobbyHighlight(true);
        this.toolbarLayout.setMenuHighlight(false);
        this.toolbarLayout.setRewardsHighlight(false);
        this.toolbarLayout.setWalletHighlight(false);
        this.toolbarLayout.showMenuButtonLayout();
        PlayTimer.instance.pause();
        isFragmentLoaded = true;
    }


    /**
     * Closes the overlays, lets showInterOrRate show a rate prompt or interstitial, and loads the
     * chosen link 300 ms after that finishes.
     */
    public void didClickMenuLink(Link link) {
        dismissMenuFrame();
        dismissLobbyFrame();
        closeGiftCardsFragment();
        this.toolbarLayout.refreshMenuState();
        this.showInterOrRate(() -> {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                loadNextAdThenLoadLinkDelayed(link);
            }, 300);
        });
    }

    /**
     * Mutes the current game so it stays silent behind the loading frame, shows the loading frame
     * for the chosen link (or the next queued one when null), and continues after 500 ms. A null
     * link stays null on the way down, which later means "load the next queued link".
     */
    private void loadNextAdThenLoadLinkDelayed(@Nullable Link link) {
        changeWebViewVolume(true);
        if (link == null) {
            loadingFrame.presentForLink(LinkRequestManager.getNextLink(), webView);
        } else {
            loadingFrame.presentForLink(link, webView);
        }
        new Handler().postDelayed(
                () -> {
                    this.loadNextAdThenLoadLink(link);
                }, 500);
    }

    /**
     * Gets ads ready before loading the link. If the ad SDK is not initialized, or an interstitial
     * or loading banner request is started, it sets a 7-second fallback timer; the ad callback and
     * the timer both run adsInitCompleted after a further 1 s. For example, if the interstitial
     * loads in 2 s, the link loads at about 3 s, and the timer path at 8 s finds adInitCallback
     * already null and does nothing.
     */
    private void loadNextAdThenLoadLink(@Nullable Link link) {
        var shouldInitAds = false;
        if (!AdMostInitializer.isInitialized()) {
            AdMostInitializer.initialize(this);
            shouldInitAds = true;
        }

        Runnable callback = () -> new Handler().postDelayed(
                () -> {
                    this.adsInitCompleted();
                }, 1000);

        // While an earlier initialization is still pending, no new interstitial or banner is
        // requested; the new adInitCallback simply replaces the one waiting to run.
        if (!this.currentlyInitingAd) {
            if (!fullAd.isInterstitialLoading()) {
                fullAd.requestInterstitial(this, callback);
                fullAd.loadRewarded(this);
                shouldInitAds = true;
            } else if (!loadingFrame.didInitLoadingBanner()) {
                loadingFrame.initLoadingBanner(callback);
                shouldInitAds = true;
            }
        }

        // This replaces any earlier pending action, so when loads overlap, only the most recent
        // request's link is loaded.
        this.adInitCallback = () -> {
            if (link == null) {
                this.loadNextLink();
            } else {
                this.loadMenuLink(link);
            }
            this.displayCashVaultIfAvailable();
        };

        // With nothing to wait for, the link loads immediately through adsInitCompleted.
        if (shouldInitAds) {
            this.currentlyInitingAd = true;
            new Handler().postDelayed(
                    callback, 7000);
        } else {
            this.adsInitCompleted();
        }
        // Notification prefs are refreshed on every load request, whichever branch was taken.
        NotificationPrefs.refresh(this);
    }

    /**
     * May be called from a delayed handler or an ad callback. The pending action runs on the UI
     * thread and is then cleared along with the initializing flag, and remote settings are
     * reloaded after each run.
     */
    private void adsInitCompleted() {
        adsInit = true;
        if (adInitCallback != null) {
            runOnUiThread(() -> {
                DebugLog.log("Ads", "ad init callback");
                adInitCallback.run();
                adInitCallback = null;
                currentlyInitingAd = false;
                RemoteSettings.INSTANCE.loadFromRemoteConfig();
            });
        }
    }

    /**
     * Runs after each link load. If the play-through prize is off or the first milestone was
     * already shown, it goes straight to the weekly lottery check; otherwise, 2 s later, it
     * fetches the prize, and the milestone, bonus and cash-vault dialogs lead back to the lottery
     * check when the cash vault completes.
     */
    public void displayCashVaultIfAvailable() {
        boolean didShowMilestone = SharedPreferencesHelper.getBoolean2(this, "DidShowFirstMilestone");

        if (!playThroughPrizeEnabled || didShowMilestone) {
            checkAndNotifyForWeeklyLottery();
            return;
        }

        CashVaultDialog prizeHelper = new CashVaultDialog();
        prizeHelper.setCompletionListener(() -> checkAndNotifyForWeeklyLottery());
        CashVaultMilestoneDialog cashVaultMilestoneDialog = getFirstMilestoneDialog(prizeHelper);

        new Handler().postDelayed(() -> {
            createPlayThroughPrize(cashVaultMilestoneDialog)
                    .fetchPlayThroughPrize();
        }, 2000);
    }

    /**
     * Builds the dialog chain: closing the milestone dialog opens the bonus dialog and records
     * DidShowFirstMilestone, and the bonus dialog's listener opens the cash vault. Both callbacks
     * read the bonus and amount fields when they fire, not when they are built.
     */
    @NonNull
    private CashVaultMilestoneDialog getFirstMilestoneDialog(CashVaultDialog prizeHelper) {
        BonusDialogHelper bonusDialogHelper = new BonusDialogHelper();
        CashVaultMilestoneDialog cashVaultMilestoneDialog = new CashVaultMilestoneDialog();
        bonusDialogHelper.setListener(() -> {
            if (bonus != null && amount != null) {
                prizeHelper.show(this, currentLink, bonus, amount);
            }
        });
        cashVaultMilestoneDialog.setDismissListener(() -> {
            if (bonus != null && amount != null) {
                bonusDialogHelper.show(this, bonus, amount);
                SharedPreferencesHelper.putBoolean2(this.getContext(), "DidShowFirstMilestone", true);
            }
        });
        return cashVaultMilestoneDialog;
    }

    /**
     * Shared between the prize fetch and the dialog callbacks; each onPrize or onFailure
     * overwrites them, and a missing value stops the chain from advancing.
     */
    private PlayThroughBonusQuery.PlayThroughBonus bonus;
    private BigDecimal amount;

    /**
     * A prize with a null bonus or amount goes on to the weekly lottery; a full prize logs its
     * test group and shows the milestone dialog with the amount on the UI thread. A failure clears
     * both fields and also goes on to the lottery.
     */
    @NonNull
    private PlayThroughPrize createPlayThroughPrize(CashVaultMilestoneDialog cashVaultMilestoneDialog) {

        PlayThroughPrize playThroughPrize = new PlayThroughPrize();
        playThroughPrize.setListener(new PlayThroughPrize.PlayThroughPrizeListener() {
            @Override
            public void onPrize(@Nullable PlayThroughBonusQuery.PlayThroughBonus playThroughBonus, @Nullable BigDecimal prizeAmount) {
                bonus = playThroughBonus;
                amount = prizeAmount;
                if (bonus == null || amount == null) {
                    runOnUiThread(() -> checkAndNotifyForWeeklyLottery());
                    return;
                }
                AnalyticsTracker.instance.logTestGroup(playThroughBonus.name);

                runOnUiThread(() -> {
                    cashVaultMilestoneDialog.show(MainActivity.this, amount);
                });
            }

            @Override
            public void onFailure(@NonNull Throwable error) {
                bonus = null;
                amount = null;
                runOnUiThread(() ->
                        checkAndNotifyForWeeklyLottery()
                );
            }
        });
        return playThroughPrize;
    }


    @Override
    public void muteButtonPressed(boolean isMuted) {
        this.changeWebViewVolume(isMuted);
    }

    /**
     * Toggles the in-game controls panel; opening any overlay sets it back to GONE.
     */
    @Override
    public void settingsButtonPressed() {
        if (this.gameControlsLayout.getVisibility() == View.VISIBLE) {
            this.gameControlsLayout.setVisibility(View.GONE);
        } else {
            this.gameControlsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ignored with no link or during a load. The Download and DownloadRewarded branches return
     * early because addLinkToOffline updates the button itself; the other branches fall through to
     * changeAddButton.
     */
    @Override
    public void addButtonPressed(ToolbarLayout.AddButtonType type) {
        if (this.currentLink == null || isLoadingLink) return;
        Tooltip.markShown(this, Tooltip.Trigger.Add, this.tooltipInstance);

        DebugLog.log("Main", "add button pressed");


        switch (type) {
            case Download:
                if (!this.currentLink.savedToOffline) {
                    this.addLinkToOffline(false);
                    return;
                }
                break;
            case DownloadRewarded:
                if (!this.currentLink.savedToOffline) {
                    this.addLinkToOfflineRewarded();
                    return;
                }
                break;

            case DownloadRemove:
                if (this.currentLink.savedToOffline) {
                    LinkHelper.shared.removeLinkFromOffline(this.currentLink);
                    Toaster.show(this, this.currentLink.name + " is removed from offline");
                    AnalyticsTracker.instance.logRemoveFromOffline(this.currentLink, FavoritesFrame.FavoritesEntryPoint.Toolbar);
                }
                break;
            case Plus:

                // Plus on a link that is already a favorite does nothing but refresh the button.
                if (this.currentLink.isFavorite) break;

                // Decide whether to show the popup or not
                boolean show = this.linkHelper.canAddToFavIfNotShowPopup(AdConfig.AdPlacement.FavoriteToolbar);
                if (!show) break;

                // An open menu adds the favorite itself, presumably so its own list stays current;
                // otherwise the link helper adds it. Either way the offline popup is offered next,
                // and its callback saves the link offline.
                if (this.menuFrameRef.get() != null) {
                    // It is in the menu link, we will add it to favorites
                    menuFrameRef.get().addCurrentToFavorites();
                } else {
                    this.linkHelper.addLinkToFavorites(this.currentLink, FavoritesFrame.FavoriteLocation.Toolbar);
                }

                this.presentAddOfflinePopup(
                        this.currentLink,
                        isCompleted -> {
                            LinkHelper.shared.linkSavedToOffline(currentLink);
                            Toaster.show(this, currentLink.name + " is added to offline");
                            AnalyticsTracker.instance.logAddToOffline(currentLink, FavoritesFrame.FavoritesEntryPoint.Dialog, isCompleted);
                            changeAddButton();
                        });
                break;
        }

        this.changeAddButton();
    }

    /**
     * Ignored during the loading frame's transition. Online with the choice flag on, it toggles
     * the choice panel; otherwise it goes straight to the next game with the favorite prompt
     * considered first.
     */
    @Override
    public void redButtonPressed() {
        if (loadingFrame.animatingTransition) return;
        if (NetworkStatus.isOnline() && showRedButtonChoiceConfigParam) {
            this.redButton.animateButton();
            this.redButtonChoice.showOrDismiss(this.currentLink);
        } else {
            this.redButtonPressed(true);
        }
    }

    /**
     * The tooltip is marked shown before the guard, so it counts even when the reload is then
     * ignored.
     */
    @Override
    public void reloadButtonPressed() {
        Tooltip.markShown(this, Tooltip.Trigger.Reload, this.tooltipInstance);

        if (this.currentLink == null || isLoadingLink) return;
        this.dismissMenuFrame();
        dismissPlayPassFrame();
        dismissGiftCardCatalogFrame(false);

        AnalyticsTracker.instance.logReloadClick(currentLink);
        try {
            // getIndexFile throws when the game's index file is missing; the exception is logged
            // and nothing is reloaded. isReloading is set before the load so the checkpoint skips
            // the minimum delay.
            File index = ZipExtractor.INSTANCE.getIndexFile(this.currentLink);
            this.isReloading = true;
            runOnUiThread(() -> {
                loadPageWithBaseUrl(this.currentLink, index);
            });
        } catch (Exception e) {
            DebugLog.log("Main", "reload extract exception " + e.getMessage());
        }
    }

    /**
     * The status bar height (the top of the visible frame) is stored before any early return, so
     * the catalog can read the latest value. Taps are ignored in icon state 1, and a second tap
     * closes an open catalog; otherwise the other overlays close, the rewards tab is highlighted,
     * the timer pauses and a catalog is created for the current orientation.
     */
    @Override
    public void rewardsButtonPressed(boolean shouldPresentRewards) {
        Rect visibleFrame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        int statusBarHeight = visibleFrame.top;

        SharedPreferencesHelper.putObject(this, "StatusBarHeight", statusBarHeight);
        if (RewardsButton.instance.iconState == 1) {
            return;
        }
        if (!NetworkStatus.isOnline()) {
            noInternetDialog = new NoInternetDialog(this);
            if (!this.isFinishing()) {
                noInternetDialog.show();
            }
            return;
        }

        AnalyticsTracker.instance.logRewardsClick();

        if (this.giftCardCatalogRef.get() != null) {
            this.giftCardCatalogRef.get().dismiss();
            this.toolbarLayout.refreshMenuState();
            return;
        }
        if (this.menuFrameRef.get() != null) {
            dismissMenuFrame();
        }

        if (this.playPassFrameRef.get() != null) {
            dismissPlayPassFrame();
        }

        dismissLobbyFrame();
        dismissConnectWalletFrame();

        this.closeGiftCardsFragment();

        gameControlsLayout.setVisibility(View.GONE);

        toolbarLayout.setLobbyHighlight(false);
        toolbarLayout.setMenuHighlight(false);
        toolbarLayout.setRewardsHighlight(true);
        toolbarLayout.setWalletHighlight(false);

        this.toolbarLayout.showMenuButtonLayout();
        PlayTimer.instance.pause();

        // Show Gift cards catalog

        this.giftCardCatalogRef =
                new WeakReference<>(
                        GiftCardCatalogView.createAndAttach(
                                this,
                                giftCardCatalogHolder,
                                isPortrait
                        ));
        this.giftCardCatalogRef.get().setupListeners();


        // true opens the rewards tab directly; the milestone dialog and the reward reminder use
        // this.
        if (shouldPresentRewards) {
            this.giftCardCatalogRef.get().showRewardsTab();
        }
    }

    /**
     * The didDismiss* callbacks run when a frame finishes closing: they clear its reference and
     * bring the full-screen button back, which the menu and play pass frames hide.
     */
    public void didDismissConnectWalletFrame() {
        this.connectWalletFrameRef.clear();

        fullScreenButton.animate().alpha(1.0f).setDuration(300).start();
        fullScreenButton.setEnabled(true);
        this.toolbarLayout.setMenuColor(true);
        this.toolbarLayout.refreshMenuState();
    }

    public void didDismissGiftCardCatalogFrame() {
        this.giftCardCatalogRef.clear();
        fullScreenButton.animate().alpha(1.0f).setDuration(300).start();
        fullScreenButton.setEnabled(true);
        this.toolbarLayout.refreshMenuState();
    }

    public void didDismissLobbyFrame() {
        this.lobbyFrameRef.clear();
        fullScreenButton.animate().alpha(1.0f).setDuration(300).start();
        fullScreenButton.setEnabled(true);
        this.toolbarLayout.setMenuColor(true);
        this.toolbarLayout.refreshMenuState();
    }

    /**
     * Works as a toggle: the frame's onClose calls this method again, which takes the dismiss
     * branch because the menu reference is still set. Opening it hides and disables the
     * full-screen button until didDismissMenuFrame.
     */
    @Override
    public void menuButtonPressed() {

        Tooltip.markShown(this, Tooltip.Trigger.Menu, this.tooltipInstance);

        if (this.menuFrameRef.get() != null) {
            PlayTimer.instance.resume();
            dismissMenuFrame();
            this.toolbarLayout.refreshMenuState();
            return;
        }
        if (this.playPassFrameRef.get() != null) {
            dismissPlayPassFrame();
        }
        if (this.giftCardCatalogRef.get() != null) this.dismissGiftCardCatalogFrame(false);

        dismissLobbyFrame();
        this.closeGiftCardsFragment();
        this.dismissConnectWalletFrame();
        PlayTimer.instance.pause();

        this.menuFrameRef = new WeakReference<>(
                MenuFrame.show(
                        this,
                        menuHolder,
                        linkHelper,
                        currentLink,
                        isPortrait,
                        new FrameListener() {
                            @Override
                            public void onClose() {
                                menuButtonPressed();
                            }

                            // Cash-out closes the menu and replaces the home container with the
                            // gift-cards fragment.
                            @Override
                            public void onCashOut() {
                                dismissMenuFrame();
                                toolbarLayout.refreshMenuState();
                                loadGiftCardsFragment();
                            }
                        }
                ));

        toolbarLayout.setMenuColor(false);

        toolbarLayout.setLobbyHighlight(false);
        toolbarLayout.setMenuHighlight(true);
        toolbarLayout.setRewardsHighlight(false);
        toolbarLayout.setWalletHighlight(false);
        this.toolbarLayout.showMenuButtonLayout();

        gameControlsLayout.setVisibility(View.GONE);
        fullScreenButton.animate().alpha(0.0f).setDuration(300).start();
        fullScreenButton.setEnabled(false);
    }

    public void didDismissMenuFrame() {
        this.menuFrameRef.clear();
        fullScreenButton.animate().alpha(1.0f).setDuration(300).start();
        fullScreenButton.setEnabled(true);
        this.toolbarLayout.setMenuColor(true);

    }

    /**
     * The remote flag sends the no-ads tap to the play pass frame (as a toggle); otherwise it
     * starts a purchase and ignores any exception from it.
     */
    public void noAdsButtonPressed() {
        AnalyticsTracker.instance.logNoAdsClick();

        if (redirectNoadsToPlaypassConfigParam) {
            Tooltip.markShown(this, Tooltip.Trigger.NoAds, this.tooltipInstance);

            if (playPassFrameRef.get() != null) {

                dismissPlayPassFrame();
            } else {
                if (menuFrameRef.get() != null) {
                    dismissMenuFrame();
                }
                if (this.giftCardCatalogRef.get() != null)
                    this.dismissGiftCardCatalogFrame(false);

                dismissConnectWalletFrame();

                PlayTimer.instance.pause();

                this.playPassFrameRef =
                        new WeakReference<>(
                                PlayPassFrame.show(
                                        this,
                                        playPassHolder,
                                        linkHelper,
                                        currentLink,
                                        isPortrait
                                )
                        );

                fullScreenButton.animate().alpha(0.0f).setDuration(300).start();
                fullScreenButton.setEnabled(false);
            }
        } else {
            try {
                PurchaseManager.instance.startPurchase(this);
            } catch (Exception e) {
                // Continue
            }
        }
    }

    /**
     * Like the play-pass branch of noAdsButtonPressed, but it closes the lobby frame rather than
     * the wallet view before opening.
     */
    @Override
    public void showPlayPassFrame() {
        if (this.playPassFrameRef.get() != null) {

            dismissPlayPassFrame();
        } else {
            if (this.menuFrameRef.get() != null) {

                dismissMenuFrame();
            }
            if (this.giftCardCatalogRef.get() != null)
                this.dismissGiftCardCatalogFrame(false);

            this.dismissLobbyFrame();

            PlayTimer.instance.pause();

            this.playPassFrameRef =
                    new WeakReference<>(
                            PlayPassFrame.show(
                                    this,
                                    playPassHolder,
                                    linkHelper,
                                    currentLink,
                                    isPortrait
                            )
                    );

            fullScreenButton.animate().alpha(0.0f).setDuration(300).start();
            fullScreenButton.setEnabled(false);
        }
    }

    public void didDismissPlayPassFrame() {
        this.playPassFrameRef.clear();
        fullScreenButton.animate().alpha(1.0f).setDuration(300).start();
        fullScreenButton.setEnabled(true);
        this.toolbarLayout.setMenuColor(true);
    }

    /**
     * Closing the tutorials counts as dismissing the onboarding, but unlike the other dismiss
     * paths it does not call loadStreaks. A streak presence record is scheduled through PrefKeys,
     * and when it completes an open catalog reloads its monthly rewards.
     */
    public void didDismissTutorialsFrame() {
        this.tutorialFrameRef.clear();
        fullScreenButton.animate().alpha(1.0f).setDuration(300).start();
        fullScreenButton.setEnabled(true);
        this.toolbarLayout.setMenuColor(true);
        this.tooltipDismissed = true;

        StreakPresenceRecorder streakPresenceRecorder = new StreakPresenceRecorder();
        streakPresenceRecorder.setListener((fetchResult) -> {
            if (this.giftCardCatalogRef.get() != null) {
                this.giftCardCatalogRef.get().loadMonthlyRewards();
            }
        });
        PrefKeys.INSTANCE.schedule(streakPresenceRecorder::record);

    }

    /**
     * The four dismiss helpers return whether a frame was present; dispatchKeyEvent uses the
     * menu's result to decide whether back should open the exit popup.
     */
    private boolean dismissPlayPassFrame() {
        if (this.playPassFrameRef.get() != null) {
            this.toolbarLayout.setMenuColor(true);
            this.playPassFrameRef.get().dismiss();
            return true;
        }
        return false;
    }

    public boolean dismissConnectWalletFrame() {
        if (this.connectWalletFrameRef.get() != null) {
            this.toolbarLayout.setMenuColor(true);
            this.connectWalletFrameRef.get().dismiss();
            return true;
        }
        return false;
    }

    private boolean dismissLobbyFrame() {
        if (this.lobbyFrameRef.get() != null) {
            this.toolbarLayout.setMenuColor(true);
            this.lobbyFrameRef.get().dismiss();
            return true;
        }
        return false;
    }

    private boolean dismissMenuFrame() {
        if (this.menuFrameRef.get() != null) {
            this.toolbarLayout.setMenuColor(true);
            this.menuFrameRef.get().dismiss();
            return true;
        }
        return false;
    }


    /**
     * Marks onboarding as dismissed even when no catalog is shown, but retries loadStreaks only
     * when the user dismissed it with a button; internal callers pass false.
     */
    public void dismissGiftCardCatalogFrame(boolean dismissFromButton) {
        if (this.giftCardCatalogRef.get() != null) {
            this.toolbarLayout.setMenuColor(true);
            this.giftCardCatalogRef.get().dismiss();
        }
        tooltipDismissed = true;

        if (dismissFromButton) {
            loadStreaks();
        }
    }

    public void hideAllFrames() {
        dismissLobbyFrame();
        closeGiftCardsFragment();
        dismissMenuFrame();
        dismissGiftCardCatalogFrame(false);
        dismissPlayPassFrame();
    }

    /**
     * Mutes the game, lets the screen lock and resets the reward gates. WebView and link work are
     * skipped until afterSplashInit has run, because those fields are still null before then.
     */
    @Override
    protected void onPause() {
        super.onPause();
        DebugLog.log("Main", "on pause");
        /// set app is not active
        MainActivity.onForeground = false;
        // Allow screen to lock
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        LifecycleTracker.instance.pause();
        AnalyticsTracker.instance.onPause(this);
        fullAd.onPause(this);

        // Cleared on every pause, so loadRewards needs fresh confirmation after the next resume;
        // its static guard still limits the reward config to one load per process.
        isSessionValidated = false;
        isUserTypeIdentified = false;

        if (!completedAfterSplashInit) {
            return;
        }

        this.webViewOnpause();

        LinkHelper.shared.appDidPause();
        GameRuntime.instance.pause();

        if (loadingFrame != null)
            loadingFrame.onPause();
    }


    /**
     * Keeps the screen on. When online it starts session validation unless an ad is showing or
     * closed less than 2 s ago, so returning from an ad does not set the icon back to state 1;
     * offline sets icon state 3 and stops the toolbar spinner.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DebugLog.log("Main", "on resume");
        /// set app is active
        MainActivity.onForeground = true;
        // Keep screen on
        try {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
        }
        AnalyticsTracker.instance.onResume();
        LifecycleTracker.instance.resume();
        fullAd.onResume(this);

        PowerSaverHelper.checkBatterySaver(this);

        boolean isOnline = NetworkStatus.isOnline();

        if (isOnline) {
            if (!MainActivity.adStarted && !this.hasAdJustEnded()) {
                RewardsButton.instance.setIconState(1);
                initiateSessionValidation(this);
            }
        } else {
            RewardsButton.instance.setIconState(3);
            if (toolbarLayout != null) {
                toolbarLayout.setLoading(false);
            }
        }

        // Fresh installs update the streak using whether the new-user conversion has been
        // recorded.
        boolean isFreshInstall = AppInfo.isFreshInstall(this);
        boolean isNewUser = SharedPreferencesHelper.getBoolean2(this, "DidNewUserRegularConversion");
        if (isFreshInstall) {
            AnalyticsTracker.instance.updateStreak(isNewUser);
        }

        if (!completedAfterSplashInit) {
            return;
        }

        // Restores the game's volume from the mute control, since onPause muted it.
        if (this.toolbarLayout != null) {
            this.changeWebViewVolume(this.gameControls.isMuted);
        }
        this.webViewOnresume();

        if (this.loadingFrame != null) {
            this.loadingFrame.onResume();
        }

        PurchaseManager.refreshBilling();

        // getIntent reflects the latest intent because onNewIntent calls setIntent.
        if (getIntent().getBooleanExtra("isRemoteNotificationClicked", false)) {
            AnalyticsTracker.instance.logNotificationOpen();
        }

    }

    /**
     * Seconds are computed by integer division, so the window covers 0 to 1999 ms: closed 1900 ms
     * ago gives 1 (true), 2100 ms ago gives 2 (false). With no stored close time the answer is
     * false.
     */
    private boolean hasAdJustEnded() {
        var adClosedTime = (Date) SharedPreferencesHelper.getObject(this.getApplicationContext(), "LastAdClosedTime", Date.class);
        if (adClosedTime == null) return false;

        var elapsedTime = new Date().getTime() - adClosedTime.getTime();
        elapsedTime /= 1000;
        return elapsedTime < 2;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Request codes 111 and 4321 are both handled as the notification permission; it counts as
     * granted only when the first result is granted, and analytics records 1 or 0.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 111 || requestCode == 4321) {
            boolean granted = false;
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                granted = true;
                AnalyticsTracker.instance.logNotificationPermission(1);
            } else {
                AnalyticsTracker.instance.logNotificationPermission(0);
            }
            NotificationPrefs.setPermissionGranted(granted);
        }
    }

    /**
     * Notifications that are still showing are cleared whenever the activity becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        DebugLog.log("Main", "on start");
        NotificationHelper.cancelAll(this);
    }

    /**
     * Plans all local notifications each time the activity leaves the screen; before
     * afterSplashInit, linkHelper is null and nothing is planned.
     */
    @Override
    public void onStop() {
        DebugLog.log("Main", "on stop");
        if (this.linkHelper != null) {
            NotificationPlanner.scheduleAll(this, this.linkHelper, LinkSorter.shared);
        }

        isSessionValidated = false;
        isUserTypeIdentified = false;

        super.onStop();
    }

    @Override
    public void onDestroy() {
        DebugLog.log("Main", "onDestroy");

        if (loadingFrame != null) {
            loadingFrame.onDestroy();
        }
        fullAd.destroy(this);
        // The monitor's listener works on this activity, so it goes with it.
        networkMonitor.unregister();

        try {
                PurchaseManager.instance.destroyBilling();
        } catch (Exception e) {/* Ignored */}

        isSessionValidated = false;
        isUserTypeIdentified = false;

        super.onDestroy();
    }

    /**
     * Immersive mode can be lost when dialogs or the keyboard take focus, so it is applied again
     * on every focus gain.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemUi();
        }
    }

    private void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // Hide navigation bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN      // Hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // Keep everything hidden
        );
    }

    /**
     * Clears WebView history on every key event, so the game never navigates back. Back is
     * consumed on both down and up; on down it closes an open menu, otherwise it toggles the exit
     * popup.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (this.webView != null) this.webView.clearHistory();
        boolean isBack = false;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            isBack = true;
        }
        if (!isBack) return super.dispatchKeyEvent(event);
        if (event.getAction() != KeyEvent.ACTION_DOWN) return true;

        if (!this.dismissMenuFrame()) {
            DebugLog.log("Main", "dispatch key event back button");
            this.presentOrDismissBackButtonAlert();
        }

        return true;
    }

    /**
     * When the popup closes, the follow-up action runs after 500 ms, or is handed to an open gold
     * popup to run when that one exits. Confirming checks favorite eligibility again with the
     * popup placement before adding.
     */
    void presentFavDialog(Link link, @NonNull Runnable action) {
        this.customPopupRef =
                new WeakReference<>(CustomPopup.create(
                        this,
                        topHolder,
                        link,
                        CustomPopup.PopupMode.FavAdd,
                        () -> {
                            customPopupRef.clear();

                            if (this.goldPopupRef.get() == null) {
                                new Handler().postDelayed(action, 500);
                            } else {
                                setGoldPopupExitCallback(action);
                            }
                        }));
        customPopupRef.get().setActionCallback(
                new AdCompletionListener() {
                    @Override
                    public void onResult(boolean isCompleted) {
                        if (!linkHelper.canAddToFavIfNotShowPopup(AdConfig.AdPlacement.FavoritePopup)) {
                            return;
                        }
                        linkHelper.addLinkToFavorites(link, FavoritesFrame.FavoriteLocation.Dialog);
                        changeAddButton();
                    }
                }
        );
        customPopupRef.get().show();
    }

    /**
     * Does nothing while another custom popup is open, so a delete confirmation cannot stack on
     * top of it.
     */
    public void presentFavDeleteAlert(Link link, AdCompletionListener completionListener) {
        if (customPopupRef.get() != null) return;
        this.customPopupRef =
                new WeakReference<>(CustomPopup.create(
                        this,
                        topHolder,
                        link,
                        CustomPopup.PopupMode.FavDelete,
                        () -> {
                            customPopupRef.clear();
                        }));
        customPopupRef.get().setActionCallback(completionListener);
        customPopupRef.get().show();
    }

    /**
     * Chooses the rewarded variant when offlineButtonRewardedEnabled is true and gives the popup
     * the ad manager so it can show the rewarded ad itself.
     */
    void presentAddOfflinePopup(Link link, @NonNull AdCompletionListener completionListener) {
        CustomPopup.PopupMode mode;
        if (offlineButtonRewardedEnabled()) {
            mode = CustomPopup.PopupMode.OfflineAddRewarded;
        } else {
            mode = CustomPopup.PopupMode.OfflineAdd;
        }
        this.customPopupRef =
                new WeakReference<>(CustomPopup.create(
                        this,
                        topHolder,
                        link,
                        mode,
                        () -> {
                            customPopupRef.clear();
                        }));
        customPopupRef.get().setActionCallback(completionListener);
        customPopupRef.get().setFullAdProvider(fullAd);
        customPopupRef.get().show();
    }

    /**
     * An interstitial needs no gold access, permission from the ad tracker's frequency rules, and
     * a loaded ad.
     */
    private boolean canShowInter() {
        return !PurchaseManager.instance.hasGoldAccess() && AdsTracker.instance.canShowInterstitial(null) && fullAd.isInterstitialAvailable();
    }

    public void onPurchaseRequestClicked(AdConfig.AdConfigSource source) {
    }

    /**
     * UI changes are posted to the main looper, but the gate flag and loadRewards run on the
     * calling thread straight away; this call is what satisfies the user-type half of the reward
     * gate.
     */
    public void onGoldStateChanged() {
        new Handler(Looper.getMainLooper()).post(() -> {
            DebugLog.log("Main", "onGoldStateChanged");
            Boolean isPremium = PurchaseManager.instance.hasAnyGold();
            this.redButton.changeResource(isPremium, false);
            this.toolbarLayout.onSelectedChanged(isPremium);

            if (this.connectWalletFrameRef != null && this.connectWalletFrameRef.get() != null) {
                this.connectWalletFrameRef.get().updateAdFreeVisibility(isPremium);
            }
            if (this.menuFrameRef != null && this.menuFrameRef.get() != null) {
                this.menuFrameRef.get().updateNoAdsButton(isPremium);
            }
            if (PurchaseManager.instance.hasSubscription()) {
                showPlayPassWelcomeDialog();
            }
        });

        this.isUserTypeIdentified = true;
        loadRewards();
    }

    public void showGoldPopup(AdConfig.AdPlacement placement) {
    }

    /**
     * Wallet responses come back through startActivityForResult with the request code, and
     * onActivityResult passes them to handleResponse.
     */
    private void initCoinbaseWalletSDK() {
        walletSDK = new WalletClient(
                Uri.parse("https://links.example"),
                getApplicationContext(),
                "org.toshi",
                new WalletIntentListener() {
                    @Override
                    public void launch(Intent intent) {
                        startActivityForResult(intent, START_COINBASE_WALLET_INTENT);
                    }
                }
        );
    }
    /**
     * Requests a single account; when the result has an account and a non-empty result list, the
     * address is stored and an open wallet view is synced. Errors are ignored.
     */
    public void connectCoinbaseWallet() {
        if (walletSDK == null) {
            return;
        }
        List<AccountRequest> accountRequests = Collections.singletonList(new AccountRequest.Builder().build(false));
        walletSDK.requestAccounts(accountRequests, (results, account) -> {
            if (account == null || results == null || results.isEmpty()) {
                return;
            }
            String address = account.getAddress();
            SharedPreferencesHelper.putObject(this, "CoinbaseWalletAddress", address);
            if (connectWalletFrameRef.get() != null) {
                connectWalletFrameRef.get().syncCoinbaseWallet();
            }
            updateUserBindCoinbaseWallet(address);
        }, errors -> {
        });
    }

    /**
     * Clears the stored wallet address and syncs an open wallet view.
     */
    public void disconnectCoinbaseWallet() {
        SharedPreferencesHelper.clearValue(this, "CoinbaseWalletAddress");
        if (connectWalletFrameRef.get() != null) {
            connectWalletFrameRef.get().syncCoinbaseWallet();
        }
        updateUserBindCoinbaseWallet("");
    }

    /**
     * Only the wallet request code is handled; a cancelled result or missing data is logged and
     * not passed to the SDK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == START_COINBASE_WALLET_INTENT) {
            if (resultCode != RESULT_OK || data == null) {
                System.out.println("Connect failed");
            } else {
                try {
                    walletSDK.handleResponse(data.getData());
                } catch (Exception e) {
                    System.out.println("Handle response error：" + e.getMessage());
                }
            }
        }
    }

    /**
     * The button stays disabled until readyToPresentWebview enables it. A click is ignored while
     * animating, while the menu is open or while the loading frame shows. Entering slides the
     * toolbar away, hides the controls, shows the exit tooltip once and animates the WebView's
     * bottom margin to 0; leaving slides the toolbar back and animates to 40 dp.
     */
    private void fullScreenButtonInit() {
        this.fullScreenButton = findViewById(R.id.full_screen);
        this.fullScreenButton.setOnClickListener(
                new View.OnClickListener() {

                    void clearTooltip() {
                        tooltipInstance = null;
                    }

                    void clearAnimating() {
                        animatingFullScreen = false;
                    }

                    @Override
                    public void onClick(View v) {
                        if (animatingFullScreen) return;
                        if (menuFrameRef.get() != null || loadingFrame.isVisible()) {
                            return;
                        }
                        animatingFullScreen = true;
                        Tooltip.markShown(MainActivity.this, Tooltip.Trigger.FullScreen, tooltipInstance);

                        float desiredMargin;
                        AnalyticsTracker.instance.logFullScreenClick(currentLink);

                        if (isFullScreen) {
                            desiredMargin = DateUtils.dpToPx(40.0f);
                            toolbarLayout.slideToolbar(false);
                            fullScreenButton.setBackgroundResource(R.drawable.full_enter);
                        } else {
                            toolbarLayout.slideToolbar(true);
                            gameControlsLayout.setVisibility(View.GONE);
                            fullScreenButton.setBackgroundResource(R.drawable.full_exit);
                            if (tooltipInstance == null) {
                                tooltipInstance = Tooltip.create(MainActivity.this, webView, Tooltip.Variant.FullScreenExit);
                                if (tooltipInstance != null) {
                                    tooltipInstance.setDismissCallback(
                                            () -> {
                                                this.clearTooltip();
                                            });
                                }
                            }
                            desiredMargin = 0;
                        }
                        // The margin is changed in place on the existing layout params, and
                        // requestLayout applies each animated step.
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) webView.getLayoutParams();
                        ValueAnimator animator =
                                ValueAnimator.ofInt(
                                        params.bottomMargin,
                                        Math.round(desiredMargin));
                        animator.addUpdateListener(
                                new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animator) {
                                        params.bottomMargin = (Integer) animator.getAnimatedValue();
                                        webView.requestLayout();
                                    }
                                });
                        animator.setDuration(300);
                        animator.start();

                        isFullScreen = !isFullScreen;
                        new Handler().postDelayed(
                                () -> {
                                    clearAnimating();
                                }, 600);
                    }
                });
        this.fullScreenButton.setEnabled(false);
    }


    /**
     * Maps link state to the add-button icon on both the toolbar and the game controls: not a
     * favorite gives Plus; a favorite saved offline gives DownloadRemove; a favorite not yet saved
     * gives DownloadRewarded when rewarded saving is enabled, otherwise Download.
     */
    public void changeAddButton() {
        if (this.currentLink != null && this.currentLink.isFavorite) {
            if (this.currentLink.savedToOffline) {
                toolbarLayout.setAddButtonType(ToolbarLayout.AddButtonType.DownloadRemove);
                gameControls.changeAddButton(ToolbarLayout.AddButtonType.DownloadRemove);
            } else {
                if (offlineButtonRewardedEnabled()) {
                    toolbarLayout.setAddButtonType(ToolbarLayout.AddButtonType.DownloadRewarded);
                    gameControls.changeAddButton(ToolbarLayout.AddButtonType.DownloadRewarded);
                } else {
                    toolbarLayout.setAddButtonType(ToolbarLayout.AddButtonType.Download);
                    gameControls.changeAddButton(ToolbarLayout.AddButtonType.Download);
                }
            }
        } else {
            toolbarLayout.setAddButtonType(ToolbarLayout.AddButtonType.Plus);
            gameControls.changeAddButton(ToolbarLayout.AddButtonType.Plus);
        }
    }

    /**
     * Every path ends in redButtonPressed(false), which loads the next game. The prompt appears
     * only when the loading frame is hidden, a link is loaded, the link has not just been asked
     * about, is not already a favorite, has an id other than "NI", and has been played for more
     * than 60 s.
     */
    void showFavoriteDialogIfNeeded() {
        if (loadingFrame.isVisible()) {
            this.redButtonPressed(false);
            return;
        }
        if (this.currentLink == null) {
            this.redButtonPressed(false);
            return;
        }
        if (this.favDialogLastAskedLinkCode.equals(this.currentLink.code)) {
            this.redButtonPressed(false);
            return;
        }

        if (this.linkHelper.isLinkInFavorites(this.currentLink) || this.currentLink.id.equals("NI")) {
            this.redButtonPressed(false);
            return;
        }

        // User has played for a while, we can ask for favorite
        var elapsedSeconds = AnalyticsTracker.instance.getElapsedSeconds();
        if (elapsedSeconds > 60) {
            // Ask only once per link
            this.favDialogLastAskedLinkCode = this.currentLink.code;
            presentFavDialog(this.currentLink,
                    () -> {
                        this.redButtonPressed(false);
                    });
        } else {
            this.redButtonPressed(false);
        }
    }

    /**
     * A due rate prompt wins over an interstitial, and the callback follows 300 ms later; if
     * showing it throws, the callback runs at once. Without a rate prompt, an eligible
     * interstitial runs the callback when it finishes; otherwise the callback runs immediately.
     */
    private void showInterOrRate(@Nullable Runnable callback) {
        if (RateManager.instance.shouldShowRate()) {
            try {
                RateManager.instance.showRate(this);
                new Handler().postDelayed(
                        () -> {
                            if (callback != null) {
                                callback.run();
                            }
                        }, 300);
            } catch (Exception e) {
                if (callback != null) {
                    callback.run();
                }
            }
        } else {
            if (this.canShowInter()) {
                this.showInterIfReady(null, callback);
            } else {
                if (callback != null) {
                    callback.run();
                }
            }
        }
    }

    /**
     * true routes through showFavoriteDialogIfNeeded, which calls back here with false; so both
     * values end in showInterOrRate and then a load of the next queued link.
     */
    public void redButtonPressed(boolean showInter) {
        dismissLobbyFrame();
        this.dismissMenuFrame();
        dismissGiftCardCatalogFrame(false);

        // For example, a press 12,000 ms into a load marks the link skipped and loads another; a
        // press at 4,000 ms only tells the loading frame the user tried to skip.
        if (isLoadingLink) {
            // Skip the link if it has been loading for more than ten seconds
            long elapsedTime = System.currentTimeMillis() - webViewLoadStartTimeMillis;
            if (elapsedTime > 10_000) {
                if (this.currentLink != null) {
                    LinkSorter.shared.skippedLink(this.currentLink);
                    AnalyticsTracker.instance.logLinkSkipped(this.currentLink);
                }
                this.loadNextLink();
            } else {
                loadingFrame.triesToSkip();
            }
            return;
        }

        DebugLog.log("Main", "button pressed");

        Tooltip.markShown(this, Tooltip.Trigger.Red, this.tooltipInstance);

        if (showInter) {
            this.showFavoriteDialogIfNeeded();
        } else {
            this.showInterOrRate(() -> {
                new Handler(Looper.getMainLooper()).postDelayed(
                        () -> {
                            this.loadNextAdThenLoadLinkDelayed(null);
                        }, 300);
            });
        }
    }

    /**
     * Toggles the exit popup: an open popup closes only if it allows going back; otherwise a new
     * back popup opens, and confirming it calls the base back handling directly, skipping this
     * activity's dispatchKeyEvent.
     */
    private void presentOrDismissBackButtonAlert() {
        if (this.customPopupRef.get() != null) {
            if (this.customPopupRef.get().canGoBack()) {
                this.customPopupRef.get().dismiss(null);
            }
        } else {
            this.customPopupRef =
                    new WeakReference<>(CustomPopup.create(
                            this,
                            topHolder,
                            null,
                            CustomPopup.PopupMode.BackButton,
                            () -> {
                                customPopupRef.clear();
                            }));
            customPopupRef.get().setActionCallback(
                    new AdCompletionListener() {
                        @Override
                        public void onResult(boolean isCompleted) {
                            MainActivity.super.onBackPressed();
                        }
                    });
            customPopupRef.get().show();
        }
    }

    private void setGoldPopupExitCallback(@Nullable Runnable callback) {
        GoldPopup popup = goldPopupRef.get();
        if (popup != null) {
            popup.setExitRunnable(callback);
        }
    }

    /**
     * Enables JavaScript, DOM storage and autoplay without a gesture, and turns the cache off so
     * each load reads fresh files through the interceptor. The game-over callback, shared by both
     * JS bridges, logs the event and offers an interstitial if the link allows one.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setWebClient() {
        this.webView.getSettings().setLoadsImagesAutomatically(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        Runnable gameOverCallback =  () -> {
            AnalyticsTracker.instance.logGameOver(currentLink);
            this.showInterIfReady(this.currentLink, null);
        };
        this.jsInterface = new JsInterface();
        jsInterface.setGameOverCallback(gameOverCallback);
        boredBridge = new BoredBridge(this, webView, fullAd);
        boredBridge.setGameOverCallback(gameOverCallback);

        WebViewClient webViewClient = new WebViewClient() {
            private void handleBridgeCommand(String urlString) {

                try {
                    int step = 1;

                    String command = urlString.replace("boredinterface://", "");
                    String[] params = command.split("/");
                    String method = params[0];
                    int callbackId = -1;
                    // We are defining the map to map the enum to the interface methods
                    var enumMap =
                            new HashMap<String, Integer>() {
                                {
                                    put("requestOneMoreChance", callbackId + step);
                                    put("canShowAd", callbackId + step + step);
                                    put("gameOver", callbackId + step + step + step);
                                    put("gameEnded", callbackId + step + step + step + step);
                                }
                            };
                    switch (enumMap.getOrDefault(method, callbackId)) {
                        case 0:
                            boredBridge.requestOneMoreChance(params[1], params[2], 0, "");
                            break;
                        case 1:
                            boredBridge.canShowAd();
                            break;
                        case 2:
                            jsInterface.gameOver();
                            break;
                        case 3:
                            reportScore(params[1]);
                            break;
                    }
                } catch (Exception ignored) {

                }
            }

            // Matches the scheme anywhere in the string, not only as a prefix.
            private boolean isBridgeUrl(String urlString) {
                return urlString.contains("boredinterface://");
            }

            // Canonical paths resolve ".." and symlinks before comparing. The separator suffix
            // stops sibling folders from matching: with dir /a/game, the file /a/game2/x fails
            // because it does not start with "/a/game/". An IOException counts as outside.
            private boolean isInsideDir(String filePath, String dirPath) {
                try {
                    String dir = new File(dirPath).getCanonicalPath();
                    String file = new File(filePath).getCanonicalPath();
                    return file.equals(dir) || file.startsWith(dir + File.separator);
                } catch (IOException e) {
                    return false;
                }
            }

            // With no current link every URL counts as local, so shouldInterceptRequest's
            // null-link check is what catches that case.
            private boolean isForeignUrl(String urlString) {
                if (currentLink == null) {
                    return false;
                }
                return !urlString.contains(currentLink.getWebBaseUrl());
            }

            // Runs on a WebView background thread. It strips the query ("main.js?v=3" becomes
            // "main.js"), looks up the MIME type, and on the page's first JavaScript request
            // injects the preload script and records whether the game ships its own interface.
            WebResourceResponse buildInterceptResponse(String urlString) {
                DebugLog.log("Intercept", "intercept " + urlString);
                DebugLog.log("Thread", Thread.currentThread().getName());

                int queryStart = urlString.indexOf('?');
                if (queryStart >= 0) {
                    urlString = urlString.substring(0, queryStart);
                }

                String mime = MimeTypes.getMimeType(urlString);
                if (mime == null) DebugLog.log("Intercept", "mime is null for "+ urlString);
                if (mime != null && mime.equals("text/javascript") && !didInjectPreloadJs) {
                    currentLink.hasBoredInterface = ZipExtractor.INSTANCE.hasInterface(currentLink);
                    JsInterface.injectPreloadScript(webView, currentLink.hasBoredInterface);
                    didInjectPreloadJs = true;
                }
                String baseUrl = currentLink.getWebBaseUrl();
                String linkDir = ZipExtractor.INSTANCE.getLinkDir(currentLink);
                // The base URL is swapped for the unpacked directory before percent-decoding, so
                // base + "img/a%20b.png" becomes linkDir + "img/a b.png"; the containment check
                // then runs on the decoded path.
                urlString = Uri.decode(urlString.replace(baseUrl, linkDir));

                if (!isInsideDir(urlString, linkDir)) {
                    DebugLog.log("Intercept", "path outside link dir " + urlString);
                    // A response with a null stream gives the page an empty resource instead of
                    // falling back to the network.
                    return new WebResourceResponse(mime, "UTF-8", null);
                }

                // Skip files that are not used in offline mode
                if (urlString.contains("appmanifest.json") || urlString.contains("offline.appcache") || urlString.contains("offline.js") || urlString.contains("offlineClient.js") || urlString.contains("sw.js")) {
                    return new WebResourceResponse(mime, "UTF-8", null);
                }

                // The bridge script is appended to the game's interface file; if that fails, the
                // code falls through and serves the file unchanged.
                if (urlString.contains("BoredInterface.js")) {
                    try {
                        // Append the bridge script to BoredInterface.js
                        File cachedJs = new File(urlString);
                        String js = boredBridge.appendBridgeJsToBoredInterface(cachedJs);
                        return new WebResourceResponse(mime,
                                "UTF-8", new ByteArrayInputStream(js.getBytes(StandardCharsets.UTF_8)));
                    } catch (Exception e) {
                        DebugLog.log("Intercept", "BoredInterface exception " + e.getLocalizedMessage()
                        );
                    }
                }

                DebugLog.log("Intercept", "mime " + mime + " file url " + urlString);
                try {
                    // A missing file also gets an empty response, so the page never fetches game
                    // files from elsewhere.
                    return new WebResourceResponse(mime, "UTF-8", new FileInputStream(urlString));
                } catch (FileNotFoundException e) {
                    DebugLog.log("Intercept", "file not found for url " + urlString + " error: " + e.getMessage());
                    return new WebResourceResponse(mime, "UTF-8", null);
                }
            }

            // Foreign URLs go to the network as usual; local ones are served from disk.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String urlString = request.getUrl().toString();
                if (isForeignUrl(urlString)) {
                    return super.shouldInterceptRequest(view, request);
                }

                if (currentLink == null) {
                    AnalyticsTracker.instance.logBreadcrumb("intercept request - currentLink null - url: " + request.getUrl());
                    return super.shouldInterceptRequest(view, request);
                }
                return buildInterceptResponse(request.getUrl().toString());
            }

            // The older string overload receives no local-file handling; only the request overload
            // above serves game files.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String urlString) {
                return super.shouldInterceptRequest(view, urlString);
            }

            // Both overloads consume bridge URLs as native commands. Returning true for foreign
            // URLs blocks navigation away from the game in release builds; debug builds allow it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
                DebugLog.log("WebViewClient", "shouldOverrideUrlLoading dep");

                DebugLog.log("WebViewClient", "shouldOverrideUrlLoading " + urlString);
                if (isBridgeUrl(urlString)) {
                    handleBridgeCommand(urlString);
                    return true;
                }

                return isForeignUrl(urlString) && !isDebug;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                DebugLog.log("WebViewClient", "shouldOverrideUrlLoading ");
                String urlString = request.getUrl().toString();
                if (isBridgeUrl(urlString)) {
                    handleBridgeCommand(urlString);
                    return true;
                }

                DebugLog.log("WebViewClient", "shouldOverrideUrlLoading " + urlString);

                return isForeignUrl(urlString) && !isDebug;
            }

            // A finished page starts the minimum-delay check; clearing history keeps the back key
            // from reaching earlier pages.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                DebugLog.log("Main", "webview onLoad finished");

                webViewLoadCheckpoint();
                view.clearHistory();
            }
        };
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {});
    }

    /**
     * Used as the streak manager's completion; when the rewarded ad reports no reward, the streak
     * manager is asked to show its own ad.
     */
    private void showRewarded() {
        this.fullAd.showRewarded(this.currentLink, false, null,
                new AdCompletionListener() {
                    @Override
                    public void onResult(boolean shouldReward) {
                        if (!shouldReward) {
                            streaksManager.showAd(null);
                        }
                    }
                }
        );
    }

    /**
     * Runs itself again on the main thread if needed. A null link (red button and menu flows)
     * always qualifies, while a game-over link uses its showInter flag. When an ad is shown, the
     * callback goes to the ad manager; otherwise it runs at once.
     */
    private void showInterIfReady(@Nullable Link link, @Nullable Runnable callback) {
        DebugLog.log("Ads", "showInterIfReady");
        if (Looper.getMainLooper() != Looper.myLooper()) {
            DebugLog.log("Ads", "showInterIfReady not on main thread");
            runOnUiThread(() -> {
                showInterIfReady(link, callback);
            });
            return;
        }

        boolean shouldShow = true;
        if (link != null) {
            shouldShow = link.showInter;
        }
        if (AdsTracker.instance.canShowInterstitial(link) && shouldShow) {
            if (this.fullAd.isInterstitialAvailable()) {
                DebugLog.log("Ads", "full ad is loaded");
                fullAd.showInterstitialWithLink(this, link, callback);
                AdsTracker.instance.onInterstitialShown();
                return;
            }
            DebugLog.log("Ads", "full ad is not loaded");
        }


        if (callback == null) return;
        callback.run();
    }

    /**
     * The current link is set first, so intercepted requests for this page map onto the new game's
     * directory. The index HTML is loaded with the game's base URL so relative requests fall under
     * that base and get served from disk; a read failure moves on to the next link.
     */
    private void loadPageWithBaseUrl(Link link, File index) {
        this.setCurrentLink(link);

        this.webView.clearCache(true);

        FileHelper.instance.clearWebCache();

        this.didInjectPreloadJs = false;
        String baseDir = link.getWebBaseUrl();
        DebugLog.log("Main", "loadPageWithBaseUrl " + baseDir);
        try {
            String data = FileHelper.readFileText(index);
            this.webView.loadDataWithBaseURL(baseDir, data, "text/html", "utf-8", null);
        } catch (Exception e) {
            // Issue while loading page, load other
            DebugLog.log("Main", "loadPageWithBaseUrl error" + e.getMessage());
            loadNextLink();
        }
    }

    /**
     * Keeps the static selector, the menu, the bridge and the catalog pointed at the same link.
     */
    private void setCurrentLink(Link link) {
        AnalyticsTracker.instance.logBreadcrumb("set current link " + link);

        this.currentLink = link;
        LinkSelector.currentLink = this.currentLink;
        if (this.menuFrameRef.get() != null) {
            this.menuFrameRef.get().setCurrentLink(this.currentLink);
        }
        if (this.boredBridge != null) {
            this.boredBridge.setCurrentLink(this.currentLink);
        }
        if (this.giftCardCatalogRef.get() != null) {
            this.giftCardCatalogRef.get().setLink(this.currentLink);
        }
    }

    private void addLinkToOffline(boolean isRewarded) {
        LinkHelper.shared.linkSavedToOffline(currentLink);
        Toaster.show(this, currentLink.name + " is added to offline");
        AnalyticsTracker.instance.logAddToOffline(currentLink, FavoritesFrame.FavoritesEntryPoint.Toolbar, isRewarded);
        changeAddButton();
    }

    /**
     * Saves offline only after a completed rewarded ad; with no ad available a message is shown
     * and nothing changes.
     */
    private void addLinkToOfflineRewarded() {
        if (!this.fullAd.isAnyAdAvailable()) {
            this.fullAd.showUnavailableMessage(this);
            return;
        }

        this.fullAd.showRewarded(this.currentLink, false, null, new AdCompletionListener() {
            @Override
            public void onResult(boolean isCompleted) {
                if (!isCompleted) return;
                addLinkToOffline(true);
            }
        });
    }

    /**
     * Static so popups and other classes can pick the rewarded variant without an instance.
     */
    public static boolean offlineButtonRewardedEnabled() {
        return !PurchaseManager.instance.hasGoldAccess() && RemoteSettings.INSTANCE.offlineButtonRewarded;
    }


    /**
     * Unlike loadNextLink, this clears isLoadingLink, so red-button presses during a menu link
     * load are not treated as a stuck load. On success the page loads on the UI thread; on
     * download or extraction failure the error is recorded, a toast is shown and the next queued
     * link loads instead.
     */
    private void loadMenuLink(Link link) {
        runOnUiThread(() -> {
            this.isLoadingLink = false;
            this.loadingFrame.presentForLink(link, this.webView);
        });

        webViewLoadStartTimeMillis = System.currentTimeMillis();

        LinkRequestManager.prepareMenuLink(
                link,
                new LinkRequestManager.FavRequestCallback() {

                    // Uses the currentLink field, which requestResult sets just before posting
                    // this.
                    void loadExtracted(File index, Link link) {
                        loadPageWithBaseUrl(currentLink, index);
                        if (menuFrameRef.get() != null) {
                            menuFrameRef.get().setupCurrentLinkViews(link);
                        }
                    }

                    void showExtractError() {
                        Toaster.show(MainActivity.this, "An error occurred, loading a different game");
                    }


                    @Override
                    public void requestResult(Link link, boolean requestResult) {
                        // Check for download result
                        if (requestResult) {
                            // Check if it is extracted successfully
                            try {
                                File index = ZipExtractor.INSTANCE.getIndexFile(link);
                                setCurrentLink(link);
                                runOnUiThread(() -> {
                                    this.loadExtracted(index, link);
                                });
                                return;
                            } catch (Exception e) {
                                LinkSorter.shared.extractErrorFor(link);
                                DebugLog.log("Main", "fav link extract exception " + e.getMessage());
                                AnalyticsTracker.instance.logBreadcrumb("fav link extract exception " + e.getMessage());
                            }
                        } else {
                            DebugLog.log("Main", "download error for fav");
                            AnalyticsTracker.instance.logBreadcrumb("download error for fav " + link.code);
                        }

                        runOnUiThread(() -> {
                            this.showExtractError();
                        });
                        loadNextLink();
                    }
                });
    }

    /**
     * Records the expected next link before preparing it. When a different link becomes ready,
     * that one still plays, but the user sees a toast and the loading frame is presented again for
     * the actual link. An extraction failure tries again with another link and records the error.
     */
    private void loadNextLink() {
        isLoadingLink = true;
        webViewLoadStartTimeMillis = System.currentTimeMillis();
        Link link = LinkRequestManager.getNextLink();
        LinkRequestManager.prepareNextLink(
                new LinkRequestManager.LinkRequestCallback() {
                    void loadPage(File index) {
                        MainActivity.this.loadPageWithBaseUrl(currentLink, index);
                    }

                    void showMismatch(Link link) {
                        DebugLog.log("Main", "loadNextLink error next link not same as loading link");
                        AnalyticsTracker.instance.logBreadcrumb("loadNextLink error next link not same as loading link");

                        // Mismatch
                        Toaster.show(MainActivity.this, "An error occurred, loading a different game");
                        loadingFrame.presentForLink(link, webView);
                    }

                    @Override
                    public void linkIsReadyToPlay(Link linkResult) {
                        try {
                            // Extract the web page
                            File index = ZipExtractor.INSTANCE.getIndexFile(linkResult);

                            setCurrentLink(linkResult);
                            if (link != null && !link.id.equals(linkResult.id)) {
                                // Mismatch
                                runOnUiThread(() -> {
                                    showMismatch(linkResult);
                                });
                            }
                            AnalyticsTracker.instance.logRedButtonClick(currentLink);
                            runOnUiThread(() -> {
                                loadPage(index);
                            });
                        } catch (Exception e) {
                            DebugLog.log("Main", "link is ready to play result callback exception " + e.getMessage());
                            AnalyticsTracker.instance.logBreadcrumb("link is ready to play result callback exception " + e.getMessage());
                            loadNextLink();
                            LinkSorter.shared.extractErrorFor(linkResult);
                        }
                    }
                });

        this.runOnUiThread(() -> {
            this.loadingFrame.presentForLink(link, this.webView);
        });
    }

    private void webViewLoadCheckpoint() {
        // Keep the loading frame up for at least the configured delay, unless reloading
        long now = System.currentTimeMillis();
        // The delay comes from remote settings in seconds and is polled every 500 ms: with a 3 s
        // delay and the page done at 1.2 s, checks run at 1.7, 2.2 and 2.7 s, and the one at 3.2 s
        // presents the game.
        boolean minDelayPassed = now - webViewLoadStartTimeMillis >= RemoteSettings.INSTANCE.loadingViewDelay * 1000.0 || isReloading;
        if (!minDelayPassed) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                webViewLoadCheckpoint();
            }, 500);
            return;
        }
        readyToPresentWebview();
    }

    /**
     * Hands the WebView from the loading frame to the game (except on reload), injects the
     * post-load scripts, adds a game-over listener only for games without their own interface,
     * restores volume, records the start for analytics and link sorting, ends the loading state
     * and shows the full-screen tooltip after 500 ms.
     */
    private void readyToPresentWebview() {
        if (!this.isReloading) {
            this.loadingFrame.readyToPlay(this.webView);
        }
        isReloading = false;

        JsInterface.injectPostLoadScript(this, this.webView);
        if (!this.currentLink.hasBoredInterface) {
            JsInterface.addGameOverListener(this.webView);
        }

        BoredBridge.checkGameVersion(this.webView, this.currentLink);

        this.changeWebViewVolume(this.gameControls.isMuted);

        DebugLog.log("Main", "webpage finished loading");
        AnalyticsTracker.instance.startGame(this.currentLink);
        LinkSorter.shared.gameStartedFor(this.currentLink);
        linkHelper.gameStartedFor(this.currentLink);
        AdsTracker.instance.onPageReady();

        this.isLoadingLink = false;
        this.changeAddButton();

        // The full-screen button stays disabled while the menu is open; didDismissMenuFrame
        // enables it later.
        if (menuFrameRef.get() == null) {
            this.fullScreenButton.setEnabled(true);
        }

        new Handler().postDelayed(
                () -> {
                    tooltipInstance = Tooltip.create(this, webView, Tooltip.Variant.FullScreenEnter);
                    if (tooltipInstance != null) {
                        tooltipInstance.setDismissCallback(
                                () -> {
                                    tooltipInstance = null;
                                });
                    }
                    onGameStarted();
                }, 500);
    }

    /**
     * The guard makes anything placed after it run once per activity.
     */
    private void onGameStarted() {
        if (gameStartedFirstTime) return;
        gameStartedFirstTime = true;
    }

    /**
     * Both closing paths ask for notification permission and show the gold reward reminder; the
     * button also opens the rewards tab. Nothing is shown once the activity is finishing.
     */
    private void showMilestoneReachedDialog() {
        var dialog = new MilestoneReachedDialog(this);
        dialog.setListener(new MilestoneReachedDialog.Listener() {
            @Override
            public void onClick() {
                rewardsButtonPressed(true);
                initNotificationPermissionRequest();
                processRewardsReminder();
            }

            @Override
            public void onDismiss() {
                initNotificationPermissionRequest();
                processRewardsReminder();
            }
        });
        if (!this.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Asks only when notifications are not allowed, the stored limit on prompts is not exceeded,
     * and no prompt was shown today; each prompt is recorded toward those limits.
     */
    private void initNotificationPermissionRequest() {
        if (NotificationHelper.isNotificationAllowed(this)) return;
        // Notification limit exceeded
        if (Util.hasExceededNotifyLimit(this)) return;
        // Notification alert shown today
        if (Util.wasNotifyAlertShownToday(this)) return;

        new NotificationPermissionDialog(this).showDialog();
        Util.recordNotifyAlertShown(this);

    }

    /**
     * The notifier is created on first use and reused after that; its action opens the rewards
     * tab.
     */
    private void processRewardsReminder() {
        if (this.rewardsManager == null) {
            this.rewardsManager = new GoldRewardNotifier(
                    this,
                    () -> {
                        rewardsButtonPressed(true);
                    }
            );
        }
        this.rewardsManager.showIfAllowed();
    }

    private void webViewOnresume() {
        this.webView.resumeTimers();
        this.changeWebViewVolume(this.gameControls.isMuted);
    }

    /**
     * Both JS interfaces are told, since a game may use either one.
     */
    private void changeWebViewVolume(boolean isMuted) {
        JsInterface.changeVolume(webView, isMuted);
        BoredBridge.changeVolume(webView, isMuted);
    }

    /**
     * Pausing mutes the game and stops the play timer; webViewOnresume restores the volume from
     * the mute control.
     */
    private void webViewOnpause() {
        this.changeWebViewVolume(true);
        PlayTimer.instance.pause();
    }

    /**
     * Called by both the prefs ready callback and onGoldStateChanged, so the fetch starts with
     * whichever arrives second.
     */
    private void loadRewards() {
        if (isSessionValidated && isUserTypeIdentified && !isloadRewardsInitiated) {
            isloadRewardsInitiated = true;
            RewardConfig rewardConfigFetcher = new RewardConfig();
            rewardConfigFetcher.setListener(rewardConfig -> onGetRewardConfigSuccess(rewardConfig));
            rewardConfigFetcher.fetchRewardConfig();
        }
    }

    /**
     * Runs off the UI thread, so view work is posted. Both flags are stored before loadStreaks
     * reads them. When enabled, it shows the rewards layout, opens the menu and sets the user
     * type, which leads to the milestone fetches; when disabled, it attaches the fallback tooltip.
     */
    private void onGetRewardConfigSuccess(GetRewardConfigQuery.RewardConfig rewardConfig) {
        rewardConfigLoaded = true;
        boolean enabled = rewardConfig.getEnabled();

        runOnUiThread(
                () -> {
                    toolbarLayout.setLoading(false);
                });

        boolean streaksEnabled = rewardConfig.getStreaksEnabled();
        SharedPreferencesHelper.putBoolean2(this.getContext(), "Enabled", enabled);
        SharedPreferencesHelper.putBoolean2(this.getContext(), "StreaksEnabled", streaksEnabled);
        if (this.toolbarLayout != null) {
            runOnUiThread(() -> {
                toolbarLayout.showRewardsLayout(enabled);
                if (enabled) {
                    // menuButtonPressed toggles; the config loads once per process, so this
                    // opens the menu once.
                    menuButtonPressed();
                }
            });
        }
        if (enabled) {
            UserTypeSetter userTypeSetter = new UserTypeSetter();
            userTypeSetter.setListener(() -> onSetUserTypeSuccess());
            userTypeSetter.setUserType(PurchaseManager.instance.hasAnyGold());
        }
        runOnUiThread(
                () -> {
                    if (tooltipV4Instance != null) {
                        tooltipV4Instance.setRewardAvailable(enabled);
                    }
                });
        if (enabled && streaksEnabled && tooltipDismissed) {
            loadStreaks();
        }

        if (enabled == false) {
            runOnUiThread(() -> {
                FrameLayout toolHolder = findViewById(R.id.tool_holder);
                tooltipV4Instance = TooltipV4.attachIfNeeded(this, toolHolder, toolbarLayout, UserProperties.getTimesOpenedApp(this));
                if (tooltipV4Instance != null) {
                    toolHolder.setAlpha(1.f);
                    // If rewards became enabled by the time the tooltip closes, the rewards tab
                    // opens; otherwise the dismissal counts as onboarding done and streaks are
                    // retried.
                    tooltipV4Instance.setDismissCallback(() -> {
                        tooltipV4Instance = null;
                        toolHolder.setVisibility(View.GONE);
                        if (SharedPreferencesHelper.getBoolean2(this.getContext(), "Enabled")) {
                            rewardsButtonPressed(true);
                        } else {
                            tooltipDismissed = true;
                            loadStreaks();
                        }
                    });
                }
            });
        }
    }

    /**
     * Fetches milestone progress, then daily progress, whose listeners show the milestone dialog
     * on refresh, start a new window when it ends and open chests with the progress data.
     */
    private void onSetUserTypeSuccess() {
        new MilestoneProgress().fetchMilestoneProgress();

        DailyMilestoneProgress dailyMilestoneProgress = new DailyMilestoneProgress();
        dailyMilestoneProgress.setRefreshListener(() -> showMilestoneReachedDialog());
        dailyMilestoneProgress.setCompletionListener(() -> this.onRewardWindowEnd());
        dailyMilestoneProgress.setProgressListener((dailyMilestoneProgressData) -> this.getMyChests(dailyMilestoneProgressData));
        dailyMilestoneProgress.fetchDailyMilestoneProgress();
    }

    /**
     * The user type is set again before a new milestone window starts; an open catalog is
     * refreshed afterwards.
     */
    private void onRewardWindowEnd() {
        DebugLog.log("Main", "onRewardWindowEnd");
        UserTypeSetter userTypeSetter = new UserTypeSetter();
        userTypeSetter.setListener(() -> {
            MilestoneWindowStarter milestoneStarter = new MilestoneWindowStarter();
            milestoneStarter.setListener(() -> {
                if (giftCardCatalogRef.get() != null) {
                    giftCardCatalogRef.get().refreshDetails();
                }
            });
            milestoneStarter.startNewMilestoneWindow();
        });
        userTypeSetter.setUserType(PurchaseManager.instance.hasAnyGold());
    }

    /**
     * A chest whose milestone progress id matches one of today's progress ids is skipped; the
     * others are opened. For example, with progress {p1} and chests c1(p1) and c2(p0), only c2 is
     * opened.
     */
    private void getMyChests(DailyMilestoneProgressQuery.DailyMilestoneProgressData dailyMilestoneProgressData) {
        List<DailyMilestoneProgressQuery.GetMyDailyMilestoneProgress> dailyMilestoneProgressList = dailyMilestoneProgressData.getMyDailyMilestoneProgress();
        List<GetMyChestsQuery.Chest> unopenedChests = new ArrayList<>();
        ChestsFetcher chestsFetcher = new ChestsFetcher();
        chestsFetcher.setListener((chests) -> {
            chestsLabel:
            for (GetMyChestsQuery.Chest chest : (List<GetMyChestsQuery.Chest>) chests) {
                String chestProgressId = (String) chest.getMilestoneProgressId();
                for (DailyMilestoneProgressQuery.GetMyDailyMilestoneProgress progress : dailyMilestoneProgressList) {
                    String progressId = (String) progress.getId();
                    if (chestProgressId.equals(progressId)) {
                        continue chestsLabel;
                    }
                }
                unopenedChests.add(chest);
            }
            this.openChest(unopenedChests, 0, 0);
        });
        chestsFetcher.fetch();
    }

    /**
     * Opens chests one at a time, each after the previous callback. The total is added in
     * BigDecimal: amounts 5 and 2.5 give 7.5, then the balance is fetched for the dialog. An empty
     * list or a zero total shows the reward reminder instead.
     */
    private void openChest(List<GetMyChestsQuery.Chest> chestList, int i, double total) {
        if (chestList.size() == i) {
            if (total > 0) {
                this.getBalance(total);
            } else {
                processRewardsReminder();
            }
            return;
        }
        ChestOpener chestOpener = new ChestOpener();
        chestOpener.setListener((chestResult) -> {
            BigDecimal amountTo = (BigDecimal) chestResult.getAmountTo();
            double newTotal = amountTo.add(BigDecimal.valueOf(total)).doubleValue();
            openChest(chestList, i + 1, newTotal);
        });
        chestOpener.open((String) chestList.get(i).getId());
    }

    /**
     * The payout and the fetched available gold are shown together on the UI thread.
     */
    private void getBalance(double payout) {
        BalanceFetcher balanceFetcher = new BalanceFetcher();
        balanceFetcher.setListener((balanceResult) -> {
            double balance = balanceResult.getAvailableGold();
            runOnUiThread(() -> showChestsOpenedDialog(payout, balance));
        });
        balanceFetcher.fetch();
    }

    public void showChestsOpenedDialog(double payout, double availableGold) {
        new ChestsOpenedDialog(this, payout, availableGold).showDialog();
    }

    /**
     * Removes the fragment only if the home container holds a gift-cards fragment and the activity
     * is alive; it resets the loaded flag and resumes the timer even when nothing was removed.
     */
    private void closeGiftCardsFragment() {
        FragmentManager fragmentManager = getFragmentManager();

        Fragment homeFragment = getFragmentManager().findFragmentById(R.id.home);

        if (homeFragment instanceof GiftCardsFragment && homeFragment.isAdded() && !isFinishing() && !isDestroyed()) {
            fragmentManager.beginTransaction().remove(homeFragment).commit();
        }
        isFragmentLoaded = false;
        PlayTimer.instance.resume();
    }

    /**
     * Replaces whatever the home container holds, the same container the lobby view uses, after
     * closing the wallet view; no toolbar tab stays highlighted and the play timer pauses.
     */
    @Override
    public void loadGiftCardsFragment() {
        this.dismissConnectWalletFrame();
        GiftCardsFragment giftCardsFragment = GiftCardsFragment.newInstance();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.home, giftCardsFragment);
        transaction.commit();
        toolbarLayout.setLobbyHighlight(false);
        toolbarLayout.setMenuHighlight(false);
        toolbarLayout.setRewardsHighlight(false);
        toolbarLayout.setWalletHighlight(false);
        this.toolbarLayout.showMenuButtonLayout();
        PlayTimer.instance.pause();
        isFragmentLoaded = true;
    }

    public FullScreenAdManager getFullAd() {
        return fullAd;
    }

}
