/*
 * Holds a fixed integer id for each named string as a public static int field of one final holder
 * class, with no methods, shared logic or call order to respect. The class carries only the
 * numbers and none of the text. Names are laid out in character order, and the ids climb strictly
 * in that same order, so no two fields share a value.
 */
package app.res;

/**
 * The class has no declared constructor, so it keeps the implicit public one, and every member is
 * static, so nothing needs an instance. Because the fields are static but not final, none is a
 * compile-time constant: a switch case label cannot use one, and each read fetches the field's
 * current value rather than a number fixed when the calling code was built.
 */
public final class StringIds {
    /**
     * A Java identifier cannot begin with a digit, so names made of a number, such as 100, 20 or
     * 24_7, carry a leading underscore. With it they still sort ahead of every name that begins
     * with a letter, which is why these ids are the lowest here, starting at 2131951616.
     */
    public static int _100 = 2131951616;
    public static int _125 = 2131951617;
    public static int _180 = 2131951618;
    public static int _20 = 2131951619;
    public static int _200m = 2131951620;
    public static int _24_7_friendly_support = 2131951621;
    public static int _260 = 2131951622;
    public static int _40 = 2131951623;
    public static int _40m = 2131951624;
    public static int _50_off = 2131951625;
    /**
     * continue is a reserved word in Java, so it also gets the leading underscore; it takes the id
     * right after _50_off, 2131951625 plus 1.
     */
    public static int _continue = 2131951626;
    public static int _x_day_free_trial_then_x_x_auto_renew_after_trial = 2131951627;
    public static int _x_users_chose = 2131951628;
    public static int _x_x_auto_renew_cancel_anytime = 2131951629;
    /**
     * Ids are not contiguous: _x_x_auto_renew_cancel_anytime is 2131951629 and abc_s is
     * 2131951648, a step of 19 rather than 1. Never work out one field's id by adding an offset to
     * a neighbour; read the field itself.
     */
    public static int abc_s = 2131951648;
    public static int about_us = 2131951659;
    public static int access_all_features = 2131951660;
    public static int access_to_all_premium_font_size = 2131951661;
    public static int adjust_font_size = 2131951664;
    public static int adjust_text_size = 2131951665;
    public static int ads = 2131951666;
    public static int ads_by_eco_mobile = 2131951668;
    public static int all_apps = 2131951669;
    public static int an_error_occurred = 2131951670;
    public static int android_ios_products = 2131951672;
    public static int answer = 2131951674;
    public static int app_name = 2131951675;
    public static int apply = 2131951677;
    public static int apply_text_size = 2131951678;
    public static int are_you_sure_you_want_to_delete_this_history_this_action_cannot_undone = 2131951681;
    public static int auto_renew_after_trial_ends_cancel_anytime = 2131951682;
    public static int auto_renewal_cancel_anytime2 = 2131951683;
    public static int back_to_original_size = 2131951684;
    public static int basic = 2131951685;
    public static int benefits = 2131951686;
    public static int big_font = 2131951687;
    public static int big_font_pro = 2131951688;
    public static int big_icon = 2131951689;
    public static int big_news = 2131951690;
    public static int big_size = 2131951691;
    public static int bigger_words_easier_life = 2131951692;
    public static int biggest = 2131951693;
    public static int cancel = 2131951706;
    public static int cannot_open_browser = 2131951707;
    public static int change_font_size = 2131951708;
    public static int choose_another_size = 2131951712;
    public static int clear = 2131951713;
    public static int clear_for_reading = 2131951714;
    public static int clear_history = 2131951715;
    /**
     * This name, like google_api_key, gcm_defaultSenderId, firebase_database_url and project_id,
     * matches Firebase setup keys; only the ids are stored here, not the values.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951718;
    public static int comfort = 2131951719;
    public static int comfort_for_reading = 2131951720;
    public static int company_name = 2131951739;
    public static int consent_management = 2131951740;
    public static int contact_us = 2131951741;
    public static int copied = 2131951743;
    public static int copy_link = 2131951744;
    public static int couldnt_find_any_apps = 2131951746;
    public static int customize = 2131951747;
    public static int customize_font_size = 2131951748;
    /**
     * Order is by character, not by number: day_10 (2131951749) sorts ahead of day_2 (2131951750)
     * because '1' comes before '2', and day_x follows the digit entries at 2131951752.
     */
    public static int day_10 = 2131951749;
    public static int day_2 = 2131951750;
    public static int day_3 = 2131951751;
    public static int day_x = 2131951752;
    public static int default_web_client_id = 2131951753;
    public static int delete = 2131951755;
    public static int delete_history = 2131951756;
    /**
     * Each period, monthly, weekly and yearly, has a plain entry and a _dialog_sale variant, plus
     * one entry with no period. Each variant is its own id: discount_monthly is 2131951758 and
     * discount_monthly_dialog_sale is 2131951759, so changing one leaves the other alone.
     */
    public static int discount_dialog_sale = 2131951757;
    public static int discount_monthly = 2131951758;
    public static int discount_monthly_dialog_sale = 2131951759;
    public static int discount_weekly = 2131951760;
    public static int discount_weekly_dialog_sale = 2131951761;
    public static int discount_yearly = 2131951762;
    public static int discount_yearly_dialog_sale = 2131951763;
    public static int dots = 2131951764;
    public static int easier_life = 2131951765;
    public static int easy_for_you = 2131951766;
    public static int economics = 2131951767;
    public static int edit_size = 2131951768;
    public static int enable_free_trial = 2131951769;
    public static int enjoy_offer_x_off = 2131951770;
    public static int fanpage_facebook = 2131951833;
    public static int faq = 2131951834;
    /**
     * Answers and questions form two runs with the same suffixes, 1, 10 and 4 through 9, and only
     * the suffix links a question to its answer. faq_answer_4 is 2131951837 and faq_question_4 is
     * 2131951845, eight apart because each run has eight entries, so match them by name rather
     * than by arithmetic on the ids.
     */
    public static int faq_answer_1 = 2131951835;
    public static int faq_answer_10 = 2131951836;
    public static int faq_answer_4 = 2131951837;
    public static int faq_answer_5 = 2131951838;
    public static int faq_answer_6 = 2131951839;
    public static int faq_answer_7 = 2131951840;
    public static int faq_answer_8 = 2131951841;
    public static int faq_answer_9 = 2131951842;
    public static int faq_question_1 = 2131951843;
    public static int faq_question_10 = 2131951844;
    public static int faq_question_4 = 2131951845;
    public static int faq_question_5 = 2131951846;
    public static int faq_question_6 = 2131951847;
    public static int faq_question_7 = 2131951848;
    public static int faq_question_8 = 2131951849;
    public static int faq_question_9 = 2131951850;
    public static int feature_is_under_development = 2131951852;
    public static int firebase_database_url = 2131951853;
    public static int first_x_days_free = 2131951854;
    public static int font = 2131951855;
    public static int font_size = 2131951856;
    public static int font_size_x = 2131951857;
    /**
     * free_trial_enabled (2131951865) sits inside this block only because of character order; it
     * is a separate id from enable_free_trial at 2131951769, though the words are the same.
     */
    public static int free_trial_discount_dialog_sale = 2131951858;
    public static int free_trial_discount_monthly = 2131951859;
    public static int free_trial_discount_monthly_dialog_sale = 2131951860;
    public static int free_trial_discount_weekly = 2131951861;
    public static int free_trial_discount_weekly_dialog_sale = 2131951862;
    public static int free_trial_discount_yearly = 2131951863;
    public static int free_trial_discount_yearly_dialog_sale = 2131951864;
    public static int free_trial_enabled = 2131951865;
    public static int free_trial_monthly = 2131951866;
    public static int free_trial_weekly = 2131951867;
    public static int free_trial_yearly = 2131951868;
    public static int freely_enjoy_big_font_pro_unlimited = 2131951869;
    public static int friendly_support_24_7 = 2131951870;
    public static int from = 2131951871;
    public static int gcm_defaultSenderId = 2131951872;
    public static int get_big_font_pro = 2131951873;
    public static int google_api_key = 2131951874;
    public static int google_app_id = 2131951875;
    public static int google_crash_reporting_api_key = 2131951876;
    public static int google_s = 2131951877;
    public static int google_storage_bucket = 2131951878;
    public static int hard_for_reading = 2131951879;
    public static int health = 2131951880;
    public static int hello_blank_fragment = 2131951881;
    public static int here_s_how_your_text_looks_at_x = 2131951882;
    public static int history = 2131951884;
    public static int how_does_the_trial_work = 2131951885;
    public static int icons = 2131951887;
    public static int increase_font_size = 2131951888;
    public static int information = 2131951889;
    public static int installs_worldwide = 2131951891;
    /**
     * label_older, label_today and label_yesterday are three separate ids, and today at 2131952170
     * is yet another, distinct from label_today at 2131951894.
     */
    public static int label_older = 2131951893;
    public static int label_today = 2131951894;
    public static int label_yesterday = 2131951895;
    public static int large = 2131951896;
    public static int large_for_reading = 2131951897;
    public static int largest = 2131951898;
    public static int lifetime = 2131951908;
    public static int loading_price = 2131951909;
    public static int mail_subject = 2131951927;
    public static int message_added_bookmark = 2131951950;
    public static int message_bookmark_error = 2131951951;
    public static int message_description_sub_trial = 2131951952;
    public static int message_dialog_reset_font = 2131951953;
    public static int message_font_change = 2131951954;
    public static int message_font_current = 2131951955;
    public static int message_removed_bookmark = 2131951956;
    /**
     * The two permission messages numbered 1 and 2 take back-to-back ids, 2131951957 and
     * 2131951958.
     */
    public static int message_request_permission_1 = 2131951957;
    public static int message_request_permission_2 = 2131951958;
    public static int month = 2131951959;
    public static int month_lowercase = 2131951960;
    public static int monthly = 2131951961;
    public static int monthly_active_users = 2131951962;
    public static int monthly_lowercase = 2131951963;
    public static int more_apps_by_eco_mobile = 2131951965;
    public static int most_popular = 2131951966;
    public static int msg_description_paywall = 2131951967;
    public static int msg_dialog_reset = 2131951968;
    public static int msg_splash = 2131951969;
    public static int msg_term_privacy = 2131951970;
    public static int msg_term_privacy_1 = 2131951971;
    public static int msg_term_privacy_2 = 2131951972;
    public static int msg_term_privacy_3 = 2131951973;
    public static int msg_term_privacy_4 = 2131951974;
    public static int msg_term_privacy_5 = 2131951975;
    public static int msg_tutorial = 2131951976;
    public static int msg_tutorial_2 = 2131951977;
    public static int msg_update_success = 2131951978;
    /**
     * The widest jump in this class is here: msg_update_success is 2131951978 and
     * need_to_grant_permission is 2131952050, a step of 72.
     */
    public static int need_to_grant_permission = 2131952050;
    public static int new_feature = 2131952051;
    public static int news = 2131952052;
    public static int no = 2131952053;
    public static int no_ads = 2131952054;
    public static int no_browser_to_open = 2131952055;
    public static int no_keep_it = 2131952056;
    public static int no_noisy_ads = 2131952057;
    public static int no_results_found = 2131952058;
    public static int no_saved_links_yet = 2131952059;
    public static int no_search_history_yet = 2131952060;
    public static int normal = 2131952061;
    /**
     * There is one id per plan, lifetime, monthly, weekly and yearly, in character order, running
     * 2131952062 to 2131952065, so lifetime is the lowest of the four.
     */
    public static int normal_price_lifetime = 2131952062;
    public static int normal_price_monthly = 2131952063;
    public static int normal_price_weekly = 2131952064;
    public static int normal_price_yearly = 2131952065;
    public static int now_you_can_see_your_app_icons_bigger_to_find_apps_more_easily = 2131952069;
    public static int off = 2131952070;
    public static int offer_price_off = 2131952071;
    public static int once_you_close_your_one_time_offer_it_s_gone = 2131952080;
    public static int one_time_offer = 2131952081;
    public static int only_x_cost_week = 2131952082;
    public static int only_x_per_week = 2131952083;
    public static int oops_something_went_wrong_in_the_connection = 2131952084;
    /**
     * Five description ids cover lifetime and subscription, with subscription split into plain,
     * discount, trial, and trial plus discount. They run without gaps from 2131952090 to
     * 2131952094.
     */
    public static int paywall_lifetime_description = 2131952090;
    public static int paywall_subscription_description = 2131952091;
    public static int paywall_subscription_discount_description = 2131952092;
    public static int paywall_subscription_trial_description = 2131952093;
    public static int paywall_subscription_trial_discount_description = 2131952094;
    public static int people_trust_big_font = 2131952095;
    public static int permission_required_to_change_font_size = 2131952096;
    public static int policy = 2131952097;
    public static int policy_tools = 2131952098;
    public static int politics = 2131952099;
    public static int positive_dialog_permission = 2131952100;
    public static int premium_font_size = 2131952101;
    public static int price_description = 2131952102;
    /**
     * price_per_month, price_per_week, price_per_year and price_today take consecutive ids,
     * 2131952103 to 2131952106.
     */
    public static int price_per_month = 2131952103;
    public static int price_per_week = 2131952104;
    public static int price_per_year = 2131952105;
    public static int price_today = 2131952106;
    public static int privacy_policies = 2131952107;
    public static int pro = 2131952108;
    public static int professional_members = 2131952109;
    public static int project_id = 2131952110;
    public static int purchase_successful = 2131952111;
    public static int rate_app = 2131952112;
    public static int recently = 2131952113;
    public static int reload = 2131952114;
    public static int remove_ads = 2131952115;
    public static int reset_to_default_font_size = 2131952117;
    public static int retry = 2131952119;
    public static int save_cost_xx = 2131952127;
    public static int save_x = 2131952128;
    public static int saved = 2131952129;
    public static int saved_pages = 2131952130;
    public static int search = 2131952131;
    public static int search_app = 2131952132;
    public static int search_on_the_web = 2131952134;
    public static int search_the_web = 2131952135;
    public static int select_icon_size = 2131952139;
    public static int send_feedback = 2131952140;
    public static int settings = 2131952141;
    public static int share_link = 2131952142;
    public static int size_text = 2131952145;
    public static int slide_to_choose_size = 2131952147;
    public static int small = 2131952148;
    public static int something_went_wrong_in_the_connection_please_try_again = 2131952149;
    public static int start_by_searching_the_web_for_something_you_re_interested_in = 2131952150;
    public static int start_free_trial = 2131952151;
    public static int subscription_on_google_play = 2131952153;
    public static int success = 2131952154;
    public static int successful = 2131952155;
    public static int tap_here_to_make_text_bigger = 2131952156;
    public static int terms = 2131952157;
    public static int terms_terms = 2131952158;
    public static int text_5_million = 2131952159;
    public static int text_this_action_may_contain_ads = 2131952160;
    public static int text_users_worldwide = 2131952161;
    /**
     * The then_for_first_* and then_only_per_* sets each cover month, week and year, six
     * consecutive ids from 2131952162 to 2131952167.
     */
    public static int then_for_first_month_cancel_anytime = 2131952162;
    public static int then_for_first_week_cancel_anytime = 2131952163;
    public static int then_for_first_year_cancel_anytime = 2131952164;
    public static int then_only_per_month = 2131952165;
    public static int then_only_per_week = 2131952166;
    public static int then_only_per_year = 2131952167;
    public static int title_big_icon = 2131952168;
    public static int title_dialog_permission = 2131952169;
    public static int today = 2131952170;
    public static int traveling = 2131952171;
    public static int trusted_app = 2131952172;
    public static int try_again = 2131952173;
    public static int try_for_x = 2131952175;
    public static int try_free_for_7_days = 2131952176;
    public static int try_free_for_days_pw4 = 2131952177;
    public static int try_free_for_x_days = 2131952178;
    public static int try_it_now = 2131952179;
    public static int txt_about_company = 2131952180;
    public static int txt_about_mission = 2131952181;
    public static int type_here = 2131952182;
    public static int unlock_all_font_sizes = 2131952183;
    public static int unlock_all_font_sizes_customize_fonts = 2131952184;
    public static int unlock_premium_features = 2131952185;
    public static int upgrade = 2131952186;
    public static int upgrade_your_experience_with_total = 2131952187;
    public static int users_worldwide_lower_case = 2131952188;
    public static int very_big = 2131952189;
    public static int vip_customer_supports = 2131952190;
    public static int week = 2131952192;
    public static int week_lowercase = 2131952193;
    public static int weekly = 2131952194;
    public static int weekly_lowercase = 2131952195;
    public static int welcome = 2131952196;
    public static int what_can_i_help_you_look_for = 2131952197;
    /**
     * Same month, week and year trio at 2131952199 to 2131952201. what_can_i_help_you_look_for is
     * 2131952197, and 2131952198 is not used in this class.
     */
    public static int with_only_per_month = 2131952199;
    public static int with_only_per_week = 2131952200;
    public static int with_only_per_year = 2131952201;
    public static int x_cost = 2131952202;
    public static int x_day_free_trial = 2131952203;
    public static int x_selected = 2131952204;
    /**
     * The year name has four spellings, year, year_lowercase, yearly and yearly_lowercase, at
     * 2131952205 to 2131952208, and each casing is a separate id.
     */
    public static int year = 2131952205;
    public static int year_lowercase = 2131952206;
    public static int yearly = 2131952207;
    public static int yearly_lowercase = 2131952208;
    public static int yes = 2131952209;
    public static int yes_delete = 2131952210;
    public static int you_ll_be_charged_at_x_cancel_anytime_before = 2131952211;
    public static int you_ll_get_a_reminder_before_trial_ends = 2131952212;
    public static int your_price_now = 2131952213;
    public static int your_search_history_will_appear_here_once_you_start_exploring = 2131952214;
    public static int your_text_size = 2131952215;
    /**
     * This is the last and highest id, 2131952216. It is 600 above _100, yet the class declares
     * 304 fields, so the numbering has holes.
     */
    public static int your_text_size_is_now_x = 2131952216;
}
