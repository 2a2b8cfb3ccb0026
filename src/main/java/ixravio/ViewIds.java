/*
 * Holds a table of public static int fields that map names to integer identifiers, extending
 * ViewIds2. The class is abstract, so it cannot be instantiated directly and is used through its
 * static fields. The fields are not final, so Java reads each value at runtime instead of inlining
 * it as a compile-time constant into code that refers to it. Each value is distinct, and values
 * rise in the same order as the names sorted by character code.
 */
package ixravio;

public abstract class ViewIds extends ViewIds2 {
    /**
     * Names with a shared prefix sit next to each other; action_bar through action_bar_title take
     * consecutive values 2131296308 to 2131296314.
     */
    public static int action_bar = 2131296308;
    public static int action_bar_activity_content = 2131296309;
    public static int action_bar_container = 2131296310;
    public static int action_bar_root = 2131296311;
    public static int action_bar_spinner = 2131296312;
    public static int action_bar_subtitle = 2131296313;
    public static int action_bar_title = 2131296314;
    public static int action_container = 2131296315;
    public static int action_context_bar = 2131296316;
    public static int action_divider = 2131296317;
    public static int action_image = 2131296318;
    public static int action_menu_divider = 2131296319;
    public static int action_menu_presenter = 2131296320;
    public static int action_mode_bar = 2131296321;
    public static int action_mode_bar_stub = 2131296322;
    public static int action_mode_close_button = 2131296323;
    public static int action_text = 2131296324;
    public static int actions = 2131296325;
    public static int activity_chooser_view_content = 2131296326;
    /**
     * Gaps in the numbering occur: activity_chooser_view_content is 2131296326 and the next field,
     * add, is 2131296330, a step of four.
     */
    public static int add = 2131296330;
    public static int alertTitle = 2131296336;
    public static int async = 2131296367;
    public static int blocking = 2131296402;
    public static int bottom = 2131296404;
    public static int bottom_bar = 2131296405;
    public static int btn_back = 2131296441;
    public static int btn_del = 2131296483;
    public static int btn_ok = 2131296521;
    public static int btn_preview = 2131296532;
    /**
     * buttonPanel comes after btn_preview because 'u' follows 't' at the second character.
     */
    public static int buttonPanel = 2131296602;
    public static int camera = 2131296605;
    public static int cb_check = 2131296614;
    public static int cb_origin = 2131296615;
    /**
     * Uppercase sorts before lowercase by character code, so checkView (2131296625) precedes
     * checkbox (2131296631).
     */
    public static int checkView = 2131296625;
    public static int checkbox = 2131296631;
    public static int chronometer = 2131296638;
    public static int circle = 2131296639;
    public static int circle_square = 2131296642;
    public static int constraintLayout = 2131296686;
    public static int content = 2131296700;
    public static int contentPanel = 2131296701;
    public static int custom = 2131296715;
    public static int customPanel = 2131296716;
    public static int cv_crop_image = 2131296750;
    public static int decor_content_parent = 2131296780;
    public static int default_activity_button = 2131296781;
    public static int edit_query = 2131296912;
    public static int end = 2131296917;
    public static int expand_activities_button = 2131296922;
    public static int expanded_menu = 2131296923;
    public static int fit_image = 2131296945;
    public static int fl_pop_blank = 2131296949;
    public static int footer_bar = 2131296954;
    public static int forever = 2131296955;
    public static int free = 2131296958;
    public static int freeCropImageView = 2131296959;
    public static int group_divider = 2131296988;
    public static int home = 2131297066;
    public static int icon = 2131297070;
    public static int icon_group = 2131297071;
    public static int image = 2131297098;
    public static int info = 2131297181;
    public static int ip_rl_box = 2131297184;
    public static int italic = 2131297185;
    public static int iv_cover = 2131297192;
    public static int iv_folder_check = 2131297195;
    public static int iv_thumb = 2131297214;
    public static int left = 2131297328;
    public static int line1 = 2131297332;
    public static int line3 = 2131297336;
    public static int listMode = 2131297361;
    /**
     * Underscore sorts after uppercase letters, so listView (2131297362) comes before list_item
     * (2131297364).
     */
    public static int listView = 2131297362;
    public static int list_item = 2131297364;
    public static int ll_content = 2131297367;
    public static int ll_dir = 2131297368;
    public static int margin = 2131297399;
    public static int margin_bottom = 2131297401;
    public static int mask = 2131297402;
    public static int masker = 2131297404;
    public static int message = 2131297446;
    public static int multiply = 2131297541;
    public static int none = 2131297563;
    public static int normal = 2131297564;
    public static int not_show = 2131297565;
    public static int notification_background = 2131297567;
    public static int notification_main_column = 2131297568;
    public static int notification_main_column_container = 2131297569;
    public static int parentPanel = 2131297594;
    public static int pdf_back = 2131297635;
    public static int pdf_title = 2131297636;
    public static int pdf_view = 2131297637;
    public static int progress_circular = 2131297657;
    public static int progress_horizontal = 2131297658;
    public static int radio = 2131297723;
    /**
     * The order is by character, not by number: ratio_16_9 comes before ratio_3_4 because '1'
     * precedes '3', and the four ratio fields take consecutive values 2131297725 to 2131297728.
     */
    public static int ratio_16_9 = 2131297725;
    public static int ratio_3_4 = 2131297726;
    public static int ratio_4_3 = 2131297727;
    public static int ratio_9_16 = 2131297728;
    public static int rectangle = 2131297736;
    public static int recycler = 2131297738;
    public static int right = 2131297765;
    public static int right_icon = 2131297767;
    public static int right_side = 2131297768;
    public static int screen = 2131297779;
    public static int scrollIndicatorDown = 2131297783;
    public static int scrollIndicatorUp = 2131297784;
    public static int scrollView = 2131297785;
    /**
     * The ten search_ fields run consecutively from 2131297788 to 2131297797, with
     * select_dialog_listview following at 2131297798.
     */
    public static int search_badge = 2131297788;
    public static int search_bar = 2131297789;
    public static int search_button = 2131297790;
    public static int search_close_btn = 2131297791;
    public static int search_edit_frame = 2131297792;
    public static int search_go_btn = 2131297793;
    public static int search_mag_icon = 2131297794;
    public static int search_plate = 2131297795;
    public static int search_src_text = 2131297796;
    public static int search_voice_btn = 2131297797;
    public static int select_dialog_listview = 2131297798;
    public static int shortcut = 2131297853;
    public static int show_always = 2131297857;
    public static int show_on_touch = 2131297858;
    public static int spacer = 2131297906;
    public static int split_action_bar = 2131297909;
    public static int square = 2131297912;
    public static int src_atop = 2131297913;
    public static int src_in = 2131297914;
    public static int src_over = 2131297915;
    public static int start = 2131297919;
    public static int submenuarrow = 2131297932;
    public static int submit_area = 2131297933;
    public static int tabMode = 2131297935;
    public static int tag_transition_group = 2131297945;
    public static int tag_unhandled_key_event_manager = 2131297946;
    public static int tag_unhandled_key_listeners = 2131297947;
    public static int text = 2131297963;
    /**
     * Digits sort before letters, so text2 (2131297965) falls between text and
     * textSpacerNoButtons.
     */
    public static int text2 = 2131297965;
    public static int textSpacerNoButtons = 2131297974;
    public static int textSpacerNoTitle = 2131297975;
    /**
     * Large jumps also occur: textSpacerNoTitle is 2131297975 and time is 2131298195, a step of
     * 220.
     */
    public static int time = 2131298195;
    public static int title = 2131298201;
    public static int titleDividerNoCustom = 2131298202;
    /**
     * title_template (2131298305) follows titleDividerNoCustom (2131298202) because underscore
     * sorts after uppercase D.
     */
    public static int title_template = 2131298305;
    public static int top = 2131298318;
    public static int topPanel = 2131298319;
    public static int top_bar = 2131298320;
    /**
     * The four tv_ fields take consecutive values 2131298336 to 2131298339.
     */
    public static int tv_des = 2131298336;
    public static int tv_dir = 2131298337;
    public static int tv_folder_name = 2131298338;
    public static int tv_image_count = 2131298339;
    public static int uniform = 2131298354;
    public static int up = 2131298356;
    public static int viewpager = 2131298376;
    /**
     * wrap_content holds the largest value, 2131298387, and action_bar the smallest, 2131296308.
     */
    public static int wrap_content = 2131298387;
}
