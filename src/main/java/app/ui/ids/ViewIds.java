/*
 * Holds named integer identifiers for views as public static final int fields and gives them no
 * behaviour. Code elsewhere reads them as plain int values. Most fields get their value where they
 * are declared. About thirty are blank finals that the static initializer at the end assigns. In
 * this listing the values rise in step with the ASCII alphabetical order of the names, with gaps,
 * so the two ways of setting a value still form one sequence.
 */
package app.ui.ids;

/**
 * Being final, the class cannot be subclassed. It still gets Java's implicit public no-argument
 * constructor, so it can be instantiated, though an instance carries no state because every field
 * is static.
 */
public final class ViewIds {

	/**
	 * A field set by a constant expression at its declaration is a compile-time constant. Classes
	 * that use it get the number copied into their own class files and may use it as a switch case
	 * label. Changing such a value therefore needs those users to be recompiled too.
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
	public static final int always = 2131165254;
	/**
	 * A blank final like this one is not a compile-time constant. Readers fetch it at run time,
	 * which triggers initialization of ViewIds, and it cannot serve as a switch case label. The
	 * compiler requires the static block below to assign it exactly once.
	 */
	public static final int back;
	public static final int battery;
	public static final int battery_time;
	public static final int beginning = 2131165268;
	public static final int bottom;
	public static final int buttonPanel = 2131165272;
	public static final int center_start;
	public static final int change_brightness;
	/**
	 * The change_ fields pair a base name with a _progress name on consecutive values. For
	 * example, change_brightness 2131165278 is followed by change_brightness_progress 2131165279.
	 * change_position adds a _current entry between the two.
	 */
	public static final int change_brightness_progress;
	public static final int change_position;
	public static final int change_position_current;
	public static final int change_position_progress;
	public static final int change_volume;
	public static final int change_volume_progress;
	public static final int checkbox = 2131165285;
	public static final int chronometer = 2131165287;
	public static final int clarity;
	public static final int collapseActionView = 2131165289;
	public static final int completed;
	public static final int contentPanel = 2131165292;
	public static final int custom = 2131165295;
	public static final int customPanel = 2131165296;
	public static final int decor_content_parent = 2131165301;
	public static final int default_activity_button = 2131165302;
	public static final int disableHome = 2131165307;
	public static final int duration;
	public static final int edit_query = 2131165320;
	public static final int end = 2131165321;
	public static final int error;
	public static final int expand_activities_button = 2131165323;
	public static final int expanded_menu = 2131165324;
	public static final int full_screen;
	public static final int home = 2131165336;
	public static final int homeAsUp = 2131165337;
	public static final int icon = 2131165339;
	public static final int icon_group = 2131165340;
	public static final int ifRoom = 2131165341;
	public static final int image;
	public static final int info = 2131165345;
	public static final int length;
	public static final int line1 = 2131165367;
	public static final int line3 = 2131165368;
	public static final int listMode = 2131165370;
	public static final int list_item = 2131165371;
	public static final int load_text;
	public static final int loading;
	public static final int middle = 2131165385;
	public static final int multiply = 2131165387;
	public static final int never = 2131165388;
	public static final int none = 2131165390;
	public static final int normal = 2131165391;
	public static final int notification_background = 2131165392;
	public static final int notification_main_column = 2131165393;
	public static final int notification_main_column_container = 2131165394;
	public static final int parentPanel = 2131165401;
	public static final int position;
	public static final int progress_circular = 2131165408;
	public static final int progress_horizontal = 2131165409;
	public static final int radio = 2131165410;
	public static final int replay;
	public static final int restart_or_pause;
	public static final int retry;
	public static final int right_icon = 2131165418;
	public static final int right_side = 2131165419;
	/**
	 * The search_ names form an unbroken run from search_badge 2131165434 to search_voice_btn
	 * 2131165443, one step apart.
	 */
	public static final int screen = 2131165430;
	public static final int scrollIndicatorDown = 2131165431;
	public static final int scrollIndicatorUp = 2131165432;
	public static final int scrollView = 2131165433;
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
	public static final int seek;
	public static final int select_dialog_listview = 2131165445;
	public static final int share;
	public static final int shortcut = 2131165447;
	public static final int showCustom = 2131165448;
	public static final int showHome = 2131165449;
	public static final int showTitle = 2131165450;
	public static final int spacer = 2131165452;
	public static final int split_action_bar = 2131165454;
	public static final int src_atop = 2131165458;
	public static final int src_in = 2131165459;
	public static final int src_over = 2131165460;
	public static final int submenuarrow = 2131165468;
	public static final int submit_area = 2131165469;
	public static final int tabMode = 2131165470;
	public static final int text = 2131165479;
	public static final int text2 = 2131165480;
	public static final int textSpacerNoButtons = 2131165481;
	public static final int textSpacerNoTitle = 2131165482;
	public static final int time;
	public static final int title;
	public static final int titleDividerNoCustom = 2131165486;
	public static final int title_template = 2131165487;
	public static final int top;
	public static final int topPanel = 2131165490;
	/**
	 * After topPanel 2131165490 the sequence jumps by 54 to up 2131165544, the widest gap between
	 * neighbouring values here.
	 */
	public static final int up = 2131165544;
	public static final int useLogo = 2131165545;
	public static final int withText = 2131165548;
	/**
	 * wrap_content holds 2131165550, the largest value in the class.
	 */
	public static final int wrap_content = 2131165550;

	static {
		// Each value slots into the same ascending sequence as the inline ones. For example, back
		// 2131165262 falls between always 2131165254 and beginning 2131165268.
		back = 2131165262;
		battery = 2131165265;
		battery_time = 2131165266;
		bottom = 2131165270;
		center_start = 2131165274;
		change_brightness = 2131165278;
		change_brightness_progress = 2131165279;
		change_position = 2131165280;
		change_position_current = 2131165281;
		change_position_progress = 2131165282;
		change_volume = 2131165283;
		change_volume_progress = 2131165284;
		clarity = 2131165288;
		completed = 2131165290;
		duration = 2131165316;
		error = 2131165322;
		full_screen = 2131165329;
		image = 2131165344;
		length = 2131165366;
		load_text = 2131165380;
		loading = 2131165381;
		position = 2131165406;
		replay = 2131165413;
		restart_or_pause = 2131165414;
		retry = 2131165415;
		seek = 2131165444;
		share = 2131165446;
		time = 2131165484;
		// title 2131165485 sits directly below titleDividerNoCustom 2131165486 and title_template
		// 2131165487, which are set inline.
		title = 2131165485;
		// top 2131165489 is the last assignment and sits one below topPanel 2131165490.
		top = 2131165489;
	}
}
