/*
 * Holds a flat table of named int constants that other code reads by field name to get a fixed
 * number, with no methods and no behavior beyond its static initializer. Every field is public
 * static final; most take their value from a literal on the declaration, while seven are declared
 * blank and assigned once in the static block at the end. Read in declaration order, with those
 * seven values put back at their declarations, the numbers strictly ascend, so no two fields share
 * a value. Field names are sorted by plain character order, and the values follow that same order.
 */
package com.dranero.android.crs;

/**
 * Declared final, so no subclass can add constants or hide these under the same names.
 */
public final class ResourceIds {
    /**
     * Fields with a literal initializer are compile-time constants: the language copies their
     * values into any class that reads them when that class is compiled, so changing a number here
     * reaches other classes only after they are rebuilt.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099658;
    public static final int abc_background_cache_hint_selector_material_light = 2131099659;
    public static final int abc_btn_colored_borderless_text_material = 2131099660;
    public static final int abc_btn_colored_text_material = 2131099661;
    public static final int abc_color_highlight_material = 2131099662;
    public static final int abc_decor_view_status_guard = 2131099663;
    public static final int abc_decor_view_status_guard_light = 2131099664;
    public static final int abc_hint_foreground_material_dark = 2131099665;
    public static final int abc_hint_foreground_material_light = 2131099666;
    public static final int abc_primary_text_disable_only_material_dark = 2131099667;
    public static final int abc_primary_text_disable_only_material_light = 2131099668;
    public static final int abc_primary_text_material_dark = 2131099669;
    public static final int abc_primary_text_material_light = 2131099670;
    public static final int abc_search_url_text = 2131099671;
    public static final int abc_search_url_text_normal = 2131099672;
    public static final int abc_search_url_text_pressed = 2131099673;
    public static final int abc_search_url_text_selected = 2131099674;
    public static final int abc_secondary_text_material_dark = 2131099675;
    public static final int abc_secondary_text_material_light = 2131099676;
    public static final int abc_tint_btn_checkable = 2131099677;
    public static final int abc_tint_default = 2131099678;
    public static final int abc_tint_edittext = 2131099679;
    public static final int abc_tint_seek_thumb = 2131099680;
    public static final int abc_tint_spinner = 2131099681;
    /**
     * Closes the opening run: 2131099682 minus 2131099658 is 24, so the 25 fields from the top
     * take consecutive values with no gap.
     */
    public static final int abc_tint_switch_track = 2131099682;
    /**
     * Jumps from 2131099682 to 2131099684, so 2131099683 belongs to no field in this class; gaps
     * like this recur throughout while the values keep ascending.
     */
    public static final int accent_material_dark = 2131099684;
    public static final int accent_material_light = 2131099685;
    /**
     * A larger gap: between 2131099685 above and 2131099719 here, the 33 numbers 2131099686
     * through 2131099718 are unused.
     */
    public static final int androidx_core_ripple_material_light = 2131099719;
    public static final int androidx_core_secondary_text_default_material_light = 2131099720;
    public static final int background_details = 2131099727;
    public static final int background_floating_material_dark = 2131099728;
    public static final int background_floating_material_light = 2131099729;
    public static final int background_material_dark = 2131099730;
    public static final int background_material_light = 2131099731;
    /**
     * Blank final with no initializer: its value, 2131099754, is set in the static block below,
     * and it still falls between its neighbors 2131099731 and 2131099756. Because it is not a
     * constant variable, readers fetch it at run time, which first runs this class's static
     * initializer, and it cannot serve as a case label in a switch.
     */
    public static final int bg_chip_state_list;
    /**
     * Also blank, assigned 2131099755 in the static block, one more than the field above and one
     * less than black below.
     */
    public static final int bg_close_icon_state_list;
    public static final int black = 2131099756;
    public static final int bright_foreground_disabled_material_dark = 2131099766;
    public static final int bright_foreground_disabled_material_light = 2131099767;
    public static final int bright_foreground_inverse_material_dark = 2131099768;
    public static final int bright_foreground_inverse_material_light = 2131099769;
    public static final int bright_foreground_material_dark = 2131099770;
    public static final int bright_foreground_material_light = 2131099771;
    public static final int browser_actions_bg_grey = 2131099797;
    public static final int browser_actions_divider_color = 2131099798;
    public static final int browser_actions_text_color = 2131099799;
    public static final int browser_actions_title_color = 2131099800;
    public static final int button_material_dark = 2131099816;
    public static final int button_material_light = 2131099817;
    /**
     * Skips 2131099818, which no field here uses.
     */
    public static final int button_shadow = 2131099819;
    public static final int caf_image_background = 2131099820;
    public static final int cardview_dark_background = 2131099826;
    public static final int cardview_light_background = 2131099827;
    public static final int cardview_shadow_end_color = 2131099828;
    public static final int cardview_shadow_start_color = 2131099829;
    public static final int checkbox_themeable_attribute_color = 2131099832;
    /**
     * Blank final set to 2131099833, right after 2131099832 above; the spelling is part of the
     * public name, so any rename must be matched in every class that reads it.
     */
    public static final int checkbox_tinit_dark_theme;
    /**
     * Five numbers, 2131099834 through 2131099838, lie unused between the blank final above and
     * this field.
     */
    public static final int circle_new_message = 2131099839;
    /**
     * One of only two camelCase names, with highlightColor; it sorts ahead of the common_ group
     * because 'l' precedes 'm'.
     */
    public static final int colorPrimaryDark = 2131099863;
    /**
     * Eleven fields run from 2131099920 to 2131099930 without a gap.
     */
    public static final int common_google_signin_btn_text_dark = 2131099920;
    public static final int common_google_signin_btn_text_dark_default = 2131099921;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099922;
    public static final int common_google_signin_btn_text_dark_focused = 2131099923;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099924;
    public static final int common_google_signin_btn_text_light = 2131099925;
    public static final int common_google_signin_btn_text_light_default = 2131099926;
    public static final int common_google_signin_btn_text_light_disabled = 2131099927;
    public static final int common_google_signin_btn_text_light_focused = 2131099928;
    public static final int common_google_signin_btn_text_light_pressed = 2131099929;
    public static final int common_google_signin_btn_tint = 2131099930;
    /**
     * The design_ group spans 38 fields with consecutive values, 2131099974 through 2131100011.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099974;
    public static final int design_box_stroke_color = 2131099975;
    public static final int design_dark_default_color_background = 2131099976;
    public static final int design_dark_default_color_error = 2131099977;
    public static final int design_dark_default_color_on_background = 2131099978;
    public static final int design_dark_default_color_on_error = 2131099979;
    public static final int design_dark_default_color_on_primary = 2131099980;
    public static final int design_dark_default_color_on_secondary = 2131099981;
    public static final int design_dark_default_color_on_surface = 2131099982;
    public static final int design_dark_default_color_primary = 2131099983;
    public static final int design_dark_default_color_primary_dark = 2131099984;
    public static final int design_dark_default_color_primary_variant = 2131099985;
    public static final int design_dark_default_color_secondary = 2131099986;
    public static final int design_dark_default_color_secondary_variant = 2131099987;
    public static final int design_dark_default_color_surface = 2131099988;
    public static final int design_default_color_background = 2131099989;
    public static final int design_default_color_error = 2131099990;
    public static final int design_default_color_on_background = 2131099991;
    public static final int design_default_color_on_error = 2131099992;
    public static final int design_default_color_on_primary = 2131099993;
    public static final int design_default_color_on_secondary = 2131099994;
    public static final int design_default_color_on_surface = 2131099995;
    public static final int design_default_color_primary = 2131099996;
    public static final int design_default_color_primary_dark = 2131099997;
    public static final int design_default_color_primary_variant = 2131099998;
    public static final int design_default_color_secondary = 2131099999;
    /**
     * Passes 2131100000, yet every number in the class stays below Integer.MAX_VALUE, 2147483647,
     * so each fits a plain int literal with no overflow.
     */
    public static final int design_default_color_secondary_variant = 2131100000;
    public static final int design_default_color_surface = 2131100001;
    public static final int design_error = 2131100002;
    public static final int design_fab_shadow_end_color = 2131100003;
    public static final int design_fab_shadow_mid_color = 2131100004;
    public static final int design_fab_shadow_start_color = 2131100005;
    public static final int design_fab_stroke_end_inner_color = 2131100006;
    public static final int design_fab_stroke_end_outer_color = 2131100007;
    public static final int design_fab_stroke_top_inner_color = 2131100008;
    public static final int design_fab_stroke_top_outer_color = 2131100009;
    public static final int design_icon_tint = 2131100010;
    public static final int design_snackbar_background_color = 2131100011;
    public static final int dim_foreground_disabled_material_dark = 2131100016;
    public static final int dim_foreground_disabled_material_light = 2131100017;
    public static final int dim_foreground_material_dark = 2131100018;
    public static final int dim_foreground_material_light = 2131100019;
    /**
     * Blank final set to 2131100029, the slot just below error_color_material_dark at 2131100030,
     * while the field above sits at 2131100019.
     */
    public static final int error_background;
    public static final int error_color_material_dark = 2131100030;
    public static final int error_color_material_light = 2131100031;
    public static final int foreground_material_dark = 2131100033;
    public static final int foreground_material_light = 2131100034;
    /**
     * Blank final set to 2131100075; it sorts before highlighted_text_material_dark because
     * uppercase 'C' has a lower character code than lowercase 'e'.
     */
    public static final int highlightColor;
    public static final int highlighted_text_material_dark = 2131100078;
    public static final int highlighted_text_material_light = 2131100079;
    public static final int history_flag_closed = 2131100080;
    public static final int history_flag_open = 2131100081;
    /**
     * 35 numbers, 2131100082 through 2131100116, are unused between the field above and this one.
     */
    public static final int loading_background = 2131100117;
    /**
     * Twenty-eight fields in a row take 2131100120 through 2131100147.
     */
    public static final int material_blue_grey_800 = 2131100120;
    public static final int material_blue_grey_900 = 2131100121;
    public static final int material_blue_grey_950 = 2131100122;
    public static final int material_deep_teal_200 = 2131100123;
    public static final int material_deep_teal_500 = 2131100124;
    public static final int material_grey_100 = 2131100125;
    public static final int material_grey_300 = 2131100126;
    /**
     * Names sort as text, not as numbers, which is why material_grey_50 follows material_grey_300
     * and precedes material_grey_600; the values 2131100126, 2131100127 and 2131100128 follow that
     * text order.
     */
    public static final int material_grey_50 = 2131100127;
    public static final int material_grey_600 = 2131100128;
    public static final int material_grey_800 = 2131100129;
    public static final int material_grey_850 = 2131100130;
    public static final int material_grey_900 = 2131100131;
    public static final int material_on_background_disabled = 2131100132;
    public static final int material_on_background_emphasis_high_type = 2131100133;
    public static final int material_on_background_emphasis_medium = 2131100134;
    public static final int material_on_primary_disabled = 2131100135;
    public static final int material_on_primary_emphasis_high_type = 2131100136;
    public static final int material_on_primary_emphasis_medium = 2131100137;
    public static final int material_on_surface_disabled = 2131100138;
    public static final int material_on_surface_emphasis_high_type = 2131100139;
    public static final int material_on_surface_emphasis_medium = 2131100140;
    public static final int material_on_surface_stroke = 2131100141;
    public static final int material_slider_active_tick_marks_color = 2131100142;
    public static final int material_slider_active_track_color = 2131100143;
    public static final int material_slider_halo_color = 2131100144;
    public static final int material_slider_inactive_tick_marks_color = 2131100145;
    public static final int material_slider_inactive_track_color = 2131100146;
    public static final int material_slider_thumb_color = 2131100147;
    /**
     * From here 52 fields take consecutive values 2131100155 through 2131100206, the longest
     * unbroken run in the class.
     */
    public static final int msal_loading = 2131100155;
    public static final int mtrl_bottom_nav_colored_item_tint = 2131100156;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131100157;
    public static final int mtrl_bottom_nav_item_tint = 2131100158;
    public static final int mtrl_bottom_nav_ripple_color = 2131100159;
    public static final int mtrl_btn_bg_color_selector = 2131100160;
    public static final int mtrl_btn_ripple_color = 2131100161;
    public static final int mtrl_btn_stroke_color_selector = 2131100162;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100163;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100164;
    public static final int mtrl_btn_text_color_disabled = 2131100165;
    public static final int mtrl_btn_text_color_selector = 2131100166;
    public static final int mtrl_btn_transparent_bg_color = 2131100167;
    public static final int mtrl_calendar_item_stroke_color = 2131100168;
    public static final int mtrl_calendar_selected_range = 2131100169;
    public static final int mtrl_card_view_foreground = 2131100170;
    public static final int mtrl_card_view_ripple = 2131100171;
    public static final int mtrl_chip_background_color = 2131100172;
    public static final int mtrl_chip_close_icon_tint = 2131100173;
    public static final int mtrl_chip_ripple_color = 2131100174;
    public static final int mtrl_chip_surface_color = 2131100175;
    public static final int mtrl_chip_text_color = 2131100176;
    public static final int mtrl_choice_chip_background_color = 2131100177;
    public static final int mtrl_choice_chip_ripple_color = 2131100178;
    public static final int mtrl_choice_chip_text_color = 2131100179;
    public static final int mtrl_error = 2131100180;
    public static final int mtrl_fab_bg_color_selector = 2131100181;
    public static final int mtrl_fab_icon_text_color_selector = 2131100182;
    public static final int mtrl_fab_ripple_color = 2131100183;
    public static final int mtrl_filled_background_color = 2131100184;
    public static final int mtrl_filled_icon_tint = 2131100185;
    public static final int mtrl_filled_stroke_color = 2131100186;
    public static final int mtrl_indicator_text_color = 2131100187;
    public static final int mtrl_navigation_item_background_color = 2131100188;
    public static final int mtrl_navigation_item_icon_tint = 2131100189;
    public static final int mtrl_navigation_item_text_color = 2131100190;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100191;
    public static final int mtrl_outlined_icon_tint = 2131100192;
    public static final int mtrl_outlined_stroke_color = 2131100193;
    public static final int mtrl_popupmenu_overlay_color = 2131100194;
    public static final int mtrl_scrim_color = 2131100195;
    public static final int mtrl_tabs_colored_ripple_color = 2131100196;
    public static final int mtrl_tabs_icon_color_selector = 2131100197;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100198;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100199;
    public static final int mtrl_tabs_ripple_color = 2131100200;
    public static final int mtrl_text_btn_text_color_selector = 2131100201;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100202;
    public static final int mtrl_textinput_disabled_color = 2131100203;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100204;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100205;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100206;
    public static final int notification_action_color_filter = 2131100220;
    public static final int notification_icon_bg_color = 2131100221;
    /**
     * only_for_test and the test_ fields below are ordinary public constants like the rest;
     * nothing in this class limits which code may read them.
     */
    public static final int only_for_test = 2131100225;
    /**
     * Eight fields take 2131100259 through 2131100266 without a gap.
     */
    public static final int primary_dark_material_dark = 2131100259;
    public static final int primary_dark_material_light = 2131100260;
    public static final int primary_material_dark = 2131100261;
    public static final int primary_material_light = 2131100262;
    public static final int primary_text_default_material_dark = 2131100263;
    public static final int primary_text_default_material_light = 2131100264;
    public static final int primary_text_disabled_material_dark = 2131100265;
    public static final int primary_text_disabled_material_light = 2131100266;
    public static final int radiobutton_themeable_attribute_color = 2131100287;
    public static final int red = 2131100298;
    public static final int ripple_material_dark = 2131100323;
    public static final int ripple_material_light = 2131100324;
    public static final int secondary_text_default_material_dark = 2131100336;
    public static final int secondary_text_default_material_light = 2131100337;
    public static final int secondary_text_disabled_material_dark = 2131100338;
    public static final int secondary_text_disabled_material_light = 2131100339;
    public static final int soft_grey = 2131100348;
    /**
     * Blank final set to 2131100355, between soft_grey at 2131100348 and 2131100357 below, so the
     * ascending order holds here too.
     */
    public static final int success_background;
    public static final int switch_thumb_disabled_material_dark = 2131100357;
    public static final int switch_thumb_disabled_material_light = 2131100358;
    public static final int switch_thumb_material_dark = 2131100359;
    public static final int switch_thumb_material_light = 2131100360;
    public static final int switch_thumb_normal_material_dark = 2131100361;
    public static final int switch_thumb_normal_material_light = 2131100362;
    public static final int test_mtrl_calendar_day = 2131100367;
    public static final int test_mtrl_calendar_day_selected = 2131100368;
    public static final int text_label = 2131100371;
    public static final int tickets_title = 2131100375;
    public static final int tooltip_background_dark = 2131100388;
    public static final int tooltip_background_light = 2131100389;
    public static final int transparent = 2131100391;
    public static final int transparent_end = 2131100393;
    public static final int transparent_start = 2131100394;
    public static final int white = 2131100404;
    public static final int white_transparent = 2131100405;
    /**
     * Blank final set to 2131100406, the one number between white_transparent at 2131100405 and
     * 2131100407 below, so the thirteen fields from white to the end run 2131100404 through
     * 2131100416 with no gap.
     */
    public static final int yellow_bees;
    /**
     * The last ten fields take consecutive values up to 2131100416, the largest number in the
     * class.
     */
    public static final int zendesk_error_feedback = 2131100407;
    public static final int zendesk_gray_text = 2131100408;
    public static final int zendesk_submit_button_disabled = 2131100409;
    public static final int zendesk_submit_button_disabled_text = 2131100410;
    public static final int zendesk_submit_button_enabled = 2131100411;
    public static final int zendesk_submit_button_enabled_text = 2131100412;
    public static final int zendesk_success_feedback = 2131100413;
    public static final int zendesk_tablayout_selected_text = 2131100414;
    public static final int zendesk_tablayout_text = 2131100415;
    public static final int zendesk_white_background = 2131100416;

    static {
        // Each blank final above must be assigned exactly once here, or the class won't compile,
        // so adding or removing one means editing both its declaration and this block; the
        // assignments follow declaration order, which makes them easy to check against the
        // ascending values.
        bg_chip_state_list = 2131099754;
        bg_close_icon_state_list = 2131099755;
        checkbox_tinit_dark_theme = 2131099833;
        error_background = 2131100029;
        highlightColor = 2131100075;
        success_background = 2131100355;
        // The block runs once, when the class is first initialized; the language's initialization
        // rules make these seven values visible to every thread that reads them afterward.
        yellow_bees = 2131100406;
    }
}
