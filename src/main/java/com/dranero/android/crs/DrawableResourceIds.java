/*
 * Maps drawable resource names to fixed int identifiers, held as public static final fields with
 * no methods and no mutable state. Most fields carry their value in the declaration, which makes
 * them compile-time constants that the Java compiler copies into any class that refers to them.
 * Nine fields are declared without a value and receive it in the static initializer at the end, so
 * code using those reads the field from this class when it runs. The values rise strictly from the
 * first field to the last, so no two fields share an identifier, but they leave gaps and do not
 * form one continuous range.
 */
package com.dranero.android.crs;

/**
 * Declared final so it cannot be subclassed, and every member is static, so callers read values as
 * DrawableResourceIds.name without creating an instance.
 */
public final class DrawableResourceIds {

    /**
     * An inline constant like this one is copied into callers at compile time. A class that reads
     * abc_ab_share_pack_mtrl_alpha stores the number 2131230727 in its own class file, so changing
     * the value here has no effect on that class until it is recompiled as well.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    /**
     * Values skip from 2131230812 on abc_vector_test to 2131230834 here, a gap of 22. A
     * neighbouring name therefore cannot be reached by adding or subtracting one from a known
     * identifier.
     */
    public static final int avd_hide_password = 2131230834;
    public static final int avd_show_password = 2131230835;
    /**
     * A blank final with no initializer: Java requires it to be assigned exactly once in the
     * static block below, and compilation fails if that assignment is removed or duplicated.
     * Because its value is not a constant expression, it cannot serve as a case label in a switch,
     * unlike the inline fields.
     */
    public static final int bg_category_area;
    public static final int bg_error_message = 2131230881;
    /**
     * Both history row states are blank finals, set to 2131230882 and 2131230883 in the static
     * block. They sit just above bg_error_message at 2131230881, so the ascending order holds
     * across inline and static-block fields alike.
     */
    public static final int bg_history_row_closed;
    public static final int bg_history_row_open;
    public static final int bg_information_view = 2131230884;
    public static final int bg_multi_button = 2131230885;
    public static final int bg_options_area = 2131230886;
    public static final int bg_selected_option = 2131230887;
    /**
     * The three text area states get the consecutive values 2131230888, 2131230889 and 2131230890
     * in the static block. Each value differs from every other field's, so comparing a stored
     * identifier against these fields with == matches at most one of them.
     */
    public static final int bg_text_area;
    public static final int bg_text_area_error;
    public static final int bg_text_area_focused;
    /**
     * Values jump from 2131230890 to 2131230899 here. The checkbox group and the radio group that
     * follow each use a run of four consecutive numbers, 2131230899 to 2131230902 and 2131230916
     * to 2131230919.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230899;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230900;
    public static final int btn_checkbox_unchecked_mtrl = 2131230901;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230902;
    public static final int btn_radio_off_mtrl = 2131230916;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230917;
    public static final int btn_radio_on_mtrl = 2131230918;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230919;
    public static final int button_state_disabled = 2131230947;
    public static final int button_state_enabled = 2131230948;
    public static final int circular_shape = 2131230969;
    /**
     * This field and the eighteen below it take the nineteen consecutive values 2131230987 to
     * 2131231005, one per field with no gaps.
     */
    public static final int common_full_open_on_phone = 2131230987;
    public static final int common_google_signin_btn_icon_dark = 2131230988;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230989;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230990;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230991;
    public static final int common_google_signin_btn_icon_disabled = 2131230992;
    public static final int common_google_signin_btn_icon_light = 2131230993;
    public static final int common_google_signin_btn_icon_light_focused = 2131230994;
    public static final int common_google_signin_btn_icon_light_normal = 2131230995;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230996;
    public static final int common_google_signin_btn_text_dark = 2131230997;
    public static final int common_google_signin_btn_text_dark_focused = 2131230998;
    public static final int common_google_signin_btn_text_dark_normal = 2131230999;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231000;
    public static final int common_google_signin_btn_text_disabled = 2131231001;
    public static final int common_google_signin_btn_text_light = 2131231002;
    public static final int common_google_signin_btn_text_light_focused = 2131231003;
    public static final int common_google_signin_btn_text_light_normal = 2131231004;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231005;
    public static final int ctf_shape_edit_text_focus = 2131231009;
    public static final int ctf_shape_to_edit_text_default = 2131231010;
    public static final int ctf_shape_to_edit_text_error = 2131231011;
    public static final int custom_button_state_disabled = 2131231014;
    public static final int custom_button_state_enabled = 2131231015;
    public static final int custom_button_state_enabled_white = 2131231016;
    public static final int custom_selector_button_white = 2131231020;
    public static final int custom_selector_df_submit_button = 2131231021;
    public static final int custom_selector_df_text_color = 2131231022;
    public static final int custom_selector_submit_button = 2131231023;
    public static final int design_bottom_navigation_item_background = 2131231031;
    public static final int design_fab_background = 2131231032;
    public static final int design_ic_visibility = 2131231033;
    public static final int design_ic_visibility_off = 2131231034;
    public static final int design_password_eye = 2131231035;
    public static final int design_snackbar_background = 2131231036;
    public static final int dialog_background = 2131231037;
    public static final int empty_logo_for_country = 2131231056;
    public static final int googleg_disabled_color_18 = 2131231063;
    public static final int googleg_standard_color_18 = 2131231064;
    public static final int ic_arrow_drop_down_black = 2131231084;
    public static final int ic_close_black = 2131231107;
    public static final int ic_close_white = 2131231109;
    /**
     * ic_date_range, ic_error and ic_success get 2131231112, 2131231118 and 2131231151 in the
     * static block. Each slots between its inline neighbours; for example, ic_date_range and
     * ic_error both fall between ic_close_white at 2131231109 and ic_launcher_background at
     * 2131231130.
     */
    public static final int ic_date_range;
    public static final int ic_error;
    public static final int ic_launcher_background = 2131231130;
    public static final int ic_launcher_foreground = 2131231131;
    public static final int ic_local_shipping_black = 2131231132;
    public static final int ic_mtrl_checked_circle = 2131231136;
    public static final int ic_mtrl_chip_checked_black = 2131231137;
    public static final int ic_mtrl_chip_checked_circle = 2131231138;
    public static final int ic_mtrl_chip_close_circle = 2131231139;
    public static final int ic_search_black = 2131231148;
    public static final int ic_selected = 2131231149;
    public static final int ic_success;
    public static final int item_divider = 2131231169;
    public static final int material_ic_calendar_black_24dp = 2131231203;
    public static final int material_ic_clear_black_24dp = 2131231204;
    public static final int material_ic_edit_black_24dp = 2131231205;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231206;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231207;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231208;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231209;
    public static final int mtrl_dialog_background = 2131231211;
    public static final int mtrl_dropdown_arrow = 2131231212;
    public static final int mtrl_ic_arrow_drop_down = 2131231213;
    public static final int mtrl_ic_arrow_drop_up = 2131231214;
    public static final int mtrl_ic_cancel = 2131231215;
    public static final int mtrl_ic_error = 2131231216;
    public static final int mtrl_popupmenu_background = 2131231217;
    public static final int mtrl_popupmenu_background_dark = 2131231218;
    public static final int mtrl_tabs_default_indicator = 2131231219;
    public static final int navigation_empty_icon = 2131231226;
    public static final int new_message_indicator = 2131231227;
    public static final int notification_action_background = 2131231231;
    public static final int notification_bg = 2131231232;
    public static final int notification_bg_low = 2131231233;
    public static final int notification_bg_low_normal = 2131231234;
    public static final int notification_bg_low_pressed = 2131231235;
    public static final int notification_bg_normal = 2131231236;
    public static final int notification_bg_normal_pressed = 2131231237;
    public static final int notification_icon_background = 2131231238;
    public static final int notification_template_icon_bg = 2131231240;
    public static final int notification_template_icon_low_bg = 2131231241;
    public static final int notification_tile_bg = 2131231242;
    public static final int notify_panel_notification_icon_bg = 2131231243;
    public static final int notify_shape = 2131231244;
    public static final int radio_button_new_ticket = 2131231302;
    public static final int selector_button_white_text_color = 2131231376;
    public static final int selector_submit_button = 2131231377;
    public static final int selector_submit_button_text_color = 2131231378;
    public static final int test_custom_background = 2131231398;
    public static final int tooltip_frame_dark = 2131231410;
    public static final int tooltip_frame_light = 2131231411;
    /**
     * The last two fields hold the highest values in the class, 2131231432 and 2131231433, which
     * closes the ascending sequence.
     */
    public static final int zendesk_hs_row_flag_closed = 2131231432;
    public static final int zendesk_hs_row_flag_open = 2131231433;

    // Assigned here rather than inline, so these are not compile-time constants.
    static {
        // The static initializer runs once, when the class is first initialized. A read from
        // another class first triggers that initialization and waits for it to finish, so it sees
        // the assigned number rather than the default 0.
        bg_category_area = 2131230880;
        bg_history_row_closed = 2131230882;
        bg_history_row_open = 2131230883;
        bg_text_area = 2131230888;
        bg_text_area_error = 2131230889;
        bg_text_area_focused = 2131230890;
        ic_date_range = 2131231112;
        ic_error = 2131231118;
        // The order of these nine assignments does not matter, since none of them reads another
        // field. Each value still fits the ascending sequence; for example, ic_success at
        // 2131231151 sits between ic_selected at 2131231149 and item_divider at 2131231169.
        ic_success = 2131231151;
    }

}
