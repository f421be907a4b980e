/*
 * Holds a table of public static int fields, each pairing a name with its own 32-bit identifier,
 * laid out like an Android R.id table. There are no methods, no required call order and no state
 * other than these fields. The JVM assigns all of them together when the class is first
 * initialized. Every value starts with 0x7f0a, and the values rise strictly as the names go up in
 * ASCII order. In that order digits come before upper-case letters, upper-case before the
 * underscore, and the underscore before lower-case letters. The numbering has gaps, so a value
 * can't be worked out from a name's place in the list.
 */
package com.qualaria.boredbutton;

/**
 * Being final, the class can't be subclassed. Since every field is static, an instance would carry
 * no state. The fields are static but not final, so they are not compile-time constants. As a
 * result, javac does not inline them into code that reads them, and they can't be used as case
 * labels in a switch. Each read loads the field's current value, and any assignment to one is seen
 * by every later read.
 */
public final class R$id {
    /**
     * These four upper-case names open the table with its lowest values because upper-case letters
     * sort before every lower-case letter. Their numbering is not contiguous: BOTTOM_TOP is
     * 0x7f0a0004 and LEFT_RIGHT is 0x7f0a000f, a step of 11.
     */
    public static int BOTTOM_TOP = 0x7f0a0004;
    public static int LEFT_RIGHT = 0x7f0a000f;
    public static int RIGHT_LEFT = 0x7f0a0016;
    public static int TOP_BOTTOM = 0x7f0a0022;
    /**
     * After TOP_BOTTOM at 0x7f0a0022 the next value is 0x7f0a0054, a step of 0x32 (50). Together
     * with the earlier gaps, this shows that neighbouring names can't be assumed to differ by one.
     */
    public static int action_button = 0x7f0a0054;
    public static int ad_container = 0x7f0a0069;
    public static int ad_label = 0x7f0a0071;
    public static int ad_rotator = 0x7f0a0078;
    public static int add_button = 0x7f0a007f;
    public static int amount_gold = 0x7f0a00b7;
    public static int amount_local_currency = 0x7f0a00b8;
    public static int appCompatImageView = 0x7f0a00ca;
    /**
     * avatar, at 0x7f0a00f3, is the first of a short contiguous run. backgroundContainer, badge,
     * balance, balance_layout and balance_layout2 then take 0x7f0a00f5 through 0x7f0a00f9 after a
     * skip of one value. balance_layout and balance_layout2 are separate ids one apart, so using
     * one in place of the other points at a different entry.
     */
    public static int avatar = 0x7f0a00f3;
    public static int backgroundContainer = 0x7f0a00f5;
    public static int badge = 0x7f0a00f6;
    public static int balance = 0x7f0a00f7;
    public static int balance_layout = 0x7f0a00f8;
    public static int balance_layout2 = 0x7f0a00f9;
    /**
     * banner_calendar is 0x7f0a00fd and banner_daily_caltefen is 0x7f0a0101. That gap of four
     * means the banner_ names, though adjacent here, can't be walked by adding one from the first.
     */
    public static int banner_calendar = 0x7f0a00fd;
    public static int banner_daily_caltefen = 0x7f0a0101;
    public static int banner_rewards = 0x7f0a0103;
    public static int banner_streaks = 0x7f0a0104;
    public static int banner_weekly_lottery = 0x7f0a0105;
    public static int barrier_btn_top = 0x7f0a0107;
    public static int barrier_subtitle_bottom = 0x7f0a0108;
    /**
     * The three base_dialog_wallet_ names take the consecutive values 0x7f0a0109, 0x7f0a010a and
     * 0x7f0a010b. In ASCII order address comes before copy, and copy before layout.
     */
    public static int base_dialog_wallet_address = 0x7f0a0109;
    public static int base_dialog_wallet_copy = 0x7f0a010a;
    public static int base_dialog_wallet_layout = 0x7f0a010b;
    public static int bg = 0x7f0a0110;
    public static int blur_image = 0x7f0a0112;
    public static int bonus_text_content = 0x7f0a0113;
    public static int border = 0x7f0a0114;
    public static int bottom_container = 0x7f0a0116;
    public static int bottom_guide = 0x7f0a0117;
    public static int bottom_half = 0x7f0a0118;
    public static int bottom_rotator = 0x7f0a0119;
    /**
     * btnSave (0x7f0a0123) sorts ahead of btn_adfree (0x7f0a0124) because 'S' (0x53) is below '_'
     * (0x5f). Mixed camel-case and underscore names therefore interleave by character code rather
     * than by word.
     */
    public static int btnSave = 0x7f0a0123;
    public static int btn_adfree = 0x7f0a0124;
    public static int btn_back = 0x7f0a0125;
    public static int btn_base_withdraw = 0x7f0a0126;
    public static int btn_cash_vault = 0x7f0a0127;
    public static int btn_cash_vault_first_milestone_spin = 0x7f0a0128;
    public static int btn_claim_now = 0x7f0a0129;
    public static int btn_close = 0x7f0a012a;
    public static int btn_connect_wallet = 0x7f0a012b;
    public static int btn_disconnect_wallet = 0x7f0a012c;
    public static int btn_forward = 0x7f0a012d;
    public static int btn_item_home_tab = 0x7f0a012e;
    public static int btn_lottery_claim = 0x7f0a012f;
    public static int btn_lottery_state_claim = 0x7f0a0130;
    /**
     * btn_okay (0x7f0a0131) and button_okay (0x7f0a0142) are distinct entries 17 values apart.
     * Code that holds one does not match a comparison against the other.
     */
    public static int btn_okay = 0x7f0a0131;
    public static int btn_ongoing_prize = 0x7f0a0132;
    public static int btn_play_game = 0x7f0a0133;
    public static int btn_play_now = 0x7f0a0134;
    public static int btn_wallet_deposit = 0x7f0a0135;
    public static int btn_wallet_withdraw = 0x7f0a0136;
    public static int btn_watch_ad = 0x7f0a0137;
    /**
     * btn_weekly_lottery_notification_claim (0x7f0a0138) is followed by button_collect
     * (0x7f0a013a), skipping 0x7f0a0139. button_collect is then followed by button_deny at
     * 0x7f0a013c, another skip.
     */
    public static int btn_weekly_lottery_notification_claim = 0x7f0a0138;
    public static int button_collect = 0x7f0a013a;
    public static int button_deny = 0x7f0a013c;
    public static int button_done = 0x7f0a013d;
    public static int button_gift_cards = 0x7f0a013e;
    public static int button_help = 0x7f0a013f;
    public static int button_next_step = 0x7f0a0141;
    public static int button_okay = 0x7f0a0142;
    public static int button_redeem = 0x7f0a0143;
    public static int button_skip = 0x7f0a0144;
    public static int button_submit = 0x7f0a0145;
    public static int button_token = 0x7f0a0146;
    public static int buy_button = 0x7f0a0147;
    public static int card_details_layout = 0x7f0a014c;
    public static int carousel_desc = 0x7f0a014d;
    public static int carousel_image = 0x7f0a014e;
    public static int carousel_next = 0x7f0a014f;
    public static int carousel_prev = 0x7f0a0150;
    public static int carousel_title = 0x7f0a0151;
    public static int carousel_view = 0x7f0a0152;
    public static int carousel_view_holder = 0x7f0a0153;
    public static int cash_out = 0x7f0a0155;
    public static int cash_vault_wheel_view = 0x7f0a0156;
    public static int category_title = 0x7f0a0157;
    public static int challenge_title = 0x7f0a0160;
    public static int check = 0x7f0a0161;
    public static int checkbox_bonus = 0x7f0a0164;
    /**
     * The checkbox_progress_ suffixes sort as words, not as numbers. four is 0x7f0a0165, one is
     * 0x7f0a0166, three is 0x7f0a0167 and two is 0x7f0a0168. An index such as 1..4 has to be
     * mapped name by name, because the values do not follow the spelled-out count.
     */
    public static int checkbox_progress_four = 0x7f0a0165;
    public static int checkbox_progress_one = 0x7f0a0166;
    public static int checkbox_progress_three = 0x7f0a0167;
    public static int checkbox_progress_two = 0x7f0a0168;
    public static int checkbox_regular = 0x7f0a0169;
    public static int checkbox_repeat_mode = 0x7f0a016a;
    public static int circular_progress = 0x7f0a016e;
    public static int cl_upper = 0x7f0a016f;
    public static int claim = 0x7f0a0170;
    public static int claim_extra_layout = 0x7f0a0171;
    public static int claim_extra_layout_container = 0x7f0a0172;
    public static int claim_extra_layout_play_pass_container = 0x7f0a0173;
    public static int close = 0x7f0a0178;
    /**
     * close_button (0x7f0a017c) and close_button1 (0x7f0a017d) are separate ids one apart.
     * close_button_layout follows at 0x7f0a017f because the digit '1' sorts before '_'.
     */
    public static int close_button = 0x7f0a017c;
    public static int close_button1 = 0x7f0a017d;
    public static int close_button_layout = 0x7f0a017f;
    public static int close_icon = 0x7f0a0180;
    /**
     * The coin names sort as strings, so coin10 (0x7f0a0189) lands between coin1 (0x7f0a0188) and
     * coin2 (0x7f0a018a). For n from 2 to 9 the value is 0x7f0a0186 + n; for example, coin9 is
     * 0x7f0a0186 + 9 = 0x7f0a018f. An offset taken from coin1 does not follow the number in the
     * name: coin1 + 1 is coin10.
     */
    public static int coin1 = 0x7f0a0188;
    public static int coin10 = 0x7f0a0189;
    public static int coin2 = 0x7f0a018a;
    public static int coin3 = 0x7f0a018b;
    public static int coin4 = 0x7f0a018c;
    public static int coin5 = 0x7f0a018d;
    public static int coin6 = 0x7f0a018e;
    public static int coin7 = 0x7f0a018f;
    public static int coin8 = 0x7f0a0190;
    public static int coin9 = 0x7f0a0191;
    public static int collect = 0x7f0a0193;
    public static int collect_coins = 0x7f0a0194;
    public static int complete_all_three = 0x7f0a0195;
    public static int completed = 0x7f0a0196;
    public static int confirm_email = 0x7f0a0199;
    /**
     * confirm_email (0x7f0a0199) and confirm_email_add_header (0x7f0a019a) are consecutive. The
     * shorter name sorts first because it is a prefix of the longer one, and the same rule places
     * email before email_add_header further down.
     */
    public static int confirm_email_add_header = 0x7f0a019a;
    public static int confirm_message = 0x7f0a019b;
    public static int confirm_redeem = 0x7f0a019c;
    public static int confirm_wallet_address = 0x7f0a019d;
    public static int confirm_wallet_address_header = 0x7f0a019e;
    public static int congratulations_container_md = 0x7f0a019f;
    public static int congratulations_layout = 0x7f0a01a0;
    public static int connect_wallet = 0x7f0a01a1;
    public static int connect_wallet_container = 0x7f0a01a2;
    /**
     * content is 0x7f0a01a8 and content_card is 0x7f0a01aa. From content_card through
     * content_reward the seven content_ names fill 0x7f0a01aa..0x7f0a01b0 with no gaps.
     */
    public static int content = 0x7f0a01a8;
    public static int content_card = 0x7f0a01aa;
    public static int content_card_button = 0x7f0a01ab;
    public static int content_card_icon = 0x7f0a01ac;
    public static int content_card_text = 0x7f0a01ad;
    public static int content_cash_vault = 0x7f0a01ae;
    public static int content_container = 0x7f0a01af;
    public static int content_forward = 0x7f0a01b0;
    public static int content_menu = 0x7f0a01b1;
    public static int content_reward = 0x7f0a01b2;
    public static int copy = 0x7f0a01b7;
    public static int copy_uid = 0x7f0a01b8;
    public static int crown = 0x7f0a01bc;
    /**
     * cursorView (0x7f0a01be) sorts before custom_rewards_button (0x7f0a01c1) on the third letter,
     * 'r' before 's'. The capital V only matters against names that share the full cursor prefix,
     * and none is listed.
     */
    public static int cursorView = 0x7f0a01be;
    public static int custom_rewards_button = 0x7f0a01c1;
    public static int daily_caltefen_cell = 0x7f0a01c3;
    public static int daily_caltefen_container = 0x7f0a01c4;
    public static int day = 0x7f0a01c7;
    /**
     * day1 through day7 are contiguous, so day n is 0x7f0a01c7 + n for n from 1 to 7. For example,
     * day4 is 0x7f0a01cb. day itself sits just below at 0x7f0a01c7, and day_layout follows at
     * 0x7f0a01cf because '7' sorts before '_'.
     */
    public static int day1 = 0x7f0a01c8;
    public static int day2 = 0x7f0a01c9;
    public static int day3 = 0x7f0a01ca;
    public static int day4 = 0x7f0a01cb;
    public static int day5 = 0x7f0a01cc;
    public static int day6 = 0x7f0a01cd;
    public static int day7 = 0x7f0a01ce;
    public static int day_layout = 0x7f0a01cf;
    /**
     * day_row_1 through day_row_3 run 0x7f0a01d0..0x7f0a01d2. day_tiles, days and days_view follow
     * directly at 0x7f0a01d3..0x7f0a01d5, so 'r' < 't' and then '_' < 's' decide the order.
     */
    public static int day_row_1 = 0x7f0a01d0;
    public static int day_row_2 = 0x7f0a01d1;
    public static int day_row_3 = 0x7f0a01d2;
    public static int day_tiles = 0x7f0a01d3;
    public static int days = 0x7f0a01d4;
    public static int days_view = 0x7f0a01d5;
    public static int decor = 0x7f0a01d8;
    public static int deleteAction = 0x7f0a01db;
    public static int denyButton = 0x7f0a01dd;
    /**
     * The nine deposit_dialog_ names take 0x7f0a01df through 0x7f0a01e7 without a gap. Because
     * they are ordered by the full string, balance_frame, balance_layout and layout_title come
     * before the unite_balance and wallet entries.
     */
    public static int deposit_dialog_balance_frame = 0x7f0a01df;
    public static int deposit_dialog_balance_layout = 0x7f0a01e0;
    public static int deposit_dialog_layout_title = 0x7f0a01e1;
    public static int deposit_dialog_unite_balance_refresh = 0x7f0a01e2;
    public static int deposit_dialog_unite_balance_value = 0x7f0a01e3;
    public static int deposit_dialog_wallet_address = 0x7f0a01e4;
    public static int deposit_dialog_wallet_copy = 0x7f0a01e5;
    public static int deposit_dialog_wallet_layout = 0x7f0a01e6;
    public static int deposit_dialog_wallet_title = 0x7f0a01e7;
    public static int description = 0x7f0a01e8;
    public static int dialog_meter = 0x7f0a01f1;
    public static int disclaimer = 0x7f0a01f8;
    /**
     * don_t_show_again (0x7f0a01fa) sorts before done_button (0x7f0a01fb) because '_' (0x5f) is
     * below 'e' (0x65). done_button in turn sorts before dont_show_button (0x7f0a01fc) because 'e'
     * is below 't'.
     */
    public static int don_t_show_again = 0x7f0a01fa;
    public static int done_button = 0x7f0a01fb;
    public static int dont_show_button = 0x7f0a01fc;
    /**
     * downloadIcon (0x7f0a01fd) comes before downloadedText (0x7f0a01fe). At the ninth character,
     * 'I' (0x49) is below 'e' (0x65).
     */
    public static int downloadIcon = 0x7f0a01fd;
    public static int downloadedText = 0x7f0a01fe;
    public static int earned = 0x7f0a0208;
    public static int editProfileMainContent = 0x7f0a020f;
    public static int edt_claim_confirm_email = 0x7f0a0212;
    public static int edt_claim_email = 0x7f0a0213;
    public static int email = 0x7f0a0215;
    public static int email_add_header = 0x7f0a0216;
    public static int end_token = 0x7f0a021c;
    public static int error_layout = 0x7f0a0221;
    public static int error_message = 0x7f0a0222;
    public static int error_text = 0x7f0a0223;
    /**
     * etUserName is 0x7f0a0225, and the next value, fav_frame, is 0x7f0a0236. That jump of 0x11
     * (17) is one of several places where the table skips values.
     */
    public static int etUserName = 0x7f0a0225;
    public static int fav_frame = 0x7f0a0236;
    /**
     * The feature names come in groups of three: the bare name, then icon, then text. feature N is
     * 0x7f0a0237 + 3*(N-1), its icon is one higher and its text two higher. For example, feature3
     * is 0x7f0a0237 + 6 = 0x7f0a023d and feature3text is 0x7f0a023f. feature_container follows
     * feature4text at 0x7f0a0243.
     */
    public static int feature1 = 0x7f0a0237;
    public static int feature1icon = 0x7f0a0238;
    public static int feature1text = 0x7f0a0239;
    public static int feature2 = 0x7f0a023a;
    public static int feature2icon = 0x7f0a023b;
    public static int feature2text = 0x7f0a023c;
    public static int feature3 = 0x7f0a023d;
    public static int feature3icon = 0x7f0a023e;
    public static int feature3text = 0x7f0a023f;
    public static int feature4 = 0x7f0a0240;
    public static int feature4icon = 0x7f0a0241;
    public static int feature4text = 0x7f0a0242;
    public static int feature_container = 0x7f0a0243;
    public static int first_position = 0x7f0a0248;
    public static int fl_leaderboard_layout = 0x7f0a0252;
    public static int fragment_current_monthly_boost = 0x7f0a0257;
    public static int fragment_onboarding = 0x7f0a0258;
    public static int frame_play = 0x7f0a0259;
    public static int full_screen = 0x7f0a025b;
    public static int gained_amount = 0x7f0a025f;
    /**
     * gained_amount is 0x7f0a025f, so gained_streak_tile_n is 0x7f0a025f + n for n from 1 to 7.
     * For example, gained_streak_tile_5 is 0x7f0a0264.
     */
    public static int gained_streak_tile_1 = 0x7f0a0260;
    public static int gained_streak_tile_2 = 0x7f0a0261;
    public static int gained_streak_tile_3 = 0x7f0a0262;
    public static int gained_streak_tile_4 = 0x7f0a0263;
    public static int gained_streak_tile_5 = 0x7f0a0264;
    public static int gained_streak_tile_6 = 0x7f0a0265;
    public static int gained_streak_tile_7 = 0x7f0a0266;
    /**
     * gameOfTheDayView (0x7f0a0267) precedes game_controls (0x7f0a0268) because 'O' (0x4f) is
     * below '_' (0x5f).
     */
    public static int gameOfTheDayView = 0x7f0a0267;
    public static int game_controls = 0x7f0a0268;
    public static int game_controls_layout = 0x7f0a0269;
    /**
     * The game_info_large_ entries 1..3 take 0x7f0a026a..0x7f0a026c, and the small_ entries 1..4
     * continue at 0x7f0a026d..0x7f0a0270. small_k is therefore 0x7f0a026c + k; for example,
     * small_4 is 0x7f0a0270.
     */
    public static int game_info_large_1 = 0x7f0a026a;
    public static int game_info_large_2 = 0x7f0a026b;
    public static int game_info_large_3 = 0x7f0a026c;
    public static int game_info_small_1 = 0x7f0a026d;
    public static int game_info_small_2 = 0x7f0a026e;
    public static int game_info_small_3 = 0x7f0a026f;
    public static int game_info_small_4 = 0x7f0a0270;
    public static int game_item_layout = 0x7f0a0271;
    /**
     * The five gdpr names take 0x7f0a0272..0x7f0a0276 in the order Container, Note, Privacy, Text,
     * Title. That is upper-case letter order, not any order of use.
     */
    public static int gdprContainer = 0x7f0a0272;
    public static int gdprNote = 0x7f0a0273;
    public static int gdprPrivacy = 0x7f0a0274;
    public static int gdprText = 0x7f0a0275;
    public static int gdprTitle = 0x7f0a0276;
    public static int gif_container = 0x7f0a027a;
    public static int gif_image = 0x7f0a027b;
    public static int gif_placeholder = 0x7f0a027c;
    public static int gift_card_catalog = 0x7f0a027d;
    public static int gift_card_catalog_view = 0x7f0a027e;
    public static int gift_card_tile = 0x7f0a027f;
    public static int gift_card_tile_layout = 0x7f0a0280;
    public static int gift_card_tile_recycler_view = 0x7f0a0281;
    public static int goToPlayStore = 0x7f0a0283;
    public static int go_to_games = 0x7f0a0284;
    public static int go_to_playpass = 0x7f0a0285;
    public static int gold = 0x7f0a0286;
    public static int gold_icon = 0x7f0a0287;
    public static int gold_logo = 0x7f0a0288;
    public static int gold_title = 0x7f0a0289;
    public static int greenView = 0x7f0a028d;
    public static int gridViewImages = 0x7f0a028e;
    /**
     * grid_days (0x7f0a028f) sorts after gridViewImages (0x7f0a028e) because 'V' is below '_'. It
     * sorts before grid_layout_scratchers (0x7f0a0290) because 'd' is below 'l'.
     */
    public static int grid_days = 0x7f0a028f;
    public static int grid_layout_scratchers = 0x7f0a0290;
    public static int group_bonus = 0x7f0a0293;
    public static int group_cash_vault_complete = 0x7f0a0294;
    public static int group_cash_vault_premium = 0x7f0a0295;
    public static int group_regular = 0x7f0a0297;
    /**
     * group_screen_first, _second and _third take 0x7f0a0298..0x7f0a029a. Here alphabetical and
     * ordinal order happen to agree.
     */
    public static int group_screen_first = 0x7f0a0298;
    public static int group_screen_second = 0x7f0a0299;
    public static int group_screen_third = 0x7f0a029a;
    public static int group_step_progress = 0x7f0a029b;
    public static int guide_content_bottom = 0x7f0a029e;
    public static int guide_content_divider = 0x7f0a029f;
    public static int guide_title_top = 0x7f0a02a0;
    public static int guide_weekly_lottery_start = 0x7f0a02a1;
    public static int header_layout = 0x7f0a02a4;
    public static int help = 0x7f0a02a6;
    public static int home = 0x7f0a02a9;
    public static int ic_check = 0x7f0a02cb;
    public static int ic_coin = 0x7f0a02cc;
    public static int ic_liked = 0x7f0a02cd;
    public static int ic_rewards = 0x7f0a02ce;
    public static int ic_star = 0x7f0a02cf;
    public static int ic_stash = 0x7f0a02d0;
    public static int ic_token = 0x7f0a02d1;
    public static int ic_view_ad = 0x7f0a02d2;
    public static int iconImageView = 0x7f0a02d4;
    /**
     * icon_holder through icon_holder4 run 0x7f0a02d6..0x7f0a02d9. The unnumbered name takes the
     * lowest value, so icon_holder k is 0x7f0a02d4 + k for k from 2 to 4.
     */
    public static int icon_holder = 0x7f0a02d6;
    public static int icon_holder2 = 0x7f0a02d7;
    public static int icon_holder3 = 0x7f0a02d8;
    public static int icon_holder4 = 0x7f0a02d9;
    public static int icon_pending = 0x7f0a02db;
    public static int icon_view = 0x7f0a02dc;
    /**
     * image and image2..image4 take 0x7f0a02e0..0x7f0a02e3. imageView (0x7f0a02e4) and
     * image_bottom_guide (0x7f0a02e5) follow them, because '4' < 'V' < '_'.
     */
    public static int image = 0x7f0a02e0;
    public static int image2 = 0x7f0a02e1;
    public static int image3 = 0x7f0a02e2;
    public static int image4 = 0x7f0a02e3;
    public static int imageView = 0x7f0a02e4;
    public static int image_bottom_guide = 0x7f0a02e5;
    public static int image_current_boost = 0x7f0a02e6;
    public static int image_rewards = 0x7f0a02e7;
    public static int image_top_guide = 0x7f0a02e8;
    public static int image_view_highlight = 0x7f0a02ea;
    /**
     * The image_view_menu_ suffixes sort as words: one is 0x7f0a02eb, three is 0x7f0a02ec and two
     * is 0x7f0a02ed. As with checkbox_progress, a numeric position can't be added to the first
     * value.
     */
    public static int image_view_menu_one = 0x7f0a02eb;
    public static int image_view_menu_three = 0x7f0a02ec;
    public static int image_view_menu_two = 0x7f0a02ed;
    public static int image_view_monthly_reward = 0x7f0a02ee;
    public static int img_points = 0x7f0a02ef;
    public static int in_progress = 0x7f0a02f1;
    /**
     * indicator_one, indicator_three and indicator_two take 0x7f0a02f4..0x7f0a02f6 in word order.
     * its_on_us then jumps to 0x7f0a0310.
     */
    public static int indicator_one = 0x7f0a02f4;
    public static int indicator_three = 0x7f0a02f5;
    public static int indicator_two = 0x7f0a02f6;
    public static int its_on_us = 0x7f0a0310;
    /**
     * ivClose (0x7f0a0311) and ivProfile (0x7f0a0312) sort ahead of every iv_ name because 'C' and
     * 'P' are below '_'. ivProfile and iv_profile (0x7f0a0330) are different ids, 30 apart.
     */
    public static int ivClose = 0x7f0a0311;
    public static int ivProfile = 0x7f0a0312;
    public static int iv_ads = 0x7f0a0313;
    public static int iv_bonus = 0x7f0a0314;
    public static int iv_cash_vault_check = 0x7f0a0315;
    public static int iv_cash_vault_success = 0x7f0a0316;
    public static int iv_cash_vault_value_bg = 0x7f0a0317;
    public static int iv_cell = 0x7f0a0318;
    public static int iv_cell_ad = 0x7f0a0319;
    public static int iv_checked = 0x7f0a031a;
    public static int iv_claim_status = 0x7f0a031b;
    public static int iv_completed_objective = 0x7f0a031c;
    public static int iv_connect_wallet_title = 0x7f0a031d;
    /**
     * iv_content_first_alt (0x7f0a031f) lies between iv_content_first (0x7f0a031e) and
     * iv_content_second (0x7f0a0320). Because of it, the second and third entries are two and
     * three above first, not one and two.
     */
    public static int iv_content_first = 0x7f0a031e;
    public static int iv_content_first_alt = 0x7f0a031f;
    public static int iv_content_second = 0x7f0a0320;
    public static int iv_content_third = 0x7f0a0321;
    public static int iv_daily_caltefen_help = 0x7f0a0322;
    public static int iv_daily_caltefen_placeholder = 0x7f0a0323;
    public static int iv_daily_caltefen_placeholder_end = 0x7f0a0324;
    public static int iv_daily_caltefen_placeholder_start = 0x7f0a0325;
    public static int iv_daily_caltefen_title = 0x7f0a0326;
    public static int iv_gif_box = 0x7f0a0327;
    public static int iv_home_weekly_lottery_banner = 0x7f0a0328;
    public static int iv_item_home_tab_indicator = 0x7f0a0329;
    public static int iv_play = 0x7f0a032a;
    public static int iv_play_through_info_bg = 0x7f0a032b;
    public static int iv_play_through_info_front = 0x7f0a032c;
    public static int iv_play_through_prize_details_value = 0x7f0a032d;
    public static int iv_play_through_prize_premium = 0x7f0a032e;
    public static int iv_play_through_prize_premium_value = 0x7f0a032f;
    public static int iv_profile = 0x7f0a0330;
    public static int iv_progress = 0x7f0a0331;
    /**
     * iv_slider_bg_first, _second and _third are consecutive at 0x7f0a0332..0x7f0a0334, and
     * iv_ticket follows at 0x7f0a0335.
     */
    public static int iv_slider_bg_first = 0x7f0a0332;
    public static int iv_slider_bg_second = 0x7f0a0333;
    public static int iv_slider_bg_third = 0x7f0a0334;
    public static int iv_ticket = 0x7f0a0335;
    public static int iv_title_check = 0x7f0a0336;
    public static int iv_title_currency = 0x7f0a0337;
    public static int iv_user_avatar = 0x7f0a0338;
    public static int iv_weekly_lottery_content_banner = 0x7f0a0339;
    public static int iv_weekly_lottery_content_help = 0x7f0a033a;
    public static int iv_weekly_lottery_next = 0x7f0a033b;
    public static int iv_weekly_lottery_notification = 0x7f0a033c;
    public static int iv_weekly_lottery_prev = 0x7f0a033d;
    public static int iv_yellow_star = 0x7f0a033e;
    public static int keep_playing = 0x7f0a0341;
    public static int layout = 0x7f0a0344;
    public static int layout_activation_time = 0x7f0a0345;
    public static int layout_adfree_with_gif = 0x7f0a0346;
    public static int layout_game_status = 0x7f0a0347;
    public static int leaderboardText = 0x7f0a0348;
    public static int leaderboardView = 0x7f0a0349;
    public static int leaderboard_header = 0x7f0a034a;
    public static int lets_play = 0x7f0a034e;
    public static int limit_text = 0x7f0a0350;
    public static int line_view = 0x7f0a0353;
    public static int line_view_tooltip = 0x7f0a0354;
    public static int link = 0x7f0a0356;
    public static int list = 0x7f0a0357;
    /**
     * llUserId (0x7f0a035b) and llUserName (0x7f0a035c) precede ll_completed_prize (0x7f0a035d)
     * because 'U' is below '_'.
     */
    public static int llUserId = 0x7f0a035b;
    public static int llUserName = 0x7f0a035c;
    public static int ll_completed_prize = 0x7f0a035d;
    public static int ll_gain_msg = 0x7f0a035e;
    public static int ll_leaderboard_button = 0x7f0a035f;
    public static int ll_leaderboard_list_item = 0x7f0a0360;
    public static int ll_monthly_reward_boost = 0x7f0a0361;
    public static int ll_nav = 0x7f0a0362;
    public static int ll_no_gain_msg = 0x7f0a0363;
    public static int ll_reward_info_button = 0x7f0a0364;
    public static int ll_star_balance = 0x7f0a0365;
    public static int ll_top_leaderboard = 0x7f0a0366;
    public static int ll_user_uid_content = 0x7f0a0367;
    public static int loadMoreLess = 0x7f0a0369;
    public static int loader = 0x7f0a036a;
    public static int loading_frame = 0x7f0a036b;
    public static int loading_label = 0x7f0a036c;
    public static int lobby_button = 0x7f0a036e;
    public static int lobby_button_layout = 0x7f0a036f;
    public static int lobby_highlight = 0x7f0a0370;
    public static int lobby_title = 0x7f0a0371;
    /**
     * main_frame is 0x7f0a0376, and the next entry, menu_btn_ads_free, is 0x7f0a0442. That is a
     * jump of 0xcc (204), the largest step in the table.
     */
    public static int main_content = 0x7f0a0375;
    public static int main_frame = 0x7f0a0376;
    public static int menu_btn_ads_free = 0x7f0a0442;
    public static int menu_btn_keep_playing = 0x7f0a0443;
    public static int menu_button = 0x7f0a0444;
    public static int menu_button_layout = 0x7f0a0445;
    public static int menu_highlight = 0x7f0a0446;
    public static int menu_holder = 0x7f0a0447;
    public static int menu_item_help = 0x7f0a0448;
    public static int menu_item_icon = 0x7f0a0449;
    public static int menu_item_title = 0x7f0a044a;
    public static int menu_item_withdraw = 0x7f0a044b;
    public static int menu_title = 0x7f0a044c;
    public static int message_1 = 0x7f0a044e;
    public static int message_2 = 0x7f0a044f;
    /**
     * The meter_ text names sort by spelled word: first 0x7f0a0451, five, four, second, seven,
     * six, third 0x7f0a0457. meter_coin (0x7f0a0450) sits just below them.
     */
    public static int meter_coin = 0x7f0a0450;
    public static int meter_first_text = 0x7f0a0451;
    public static int meter_five_text = 0x7f0a0452;
    public static int meter_four_text = 0x7f0a0453;
    public static int meter_second_text = 0x7f0a0454;
    public static int meter_seven_text = 0x7f0a0455;
    public static int meter_six_text = 0x7f0a0456;
    public static int meter_third_text = 0x7f0a0457;
    public static int milestone_progress_1 = 0x7f0a0459;
    public static int milestone_progress_2 = 0x7f0a045a;
    public static int milestone_progress_image = 0x7f0a045b;
    public static int milestone_progress_playpass = 0x7f0a045c;
    public static int milestones_layout = 0x7f0a045d;
    public static int month = 0x7f0a045f;
    public static int monthly_boost_layout = 0x7f0a0466;
    public static int monthly_calendar_view = 0x7f0a0467;
    public static int moreFrame = 0x7f0a0468;
    public static int moreIcon = 0x7f0a0469;
    /**
     * mute_button at 0x7f0a04bc follows moreIcon at 0x7f0a0469, a jump of 0x53 (83). my_balance
     * and my_balance2 then take the next two values.
     */
    public static int mute_button = 0x7f0a04bc;
    public static int my_balance = 0x7f0a04bd;
    public static int my_balance2 = 0x7f0a04be;
    /**
     * name through name4 run 0x7f0a04bf..0x7f0a04c2. name_label follows at 0x7f0a04c3 because '4'
     * sorts before '_'.
     */
    public static int name = 0x7f0a04bf;
    public static int name2 = 0x7f0a04c0;
    public static int name3 = 0x7f0a04c1;
    public static int name4 = 0x7f0a04c2;
    public static int name_label = 0x7f0a04c3;
    /**
     * next (0x7f0a04db) and next_button (0x7f0a04dc) are consecutive, while no_thanks jumps to
     * 0x7f0a04e1.
     */
    public static int next = 0x7f0a04db;
    public static int next_button = 0x7f0a04dc;
    public static int no_thanks = 0x7f0a04e1;
    public static int no_tiers_layout = 0x7f0a04e2;
    public static int offlineAction = 0x7f0a04ea;
    public static int oops_message = 0x7f0a04ee;
    public static int pb_game_progress = 0x7f0a0509;
    public static int pb_game_progress_layout = 0x7f0a050a;
    public static int pending_gold = 0x7f0a050c;
    public static int pending_taki = 0x7f0a050d;
    public static int pieView = 0x7f0a050f;
    public static int placeholder = 0x7f0a0511;
    public static int play_pass_holder = 0x7f0a0514;
    public static int play_pass_label = 0x7f0a0515;
    /**
     * pop_back, popular_back and popup_back are three distinct, consecutive ids
     * (0x7f0a0517..0x7f0a0519). A one-letter slip between them still compiles and names a
     * different entry.
     */
    public static int pop_back = 0x7f0a0517;
    public static int popular_back = 0x7f0a0518;
    public static int popup_back = 0x7f0a0519;
    /**
     * potential_streak_tile_n is 0x7f0a051b + n for n from 1 to 7. For example, tile_3 is
     * 0x7f0a051e, which matches the gained_streak_tile_ pattern with a different base.
     */
    public static int potential_streak_tile_1 = 0x7f0a051c;
    public static int potential_streak_tile_2 = 0x7f0a051d;
    public static int potential_streak_tile_3 = 0x7f0a051e;
    public static int potential_streak_tile_4 = 0x7f0a051f;
    public static int potential_streak_tile_5 = 0x7f0a0520;
    public static int potential_streak_tile_6 = 0x7f0a0521;
    public static int potential_streak_tile_7 = 0x7f0a0522;
    /**
     * premium_carousel_1..4 are contiguous at 0x7f0a0523..0x7f0a0526. preview_wheel_1..3 follow
     * after one skipped value, at 0x7f0a0528..0x7f0a052a.
     */
    public static int premium_carousel_1 = 0x7f0a0523;
    public static int premium_carousel_2 = 0x7f0a0524;
    public static int premium_carousel_3 = 0x7f0a0525;
    public static int premium_carousel_4 = 0x7f0a0526;
    public static int preview_wheel_1 = 0x7f0a0528;
    public static int preview_wheel_2 = 0x7f0a0529;
    public static int preview_wheel_3 = 0x7f0a052a;
    /**
     * progress (0x7f0a0530), progressBar (0x7f0a0531) and progress_bar (0x7f0a0532) are three
     * separate ids. Camel case sorts before the underscore form, so the two bar names differ by
     * one.
     */
    public static int progress = 0x7f0a0530;
    public static int progressBar = 0x7f0a0531;
    public static int progress_bar = 0x7f0a0532;
    public static int progress_cash_vault = 0x7f0a0533;
    public static int progress_cash_vault_details = 0x7f0a0534;
    public static int progress_color = 0x7f0a0536;
    public static int progress_frame = 0x7f0a0537;
    public static int progress_frame_layout = 0x7f0a0538;
    public static int progress_layout = 0x7f0a053a;
    public static int progress_layout_main = 0x7f0a053b;
    public static int progress_left_guide = 0x7f0a053c;
    public static int progress_linear_layout = 0x7f0a053d;
    public static int progress_right_guide = 0x7f0a053e;
    public static int provider_logo = 0x7f0a053f;
    public static int provider_name = 0x7f0a0540;
    public static int purple_text_frame_layout = 0x7f0a0541;
    public static int random = 0x7f0a0543;
    public static int rank_upper = 0x7f0a0544;
    public static int rank_value = 0x7f0a0545;
    public static int rateText = 0x7f0a0546;
    public static int rate_back = 0x7f0a0547;
    public static int ratingBar = 0x7f0a0548;
    public static int rbg_indicators = 0x7f0a054a;
    public static int recently_played = 0x7f0a054b;
    public static int recycler = 0x7f0a054d;
    /**
     * redButton (0x7f0a054e), redButtonChoice (0x7f0a054f) and red_button (0x7f0a0550) are all
     * distinct. The camel-case pair sorts first because 'B' is below '_'.
     */
    public static int redButton = 0x7f0a054e;
    public static int redButtonChoice = 0x7f0a054f;
    public static int red_button = 0x7f0a0550;
    public static int redeem_button = 0x7f0a0551;
    public static int redeem_progress = 0x7f0a0552;
    public static int regular_carousel = 0x7f0a0553;
    public static int reload_button = 0x7f0a0554;
    public static int reminder_desc = 0x7f0a0555;
    public static int restore_streak = 0x7f0a0558;
    public static int restore_streak_layout = 0x7f0a0559;
    public static int restore_streak_loader = 0x7f0a055a;
    public static int result_card = 0x7f0a055b;
    public static int result_desc = 0x7f0a055c;
    public static int reward_gift_icon = 0x7f0a055e;
    public static int reward_gift_play_pass_icon = 0x7f0a055f;
    public static int reward_leaderboard_dialog = 0x7f0a0560;
    public static int rewarded_icon = 0x7f0a0563;
    /**
     * The rewards_ names take 0x7f0a0566..0x7f0a056d without a gap. Their order is button,
     * button_layout, button_no_internet, expanded_layout, highlight, layout, scroll_view, title.
     */
    public static int rewards_button = 0x7f0a0566;
    public static int rewards_button_layout = 0x7f0a0567;
    public static int rewards_button_no_internet = 0x7f0a0568;
    public static int rewards_expanded_layout = 0x7f0a0569;
    public static int rewards_highlight = 0x7f0a056a;
    public static int rewards_layout = 0x7f0a056b;
    public static int rewards_scroll_view = 0x7f0a056c;
    public static int rewards_title = 0x7f0a056d;
    public static int rl_profile = 0x7f0a0572;
    public static int rv_games = 0x7f0a0576;
    public static int rv_leaderboard = 0x7f0a0577;
    public static int rv_prizes = 0x7f0a0578;
    public static int scroll_view = 0x7f0a0583;
    public static int scroll_view_content = 0x7f0a0584;
    public static int second_half = 0x7f0a0594;
    public static int second_position = 0x7f0a0595;
    public static int settings_background_view = 0x7f0a0599;
    public static int settings_button = 0x7f0a059a;
    public static int settings_button_layout = 0x7f0a059b;
    public static int settings_highlight = 0x7f0a059c;
    public static int settings_title = 0x7f0a059d;
    public static int single_game_objective_layout = 0x7f0a05a9;
    public static int skip = 0x7f0a05aa;
    public static int speedometer_below_layout = 0x7f0a05b7;
    public static int speedometer_bg = 0x7f0a05b8;
    public static int speedometer_container = 0x7f0a05b9;
    public static int speedometer_indicator = 0x7f0a05ba;
    public static int spin = 0x7f0a05bc;
    public static int spin_offer_icon = 0x7f0a05bd;
    public static int spin_wheel_layout = 0x7f0a05be;
    public static int splash = 0x7f0a05c4;
    public static int splashText = 0x7f0a05c5;
    public static int splash_main = 0x7f0a05c6;
    public static int star_image = 0x7f0a05d2;
    public static int stars = 0x7f0a05d3;
    public static int start_button = 0x7f0a05d8;
    public static int start_coin = 0x7f0a05d9;
    public static int start_token = 0x7f0a05da;
    /**
     * The step names alternate content and title. stepN_content is 0x7f0a05e0 + 2*(N-2) and
     * stepN_title is one higher; for example, step4_content is 0x7f0a05e4. No step1 name is
     * listed, so the pattern starts at N = 2.
     */
    public static int step2_content = 0x7f0a05e0;
    public static int step2_title = 0x7f0a05e1;
    public static int step3_content = 0x7f0a05e2;
    public static int step3_title = 0x7f0a05e3;
    public static int step4_content = 0x7f0a05e4;
    public static int step4_title = 0x7f0a05e5;
    public static int streak_progress = 0x7f0a05e7;
    public static int streak_view = 0x7f0a05e8;
    public static int sub_text = 0x7f0a05ea;
    public static int success_layout = 0x7f0a05ed;
    /**
     * Each tab_ group is a bare name, then _container, then _label, in consecutive values. The
     * groups start at 0x7f0a05f3, 0x7f0a05f6, 0x7f0a05f9, 0x7f0a05fc and 0x7f0a05ff, and tabs
     * follows at 0x7f0a0602.
     */
    public static int tab_calendar_reward = 0x7f0a05f3;
    public static int tab_calendar_reward_container = 0x7f0a05f4;
    public static int tab_calendar_reward_label = 0x7f0a05f5;
    public static int tab_daily_caltefen = 0x7f0a05f6;
    public static int tab_daily_caltefen_container = 0x7f0a05f7;
    public static int tab_daily_caltefen_label = 0x7f0a05f8;
    public static int tab_reward = 0x7f0a05f9;
    public static int tab_reward_container = 0x7f0a05fa;
    public static int tab_reward_label = 0x7f0a05fb;
    public static int tab_weekly_lottery = 0x7f0a05fc;
    public static int tab_weekly_lottery_container = 0x7f0a05fd;
    public static int tab_weekly_lottery_label = 0x7f0a05fe;
    public static int tab_wheel = 0x7f0a05ff;
    public static int tab_wheel_container = 0x7f0a0600;
    public static int tab_wheel_label = 0x7f0a0601;
    public static int tabs = 0x7f0a0602;
    public static int taki_amount = 0x7f0a0611;
    /**
     * textView (0x7f0a061a) and textView2 (0x7f0a061b) come before text_bonus_boost (0x7f0a061d),
     * with 0x7f0a061c skipped. The text_ run then also skips from 0x7f0a0624 to 0x7f0a0628.
     */
    public static int textView = 0x7f0a061a;
    public static int textView2 = 0x7f0a061b;
    public static int text_bonus_boost = 0x7f0a061d;
    public static int text_bonus_percent = 0x7f0a061e;
    public static int text_bonus_value = 0x7f0a061f;
    public static int text_content = 0x7f0a0620;
    public static int text_current_boost_value = 0x7f0a0621;
    public static int text_favorites = 0x7f0a0622;
    public static int text_games = 0x7f0a0623;
    public static int text_index = 0x7f0a0624;
    public static int text_menu = 0x7f0a0628;
    public static int text_monthly_reward_toast = 0x7f0a0629;
    public static int text_monthly_rewards_subtitle = 0x7f0a062a;
    public static int text_monthly_rewards_title = 0x7f0a062b;
    public static int text_title = 0x7f0a062c;
    public static int text_toast = 0x7f0a062d;
    public static int third_position = 0x7f0a0635;
    public static int tickMark = 0x7f0a0636;
    public static int tickets = 0x7f0a0637;
    public static int tier_list_progress_bar = 0x7f0a0638;
    public static int tier_locked = 0x7f0a0639;
    public static int tier_unlocked = 0x7f0a063a;
    public static int tiers_layout = 0x7f0a063b;
    public static int tile_disable_view = 0x7f0a063c;
    public static int time_left = 0x7f0a063e;
    public static int time_view = 0x7f0a063f;
    public static int title = 0x7f0a0640;
    public static int title_favorites = 0x7f0a0643;
    public static int title_featured = 0x7f0a0644;
    public static int title_text = 0x7f0a0646;
    public static int toast_layout = 0x7f0a0647;
    /**
     * The token names sort like the coin names: token10 (0x7f0a064a) sits between token1
     * (0x7f0a0649) and token2 (0x7f0a064b). For n from 2 to 9 the value is 0x7f0a0649 + n; for
     * example, token9 is 0x7f0a0652.
     */
    public static int token1 = 0x7f0a0649;
    public static int token10 = 0x7f0a064a;
    public static int token2 = 0x7f0a064b;
    public static int token3 = 0x7f0a064c;
    public static int token4 = 0x7f0a064d;
    public static int token5 = 0x7f0a064e;
    public static int token6 = 0x7f0a064f;
    public static int token7 = 0x7f0a0650;
    public static int token8 = 0x7f0a0651;
    public static int token9 = 0x7f0a0652;
    public static int token_icon = 0x7f0a0653;
    public static int token_info = 0x7f0a0654;
    public static int tool_back = 0x7f0a0655;
    public static int tool_button = 0x7f0a0656;
    public static int tool_holder = 0x7f0a0657;
    public static int tool_image = 0x7f0a0658;
    public static int tool_pop = 0x7f0a0659;
    public static int toolbar = 0x7f0a065a;
    public static int tooltip_container = 0x7f0a065b;
    public static int tooltip_home = 0x7f0a065c;
    public static int tooltip_home_content = 0x7f0a065d;
    public static int top_10_view = 0x7f0a0661;
    public static int top_container = 0x7f0a0662;
    public static int top_guide = 0x7f0a0663;
    public static int top_half = 0x7f0a0664;
    public static int top_holder = 0x7f0a0665;
    public static int tos = 0x7f0a0666;
    public static int trophyIcon = 0x7f0a0673;
    public static int turn_on_notification = 0x7f0a0674;
    public static int tutorials_holder = 0x7f0a0675;
    /**
     * The camel-case tv names (tvEdit through tvUserName, 0x7f0a0676..0x7f0a067b) come before
     * tv_2x at 0x7f0a067c. tvUserName and tv_username (0x7f0a06c7) are different ids.
     */
    public static int tvEdit = 0x7f0a0676;
    public static int tvEditProfile = 0x7f0a0677;
    public static int tvErrorMessage = 0x7f0a0678;
    public static int tvProfilePicture = 0x7f0a0679;
    public static int tvSaveChanges = 0x7f0a067a;
    public static int tvUserName = 0x7f0a067b;
    public static int tv_2x = 0x7f0a067c;
    public static int tv_activation_time = 0x7f0a067d;
    public static int tv_balance_value = 0x7f0a067e;
    public static int tv_base_wallet_unite_balance_value = 0x7f0a067f;
    public static int tv_cash_vault_content = 0x7f0a0680;
    public static int tv_cash_vault_duration = 0x7f0a0681;
    public static int tv_cash_vault_first_milestone_content = 0x7f0a0682;
    public static int tv_cash_vault_first_milestone_title = 0x7f0a0683;
    public static int tv_cash_vault_info = 0x7f0a0684;
    public static int tv_cash_vault_info_bg = 0x7f0a0685;
    public static int tv_cash_vault_info_front = 0x7f0a0686;
    public static int tv_cash_vault_milestones = 0x7f0a0687;
    public static int tv_cash_vault_title = 0x7f0a0688;
    public static int tv_cash_vault_value = 0x7f0a0689;
    public static int tv_cell_reward_amount = 0x7f0a068a;
    public static int tv_coins = 0x7f0a068b;
    public static int tv_connect = 0x7f0a068c;
    public static int tv_connect_wallet_content_1 = 0x7f0a068d;
    public static int tv_connect_wallet_content_2 = 0x7f0a068e;
    public static int tv_connect_wallet_content_layout_1 = 0x7f0a068f;
    public static int tv_connect_wallet_content_layout_2 = 0x7f0a0690;
    public static int tv_connect_wallet_content_layout_3 = 0x7f0a0691;
    public static int tv_connect_wallet_deposit = 0x7f0a0692;
    public static int tv_connect_wallet_title = 0x7f0a0693;
    public static int tv_connect_wallet_unite_balance = 0x7f0a0694;
    public static int tv_connect_wallet_unite_balance_value = 0x7f0a0695;
    public static int tv_connect_wallet_withdraw = 0x7f0a0696;
    public static int tv_count = 0x7f0a0697;
    public static int tv_daily_caltefen_content = 0x7f0a0698;
    public static int tv_daily_caltefen_info = 0x7f0a0699;
    public static int tv_daily_caltefen_limit = 0x7f0a069a;
    public static int tv_daily_caltefen_title = 0x7f0a069b;
    public static int tv_day = 0x7f0a069c;
    public static int tv_disconnect = 0x7f0a069d;
    public static int tv_earned_msg = 0x7f0a069e;
    public static int tv_earned_token = 0x7f0a069f;
    public static int tv_gained_token = 0x7f0a06a0;
    public static int tv_gained_tokens = 0x7f0a06a1;
    public static int tv_game_description = 0x7f0a06a2;
    public static int tv_game_of_the_day = 0x7f0a06a3;
    public static int tv_gradient_title = 0x7f0a06a4;
    /**
     * The tv_home_label_weekly_lottery_ suffixes sort as words: one is 0x7f0a06a5, three is
     * 0x7f0a06a6 and two is 0x7f0a06a7.
     */
    public static int tv_home_label_weekly_lottery_one = 0x7f0a06a5;
    public static int tv_home_label_weekly_lottery_three = 0x7f0a06a6;
    public static int tv_home_label_weekly_lottery_two = 0x7f0a06a7;
    public static int tv_home_weekly_lottery_entries = 0x7f0a06a8;
    public static int tv_item_home_tab = 0x7f0a06a9;
    public static int tv_label_left = 0x7f0a06aa;
    public static int tv_label_remaining = 0x7f0a06ab;
    public static int tv_lottery_completed_label = 0x7f0a06ac;
    public static int tv_lottery_prize_count = 0x7f0a06ad;
    public static int tv_lottery_state_claimed = 0x7f0a06ae;
    public static int tv_lottery_ticket_count = 0x7f0a06af;
    public static int tv_lottery_time = 0x7f0a06b0;
    public static int tv_my_rank = 0x7f0a06b1;
    public static int tv_no_thanks = 0x7f0a06b2;
    public static int tv_objective_target = 0x7f0a06b3;
    public static int tv_play = 0x7f0a06b4;
    public static int tv_points = 0x7f0a06b5;
    public static int tv_potential_token = 0x7f0a06b6;
    public static int tv_prize = 0x7f0a06b7;
    public static int tv_purple_text_pt = 0x7f0a06b8;
    public static int tv_rank = 0x7f0a06b9;
    public static int tv_star_balance = 0x7f0a06ba;
    public static int tv_subtitle_first = 0x7f0a06bb;
    public static int tv_subtitle_second = 0x7f0a06bc;
    public static int tv_subtitle_third = 0x7f0a06bd;
    public static int tv_tickets = 0x7f0a06be;
    public static int tv_time_left = 0x7f0a06bf;
    public static int tv_time_left2 = 0x7f0a06c0;
    public static int tv_time_left_for_next = 0x7f0a06c1;
    public static int tv_time_remaining = 0x7f0a06c2;
    public static int tv_title_currency = 0x7f0a06c3;
    /**
     * tv_title_first, _second and _third run 0x7f0a06c4..0x7f0a06c6, matching the tv_subtitle_
     * trio at 0x7f0a06bb..0x7f0a06bd. In both trios the alphabetical order matches the ordinal
     * order.
     */
    public static int tv_title_first = 0x7f0a06c4;
    public static int tv_title_second = 0x7f0a06c5;
    public static int tv_title_third = 0x7f0a06c6;
    public static int tv_username = 0x7f0a06c7;
    public static int tv_wallet_address = 0x7f0a06c8;
    public static int tv_weekly_lottery_claim_info = 0x7f0a06c9;
    public static int tv_weekly_lottery_claim_title = 0x7f0a06ca;
    public static int tv_weekly_lottery_content_info = 0x7f0a06cb;
    public static int tv_weekly_lottery_info = 0x7f0a06cc;
    public static int tv_weekly_lottery_label_confirm_email = 0x7f0a06cd;
    public static int tv_weekly_lottery_label_email = 0x7f0a06ce;
    public static int tv_weekly_lottery_notification_info = 0x7f0a06cf;
    public static int tv_weekly_lottery_notification_label = 0x7f0a06d0;
    public static int tv_weekly_lottery_notification_label_2 = 0x7f0a06d1;
    public static int tv_weekly_lottery_notification_title = 0x7f0a06d2;
    public static int tv_weekly_lottery_status_info = 0x7f0a06d3;
    public static int tv_weekly_lottery_status_title = 0x7f0a06d4;
    public static int tv_white_text_pt = 0x7f0a06d5;
    public static int tv_winner = 0x7f0a06d6;
    public static int tv_withdraw_dialog_hash = 0x7f0a06d7;
    public static int tv_withdraw_result = 0x7f0a06d8;
    public static int twoSpin = 0x7f0a06d9;
    public static int txn_link = 0x7f0a06da;
    public static int type_icon_1 = 0x7f0a06dc;
    public static int type_icon_2 = 0x7f0a06dd;
    public static int type_icon_3 = 0x7f0a06de;
    public static int type_icon_4 = 0x7f0a06df;
    public static int uniteSpinContainer = 0x7f0a06e2;
    public static int unlock_status = 0x7f0a06e4;
    public static int up_next = 0x7f0a06e6;
    public static int user_id = 0x7f0a06e8;
    public static int user_name = 0x7f0a06e9;
    public static int user_uid = 0x7f0a06ea;
    public static int version = 0x7f0a06eb;
    public static int video = 0x7f0a06ee;
    public static int wallet_address = 0x7f0a06fa;
    public static int wallet_address_header = 0x7f0a06fb;
    public static int wallet_button = 0x7f0a06fc;
    public static int wallet_highlight = 0x7f0a06fd;
    public static int wallet_layout = 0x7f0a06fe;
    public static int wallet_title = 0x7f0a06ff;
    public static int webView = 0x7f0a0701;
    public static int weekly_lottery_claim_error_layout = 0x7f0a0703;
    public static int weekly_lottery_claim_error_message = 0x7f0a0704;
    public static int weekly_lottery_content = 0x7f0a0705;
    public static int weekly_lottery_item_content = 0x7f0a0706;
    public static int weekly_lottery_main_content = 0x7f0a0707;
    public static int weekly_lottery_progress = 0x7f0a0708;
    public static int weekly_lottery_tab_content = 0x7f0a0709;
    public static int welcome = 0x7f0a070a;
    /**
     * Each wheel number is followed by its own extra names, so the steps between wheels differ.
     * wheel_1 is 0x7f0a070c and wheel_2 is 0x7f0a070e. wheel_3_locked pushes
     * wheel_3_required_tokens to 0x7f0a0712, three above wheel_3 rather than one.
     */
    public static int wheel_1 = 0x7f0a070c;
    public static int wheel_1_required_tokens = 0x7f0a070d;
    public static int wheel_2 = 0x7f0a070e;
    public static int wheel_2_required_tokens = 0x7f0a070f;
    public static int wheel_3 = 0x7f0a0710;
    public static int wheel_3_locked = 0x7f0a0711;
    public static int wheel_3_required_tokens = 0x7f0a0712;
    public static int wheel_balance = 0x7f0a0713;
    public static int wheel_layout = 0x7f0a0714;
    public static int wheel_token_balance2 = 0x7f0a0715;
    public static int wheel_view = 0x7f0a0716;
    public static int withdraw_button = 0x7f0a071b;
    /**
     * The withdraw_dialog_ names fill 0x7f0a071c..0x7f0a0724 without a gap. btn_cancel comes
     * before btn_confirm, and to_wallet_address before amount before layout.
     */
    public static int withdraw_dialog_btn_cancel = 0x7f0a071c;
    public static int withdraw_dialog_btn_confirm = 0x7f0a071d;
    public static int withdraw_dialog_hash_copy = 0x7f0a071e;
    public static int withdraw_dialog_network = 0x7f0a071f;
    public static int withdraw_dialog_sign_wallet = 0x7f0a0720;
    public static int withdraw_dialog_to_wallet_address = 0x7f0a0721;
    public static int withdraw_dialog_to_wallet_amount = 0x7f0a0722;
    public static int withdraw_dialog_to_wallet_layout = 0x7f0a0723;
    public static int withdraw_dialog_wallet_title = 0x7f0a0724;
    public static int withdraw_result = 0x7f0a0725;
    public static int withdraw_wallet_container = 0x7f0a0726;
    /**
     * you_leaderboard jumps to 0x7f0a072e from withdraw_wallet_container at 0x7f0a0726.
     */
    public static int you_leaderboard = 0x7f0a072e;
    public static int your_progress_icon = 0x7f0a072f;
    /**
     * This entry holds the table's highest value, 0x7f0a0730. Because every value is below
     * 0x80000000, all of them are positive as Java ints.
     */
    public static int your_progress_layout = 0x7f0a0730;
}
