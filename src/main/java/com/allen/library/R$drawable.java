/*
 * Declares named int constants for drawables in a single final class with no methods and no
 * instance state. Every value starts with 0x7f07, and the values rise in the same order as the
 * fields, so no two fields share a value. All fields but one get their value in the declaration
 * itself. selector_white is set in a static initializer instead, which changes how other classes
 * read it.
 */
package com.allen.library;

/**
 * Being final, the class cannot be subclassed, and it is reached only through its static fields.
 * Fields are listed alphabetically and their values climb in the same order. The values are not
 * contiguous, so a new entry must not reuse a number already held here.
 */
public final class R$drawable {
  /**
   * A public static final int with a literal initializer is a compile-time constant. Java copies
   * such a value into every class that reads it, so changing this number takes effect in callers
   * only after they are recompiled too.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
  
  public static final int abc_action_bar_item_background_material = 0x7f070007;
  
  public static final int abc_btn_borderless_material = 0x7f070008;
  
  public static final int abc_btn_check_material = 0x7f070009;
  
  public static final int abc_btn_check_material_anim = 0x7f07000a;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
  
  public static final int abc_btn_colored_material = 0x7f07000d;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
  
  public static final int abc_btn_radio_material = 0x7f07000f;
  
  public static final int abc_btn_radio_material_anim = 0x7f070010;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
  
  public static final int abc_cab_background_internal_bg = 0x7f070015;
  
  public static final int abc_cab_background_top_material = 0x7f070016;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
  
  public static final int abc_control_background_material = 0x7f070018;
  
  public static final int abc_dialog_material_background = 0x7f070019;
  
  public static final int abc_edit_text_material = 0x7f07001a;
  
  public static final int abc_ic_ab_back_material = 0x7f07001b;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
  
  public static final int abc_ic_clear_material = 0x7f07001d;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
  
  public static final int abc_ic_go_search_api_material = 0x7f07001f;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
  
  public static final int abc_ic_menu_overflow_material = 0x7f070022;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
  
  public static final int abc_ic_search_api_material = 0x7f070026;
  
  public static final int abc_ic_voice_search_api_material = 0x7f070027;
  
  public static final int abc_item_background_holo_dark = 0x7f070028;
  
  public static final int abc_item_background_holo_light = 0x7f070029;
  
  public static final int abc_list_divider_material = 0x7f07002a;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;
  
  public static final int abc_list_focused_holo = 0x7f07002c;
  
  public static final int abc_list_longpressed_holo = 0x7f07002d;
  
  public static final int abc_list_pressed_holo_dark = 0x7f07002e;
  
  public static final int abc_list_pressed_holo_light = 0x7f07002f;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f070033;
  
  public static final int abc_list_selector_holo_dark = 0x7f070034;
  
  public static final int abc_list_selector_holo_light = 0x7f070035;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f070037;
  
  public static final int abc_ratingbar_indicator_material = 0x7f070038;
  
  public static final int abc_ratingbar_material = 0x7f070039;
  
  public static final int abc_ratingbar_small_material = 0x7f07003a;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;
  
  public static final int abc_seekbar_thumb_material = 0x7f070040;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f070041;
  
  public static final int abc_seekbar_track_material = 0x7f070042;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;
  
  public static final int abc_spinner_textfield_background_material = 0x7f070044;
  
  /**
   * The sequence skips here: 0x7f070044 is followed by 0x7f070047. No field in this class holds
   * 0x7f070045 or 0x7f070046, so looking up a name by those numbers finds nothing in this class.
   */
  public static final int abc_switch_thumb_material = 0x7f070047;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f070048;
  
  public static final int abc_tab_indicator_material = 0x7f070049;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;
  
  public static final int abc_text_cursor_material = 0x7f07004b;
  
  /**
   * Another skip: 0x7f07004b jumps to 0x7f07004f, leaving three values with no field here.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;
  
  public static final int abc_textfield_search_material = 0x7f070053;
  
  public static final int abc_vector_test = 0x7f070054;
  
  public static final int avd_hide_password = 0x7f070055;
  
  public static final int avd_show_password = 0x7f070056;
  
  /**
   * The largest jump so far, from 0x7f070056 to 0x7f0700f4. Values within this group still climb
   * by one per field, except for 0x7f0700f8, which is skipped.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0700f4;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700f5;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0700f6;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700f7;
  
  public static final int btn_radio_off_mtrl = 0x7f0700f9;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700fa;
  
  public static final int btn_radio_on_mtrl = 0x7f0700fb;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700fc;
  
  /**
   * Values restart at 0x7f070160 after 0x7f0700fc. Ordering comparisons still hold across the gap,
   * because every value here is larger than all values above.
   */
  public static final int design_fab_background = 0x7f070160;
  
  public static final int design_ic_visibility = 0x7f070161;
  
  public static final int design_ic_visibility_off = 0x7f070162;
  
  public static final int design_password_eye = 0x7f070163;
  
  public static final int design_snackbar_background = 0x7f070164;
  
  public static final int ic_mtrl_checked_circle = 0x7f0701e4;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f0701e5;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0701e6;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0701e7;
  
  /**
   * This group runs 0x7f0702de to 0x7f0702e1, then steps to 0x7f0702e4 for the next field,
   * skipping 0x7f0702e2 and 0x7f0702e3.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f0702de;
  
  public static final int material_ic_clear_black_24dp = 0x7f0702df;
  
  public static final int material_ic_edit_black_24dp = 0x7f0702e0;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0702e1;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0702e4;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0702e5;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0702e6;
  
  /**
   * 0x7f0702e7 and 0x7f0702ee are skipped in this stretch, so subtracting two field values here
   * does not give their distance in the list.
   */
  public static final int mtrl_dialog_background = 0x7f0702e8;
  
  public static final int mtrl_dropdown_arrow = 0x7f0702e9;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f0702ea;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f0702eb;
  
  public static final int mtrl_ic_cancel = 0x7f0702ec;
  
  public static final int mtrl_ic_error = 0x7f0702ed;
  
  public static final int mtrl_popupmenu_background = 0x7f0702ef;
  
  public static final int mtrl_popupmenu_background_dark = 0x7f0702f0;
  
  public static final int mtrl_tabs_default_indicator = 0x7f0702f1;
  
  public static final int navigation_empty_icon = 0x7f0702f2;
  
  public static final int notification_action_background = 0x7f0702f3;
  
  public static final int notification_bg = 0x7f0702f4;
  
  public static final int notification_bg_low = 0x7f0702f5;
  
  public static final int notification_bg_low_normal = 0x7f0702f6;
  
  public static final int notification_bg_low_pressed = 0x7f0702f7;
  
  public static final int notification_bg_normal = 0x7f0702f8;
  
  public static final int notification_bg_normal_pressed = 0x7f0702f9;
  
  public static final int notification_icon_background = 0x7f0702fa;
  
  public static final int notification_template_icon_bg = 0x7f0702fb;
  
  public static final int notification_template_icon_low_bg = 0x7f0702fc;
  
  public static final int notification_tile_bg = 0x7f0702fd;
  
  public static final int notify_panel_notification_icon_bg = 0x7f0702fe;
  
  /**
   * After 0x7f0702fe, the next value is 0x7f070301. The field after this one is selector_white,
   * and its value comes from the static block at the end of the class.
   */
  public static final int progress = 0x7f070301;
  
  /**
   * A blank final: it has no initializer, and Java requires exactly one assignment to it during
   * class initialization. Because its value is not a constant expression, callers do not copy the
   * number. They read the field when they run, so this is the one value whose change reaches
   * callers without recompiling them. The price is that it cannot be used as a switch case label,
   * and reading it triggers initialization of this class.
   */
  public static final int selector_white;
  
  /**
   * 0x7f0703d7 is above selector_white's 0x7f0703c0, so the ascending order holds across the
   * statically assigned field as well.
   */
  public static final int test_custom_background = 0x7f0703d7;
  
  /**
   * 0x7f0703d8 is skipped, so these last two values follow each other directly after that hole.
   */
  public static final int tooltip_frame_dark = 0x7f0703d9;
  
  public static final int tooltip_frame_light = 0x7f0703da;
  
  static {
    // This runs once, when the class is initialized, and it is the only write to selector_white.
    // Adding a second assignment, or reading the field by its simple name before this line in the
    // class body, is rejected by the compiler.
    selector_white = 0x7f0703c0;
  }
}
