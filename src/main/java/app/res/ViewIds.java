/*
 * Gives each view inside the layouts a name and the int that identifies it, as one public static
 * field per name, with no methods or instance state. The values run from 2131361880 to 2131362823,
 * all below LayoutIds, whose lowest value is 2131558428, so no number appears in both tables.
 * Declarations are sorted by name in character order and the values ascend with them, with no
 * repeats. Any arithmetic on a value therefore depends on that ordering staying intact.
 */
package app.res;

/**
 * The class is final and has only static fields. Its implicit public constructor still allows an
 * instance, but that instance carries nothing, so fields are read through the class name.
 */
public final class ViewIds {

  /**
   * None of these fields is final, so none is a compile-time constant. They cannot serve as switch
   * case labels, their values are read at run time, and an assignment anywhere changes what every
   * later reader sees.
   */
  public static int appCompatImageView27 = 2131361880;
  public static int appCompatImageView4 = 2131361882;
  public static int appCompatImageView5 = 2131361883;
  public static int appTitleView = 2131361885;
  public static int backgroundView = 2131361900;
  public static int barrier = 2131361901;
  /**
   * bottomNavContainer at 2131361910 and bottomSheetContainer at 2131361911 are adjacent, but
   * nothing enforces that. Swapping the two ints would swap which view each name reaches, and the
   * compiler would not catch it.
   */
  public static int bottomNavContainer = 2131361910;
  public static int bottomSheetContainer = 2131361911;
  public static int btBuyNow = 2131361922;
  public static int btClose = 2131361923;
  public static int btTryAgain = 2131361924;
  public static int btnApplyIconSize = 2131361925;
  public static int btnApplyTextSize = 2131361926;
  public static int btnBackToOriginalSize = 2131361927;
  public static int btnBuy = 2131361928;
  public static int btnCancel = 2131361929;
  public static int btnClear = 2131361930;
  public static int btnClose = 2131361931;
  public static int btnCloseError = 2131361932;
  public static int btnComfort = 2131361933;
  public static int btnConsentManager = 2131361934;
  public static int btnDelete = 2131361935;
  public static int btnEconomics = 2131361936;
  public static int btnFont = 2131361937;
  public static int btnGotoWeb = 2131361938;
  public static int btnHealth = 2131361939;
  public static int btnIcons = 2131361940;
  public static int btnLarge = 2131361941;
  /**
   * btnLarge is 2131361941 and btnNews is 2131361943. No field here holds 2131361942, so a view
   * with that number cannot be reached through this class.
   */
  public static int btnNews = 2131361943;
  public static int btnNo = 2131361944;
  public static int btnNormal = 2131361945;
  public static int btnPolitics = 2131361946;
  public static int btnQuestion = 2131361947;
  public static int btnSetting1 = 2131361948;
  public static int btnTraveling = 2131361949;
  public static int btnTryItNow = 2131361950;
  public static int btnYes = 2131361951;
  public static int cardView2 = 2131361960;
  public static int checkbox = 2131361970;
  public static int clRoot = 2131361976;
  public static int constraintLayout5 = 2131361987;
  /**
   * constraint_toolbar sorts after constraintLayout5 because the underscore comes after uppercase
   * letters in character order. Its value, 2131361988, is one above constraintLayout5's
   * 2131361987, so values still rise with the sorted names.
   */
  public static int constraint_toolbar = 2131361988;
  public static int customBanner = 2131362001;
  public static int edtSearch = 2131362047;
  public static int edtSearchAppName = 2131362048;
  public static int expanLayout = 2131362109;
  public static int fragmentBigIcon = 2131362129;
  public static int frameLayout = 2131362131;
  public static int guideline = 2131362147;
  public static int guideline1 = 2131362148;
  /**
   * icCheck1 to icCheck4 hold 2131362161 to 2131362164, so check n is 2131362160 + n. icUncheck1
   * to icUncheck4 follow the same step, 17 higher, at 2131362178 to 2131362181. Arithmetic like
   * this holds only while the fields stay consecutive.
   */
  public static int icCheck1 = 2131362161;
  public static int icCheck2 = 2131362162;
  public static int icCheck3 = 2131362163;
  public static int icCheck4 = 2131362164;
  public static int icMail = 2131362165;
  public static int icNotification = 2131362166;
  public static int icPremium = 2131362167;
  public static int icSetting = 2131362168;
  public static int icStar = 2131362169;
  /**
   * Because names sort as text, icSymbolCheck11 (2131362171) sits between icSymbolCheck1
   * (2131362170) and icSymbolCheck2 (2131362172). The numeric suffix therefore cannot be used to
   * compute the value.
   */
  public static int icSymbolCheck1 = 2131362170;
  public static int icSymbolCheck11 = 2131362171;
  public static int icSymbolCheck2 = 2131362172;
  public static int icSymbolCheck22 = 2131362173;
  public static int icSymbolCheck3 = 2131362174;
  public static int icSymbolCheck33 = 2131362175;
  public static int icThunder = 2131362176;
  public static int icToday = 2131362177;
  public static int icUncheck1 = 2131362178;
  public static int icUncheck2 = 2131362179;
  public static int icUncheck3 = 2131362180;
  public static int icUncheck4 = 2131362181;
  public static int icon = 2131362182;
  public static int iconFont = 2131362183;
  public static int iconIcons = 2131362184;
  public static int iconNews = 2131362185;
  public static int imageView11 = 2131362193;
  public static int imageView4 = 2131362194;
  public static int imgBanner = 2131362200;
  public static int imgBgSale = 2131362201;
  public static int imgBottomSheet = 2131362202;
  public static int imgLogo = 2131362211;
  public static int imgPro4 = 2131362214;
  public static int imgStep = 2131362215;
  public static int imgViewAvatar = 2131362216;
  public static int imgViewAvatar1 = 2131362217;
  public static int imgViewSocialProof = 2131362218;
  public static int imgViewSocialProof1 = 2131362219;
  /**
   * The four includeLayout fields are consecutive, from 2131362221 to 2131362224. The value
   * 2131362225 sits before indeterminateCheckbox at 2131362227 and belongs to no field.
   */
  public static int includeLayoutBenefits = 2131362221;
  public static int includeLayoutLoading = 2131362222;
  public static int includeLayoutSteps = 2131362223;
  public static int includeLayoutTryAgain = 2131362224;
  public static int indeterminateCheckbox = 2131362227;
  public static int iv = 2131362234;
  public static int iv1 = 2131362235;
  public static int iv2 = 2131362236;
  public static int iv3 = 2131362237;
  public static int iv4 = 2131362238;
  public static int ivArrowBack = 2131362240;
  public static int ivArrowForward = 2131362241;
  public static int ivBack = 2131362242;
  public static int ivBanner1 = 2131362243;
  public static int ivBookmark = 2131362244;
  public static int ivClear = 2131362245;
  public static int ivComfort = 2131362249;
  public static int ivDecrease = 2131362250;
  public static int ivDelete = 2131362251;
  public static int ivDiscount = 2131362252;
  public static int ivError = 2131362253;
  public static int ivFavicon = 2131362254;
  public static int ivHeaderTop = 2131362255;
  public static int ivHome = 2131362256;
  public static int ivIcon = 2131362257;
  public static int ivIconApp = 2131362258;
  public static int ivIncrease = 2131362259;
  public static int ivLarge = 2131362261;
  public static int ivLayout1 = 2131362262;
  public static int ivLogo = 2131362263;
  public static int ivMore = 2131362264;
  public static int ivNormal = 2131362266;
  public static int ivPro = 2131362267;
  public static int ivRating = 2131362268;
  public static int ivSearchPreview = 2131362271;
  public static int ivTrademark1 = 2131362274;
  public static int ivTrademark2 = 2131362275;
  /**
   * iv_pin (2131362277) comes after ivTrademark2 (2131362275) because the underscore sorts after
   * letters. The same rule places tv_pin after tvUsersWorldwide near the end of the class.
   */
  public static int iv_pin = 2131362277;
  public static int layout1 = 2131362282;
  public static int layout2 = 2131362283;
  public static int layout3 = 2131362284;
  public static int layout4 = 2131362285;
  public static int layoutAboutUsToolbar = 2131362286;
  public static int layoutBenefits = 2131362289;
  public static int layoutBigIconSearchPreview = 2131362290;
  public static int layoutBottomNav = 2131362291;
  /**
   * layoutChildrenPlan0 is 2131362292, far from layoutPlan0 to layoutPlan2 at 2131362315 to
   * 2131362317. Similar names say nothing about nearby values.
   */
  public static int layoutChildrenPlan0 = 2131362292;
  public static int layoutCustomizeToolbar = 2131362296;
  public static int layoutDeleteBar = 2131362297;
  public static int layoutEmptySaveLinks = 2131362298;
  public static int layoutFaqToolbar = 2131362300;
  public static int layoutFeatures = 2131362301;
  public static int layoutFontWrapper = 2131362302;
  public static int layoutIntroBigIcon = 2131362307;
  public static int layoutLoading = 2131362308;
  public static int layoutMainContent = 2131362309;
  public static int layoutMainFontSize = 2131362310;
  public static int layoutMainToolbar = 2131362311;
  public static int layoutMoreApps = 2131362312;
  public static int layoutNoResult = 2131362313;
  public static int layoutOffer = 2131362314;
  public static int layoutPlan0 = 2131362315;
  public static int layoutPlan1 = 2131362316;
  public static int layoutPlan2 = 2131362317;
  public static int layoutSave = 2131362318;
  public static int layoutSearchPreview = 2131362319;
  public static int layoutSettingBanner = 2131362320;
  public static int layoutSettingBanner2 = 2131362321;
  public static int layoutSettingsToolbar = 2131362322;
  public static int layoutSteps = 2131362324;
  public static int layoutSuccessToolbar = 2131362325;
  public static int layoutSwitchFreeTrial = 2131362326;
  public static int layoutToolbar = 2131362328;
  public static int layoutToolbarPreview = 2131362329;
  public static int layoutTryAgain = 2131362330;
  public static int layoutTutorial = 2131362331;
  public static int layoutWebView = 2131362332;
  public static int layoutWelcome = 2131362333;
  public static int linearLayoutCompat1 = 2131362342;
  public static int linearLayoutCompat11 = 2131362343;
  public static int listAppLite = 2131362344;
  public static int llProduct1 = 2131362347;
  public static int llProduct2 = 2131362348;
  public static int lottieAnimationView = 2131362349;
  public static int main = 2131362352;
  public static int mainDialog = 2131362353;
  public static int marginView = 2131362356;
  public static int mostPopular = 2131362395;
  /**
   * nav_font, nav_icons and nav_news are 2131362420 to 2131362422, while btnFont, btnIcons and
   * btnNews are 2131361937, 2131361940 and 2131361943. Using one set where the other is meant
   * compiles, but reaches different views.
   */
  public static int nav_font = 2131362420;
  public static int nav_icons = 2131362421;
  public static int nav_news = 2131362422;
  public static int nestedScrollView = 2131362433;
  public static int overLay = 2131362474;
  public static int priceInfo = 2131362495;
  public static int progressBar = 2131362497;
  public static int progressLoadingBar = 2131362499;
  /**
   * radioBtn1 to radioBtn4 are 2131362503 to 2131362506, so button n is 2131362502 + n. rcv
   * follows at 2131362508, leaving 2131362507 unassigned.
   */
  public static int radioBtn1 = 2131362503;
  public static int radioBtn2 = 2131362504;
  public static int radioBtn3 = 2131362505;
  public static int radioBtn4 = 2131362506;
  public static int rcv = 2131362508;
  public static int rcvAllApps = 2131362509;
  public static int rcvHistory = 2131362510;
  public static int rcvRecently = 2131362511;
  public static int recyclerView = 2131362513;
  public static int roundedImageView = 2131362526;
  public static int rvAppSuggestions = 2131362529;
  public static int rvSuggestions = 2131362530;
  public static int saveCost = 2131362531;
  public static int savePages = 2131362532;
  public static int scrollContent = 2131362539;
  public static int scrollView = 2131362542;
  public static int seekBarCustomView = 2131362554;
  public static int selectAll = 2131362555;
  public static int statusBarView = 2131362596;
  public static int swToggle = 2131362604;
  /**
   * tabHistory is 2131362605 and tabSaved is 2131362607. 2131362606 has no field, so the tab
   * values are not one apart.
   */
  public static int tabHistory = 2131362605;
  public static int tabSaved = 2131362607;
  public static int tabSearch = 2131362608;
  public static int tabText = 2131362609;
  public static int textBoxPreview = 2131362625;
  /**
   * textView12 to textView27 run from 2131362632 to 2131362642 without a gap, even though the
   * suffixes skip numbers. textView25 is 2131362641 and textView27 is 2131362642, so the suffix
   * does not predict the value.
   */
  public static int textView = 2131362631;
  public static int textView12 = 2131362632;
  public static int textView15 = 2131362633;
  public static int textView18 = 2131362634;
  public static int textView19 = 2131362635;
  public static int textView20 = 2131362636;
  public static int textView21 = 2131362637;
  public static int textView22 = 2131362638;
  public static int textView23 = 2131362639;
  public static int textView24 = 2131362640;
  public static int textView25 = 2131362641;
  public static int textView27 = 2131362642;
  public static int title = 2131362655;
  public static int toastIcon = 2131362658;
  public static int toastText = 2131362659;
  public static int topView = 2131362663;
  public static int topView2 = 2131362664;
  public static int tryAgain = 2131362678;
  public static int tv1 = 2131362679;
  /**
   * tv1Clear to tv1Normal run from 2131362680 to 2131362683, and tv2Clear to tv2Normal from
   * 2131362685 to 2131362688, five apart. Sorting by full name keeps both sets in Clear, Comfort,
   * Large, Normal order.
   */
  public static int tv1Clear = 2131362680;
  public static int tv1Comfort = 2131362681;
  public static int tv1Large = 2131362682;
  public static int tv1Normal = 2131362683;
  public static int tv2 = 2131362684;
  public static int tv2Clear = 2131362685;
  public static int tv2Comfort = 2131362686;
  public static int tv2Large = 2131362687;
  public static int tv2Normal = 2131362688;
  public static int tv3 = 2131362689;
  public static int tv4 = 2131362690;
  public static int tv5 = 2131362691;
  public static int tv6 = 2131362692;
  public static int tvAppName = 2131362695;
  public static int tvBanner1 = 2131362696;
  public static int tvBanner2 = 2131362697;
  public static int tvBanner3 = 2131362698;
  public static int tvBanner4 = 2131362699;
  public static int tvBasic = 2131362700;
  /**
   * tvBenefit1 to tvBenefit4 hold 2131362701 to 2131362704, and tvBenefits follows at 2131362705.
   * A fifth numbered entry would sort before tvBenefits and shift the values after it.
   */
  public static int tvBenefit1 = 2131362701;
  public static int tvBenefit2 = 2131362702;
  public static int tvBenefit3 = 2131362703;
  public static int tvBenefit4 = 2131362704;
  public static int tvBenefits = 2131362705;
  public static int tvBtBuyNow = 2131362706;
  public static int tvClearHistory = 2131362707;
  public static int tvCta = 2131362710;
  public static int tvCta2 = 2131362711;
  public static int tvDay = 2131362712;
  public static int tvDayOffer = 2131362713;
  public static int tvDaySubtitle = 2131362714;
  public static int tvDayTreeTrial = 2131362715;
  public static int tvDes = 2131362716;
  public static int tvDesMillion = 2131362717;
  public static int tvDesMillion1 = 2131362718;
  public static int tvDiscount = 2131362719;
  public static int tvError = 2131362720;
  public static int tvFirst3daysFree1 = 2131362721;
  public static int tvFirst3daysFree2 = 2131362722;
  public static int tvFont = 2131362723;
  public static int tvFreeTrialMessage = 2131362724;
  public static int tvHeadline = 2131362725;
  public static int tvIcons = 2131362726;
  public static int tvLayout1 = 2131362727;
  public static int tvLoadingPrice = 2131362729;
  public static int tvLogo = 2131362730;
  public static int tvMessage = 2131362731;
  public static int tvMessage1 = 2131362732;
  public static int tvMessage2 = 2131362733;
  public static int tvMillion = 2131362734;
  public static int tvMillion1 = 2131362735;
  public static int tvMissPermission = 2131362736;
  public static int tvNameMain = 2131362737;
  public static int tvNews = 2131362743;
  public static int tvOffer = 2131362744;
  public static int tvPerMsg0 = 2131362745;
  public static int tvPerMsg1 = 2131362746;
  public static int tvPreview = 2131362747;
  public static int tvPrice = 2131362748;
  /**
   * tvPrice0Saved (2131362750) sorts between tvPrice0 (2131362749) and tvPrice1 (2131362751). The
   * numbered prices are therefore two apart, not one.
   */
  public static int tvPrice0 = 2131362749;
  public static int tvPrice0Saved = 2131362750;
  public static int tvPrice1 = 2131362751;
  public static int tvPrice2 = 2131362752;
  public static int tvPriceDes = 2131362753;
  public static int tvPriceMessage = 2131362754;
  public static int tvPriceOrigin = 2131362755;
  public static int tvPriceSale = 2131362756;
  public static int tvPrivacyPolicies = 2131362757;
  public static int tvPro = 2131362758;
  public static int tvQuery = 2131362759;
  public static int tvRate = 2131362760;
  public static int tvSale = 2131362762;
  public static int tvSaveCost = 2131362763;
  public static int tvSelectedCount = 2131362764;
  public static int tvSize = 2131362765;
  public static int tvSwitchFreeFrial = 2131362766;
  public static int tvThisActionAds = 2131362767;
  public static int tvTitle = 2131362768;
  public static int tvTitle0 = 2131362769;
  public static int tvTitle1 = 2131362770;
  public static int tvTitleError = 2131362771;
  public static int tvTodaySubtitle = 2131362772;
  public static int tvTodayTitle = 2131362773;
  public static int tvTrademark1 = 2131362774;
  public static int tvTrademark2 = 2131362775;
  public static int tvTreeTrial0 = 2131362776;
  public static int tvTreeTrial1 = 2131362777;
  public static int tvTryTrialQuestion = 2131362778;
  public static int tvUsersWorldwide = 2131362779;
  public static int tv_pin = 2131362780;
  public static int txtAutoRenew = 2131362781;
  public static int txtInfo = 2131362787;
  public static int txtSearch = 2131362790;
  public static int txtSubtitle = 2131362791;
  public static int txtTitle = 2131362792;
  public static int viewGroupContent = 2131362807;
  public static int viewGroupInfo = 2131362808;
  /**
   * viewPager is 2131362809 and viewPagerNews is 2131362810. A shorter name that is a prefix of a
   * longer one sorts first, so it gets the lower value.
   */
  public static int viewPager = 2131362809;
  public static int viewPagerNews = 2131362810;
  public static int viewSwitch = 2131362813;
  /**
   * webView holds the largest value, 2131362823, which is 16120824 below Integer.MAX_VALUE, so
   * every value here fits in a positive int. A literal above 2147483647 would not compile as an
   * int.
   */
  public static int webView = 2131362823;
}
