/*
 * Holds named public static final int constants and nothing else. Values rise strictly down the
 * list, and the names are in character-code order. Each _dark/_light pair differs by one with the
 * dark one lower, as in 2131034122 and 2131034123. Because each value is a literal, javac copies
 * it into any class that reads it. A change here therefore reaches such a class only after that
 * class is recompiled.
 */
package d.a.a;

public final class a_2 {
	public static final int abc_background_cache_hint_selector_material_dark = 2131034122;
	public static final int abc_background_cache_hint_selector_material_light = 2131034123;

	public static final int abc_btn_colored_borderless_text_material = 2131034124;
	public static final int abc_btn_colored_text_material = 2131034125;

	public static final int abc_color_highlight_material = 2131034126;

	public static final int abc_hint_foreground_material_dark = 2131034127;
	public static final int abc_hint_foreground_material_light = 2131034128;

	public static final int abc_input_method_navigation_guard = 2131034129;

	public static final int abc_primary_text_disable_only_material_dark = 2131034130;
	public static final int abc_primary_text_disable_only_material_light = 2131034131;
	public static final int abc_primary_text_material_dark = 2131034132;
	public static final int abc_primary_text_material_light = 2131034133;

	public static final int abc_search_url_text = 2131034134;
	public static final int abc_search_url_text_normal = 2131034135;
	public static final int abc_search_url_text_pressed = 2131034136;
	public static final int abc_search_url_text_selected = 2131034137;

	public static final int abc_secondary_text_material_dark = 2131034138;
	public static final int abc_secondary_text_material_light = 2131034139;

	public static final int abc_tint_btn_checkable = 2131034140;
	public static final int abc_tint_default = 2131034141;
	public static final int abc_tint_edittext = 2131034142;
	public static final int abc_tint_seek_thumb = 2131034143;
	public static final int abc_tint_spinner = 2131034144;
	public static final int abc_tint_switch_track = 2131034145;

	public static final int accent_material_dark = 2131034146;
	public static final int accent_material_light = 2131034147;

	public static final int background_floating_material_dark = 2131034148;
	public static final int background_floating_material_light = 2131034149;
	public static final int background_material_dark = 2131034150;
	public static final int background_material_light = 2131034151;

	public static final int bright_foreground_disabled_material_dark = 2131034152;
	public static final int bright_foreground_disabled_material_light = 2131034153;
	public static final int bright_foreground_inverse_material_dark = 2131034154;
	public static final int bright_foreground_inverse_material_light = 2131034155;
	public static final int bright_foreground_material_dark = 2131034156;
	public static final int bright_foreground_material_light = 2131034157;

	/**
	 * The value jumps from 2131034157 above to 2131034162 here, so values are not consecutive. No
	 * code should compute one constant from another by adding an offset.
	 */
	public static final int button_material_dark = 2131034162;
	public static final int button_material_light = 2131034163;

	/**
	 * Jumps to 2131034179 after 2131034163, then to 2131034193 at the next group.
	 */
	public static final int defaultTextColor = 2131034179;

	public static final int dim_foreground_disabled_material_dark = 2131034193;
	public static final int dim_foreground_disabled_material_light = 2131034194;
	public static final int dim_foreground_material_dark = 2131034195;
	public static final int dim_foreground_material_light = 2131034196;

	/**
	 * errorColor (2131034197) sorts before error_color_material_dark (2131034198) because the
	 * letter C has a lower character code than the underscore.
	 */
	public static final int errorColor = 2131034197;

	public static final int error_color_material_dark = 2131034198;
	public static final int error_color_material_light = 2131034199;

	public static final int foreground_material_dark = 2131034200;
	public static final int foreground_material_light = 2131034201;

	public static final int highlighted_text_material_dark = 2131034202;
	public static final int highlighted_text_material_light = 2131034203;

	/**
	 * 2131034204 is skipped between highlighted_text_material_light and infoColor.
	 */
	public static final int infoColor = 2131034205;

	public static final int material_blue_grey_800 = 2131034206;
	public static final int material_blue_grey_900 = 2131034207;
	public static final int material_blue_grey_950 = 2131034208;

	public static final int material_deep_teal_200 = 2131034209;
	public static final int material_deep_teal_500 = 2131034210;

	public static final int material_grey_100 = 2131034211;
	public static final int material_grey_300 = 2131034212;
	/**
	 * material_grey_50 follows material_grey_300 because names compare character by character, and
	 * 5 comes after 3.
	 */
	public static final int material_grey_50 = 2131034213;
	public static final int material_grey_600 = 2131034214;
	public static final int material_grey_800 = 2131034215;
	public static final int material_grey_850 = 2131034216;
	public static final int material_grey_900 = 2131034217;

	/**
	 * Jumps from 2131034217 to 2131034252, the widest step in this class.
	 */
	public static final int normalColor = 2131034252;

	public static final int notification_action_color_filter = 2131034253;
	public static final int notification_icon_bg_color = 2131034254;

	/**
	 * 2131034255 is skipped after notification_icon_bg_color.
	 */
	public static final int primary_dark_material_dark = 2131034256;
	public static final int primary_dark_material_light = 2131034257;
	public static final int primary_material_dark = 2131034258;
	public static final int primary_material_light = 2131034259;
	public static final int primary_text_default_material_dark = 2131034260;
	public static final int primary_text_default_material_light = 2131034261;
	public static final int primary_text_disabled_material_dark = 2131034262;
	public static final int primary_text_disabled_material_light = 2131034263;

	/**
	 * 2131034264 is skipped before this pair.
	 */
	public static final int ripple_material_dark = 2131034265;
	public static final int ripple_material_light = 2131034266;

	/**
	 * 2131034267 is skipped before this group.
	 */
	public static final int secondary_text_default_material_dark = 2131034268;
	public static final int secondary_text_default_material_light = 2131034269;
	public static final int secondary_text_disabled_material_dark = 2131034270;
	public static final int secondary_text_disabled_material_light = 2131034271;

	public static final int successColor = 2131034272;

	public static final int switch_thumb_disabled_material_dark = 2131034273;
	public static final int switch_thumb_disabled_material_light = 2131034274;
	public static final int switch_thumb_material_dark = 2131034275;
	public static final int switch_thumb_material_light = 2131034276;
	public static final int switch_thumb_normal_material_dark = 2131034277;
	public static final int switch_thumb_normal_material_light = 2131034278;

	public static final int tooltip_background_dark = 2131034279;
	public static final int tooltip_background_light = 2131034280;

	/**
	 * Highest value in this class, 2131034281. It stays below the lowest value in b_2, 2131165190,
	 * so the two classes share no value.
	 */
	public static final int warningColor = 2131034281;
}
