/*
 * Declares a fixed table of 545 named int constants in a class that cannot be instantiated from
 * outside or subclassed, so the numbers are reached only through static references such as
 * R$id.homeFragment. The values run without a gap from 2131230720 to 2131231264, one distinct
 * number per name, and the names appear in ascending character-code order, so each value equals
 * 2131230720 plus the name's zero-based position in the list. Every field is a static final int
 * set from a literal, which makes it a compile-time constant: the compiler copies the number into
 * each class that refers to it, and code built against an older table keeps the old numbers until
 * it is rebuilt. Nothing changes at run time and no call order applies.
 */
package com.ralsavan.school;

/**
 * Final and holding only static members, so the class serves purely as a namespace for the
 * constants; there is no instance state to share or protect.
 */
public final class R$id {
  /**
   * The private constructor stops code outside the class from creating an instance, which would be
   * useless because every member is static.
   */
  private R$id() {}

  /**
   * First and lowest value, at position 0; every later constant is this number plus its position,
   * so 2131230720 is the base for all the arithmetic below.
   */
  public static final int ALT = 2131230720;

  /**
   * Upper-case names come before lower-case ones because capital letters have lower character
   * codes, and BOTTOM_END precedes BOTTOM_START since 'E' (69) is below 'S' (83); this one sits at
   * position 1, giving 2131230721.
   */
  public static final int BOTTOM_END = 2131230721;

  public static final int BOTTOM_START = 2131230722;

  /**
   * Follows BOTTOM_START because the second characters differ and 'O' (79) is below 'a' (97), so
   * mixed-case names starting with B sort after all-capital ones; position 3 gives 2131230723.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131230723;

  public static final int BaseQuickAdapter_dragging_support = 2131230724;

  public static final int BaseQuickAdapter_swiping_support = 2131230725;

  public static final int BaseQuickAdapter_viewholder_support = 2131230726;

  /**
   * Comes after the four BaseQuickAdapter names because 'C' follows 'B'; position 7, so 2131230720
   * + 7 = 2131230727.
   */
  public static final int CTRL = 2131230727;

  public static final int FUNCTION = 2131230728;

  public static final int META = 2131230729;

  public static final int SHIFT = 2131230730;

  public static final int SYM = 2131230731;

  public static final int TOP_END = 2131230732;

  public static final int TOP_START = 2131230733;

  /**
   * First name that starts with a lower-case letter, at position 14 (2131230734); from here on,
   * ordinary alphabetical order holds except where digits, capitals or underscores meet, since
   * those sort below lower-case letters.
   */
  public static final int accessibility_action_clickable_span = 2131230734;

  /**
   * Opens a run of 32 constants numbered 0 to 31 that is ordered as text, not as numbers, so the
   * suffix and the value do not rise together.
   */
  public static final int accessibility_custom_action_0 = 2131230735;

  public static final int accessibility_custom_action_1 = 2131230736;

  /**
   * Sits between _1 and _11 because "1" is a prefix of "10" and a shorter prefix sorts first; so
   * _1 is 2131230736 and _10 is 2131230737, one apart.
   */
  public static final int accessibility_custom_action_10 = 2131230737;

  public static final int accessibility_custom_action_11 = 2131230738;

  public static final int accessibility_custom_action_12 = 2131230739;

  public static final int accessibility_custom_action_13 = 2131230740;

  public static final int accessibility_custom_action_14 = 2131230741;

  public static final int accessibility_custom_action_15 = 2131230742;

  public static final int accessibility_custom_action_16 = 2131230743;

  public static final int accessibility_custom_action_17 = 2131230744;

  public static final int accessibility_custom_action_18 = 2131230745;

  public static final int accessibility_custom_action_19 = 2131230746;

  /**
   * Position 27, value 2131230747, directly after _19 (2131230746). Adding an offset to _0 does
   * not reach the matching suffix: _0 plus 2 gives 2131230737, which is _10, not _2.
   */
  public static final int accessibility_custom_action_2 = 2131230747;

  public static final int accessibility_custom_action_20 = 2131230748;

  public static final int accessibility_custom_action_21 = 2131230749;

  public static final int accessibility_custom_action_22 = 2131230750;

  public static final int accessibility_custom_action_23 = 2131230751;

  public static final int accessibility_custom_action_24 = 2131230752;

  public static final int accessibility_custom_action_25 = 2131230753;

  public static final int accessibility_custom_action_26 = 2131230754;

  public static final int accessibility_custom_action_27 = 2131230755;

  public static final int accessibility_custom_action_28 = 2131230756;

  public static final int accessibility_custom_action_29 = 2131230757;

  public static final int accessibility_custom_action_3 = 2131230758;

  public static final int accessibility_custom_action_30 = 2131230759;

  public static final int accessibility_custom_action_31 = 2131230760;

  public static final int accessibility_custom_action_4 = 2131230761;

  public static final int accessibility_custom_action_5 = 2131230762;

  public static final int accessibility_custom_action_6 = 2131230763;

  public static final int accessibility_custom_action_7 = 2131230764;

  public static final int accessibility_custom_action_8 = 2131230765;

  /**
   * Last of the 32-member run, at position 46 (2131230766); the run spans values 2131230735
   * through 2131230766.
   */
  public static final int accessibility_custom_action_9 = 2131230766;

  /**
   * Sorts ahead of every action_ name because '0' (48) is below '_' (95), so the shorter action0
   * takes position 47 (2131230767).
   */
  public static final int action0 = 2131230767;

  /**
   * Comes before action_bar because after the shared "action_" prefix 'a' is below 'b'; the names
   * joined by _to_ are ordinary identifiers and get one plain number each, like any other constant
   * here.
   */
  public static final int action_articleDetailsFragment_to_commentDialogFragment = 2131230768;

  public static final int action_articleDetailsFragment_to_login_navigation = 2131230769;

  public static final int action_bar = 2131230770;

  public static final int action_bar_activity_content = 2131230771;

  public static final int action_bar_container = 2131230772;

  public static final int action_bar_root = 2131230773;

  public static final int action_bar_spinner = 2131230774;

  public static final int action_bar_subtitle = 2131230775;

  public static final int action_bar_title = 2131230776;

  /**
   * Follows action_bar_title because "action_br" compares greater than "action_ba" at the ninth
   * character; position 57 gives 2131230777.
   */
  public static final int action_browsingHistoryFragment_to_articleDetailsFragment = 2131230777;

  public static final int action_browsingHistoryFragment_to_videoDetailsFragment = 2131230778;

  public static final int action_commentDialogFragment_to_login_navigation = 2131230779;

  public static final int action_container = 2131230780;

  public static final int action_context_bar = 2131230781;

  public static final int action_curriculumListFragment_to_articleDetailsFragment = 2131230782;

  public static final int action_curriculumListFragment_to_videoDetailsFragment = 2131230783;

  public static final int action_divider = 2131230784;

  /**
   * Position 65, so 2131230720 + 65 = 2131230785; the three action_global_ names occupy 2131230785
   * to 2131230787 in a row.
   */
  public static final int action_global_homeFragment = 2131230785;

  public static final int action_global_htmlFragment = 2131230786;

  public static final int action_global_meFragment = 2131230787;

  /**
   * Position 68, value 2131230788; the five action_homeFragment_to_ names are ordered by what
   * follows "_to_", from articleDetailsFragment up to videoDetailsFragment.
   */
  public static final int action_homeFragment_to_articleDetailsFragment = 2131230788;

  public static final int action_homeFragment_to_curriculumListFragment = 2131230789;

  public static final int action_homeFragment_to_htmlFragment = 2131230790;

  public static final int action_homeFragment_to_offlineFragment = 2131230791;

  public static final int action_homeFragment_to_videoDetailsFragment = 2131230792;

  public static final int action_htmlFragment_to_articleDetailsFragment = 2131230793;

  public static final int action_htmlFragment_to_videoDetailsFragment = 2131230794;

  public static final int action_image = 2131230795;

  public static final int action_loginFragment_to_forgetPasswordFragment = 2131230796;

  public static final int action_loginFragment_to_registerFragment = 2131230797;

  public static final int action_meFragment_to_browsingHistoryFragment = 2131230798;

  public static final int action_meFragment_to_myCollectFragment = 2131230799;

  public static final int action_meFragment_to_myCommentFragment = 2131230800;

  public static final int action_meFragment_to_myCurriculumMainFragment = 2131230801;

  public static final int action_meFragment_to_myFollowFragment = 2131230802;

  public static final int action_meFragment_to_navigation = 2131230803;

  public static final int action_meFragment_to_settingsFragment = 2131230804;

  public static final int action_menu_divider = 2131230805;

  public static final int action_menu_presenter = 2131230806;

  public static final int action_mode_bar = 2131230807;

  public static final int action_mode_bar_stub = 2131230808;

  public static final int action_mode_close_button = 2131230809;

  public static final int action_myCollectFragment_to_articleDetailsFragment = 2131230810;

  public static final int action_myCollectFragment_to_videoDetailsFragment = 2131230811;

  public static final int action_myCommentFragment_to_articleDetailsFragment = 2131230812;

  public static final int action_myCommentFragment_to_videoDetailsFragment = 2131230813;

  public static final int action_myCurriculumMainFragment_to_articleDetailsFragment = 2131230814;

  public static final int action_myCurriculumMainFragment_to_videoDetailsFragment = 2131230815;

  public static final int action_myFollowFragment_to_articleDetailsFragment = 2131230816;

  public static final int action_myFollowFragment_to_videoDetailsFragment = 2131230817;

  public static final int action_offlineFragment_to_htmlFragment = 2131230818;

  public static final int action_settingsFragment_to_changePasswordFragment = 2131230819;

  public static final int action_settingsFragment_to_login_navigation = 2131230820;

  public static final int action_text = 2131230821;

  public static final int action_videoDetailsFragment_to_commentDialogFragment = 2131230822;

  public static final int action_videoDetailsFragment_to_login_navigation = 2131230823;

  public static final int actions = 2131230824;

  public static final int activity_chooser_view_content = 2131230825;

  public static final int add = 2131230826;

  public static final int alertTitle = 2131230827;

  public static final int all = 2131230828;

  public static final int always = 2131230829;

  public static final int app_bar_layout = 2131230830;

  public static final int apply_for_online = 2131230831;

  public static final int area = 2131230832;

  public static final int arrow = 2131230833;

  /**
   * A separate constant from the action_ names that end in articleDetailsFragment; sharing text
   * with them does not share a number. Position 114 gives 2131230834.
   */
  public static final int articleDetailsFragment = 2131230834;

  public static final int async = 2131230835;

  public static final int auth_status = 2131230836;

  public static final int auto = 2131230837;

  public static final int badge = 2131230838;

  public static final int banner_view = 2131230839;

  public static final int barrier = 2131230840;

  public static final int beginning = 2131230841;

  public static final int blocking = 2131230842;

  public static final int bottom = 2131230843;

  public static final int bottom_indicator_layout = 2131230844;

  public static final int bottom_nav = 2131230845;

  public static final int bottom_seek_progress = 2131230846;

  public static final int bottom_toolbar = 2131230847;

  public static final int browse = 2131230848;

  public static final int browsingHistoryFragment = 2131230849;

  public static final int bt_buy = 2131230850;

  public static final int bt_login = 2131230851;

  public static final int bt_register = 2131230852;

  public static final int bt_send_code = 2131230853;

  public static final int bt_sign_up = 2131230854;

  public static final int bt_submit = 2131230855;

  public static final int buttonPanel = 2131230856;

  public static final int cancel_action = 2131230857;

  public static final int cancel_button = 2131230858;

  public static final int captcha = 2131230859;

  public static final int categoryFragment = 2131230860;

  public static final int cbBottomPlay = 2131230861;

  public static final int cb_user_agreement = 2131230862;

  public static final int center = 2131230863;

  public static final int center_horizontal = 2131230864;

  public static final int center_vertical = 2131230865;

  public static final int chains = 2131230866;

  public static final int changePasswordFragment = 2131230867;

  public static final int checkbox = 2131230868;

  public static final int checked = 2131230869;

  /**
   * The plain name sorts before its longer forms: chip at position 150 (2131230870), then chip1 to
   * chip3, then chip_group at position 154 (2131230874), because digits (49 to 51) are below '_'
   * (95).
   */
  public static final int chip = 2131230870;

  public static final int chip1 = 2131230871;

  public static final int chip2 = 2131230872;

  public static final int chip3 = 2131230873;

  public static final int chip_group = 2131230874;

  public static final int chronometer = 2131230875;

  public static final int cl_child = 2131230876;

  public static final int clear_text = 2131230877;

  public static final int click_to_load_more = 2131230878;

  public static final int clip_horizontal = 2131230879;

  public static final int clip_vertical = 2131230880;

  public static final int close = 2131230881;

  public static final int collapseActionView = 2131230882;

  public static final int collect = 2131230883;

  public static final int comment = 2131230884;

  public static final int commentDialogFragment = 2131230885;

  public static final int confirm_button = 2131230886;

  public static final int confirm_new_password = 2131230887;

  public static final int confirm_password = 2131230888;

  public static final int container = 2131230889;

  public static final int content = 2131230890;

  public static final int contentPanel = 2131230891;

  public static final int controlPlane = 2131230892;

  public static final int coordinator = 2131230893;

  public static final int cost = 2131230894;

  public static final int country_logo = 2131230895;

  public static final int crash_error_activity_close_button = 2131230896;

  public static final int crash_error_activity_image = 2131230897;

  public static final int crash_error_activity_more_info_button = 2131230898;

  public static final int crash_error_activity_restart_button = 2131230899;

  public static final int crash_error_locate_more_info_button = 2131230900;

  public static final int create_time = 2131230901;

  public static final int current = 2131230902;

  public static final int curriculumListFragment = 2131230903;

  public static final int custom = 2131230904;

  public static final int customPanel = 2131230905;

  public static final int cut = 2131230906;

  public static final int dataBinding = 2131230907;

  public static final int date = 2131230908;

  public static final int date_picker_actions = 2131230909;

  public static final int decor_content_parent = 2131230910;

  public static final int default_activity_button = 2131230911;

  public static final int delete = 2131230912;

  public static final int design_bottom_sheet = 2131230913;

  public static final int design_menu_item_action_area = 2131230914;

  public static final int design_menu_item_action_area_stub = 2131230915;

  public static final int design_menu_item_text = 2131230916;

  public static final int design_navigation_view = 2131230917;

  public static final int dialog_button = 2131230918;

  public static final int dimensions = 2131230919;

  public static final int direct = 2131230920;

  public static final int disableHome = 2131230921;

  public static final int dropdown_menu = 2131230922;

  public static final int edit = 2131230923;

  public static final int edit_query = 2131230924;

  public static final int end = 2131230925;

  public static final int end_indicator_layout = 2131230926;

  public static final int end_padder = 2131230927;

  public static final int enterAlways = 2131230928;

  public static final int enterAlwaysCollapsed = 2131230929;

  public static final int exitUntilCollapsed = 2131230930;

  /**
   * Starts a block of 24 names sharing the exo_ prefix, from position 211 (2131230931) to position
   * 234 (2131230954) at exo_vr.
   */
  public static final int exo_ad_overlay = 2131230931;

  public static final int exo_artwork = 2131230932;

  public static final int exo_buffering = 2131230933;

  public static final int exo_content_frame = 2131230934;

  public static final int exo_controller = 2131230935;

  public static final int exo_controller_placeholder = 2131230936;

  public static final int exo_duration = 2131230937;

  public static final int exo_error_message = 2131230938;

  public static final int exo_ffwd = 2131230939;

  public static final int exo_next = 2131230940;

  public static final int exo_overlay = 2131230941;

  public static final int exo_pause = 2131230942;

  public static final int exo_play = 2131230943;

  public static final int exo_position = 2131230944;

  public static final int exo_prev = 2131230945;

  public static final int exo_progress = 2131230946;

  public static final int exo_progress_placeholder = 2131230947;

  public static final int exo_repeat_toggle = 2131230948;

  public static final int exo_rew = 2131230949;

  public static final int exo_shuffle = 2131230950;

  public static final int exo_shutter = 2131230951;

  public static final int exo_subtitles = 2131230952;

  public static final int exo_track_selection_view = 2131230953;

  public static final int exo_vr = 2131230954;

  public static final int expand_activities_button = 2131230955;

  public static final int expanded_menu = 2131230956;

  public static final int fade = 2131230957;

  public static final int featured_title = 2131230958;

  public static final int fill = 2131230959;

  public static final int fill_horizontal = 2131230960;

  public static final int fill_vertical = 2131230961;

  public static final int filled = 2131230962;

  public static final int fit = 2131230963;

  public static final int fitToContents = 2131230964;

  public static final int fixed = 2131230965;

  public static final int fixed_height = 2131230966;

  public static final int fixed_width = 2131230967;

  public static final int floating = 2131230968;

  public static final int follow = 2131230969;

  public static final int forever = 2131230970;

  public static final int forgetPasswordFragment = 2131230971;

  public static final int forget_password = 2131230972;

  /**
   * Placed after forget_password because "fr" compares greater than "fo"; position 253 gives
   * 2131230973.
   */
  public static final int fragment_container_view_tag = 2131230973;

  public static final int ghost_view = 2131230974;

  public static final int ghost_view_holder = 2131230975;

  public static final int glide_custom_view_target_tag = 2131230976;

  public static final int gone = 2131230977;

  public static final int group_divider = 2131230978;

  public static final int groups = 2131230979;

  public static final int head_portrait = 2131230980;

  public static final int hideable = 2131230981;

  public static final int home = 2131230982;

  public static final int homeAsUp = 2131230983;

  public static final int homeFragment = 2131230984;

  public static final int horizontal = 2131230985;

  public static final int htmlFragment = 2131230986;

  public static final int icon = 2131230987;

  public static final int icon_frame = 2131230988;

  public static final int icon_group = 2131230989;

  public static final int icon_play = 2131230990;

  public static final int ifRoom = 2131230991;

  public static final int image = 2131230992;

  public static final int imgOperation = 2131230993;

  public static final int info = 2131230994;

  public static final int input_comment = 2131230995;

  public static final int invisible = 2131230996;

  public static final int italic = 2131230997;

  public static final int item_touch_helper_previous_elevation = 2131230998;

  public static final int ivLeft = 2131230999;

  public static final int ivRight = 2131231000;

  public static final int ivVolume = 2131231001;

  public static final int job_title = 2131231002;

  public static final int labeled = 2131231003;

  public static final int largeLabel = 2131231004;

  public static final int layout_bottom = 2131231005;

  public static final int layout_top = 2131231006;

  public static final int left = 2131231007;

  /**
   * line at position 288 (2131231008) precedes line1, line2 and line3, which take the next three
   * values, 2131231009 to 2131231011.
   */
  public static final int line = 2131231008;

  public static final int line1 = 2131231009;

  public static final int line2 = 2131231010;

  public static final int line3 = 2131231011;

  public static final int listMode = 2131231012;

  public static final int list_item = 2131231013;

  public static final int llAlert = 2131231014;

  public static final int llOperation = 2131231015;

  public static final int llProgressTime = 2131231016;

  public static final int load_more_failed = 2131231017;

  public static final int load_more_load_complete_view = 2131231018;

  public static final int load_more_load_end_view = 2131231019;

  public static final int load_more_load_fail_view = 2131231020;

  public static final int load_more_loading_view = 2131231021;

  public static final int loading = 2131231022;

  public static final int loading_progress = 2131231023;

  public static final int loading_text = 2131231024;

  public static final int location = 2131231025;

  /**
   * loginFragment (position 306, 2131231026) comes before login_navigation (2131231027) because
   * 'F' (70) is below '_' (95); the two names share a stem but have separate numbers.
   */
  public static final int loginFragment = 2131231026;

  public static final int login_navigation = 2131231027;

  public static final int main_nav_host = 2131231028;

  public static final int main_navigation = 2131231029;

  public static final int masked = 2131231030;

  public static final int materialTextView = 2131231031;

  public static final int meFragment = 2131231032;

  public static final int media_actions = 2131231033;

  public static final int message = 2131231034;

  public static final int middle = 2131231035;

  public static final int mini = 2131231036;

  public static final int month_grid = 2131231037;

  public static final int month_navigation_bar = 2131231038;

  public static final int month_navigation_fragment_toggle = 2131231039;

  public static final int month_navigation_next = 2131231040;

  public static final int month_navigation_previous = 2131231041;

  public static final int month_title = 2131231042;

  public static final int more = 2131231043;

  /**
   * Opens a run of 21 names with the mtrl_ prefix, from position 324 (2131231044) through
   * mtrl_picker_title_text at position 344 (2131231064).
   */
  public static final int mtrl_calendar_day_selector_frame = 2131231044;

  public static final int mtrl_calendar_days_of_week = 2131231045;

  public static final int mtrl_calendar_frame = 2131231046;

  public static final int mtrl_calendar_main_pane = 2131231047;

  public static final int mtrl_calendar_months = 2131231048;

  public static final int mtrl_calendar_selection_frame = 2131231049;

  public static final int mtrl_calendar_text_input_frame = 2131231050;

  public static final int mtrl_calendar_year_selector_frame = 2131231051;

  public static final int mtrl_card_checked_layer_id = 2131231052;

  public static final int mtrl_child_content_container = 2131231053;

  public static final int mtrl_internal_children_alpha_tag = 2131231054;

  public static final int mtrl_motion_snapshot_view = 2131231055;

  public static final int mtrl_picker_fullscreen = 2131231056;

  public static final int mtrl_picker_header = 2131231057;

  public static final int mtrl_picker_header_selection_text = 2131231058;

  public static final int mtrl_picker_header_title_and_selection = 2131231059;

  public static final int mtrl_picker_header_toggle = 2131231060;

  public static final int mtrl_picker_text_input_date = 2131231061;

  public static final int mtrl_picker_text_input_range_end = 2131231062;

  public static final int mtrl_picker_text_input_range_start = 2131231063;

  public static final int mtrl_picker_title_text = 2131231064;

  public static final int multiply = 2131231065;

  public static final int myCollectFragment = 2131231066;

  public static final int myCommentFragment = 2131231067;

  public static final int myCurriculumMainFragment = 2131231068;

  public static final int myFollowFragment = 2131231069;

  public static final int name = 2131231070;

  /**
   * Precedes navigation because after "nav" the character '_' (95) is below 'i' (105), so names
   * with an underscore after a short stem come before longer words on the same stem.
   */
  public static final int nav_controller_view_tag = 2131231071;

  public static final int nav_host_fragment_container = 2131231072;

  public static final int navigation = 2131231073;

  public static final int navigation_header_container = 2131231074;

  public static final int never = 2131231075;

  public static final int new_password = 2131231076;

  public static final int nickname = 2131231077;

  public static final int noScroll = 2131231078;

  public static final int no_data = 2131231079;

  public static final int no_more_data = 2131231080;

  public static final int none = 2131231081;

  public static final int normal = 2131231082;

  public static final int notification_background = 2131231083;

  public static final int notification_main_column = 2131231084;

  public static final int notification_main_column_container = 2131231085;

  public static final int off = 2131231086;

  public static final int offlineFragment = 2131231087;

  public static final int old_password = 2131231088;

  /**
   * on at position 369 (2131231089) is followed by onAttachStateChangeListener, onDateChanged and
   * then one, since 'A' (65) and 'D' (68) are both below 'e' (101).
   */
  public static final int on = 2131231089;

  public static final int onAttachStateChangeListener = 2131231090;

  public static final int onDateChanged = 2131231091;

  public static final int one = 2131231092;

  public static final int outline = 2131231093;

  public static final int packed = 2131231094;

  public static final int page_fault = 2131231095;

  public static final int parallax = 2131231096;

  /**
   * parent at position 377 (2131231097), then parentPanel, then parent_matrix at 2131231099,
   * because 'P' (80) is below '_' (95).
   */
  public static final int parent = 2131231097;

  public static final int parentPanel = 2131231098;

  public static final int parent_matrix = 2131231099;

  public static final int password = 2131231100;

  public static final int password_toggle = 2131231101;

  public static final int pbOperation = 2131231102;

  public static final int peekHeight = 2131231103;

  public static final int percent = 2131231104;

  public static final int phone = 2131231105;

  public static final int pin = 2131231106;

  public static final int praise = 2131231107;

  public static final int praise_count = 2131231108;

  public static final int progress_bar = 2131231109;

  public static final int progress_circular = 2131231110;

  public static final int progress_horizontal = 2131231111;

  public static final int radio = 2131231112;

  public static final int recycler_view = 2131231113;

  public static final int registerFragment = 2131231114;

  public static final int remove_for_shelf = 2131231115;

  public static final int reply = 2131231116;

  public static final int right = 2131231117;

  public static final int right_icon = 2131231118;

  public static final int right_side = 2131231119;

  public static final int root_constraint = 2131231120;

  public static final int root_layout = 2131231121;

  public static final int rounded = 2131231122;

  /**
   * Position 403, value 2131231123; nothing besides position decides the number, so a name placed
   * in order takes the next value and every constant after it moves up by one.
   */
  public static final int row_index_key = 2131231123;

  public static final int rx_crash_tool = 2131231124;

  public static final int salient_video_fullscreen_id = 2131231125;

  public static final int salient_video_tiny_id = 2131231126;

  public static final int save_non_transition_alpha = 2131231127;

  public static final int save_overlay_view = 2131231128;

  public static final int scale = 2131231129;

  public static final int screen = 2131231130;

  public static final int scroll = 2131231131;

  public static final int scrollIndicatorDown = 2131231132;

  public static final int scrollIndicatorUp = 2131231133;

  /**
   * scrollView (2131231134) and scroll_view (2131231135) differ only in spelling yet are two
   * distinct constants; scrollView sorts first because 'V' (86) is below '_' (95), and scrollable
   * follows since 'a' (97) is above both.
   */
  public static final int scrollView = 2131231134;

  public static final int scroll_view = 2131231135;

  public static final int scrollable = 2131231136;

  public static final int search_badge = 2131231137;

  public static final int search_bar = 2131231138;

  public static final int search_button = 2131231139;

  public static final int search_close_btn = 2131231140;

  public static final int search_edit_frame = 2131231141;

  public static final int search_go_btn = 2131231142;

  public static final int search_mag_icon = 2131231143;

  public static final int search_plate = 2131231144;

  public static final int search_src_text = 2131231145;

  public static final int search_voice_btn = 2131231146;

  public static final int seekbar = 2131231147;

  public static final int seekbar_value = 2131231148;

  public static final int select_dialog_listview = 2131231149;

  public static final int selected = 2131231150;

  public static final int settings = 2131231151;

  public static final int settingsFragment = 2131231152;

  public static final int share = 2131231153;

  public static final int shortcut = 2131231154;

  public static final int showCustom = 2131231155;

  public static final int showHome = 2131231156;

  public static final int showTitle = 2131231157;

  public static final int side_bar = 2131231158;

  public static final int skipCollapsed = 2131231159;

  public static final int slide = 2131231160;

  public static final int smallLabel = 2131231161;

  public static final int snackbar_action = 2131231162;

  public static final int snackbar_text = 2131231163;

  public static final int snap = 2131231164;

  public static final int snapMargins = 2131231165;

  public static final int spacer = 2131231166;

  public static final int spherical_gl_surface_view = 2131231167;

  public static final int spinner = 2131231168;

  public static final int split_action_bar = 2131231169;

  public static final int spread = 2131231170;

  public static final int spread_inside = 2131231171;

  public static final int src_atop = 2131231172;

  public static final int src_in = 2131231173;

  public static final int src_over = 2131231174;

  public static final int standard = 2131231175;

  public static final int start = 2131231176;

  public static final int start_layout = 2131231177;

  public static final int status_bar_latest_event_content = 2131231178;

  public static final int stretch = 2131231179;

  public static final int submenuarrow = 2131231180;

  public static final int submit_area = 2131231181;

  public static final int surface_view = 2131231182;

  public static final int swipe_refresh = 2131231183;

  public static final int switchWidget = 2131231184;

  public static final int tabMode = 2131231185;

  public static final int tabs = 2131231186;

  public static final int tag_accessibility_actions = 2131231187;

  public static final int tag_accessibility_clickable_spans = 2131231188;

  public static final int tag_accessibility_heading = 2131231189;

  public static final int tag_accessibility_pane_title = 2131231190;

  public static final int tag_screen_reader_focusable = 2131231191;

  public static final int tag_transition_group = 2131231192;

  public static final int tag_unhandled_key_event_manager = 2131231193;

  public static final int tag_unhandled_key_listeners = 2131231194;

  public static final int test_checkbox_android_button_tint = 2131231195;

  public static final int test_checkbox_app_button_tint = 2131231196;

  public static final int test_radiobutton_android_button_tint = 2131231197;

  public static final int test_radiobutton_app_button_tint = 2131231198;

  /**
   * text at position 479 (2131231199), then text2, textEnd, textSpacerNoButtons,
   * textSpacerNoTitle, textStart, textWatcher and the text_ names, following the character codes
   * 50, 69, 83, 87 and 95.
   */
  public static final int text = 2131231199;

  public static final int text2 = 2131231200;

  public static final int textEnd = 2131231201;

  public static final int textSpacerNoButtons = 2131231202;

  public static final int textSpacerNoTitle = 2131231203;

  public static final int textStart = 2131231204;

  public static final int textWatcher = 2131231205;

  public static final int text_input_end_icon = 2131231206;

  public static final int text_input_start_icon = 2131231207;

  public static final int text_search_view = 2131231208;

  /**
   * Comes after text_search_view because '_' (95) is below 'i' (105) at the fifth character;
   * position 489 gives 2131231209.
   */
  public static final int textinput_counter = 2131231209;

  public static final int textinput_error = 2131231210;

  public static final int textinput_helper_text = 2131231211;

  public static final int textinput_placeholder = 2131231212;

  public static final int textinput_prefix_text = 2131231213;

  public static final int textinput_suffix_text = 2131231214;

  public static final int texture_view = 2131231215;

  public static final int time = 2131231216;

  public static final int title = 2131231217;

  public static final int titleDividerNoCustom = 2131231218;

  public static final int title_template = 2131231219;

  public static final int toast_icon = 2131231220;

  public static final int toast_root = 2131231221;

  public static final int toast_text = 2131231222;

  public static final int tool_bar = 2131231223;

  public static final int top = 2131231224;

  public static final int topPanel = 2131231225;

  public static final int total = 2131231226;

  public static final int touch_outside = 2131231227;

  public static final int transition_current_scene = 2131231228;

  public static final int transition_layout_save = 2131231229;

  public static final int transition_position = 2131231230;

  /**
   * Position 511, so 2131230720 + 511 = 2131231231; the five transition_ names run from 2131231228
   * to 2131231232.
   */
  public static final int transition_scene_layoutid_cache = 2131231231;

  public static final int transition_transform = 2131231232;

  public static final int tvAlert = 2131231233;

  public static final int tvConfirm = 2131231234;

  public static final int tvProgressTime = 2131231235;

  public static final int tvTitle = 2131231236;

  public static final int tv_prompt = 2131231237;

  public static final int type = 2131231238;

  public static final int unchecked = 2131231239;

  public static final int uniform = 2131231240;

  public static final int unlabeled = 2131231241;

  public static final int up = 2131231242;

  public static final int useLogo = 2131231243;

  public static final int user_name = 2131231244;

  public static final int user_name_login = 2131231245;

  public static final int vertical = 2131231246;

  /**
   * videoDetailsFragment (2131231247) precedes video_cover (2131231248) because 'D' (68) is below
   * '_' (95), following the same rule as loginFragment and login_navigation.
   */
  public static final int videoDetailsFragment = 2131231247;

  public static final int video_cover = 2131231248;

  public static final int video_decoder_gl_surface_view = 2131231249;

  public static final int video_view = 2131231250;

  public static final int view2 = 2131231251;

  public static final int view_offset_helper = 2131231252;

  public static final int view_pager = 2131231253;

  public static final int visible = 2131231254;

  public static final int visible_removing_fragment_view_tag = 2131231255;

  public static final int web_view = 2131231256;

  public static final int welcomeActivity2 = 2131231257;

  public static final int when_playing = 2131231258;

  public static final int withText = 2131231259;

  /**
   * withText (2131231259) precedes withinBounds (2131231260) since 'T' (84) is below 'i' (105);
   * upper-case letters inside a name sort ahead of lower-case ones at the same place.
   */
  public static final int withinBounds = 2131231260;

  public static final int wrap = 2131231261;

  public static final int wrap_content = 2131231262;

  /**
   * zero_corner_chip precedes zoom because 'e' is below 'o'; position 543 gives 2131231263.
   */
  public static final int zero_corner_chip = 2131231263;

  /**
   * Last and highest value, at position 544 of 545, so 2131230720 + 544 = 2131231264; it stays
   * 16,252,383 below Integer.MAX_VALUE, so no value here overflows int. All numbers are distinct,
   * so any of them can serve as a case label in one switch without clashing, and a value maps back
   * to exactly one name.
   */
  public static final int zoom = 2131231264;
}
