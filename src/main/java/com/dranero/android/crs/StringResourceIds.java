/*
 * Holds a fixed table of named int identifiers and has no methods, logic or changing state. Every
 * field is a public static final int set from a literal, so each one is a compile-time constant.
 * The Java compiler copies that value into any code that reads it, which means a changed value
 * here reaches callers only once they are recompiled. The names run in alphabetical order and the
 * values rise with them, with no value repeated, so any set of these constants can serve as
 * distinct case labels in one switch.
 */
package com.dranero.android.crs;

/**
 * Declared final, so it cannot be subclassed; all members are static, so an instance of it would
 * carry no data.
 */
public final class StringResourceIds {

    /**
     * The leading underscore cannot be dropped in a rename, because continue is a reserved word in
     * Java and would not compile as a field name.
     */
    public final static int _continue = 2131951618;

    /**
     * The abc_ block is contiguous: its 27 constants run from 2131951620 to 2131951646, one apart.
     * So among the constants here, a check 2131951620 <= id <= 2131951646 matches exactly this
     * block. The value 2131951619, between _continue and this block, has no constant in this
     * class.
     */
    public final static int abc_action_bar_home_description = 2131951620;

    public final static int abc_action_bar_up_description = 2131951621;

    public final static int abc_action_menu_overflow_description = 2131951622;

    public final static int abc_action_mode_done = 2131951623;

    public final static int abc_activity_chooser_view_see_all = 2131951624;

    public final static int abc_activitychooserview_choose_application = 2131951625;

    public final static int abc_capital_off = 2131951626;

    public final static int abc_capital_on = 2131951627;

    public final static int abc_menu_alt_shortcut_label = 2131951628;

    public final static int abc_menu_ctrl_shortcut_label = 2131951629;

    public final static int abc_menu_delete_shortcut_label = 2131951630;

    public final static int abc_menu_enter_shortcut_label = 2131951631;

    public final static int abc_menu_function_shortcut_label = 2131951632;

    public final static int abc_menu_meta_shortcut_label = 2131951633;

    public final static int abc_menu_shift_shortcut_label = 2131951634;

    public final static int abc_menu_space_shortcut_label = 2131951635;

    public final static int abc_menu_sym_shortcut_label = 2131951636;

    public final static int abc_prepend_shortcut_label = 2131951637;

    public final static int abc_search_hint = 2131951638;

    public final static int abc_searchview_description_clear = 2131951639;

    public final static int abc_searchview_description_query = 2131951640;

    public final static int abc_searchview_description_search = 2131951641;

    public final static int abc_searchview_description_submit = 2131951642;

    public final static int abc_searchview_description_voice = 2131951643;

    public final static int abc_shareactionprovider_share_with = 2131951644;

    public final static int abc_shareactionprovider_share_with_application = 2131951645;

    public final static int abc_toolbar_collapse_description = 2131951646;

    /**
     * The values jump here from 2131951646 to 2131951824, so neighbouring names do not imply
     * neighbouring values across groups.
     */
    public final static int address = 2131951824;

    public final static int address_optional = 2131951825;

    /**
     * afternoon (2131951826) and period_afternoon (2131953403) are separate constants with
     * different values, so an equality check against one never matches the other; morning and
     * period_morning differ in the same way.
     */
    public final static int afternoon = 2131951826;

    public final static int app_loading = 2131951876;

    public final static int app_name = 2131951877;

    public final static int appbar_scrolling_view_behavior = 2131951880;

    public final static int back = 2131951933;

    /**
     * These seven symptom constants take consecutive values, 2131951941 through 2131951947, in the
     * alphabetical order of their suffixes.
     */
    public final static int beer_cooler_maintenance_symptoms_barrel_hitch_does_not_connect = 2131951941;

    public final static int beer_cooler_maintenance_symptoms_beer_cooler_does_not_freeze = 2131951942;

    public final static int beer_cooler_maintenance_symptoms_does_not_release_draft_beer = 2131951943;

    public final static int beer_cooler_maintenance_symptoms_fault_in_the_tap = 2131951944;

    public final static int beer_cooler_maintenance_symptoms_leakage_of_gas_draft_beer = 2131951945;

    public final static int beer_cooler_maintenance_symptoms_noise = 2131951946;

    public final static int beer_cooler_maintenance_symptoms_others = 2131951947;

    public final static int bff_history_status = 2131951971;

    /**
     * bff_hs_row_id_and_subject (2131951972) differs in value from zendesk_hs_row_id (2131954113)
     * further down, even though both names carry hs_row_id.
     */
    public final static int bff_hs_row_id_and_subject = 2131951972;

    public final static int bottom_sheet_behavior = 2131951988;

    /**
     * The brand values are not all consecutive: brand is 2131951989 and brand_choice 2131951997,
     * and after 2131951998 the next one is 2131952000, skipping 2131951999.
     */
    public final static int brand = 2131951989;

    public final static int brand_choice = 2131951997;

    public final static int brand_imbera = 2131951998;

    public final static int brand_metalfrio = 2131952000;

    public final static int brand_others = 2131952001;

    /**
     * broker_helper_manifest through broker_processing form a run of six consecutive values,
     * 2131952004 to 2131952009.
     */
    public final static int broker_helper_manifest = 2131952004;

    public final static int broker_helper_package = 2131952005;

    public final static int broker_helper_redirect = 2131952006;

    public final static int broker_helper_signature = 2131952007;

    public final static int broker_helper_title = 2131952008;

    public final static int broker_processing = 2131952009;

    public final static int button_request_support = 2131952054;

    public final static int caf_image_attachment = 2131952055;

    public final static int cancel = 2131952062;

    public final static int cart = 2131952071;

    /**
     * The thirteen category_br_ constants are contiguous, 2131952076 to 2131952088. Their suffixes
     * line up with the thirteen tag_ constants below, which are also contiguous (2131953944 to
     * 2131953956).
     */
    public final static int category_br_beer_cooler_maintenance = 2131952076;

    public final static int category_br_beer_cooler_preventive_asepsis = 2131952077;

    public final static int category_br_beer_soda_refrigerator_maintenance = 2131952078;

    public final static int category_br_beer_soda_refrigerator_return = 2131952079;

    public final static int category_br_change_credit_limit = 2131952080;

    public final static int category_br_change_payment_method_term = 2131952081;

    public final static int category_br_post_mix_maintenance = 2131952082;

    public final static int category_br_post_mix_preventive_asepsis = 2131952083;

    public final static int category_br_problems_with_order = 2131952084;

    public final static int category_br_problems_with_score_from_ambev_plus_program = 2131952085;

    public final static int category_br_problems_with_site_app_novo_parceiro_ambev = 2131952086;

    public final static int category_br_product_exchange = 2131952087;

    public final static int category_br_sales_team_didnt_show_up = 2131952088;

    /**
     * The category_dr_ entries come in triples of a base name, its _placeholder and its _sublabel,
     * valued n, n+1 and n+2. For example, cambio_de_dia_visita is 2131952090, 2131952091 and
     * 2131952092. Eight such triples fill 2131952090 to 2131952113, and the two category_dropdown_
     * constants follow at 2131952114 and 2131952115.
     */
    public final static int category_dr_cambio_de_dia_visita = 2131952090;

    public final static int category_dr_cambio_de_dia_visita_placeholder = 2131952091;

    public final static int category_dr_cambio_de_dia_visita_sublabel = 2131952092;

    public final static int category_dr_el_pedido_llego_tarde = 2131952093;

    public final static int category_dr_el_pedido_llego_tarde_placeholder = 2131952094;

    public final static int category_dr_el_pedido_llego_tarde_sublabel = 2131952095;

    public final static int category_dr_mal_servicio = 2131952096;

    public final static int category_dr_mal_servicio_placeholder = 2131952097;

    public final static int category_dr_mal_servicio_sublabel = 2131952098;

    public final static int category_dr_mantenimento_de_neveras = 2131952099;

    public final static int category_dr_mantenimento_de_neveras_placeholder = 2131952100;

    public final static int category_dr_mantenimento_de_neveras_sublabel = 2131952101;

    public final static int category_dr_precio_de_la_fatura = 2131952102;

    public final static int category_dr_precio_de_la_fatura_placeholder = 2131952103;

    public final static int category_dr_precio_de_la_fatura_sublabel = 2131952104;

    public final static int category_dr_recogida_huacales = 2131952105;

    public final static int category_dr_recogida_huacales_placeholder = 2131952106;

    public final static int category_dr_recogida_huacales_sublabel = 2131952107;

    public final static int category_dr_solicitud_de_credito = 2131952108;

    public final static int category_dr_solicitud_de_credito_placeholder = 2131952109;

    public final static int category_dr_solicitud_de_credito_sublabel = 2131952110;

    public final static int category_dr_solicitud_de_forma_de_pago = 2131952111;

    public final static int category_dr_solicitud_de_forma_de_pago_placeholder = 2131952112;

    public final static int category_dr_solicitud_de_forma_de_pago_sublabel = 2131952113;

    public final static int category_dropdown_placeholder = 2131952114;

    public final static int category_dropdown_title = 2131952115;

    /**
     * change_credit_limit_desired_value (2131952118) and credit_limit_desired_value (2131952375)
     * are distinct constants whose names differ only by the prefix, so they are not
     * interchangeable in comparisons.
     */
    public final static int change_credit_limit_desired_value = 2131952118;

    public final static int change_credit_limit_phone = 2131952119;

    public final static int change_payment_term_method_method = 2131952122;

    public final static int change_payment_term_method_phone = 2131952123;

    public final static int change_payment_term_method_phone_number = 2131952124;

    public final static int change_payment_term_method_term = 2131952125;

    /**
     * The three character_counter_ constants are consecutive, 2131952127 to 2131952129.
     */
    public final static int character_counter_content_description = 2131952127;

    public final static int character_counter_overflowed_content_description = 2131952128;

    public final static int character_counter_pattern = 2131952129;

    public final static int check_page_information_label_title = 2131952130;

    public final static int chip_text = 2131952137;

    public final static int choose_an_option = 2131952138;

    public final static int city = 2131952139;

    public final static int clear_text_end_icon_content_description = 2131952141;

    public final static int comfirm_address = 2131952194;

    /**
     * commom_ sorts before common_ because m precedes n. As a result, the commom_ constants
     * (2131952196 to 2131952200), the common_ constants (2131952201 to 2131952218) and complement
     * (2131952219) form one unbroken run of 24 values.
     */
    public final static int commom_hint_currency = 2131952196;

    public final static int commom_hint_invoice_number = 2131952197;

    public final static int commom_label_optional = 2131952198;

    public final static int commom_phone_mask_placeholder = 2131952199;

    public final static int commom_phone_mask_two_placeholder = 2131952200;

    public final static int common_google_play_services_enable_button = 2131952201;

    public final static int common_google_play_services_enable_text = 2131952202;

    public final static int common_google_play_services_enable_title = 2131952203;

    public final static int common_google_play_services_install_button = 2131952204;

    public final static int common_google_play_services_install_text = 2131952205;

    public final static int common_google_play_services_install_title = 2131952206;

    public final static int common_google_play_services_notification_channel_name = 2131952207;

    public final static int common_google_play_services_notification_ticker = 2131952208;

    public final static int common_google_play_services_unknown_issue = 2131952209;

    public final static int common_google_play_services_unsupported_text = 2131952210;

    public final static int common_google_play_services_update_button = 2131952211;

    public final static int common_google_play_services_update_text = 2131952212;

    public final static int common_google_play_services_update_title = 2131952213;

    public final static int common_google_play_services_updating_text = 2131952214;

    public final static int common_google_play_services_wear_update_text = 2131952215;

    public final static int common_open_on_phone = 2131952216;

    public final static int common_signin_button_text = 2131952217;

    public final static int common_signin_button_text_long = 2131952218;

    public final static int complement = 2131952219;

    /**
     * The credit_limit_ pair sits at 2131952375 and 2131952376, well apart from the
     * change_credit_limit_ pair at 2131952118 and 2131952119.
     */
    public final static int credit_limit_desired_value = 2131952375;

    public final static int credit_limit_phone_number = 2131952376;

    /**
     * The values jump from 2131952376 to 2131952471 here; description and the two desired_payment_
     * constants then follow one apart.
     */
    public final static int description = 2131952471;

    public final static int desired_payment_method = 2131952472;

    public final static int desired_payment_term = 2131952473;

    public final static int dynamic_review_screen_head_info = 2131952480;

    public final static int dynamic_submit_error_button = 2131952481;

    public final static int dynamic_submit_error_message = 2131952482;

    public final static int edit_address = 2131952483;

    public final static int edit_address_title = 2131952484;

    public final static int edit_button = 2131952486;

    /**
     * empty is 2131952504 and empty_mandatory_field_alert is 2131952506, with 2131952505 unused in
     * this class.
     */
    public final static int empty = 2131952504;

    public final static int empty_mandatory_field_alert = 2131952506;

    public final static int equipment_record = 2131952510;

    public final static int error_icon_content_description = 2131952513;

    public final static int exposed_dropdown_menu_content_description = 2131952529;

    public final static int fab_transformation_scrim_behavior = 2131952530;

    public final static int fab_transformation_sheet_behavior = 2131952531;

    public final static int fragment_new_ticket_title = 2131952549;

    public final static int gallery_toolbar_header_title = 2131952569;

    public final static int generic_error_subtitle = 2131952573;

    public final static int generic_error_title = 2131952574;

    public final static int hide_bottom_view_on_scroll_behavior = 2131952609;

    /**
     * The five http_auth_dialog_ constants are consecutive, 2131952613 through 2131952617.
     */
    public final static int http_auth_dialog_cancel = 2131952613;

    public final static int http_auth_dialog_login = 2131952614;

    public final static int http_auth_dialog_password = 2131952615;

    public final static int http_auth_dialog_title = 2131952616;

    public final static int http_auth_dialog_username = 2131952617;

    public final static int icon_content_description = 2131952627;

    public final static int id_toolbar_details = 2131952629;

    public final static int incomplete_address = 2131952630;

    public final static int information_view_error_text = 2131952646;

    public final static int information_view_success_text = 2131952647;

    public final static int invalid_format_field_alert = 2131952658;

    public final static int item_view_role_description = 2131952761;

    public final static int keep = 2131952762;

    public final static int length_format = 2131952777;

    public final static int material_slider_range_end = 2131952843;

    public final static int material_slider_range_start = 2131952844;

    public final static int message_error = 2131952856;

    public final static int message_success = 2131952857;

    public final static int morning = 2131952872;

    /**
     * The mtrl_ block is contiguous, with 35 constants from 2131952873 to 2131952907, so its
     * members are ordered by suffix: a11y_next_month precedes a11y_prev_month, and so on.
     */
    public final static int mtrl_badge_numberless_content_description = 2131952873;

    public final static int mtrl_chip_close_icon_content_description = 2131952874;

    public final static int mtrl_exceed_max_badge_number_content_description = 2131952875;

    public final static int mtrl_exceed_max_badge_number_suffix = 2131952876;

    public final static int mtrl_picker_a11y_next_month = 2131952877;

    public final static int mtrl_picker_a11y_prev_month = 2131952878;

    public final static int mtrl_picker_announce_current_selection = 2131952879;

    public final static int mtrl_picker_cancel = 2131952880;

    public final static int mtrl_picker_confirm = 2131952881;

    public final static int mtrl_picker_date_header_selected = 2131952882;

    public final static int mtrl_picker_date_header_title = 2131952883;

    public final static int mtrl_picker_date_header_unselected = 2131952884;

    public final static int mtrl_picker_day_of_week_column_header = 2131952885;

    public final static int mtrl_picker_invalid_format = 2131952886;

    public final static int mtrl_picker_invalid_format_example = 2131952887;

    public final static int mtrl_picker_invalid_format_use = 2131952888;

    public final static int mtrl_picker_invalid_range = 2131952889;

    public final static int mtrl_picker_navigate_to_year_description = 2131952890;

    public final static int mtrl_picker_out_of_range = 2131952891;

    public final static int mtrl_picker_range_header_only_end_selected = 2131952892;

    public final static int mtrl_picker_range_header_only_start_selected = 2131952893;

    public final static int mtrl_picker_range_header_selected = 2131952894;

    public final static int mtrl_picker_range_header_title = 2131952895;

    public final static int mtrl_picker_range_header_unselected = 2131952896;

    public final static int mtrl_picker_save = 2131952897;

    public final static int mtrl_picker_text_input_date_hint = 2131952898;

    public final static int mtrl_picker_text_input_date_range_end_hint = 2131952899;

    public final static int mtrl_picker_text_input_date_range_start_hint = 2131952900;

    public final static int mtrl_picker_text_input_day_abbr = 2131952901;

    public final static int mtrl_picker_text_input_month_abbr = 2131952902;

    public final static int mtrl_picker_text_input_year_abbr = 2131952903;

    public final static int mtrl_picker_toggle_to_calendar_input_mode = 2131952904;

    public final static int mtrl_picker_toggle_to_day_selection = 2131952905;

    public final static int mtrl_picker_toggle_to_text_input_mode = 2131952906;

    public final static int mtrl_picker_toggle_to_year_selection = 2131952907;

    /**
     * The values jump from 2131952907 to 2131953087 between the mtrl_ block and the nav_ pair.
     */
    public final static int nav_app_bar_navigate_up_description = 2131953087;

    public final static int nav_app_bar_open_drawer_description = 2131953088;

    public final static int neighborhood = 2131953094;

    public final static int new_message = 2131953096;

    public final static int new_ticket_label_title = 2131953099;

    public final static int no_connection_subtitle = 2131953103;

    public final static int no_connection_title = 2131953104;

    public final static int number = 2131953111;

    public final static int optional = 2131953114;

    public final static int password_toggle_content_description = 2131953309;

    /**
     * The four path_password_ constants are consecutive, 2131953310 to 2131953313, directly after
     * password_toggle_content_description at 2131953309.
     */
    public final static int path_password_eye = 2131953310;

    public final static int path_password_eye_mask_strike_through = 2131953311;

    public final static int path_password_eye_mask_visible = 2131953312;

    public final static int path_password_strike_through = 2131953313;

    /**
     * The three payment_method_ constants take 2131953317, 2131953318 and 2131953319, in the
     * alphabetical order check, contact, money.
     */
    public final static int payment_method_check = 2131953317;

    public final static int payment_method_contact = 2131953318;

    public final static int payment_method_money = 2131953319;

    public final static int period_afternoon = 2131953403;

    public final static int period_morning = 2131953404;

    /**
     * The seven post_mix_maintenance_symptoms_ values (2131953416 to 2131953422) run straight into
     * the six preventive_asepsis_ values (2131953423 to 2131953428).
     */
    public final static int post_mix_maintenance_symptoms_altered_flavor = 2131953416;

    public final static int post_mix_maintenance_symptoms_does_not_release_soda = 2131953417;

    public final static int post_mix_maintenance_symptoms_leakage_of_water_gas_syrup = 2131953418;

    public final static int post_mix_maintenance_symptoms_noise = 2131953419;

    public final static int post_mix_maintenance_symptoms_other = 2131953420;

    public final static int post_mix_maintenance_symptoms_shock = 2131953421;

    public final static int post_mix_maintenance_symptoms_the_post_mix_does_not_freeze = 2131953422;

    public final static int preventive_asepsis_beer_cooler_description = 2131953423;

    public final static int preventive_asepsis_beer_cooler_description_hint = 2131953424;

    public final static int preventive_asepsis_beer_cooler_phone = 2131953425;

    public final static int preventive_asepsis_post_mix_description = 2131953426;

    public final static int preventive_asepsis_post_mix_description_hint = 2131953427;

    public final static int preventive_asepsis_post_mix_phone = 2131953428;

    /**
     * problem_choice starts at 2131953431. Counting every problem_ and problems_ constant from
     * here to the last problems_with_site_problems_ entry, the run stays contiguous up to
     * 2131953452.
     */
    public final static int problem_choice = 2131953431;

    public final static int problem_type = 2131953432;

    public final static int problem_type_didnt_happen_on_scheduled_day = 2131953433;

    public final static int problem_type_there_was_no_service = 2131953434;

    public final static int problem_type_want_more_frequency = 2131953435;

    public final static int problems_with_novo_parceiro_ambev_device_problem = 2131953436;

    public final static int problems_with_novo_parceiro_ambev_device_problem_computer = 2131953437;

    public final static int problems_with_novo_parceiro_ambev_device_problem_phone = 2131953438;

    public final static int problems_with_novo_parceiro_ambev_problem_description_hint = 2131953439;

    public final static int problems_with_novo_parceiro_ambev_symptoms = 2131953440;

    public final static int problems_with_novo_parceiro_ambev_symptoms_description = 2131953441;

    public final static int problems_with_novo_parceiro_ambev_symptoms_select_symptons = 2131953442;

    /**
     * The ten problems_with_site_problems_ constants fill 2131953443 to 2131953452, one apart,
     * ordered by their suffixes.
     */
    public final static int problems_with_site_problems_email_senha_com_erro = 2131953443;

    public final static int problems_with_site_problems_info_errada_credito_ultrapassado = 2131953444;

    public final static int problems_with_site_problems_nao_acho_produto = 2131953445;

    public final static int problems_with_site_problems_nao_existe_combo = 2131953446;

    public final static int problems_with_site_problems_outro_problema = 2131953447;

    public final static int problems_with_site_problems_promocao_desconto_menor = 2131953448;

    public final static int problems_with_site_problems_sem_data_de_entrega_valida = 2131953449;

    public final static int problems_with_site_problems_sem_forma_pagamento_disponivel = 2131953450;

    public final static int problems_with_site_problems_sem_opcao_cancelar_pedido = 2131953451;

    public final static int problems_with_site_problems_site_muito_lento_trava = 2131953452;

    /**
     * The eight product_exchange_ constants are contiguous, 2131953514 to 2131953521.
     */
    public final static int product_exchange_invoice_number = 2131953514;

    public final static int product_exchange_justification_broken = 2131953515;

    public final static int product_exchange_justification_damaged = 2131953516;

    public final static int product_exchange_justification_header = 2131953517;

    public final static int product_exchange_justification_out_of_expiration_date = 2131953518;

    public final static int product_exchange_justification_violated = 2131953519;

    public final static int product_exchange_justification_wrong = 2131953520;

    public final static int product_exchange_phone_number = 2131953521;

    /**
     * The eleven refrigerator_maintenance_symptoms constants are contiguous: the bare name is
     * 2131953618 and the last suffix, wire_with_bad_contact, is 2131953628.
     */
    public final static int refrigerator_maintenance_symptoms = 2131953618;

    public final static int refrigerator_maintenance_symptoms_description = 2131953619;

    public final static int refrigerator_maintenance_symptoms_does_not_turn_on = 2131953620;

    public final static int refrigerator_maintenance_symptoms_dont_freeze = 2131953621;

    public final static int refrigerator_maintenance_symptoms_door_does_not_close = 2131953622;

    public final static int refrigerator_maintenance_symptoms_excess_ice = 2131953623;

    public final static int refrigerator_maintenance_symptoms_lamp_burned = 2131953624;

    public final static int refrigerator_maintenance_symptoms_noise = 2131953625;

    public final static int refrigerator_maintenance_symptoms_other = 2131953626;

    public final static int refrigerator_maintenance_symptoms_shock = 2131953627;

    public final static int refrigerator_maintenance_symptoms_wire_with_bad_contact = 2131953628;

    public final static int responsable_contact = 2131953674;

    /**
     * The review_adress_ constants (2131953676 to 2131953681) are followed directly by
     * review_fields_update_text at 2131953682. 2131953675, between responsable_contact and this
     * group, has no constant.
     */
    public final static int review_adress_confirm_text = 2131953676;

    public final static int review_adress_error_button = 2131953677;

    public final static int review_adress_error_message = 2131953678;

    public final static int review_adress_error_title = 2131953679;

    public final static int review_adress_text = 2131953680;

    public final static int review_adress_update_text = 2131953681;

    public final static int review_fields_update_text = 2131953682;

    public final static int sales_team_didnt_show_up_phone_number = 2131953807;

    public final static int search = 2131953809;

    public final static int search_menu_title = 2131953812;

    /**
     * From section_box_mon at 2131953818 to see_more at 2131953828, the values are consecutive
     * across the section_ and see_ names.
     */
    public final static int section_box_mon = 2131953818;

    public final static int section_box_phone = 2131953819;

    public final static int section_box_sat = 2131953820;

    public final static int section_box_sun = 2131953821;

    public final static int section_box_title = 2131953822;

    public final static int section_my_requests = 2131953823;

    public final static int section_new_request = 2131953824;

    public final static int section_tab_title = 2131953825;

    public final static int section_title = 2131953826;

    public final static int see_less = 2131953827;

    public final static int see_more = 2131953828;

    public final static int select = 2131953830;

    public final static int select_symptons = 2131953837;

    public final static int send = 2131953839;

    public final static int service_period = 2131953843;

    public final static int state = 2131953898;

    public final static int state_choice = 2131953899;

    public final static int status_bar_notification_info_overflow = 2131953900;

    /**
     * status_closed is 2131953901 and status_open is 2131953903; 2131953902 is not used here, so
     * the two are not adjacent.
     */
    public final static int status_closed = 2131953901;

    public final static int status_open = 2131953903;

    public final static int street = 2131953904;

    public final static int subcategory_dropdown_placeholder = 2131953906;

    public final static int subcategory_dropdown_title = 2131953907;

    public final static int submit = 2131953908;

    public final static int tab_create_request_text = 2131953930;

    public final static int tab_history_text = 2131953933;

    /**
     * Twelve of these thirteen tag_ names end in the same suffix as a category_br_ constant. The
     * exception is tag_category_refrigerator_maintenance, whose category_br_ counterpart by
     * position is category_br_beer_soda_refrigerator_maintenance. Any matching of the two groups
     * by name therefore needs a separate case for it.
     */
    public final static int tag_beer_cooler_maintenance = 2131953944;

    public final static int tag_beer_cooler_preventive_asepsis = 2131953945;

    public final static int tag_beer_soda_refrigerator_return = 2131953946;

    public final static int tag_category_refrigerator_maintenance = 2131953947;

    public final static int tag_change_credit_limit = 2131953948;

    public final static int tag_change_payment_method_term = 2131953949;

    public final static int tag_post_mix_maintenance = 2131953950;

    public final static int tag_post_mix_preventive_asepsis = 2131953951;

    public final static int tag_problems_with_order = 2131953952;

    public final static int tag_problems_with_score_from_ambev_plus_program = 2131953953;

    public final static int tag_problems_with_site_app_novo_parceiro_ambev = 2131953954;

    public final static int tag_product_exchange = 2131953955;

    public final static int tag_sales_team_didnt_show_up = 2131953956;

    public final static int ticket_details_error_message = 2131953962;

    public final static int ticket_details_toolbar_title = 2131953969;

    /**
     * title_dummy (2131953993) and title_public_comments_bees_care (2131953994) are adjacent, and
     * toolbar_header_title follows at 2131953998.
     */
    public final static int title_dummy = 2131953993;

    public final static int title_public_comments_bees_care = 2131953994;

    public final static int toolbar_header_title = 2131953998;

    public final static int try_again = 2131954023;

    public final static int tv_zendesk_category_label = 2131954024;

    /**
     * The last seven constants, zendesk_category_choice through zip_code, are contiguous from
     * 2131954110 to 2131954116. They come after a jump from 2131954024.
     */
    public final static int zendesk_category_choice = 2131954110;

    public final static int zendesk_hs_message_error = 2131954111;

    public final static int zendesk_hs_no_content = 2131954112;

    public final static int zendesk_hs_row_id = 2131954113;

    public final static int zendesk_hs_status = 2131954114;

    public final static int zendesk_support_detail_msg = 2131954115;

    /**
     * zip_code holds the largest value in the class, 2131954116. The smallest is _continue at
     * 2131951618, so the 352 constants span a range of 2499 values, with gaps between groups.
     */
    public final static int zip_code = 2131954116;
}
