/*
 * Maps drawable names to integer identifiers through one final class of public static int fields,
 * with no methods and no state beyond those fields. A caller reads a field such as
 * R$drawable.ic_launcher and gets a number; nothing here loads, checks or resolves anything, so
 * what a number means is up to whatever receives it. Every value shown begins with 0x7f08, and the
 * fields run in ASCII name order with values that climb down the list, though with gaps. None of
 * the fields is final, so each read happens at run time and any assignment changes the value every
 * later reader sees.
 */
package dormedor.com.amr_adapter_admob;

/**
 * The class is final, so it cannot be subclassed, and it declares no constructor, so Java supplies
 * a public no-argument one; an instance would carry nothing, since every member is static. The
 * dollar sign is an ordinary identifier character here, and source code has to spell the class
 * name as R$drawable to reach these fields.
 */
public final class R$drawable {

	/**
	 * Because the fields are static but not final, none of them is a compile-time constant. A
	 * switch case label or an annotation element cannot name them, and each read takes whatever
	 * the field holds at that moment instead of a value fixed into the caller. This entry holds
	 * the smallest value in the class, 0x7f080268, so low 16 bits of 0x0268 mark the bottom of the
	 * range the later entries climb from.
	 */
	public static int abc_ab_share_pack_mtrl_alpha=0x7f080268;
	public static int abc_action_bar_item_background_material=0x7f080269;
	public static int abc_btn_borderless_material=0x7f08026a;
	public static int abc_btn_check_material=0x7f08026b;
	public static int abc_btn_check_material_anim=0x7f08026c;
	public static int abc_btn_check_to_on_mtrl_000=0x7f08026d;
	public static int abc_btn_check_to_on_mtrl_015=0x7f08026e;
	public static int abc_btn_colored_material=0x7f08026f;
	public static int abc_btn_default_mtrl_shape=0x7f080270;
	public static int abc_btn_radio_material=0x7f080271;
	public static int abc_btn_radio_material_anim=0x7f080272;
	public static int abc_btn_radio_to_on_mtrl_000=0x7f080273;
	public static int abc_btn_radio_to_on_mtrl_015=0x7f080274;
	/**
	 * Digits in a name are plain characters for ordering, and in ASCII they sort before letters
	 * and after nothing else used here but the underscore's neighbours; the name ending 00001
	 * takes 0x7f080275 and the one ending 00012 takes the next value, 0x7f080276, because "00001"
	 * compares lower at its fourth digit.
	 */
	public static int abc_btn_switch_to_on_mtrl_00001=0x7f080275;
	public static int abc_btn_switch_to_on_mtrl_00012=0x7f080276;
	public static int abc_cab_background_internal_bg=0x7f080277;
	public static int abc_cab_background_top_material=0x7f080278;
	public static int abc_cab_background_top_mtrl_alpha=0x7f080279;
	public static int abc_control_background_material=0x7f08027a;
	public static int abc_dialog_material_background=0x7f08027b;
	public static int abc_edit_text_material=0x7f08027c;
	public static int abc_ic_ab_back_material=0x7f08027d;
	public static int abc_ic_arrow_drop_right_black_24dp=0x7f08027e;
	public static int abc_ic_clear_material=0x7f08027f;
	public static int abc_ic_commit_search_api_mtrl_alpha=0x7f080280;
	public static int abc_ic_go_search_api_material=0x7f080281;
	public static int abc_ic_menu_copy_mtrl_am_alpha=0x7f080282;
	public static int abc_ic_menu_cut_mtrl_alpha=0x7f080283;
	public static int abc_ic_menu_overflow_material=0x7f080284;
	public static int abc_ic_menu_paste_mtrl_am_alpha=0x7f080285;
	public static int abc_ic_menu_selectall_mtrl_alpha=0x7f080286;
	public static int abc_ic_menu_share_mtrl_alpha=0x7f080287;
	public static int abc_ic_search_api_material=0x7f080288;
	public static int abc_ic_voice_search_api_material=0x7f080289;
	public static int abc_item_background_holo_dark=0x7f08028a;
	public static int abc_item_background_holo_light=0x7f08028b;
	public static int abc_list_divider_material=0x7f08028c;
	public static int abc_list_divider_mtrl_alpha=0x7f08028d;
	public static int abc_list_focused_holo=0x7f08028e;
	public static int abc_list_longpressed_holo=0x7f08028f;
	public static int abc_list_pressed_holo_dark=0x7f080290;
	public static int abc_list_pressed_holo_light=0x7f080291;
	public static int abc_list_selector_background_transition_holo_dark=0x7f080292;
	public static int abc_list_selector_background_transition_holo_light=0x7f080293;
	public static int abc_list_selector_disabled_holo_dark=0x7f080294;
	public static int abc_list_selector_disabled_holo_light=0x7f080295;
	public static int abc_list_selector_holo_dark=0x7f080296;
	public static int abc_list_selector_holo_light=0x7f080297;
	public static int abc_menu_hardkey_panel_mtrl_mult=0x7f080298;
	public static int abc_popup_background_mtrl_mult=0x7f080299;
	public static int abc_ratingbar_indicator_material=0x7f08029a;
	public static int abc_ratingbar_material=0x7f08029b;
	public static int abc_ratingbar_small_material=0x7f08029c;
	public static int abc_scrubber_control_off_mtrl_alpha=0x7f08029d;
	public static int abc_scrubber_control_to_pressed_mtrl_000=0x7f08029e;
	public static int abc_scrubber_control_to_pressed_mtrl_005=0x7f08029f;
	public static int abc_scrubber_primary_mtrl_alpha=0x7f0802a0;
	public static int abc_scrubber_track_mtrl_alpha=0x7f0802a1;
	public static int abc_seekbar_thumb_material=0x7f0802a2;
	public static int abc_seekbar_tick_mark_material=0x7f0802a3;
	public static int abc_seekbar_track_material=0x7f0802a4;
	public static int abc_spinner_mtrl_am_alpha=0x7f0802a5;
	public static int abc_spinner_textfield_background_material=0x7f0802a6;
	public static int abc_star_black_48dp=0x7f0802a7;
	public static int abc_star_half_black_48dp=0x7f0802a8;
	public static int abc_switch_thumb_material=0x7f0802a9;
	public static int abc_switch_track_mtrl_alpha=0x7f0802aa;
	public static int abc_tab_indicator_material=0x7f0802ab;
	public static int abc_tab_indicator_mtrl_alpha=0x7f0802ac;
	public static int abc_text_cursor_material=0x7f0802ad;
	public static int abc_text_select_handle_left_mtrl=0x7f0802ae;
	public static int abc_text_select_handle_middle_mtrl=0x7f0802af;
	public static int abc_text_select_handle_right_mtrl=0x7f0802b0;
	public static int abc_textfield_activated_mtrl_alpha=0x7f0802b1;
	public static int abc_textfield_default_mtrl_alpha=0x7f0802b2;
	public static int abc_textfield_search_activated_mtrl_alpha=0x7f0802b3;
	public static int abc_textfield_search_default_mtrl_alpha=0x7f0802b4;
	public static int abc_textfield_search_material=0x7f0802b5;
	/**
	 * The abc_ run has no holes: it starts at 0x7f080268 and ends here at 0x7f0802b6, and 0x2b6 -
	 * 0x268 + 1 = 79, which matches the 79 abc_ names, so within this run a neighbour's value is
	 * exactly one more or one less.
	 */
	public static int abc_vector_test=0x7f0802b6;
	public static int ad_button=0x7f0802b7;
	/**
	 * Here the stepping by one breaks: ad_button holds 0x7f0802b7 and ad_button_full holds
	 * 0x7f0802ba, so 0x7f0802b8 and 0x7f0802b9 belong to no field in this class. Adding one to a
	 * value does not reliably give the value of the next name down.
	 */
	public static int ad_button_full=0x7f0802ba;
	public static int ad_button_tk=0x7f0802bb;
	public static int ad_circle=0x7f0802bc;
	public static int ad_close=0x7f0802bd;
	/**
	 * Another single hole: ad_close is 0x7f0802bd and ad_close_black is 0x7f0802bf, leaving
	 * 0x7f0802be unassigned here, even though the two names sort directly next to each other.
	 */
	public static int ad_close_black=0x7f0802bf;
	public static int ad_close_timer=0x7f0802c0;
	public static int ad_flurry_starburst=0x7f0802c1;
	public static int ad_image_back=0x7f0802c2;
	public static int ad_mopub_daa=0x7f0802c3;
	public static int ad_privacy_default_icon=0x7f0802c4;
	public static int ad_sound_off=0x7f0802c5;
	public static int ad_sound_on=0x7f0802c6;
	public static int ad_test_suite_back=0x7f0802c7;
	public static int ad_waterfall_circle=0x7f0802c8;
	public static int admob_close_button_black_circle_white_cross=0x7f0802c9;
	public static int admob_close_button_white_circle_black_cross=0x7f0802ca;
	/**
	 * The jump from 0x7f0802ca on the previous line to 0x7f0802d6 here skips 0x2cb through 0x2d5,
	 * which is 11 values, the largest hole so far. The al_exo_ block that starts here then runs
	 * without gaps: 44 names over 0x2d6 to 0x301.
	 */
	public static int al_exo_controls_fastforward=0x7f0802d6;
	public static int al_exo_controls_fullscreen_enter=0x7f0802d7;
	public static int al_exo_controls_fullscreen_exit=0x7f0802d8;
	public static int al_exo_controls_next=0x7f0802d9;
	public static int al_exo_controls_pause=0x7f0802da;
	public static int al_exo_controls_play=0x7f0802db;
	public static int al_exo_controls_previous=0x7f0802dc;
	public static int al_exo_controls_repeat_all=0x7f0802dd;
	public static int al_exo_controls_repeat_off=0x7f0802de;
	public static int al_exo_controls_repeat_one=0x7f0802df;
	public static int al_exo_controls_rewind=0x7f0802e0;
	public static int al_exo_controls_shuffle_off=0x7f0802e1;
	public static int al_exo_controls_shuffle_on=0x7f0802e2;
	public static int al_exo_controls_vr=0x7f0802e3;
	public static int al_exo_notification_fastforward=0x7f0802e4;
	public static int al_exo_notification_next=0x7f0802e5;
	public static int al_exo_notification_pause=0x7f0802e6;
	public static int al_exo_notification_play=0x7f0802e7;
	public static int al_exo_notification_previous=0x7f0802e8;
	public static int al_exo_notification_rewind=0x7f0802e9;
	public static int al_exo_notification_small_icon=0x7f0802ea;
	public static int al_exo_notification_stop=0x7f0802eb;
	public static int al_exo_styled_controls_audiotrack=0x7f0802ec;
	public static int al_exo_styled_controls_check=0x7f0802ed;
	public static int al_exo_styled_controls_fastforward=0x7f0802ee;
	public static int al_exo_styled_controls_fullscreen_enter=0x7f0802ef;
	public static int al_exo_styled_controls_fullscreen_exit=0x7f0802f0;
	public static int al_exo_styled_controls_next=0x7f0802f1;
	public static int al_exo_styled_controls_overflow_hide=0x7f0802f2;
	public static int al_exo_styled_controls_overflow_show=0x7f0802f3;
	public static int al_exo_styled_controls_pause=0x7f0802f4;
	public static int al_exo_styled_controls_play=0x7f0802f5;
	public static int al_exo_styled_controls_previous=0x7f0802f6;
	public static int al_exo_styled_controls_repeat_all=0x7f0802f7;
	public static int al_exo_styled_controls_repeat_off=0x7f0802f8;
	public static int al_exo_styled_controls_repeat_one=0x7f0802f9;
	public static int al_exo_styled_controls_rewind=0x7f0802fa;
	public static int al_exo_styled_controls_settings=0x7f0802fb;
	public static int al_exo_styled_controls_shuffle_off=0x7f0802fc;
	public static int al_exo_styled_controls_shuffle_on=0x7f0802fd;
	public static int al_exo_styled_controls_speed=0x7f0802fe;
	public static int al_exo_styled_controls_subtitle_off=0x7f0802ff;
	public static int al_exo_styled_controls_subtitle_on=0x7f080300;
	public static int al_exo_styled_controls_vr=0x7f080301;
	/**
	 * After 0x7f080301 the next held value is 0x7f080307, so five values, 0x302 to 0x306, are
	 * skipped. The applovin_ block from here down is gap-free, 84 names spanning 0x307 to 0x35a
	 * inclusive.
	 */
	public static int applovin_creative_debugger_report_ad_rounded_button=0x7f080307;
	public static int applovin_exo_edit_mode_logo=0x7f080308;
	public static int applovin_exo_ic_audiotrack=0x7f080309;
	public static int applovin_exo_ic_check=0x7f08030a;
	public static int applovin_exo_ic_chevron_left=0x7f08030b;
	public static int applovin_exo_ic_chevron_right=0x7f08030c;
	public static int applovin_exo_ic_default_album_image=0x7f08030d;
	public static int applovin_exo_ic_forward=0x7f08030e;
	public static int applovin_exo_ic_fullscreen_enter=0x7f08030f;
	public static int applovin_exo_ic_fullscreen_exit=0x7f080310;
	public static int applovin_exo_ic_pause_circle_filled=0x7f080311;
	public static int applovin_exo_ic_play_circle_filled=0x7f080312;
	public static int applovin_exo_ic_rewind=0x7f080313;
	public static int applovin_exo_ic_settings=0x7f080314;
	public static int applovin_exo_ic_skip_next=0x7f080315;
	public static int applovin_exo_ic_skip_previous=0x7f080316;
	public static int applovin_exo_ic_speed=0x7f080317;
	public static int applovin_exo_ic_subtitle_off=0x7f080318;
	public static int applovin_exo_ic_subtitle_on=0x7f080319;
	public static int applovin_exo_icon_circular_play=0x7f08031a;
	public static int applovin_exo_icon_fastforward=0x7f08031b;
	public static int applovin_exo_icon_fullscreen_enter=0x7f08031c;
	public static int applovin_exo_icon_fullscreen_exit=0x7f08031d;
	public static int applovin_exo_icon_next=0x7f08031e;
	public static int applovin_exo_icon_pause=0x7f08031f;
	public static int applovin_exo_icon_play=0x7f080320;
	public static int applovin_exo_icon_previous=0x7f080321;
	public static int applovin_exo_icon_repeat_all=0x7f080322;
	public static int applovin_exo_icon_repeat_off=0x7f080323;
	public static int applovin_exo_icon_repeat_one=0x7f080324;
	public static int applovin_exo_icon_rewind=0x7f080325;
	public static int applovin_exo_icon_shuffle_off=0x7f080326;
	public static int applovin_exo_icon_shuffle_on=0x7f080327;
	public static int applovin_exo_icon_stop=0x7f080328;
	public static int applovin_exo_icon_vr=0x7f080329;
	public static int applovin_exo_rounded_rectangle=0x7f08032a;
	public static int applovin_ic_baseline_add_circle_outline=0x7f08032b;
	public static int applovin_ic_check_mark_bordered=0x7f08032c;
	public static int applovin_ic_check_mark_borderless=0x7f08032d;
	public static int applovin_ic_disclosure_arrow=0x7f08032e;
	public static int applovin_ic_mediation_adcolony=0x7f08032f;
	public static int applovin_ic_mediation_admob=0x7f080330;
	public static int applovin_ic_mediation_amazon_marketplace=0x7f080331;
	public static int applovin_ic_mediation_applovin=0x7f080332;
	public static int applovin_ic_mediation_bidmachine=0x7f080333;
	public static int applovin_ic_mediation_chartboost=0x7f080334;
	public static int applovin_ic_mediation_criteo=0x7f080335;
	public static int applovin_ic_mediation_facebook=0x7f080336;
	public static int applovin_ic_mediation_fyber=0x7f080337;
	public static int applovin_ic_mediation_google_ad_manager=0x7f080338;
	public static int applovin_ic_mediation_hyprmx=0x7f080339;
	public static int applovin_ic_mediation_inmobi=0x7f08033a;
	public static int applovin_ic_mediation_ironsource=0x7f08033b;
	public static int applovin_ic_mediation_line=0x7f08033c;
	public static int applovin_ic_mediation_maio=0x7f08033d;
	public static int applovin_ic_mediation_mintegral=0x7f08033e;
	public static int applovin_ic_mediation_mobilefuse=0x7f08033f;
	public static int applovin_ic_mediation_mytarget=0x7f080340;
	public static int applovin_ic_mediation_nend=0x7f080341;
	public static int applovin_ic_mediation_ogury_presage=0x7f080342;
	public static int applovin_ic_mediation_pangle=0x7f080343;
	public static int applovin_ic_mediation_placeholder=0x7f080344;
	public static int applovin_ic_mediation_smaato=0x7f080345;
	public static int applovin_ic_mediation_tiktok=0x7f080346;
	public static int applovin_ic_mediation_unity=0x7f080347;
	public static int applovin_ic_mediation_verve=0x7f080348;
	public static int applovin_ic_mediation_vungle=0x7f080349;
	public static int applovin_ic_mediation_yandex=0x7f08034a;
	public static int applovin_ic_mute_to_unmute=0x7f08034b;
	public static int applovin_ic_pause_icon=0x7f08034c;
	public static int applovin_ic_play_icon=0x7f08034d;
	public static int applovin_ic_privacy_icon=0x7f08034e;
	public static int applovin_ic_privacy_icon_layered_list=0x7f08034f;
	public static int applovin_ic_replay_icon=0x7f080350;
	public static int applovin_ic_unmute_to_mute=0x7f080351;
	public static int applovin_ic_warning=0x7f080352;
	public static int applovin_ic_warning_outline=0x7f080353;
	public static int applovin_ic_white_small=0x7f080354;
	public static int applovin_ic_x_mark=0x7f080355;
	public static int applovin_mediation_debugger_switch_thumb=0x7f080356;
	public static int applovin_mediation_debugger_switch_track=0x7f080357;
	public static int applovin_rounded_black_background=0x7f080358;
	public static int applovin_rounded_button=0x7f080359;
	public static int applovin_rounded_text_view_border=0x7f08035a;
	/**
	 * 0x7f08035a to 0x7f08035c skips one value, 0x35b; the two names sort next to each other
	 * because "ap" compares lower than "av" at the second letter.
	 */
	public static int avd_hide_password=0x7f08035c;
	public static int avd_show_password=0x7f08035d;
	/**
	 * From 0x7f08035d to 0x7f080370 the values 0x35e through 0x36f, 18 in all, are not held by any
	 * field in this class.
	 */
	public static int bg_circle_overlay=0x7f080370;
	/**
	 * bg_circle_overlay at 0x370 and bg_green at 0x376 leave 0x371 to 0x375 empty, five values,
	 * although the names sort directly next to each other.
	 */
	public static int bg_green=0x7f080376;
	public static int bg_green_medium=0x7f080377;
	public static int bg_green_playstore=0x7f080378;
	/**
	 * 0x7f080378 to 0x7f080381 skips the eight values 0x379 through 0x380.
	 */
	public static int bg_text_overlay=0x7f080381;
	/**
	 * The step from 0x381 to 0x391 skips 15 values, 0x382 through 0x390. Within the btn_ names,
	 * the _checked_ entries precede _radio_ ones because "c" sorts before "r".
	 */
	public static int btn_checkbox_checked_mtrl=0x7f080391;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080392;
	public static int btn_checkbox_unchecked_mtrl=0x7f080393;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080394;
	public static int btn_radio_off_mtrl=0x7f080396;
	public static int btn_radio_off_to_on_mtrl_animation=0x7f080397;
	public static int btn_radio_on_mtrl=0x7f080398;
	public static int btn_radio_on_to_off_mtrl_animation=0x7f080399;
	/**
	 * btn_radio_on_to_off_mtrl_animation ends at 0x399 and circular_progress begins at 0x3ac, a
	 * hole of 18 values, 0x39a through 0x3ab.
	 */
	public static int circular_progress=0x7f0803ac;
	public static int circular_progress_background=0x7f0803ad;
	/**
	 * The one-word name close sorts after circular_progress_background because "cl" follows "ci";
	 * its value 0x3b1 is four above 0x3ad, so three values, 0x3ae to 0x3b0, lie unused between
	 * them.
	 */
	public static int close=0x7f0803b1;
	/**
	 * 0x3b1 to 0x3b4 skips two values. The common_ block that begins here is gap-free: 19 names
	 * from 0x3b4 to 0x3c6 inclusive.
	 */
	public static int common_full_open_on_phone=0x7f0803b4;
	public static int common_google_signin_btn_icon_dark=0x7f0803b5;
	public static int common_google_signin_btn_icon_dark_focused=0x7f0803b6;
	public static int common_google_signin_btn_icon_dark_normal=0x7f0803b7;
	public static int common_google_signin_btn_icon_dark_normal_background=0x7f0803b8;
	public static int common_google_signin_btn_icon_disabled=0x7f0803b9;
	public static int common_google_signin_btn_icon_light=0x7f0803ba;
	public static int common_google_signin_btn_icon_light_focused=0x7f0803bb;
	public static int common_google_signin_btn_icon_light_normal=0x7f0803bc;
	public static int common_google_signin_btn_icon_light_normal_background=0x7f0803bd;
	public static int common_google_signin_btn_text_dark=0x7f0803be;
	public static int common_google_signin_btn_text_dark_focused=0x7f0803bf;
	public static int common_google_signin_btn_text_dark_normal=0x7f0803c0;
	public static int common_google_signin_btn_text_dark_normal_background=0x7f0803c1;
	public static int common_google_signin_btn_text_disabled=0x7f0803c2;
	public static int common_google_signin_btn_text_light=0x7f0803c3;
	public static int common_google_signin_btn_text_light_focused=0x7f0803c4;
	public static int common_google_signin_btn_text_light_normal=0x7f0803c5;
	public static int common_google_signin_btn_text_light_normal_background=0x7f0803c6;
	/**
	 * From 0x3c6 to 0x3d5 the 14 values 0x3c7 through 0x3d4 are skipped; the design_ entries then
	 * run 0x3d5 to 0x3d9 without holes and continue straight into digital_turbine_logo at 0x3da.
	 */
	public static int design_fab_background=0x7f0803d5;
	public static int design_ic_visibility=0x7f0803d6;
	public static int design_ic_visibility_off=0x7f0803d7;
	public static int design_password_eye=0x7f0803d8;
	public static int design_snackbar_background=0x7f0803d9;
	public static int digital_turbine_logo=0x7f0803da;
	/**
	 * 0x3da to 0x3df skips four values, 0x3db through 0x3de.
	 */
	public static int fyber_clip_drawable=0x7f0803df;
	public static int fyber_info_button=0x7f0803e0;
	public static int fyber_logo_green=0x7f0803e1;
	public static int fyber_logo_white=0x7f0803e2;
	/**
	 * 0x3e2 to 0x3ef skips 12 values, 0x3e3 through 0x3ee.
	 */
	public static int googleg_disabled_color_18=0x7f0803ef;
	public static int googleg_standard_color_18=0x7f0803f0;
	/**
	 * 0x3f0 to 0x402 skips 17 values, 0x3f1 through 0x401. The ia_ block from here is unbroken: 21
	 * names over 0x402 to 0x416.
	 */
	public static int ia_circle_overlay_bg=0x7f080402;
	public static int ia_close=0x7f080403;
	public static int ia_collapse=0x7f080404;
	public static int ia_expand=0x7f080405;
	public static int ia_ib_background=0x7f080406;
	public static int ia_ib_close=0x7f080407;
	public static int ia_ib_left_arrow=0x7f080408;
	public static int ia_ib_refresh=0x7f080409;
	public static int ia_ib_right_arrow=0x7f08040a;
	public static int ia_ib_unleft_arrow=0x7f08040b;
	public static int ia_ib_unright_arrow=0x7f08040c;
	public static int ia_mute=0x7f08040d;
	public static int ia_play=0x7f08040e;
	public static int ia_progress_bar_drawable=0x7f08040f;
	public static int ia_round_overlay_bg=0x7f080410;
	public static int ia_round_overlay_bg_fyber=0x7f080411;
	public static int ia_round_overlay_bg_with_close=0x7f080412;
	public static int ia_sel_expand_collapse=0x7f080413;
	public static int ia_sel_mute=0x7f080414;
	public static int ia_sel_mute_w=0x7f080415;
	public static int ia_unmute=0x7f080416;
	/**
	 * After 0x416 the next value is 0x41b, a four-value hole.
	 */
	public static int ic_arrow_back_black_24=0x7f08041b;
	/**
	 * ic_arrow_back_black_24 at 0x41b and ic_clear_black_24 at 0x436 leave 26 values, 0x41c
	 * through 0x435, unused here. The clear entry sorts before ic_clock_black_24dp because "cle"
	 * compares below "clo".
	 */
	public static int ic_clear_black_24=0x7f080436;
	public static int ic_clock_black_24dp=0x7f080437;
	public static int ic_close=0x7f080438;
	/**
	 * The step from ic_close at 0x438 to ic_keyboard_black_24dp at 0x471 skips 56 values, 0x439
	 * through 0x470.
	 */
	public static int ic_keyboard_black_24dp=0x7f080471;
	public static int ic_launcher=0x7f080472;
	/**
	 * 0x472 to 0x47a skips seven values. ic_m3_ names come before ic_mtrl_ names because the digit
	 * 3 sorts below the letter t.
	 */
	public static int ic_m3_chip_check=0x7f08047a;
	public static int ic_m3_chip_checked_circle=0x7f08047b;
	public static int ic_m3_chip_close=0x7f08047c;
	/**
	 * The largest hole in the class sits just above this entry: 0x47c to 0x50f skips 0x47d through
	 * 0x50e, which is 0x92, or 146 values. Any code that treats the range between two entries as
	 * filled would be wrong here by the widest margin.
	 */
	public static int ic_mtrl_checked_circle=0x7f08050f;
	public static int ic_mtrl_chip_checked_black=0x7f080510;
	public static int ic_mtrl_chip_checked_circle=0x7f080511;
	public static int ic_mtrl_chip_close_circle=0x7f080512;
	public static int ic_notify=0x7f080513;
	/**
	 * 0x513 to 0x522 skips 14 values, 0x514 through 0x521.
	 */
	public static int ic_search_black_24=0x7f080522;
	/**
	 * From 0x522 to 0x582 the values 0x523 through 0x581, 95 in all, are not held by any field in
	 * this class; m3_ names then sort before material_ names because the digit 3 precedes the
	 * letter a.
	 */
	public static int m3_avd_hide_password=0x7f080582;
	public static int m3_avd_show_password=0x7f080583;
	/**
	 * 0x583 to 0x585 skips one value, 0x584. From here the m3_ and material_ entries run without a
	 * break to 0x596, and the mbridge_ block continues the count with no hole.
	 */
	public static int m3_password_eye=0x7f080585;
	public static int m3_popupmenu_background_overlay=0x7f080586;
	public static int m3_radiobutton_ripple=0x7f080587;
	public static int m3_selection_control_ripple=0x7f080588;
	public static int m3_tabs_background=0x7f080589;
	public static int m3_tabs_line_indicator=0x7f08058a;
	public static int m3_tabs_rounded_line_indicator=0x7f08058b;
	public static int m3_tabs_transparent_background=0x7f08058c;
	public static int material_cursor_drawable=0x7f08058d;
	public static int material_ic_calendar_black_24dp=0x7f08058e;
	public static int material_ic_clear_black_24dp=0x7f08058f;
	public static int material_ic_edit_black_24dp=0x7f080590;
	public static int material_ic_keyboard_arrow_left_black_24dp=0x7f080591;
	public static int material_ic_keyboard_arrow_next_black_24dp=0x7f080592;
	public static int material_ic_keyboard_arrow_previous_black_24dp=0x7f080593;
	public static int material_ic_keyboard_arrow_right_black_24dp=0x7f080594;
	public static int material_ic_menu_arrow_down_black_24dp=0x7f080595;
	public static int material_ic_menu_arrow_up_black_24dp=0x7f080596;
	/**
	 * The mbridge_ block is the longest unbroken run in the class: 0x597 to 0x62a inclusive is
	 * 0x94, or 148 values, matching its 148 names one for one.
	 */
	public static int mbridge_banner_close=0x7f080597;
	public static int mbridge_bottom_media_control=0x7f080598;
	public static int mbridge_cm_alertview_bg=0x7f080599;
	public static int mbridge_cm_alertview_cancel_bg=0x7f08059a;
	public static int mbridge_cm_alertview_cancel_bg_nor=0x7f08059b;
	public static int mbridge_cm_alertview_cancel_bg_pressed=0x7f08059c;
	public static int mbridge_cm_alertview_confirm_bg=0x7f08059d;
	public static int mbridge_cm_alertview_confirm_bg_nor=0x7f08059e;
	public static int mbridge_cm_alertview_confirm_bg_pressed=0x7f08059f;
	public static int mbridge_cm_backward=0x7f0805a0;
	public static int mbridge_cm_backward_disabled=0x7f0805a1;
	public static int mbridge_cm_backward_nor=0x7f0805a2;
	public static int mbridge_cm_backward_selected=0x7f0805a3;
	public static int mbridge_cm_btn_shake=0x7f0805a4;
	public static int mbridge_cm_circle_50black=0x7f0805a5;
	public static int mbridge_cm_end_animation=0x7f0805a6;
	public static int mbridge_cm_exits=0x7f0805a7;
	public static int mbridge_cm_exits_nor=0x7f0805a8;
	public static int mbridge_cm_exits_selected=0x7f0805a9;
	public static int mbridge_cm_feedback_btn_bg=0x7f0805aa;
	public static int mbridge_cm_feedback_choice_btn_bg=0x7f0805ab;
	public static int mbridge_cm_feedback_choice_btn_bg_nor=0x7f0805ac;
	public static int mbridge_cm_feedback_choice_btn_bg_pressed=0x7f0805ad;
	public static int mbridge_cm_feedback_dialog_view_bg=0x7f0805ae;
	public static int mbridge_cm_feedback_dialog_view_btn_bg=0x7f0805af;
	public static int mbridge_cm_forward=0x7f0805b0;
	public static int mbridge_cm_forward_disabled=0x7f0805b1;
	public static int mbridge_cm_forward_nor=0x7f0805b2;
	public static int mbridge_cm_forward_selected=0x7f0805b3;
	public static int mbridge_cm_head=0x7f0805b4;
	public static int mbridge_cm_highlight=0x7f0805b5;
	public static int mbridge_cm_progress=0x7f0805b6;
	public static int mbridge_cm_progress_drawable=0x7f0805b7;
	public static int mbridge_cm_progress_icon=0x7f0805b8;
	public static int mbridge_cm_refresh=0x7f0805b9;
	public static int mbridge_cm_refresh_nor=0x7f0805ba;
	public static int mbridge_cm_refresh_selected=0x7f0805bb;
	public static int mbridge_cm_tail=0x7f0805bc;
	public static int mbridge_demo_star_nor=0x7f0805bd;
	public static int mbridge_demo_star_sel=0x7f0805be;
	public static int mbridge_download_message_dialog_star_sel=0x7f0805bf;
	/**
	 * Position follows the spelling exactly as written. Comparing "dialog" and "dilaog", the third
	 * letters a and l decide, so the _sel entry on the previous line gets 0x5bf and this _nor
	 * entry gets 0x5c0, the reverse of the nor-before-sel order of the two demo_star entries just
	 * above.
	 */
	public static int mbridge_download_message_dilaog_star_nor=0x7f0805c0;
	public static int mbridge_finger_media_control=0x7f0805c1;
	public static int mbridge_icon_click_circle=0x7f0805c2;
	public static int mbridge_icon_click_hand=0x7f0805c3;
	public static int mbridge_icon_play_bg=0x7f0805c4;
	public static int mbridge_native_advanced_close_icon=0x7f0805c5;
	public static int mbridge_native_bg_loading_camera=0x7f0805c6;
	public static int mbridge_nativex_close=0x7f0805c7;
	public static int mbridge_nativex_cta_land_nor=0x7f0805c8;
	public static int mbridge_nativex_cta_land_pre=0x7f0805c9;
	public static int mbridge_nativex_cta_por_nor=0x7f0805ca;
	public static int mbridge_nativex_cta_por_pre=0x7f0805cb;
	public static int mbridge_nativex_full_land_close=0x7f0805cc;
	public static int mbridge_nativex_full_protial_close=0x7f0805cd;
	public static int mbridge_nativex_fullview_background=0x7f0805ce;
	public static int mbridge_nativex_pause=0x7f0805cf;
	public static int mbridge_nativex_play=0x7f0805d0;
	public static int mbridge_nativex_play_bg=0x7f0805d1;
	public static int mbridge_nativex_play_progress=0x7f0805d2;
	/**
	 * sound1 through sound8 take eight consecutive values, 0x5d3 to 0x5da; their single digits
	 * sort in numeric order only because each is one character, and a name ending sound10 would
	 * sort between sound1 and sound2.
	 */
	public static int mbridge_nativex_sound1=0x7f0805d3;
	public static int mbridge_nativex_sound2=0x7f0805d4;
	public static int mbridge_nativex_sound3=0x7f0805d5;
	public static int mbridge_nativex_sound4=0x7f0805d6;
	public static int mbridge_nativex_sound5=0x7f0805d7;
	public static int mbridge_nativex_sound6=0x7f0805d8;
	public static int mbridge_nativex_sound7=0x7f0805d9;
	public static int mbridge_nativex_sound8=0x7f0805da;
	public static int mbridge_nativex_sound_animation=0x7f0805db;
	public static int mbridge_nativex_sound_bg=0x7f0805dc;
	public static int mbridge_nativex_sound_close=0x7f0805dd;
	public static int mbridge_nativex_sound_open=0x7f0805de;
	public static int mbridge_order_layout_list_bg=0x7f0805df;
	public static int mbridge_reward_activity_ad_end_land_des_rl_hot=0x7f0805e0;
	public static int mbridge_reward_close=0x7f0805e1;
	public static int mbridge_reward_close_ec=0x7f0805e2;
	public static int mbridge_reward_end_close_shape_oval=0x7f0805e3;
	public static int mbridge_reward_end_land_shape=0x7f0805e4;
	public static int mbridge_reward_end_pager_logo=0x7f0805e5;
	public static int mbridge_reward_end_shape_oval=0x7f0805e6;
	public static int mbridge_reward_flag_cn=0x7f0805e7;
	public static int mbridge_reward_flag_en=0x7f0805e8;
	public static int mbridge_reward_more_offer_default_bg=0x7f0805e9;
	public static int mbridge_reward_notice=0x7f0805ea;
	public static int mbridge_reward_popview_close=0x7f0805eb;
	public static int mbridge_reward_shape_choice=0x7f0805ec;
	public static int mbridge_reward_shape_choice_rl=0x7f0805ed;
	public static int mbridge_reward_shape_end_pager=0x7f0805ee;
	public static int mbridge_reward_shape_mf_selector=0x7f0805ef;
	public static int mbridge_reward_shape_mof_like_normal=0x7f0805f0;
	public static int mbridge_reward_shape_mof_like_pressed=0x7f0805f1;
	public static int mbridge_reward_shape_order=0x7f0805f2;
	public static int mbridge_reward_shape_order_history=0x7f0805f3;
	public static int mbridge_reward_shape_progress=0x7f0805f4;
	public static int mbridge_reward_shape_videoend_buttonbg=0x7f0805f5;
	public static int mbridge_reward_sound_close=0x7f0805f6;
	public static int mbridge_reward_sound_open=0x7f0805f7;
	/**
	 * The two_title names for each language come in a _land then _por pair, and land sorts first
	 * because "l" precedes "p"; the _zh and _zh_trad pair at the end has no such suffix and
	 * follows the same byte-by-byte rule.
	 */
	public static int mbridge_reward_two_title_arabia_land=0x7f0805f8;
	public static int mbridge_reward_two_title_arabia_por=0x7f0805f9;
	public static int mbridge_reward_two_title_en_land=0x7f0805fa;
	public static int mbridge_reward_two_title_en_por=0x7f0805fb;
	public static int mbridge_reward_two_title_france_land=0x7f0805fc;
	public static int mbridge_reward_two_title_france_por=0x7f0805fd;
	public static int mbridge_reward_two_title_germany_land=0x7f0805fe;
	public static int mbridge_reward_two_title_germany_por=0x7f0805ff;
	public static int mbridge_reward_two_title_japan_land=0x7f080600;
	public static int mbridge_reward_two_title_japan_por=0x7f080601;
	public static int mbridge_reward_two_title_korea_land=0x7f080602;
	public static int mbridge_reward_two_title_korea_por=0x7f080603;
	public static int mbridge_reward_two_title_russian_land=0x7f080604;
	public static int mbridge_reward_two_title_russian_por=0x7f080605;
	public static int mbridge_reward_two_title_zh=0x7f080606;
	public static int mbridge_reward_two_title_zh_trad=0x7f080607;
	public static int mbridge_reward_user=0x7f080608;
	public static int mbridge_reward_vast_end_close=0x7f080609;
	public static int mbridge_reward_vast_end_ok=0x7f08060a;
	public static int mbridge_reward_video_icon=0x7f08060b;
	public static int mbridge_reward_video_progress_bg=0x7f08060c;
	public static int mbridge_reward_video_progressbar_bg=0x7f08060d;
	public static int mbridge_reward_video_time_count_num_bg=0x7f08060e;
	public static int mbridge_shape_btn=0x7f08060f;
	public static int mbridge_shape_corners_bg=0x7f080610;
	public static int mbridge_shape_line=0x7f080611;
	public static int mbridge_shape_splash_circle_14=0x7f080612;
	public static int mbridge_shape_splash_corners_14=0x7f080613;
	public static int mbridge_shape_splash_rightbottom_corners_10=0x7f080614;
	public static int mbridge_slide_hand=0x7f080615;
	public static int mbridge_slide_rightarrow=0x7f080616;
	public static int mbridge_splash_ad_right_bottom_corner_en=0x7f080617;
	public static int mbridge_splash_ad_right_bottom_corner_zh=0x7f080618;
	public static int mbridge_splash_btn_arrow_right=0x7f080619;
	public static int mbridge_splash_btn_circle=0x7f08061a;
	public static int mbridge_splash_btn_finger=0x7f08061b;
	public static int mbridge_splash_btn_go=0x7f08061c;
	public static int mbridge_splash_btn_light=0x7f08061d;
	public static int mbridge_splash_button_bg_gray=0x7f08061e;
	public static int mbridge_splash_button_bg_gray_55=0x7f08061f;
	public static int mbridge_splash_button_bg_green=0x7f080620;
	public static int mbridge_splash_close_bg=0x7f080621;
	public static int mbridge_splash_m_circle=0x7f080622;
	public static int mbridge_splash_notice=0x7f080623;
	public static int mbridge_splash_pop_ad=0x7f080624;
	public static int mbridge_splash_pop_ad_en=0x7f080625;
	public static int mbridge_splash_popview_close=0x7f080626;
	public static int mbridge_splash_popview_default=0x7f080627;
	public static int mbridge_video_common_full_star=0x7f080628;
	public static int mbridge_video_common_full_while_star=0x7f080629;
	public static int mbridge_video_common_half_star=0x7f08062a;
	/**
	 * From 0x62a to 0x658 the 45 values 0x62b through 0x657 are skipped. The mtrl_ block that
	 * starts here is gap-free, 37 names over 0x658 to 0x67c.
	 */
	public static int mtrl_bottomsheet_drag_handle=0x7f080658;
	public static int mtrl_checkbox_button=0x7f080659;
	public static int mtrl_checkbox_button_checked_unchecked=0x7f08065a;
	public static int mtrl_checkbox_button_icon=0x7f08065b;
	public static int mtrl_checkbox_button_icon_checked_indeterminate=0x7f08065c;
	public static int mtrl_checkbox_button_icon_checked_unchecked=0x7f08065d;
	public static int mtrl_checkbox_button_icon_indeterminate_checked=0x7f08065e;
	public static int mtrl_checkbox_button_icon_indeterminate_unchecked=0x7f08065f;
	public static int mtrl_checkbox_button_icon_unchecked_checked=0x7f080660;
	public static int mtrl_checkbox_button_icon_unchecked_indeterminate=0x7f080661;
	/**
	 * Under the same rule, button_icon_ entries sort before button_unchecked_checked because "i"
	 * comes before "u", so the icon variants take 0x65b to 0x661 and this entry takes 0x662.
	 */
	public static int mtrl_checkbox_button_unchecked_checked=0x7f080662;
	public static int mtrl_dialog_background=0x7f080663;
	public static int mtrl_dropdown_arrow=0x7f080664;
	public static int mtrl_ic_arrow_drop_down=0x7f080665;
	public static int mtrl_ic_arrow_drop_up=0x7f080666;
	public static int mtrl_ic_cancel=0x7f080667;
	public static int mtrl_ic_check_mark=0x7f080668;
	public static int mtrl_ic_checkbox_checked=0x7f080669;
	public static int mtrl_ic_checkbox_unchecked=0x7f08066a;
	public static int mtrl_ic_error=0x7f08066b;
	public static int mtrl_ic_indeterminate=0x7f08066c;
	public static int mtrl_navigation_bar_item_background=0x7f08066d;
	public static int mtrl_popupmenu_background=0x7f08066e;
	public static int mtrl_popupmenu_background_overlay=0x7f08066f;
	public static int mtrl_switch_thumb=0x7f080670;
	public static int mtrl_switch_thumb_checked=0x7f080671;
	public static int mtrl_switch_thumb_checked_pressed=0x7f080672;
	public static int mtrl_switch_thumb_checked_unchecked=0x7f080673;
	public static int mtrl_switch_thumb_pressed=0x7f080674;
	public static int mtrl_switch_thumb_pressed_checked=0x7f080675;
	public static int mtrl_switch_thumb_pressed_unchecked=0x7f080676;
	public static int mtrl_switch_thumb_unchecked=0x7f080677;
	public static int mtrl_switch_thumb_unchecked_checked=0x7f080678;
	public static int mtrl_switch_thumb_unchecked_pressed=0x7f080679;
	public static int mtrl_switch_track=0x7f08067a;
	public static int mtrl_switch_track_decoration=0x7f08067b;
	public static int mtrl_tabs_default_indicator=0x7f08067c;
	/**
	 * navigation_empty_icon at 0x67d follows mtrl_tabs_default_indicator at 0x67c with no gap, but
	 * the next entry jumps to 0x681, skipping three values.
	 */
	public static int navigation_empty_icon=0x7f08067d;
	public static int notification_action_background=0x7f080681;
	/**
	 * notification_action_background at 0x681 and notification_bg at 0x683 leave 0x682 unused
	 * here.
	 */
	public static int notification_bg=0x7f080683;
	public static int notification_bg_low=0x7f080684;
	public static int notification_bg_low_normal=0x7f080685;
	public static int notification_bg_low_pressed=0x7f080686;
	public static int notification_bg_normal=0x7f080687;
	public static int notification_bg_normal_pressed=0x7f080688;
	public static int notification_icon_background=0x7f080689;
	/**
	 * notification_icon_background at 0x689 and notification_template_icon_bg at 0x68b leave one
	 * value, 0x68a, unused here.
	 */
	public static int notification_template_icon_bg=0x7f08068b;
	public static int notification_template_icon_low_bg=0x7f08068c;
	public static int notification_tile_bg=0x7f08068d;
	public static int notify_panel_notification_icon_bg=0x7f08068e;
	/**
	 * 0x68e to 0x697 skips eight values, 0x68f through 0x696.
	 */
	public static int outline_skip_next_white_18dp=0x7f080697;
	public static int outline_volume_off_white_18dp=0x7f080698;
	public static int outline_volume_up_white_18dp=0x7f080699;
	/**
	 * 0x699 to 0x6e4 skips 74 values, 0x69a through 0x6e3, the third-largest hole after the
	 * 146-value and 95-value ones.
	 */
	public static int test_level_drawable=0x7f0806e4;
	/**
	 * 0x6e4 to 0x70a skips 37 values, 0x6e5 through 0x709.
	 */
	public static int tooltip_frame_dark=0x7f08070a;
	public static int tooltip_frame_light=0x7f08070b;
	/**
	 * This is the largest value, 0x7f080736, after a final hole of 42 values, 0x70c through 0x735.
	 * From 0x268 to 0x736 the span holds 0x736 - 0x268 + 1 = 1231 values, of which the 534 fields
	 * here use 534, so 697 numbers inside the span belong to no field in this class, the sum of
	 * the holes noted above.
	 */
	public static int white_hand=0x7f080736;
}
