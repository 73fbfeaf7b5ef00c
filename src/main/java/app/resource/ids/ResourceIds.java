/*
 * Defines a flat table of named int constants with no methods or state. The values rise strictly
 * in declaration order, from 2131165185 to 2131165550, so no two names share a value. The
 * declaration order is plain character order of the names, which puts the upper-case names first.
 * The values are sparse: many numbers inside that range belong to no name here. Each field is a
 * public static final int set to a literal, so it is a compile-time constant that Java copies into
 * every class that reads it, and it can serve as a case label in a switch over an int.
 */
package app.resource.ids;

/**
 * Final and holding only static fields, so callers read each value through the class name and
 * never need an instance.
 */
public final class ResourceIds {
  /**
   * A caller compiled against this number keeps its own copy of it, so a changed value here
   * reaches that caller only after it is recompiled too; the same holds for every field below.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131165185;

  public static final int BaseQuickAdapter_dragging_support = 2131165186;

  public static final int BaseQuickAdapter_swiping_support = 2131165187;

  public static final int BaseQuickAdapter_viewholder_support = 2131165188;

  /**
   * The three numbers from 2131165189 to 2131165191 between BaseQuickAdapter_viewholder_support
   * and NO_DEBUG have no name, and neither does 2131165193 before SHOW_ALL, so an id cannot be
   * found by adding one to a neighbour's value.
   */
  public static final int NO_DEBUG = 2131165192;

  public static final int SHOW_ALL = 2131165194;

  public static final int SHOW_PATH = 2131165195;

  public static final int SHOW_PROGRESS = 2131165196;

  /**
   * From accelerate at 2131165198 up to aligned at 2131165253 every number is used, 56 in a row;
   * the run breaks at animateToEnd, which skips 2131165254.
   */
  public static final int accelerate = 2131165198;

  public static final int accessibility_action_clickable_span = 2131165199;

  /**
   * The suffixes 0 to 31 are ordered as strings, not as numbers, so _10 to _19 sit between _1 and
   * _2 and take their values: _2 is 2131165212, which is _0 plus 12 rather than plus 2, and _9 is
   * 2131165231, _0 plus 31.
   */
  public static final int accessibility_custom_action_0 = 2131165200;

  public static final int accessibility_custom_action_1 = 2131165201;

  public static final int accessibility_custom_action_10 = 2131165202;

  public static final int accessibility_custom_action_11 = 2131165203;

  public static final int accessibility_custom_action_12 = 2131165204;

  public static final int accessibility_custom_action_13 = 2131165205;

  public static final int accessibility_custom_action_14 = 2131165206;

  public static final int accessibility_custom_action_15 = 2131165207;

  public static final int accessibility_custom_action_16 = 2131165208;

  public static final int accessibility_custom_action_17 = 2131165209;

  public static final int accessibility_custom_action_18 = 2131165210;

  public static final int accessibility_custom_action_19 = 2131165211;

  public static final int accessibility_custom_action_2 = 2131165212;

  public static final int accessibility_custom_action_20 = 2131165213;

  public static final int accessibility_custom_action_21 = 2131165214;

  public static final int accessibility_custom_action_22 = 2131165215;

  public static final int accessibility_custom_action_23 = 2131165216;

  public static final int accessibility_custom_action_24 = 2131165217;

  public static final int accessibility_custom_action_25 = 2131165218;

  public static final int accessibility_custom_action_26 = 2131165219;

  public static final int accessibility_custom_action_27 = 2131165220;

  public static final int accessibility_custom_action_28 = 2131165221;

  public static final int accessibility_custom_action_29 = 2131165222;

  /**
   * _3 follows _29 for the same reason; its 2131165223 is _29 plus one, and _30 and _31 come after
   * it, before _4.
   */
  public static final int accessibility_custom_action_3 = 2131165223;

  public static final int accessibility_custom_action_30 = 2131165224;

  public static final int accessibility_custom_action_31 = 2131165225;

  public static final int accessibility_custom_action_4 = 2131165226;

  public static final int accessibility_custom_action_5 = 2131165227;

  public static final int accessibility_custom_action_6 = 2131165228;

  public static final int accessibility_custom_action_7 = 2131165229;

  public static final int accessibility_custom_action_8 = 2131165230;

  public static final int accessibility_custom_action_9 = 2131165231;

  /**
   * The eighteen action_ and actions values run from 2131165232 to 2131165249 with no gap, ordered
   * by the text after the shared prefix, so action_bar comes before action_bar_activity_content.
   */
  public static final int action_bar = 2131165232;

  public static final int action_bar_activity_content = 2131165233;

  public static final int action_bar_container = 2131165234;

  public static final int action_bar_root = 2131165235;

  public static final int action_bar_spinner = 2131165236;

  public static final int action_bar_subtitle = 2131165237;

  public static final int action_bar_title = 2131165238;

  public static final int action_container = 2131165239;

  public static final int action_context_bar = 2131165240;

  public static final int action_divider = 2131165241;

  public static final int action_image = 2131165242;

  public static final int action_menu_divider = 2131165243;

  public static final int action_menu_presenter = 2131165244;

  public static final int action_mode_bar = 2131165245;

  public static final int action_mode_bar_stub = 2131165246;

  public static final int action_mode_close_button = 2131165247;

  public static final int action_text = 2131165248;

  public static final int actions = 2131165249;

  public static final int activity_chooser_view_content = 2131165250;

  public static final int add = 2131165251;

  public static final int alertTitle = 2131165252;

  public static final int aligned = 2131165253;

  public static final int animateToEnd = 2131165255;

  public static final int animateToStart = 2131165256;

  public static final int asConfigured = 2131165257;

  public static final int async = 2131165258;

  public static final int autoComplete = 2131165259;

  public static final int autoCompleteToEnd = 2131165260;

  public static final int autoCompleteToStart = 2131165261;

  /**
   * Two numbers, 2131165262 and 2131165263, are skipped before baseline, and four more, 2131165265
   * to 2131165268, before blocking.
   */
  public static final int baseline = 2131165264;

  public static final int blocking = 2131165269;

  public static final int bottom = 2131165270;

  public static final int bounce = 2131165271;

  public static final int buttonPanel = 2131165272;

  public static final int center = 2131165273;

  public static final int chain = 2131165276;

  /**
   * checkbox skips eight numbers after chain, 2131165277 to 2131165284, and content skips three
   * more after chronometer, 2131165288 to 2131165290.
   */
  public static final int checkbox = 2131165285;

  public static final int checked = 2131165286;

  public static final int chronometer = 2131165287;

  public static final int content = 2131165291;

  public static final int contentPanel = 2131165292;

  public static final int cos = 2131165293;

  public static final int custom = 2131165295;

  public static final int customPanel = 2131165296;

  public static final int dataBinding = 2131165297;

  public static final int decelerate = 2131165299;

  public static final int decelerateAndComplete = 2131165300;

  public static final int decor_content_parent = 2131165301;

  public static final int default_activity_button = 2131165302;

  public static final int deltaRelative = 2131165303;

  public static final int dialog_button = 2131165304;

  /**
   * The six drag names take 2131165310 to 2131165315 in string order, Down, End, Left, Right,
   * Start, Up, not in any order of direction; the five numbers before dragDown are unnamed.
   */
  public static final int dragDown = 2131165310;

  public static final int dragEnd = 2131165311;

  public static final int dragLeft = 2131165312;

  public static final int dragRight = 2131165313;

  public static final int dragStart = 2131165314;

  public static final int dragUp = 2131165315;

  public static final int easeIn = 2131165317;

  public static final int easeInOut = 2131165318;

  public static final int easeOut = 2131165319;

  public static final int edit_query = 2131165320;

  public static final int end = 2131165321;

  public static final int expand_activities_button = 2131165323;

  public static final int expanded_menu = 2131165324;

  public static final int flip = 2131165326;

  public static final int forever = 2131165327;

  public static final int fragment_container_view_tag = 2131165328;

  public static final int glide_custom_view_target_tag = 2131165330;

  public static final int gone = 2131165331;

  public static final int group_divider = 2131165334;

  public static final int home = 2131165336;

  public static final int honorRequest = 2131165338;

  public static final int icon = 2131165339;

  public static final int icon_group = 2131165340;

  public static final int ignore = 2131165342;

  public static final int ignoreRequest = 2131165343;

  public static final int image = 2131165344;

  public static final int info = 2131165345;

  public static final int invisible = 2131165346;

  public static final int italic = 2131165347;

  public static final int item_touch_helper_previous_elevation = 2131165348;

  /**
   * jumpToEnd follows a gap of thirteen unnamed numbers, 2131165349 to 2131165361, after
   * item_touch_helper_previous_elevation.
   */
  public static final int jumpToEnd = 2131165362;

  public static final int jumpToStart = 2131165363;

  public static final int layout = 2131165364;

  public static final int left = 2131165365;

  /**
   * line1 and line3 hold adjacent values, 2131165367 and 2131165368, and there is no line2, so a
   * digit in a name says nothing about its value.
   */
  public static final int line1 = 2131165367;

  public static final int line3 = 2131165368;

  public static final int linear = 2131165369;

  public static final int listMode = 2131165370;

  public static final int list_item = 2131165371;

  /**
   * The four load_more_ values are consecutive, 2131165376 to 2131165379, but loading_progress
   * skips two numbers after them.
   */
  public static final int load_more_load_complete_view = 2131165376;

  public static final int load_more_load_end_view = 2131165377;

  public static final int load_more_load_fail_view = 2131165378;

  public static final int load_more_loading_view = 2131165379;

  public static final int loading_progress = 2131165382;

  public static final int loading_text = 2131165383;

  public static final int message = 2131165384;

  public static final int middle = 2131165385;

  public static final int motion_base = 2131165386;

  public static final int multiply = 2131165387;

  /**
   * none skips two numbers, 2131165388 and 2131165389, after multiply.
   */
  public static final int none = 2131165390;

  public static final int normal = 2131165391;

  public static final int notification_background = 2131165392;

  public static final int notification_main_column = 2131165393;

  public static final int notification_main_column_container = 2131165394;

  public static final int off = 2131165395;

  public static final int on = 2131165396;

  public static final int onAttachStateChangeListener = 2131165397;

  public static final int onDateChanged = 2131165398;

  public static final int packed = 2131165399;

  public static final int parent = 2131165400;

  public static final int parentPanel = 2131165401;

  public static final int parentRelative = 2131165402;

  public static final int path = 2131165403;

  public static final int pathRelative = 2131165404;

  public static final int percent = 2131165405;

  public static final int position = 2131165406;

  public static final int postLayout = 2131165407;

  public static final int progress_circular = 2131165408;

  public static final int progress_horizontal = 2131165409;

  public static final int radio = 2131165410;

  public static final int rectangles = 2131165412;

  public static final int reverseSawtooth = 2131165416;

  public static final int right = 2131165417;

  public static final int right_icon = 2131165418;

  public static final int right_side = 2131165419;

  /**
   * sawtooth skips nine numbers, 2131165420 to 2131165428, after right_side.
   */
  public static final int sawtooth = 2131165429;

  public static final int screen = 2131165430;

  public static final int scrollIndicatorDown = 2131165431;

  public static final int scrollIndicatorUp = 2131165432;

  public static final int scrollView = 2131165433;

  /**
   * The ten search_ names take 2131165434 to 2131165443 without a gap; select_dialog_listview then
   * skips 2131165444, and sin later skips three numbers after shortcut.
   */
  public static final int search_badge = 2131165434;

  public static final int search_bar = 2131165435;

  public static final int search_button = 2131165436;

  public static final int search_close_btn = 2131165437;

  public static final int search_edit_frame = 2131165438;

  public static final int search_go_btn = 2131165439;

  public static final int search_mag_icon = 2131165440;

  public static final int search_plate = 2131165441;

  public static final int search_src_text = 2131165442;

  public static final int search_voice_btn = 2131165443;

  public static final int select_dialog_listview = 2131165445;

  public static final int shortcut = 2131165447;

  public static final int sin = 2131165451;

  public static final int spacer = 2131165452;

  public static final int spline = 2131165453;

  public static final int split_action_bar = 2131165454;

  public static final int spread = 2131165455;

  public static final int spread_inside = 2131165456;

  public static final int square = 2131165457;

  public static final int src_atop = 2131165458;

  public static final int src_in = 2131165459;

  public static final int src_over = 2131165460;

  public static final int standard = 2131165461;

  public static final int start = 2131165462;

  public static final int startHorizontal = 2131165463;

  public static final int startVertical = 2131165464;

  public static final int staticLayout = 2131165465;

  public static final int staticPostLayout = 2131165466;

  public static final int stop = 2131165467;

  public static final int submenuarrow = 2131165468;

  public static final int submit_area = 2131165469;

  public static final int tabMode = 2131165470;

  /**
   * The eight tag_ names take 2131165471 to 2131165478 without a gap, between tabMode and text.
   */
  public static final int tag_accessibility_actions = 2131165471;

  public static final int tag_accessibility_clickable_spans = 2131165472;

  public static final int tag_accessibility_heading = 2131165473;

  public static final int tag_accessibility_pane_title = 2131165474;

  public static final int tag_screen_reader_focusable = 2131165475;

  public static final int tag_transition_group = 2131165476;

  public static final int tag_unhandled_key_event_manager = 2131165477;

  public static final int tag_unhandled_key_listeners = 2131165478;

  public static final int text = 2131165479;

  public static final int text2 = 2131165480;

  public static final int textSpacerNoButtons = 2131165481;

  public static final int textSpacerNoTitle = 2131165482;

  public static final int textWatcher = 2131165483;

  public static final int time = 2131165484;

  public static final int title = 2131165485;

  public static final int titleDividerNoCustom = 2131165486;

  public static final int title_template = 2131165487;

  public static final int top = 2131165489;

  public static final int topPanel = 2131165490;

  public static final int triangle = 2131165493;

  /**
   * The widest gaps lie here: 22 unnamed numbers between triangle and tv_msg, nine between tv_msg
   * and tv_prompt, and fifteen between tv_prompt and unchecked.
   */
  public static final int tv_msg = 2131165516;

  public static final int tv_prompt = 2131165526;

  public static final int unchecked = 2131165542;

  public static final int uniform = 2131165543;

  public static final int up = 2131165544;

  public static final int visible = 2131165546;

  public static final int visible_removing_fragment_view_tag = 2131165547;

  public static final int wrap = 2131165549;

  /**
   * wrap_content holds the largest value, 2131165550; 2131165548, between
   * visible_removing_fragment_view_tag and wrap, is unnamed.
   */
  public static final int wrap_content = 2131165550;
}
