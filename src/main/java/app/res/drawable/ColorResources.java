/*
 * Holds named int identifiers, one public static final field per color or color-selector name,
 * with no methods and no per-instance state. Every field except green is a constant expression.
 * The compiler therefore copies those values into each class that reads them, and reading them
 * neither loads nor initializes this class. green is a blank final that the static initializer at
 * the end fills in, so it is read from the field at run time, and the first access to it
 * initializes the class. Read in declaration order, the values strictly increase, and green's
 * assigned value fits that order between its neighbours.
 */
package app.res.drawable;

/**
 * Declared final so it cannot be subclassed. It has only static fields, so no shared mutable state
 * exists here and concurrent reads need no locking. Because the fields are final, nothing outside
 * the class can reassign them. The one value set at run time, green, is written once during class
 * initialization, and the JVM guarantees that write is visible to every thread that later reads
 * the field.
 */
public final class ColorResources {
    /**
     * 2131099658 is the smallest value in the class. Each field below holds a larger number than
     * the one before it, ending with white at 2131100404. A maintainer editing a value can use
     * that order to check that it still sits between its neighbours and does not collide with
     * another field.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099658;
    public static final int abc_background_cache_hint_selector_material_light = 2131099659;
    public static final int abc_btn_colored_borderless_text_material = 2131099660;
    public static final int abc_btn_colored_text_material = 2131099661;
    public static final int abc_color_highlight_material = 2131099662;
    /**
     * Paired names show a pattern worth noting: the plain and _light variants sit one apart, here
     * 2131099663 and 2131099664. The same holds for abc_hint_foreground_material_dark and _light
     * at 2131099665 and 2131099666. These are separate fields with separate values, so code must
     * name the variant it wants rather than add one to the other.
     */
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
    public static final int abc_tint_switch_track = 2131099682;
    /**
     * accent_material_dark is 2131099684, two above abc_tint_switch_track's 2131099682, and
     * actionItemsColor jumps to 2131099693. The numbering is not contiguous across the class. An
     * identifier therefore cannot be obtained by counting fields or by adding an offset to another
     * identifier; it has to be read from its named field.
     */
    public static final int accent_material_dark = 2131099684;
    public static final int accent_material_light = 2131099685;
    public static final int actionItemsColor = 2131099693;
    public static final int alert_message_background = 2131099696;
    public static final int alert_message_exclamation_color = 2131099698;
    public static final int alert_message_text_color = 2131099701;
    public static final int alert_message_text_link_color = 2131099702;
    public static final int androidx_core_ripple_material_light = 2131099719;
    public static final int androidx_core_secondary_text_default_material_light = 2131099720;
    public static final int background_floating_material_dark = 2131099728;
    public static final int background_floating_material_light = 2131099729;
    public static final int background_material_dark = 2131099730;
    public static final int background_material_light = 2131099731;
    /**
     * The beer_recommender_ fields form a run without gaps: 22 fields from 2131099732 to
     * 2131099753, each exactly one above the previous. Inserting a field into the middle of this
     * run without renumbering would break the rising order the rest of the class keeps.
     */
    public static final int beer_recommender_add_text_color = 2131099732;
    public static final int beer_recommender_black = 2131099733;
    public static final int beer_recommender_circle_green = 2131099734;
    public static final int beer_recommender_color_clicked_background = 2131099735;
    public static final int beer_recommender_color_disabled = 2131099736;
    public static final int beer_recommender_color_dots = 2131099737;
    public static final int beer_recommender_color_placeholder = 2131099738;
    public static final int beer_recommender_color_quick_order_background = 2131099739;
    public static final int beer_recommender_colors_background = 2131099740;
    public static final int beer_recommender_colors_button_entire_order = 2131099741;
    public static final int beer_recommender_colors_ic = 2131099742;
    public static final int beer_recommender_colors_minor_button = 2131099743;
    public static final int beer_recommender_default = 2131099744;
    public static final int beer_recommender_dialog_button = 2131099745;
    public static final int beer_recommender_grey = 2131099746;
    public static final int beer_recommender_in_cart_background = 2131099747;
    public static final int beer_recommender_link = 2131099748;
    public static final int beer_recommender_pressed = 2131099749;
    public static final int beer_recommender_price_with_discount = 2131099750;
    public static final int beer_recommender_shadow_color = 2131099751;
    public static final int beer_recommender_text_view_button = 2131099752;
    public static final int beer_recommender_white = 2131099753;
    public static final int black_24 = 2131099757;
    public static final int black_ff = 2131099761;
    public static final int blue = 2131099763;
    public static final int bright_foreground_disabled_material_dark = 2131099766;
    public static final int bright_foreground_disabled_material_light = 2131099767;
    public static final int bright_foreground_inverse_material_dark = 2131099768;
    public static final int bright_foreground_inverse_material_light = 2131099769;
    public static final int bright_foreground_material_dark = 2131099770;
    public static final int bright_foreground_material_light = 2131099771;
    /**
     * browseElementsColor is 2131099778, while browse_elements_color further down is 2131099787.
     * The two differ only in naming style but hold different numbers. The same is true of the
     * other browse fields and of buttonBackgroundColor (2131099810) against
     * button_background_color (2131099812). Switching a reference from one spelling to the other
     * changes the value passed, so they are not interchangeable.
     */
    public static final int browseElementsColor = 2131099778;
    public static final int browseQuantityEditorButtonDisabledColor = 2131099782;
    public static final int browseQuantityEditorButtonIconDisabled = 2131099783;
    public static final int browseQuantityEditorButtonPressedColor = 2131099784;
    public static final int browseQuantityEditorButtonPressedShadowColor = 2131099785;
    public static final int browse_elements_color = 2131099787;
    public static final int browse_quantity_editor_button_disabled_color = 2131099788;
    public static final int browse_quantity_editor_button_icon_disabled = 2131099789;
    public static final int browse_quantity_editor_button_pressed_color = 2131099790;
    public static final int browse_quantity_editor_button_pressed_shadow_color = 2131099791;
    public static final int browser_actions_bg_grey = 2131099797;
    public static final int browser_actions_divider_color = 2131099798;
    public static final int browser_actions_text_color = 2131099799;
    public static final int browser_actions_title_color = 2131099800;
    public static final int buttonBackgroundColor = 2131099810;
    public static final int buttonTextColor = 2131099811;
    public static final int button_background_color = 2131099812;
    public static final int button_disabled_background = 2131099814;
    public static final int button_disabled_text = 2131099815;
    public static final int button_material_dark = 2131099816;
    public static final int button_material_light = 2131099817;
    public static final int button_outlined_color = 2131099818;
    public static final int calendar_disabled_color = 2131099821;
    public static final int calendar_info_color = 2131099822;
    public static final int calendar_theme_color = 2131099823;
    public static final int cardview_dark_background = 2131099826;
    public static final int cardview_light_background = 2131099827;
    public static final int cardview_shadow_end_color = 2131099828;
    public static final int cardview_shadow_start_color = 2131099829;
    public static final int checkbox_themeable_attribute_color = 2131099832;
    public static final int checkout_edit_color = 2131099835;
    public static final int checkout_extras_color = 2131099836;
    public static final int checkout_icon_color = 2131099837;
    public static final int checkout_required_color = 2131099838;
    public static final int colorAccent = 2131099861;
    public static final int colorPrimary = 2131099862;
    public static final int colorPrimaryDark = 2131099863;
    /**
     * The common_google_signin_btn_ fields run without a gap across 11 values, 2131099920 to
     * 2131099930. The dark group's base name at 2131099920 comes before its _default, _disabled,
     * _focused and _pressed fields. The light group follows the same layout starting at
     * 2131099925.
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
    public static final int custom_message_view_color_error = 2131099933;
    public static final int custom_message_view_color_warning = 2131099934;
    public static final int dangerColor = 2131099936;
    public static final int darkColor = 2131099937;
    public static final int darkestColor = 2131099940;
    public static final int delivery_instructions_color = 2131099973;
    public static final int design_bottom_navigation_shadow_color = 2131099974;
    public static final int design_box_stroke_color = 2131099975;
    /**
     * The design_dark_default_color_ block (2131099976 to 2131099988) mirrors
     * design_default_color_ (2131099989 to 2131100001) name for name. Each mirrored name is
     * therefore 13 apart. For example, design_default_color_primary 2131099996 minus 13 gives
     * 2131099983, which is design_dark_default_color_primary. This holds only for these two blocks
     * as listed, so code should still name the field rather than rely on the offset.
     */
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
    public static final int error_color_material_dark = 2131100030;
    public static final int error_color_material_light = 2131100031;
    public static final int foreground_material_dark = 2131100033;
    public static final int foreground_material_light = 2131100034;
    public static final int free_goods_message_background_color = 2131100042;
    public static final int free_goods_select_background_color = 2131100043;
    public static final int free_goods_select_text_color = 2131100044;
    /**
     * A blank final with no initializer here. Java requires it to be assigned exactly once before
     * class initialization completes, which the static block below does; removing that assignment
     * or adding a second one is a compile error. Because it is not a constant expression, it
     * cannot appear as a switch case label or an annotation element value, unlike the neighbouring
     * fields.
     */
    public static final int green;
    public static final int grey = 2131100047;
    /**
     * Names such as grey_AA and grey_D8 are used as they stand. Their values 2131100065 to
     * 2131100068 are consecutive. grey_light at 2131100070 skips one step, so these fields do not
     * follow a fixed stride either.
     */
    public static final int grey_AA = 2131100065;
    public static final int grey_D8 = 2131100066;
    public static final int grey_DF = 2131100067;
    public static final int grey_F0 = 2131100068;
    public static final int grey_light = 2131100070;
    public static final int highlighted_text_material_dark = 2131100078;
    public static final int highlighted_text_material_light = 2131100079;
    public static final int ic_testlauncher_background = 2131100083;
    public static final int lighestColor = 2131100095;
    public static final int lightBorderColor = 2131100096;
    public static final int lightColor = 2131100097;
    public static final int lightDangerColor = 2131100098;
    public static final int lightDividerColor = 2131100099;
    public static final int lightInfoColor = 2131100100;
    public static final int lightSuccessColor = 2131100101;
    public static final int linen = 2131100112;
    public static final int link_color = 2131100115;
    public static final int loading_overlay = 2131100119;
    /**
     * The material_ fields form the longest run without a gap before the mtrl_ block: 28 fields
     * from 2131100120 to 2131100147. material_grey_50 sits after material_grey_300 because the
     * names are ordered as text, not by their numeric suffix, and its value 2131100127 follows
     * that text order.
     */
    public static final int material_blue_grey_800 = 2131100120;
    public static final int material_blue_grey_900 = 2131100121;
    public static final int material_blue_grey_950 = 2131100122;
    public static final int material_deep_teal_200 = 2131100123;
    public static final int material_deep_teal_500 = 2131100124;
    public static final int material_grey_100 = 2131100125;
    public static final int material_grey_300 = 2131100126;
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
    public static final int mediumBorderColor = 2131100148;
    /**
     * msal_loading at 2131100155 is followed directly by the mtrl_ block. That block holds 51
     * consecutive values from 2131100156 to 2131100206, each field one above the last.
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
    public static final int notification_material_background_media_default_color = 2131100222;
    /**
     * only_for_test, test_mtrl_calendar_day and test_mtrl_calendar_day_selected are public static
     * final like every other field. Nothing in this class limits where they may be read.
     */
    public static final int only_for_test = 2131100225;
    public static final int order_summary_background_color = 2131100245;
    public static final int order_summary_discount_color = 2131100246;
    public static final int primary = 2131100257;
    public static final int primaryDark = 2131100258;
    public static final int primary_dark_material_dark = 2131100259;
    public static final int primary_dark_material_light = 2131100260;
    public static final int primary_material_dark = 2131100261;
    public static final int primary_material_light = 2131100262;
    public static final int primary_text_default_material_dark = 2131100263;
    public static final int primary_text_default_material_light = 2131100264;
    public static final int primary_text_disabled_material_dark = 2131100265;
    public static final int primary_text_disabled_material_light = 2131100266;
    public static final int proceed_checkout_background_color = 2131100267;
    public static final int proceed_checkout_text_color = 2131100268;
    public static final int progress_indicator_overlay_background_color = 2131100272;
    public static final int quantity_editor_color_disabled = 2131100277;
    public static final int quantity_editor_default = 2131100278;
    public static final int quantity_editor_grey = 2131100280;
    public static final int quantity_editor_pressed = 2131100282;
    public static final int quantity_editor_shadow_color = 2131100283;
    public static final int quantity_editor_text_error_color = 2131100284;
    public static final int quantity_editor_white = 2131100285;
    /**
     * quantity_editor_white (2131100285) and quantity_editor_white_color (2131100286) are distinct
     * values. They sit one apart, like the background/label pairs of the rewards_challenge_points_
     * fields just below, which run without a gap from 2131100304 to 2131100311.
     */
    public static final int quantity_editor_white_color = 2131100286;
    public static final int radiobutton_themeable_attribute_color = 2131100287;
    public static final int red = 2131100298;
    public static final int red_E0 = 2131100300;
    public static final int rewards_black = 2131100303;
    public static final int rewards_challenge_points_available_background = 2131100304;
    public static final int rewards_challenge_points_available_label = 2131100305;
    public static final int rewards_challenge_points_completed_background = 2131100306;
    public static final int rewards_challenge_points_completed_label = 2131100307;
    public static final int rewards_challenge_points_expired_background = 2131100308;
    public static final int rewards_challenge_points_expired_label = 2131100309;
    public static final int rewards_challenge_points_submited_background = 2131100310;
    public static final int rewards_challenge_points_submited_label = 2131100311;
    public static final int rewards_challenge_purchase_quantity_et_bg = 2131100312;
    public static final int rewards_enroll_welcome_message_background = 2131100313;
    public static final int rewards_grey_tab = 2131100314;
    public static final int rewards_grey_terms_and_conditions = 2131100315;
    public static final int rewards_points = 2131100316;
    public static final int rewards_truck_redemption_close_button = 2131100318;
    public static final int rewards_truck_redemption_section_background = 2131100320;
    public static final int rewards_truck_redemption_section_text = 2131100321;
    public static final int rewards_white = 2131100322;
    public static final int ripple_material_dark = 2131100323;
    public static final int ripple_material_light = 2131100324;
    public static final int royal_blue = 2131100327;
    public static final int secondary = 2131100333;
    public static final int secondary_text_default_material_dark = 2131100336;
    public static final int secondary_text_default_material_light = 2131100337;
    public static final int secondary_text_disabled_material_dark = 2131100338;
    public static final int secondary_text_disabled_material_light = 2131100339;
    public static final int solitude = 2131100349;
    public static final int switch_thumb_disabled_material_dark = 2131100357;
    public static final int switch_thumb_disabled_material_light = 2131100358;
    public static final int switch_thumb_material_dark = 2131100359;
    public static final int switch_thumb_material_light = 2131100360;
    public static final int switch_thumb_normal_material_dark = 2131100361;
    public static final int switch_thumb_normal_material_light = 2131100362;
    public static final int test_mtrl_calendar_day = 2131100367;
    public static final int test_mtrl_calendar_day_selected = 2131100368;
    public static final int toolbar_background_color = 2131100384;
    public static final int toolbar_control_color = 2131100385;
    public static final int toolbar_text_color = 2131100386;
    public static final int tooltip_background_dark = 2131100388;
    public static final int tooltip_background_light = 2131100389;
    /**
     * truck_redemption_close_button at 2131100396 is a different value from
     * rewards_truck_redemption_close_button at 2131100318, even though the names share their tail.
     */
    public static final int truck_redemption_close_button = 2131100396;
    /**
     * white at 2131100404 is the largest value, and all values are positive. It is still 16383243
     * below Integer.MAX_VALUE of 2147483647, so the numbers fit in an int without wrapping. A
     * field added after it keeps the rising order only if its value is larger than 2131100404.
     */
    public static final int white = 2131100404;

    // Assigned at class initialization, so it is not a compile-time constant.
    static {
        // Runs once, when the JVM initializes the class on the first access to green. 2131100046
        // falls between free_goods_select_text_color at 2131100044 and grey at 2131100047, so it
        // keeps the rising order. Because callers read green from the field rather than inlining
        // it, changing this number takes effect for already-compiled callers. Changing any other
        // field requires recompiling every class that uses it.
        green = 2131100046;
    }
}
