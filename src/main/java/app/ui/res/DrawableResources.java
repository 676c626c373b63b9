/*
 * Maps names to int values kept in public static, non-final fields. The class has no methods. Its
 * implicit public constructor creates objects that carry no state, so every use goes through the
 * static fields.
 */
package app.ui.res;

public final class DrawableResources {
    /**
     * Values rise by exactly one per field in declaration order, from 2131231929 here to
     * 2131231961 on the last field. All 33 fields therefore hold distinct values.
     */
    public static int tw__action_heart_off_default = 2131231929;
    public static int tw__action_heart_on_default = 2131231930;
    public static int tw__bg_media_badge = 2131231931;
    public static int tw__call_to_action = 2131231932;
    public static int tw__gif_badge = 2131231933;
    public static int tw__ic_gif_badge = 2131231934;
    public static int tw__ic_inline_share = 2131231935;
    public static int tw__ic_logo_blue = 2131231936;
    public static int tw__ic_logo_white = 2131231937;
    public static int tw__ic_play_default = 2131231938;
    public static int tw__ic_play_pressed = 2131231939;
    public static int tw__ic_retweet_dark = 2131231940;
    public static int tw__ic_retweet_light = 2131231941;
    public static int tw__ic_seekbar_bg = 2131231942;
    public static int tw__ic_seekbar_progress_bg = 2131231943;
    public static int tw__ic_seekbar_secondary_bg = 2131231944;
    public static int tw__ic_tweet_photo_error_dark = 2131231945;
    public static int tw__ic_tweet_photo_error_light = 2131231946;
    public static int tw__ic_video_pause = 2131231947;
    public static int tw__ic_video_pause_pressed = 2131231948;
    public static int tw__ic_video_play = 2131231949;
    public static int tw__ic_video_play_pressed = 2131231950;
    public static int tw__ic_video_replay = 2131231951;
    public static int tw__ic_video_replay_pressed = 2131231952;
    public static int tw__like_action = 2131231953;
    public static int tw__player_overlay = 2131231954;
    public static int tw__quote_tweet_border = 2131231955;
    public static int tw__seekbar_thumb = 2131231956;
    public static int tw__share_action = 2131231957;
    public static int tw__video_pause_btn = 2131231958;
    public static int tw__video_play_btn = 2131231959;
    public static int tw__video_replay_btn = 2131231960;
    /**
     * The highest value in this class. A field appended after it would keep the run unbroken only
     * if given 2131231962.
     */
    public static int tw__video_seekbar = 2131231961;
}
