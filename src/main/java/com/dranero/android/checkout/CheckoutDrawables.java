/*
 * Gives checkout code named int values for its drawables, read as static fields of a final class
 * that holds only static fields and one static block. Most fields take their value where they are
 * declared. The five fields back, ic_baseline_close_24, ic_bees_logo_placeholder,
 * ic_outline_info_24 and ic_recycle get theirs from the static block at the end, which runs once
 * when the class is initialized. The gap between neighbouring declarations ranges from 1 to 63.
 */
package com.dranero.android.checkout;

/**
* Drawable resource IDs.
*/
public final class CheckoutDrawables {

    /**
     * Fields initialized with a literal are constant variables, so the compiler copies the number
     * into every class that reads them. A changed value here reaches only code recompiled against
     * this class, and copies made earlier keep the old number. Fields are listed by name and their
     * values strictly increase in that order. All values are positive and below Integer.MAX_VALUE,
     * 2147483647, so an int holds them without wrapping.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    /**
     * From here through abc_vector_test each value is one more than the one before: 84 steps, from
     * 2131230728 up to 2131230812.
     */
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
     * Values need not be consecutive: this one is ten past abc_vector_test, 2131230812.
     */
    public static final int alert_message_alert_icon = 2131230822;
    /**
     * One past alert_message_alert_icon, 2131230822, making a pair.
     */
    public static final int alert_message_background = 2131230823;
    /**
     * Ten past alert_message_background, 2131230823, so the nine numbers from 2131230824 to
     * 2131230832 belong to no field here.
     */
    public static final int arrow_down = 2131230833;
    public static final int avd_hide_password = 2131230834;
    public static final int avd_show_password = 2131230835;
    /**
     * Declared without a value and assigned in the static block, so unlike the fields around it
     * this is not a compile-time constant. It cannot be used as a switch case label or an
     * annotation element value. Classes that read it load and initialize CheckoutDrawables at run
     * time, rather than having the number copied into their own bytecode.
     */
    public static final int back;
    /**
     * Fifty-five past back, 2131230844, and the start of a run of four consecutive values,
     * 2131230899 to 2131230902.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230899;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230900;
    public static final int btn_checkbox_unchecked_mtrl = 2131230901;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230902;
    /**
     * Fourteen past btn_checkbox_unchecked_to_checked_mtrl_animation, 2131230902, and the start of
     * another run of four, 2131230916 to 2131230919.
     */
    public static final int btn_radio_off_mtrl = 2131230916;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230917;
    public static final int btn_radio_on_mtrl = 2131230918;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230919;
    /**
     * This field and the next three each stand alone. Their steps from the value before are 18,
     * 23, 4 and 3: 2131230919, then 2131230937, 2131230960, 2131230964 and 2131230967.
     */
    public static final int button_background = 2131230937;
    public static final int check = 2131230960;
    public static final int circle_border = 2131230964;
    public static final int circle_solid = 2131230967;
    /**
     * Twenty past circle_solid, 2131230967, and the start of the longest run after the abc group:
     * nineteen fields, 2131230987 to 2131231005, each one more than the last.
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
    /**
     * Twenty-five past common_google_signin_btn_text_light_normal_background, 2131231005. It opens
     * a run of seven that ends at design_snackbar_background, 2131231036.
     */
    public static final int delivery_instruction_border = 2131231030;
    public static final int design_bottom_navigation_item_background = 2131231031;
    public static final int design_fab_background = 2131231032;
    public static final int design_ic_visibility = 2131231033;
    public static final int design_ic_visibility_off = 2131231034;
    public static final int design_password_eye = 2131231035;
    public static final int design_snackbar_background = 2131231036;
    /**
     * This field and empty_logo_for_country each sit ten past the field before: 2131231036, then
     * 2131231046, then 2131231056.
     */
    public static final int edit_circle_background = 2131231046;
    public static final int empty_logo_for_country = 2131231056;
    /**
     * Seven past empty_logo_for_country, and with the next two fields a run of three, 2131231063
     * to 2131231065.
     */
    public static final int googleg_disabled_color_18 = 2131231063;
    public static final int googleg_standard_color_18 = 2131231064;
    public static final int gradient_category_tile = 2131231065;
    /**
     * Twenty-seven past gradient_category_tile, 2131231065.
     */
    public static final int ic_baseline_add_24 = 2131231092;
    /**
     * Blank final like back. Its value, 2131231096, comes from the static block and fits between
     * ic_baseline_add_24, 2131231092, and ic_baseline_refresh_24, 2131231097.
     */
    public static final int ic_baseline_close_24;
    /**
     * One past the blank final ic_baseline_close_24, 2131231096, so close, refresh and remove form
     * a run of three, 2131231096 to 2131231098, even though close gets its value in the static
     * block.
     */
    public static final int ic_baseline_refresh_24 = 2131231097;
    public static final int ic_baseline_remove_24 = 2131231098;
    /**
     * Blank final, set to 2131231102 in the static block, which keeps it above
     * ic_baseline_remove_24 and below ic_delete_white.
     */
    public static final int ic_bees_logo_placeholder;
    /**
     * Eleven past the blank final ic_bees_logo_placeholder, 2131231102.
     */
    public static final int ic_delete_white = 2131231113;
    /**
     * Twenty-three past ic_delete_white, 2131231113, and the start of a run of four, 2131231136 to
     * 2131231139.
     */
    public static final int ic_mtrl_checked_circle = 2131231136;
    public static final int ic_mtrl_chip_checked_black = 2131231137;
    public static final int ic_mtrl_chip_checked_circle = 2131231138;
    public static final int ic_mtrl_chip_close_circle = 2131231139;
    /**
     * Blank final, set to 2131231142 in the static block, which keeps it above
     * ic_mtrl_chip_close_circle, 2131231139.
     */
    public static final int ic_outline_info_24;
    /**
     * Blank final, set to 2131231145 in the static block, which keeps it below
     * material_ic_calendar_black_24dp, 2131231203.
     */
    public static final int ic_recycle;
    /**
     * Fifty-eight past ic_recycle, 2131231145, from the static block, and the start of a run of
     * seven ending at 2131231209.
     */
    public static final int material_ic_calendar_black_24dp = 2131231203;
    public static final int material_ic_clear_black_24dp = 2131231204;
    public static final int material_ic_edit_black_24dp = 2131231205;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231206;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231207;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231208;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231209;
    /**
     * Two past material_ic_menu_arrow_up_black_24dp, 2131231209, so 2131231210 is skipped. It
     * starts a run of nine, up to 2131231219.
     */
    public static final int mtrl_dialog_background = 2131231211;
    public static final int mtrl_dropdown_arrow = 2131231212;
    public static final int mtrl_ic_arrow_drop_down = 2131231213;
    public static final int mtrl_ic_arrow_drop_up = 2131231214;
    public static final int mtrl_ic_cancel = 2131231215;
    public static final int mtrl_ic_error = 2131231216;
    public static final int mtrl_popupmenu_background = 2131231217;
    public static final int mtrl_popupmenu_background_dark = 2131231218;
    public static final int mtrl_tabs_default_indicator = 2131231219;
    /**
     * Seven past mtrl_tabs_default_indicator, 2131231219.
     */
    public static final int navigation_empty_icon = 2131231226;
    /**
     * Five past navigation_empty_icon, 2131231226, and with the next seven fields a run of eight
     * ending at 2131231238.
     */
    public static final int notification_action_background = 2131231231;
    public static final int notification_bg = 2131231232;
    public static final int notification_bg_low = 2131231233;
    public static final int notification_bg_low_normal = 2131231234;
    public static final int notification_bg_low_pressed = 2131231235;
    public static final int notification_bg_normal = 2131231236;
    public static final int notification_bg_normal_pressed = 2131231237;
    public static final int notification_icon_background = 2131231238;
    /**
     * Two past notification_icon_background, 2131231238, so 2131231239 is skipped. A run of four
     * follows, up to 2131231243.
     */
    public static final int notification_template_icon_bg = 2131231240;
    public static final int notification_template_icon_low_bg = 2131231241;
    public static final int notification_tile_bg = 2131231242;
    public static final int notify_panel_notification_icon_bg = 2131231243;
    /**
     * Forty-six past notify_panel_notification_icon_bg, 2131231243, and the start of a run of nine
     * ending at 2131231297.
     */
    public static final int quantity_editor_circle_minus = 2131231289;
    public static final int quantity_editor_circle_minus_disabled = 2131231290;
    public static final int quantity_editor_circle_minus_pressed = 2131231291;
    public static final int quantity_editor_circle_minus_state = 2131231292;
    public static final int quantity_editor_circle_plus = 2131231293;
    public static final int quantity_editor_circle_plus_disabled = 2131231294;
    public static final int quantity_editor_circle_plus_pressed = 2131231295;
    public static final int quantity_editor_circle_plus_state = 2131231296;
    public static final int quantity_editor_text_field_bg = 2131231297;
    /**
     * Sixty-three past quantity_editor_text_field_bg, 2131231297, the largest step between any two
     * neighbouring declarations in the class.
     */
    public static final int rounded_edges = 2131231360;
    /**
     * Thirty-eight past rounded_edges, 2131231360.
     */
    public static final int test_custom_background = 2131231398;
    /**
     * Twelve past test_custom_background, 2131231398, and a pair with tooltip_frame_light,
     * 2131231410 and 2131231411.
     */
    public static final int tooltip_frame_dark = 2131231410;
    public static final int tooltip_frame_light = 2131231411;
    /**
     * Eight past tooltip_frame_light, and the largest value in the class. Every field, blank
     * finals included, lies from 2131230727 up to this 2131231419.
     */
    public static final int truck_image = 2131231419;

    static {
        // Each blank final declared above must be assigned here exactly once, since leaving one
        // out or assigning it twice fails compilation. The assigned values keep the same ordering
        // as the initialized fields. For example, back, 2131230844, falls between
        // avd_show_password, 2131230835, and btn_checkbox_checked_mtrl, 2131230899.
        back = 2131230844;
        // The compiler accepts these assignments in any order. Only the value each field gets has
        // to keep the ordering.
        ic_baseline_close_24 = 2131231096;
        // Four above ic_baseline_remove_24, 2131231098, and eleven below ic_delete_white,
        // 2131231113.
        ic_bees_logo_placeholder = 2131231102;
        // Three above ic_mtrl_chip_close_circle, 2131231139, and three below ic_recycle,
        // 2131231145.
        ic_outline_info_24 = 2131231142;
        // Fifty-eight below material_ic_calendar_black_24dp, 2131231203, the widest gap beside any
        // blank final.
        ic_recycle = 2131231145;
    }
}
