/*
 * Seven names hold consecutive int values, 2131558688 through 2131558694, in mutable public static
 * fields.
 */
package app.ui.res;

public final class LayoutResources {
    public static int tw__action_bar = 2131558688;
    public static int tw__gallery_activity = 2131558689;
    public static int tw__media_badge = 2131558690;
    public static int tw__player_activity = 2131558691;
    public static int tw__tweet_compact = 2131558692;
    public static int tw__tweet_quote = 2131558693;
    public static int tw__video_control = 2131558694;
}
