/*
 * Maps names to fixed int values, one public static field per name, with no methods and nothing to
 * construct before reading them. The fields are declared in alphabetical order of name, and their
 * values strictly increase in that same order, so no two names share a value. Several names form
 * numbered series, often in dark and light pairs, and within each series the values are
 * consecutive, so any member can be computed from the first one.
 */
package app.resources;

/**
 * The class is final, but its fields are static and not final, so they are not compile-time
 * constants: each read fetches the current value, any code can reassign them, and they cannot
 * serve as case labels in a switch statement.
 */
public final class DrawableResources {
	/**
	 * In most dark and light pairs the dark value comes first and the light value is one more,
	 * here 2131231127 and 2131231128; the speaker and plain mr_button pairs further down are
	 * exceptions.
	 */
	public static int ic_audiotrack_dark = 2131231127;
	public static int ic_audiotrack_light = 2131231128;
	/**
	 * Values jump between neighbouring groups, here from 2131231128 to 2131231164, so the class as
	 * a whole is not one unbroken range of numbers.
	 */
	public static int ic_checked_checkbox = 2131231164;
	public static int ic_dialog_close_dark = 2131231180;
	public static int ic_dialog_close_light = 2131231181;
	/**
	 * Collapse frames 00 through 15 take the sixteen consecutive values 2131231226 to 2131231241,
	 * so frame n is ic_group_collapse_00 plus n; frame 07, for example, is 2131231226 + 7 =
	 * 2131231233. There is no frame 16, so n runs from 0 to 15.
	 */
	public static int ic_group_collapse_00 = 2131231226;
	public static int ic_group_collapse_01 = 2131231227;
	public static int ic_group_collapse_02 = 2131231228;
	public static int ic_group_collapse_03 = 2131231229;
	public static int ic_group_collapse_04 = 2131231230;
	public static int ic_group_collapse_05 = 2131231231;
	public static int ic_group_collapse_06 = 2131231232;
	public static int ic_group_collapse_07 = 2131231233;
	public static int ic_group_collapse_08 = 2131231234;
	public static int ic_group_collapse_09 = 2131231235;
	public static int ic_group_collapse_10 = 2131231236;
	public static int ic_group_collapse_11 = 2131231237;
	public static int ic_group_collapse_12 = 2131231238;
	public static int ic_group_collapse_13 = 2131231239;
	public static int ic_group_collapse_14 = 2131231240;
	public static int ic_group_collapse_15 = 2131231241;
	/**
	 * The expand series starts one past the last collapse frame and runs to 2131231257, so expand
	 * frame n is 2131231242 + n, the same as collapse frame n + 16.
	 */
	public static int ic_group_expand_00 = 2131231242;
	public static int ic_group_expand_01 = 2131231243;
	public static int ic_group_expand_02 = 2131231244;
	public static int ic_group_expand_03 = 2131231245;
	public static int ic_group_expand_04 = 2131231246;
	public static int ic_group_expand_05 = 2131231247;
	public static int ic_group_expand_06 = 2131231248;
	public static int ic_group_expand_07 = 2131231249;
	public static int ic_group_expand_08 = 2131231250;
	public static int ic_group_expand_09 = 2131231251;
	public static int ic_group_expand_10 = 2131231252;
	public static int ic_group_expand_11 = 2131231253;
	public static int ic_group_expand_12 = 2131231254;
	public static int ic_group_expand_13 = 2131231255;
	public static int ic_group_expand_14 = 2131231256;
	public static int ic_group_expand_15 = 2131231257;
	/**
	 * The pause, play and stop pairs fill the six consecutive values 2131231348 to 2131231353.
	 */
	public static int ic_media_pause_dark = 2131231348;
	public static int ic_media_pause_light = 2131231349;
	public static int ic_media_play_dark = 2131231350;
	public static int ic_media_play_light = 2131231351;
	public static int ic_media_stop_dark = 2131231352;
	public static int ic_media_stop_light = 2131231353;
	/**
	 * The connected series has 31 frames, 00 through 30, each with a dark and a light value, 62
	 * values from 2131231363 to 2131231424. Frame n dark is 2131231363 + 2n and its light value is
	 * one more; for frame 15 that gives 2131231393 and 2131231394, matching the fields below.
	 */
	public static int ic_mr_button_connected_00_dark = 2131231363;
	public static int ic_mr_button_connected_00_light = 2131231364;
	public static int ic_mr_button_connected_01_dark = 2131231365;
	public static int ic_mr_button_connected_01_light = 2131231366;
	public static int ic_mr_button_connected_02_dark = 2131231367;
	public static int ic_mr_button_connected_02_light = 2131231368;
	public static int ic_mr_button_connected_03_dark = 2131231369;
	public static int ic_mr_button_connected_03_light = 2131231370;
	public static int ic_mr_button_connected_04_dark = 2131231371;
	public static int ic_mr_button_connected_04_light = 2131231372;
	public static int ic_mr_button_connected_05_dark = 2131231373;
	public static int ic_mr_button_connected_05_light = 2131231374;
	public static int ic_mr_button_connected_06_dark = 2131231375;
	public static int ic_mr_button_connected_06_light = 2131231376;
	public static int ic_mr_button_connected_07_dark = 2131231377;
	public static int ic_mr_button_connected_07_light = 2131231378;
	public static int ic_mr_button_connected_08_dark = 2131231379;
	public static int ic_mr_button_connected_08_light = 2131231380;
	public static int ic_mr_button_connected_09_dark = 2131231381;
	public static int ic_mr_button_connected_09_light = 2131231382;
	public static int ic_mr_button_connected_10_dark = 2131231383;
	public static int ic_mr_button_connected_10_light = 2131231384;
	public static int ic_mr_button_connected_11_dark = 2131231385;
	public static int ic_mr_button_connected_11_light = 2131231386;
	public static int ic_mr_button_connected_12_dark = 2131231387;
	public static int ic_mr_button_connected_12_light = 2131231388;
	public static int ic_mr_button_connected_13_dark = 2131231389;
	public static int ic_mr_button_connected_13_light = 2131231390;
	public static int ic_mr_button_connected_14_dark = 2131231391;
	public static int ic_mr_button_connected_14_light = 2131231392;
	public static int ic_mr_button_connected_15_dark = 2131231393;
	public static int ic_mr_button_connected_15_light = 2131231394;
	public static int ic_mr_button_connected_16_dark = 2131231395;
	public static int ic_mr_button_connected_16_light = 2131231396;
	public static int ic_mr_button_connected_17_dark = 2131231397;
	public static int ic_mr_button_connected_17_light = 2131231398;
	public static int ic_mr_button_connected_18_dark = 2131231399;
	public static int ic_mr_button_connected_18_light = 2131231400;
	public static int ic_mr_button_connected_19_dark = 2131231401;
	public static int ic_mr_button_connected_19_light = 2131231402;
	public static int ic_mr_button_connected_20_dark = 2131231403;
	public static int ic_mr_button_connected_20_light = 2131231404;
	public static int ic_mr_button_connected_21_dark = 2131231405;
	public static int ic_mr_button_connected_21_light = 2131231406;
	public static int ic_mr_button_connected_22_dark = 2131231407;
	public static int ic_mr_button_connected_22_light = 2131231408;
	public static int ic_mr_button_connected_23_dark = 2131231409;
	public static int ic_mr_button_connected_23_light = 2131231410;
	public static int ic_mr_button_connected_24_dark = 2131231411;
	public static int ic_mr_button_connected_24_light = 2131231412;
	public static int ic_mr_button_connected_25_dark = 2131231413;
	public static int ic_mr_button_connected_25_light = 2131231414;
	public static int ic_mr_button_connected_26_dark = 2131231415;
	public static int ic_mr_button_connected_26_light = 2131231416;
	public static int ic_mr_button_connected_27_dark = 2131231417;
	public static int ic_mr_button_connected_27_light = 2131231418;
	public static int ic_mr_button_connected_28_dark = 2131231419;
	public static int ic_mr_button_connected_28_light = 2131231420;
	public static int ic_mr_button_connected_29_dark = 2131231421;
	public static int ic_mr_button_connected_29_light = 2131231422;
	public static int ic_mr_button_connected_30_dark = 2131231423;
	public static int ic_mr_button_connected_30_light = 2131231424;
	/**
	 * The connecting series continues straight on from the connected one with the same layout:
	 * frame n dark is 2131231425 + 2n, so frame 30 light is 2131231425 + 60 + 1 = 2131231486.
	 */
	public static int ic_mr_button_connecting_00_dark = 2131231425;
	public static int ic_mr_button_connecting_00_light = 2131231426;
	public static int ic_mr_button_connecting_01_dark = 2131231427;
	public static int ic_mr_button_connecting_01_light = 2131231428;
	public static int ic_mr_button_connecting_02_dark = 2131231429;
	public static int ic_mr_button_connecting_02_light = 2131231430;
	public static int ic_mr_button_connecting_03_dark = 2131231431;
	public static int ic_mr_button_connecting_03_light = 2131231432;
	public static int ic_mr_button_connecting_04_dark = 2131231433;
	public static int ic_mr_button_connecting_04_light = 2131231434;
	public static int ic_mr_button_connecting_05_dark = 2131231435;
	public static int ic_mr_button_connecting_05_light = 2131231436;
	public static int ic_mr_button_connecting_06_dark = 2131231437;
	public static int ic_mr_button_connecting_06_light = 2131231438;
	public static int ic_mr_button_connecting_07_dark = 2131231439;
	public static int ic_mr_button_connecting_07_light = 2131231440;
	public static int ic_mr_button_connecting_08_dark = 2131231441;
	public static int ic_mr_button_connecting_08_light = 2131231442;
	public static int ic_mr_button_connecting_09_dark = 2131231443;
	public static int ic_mr_button_connecting_09_light = 2131231444;
	public static int ic_mr_button_connecting_10_dark = 2131231445;
	public static int ic_mr_button_connecting_10_light = 2131231446;
	public static int ic_mr_button_connecting_11_dark = 2131231447;
	public static int ic_mr_button_connecting_11_light = 2131231448;
	public static int ic_mr_button_connecting_12_dark = 2131231449;
	public static int ic_mr_button_connecting_12_light = 2131231450;
	public static int ic_mr_button_connecting_13_dark = 2131231451;
	public static int ic_mr_button_connecting_13_light = 2131231452;
	public static int ic_mr_button_connecting_14_dark = 2131231453;
	public static int ic_mr_button_connecting_14_light = 2131231454;
	public static int ic_mr_button_connecting_15_dark = 2131231455;
	public static int ic_mr_button_connecting_15_light = 2131231456;
	public static int ic_mr_button_connecting_16_dark = 2131231457;
	public static int ic_mr_button_connecting_16_light = 2131231458;
	public static int ic_mr_button_connecting_17_dark = 2131231459;
	public static int ic_mr_button_connecting_17_light = 2131231460;
	public static int ic_mr_button_connecting_18_dark = 2131231461;
	public static int ic_mr_button_connecting_18_light = 2131231462;
	public static int ic_mr_button_connecting_19_dark = 2131231463;
	public static int ic_mr_button_connecting_19_light = 2131231464;
	public static int ic_mr_button_connecting_20_dark = 2131231465;
	public static int ic_mr_button_connecting_20_light = 2131231466;
	public static int ic_mr_button_connecting_21_dark = 2131231467;
	public static int ic_mr_button_connecting_21_light = 2131231468;
	public static int ic_mr_button_connecting_22_dark = 2131231469;
	public static int ic_mr_button_connecting_22_light = 2131231470;
	public static int ic_mr_button_connecting_23_dark = 2131231471;
	public static int ic_mr_button_connecting_23_light = 2131231472;
	public static int ic_mr_button_connecting_24_dark = 2131231473;
	public static int ic_mr_button_connecting_24_light = 2131231474;
	public static int ic_mr_button_connecting_25_dark = 2131231475;
	public static int ic_mr_button_connecting_25_light = 2131231476;
	public static int ic_mr_button_connecting_26_dark = 2131231477;
	public static int ic_mr_button_connecting_26_light = 2131231478;
	public static int ic_mr_button_connecting_27_dark = 2131231479;
	public static int ic_mr_button_connecting_27_light = 2131231480;
	public static int ic_mr_button_connecting_28_dark = 2131231481;
	public static int ic_mr_button_connecting_28_light = 2131231482;
	public static int ic_mr_button_connecting_29_dark = 2131231483;
	public static int ic_mr_button_connecting_29_light = 2131231484;
	public static int ic_mr_button_connecting_30_dark = 2131231485;
	public static int ic_mr_button_connecting_30_light = 2131231486;
	/**
	 * Values continue contiguously after the connecting series, with the disabled and disconnected
	 * pairs taking 2131231487 to 2131231490.
	 */
	public static int ic_mr_button_disabled_dark = 2131231487;
	public static int ic_mr_button_disabled_light = 2131231488;
	public static int ic_mr_button_disconnected_dark = 2131231489;
	public static int ic_mr_button_disconnected_light = 2131231490;
	/**
	 * This name has no dark or light variant and takes the single value 2131231491.
	 */
	public static int ic_mr_button_grey = 2131231491;
	public static int ic_mr_wifi_icon_dark = 2131231492;
	public static int ic_mr_wifi_icon_light = 2131231493;
	/**
	 * The checked and unchecked checkbox names lie far apart, at 2131231164 and 2131231590,
	 * because the values follow the alphabetical order of the names.
	 */
	public static int ic_unchecked_checkbox = 2131231590;
	/**
	 * The mute and unmute names likewise sit apart, at 2131231609 and 2131231616, with the six
	 * speaker and tv fields between them.
	 */
	public static int ic_vol_mute = 2131231609;
	/**
	 * This pair is split: speaker dark is 2131231610 but speaker light is 2131231613, with the
	 * speaker group pair in between, so dark plus one does not give the light value here.
	 */
	public static int ic_vol_type_speaker_dark = 2131231610;
	public static int ic_vol_type_speaker_group_dark = 2131231611;
	public static int ic_vol_type_speaker_group_light = 2131231612;
	public static int ic_vol_type_speaker_light = 2131231613;
	public static int ic_vol_type_tv_dark = 2131231614;
	public static int ic_vol_type_tv_light = 2131231615;
	public static int ic_vol_unmute = 2131231616;
	/**
	 * From here to the end, the thirty fields take the contiguous values 2131231723 to 2131231752.
	 */
	public static int mr_button_connected_dark = 2131231723;
	public static int mr_button_connected_light = 2131231724;
	public static int mr_button_connecting_dark = 2131231725;
	public static int mr_button_connecting_light = 2131231726;
	/**
	 * Each static name follows its plain name, so mr_button_dark is 2131231727 and mr_button_light
	 * is 2131231729, two apart rather than one.
	 */
	public static int mr_button_dark = 2131231727;
	public static int mr_button_dark_static = 2131231728;
	public static int mr_button_light = 2131231729;
	public static int mr_button_light_static = 2131231730;
	/**
	 * The six mr_cast names take single values, 2131231731 to 2131231736, with no dark or light
	 * pairing.
	 */
	public static int mr_cast_checkbox = 2131231731;
	public static int mr_cast_group_seekbar_track = 2131231732;
	public static int mr_cast_mute_button = 2131231733;
	public static int mr_cast_route_seekbar_track = 2131231734;
	public static int mr_cast_stop = 2131231735;
	public static int mr_cast_thumb = 2131231736;
	public static int mr_dialog_close_dark = 2131231737;
	public static int mr_dialog_close_light = 2131231738;
	public static int mr_dialog_material_background_dark = 2131231739;
	public static int mr_dialog_material_background_light = 2131231740;
	/**
	 * These collapse and expand names take single values, 2131231741 and 2131231742, and are
	 * separate from the sixteen-frame ic_group series.
	 */
	public static int mr_group_collapse = 2131231741;
	public static int mr_group_expand = 2131231742;
	public static int mr_media_pause_dark = 2131231743;
	public static int mr_media_pause_light = 2131231744;
	public static int mr_media_play_dark = 2131231745;
	public static int mr_media_play_light = 2131231746;
	public static int mr_media_stop_dark = 2131231747;
	public static int mr_media_stop_light = 2131231748;
	public static int mr_vol_type_audiotrack_dark = 2131231749;
	public static int mr_vol_type_audiotrack_light = 2131231750;
	/**
	 * This pair ends the class with 2131231752, the largest value declared, so a new name placed
	 * after it would need a larger value to keep the values ascending.
	 */
	public static int mr_wifi_icon_dark = 2131231751;
	public static int mr_wifi_icon_light = 2131231752;
}
