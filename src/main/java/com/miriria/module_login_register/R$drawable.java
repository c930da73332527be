/*
 * Maps names to fixed int values: a final class with only public static final int fields and no
 * methods. Callers read a field by name and get a number, which they pass on to whatever takes it;
 * nothing here looks the values up or checks them. Most fields are compile-time constants that
 * javac copies into each class that reads them. The last three are assigned in a static
 * initializer, so they are read from this class at run time, and a read triggers its
 * initialization. The fields share no mutable state and need no call order.
 */
package com.miriria.module_login_register;

/**
 * Has no declared constructor, so Java supplies a public no-argument one; an instance would carry
 * no state because every field is static. Being final, it cannot be subclassed, so the set of
 * names is fixed by this declaration.
 */
public final class R$drawable {
    /**
     * The initialized fields run in name order, and their values rise with that order; each is
     * distinct from every other field here. For example abc_ab_share_pack_mtrl_alpha is 2131230727
     * and the next name, abc_action_bar_item_background_material, is 2131230728. Because each is a
     * constant variable, a changed value reaches a caller only once that caller is recompiled.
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
     * Values are not contiguous: abc_vector_test above is 2131230812 while avd_hide_password is
     * 2131230820, a jump of 8. No value can be worked out by adding an offset to a neighbour; it
     * must be read from its own field.
     */
    public static final int avd_hide_password = 2131230820;
    public static final int avd_show_password = 2131230821;
    public static final int bg_base_dialog_shape = 2131230825;
    public static final int bg_confirm = 2131230829;
    public static final int bg_finish_n = 2131230830;
    public static final int bg_finish_p = 2131230831;
    public static final int bg_freeze = 2131230832;
    public static final int bg_gray_5 = 2131230833;
    public static final int bg_input = 2131230834;
    public static final int bg_inputphone = 2131230835;
    public static final int bg_login_phone = 2131230836;
    public static final int bg_login_wechat = 2131230837;
    public static final int bg_open_vip = 2131230838;
    /**
     * Another gap: bg_pay_ali above is 2131230840 and bg_pay_wechat, the next field, is
     * 2131230844, a difference of 4.
     */
    public static final int bg_pay_ali = 2131230840;
    public static final int bg_pay_wechat = 2131230844;
    public static final int bg_phone = 2131230845;
    public static final int bg_shape = 2131230849;
    public static final int bg_tip_n = 2131230850;
    public static final int bg_tip_p = 2131230851;
    public static final int bg_toast = 2131230852;
    public static final int bg_up = 2131230854;
    public static final int bg_vip_default = 2131230855;
    public static final int bg_vip_n = 2131230856;
    public static final int bg_vip_p = 2131230857;
    public static final int bg_white_15 = 2131230859;
    /**
     * bga_ names sort after every bg_ name because the underscore (code 95) orders before the
     * letter a (code 97). That matches the value order, 2131230859 for bg_white_15 and then
     * 2131230864 here.
     */
    public static final int bga_adapter_divider_shape = 2131230864;
    public static final int bga_adapter_white_gray = 2131230865;
    public static final int bga_refresh_loding = 2131230866;
    public static final int black_background = 2131230867;
    public static final int brvah_sample_footer_loading = 2131230868;
    public static final int brvah_sample_footer_loading_progress = 2131230869;
    public static final int btn_checkbox_checked_mtrl = 2131230875;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230876;
    public static final int btn_checkbox_unchecked_mtrl = 2131230877;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230878;
    public static final int btn_radio_off_mtrl = 2131230881;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230882;
    public static final int btn_radio_on_mtrl = 2131230883;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230884;
    public static final int design_bottom_navigation_item_background = 2131230913;
    public static final int design_fab_background = 2131230914;
    public static final int design_ic_visibility = 2131230915;
    public static final int design_ic_visibility_off = 2131230916;
    public static final int design_password_eye = 2131230917;
    public static final int design_snackbar_background = 2131230918;
    /**
     * gray_radius, at 2131230931, follows design_snackbar_background at 2131230918. The gap of 13
     * holds get_code_n and get_code_p, whose values 2131230926 and 2131230927 are set in the
     * static block below.
     */
    public static final int gray_radius = 2131230931;
    public static final int ic_launcher_background = 2131230933;
    public static final int ic_mtrl_checked_circle = 2131230935;
    public static final int ic_mtrl_chip_checked_black = 2131230936;
    public static final int ic_mtrl_chip_checked_circle = 2131230937;
    public static final int ic_mtrl_chip_close_circle = 2131230938;
    /**
     * login_bg_btn2 is 2131230999, one above login_bg_btn's 2131230998, which is assigned in the
     * static block. The two names sit apart in the file but their values are adjacent, so a search
     * by value has to check both places.
     */
    public static final int login_bg_btn2 = 2131230999;
    public static final int material_ic_calendar_black_24dp = 2131231003;
    public static final int material_ic_clear_black_24dp = 2131231004;
    public static final int material_ic_edit_black_24dp = 2131231005;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231006;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231007;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231008;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231009;
    public static final int menu = 2131231010;
    public static final int mtrl_dialog_background = 2131231013;
    public static final int mtrl_dropdown_arrow = 2131231014;
    public static final int mtrl_ic_arrow_drop_down = 2131231015;
    public static final int mtrl_ic_arrow_drop_up = 2131231016;
    public static final int mtrl_ic_cancel = 2131231017;
    public static final int mtrl_ic_error = 2131231018;
    public static final int mtrl_popupmenu_background = 2131231019;
    public static final int mtrl_popupmenu_background_dark = 2131231020;
    public static final int mtrl_tabs_default_indicator = 2131231021;
    public static final int navigation_empty_icon = 2131231027;
    public static final int no_banner = 2131231030;
    public static final int notification_action_background = 2131231034;
    public static final int notification_bg = 2131231035;
    public static final int notification_bg_low = 2131231036;
    public static final int notification_bg_low_normal = 2131231037;
    public static final int notification_bg_low_pressed = 2131231038;
    public static final int notification_bg_normal = 2131231039;
    public static final int notification_bg_normal_pressed = 2131231040;
    public static final int notification_icon_background = 2131231041;
    public static final int notification_template_icon_bg = 2131231042;
    public static final int notification_template_icon_low_bg = 2131231043;
    public static final int notification_tile_bg = 2131231044;
    public static final int notify_panel_notification_icon_bg = 2131231045;
    public static final int quit_dialog_bg = 2131231054;
    public static final int quit_diamiss = 2131231055;
    public static final int returns = 2131231060;
    public static final int round_white_bg = 2131231061;
    public static final int selector_pickerview_btn = 2131231066;
    public static final int test_custom_background = 2131231078;
    public static final int tooltip_frame_dark = 2131231079;
    public static final int tooltip_frame_light = 2131231080;
    /**
     * The umcsdk_ names run without gaps from 2131231087 to 2131231104, eighteen consecutive
     * values for eighteen fields.
     */
    public static final int umcsdk_check_image = 2131231087;
    public static final int umcsdk_exception_bg = 2131231088;
    public static final int umcsdk_exception_icon = 2131231089;
    public static final int umcsdk_get_smscode_btn_bg = 2131231090;
    public static final int umcsdk_load_complete_w = 2131231091;
    public static final int umcsdk_load_dot_white = 2131231092;
    public static final int umcsdk_login_btn_bg = 2131231093;
    public static final int umcsdk_login_btn_normal = 2131231094;
    public static final int umcsdk_login_btn_press = 2131231095;
    public static final int umcsdk_login_btn_unable = 2131231096;
    public static final int umcsdk_mobile_logo = 2131231097;
    public static final int umcsdk_return_bg = 2131231098;
    public static final int umcsdk_shape_input = 2131231099;
    public static final int umcsdk_sms_normal = 2131231100;
    public static final int umcsdk_sms_press = 2131231101;
    public static final int umcsdk_sms_unable = 2131231102;
    public static final int umcsdk_toast_bg = 2131231103;
    public static final int umcsdk_uncheck_image = 2131231104;
    public static final int white_10 = 2131231110;
    public static final int white_radius = 2131231111;
    /**
     * Largest value in the class, 2131231112. The three blank finals below all hold smaller
     * values, so from here on field order in the file is not value order.
     */
    public static final int white_top_radius = 2131231112;

    /**
     * Declared without an initializer, so it is a blank final rather than a constant variable.
     * Readers fetch it from this class at run time instead of inlining it, and it cannot serve as
     * a case label in a switch. Java requires it to be assigned exactly once in the static block,
     * or the class fails to compile.
     */
    public static final int get_code_n;

    /**
     * Same blank-final form as get_code_n; its value is one above that of get_code_n.
     */
    public static final int get_code_p;
    /**
     * Also a blank final, declared right after get_code_p but holding a value far from it, just
     * below login_bg_btn2.
     */
    public static final int login_bg_btn;

    static {
        // The static block runs once, when the class is first initialized. A read of one of these
        // three fields first triggers that initialization, so the caller gets the assigned value,
        // not the default 0. get_code_n gets 2131230926.
        get_code_n = 2131230926;
        // get_code_p gets 2131230927, one above get_code_n. Both fall in the gap between
        // design_snackbar_background (2131230918) and gray_radius (2131230931), so they collide
        // with no other field.
        get_code_p = 2131230927;
        // login_bg_btn gets 2131230998, one below login_bg_btn2 and above
        // ic_mtrl_chip_close_circle (2131230938), again distinct from every other value in the
        // class. These assignments are ordinary statements, so editing a value here changes what
        // callers read without recompiling them, unlike the constants above.
        login_bg_btn = 2131230998;
    }
}
