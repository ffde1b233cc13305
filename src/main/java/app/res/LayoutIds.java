/*
 * Gives each layout a name and the int that identifies it. The names are public static fields read
 * through the class name, and there are no methods or instance state. Every value is a plain int,
 * so the only thing tying a field to layouts is the class it is declared in.
 */
package app.res;

/**
 * Resource IDs of the layout XML files
 */
public final class LayoutIds {

  /**
   * Names are declared in sorted order and the values rise with them, from 2131558428 here to
   * 2131558540 at the end, with no value repeated. Nothing in the class depends on that order.
   */
  public static int activity_about_us = 2131558428;
  public static int activity_big_icon_search = 2131558429;
  public static int activity_big_news_search = 2131558430;
  public static int activity_customize = 2131558431;
  public static int activity_faq = 2131558432;
  /**
   * Gaps are normal. activity_faq is 2131558432 and this is 2131558434, so 2131558433 matches no
   * field in this class.
   */
  public static int activity_main = 2131558434;
  public static int activity_paywalls = 2131558437;
  public static int activity_popup_paywalls = 2131558438;
  public static int activity_settings = 2131558441;
  public static int activity_splash = 2131558442;
  public static int activity_success = 2131558443;
  public static int bottom_nav_item = 2131558445;
  public static int bottom_sheet_sale = 2131558447;
  public static int custom_tab = 2131558451;
  /**
   * These fields are not final, so none is a compile-time constant. They cannot label switch
   * cases, and an assignment anywhere changes the value every later reader of the class sees.
   */
  public static int dialog_delete_confirm = 2131558467;
  public static int dialog_loading_ad_full_screen = 2131558469;
  public static int dialog_loading_full_screen = 2131558470;
  public static int dialog_request_permission = 2131558472;
  public static int dialog_reset_confirm = 2131558473;
  public static int dialog_select_icon_size = 2131558474;
  public static int fragment_font_size = 2131558486;
  public static int fragment_history = 2131558487;
  public static int fragment_icons = 2131558488;
  public static int fragment_news = 2131558489;
  /**
   * fragment_paywall_1 to fragment_paywall_9 are consecutive, from 2131558490 to 2131558498, so
   * entry n is 2131558489 + n. Each is still its own field, and reassigning one does not move the
   * others.
   */
  public static int fragment_paywall_1 = 2131558490;
  public static int fragment_paywall_2 = 2131558491;
  public static int fragment_paywall_3 = 2131558492;
  public static int fragment_paywall_4 = 2131558493;
  public static int fragment_paywall_5 = 2131558494;
  public static int fragment_paywall_6 = 2131558495;
  public static int fragment_paywall_7 = 2131558496;
  public static int fragment_paywall_8 = 2131558497;
  public static int fragment_paywall_9 = 2131558498;
  public static int fragment_saved = 2131558499;
  public static int fragment_search = 2131558500;
  public static int item_faq = 2131558503;
  public static int item_history_zenvato = 2131558504;
  public static int item_list_app_lite = 2131558506;
  public static int item_saved_zenvato = 2131558507;
  public static int item_search_suggestion = 2131558508;
  public static int item_shortcut = 2131558509;
  public static int item_shortcut_app = 2131558510;
  public static int item_title = 2131558511;
  public static int layout_aboutus_toolbar = 2131558513;
  public static int layout_benefits_paywall_1 = 2131558515;
  public static int layout_benefits_paywall_2 = 2131558516;
  public static int layout_benefits_paywall_3 = 2131558517;
  public static int layout_bottom_nav_news_search = 2131558518;
  public static int layout_bottom_navigation = 2131558519;
  public static int layout_custom_toast = 2131558521;
  public static int layout_customize_toolbar = 2131558522;
  public static int layout_faq_tool_bar = 2131558524;
  public static int layout_introduce_free_trial = 2131558526;
  public static int layout_loading_price = 2131558528;
  /**
   * layout_main_content is 2131558529, while layoutMainContent in ViewIds is 2131362309. Both are
   * int, so passing one where the other is meant compiles and names a different resource.
   */
  public static int layout_main_content = 2131558529;
  public static int layout_main_font_size = 2131558530;
  public static int layout_main_toolbar = 2131558531;
  public static int layout_news_search_option = 2131558532;
  public static int layout_paywall_fake = 2131558533;
  public static int layout_setting_toolbar = 2131558535;
  public static int layout_success_toolbar = 2131558536;
  public static int layout_tool_bar_search = 2131558537;
  public static int layout_tool_bar_search_app_preview = 2131558538;
  public static int layout_tool_bar_search_preview = 2131558539;
  public static int layout_try_again = 2131558540;
}
