/*
 * Holds integer IDs for string resources, one static field per resource name, for Android calls
 * that take a string resource ID such as getString. The fields are not final, so the compiler does
 * not inline them and each read sees the value stored at run time. The IDs rise in the same order
 * as the fields.
 */
package ixravio;

public abstract class StringResourceIds {
	
	/**
	 * The abc_ fields from here through abc_toolbar_collapse_description hold consecutive IDs from
	 * 0x7f110000 to 0x7f11001a.
	 */
	public static int abc_action_bar_home_description = 0x7f110000;


	public static int abc_action_bar_up_description = 0x7f110001;


	public static int abc_action_menu_overflow_description = 0x7f110002;


	public static int abc_action_mode_done = 0x7f110003;


	public static int abc_activity_chooser_view_see_all = 0x7f110004;


	public static int abc_activitychooserview_choose_application = 0x7f110005;


	public static int abc_capital_off = 0x7f110006;


	public static int abc_capital_on = 0x7f110007;


	public static int abc_menu_alt_shortcut_label = 0x7f110008;


	public static int abc_menu_ctrl_shortcut_label = 0x7f110009;


	public static int abc_menu_delete_shortcut_label = 0x7f11000a;


	public static int abc_menu_enter_shortcut_label = 0x7f11000b;


	public static int abc_menu_function_shortcut_label = 0x7f11000c;


	public static int abc_menu_meta_shortcut_label = 0x7f11000d;


	public static int abc_menu_shift_shortcut_label = 0x7f11000e;


	public static int abc_menu_space_shortcut_label = 0x7f11000f;


	public static int abc_menu_sym_shortcut_label = 0x7f110010;


	public static int abc_prepend_shortcut_label = 0x7f110011;


	public static int abc_search_hint = 0x7f110012;


	public static int abc_searchview_description_clear = 0x7f110013;


	public static int abc_searchview_description_query = 0x7f110014;


	public static int abc_searchview_description_search = 0x7f110015;


	public static int abc_searchview_description_submit = 0x7f110016;


	public static int abc_searchview_description_voice = 0x7f110017;


	public static int abc_shareactionprovider_share_with = 0x7f110018;


	public static int abc_shareactionprovider_share_with_application = 0x7f110019;


	public static int abc_toolbar_collapse_description = 0x7f11001a;


	/**
	 * IDs jump from here on; each value is a distinct resource, so the numbers must not be
	 * renumbered by hand to close the steps.
	 */
	public static int ip_all_images = 0x7f11022d;


	public static int ip_cancel = 0x7f11022e;


	public static int ip_complete = 0x7f11022f;


	public static int ip_folder_image_count = 0x7f110230;


	public static int ip_need_to_del = 0x7f110231;


	public static int ip_origin = 0x7f110232;


	public static int ip_origin_size = 0x7f110233;


	public static int ip_photo_crop = 0x7f110234;


	public static int ip_preview = 0x7f110235;


	public static int ip_preview_count = 0x7f110236;


	public static int ip_preview_image_count = 0x7f110237;


	public static int ip_select_complete = 0x7f110238;


	public static int ip_select_limit = 0x7f110239;


	public static int ip_str_capture = 0x7f11023b;


	public static int ip_str_choose = 0x7f11023c;


	public static int ip_str_confirm = 0x7f11023d;


	public static int ip_str_no_camera = 0x7f11023e;


	public static int ip_str_no_camera_permission = 0x7f11023f;


	public static int ip_str_no_permission = 0x7f110240;


	public static int ip_str_picture = 0x7f110242;


	public static int ip_str_tips = 0x7f110244;


	public static int search_menu_title = 0x7f110485;


	public static int status_bar_notification_info_overflow = 0x7f110543;
	
}
