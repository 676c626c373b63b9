/*
 * Holds named int values in public static, non-final fields. Values increase in declaration order,
 * but unlike the other classes here they are not all consecutive.
 */
package app.ui.res;

public final class IdResources {
    public static int bottom_separator = 2131362013;
    public static int call_to_action_view = 2131362085;
    public static int height = 2131362436;
    public static int quote_tweet_holder = 2131362933;
    /**
     * From here through tweet_media_view the 22 values run consecutively, 2131363248 to
     * 2131363269. The fields before and after are spaced apart but still increase.
     */
    public static int tw__aspect_ratio_media_container = 2131363248;
    public static int tw__author_attribution = 2131363249;
    public static int tw__current_time = 2131363250;
    public static int tw__duration = 2131363251;
    public static int tw__entity_index = 2131363252;
    public static int tw__gif_badge = 2131363253;
    public static int tw__progress = 2131363254;
    public static int tw__state_control = 2131363255;
    public static int tw__tweet_action_bar = 2131363256;
    public static int tw__tweet_author_avatar = 2131363257;
    public static int tw__tweet_author_full_name = 2131363258;
    public static int tw__tweet_author_screen_name = 2131363259;
    public static int tw__tweet_like_button = 2131363260;
    public static int tw__tweet_media_badge = 2131363261;
    public static int tw__tweet_retweeted_by = 2131363262;
    public static int tw__tweet_share_button = 2131363263;
    public static int tw__tweet_text = 2131363264;
    public static int tw__tweet_timestamp = 2131363265;
    public static int tw__twitter_logo = 2131363266;
    public static int tw__video_duration = 2131363267;
    public static int tw__view_pager = 2131363268;
    public static int tweet_media_view = 2131363269;
    public static int video_control_view = 2131363285;
    public static int video_progress_view = 2131363288;
    public static int video_view = 2131363289;
    /**
     * Like every field here it is not final, so a switch case label cannot use it, because case
     * labels need compile-time constants.
     */
    public static int width = 2131363328;
}
