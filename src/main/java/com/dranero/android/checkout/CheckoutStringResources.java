/*
 * Declares a flat table of 189 int constants, one per named string resource, which other code
 * passes wherever a resource identifier is expected. There is no state beyond these fields and no
 * methods, and the final class cannot be subclassed. Each field is a static final int set from a
 * literal, so each is a compile-time constant that javac copies into every class that reads it,
 * and each may serve as a switch case label. Values rise strictly in declaration order, which
 * follows the alphabetical order of the names, so all 189 are distinct, but the step between
 * neighbours varies widely.
 */
package com.dranero.android.checkout;

/* String resource identifiers used by the checkout module. */
public final class CheckoutStringResources {
    /**
     * _0 holds the smallest value in the table. Nothing maps to 2131951617 through 2131951619, so
     * the next field starts four higher. Because every value here is inlined at compile time,
     * editing a number has no effect on callers that are already compiled until they are rebuilt
     * as well.
     */
    public static final int _0 = 2131951616;
    /**
     * The run from here through abc_toolbar_collapse_description climbs by exactly one per field,
     * from 2131951620 to 2131951646, which gives 27 consecutive values for 27 fields.
     */
    public static final int abc_action_bar_home_description = 2131951620;
    public static final int abc_action_bar_up_description = 2131951621;
    public static final int abc_action_menu_overflow_description = 2131951622;
    public static final int abc_action_mode_done = 2131951623;
    public static final int abc_activity_chooser_view_see_all = 2131951624;
    public static final int abc_activitychooserview_choose_application = 2131951625;
    public static final int abc_capital_off = 2131951626;
    public static final int abc_capital_on = 2131951627;
    public static final int abc_menu_alt_shortcut_label = 2131951628;
    public static final int abc_menu_ctrl_shortcut_label = 2131951629;
    public static final int abc_menu_delete_shortcut_label = 2131951630;
    public static final int abc_menu_enter_shortcut_label = 2131951631;
    public static final int abc_menu_function_shortcut_label = 2131951632;
    public static final int abc_menu_meta_shortcut_label = 2131951633;
    public static final int abc_menu_shift_shortcut_label = 2131951634;
    public static final int abc_menu_space_shortcut_label = 2131951635;
    public static final int abc_menu_sym_shortcut_label = 2131951636;
    public static final int abc_prepend_shortcut_label = 2131951637;
    public static final int abc_search_hint = 2131951638;
    public static final int abc_searchview_description_clear = 2131951639;
    public static final int abc_searchview_description_query = 2131951640;
    public static final int abc_searchview_description_search = 2131951641;
    public static final int abc_searchview_description_submit = 2131951642;
    public static final int abc_searchview_description_voice = 2131951643;
    public static final int abc_shareactionprovider_share_with = 2131951644;
    public static final int abc_shareactionprovider_share_with_application = 2131951645;
    public static final int abc_toolbar_collapse_description = 2131951646;
    /**
     * After the previous run the values jump by 181, from 2131951646 to 2131951827. An identifier
     * therefore cannot be derived by adding a position offset to a neighbour's value. Read the
     * field itself.
     */
    public static final int agree_tos = 2131951827;
    public static final int app_loading = 2131951876;
    public static final int app_name = 2131951877;
    public static final int appbar_scrolling_view_behavior = 2131951880;
    public static final int bottom_sheet_behavior = 2131951988;
    /**
     * The five broker_helper_ fields and broker_processing occupy six consecutive values,
     * 2131952004 to 2131952009.
     */
    public static final int broker_helper_manifest = 2131952004;
    public static final int broker_helper_package = 2131952005;
    public static final int broker_helper_redirect = 2131952006;
    public static final int broker_helper_signature = 2131952007;
    public static final int broker_helper_title = 2131952008;
    public static final int broker_processing = 2131952009;
    /**
     * Single fields such as calendar_today and change_free_goods sit alone between gaps, so
     * inserting a name here does not shift any existing value.
     */
    public static final int calendar_today = 2131952059;
    public static final int change_free_goods = 2131952120;
    public static final int character_counter_content_description = 2131952127;
    public static final int character_counter_overflowed_content_description = 2131952128;
    public static final int character_counter_pattern = 2131952129;
    /**
     * The six checkout_ fields run from 2131952131 to 2131952136, and chip_text continues the run
     * at 2131952137. clear_text_end_icon_content_description then skips ahead by four.
     */
    public static final int checkout_date_select = 2131952131;
    public static final int checkout_item_free = 2131952132;
    public static final int checkout_payment_method = 2131952133;
    public static final int checkout_points = 2131952134;
    public static final int checkout_purchases = 2131952135;
    public static final int checkout_submit_order = 2131952136;
    public static final int chip_text = 2131952137;
    public static final int clear_text_end_icon_content_description = 2131952141;
    /**
     * From here through common_signin_button_text_long, 18 fields fill 18 consecutive values,
     * 2131952201 to 2131952218.
     */
    public static final int common_google_play_services_enable_button = 2131952201;
    public static final int common_google_play_services_enable_text = 2131952202;
    public static final int common_google_play_services_enable_title = 2131952203;
    public static final int common_google_play_services_install_button = 2131952204;
    public static final int common_google_play_services_install_text = 2131952205;
    public static final int common_google_play_services_install_title = 2131952206;
    public static final int common_google_play_services_notification_channel_name = 2131952207;
    public static final int common_google_play_services_notification_ticker = 2131952208;
    public static final int common_google_play_services_unknown_issue = 2131952209;
    public static final int common_google_play_services_unsupported_text = 2131952210;
    public static final int common_google_play_services_update_button = 2131952211;
    public static final int common_google_play_services_update_text = 2131952212;
    public static final int common_google_play_services_update_title = 2131952213;
    public static final int common_google_play_services_updating_text = 2131952214;
    public static final int common_google_play_services_wear_update_text = 2131952215;
    public static final int common_open_on_phone = 2131952216;
    public static final int common_signin_button_text = 2131952217;
    public static final int common_signin_button_text_long = 2131952218;
    /**
     * The two alert_message_view entries are adjacent, at 2131952244 and 2131952245, but
     * content_description_icon_alert jumps 13 past them to 2131952258.
     */
    public static final int content_description_alert_message_view_icon_left = 2131952244;
    public static final int content_description_alert_message_view_icon_right = 2131952245;
    public static final int content_description_icon_alert = 2131952258;
    public static final int custom_message_view_dismiss_button = 2131952399;
    /**
     * The delivery_ fields are not contiguous: 2131952461 and 2131952462 are followed by
     * 2131952466 and 2131952467, leaving three values unused between them.
     */
    public static final int delivery_date_regular = 2131952461;
    public static final int delivery_date_selected = 2131952462;
    public static final int delivery_date_summary_format = 2131952466;
    public static final int delivery_instruction_hint = 2131952467;
    public static final int error_icon_content_description = 2131952513;
    public static final int exposed_dropdown_menu_content_description = 2131952529;
    public static final int fab_transformation_scrim_behavior = 2131952530;
    public static final int fab_transformation_sheet_behavior = 2131952531;
    /**
     * The six free_goods_ fields form one unbroken run, 2131952563 to 2131952568.
     */
    public static final int free_goods_expire_message = 2131952563;
    public static final int free_goods_ok = 2131952564;
    public static final int free_goods_optional = 2131952565;
    public static final int free_goods_quantity_updated = 2131952566;
    public static final int free_goods_quantity_warning = 2131952567;
    public static final int free_goods_required = 2131952568;
    public static final int hello_world = 2131952606;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952609;
    /**
     * The five http_auth_dialog_ fields run from 2131952613 to 2131952617.
     */
    public static final int http_auth_dialog_cancel = 2131952613;
    public static final int http_auth_dialog_login = 2131952614;
    public static final int http_auth_dialog_password = 2131952615;
    public static final int http_auth_dialog_title = 2131952616;
    public static final int http_auth_dialog_username = 2131952617;
    public static final int icon_content_description = 2131952627;
    public static final int item_view_role_description = 2131952761;
    /**
     * The ten label_ fields fill 2131952763 to 2131952772 without a break. The value just before
     * them, 2131952762, belongs to no field here, since item_view_role_description stops at
     * 2131952761.
     */
    public static final int label_button_change_delivery_date = 2131952763;
    public static final int label_delivery_window_end = 2131952764;
    public static final int label_delivery_window_is_alternative = 2131952765;
    public static final int label_delivery_window_start = 2131952766;
    public static final int label_header_delivery_date_summary = 2131952767;
    public static final int label_header_select_free_goods = 2131952768;
    public static final int label_order_item_discount_percentage = 2131952769;
    public static final int label_order_item_price = 2131952770;
    public static final int label_order_item_sku = 2131952771;
    public static final int label_tax_amount = 2131952772;
    public static final int material_slider_range_end = 2131952843;
    public static final int material_slider_range_start = 2131952844;
    /**
     * The three message_warning_ fields sit together at 2131952858 to 2131952860.
     */
    public static final int message_warning_delivery_window_fetch_failure = 2131952858;
    public static final int message_warning_delivery_window_fetch_try_again = 2131952859;
    public static final int message_warning_no_delivery_window = 2131952860;
    /**
     * From here through mtrl_picker_toggle_to_year_selection, 35 fields take the consecutive
     * values 2131952873 to 2131952907.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952873;
    public static final int mtrl_chip_close_icon_content_description = 2131952874;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952875;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952876;
    public static final int mtrl_picker_a11y_next_month = 2131952877;
    public static final int mtrl_picker_a11y_prev_month = 2131952878;
    public static final int mtrl_picker_announce_current_selection = 2131952879;
    public static final int mtrl_picker_cancel = 2131952880;
    public static final int mtrl_picker_confirm = 2131952881;
    public static final int mtrl_picker_date_header_selected = 2131952882;
    public static final int mtrl_picker_date_header_title = 2131952883;
    public static final int mtrl_picker_date_header_unselected = 2131952884;
    public static final int mtrl_picker_day_of_week_column_header = 2131952885;
    public static final int mtrl_picker_invalid_format = 2131952886;
    public static final int mtrl_picker_invalid_format_example = 2131952887;
    public static final int mtrl_picker_invalid_format_use = 2131952888;
    public static final int mtrl_picker_invalid_range = 2131952889;
    public static final int mtrl_picker_navigate_to_year_description = 2131952890;
    public static final int mtrl_picker_out_of_range = 2131952891;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952892;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952893;
    public static final int mtrl_picker_range_header_selected = 2131952894;
    public static final int mtrl_picker_range_header_title = 2131952895;
    public static final int mtrl_picker_range_header_unselected = 2131952896;
    public static final int mtrl_picker_save = 2131952897;
    public static final int mtrl_picker_text_input_date_hint = 2131952898;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952899;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952900;
    public static final int mtrl_picker_text_input_day_abbr = 2131952901;
    public static final int mtrl_picker_text_input_month_abbr = 2131952902;
    public static final int mtrl_picker_text_input_year_abbr = 2131952903;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952904;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952905;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952906;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952907;
    /**
     * num_1 jumps 203 above the previous field, from 2131952907 to 2131953110. It is the only
     * field between that run and the order_ values.
     */
    public static final int num_1 = 2131953110;
    /**
     * The order_confirmation_ fields and order_cost_total hold nine consecutive values, 2131953160
     * to 2131953168.
     */
    public static final int order_confirmation_button = 2131953160;
    public static final int order_confirmation_date = 2131953161;
    public static final int order_confirmation_email_message = 2131953162;
    public static final int order_confirmation_feedback_1 = 2131953163;
    public static final int order_confirmation_number = 2131953164;
    public static final int order_confirmation_payment_method = 2131953165;
    public static final int order_confirmation_phone_message = 2131953166;
    public static final int order_confirmation_value_total = 2131953167;
    public static final int order_cost_total = 2131953168;
    /**
     * The order_submit_ and order_summary_ fields start at 2131953285 after a gap of 117 from
     * order_cost_total.
     */
    public static final int order_submit_error_message = 2131953285;
    public static final int order_submit_error_title = 2131953286;
    public static final int order_submit_ok = 2131953287;
    public static final int order_summary_deposit = 2131953288;
    public static final int order_summary_discount = 2131953289;
    /**
     * subtotal at 2131953291 and tax at 2131953293 skip 2131953290 and 2131953292. Even fields
     * that share a prefix are not guaranteed to be contiguous.
     */
    public static final int order_summary_subtotal = 2131953291;
    public static final int order_summary_tax = 2131953293;
    public static final int order_summary_total = 2131953294;
    /**
     * password_toggle_content_description and the four path_ fields occupy five consecutive
     * values, 2131953309 to 2131953313.
     */
    public static final int password_toggle_content_description = 2131953309;
    public static final int path_password_eye = 2131953310;
    public static final int path_password_eye_mask_strike_through = 2131953311;
    public static final int path_password_eye_mask_visible = 2131953312;
    public static final int path_password_strike_through = 2131953313;
    /**
     * The payment_ fields run unbroken from 2131953320 to 2131953325, six values for six fields.
     */
    public static final int payment_method_warning = 2131953320;
    public static final int payment_option_bank_slip = 2131953321;
    public static final int payment_option_cash = 2131953322;
    public static final int payment_option_credit = 2131953323;
    public static final int payment_unavailable_message = 2131953324;
    public static final int payment_unavailable_message_try_again = 2131953325;
    /**
     * From here to search_menu_title each field stands alone, with steps of 99, 76 and 208 between
     * successive values.
     */
    public static final int price_change_info = 2131953429;
    public static final int quantity_x = 2131953528;
    public static final int ready = 2131953604;
    public static final int search_menu_title = 2131953812;
    /**
     * The five select_ fields take 2131953832 to 2131953836 in a row.
     */
    public static final int select_delivery_date = 2131953832;
    public static final int select_free_goods = 2131953833;
    public static final int select_free_goods_disclaimer = 2131953834;
    public static final int select_free_goods_edit_button = 2131953835;
    public static final int select_free_goods_message = 2131953836;
    public static final int status_bar_notification_info_overflow = 2131953900;
    /**
     * The two toolbar_title_ fields are adjacent, at 2131954000 and 2131954001, after a gap of
     * exactly 100 from status_bar_notification_info_overflow.
     */
    public static final int toolbar_title_checkout = 2131954000;
    public static final int toolbar_title_select_free_goods_edit = 2131954001;
    /**
     * wait holds the largest value, 2131954072, so the whole table spans 2457 values for 189
     * fields. That maximum is still 15529575 below Integer.MAX_VALUE, so every identifier here is
     * a positive int.
     */
    public static final int wait = 2131954072;
}
