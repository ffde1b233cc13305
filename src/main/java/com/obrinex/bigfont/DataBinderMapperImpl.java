/*
 * Maps a layout resource id plus an inflated root view, or an array of root views, to the
 * ViewDataBinding for that layout. A static SparseIntArray turns each layout resource id into an
 * internal number from 1 to 60. getDataBinder looks that number up and reads the root view's tag.
 * The single-view overload then hands off to one of two group methods (numbers 1–50 and 51–60),
 * while the array overload uses its own switch. Every branch checks the tag against an exact
 * "layout/<name>_0" string before building the binding, and a mismatch throws instead of
 * returning. collectDependencies adds the androidx base adapters mapper next to this one.
 */
package com.obrinex.bigfont;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityAboutUsBindingImpl;
import app.databinding.DialogLoadingAdBindingImpl;
import app.databinding.FragmentPaywall5BindingImpl;
import app.databinding.ItemTitleBindingImpl;
import app.databinding.ItemNameBindingImpl;
import app.databinding.DialogLoadingBindingImpl;
import app.databinding.FragmentPaywallBindingImpl;
import app.databinding.ZoomControlsBindingImpl;
import app.databinding.PinnedItemsBindingImpl;
import app.databinding.DialogRequestPermissionBindingImpl;
import app.databinding.PaywallBinding;
import app.databinding.PlanItemsBinding;
import app.databinding.NewsSearchBinding;
import app.databinding.DialogConfirmBinding;
import app.databinding.UpsellErrorBinding;
import app.databinding.ItemGridBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.CustomizePreviewBinding;
import app.databinding.IconSizeBinding;
import app.databinding.PremiumErrorBinding;
import app.databinding.OptionListBinding;
import app.databinding.SearchBarBinding;
import app.databinding.FaqBinding;
import app.databinding.FontSizeBindingImpl;
import app.databinding.SavedBindingImpl;
import app.databinding.ActionsBindingImpl;
import app.databinding.ItemMoreBindingImpl;
import app.databinding.MainContentBindingImpl;
import app.databinding.FragmentHistoryBindingImpl;
import app.databinding.FragmentSearchBindingImpl;
import app.databinding.ItemSectionsBindingImpl;
import app.databinding.SearchBarBindingImpl;
import app.databinding.PaywallsBindingImpl;
import app.databinding.FragmentIconsBindingImpl;
import app.databinding.ItemFaqBindingImpl;
import app.databinding.ItemVoteBindingImpl;
import app.databinding.ItemTextIconBindingImpl;
import app.databinding.FrameLayoutBindingImpl;
import app.databinding.FragmentNewsBindingImpl;
import app.databinding.ItemHistoryZenvatoBindingImpl;
import app.databinding.SettingsFragmentBinding;
import app.databinding.ThreeButtonsBinding;
import app.databinding.Paywall1FragmentBindingImpl;
import app.databinding.ItemSavedZenvatoBindingImpl;
import app.databinding.TrademarkBinding;
import app.databinding.FragmentPaywall2Binding;
import app.databinding.ItemSearchSuggestionBinding;
import app.databinding.LayoutLoadingPriceBinding;
import app.databinding.ActivitySuccessBinding;
import app.databinding.PaywallBindingImpl;
import app.databinding.AppInfoBindingImpl;
import app.databinding.MainScreenBindingImpl;
import app.databinding.SaleBottomSheetBindingImpl;
import app.databinding.PaywallFragmentBindingImpl;
import app.databinding.FaviconTitleItemBindingImpl;
import app.databinding.FontSizeOptionsBindingImpl;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.SearchBindingImpl;
import app.databinding.ItemDetailBindingImpl;
import app.databinding.ImageButtonsBinding;

import java.util.ArrayList;
import java.util.List;

import app.res.LayoutIds;

/**
 * Holds no instance state; every lookup goes through the static layoutIds table, so separate
 * instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, valued by internal number. SparseIntArray.get returns 0 for a
   * missing key, which is why internal numbers start at 1: a 0 result means the layout is not one
   * this mapper knows. The capacity of 60 matches the entries put below; more entries still fit
   * because the array grows.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(60);

  static  {
    // Numbers run from 1 to 60 with no gaps. The group split in getDataBinder and the case labels
    // in both group methods and the array overload depend on the exact number each layout gets
    // here, so renumbering an entry means changing its case labels at the same time.
    layoutIds.put(LayoutIds.activity_about_us, 1);
    layoutIds.put(LayoutIds.activity_big_icon_search, 2);
    layoutIds.put(LayoutIds.activity_big_news_search, 3);
    layoutIds.put(LayoutIds.activity_customize, 4);
    layoutIds.put(LayoutIds.activity_faq, 5);
    layoutIds.put(LayoutIds.activity_main, 6);
    layoutIds.put(LayoutIds.activity_paywalls, 7);
    layoutIds.put(LayoutIds.activity_popup_paywalls, 8);
    layoutIds.put(LayoutIds.activity_settings, 9);
    layoutIds.put(LayoutIds.activity_splash, 10);
    layoutIds.put(LayoutIds.activity_success, 11);
    layoutIds.put(LayoutIds.bottom_sheet_sale, 12);
    layoutIds.put(LayoutIds.dialog_delete_confirm, 13);
    layoutIds.put(LayoutIds.dialog_loading_ad_full_screen, 14);
    layoutIds.put(LayoutIds.dialog_loading_full_screen, 15);
    layoutIds.put(LayoutIds.dialog_request_permission, 16);
    layoutIds.put(LayoutIds.dialog_reset_confirm, 17);
    layoutIds.put(LayoutIds.dialog_select_icon_size, 18);
    layoutIds.put(LayoutIds.fragment_font_size, 19);
    layoutIds.put(LayoutIds.fragment_history, 20);
    layoutIds.put(LayoutIds.fragment_icons, 21);
    layoutIds.put(LayoutIds.fragment_news, 22);
    layoutIds.put(LayoutIds.fragment_paywall_1, 23);
    layoutIds.put(LayoutIds.fragment_paywall_2, 24);
    layoutIds.put(LayoutIds.fragment_paywall_3, 25);
    layoutIds.put(LayoutIds.fragment_paywall_4, 26);
    layoutIds.put(LayoutIds.fragment_paywall_5, 27);
    layoutIds.put(LayoutIds.fragment_paywall_6, 28);
    layoutIds.put(LayoutIds.fragment_paywall_7, 29);
    layoutIds.put(LayoutIds.fragment_paywall_8, 30);
    layoutIds.put(LayoutIds.fragment_paywall_9, 31);
    layoutIds.put(LayoutIds.fragment_saved, 32);
    layoutIds.put(LayoutIds.fragment_search, 33);
    layoutIds.put(LayoutIds.item_faq, 34);
    layoutIds.put(LayoutIds.item_history_zenvato, 35);
    layoutIds.put(LayoutIds.item_saved_zenvato, 36);
    layoutIds.put(LayoutIds.item_search_suggestion, 37);
    layoutIds.put(LayoutIds.item_shortcut, 38);
    layoutIds.put(LayoutIds.item_shortcut_app, 39);
    layoutIds.put(LayoutIds.item_title, 40);
    layoutIds.put(LayoutIds.layout_aboutus_toolbar, 41);
    layoutIds.put(LayoutIds.layout_benefits_paywall_1, 42);
    layoutIds.put(LayoutIds.layout_benefits_paywall_2, 43);
    layoutIds.put(LayoutIds.layout_benefits_paywall_3, 44);
    layoutIds.put(LayoutIds.layout_bottom_nav_news_search, 45);
    layoutIds.put(LayoutIds.layout_bottom_navigation, 46);
    layoutIds.put(LayoutIds.layout_customize_toolbar, 47);
    layoutIds.put(LayoutIds.layout_faq_tool_bar, 48);
    layoutIds.put(LayoutIds.layout_introduce_free_trial, 49);
    layoutIds.put(LayoutIds.layout_loading_price, 50);
    layoutIds.put(LayoutIds.layout_main_content, 51);
    layoutIds.put(LayoutIds.layout_main_font_size, 52);
    layoutIds.put(LayoutIds.layout_main_toolbar, 53);
    layoutIds.put(LayoutIds.layout_news_search_option, 54);
    layoutIds.put(LayoutIds.layout_setting_toolbar, 55);
    layoutIds.put(LayoutIds.layout_success_toolbar, 56);
    layoutIds.put(LayoutIds.layout_tool_bar_search, 57);
    layoutIds.put(LayoutIds.layout_tool_bar_search_app_preview, 58);
    layoutIds.put(LayoutIds.layout_tool_bar_search_preview, 59);
    layoutIds.put(LayoutIds.layout_try_again, 60);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root lookup. Its flow is resource id, then internal number via layoutIds, then tag
   * check, then the group method that builds the binding. It returns null only when the layout id
   * is not in layoutIds. For a known layout it either returns a binding or throws, because every
   * number from 1 to 60 has a case in one of the two group methods.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put yields 0 here, and the id > 0 test below then sends it
    // straight to the final return null without reading the tag.
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      // The tag is checked for null before dispatch, so a missing tag fails here with one message
      // for every layout, instead of an invalid-tag error naming a particular layout with
      // "Received: null".
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException, not an IllegalArgumentException, so a caller that
        // catches only IllegalArgumentException for bad tags will not catch a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50 per binding method
      switch((id - 1) / 50) {
        // Worked split: number 1 gives (1 - 1) / 50 = 0 and number 50 gives 49 / 50 = 0, so both
        // go to bindFirstLayoutGroup. Number 51 gives 50 / 50 = 1 and number 60 gives 59 / 50 = 1,
        // so both go to bindSecondLayoutGroup. A number of 101 or more would give 2, match no case
        // and fall through to return null, so a third group method and case are needed once the
        // table grows past 100.
        case 0: {
          return bindFirstLayoutGroup(component, view, id, tag);
        }
        case 1: {
          return bindSecondLayoutGroup(component, view, id, tag);
        }
      }
    }
    // Reached when the layout id is not in layoutIds, or when the group index has no case.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. Only numbers 42, 43, 44, 49, 50, 52
   * and 60 have cases here. Any other known layout falls through to return null rather than
   * throwing, so passing an array for a single-root layout yields null. The same seven layouts are
   * also accepted by the single-view overload, which wraps its view in a one-element array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before layoutIds is consulted, which also keeps the
    // views[0] read below from going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = layoutIds.get(layoutId);
    if(id > 0) {
      // Only the first view's tag is checked; the tags of views[1] onward are not read here, and
      // the whole array is passed unchanged to the binding constructor.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Unlike the single-view path there is no group split; this switch matches the seven numbers
      // directly, so it needs no change when a group boundary is crossed.
      switch(id) {
        case  42: {
          // equals is called on the string literal, so a tag that is not a String compares false
          // and leads to the throw below rather than a ClassCastException.
          if("layout/layout_benefits_paywall_1_0".equals(tag)) {
            return new PlanItemsBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_benefits_paywall_1 is invalid. Received: " + tag);
        }
        case  43: {
          if("layout/layout_benefits_paywall_2_0".equals(tag)) {
            return new ItemGridBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_benefits_paywall_2 is invalid. Received: " + tag);
        }
        case  44: {
          if("layout/layout_benefits_paywall_3_0".equals(tag)) {
            return new OptionListBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_benefits_paywall_3 is invalid. Received: " + tag);
        }
        case  49: {
          if("layout/layout_introduce_free_trial_0".equals(tag)) {
            return new ItemDetailBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_introduce_free_trial is invalid. Received: " + tag);
        }
        case  50: {
          if("layout/layout_loading_price_0".equals(tag)) {
            return new LayoutLoadingPriceBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_loading_price is invalid. Received: " + tag);
        }
        case  52: {
          if("layout/layout_main_font_size_0".equals(tag)) {
            return new FontSizeOptionsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_main_font_size is invalid. Received: " + tag);
        }
        case  60: {
          if("layout/layout_try_again_0".equals(tag)) {
            return new ItemTextIconBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_try_again is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout id and for any known layout other than the seven handled
    // above.
    return null;
  }

  /**
   * Handles internal numbers 1 to 50 for one root view, with a case for each, so for that range it
   * either returns a binding or throws; any other id returns null. getDataBinder calls it only
   * after confirming the tag is non-null. A direct caller passing a null tag gets the
   * IllegalArgumentException with "Received: null" instead.
   */
  public final ViewDataBinding bindFirstLayoutGroup(DataBindingComponent component, View view, int id,
      Object tag) {
    // Case labels must equal the numbers assigned in the static block; a layout whose number
    // changed there but not here reaches another layout's case and throws on the tag check.
    switch(id) {
      //		 LAYOUT ACTIVITY_ABOUT_US
      case  1: {
        // The tag must match exactly, including the layout name and the _0 suffix. For example, a
        // root tagged "layout/activity_faq_0" that arrives with number 1 fails this test and
        // throws, because the number, not the tag, chooses the case.
        if("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  2: {
        if("layout/activity_big_icon_search_0".equals(tag)) {
          return new SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_big_icon_search is invalid. Received: " + tag);
      }
      case  3: {
        if("layout/activity_big_news_search_0".equals(tag)) {
          return new NewsSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_big_news_search is invalid. Received: " + tag);
      }
      case  4: {
        if("layout/activity_customize_0".equals(tag)) {
          return new CustomizePreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customize is invalid. Received: " + tag);
      }
      case  5: {
        if("layout/activity_faq_0".equals(tag)) {
          return new FaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      case  6: {
        if("layout/activity_main_0".equals(tag)) {
          return new MainContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  7: {
        if("layout/activity_paywalls_0".equals(tag)) {
          return new PaywallsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paywalls is invalid. Received: " + tag);
      }
      case  8: {
        if("layout/activity_popup_paywalls_0".equals(tag)) {
          return new FrameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_popup_paywalls is invalid. Received: " + tag);
      }
      case  9: {
        if("layout/activity_settings_0".equals(tag)) {
          return new SettingsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  10: {
        if("layout/activity_splash_0".equals(tag)) {
          return new TrademarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  11: {
        if("layout/activity_success_0".equals(tag)) {
          return new ActivitySuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
      }
      case  12: {
        if("layout/bottom_sheet_sale_0".equals(tag)) {
          return new SaleBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_sale is invalid. Received: " + tag);
      }
      case  13: {
        if("layout/dialog_delete_confirm_0".equals(tag)) {
          return new ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_confirm is invalid. Received: " + tag);
      }
      case  14: {
        if("layout/dialog_loading_ad_full_screen_0".equals(tag)) {
          return new DialogLoadingAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading_ad_full_screen is invalid. Received: " + tag);
      }
      case  15: {
        if("layout/dialog_loading_full_screen_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading_full_screen is invalid. Received: " + tag);
      }
      case  16: {
        if("layout/dialog_request_permission_0".equals(tag)) {
          return new DialogRequestPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_request_permission is invalid. Received: " + tag);
      }
      case  17: {
        if("layout/dialog_reset_confirm_0".equals(tag)) {
          return new DialogConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reset_confirm is invalid. Received: " + tag);
      }
      case  18: {
        if("layout/dialog_select_icon_size_0".equals(tag)) {
          return new IconSizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_icon_size is invalid. Received: " + tag);
      }
      case  19: {
        if("layout/fragment_font_size_0".equals(tag)) {
          return new FontSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_font_size is invalid. Received: " + tag);
      }
      case  20: {
        if("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  21: {
        if("layout/fragment_icons_0".equals(tag)) {
          return new FragmentIconsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_icons is invalid. Received: " + tag);
      }
      case  22: {
        if("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  23: {
        if("layout/fragment_paywall_1_0".equals(tag)) {
          return new Paywall1FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paywall_1 is invalid. Received: " + tag);
      }
      case  24: {
        if("layout/fragment_paywall_2_0".equals(tag)) {
          return new FragmentPaywall2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paywall_2 is invalid. Received: " + tag);
      }
      case  25: {
        if("layout/fragment_paywall_3_0".equals(tag)) {
          return new PaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paywall_3 is invalid. Received: " + tag);
      }
      case  26: {
        if("layout/fragment_paywall_4_0".equals(tag)) {
          return new PaywallFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paywall_4 is invalid. Received: " + tag);
      }
      case  27: {
        if("layout/fragment_paywall_5_0".equals(tag)) {
          return new FragmentPaywall5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paywall_5 is invalid. Received: " + tag);
      }
      case  28: {
        if("layout/fragment_paywall_6_0".equals(tag)) {
          return new FragmentPaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paywall_6 is invalid. Received: " + tag);
      }
      case  29: {
        if("layout/fragment_paywall_7_0".equals(tag)) {
          return new PaywallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paywall_7 is invalid. Received: " + tag);
      }
      case  30: {
        if("layout/fragment_paywall_8_0".equals(tag)) {
          return new UpsellErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paywall_8 is invalid. Received: " + tag);
      }
      case  31: {
        if("layout/fragment_paywall_9_0".equals(tag)) {
          return new PremiumErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paywall_9 is invalid. Received: " + tag);
      }
      case  32: {
        if("layout/fragment_saved_0".equals(tag)) {
          return new SavedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved is invalid. Received: " + tag);
      }
      case  33: {
        if("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  34: {
        if("layout/item_faq_0".equals(tag)) {
          return new ItemFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      case  35: {
        if("layout/item_history_zenvato_0".equals(tag)) {
          return new ItemHistoryZenvatoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_zenvato is invalid. Received: " + tag);
      }
      case  36: {
        if("layout/item_saved_zenvato_0".equals(tag)) {
          return new ItemSavedZenvatoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_zenvato is invalid. Received: " + tag);
      }
      case  37: {
        if("layout/item_search_suggestion_0".equals(tag)) {
          return new ItemSearchSuggestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_suggestion is invalid. Received: " + tag);
      }
      case  38: {
        if("layout/item_shortcut_0".equals(tag)) {
          return new FaviconTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortcut is invalid. Received: " + tag);
      }
      case  39: {
        if("layout/item_shortcut_app_0".equals(tag)) {
          return new AppInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortcut_app is invalid. Received: " + tag);
      }
      case  40: {
        if("layout/item_title_0".equals(tag)) {
          return new ItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
      }
      case  41: {
        if("layout/layout_aboutus_toolbar_0".equals(tag)) {
          return new ZoomControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_aboutus_toolbar is invalid. Received: " + tag);
      }
      // Numbers 42, 43, 44, 49 and 50 are multi-root layouts reached here with a single view. The
      // view is wrapped in a one-element array so that one View[] constructor serves both
      // overloads of getDataBinder.
      case  42: {
        if("layout/layout_benefits_paywall_1_0".equals(tag)) {
          return new PlanItemsBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_benefits_paywall_1 is invalid. Received: " + tag);
      }
      case  43: {
        if("layout/layout_benefits_paywall_2_0".equals(tag)) {
          return new ItemGridBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_benefits_paywall_2 is invalid. Received: " + tag);
      }
      case  44: {
        if("layout/layout_benefits_paywall_3_0".equals(tag)) {
          return new OptionListBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_benefits_paywall_3 is invalid. Received: " + tag);
      }
      case  45: {
        if("layout/layout_bottom_nav_news_search_0".equals(tag)) {
          return new ActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_nav_news_search is invalid. Received: " + tag);
      }
      case  46: {
        if("layout/layout_bottom_navigation_0".equals(tag)) {
          return new ItemSectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_navigation is invalid. Received: " + tag);
      }
      case  47: {
        if("layout/layout_customize_toolbar_0".equals(tag)) {
          return new ItemVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customize_toolbar is invalid. Received: " + tag);
      }
      case  48: {
        if("layout/layout_faq_tool_bar_0".equals(tag)) {
          return new ThreeButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_faq_tool_bar is invalid. Received: " + tag);
      }
      case  49: {
        if("layout/layout_introduce_free_trial_0".equals(tag)) {
          return new ItemDetailBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_introduce_free_trial is invalid. Received: " + tag);
      }
      case  50: {
        if("layout/layout_loading_price_0".equals(tag)) {
          return new LayoutLoadingPriceBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_loading_price is invalid. Received: " + tag);
      }
    }
    // Only reachable with an id outside 1 to 50, since each number in that range has a case that
    // returns or throws.
    return null;
  }

  /**
   * Handles internal numbers 51 to 60, the group chosen when (id - 1) / 50 is 1. As in the first
   * group, each number has a case that returns or throws, and other ids return null.
   */
  public final ViewDataBinding bindSecondLayoutGroup(DataBindingComponent component, View view, int id,
      Object tag) {
    switch(id) {
      case  51: {
        if("layout/layout_main_content_0".equals(tag)) {
          return new MainScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_content is invalid. Received: " + tag);
      }
      // Number 52, like 60 below, is a multi-root layout, so the single view is wrapped in a
      // one-element array to reach the View[] constructor the array overload also uses.
      case  52: {
        if("layout/layout_main_font_size_0".equals(tag)) {
          return new FontSizeOptionsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_main_font_size is invalid. Received: " + tag);
      }
      case  53: {
        if("layout/layout_main_toolbar_0".equals(tag)) {
          return new ItemNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_toolbar is invalid. Received: " + tag);
      }
      case  54: {
        if("layout/layout_news_search_option_0".equals(tag)) {
          return new PinnedItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_news_search_option is invalid. Received: " + tag);
      }
      case  55: {
        if("layout/layout_setting_toolbar_0".equals(tag)) {
          return new ImageButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_setting_toolbar is invalid. Received: " + tag);
      }
      case  56: {
        if("layout/layout_success_toolbar_0".equals(tag)) {
          return new DialogButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_toolbar is invalid. Received: " + tag);
      }
      case  57: {
        if("layout/layout_tool_bar_search_0".equals(tag)) {
          return new ItemMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tool_bar_search is invalid. Received: " + tag);
      }
      case  58: {
        if("layout/layout_tool_bar_search_app_preview_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tool_bar_search_app_preview is invalid. Received: " + tag);
      }
      case  59: {
        if("layout/layout_tool_bar_search_preview_0".equals(tag)) {
          return new SearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tool_bar_search_preview is invalid. Received: " + tag);
      }
      // 60 is the highest number in layoutIds; numbers 61 to 100 would also land in this method by
      // the split, each needing its own case here.
      case  60: {
        if("layout/layout_try_again_0".equals(tag)) {
          return new ItemTextIconBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_try_again is invalid. Received: " + tag);
      }
    }
    // Only reachable with an id outside 51 to 60.
    return null;
  }
}
