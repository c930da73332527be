/*
 * Maps drawable resource names to the int IDs that Android uses to find drawables in the packaged
 * resource table, so Java code can name an image or shape with a checked constant instead of a raw
 * number. Every member is a public static final int with a constant initializer, so the class
 * keeps no mutable state, needs no call order and no instance to be read. Each ID packs three
 * parts: a top byte of 0x7f, a second byte of 0x08 shared by every field here, and a 16-bit entry
 * index in the low half. The entry indices rise as the names run in sorted order.
 */
package com.dl.module_topic;

/**
 * It is declared final, so nothing can subclass it, and it has no explicit constructor, so the
 * compiler adds a public no-argument one. An instance would carry nothing, because every field is
 * static.
 */
public final class R$drawable {
    /**
     * Each field is a compile-time constant, so javac copies its value into any class that reads
     * it. If an ID here changes, classes compiled against the old value keep using that value
     * until they are rebuilt. Decoding this one: 0x7f080007 splits into 0x7f, 0x08 and entry
     * 0x0007, which is entry 7.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f080007;
    public static final int abc_action_bar_item_background_material=0x7f080008;
    public static final int abc_btn_borderless_material=0x7f080009;
    public static final int abc_btn_check_material=0x7f08000a;
    public static final int abc_btn_check_material_anim=0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000=0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f08000d;
    public static final int abc_btn_colored_material=0x7f08000e;
    public static final int abc_btn_default_mtrl_shape=0x7f08000f;
    public static final int abc_btn_radio_material=0x7f080010;
    public static final int abc_btn_radio_material_anim=0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080015;
    public static final int abc_cab_background_internal_bg=0x7f080016;
    public static final int abc_cab_background_top_material=0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f080018;
    public static final int abc_control_background_material=0x7f080019;
    public static final int abc_dialog_material_background=0x7f08001a;
    public static final int abc_edit_text_material=0x7f08001b;
    public static final int abc_ic_ab_back_material=0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001d;
    public static final int abc_ic_clear_material=0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001f;
    public static final int abc_ic_go_search_api_material=0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080022;
    public static final int abc_ic_menu_overflow_material=0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f080026;
    public static final int abc_ic_search_api_material=0x7f080027;
    public static final int abc_ic_star_black_16dp=0x7f080028;
    public static final int abc_ic_star_black_36dp=0x7f080029;
    public static final int abc_ic_star_black_48dp=0x7f08002a;
    public static final int abc_ic_star_half_black_16dp=0x7f08002b;
    public static final int abc_ic_star_half_black_36dp=0x7f08002c;
    public static final int abc_ic_star_half_black_48dp=0x7f08002d;
    public static final int abc_ic_voice_search_api_material=0x7f08002e;
    public static final int abc_item_background_holo_dark=0x7f08002f;
    public static final int abc_item_background_holo_light=0x7f080030;
    public static final int abc_list_divider_material=0x7f080031;
    public static final int abc_list_divider_mtrl_alpha=0x7f080032;
    public static final int abc_list_focused_holo=0x7f080033;
    public static final int abc_list_longpressed_holo=0x7f080034;
    public static final int abc_list_pressed_holo_dark=0x7f080035;
    public static final int abc_list_pressed_holo_light=0x7f080036;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f080037;
    public static final int abc_list_selector_background_transition_holo_light=0x7f080038;
    public static final int abc_list_selector_disabled_holo_dark=0x7f080039;
    public static final int abc_list_selector_disabled_holo_light=0x7f08003a;
    public static final int abc_list_selector_holo_dark=0x7f08003b;
    public static final int abc_list_selector_holo_light=0x7f08003c;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08003d;
    public static final int abc_popup_background_mtrl_mult=0x7f08003e;
    public static final int abc_ratingbar_indicator_material=0x7f08003f;
    public static final int abc_ratingbar_material=0x7f080040;
    public static final int abc_ratingbar_small_material=0x7f080041;
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha=0x7f080046;
    public static final int abc_seekbar_thumb_material=0x7f080047;
    public static final int abc_seekbar_tick_mark_material=0x7f080048;
    public static final int abc_seekbar_track_material=0x7f080049;
    public static final int abc_spinner_mtrl_am_alpha=0x7f08004a;
    public static final int abc_spinner_textfield_background_material=0x7f08004b;
    public static final int abc_switch_thumb_material=0x7f08004c;
    public static final int abc_switch_track_mtrl_alpha=0x7f08004d;
    public static final int abc_tab_indicator_material=0x7f08004e;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f08004f;
    public static final int abc_text_cursor_material=0x7f080050;
    public static final int abc_text_select_handle_left_mtrl_dark=0x7f080051;
    public static final int abc_text_select_handle_left_mtrl_light=0x7f080052;
    public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl_light=0x7f080054;
    public static final int abc_text_select_handle_right_mtrl_dark=0x7f080055;
    public static final int abc_text_select_handle_right_mtrl_light=0x7f080056;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f080057;
    public static final int abc_textfield_default_mtrl_alpha=0x7f080058;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080059;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f08005a;
    public static final int abc_textfield_search_material=0x7f08005b;
    /**
     * This field ends an unbroken run of 86 fields that starts at abc_ab_share_pack_mtrl_alpha
     * with entry 0x0007. Each step adds exactly one, so the run ends at 7 + 85 = 92 = 0x5c.
     */
    public static final int abc_vector_test=0x7f08005c;
    /**
     * The entry index jumps here from 0x5c to 0x64, so indices 0x5d through 0x63 belong to no
     * field in this class. An ID must therefore be read from its named constant and never worked
     * out by adding an offset to a neighbour.
     */
    public static final int avd_hide_password=0x7f080064;
    public static final int avd_show_password=0x7f080065;
    public static final int background_gradien=0x7f080068;
    public static final int bg_base_dialog_shape=0x7f080069;
    public static final int bg_btn_buy=0x7f08006a;
    public static final int bg_btn_buy_unenable=0x7f08006b;
    public static final int bg_freeze=0x7f080070;
    public static final int bg_pay_num=0x7f080079;
    public static final int bg_pay_plus=0x7f08007a;
    public static final int bg_pay_reduce=0x7f08007b;
    public static final int bg_quit_teenager=0x7f08007e;
    public static final int bg_toast=0x7f080084;
    public static final int bg_top=0x7f080085;
    public static final int bg_white_corners=0x7f08008e;
    public static final int bg_white_corners5=0x7f08008f;
    /**
     * Names sort with '_' before letters, because '_' (0x5F) is below 'a' (0x61). That is why
     * every bg_ field comes before this one, and why the IDs still rise across the boundary, from
     * 0x8f to 0x90.
     */
    public static final int bga_adapter_divider_shape=0x7f080090;
    public static final int bga_adapter_white_gray=0x7f080091;
    public static final int bga_refresh_loding=0x7f080092;
    public static final int black_background=0x7f080093;
    public static final int brvah_sample_footer_loading=0x7f080094;
    public static final int brvah_sample_footer_loading_progress=0x7f080095;
    /**
     * The values increase strictly from top to bottom, so no two fields share a value. An ID seen
     * at run time therefore maps back to at most one name here; for example, 0x7f08009b maps only
     * to this field.
     */
    public static final int btn_checkbox_checked_mtrl=0x7f08009b;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08009c;
    public static final int btn_checkbox_unchecked_mtrl=0x7f08009d;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f08009e;
    public static final int btn_radio_off_mtrl=0x7f0800a1;
    public static final int btn_radio_off_to_on_mtrl_animation=0x7f0800a2;
    public static final int btn_radio_on_mtrl=0x7f0800a3;
    public static final int btn_radio_on_to_off_mtrl_animation=0x7f0800a4;
    /**
     * Entry 0x00be comes right after 0x00a4. The 25 indices from 0xa5 through 0xbd have no field
     * in this class, since 0xbe - 0xa4 = 190 - 164 = 26.
     */
    public static final int default_label_bg=0x7f0800be;
    public static final int design_bottom_navigation_item_background=0x7f0800c1;
    public static final int design_fab_background=0x7f0800c2;
    public static final int design_ic_visibility=0x7f0800c3;
    public static final int design_ic_visibility_off=0x7f0800c4;
    public static final int design_password_eye=0x7f0800c5;
    public static final int design_snackbar_background=0x7f0800c6;
    public static final int gray_radius=0x7f0800d3;
    public static final int ic_launcher_background=0x7f0800d5;
    public static final int ic_mtrl_checked_circle=0x7f0800d7;
    public static final int ic_mtrl_chip_checked_black=0x7f0800d8;
    public static final int ic_mtrl_chip_checked_circle=0x7f0800d9;
    public static final int ic_mtrl_chip_close_circle=0x7f0800da;
    /**
     * The entry index passes 0xff here, at 0x0111 = 273, so the low half of the ID now uses both
     * of its bytes. That 16-bit part can reach 0xffff before the 0x08 byte above it would change.
     */
    public static final int label_show_bg1=0x7f080111;
    public static final int label_show_text_color=0x7f080112;
    public static final int login_bg_btn=0x7f080116;
    public static final int login_bg_btn2=0x7f080117;
    public static final int material_ic_calendar_black_24dp=0x7f08011b;
    public static final int material_ic_clear_black_24dp=0x7f08011c;
    public static final int material_ic_edit_black_24dp=0x7f08011d;
    public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f08011e;
    public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f08011f;
    public static final int material_ic_menu_arrow_down_black_24dp=0x7f080120;
    public static final int material_ic_menu_arrow_up_black_24dp=0x7f080121;
    public static final int menu=0x7f080122;
    public static final int mtrl_dialog_background=0x7f080125;
    public static final int mtrl_dropdown_arrow=0x7f080126;
    public static final int mtrl_ic_arrow_drop_down=0x7f080127;
    public static final int mtrl_ic_arrow_drop_up=0x7f080128;
    public static final int mtrl_ic_cancel=0x7f080129;
    public static final int mtrl_ic_error=0x7f08012a;
    public static final int mtrl_popupmenu_background=0x7f08012b;
    public static final int mtrl_popupmenu_background_dark=0x7f08012c;
    public static final int mtrl_tabs_default_indicator=0x7f08012d;
    public static final int navigation_empty_icon=0x7f080133;
    public static final int no_banner=0x7f080136;
    /**
     * The notification_ and notify_ names take twelve consecutive entries, 0x013a through 0x0145.
     * "notification" sorts before "notify" because, after the shared "notifi", 'c' comes before
     * 'y'.
     */
    public static final int notification_action_background=0x7f08013a;
    public static final int notification_bg=0x7f08013b;
    public static final int notification_bg_low=0x7f08013c;
    public static final int notification_bg_low_normal=0x7f08013d;
    public static final int notification_bg_low_pressed=0x7f08013e;
    public static final int notification_bg_normal=0x7f08013f;
    public static final int notification_bg_normal_pressed=0x7f080140;
    public static final int notification_icon_background=0x7f080141;
    public static final int notification_template_icon_bg=0x7f080142;
    public static final int notification_template_icon_low_bg=0x7f080143;
    public static final int notification_tile_bg=0x7f080144;
    public static final int notify_panel_notification_icon_bg=0x7f080145;
    /**
     * The next two fields take neighbouring entries, 0x0151 and 0x0152, and then entry 0x0153 is
     * skipped before returns at 0x0154. Code that stores these IDs, for example in saved state,
     * must store the constant it read, because a rebuilt table can shift entries.
     */
    public static final int release_topic_bg=0x7f080151;
    public static final int release_topic_edit_bg=0x7f080152;
    /**
     * A plain word is allowed as a field name because it is not a Java reserved word, even though
     * it reads like one. Its value, entry 0x0154 = 340, follows the same packing as every other
     * field.
     */
    public static final int returns=0x7f080154;
    public static final int round_white_bg=0x7f080155;
    public static final int selector_pickerview_btn=0x7f08015a;
    public static final int send_tv_bg=0x7f08015b;
    /**
     * Entry 0x0166 is 358. The two fields after it take 0x0167 and 0x0168, and then the indices
     * jump to the final field.
     */
    public static final int test_custom_background=0x7f080166;
    public static final int tooltip_frame_dark=0x7f080167;
    public static final int tooltip_frame_light=0x7f080168;
    /**
     * This field holds the largest value in the class: 0x7f080187, entry 0x0187 = 391. Every value
     * is a positive int below 0x7fffffff, and none is zero, which Android's resource lookups treat
     * as meaning no resource.
     */
    public static final int white_radius=0x7f080187;
}
