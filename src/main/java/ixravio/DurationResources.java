/*
 * Holds 53 named int values as public static fields of a class with no other members, so code
 * reads them as DurationResources.name without creating an instance. The fields are not final, so
 * each one can be reassigned at runtime and every reader then sees the new value. For the same
 * reason, they are not compile-time constants and are not inlined into other classes.
 */
package ixravio;

/**
 * Declared abstract with no abstract methods, which only stops the class from being instantiated.
 */
public abstract class DurationResources {
    public static int abc_config_activityDefaultDur = 2131361792;
    public static int abc_config_activityShortDur = 2131361793;
    public static int app_bar_elevation_anim_duration = 2131361794;
    public static int bottom_sheet_slide_duration = 2131361795;
    public static int cancel_button_image_alpha = 2131361796;
    public static int config_tooltipAnimTime = 2131361797;
    public static int design_snackbar_text_max_lines = 2131361798;
    public static int design_tab_indicator_anim_duration_ms = 2131361799;
    /**
     * Values rise by one in name order, except that 2131361800 is skipped between
     * design_tab_indicator_anim_duration_ms and this field.
     */
    public static int hide_password_duration = 2131361801;
    public static int m3_btn_anim_delay_ms = 2131361802;
    public static int m3_btn_anim_duration_ms = 2131361803;
    public static int m3_card_anim_delay_ms = 2131361804;
    public static int m3_card_anim_duration_ms = 2131361805;
    public static int m3_chip_anim_duration = 2131361806;
    /**
     * Names sort as text, not by the number in them: _1000 sits between _100 and _150, and _50
     * sits between _450 and _500. The values follow that text order.
     */
    public static int m3_sys_motion_duration_100 = 2131361807;
    public static int m3_sys_motion_duration_1000 = 2131361808;
    public static int m3_sys_motion_duration_150 = 2131361809;
    public static int m3_sys_motion_duration_200 = 2131361810;
    public static int m3_sys_motion_duration_250 = 2131361811;
    public static int m3_sys_motion_duration_300 = 2131361812;
    public static int m3_sys_motion_duration_350 = 2131361813;
    public static int m3_sys_motion_duration_400 = 2131361814;
    public static int m3_sys_motion_duration_450 = 2131361815;
    public static int m3_sys_motion_duration_50 = 2131361816;
    public static int m3_sys_motion_duration_500 = 2131361817;
    public static int m3_sys_motion_duration_550 = 2131361818;
    public static int m3_sys_motion_duration_600 = 2131361819;
    public static int m3_sys_motion_duration_700 = 2131361820;
    public static int m3_sys_motion_duration_800 = 2131361821;
    public static int m3_sys_motion_duration_900 = 2131361822;
    public static int m3_sys_motion_path = 2131361823;
    public static int material_motion_duration_long_1 = 2131361824;
    public static int material_motion_duration_long_2 = 2131361825;
    public static int material_motion_duration_medium_1 = 2131361826;
    public static int material_motion_duration_medium_2 = 2131361827;
    public static int material_motion_duration_short_1 = 2131361828;
    public static int material_motion_duration_short_2 = 2131361829;
    public static int material_motion_path = 2131361830;
    public static int mtrl_badge_max_character_count = 2131361831;
    public static int mtrl_btn_anim_delay_ms = 2131361832;
    public static int mtrl_btn_anim_duration_ms = 2131361833;
    public static int mtrl_calendar_header_orientation = 2131361834;
    public static int mtrl_calendar_selection_text_lines = 2131361835;
    public static int mtrl_calendar_year_selector_span = 2131361836;
    public static int mtrl_card_anim_delay_ms = 2131361837;
    public static int mtrl_card_anim_duration_ms = 2131361838;
    public static int mtrl_chip_anim_duration = 2131361839;
    public static int mtrl_tab_indicator_anim_duration_ms = 2131361840;
    public static int mtrl_view_gone = 2131361841;
    public static int mtrl_view_invisible = 2131361842;
    public static int mtrl_view_visible = 2131361843;
    public static int show_password_duration = 2131361844;
    public static int status_bar_notification_info_maxnum = 2131361845;
}
