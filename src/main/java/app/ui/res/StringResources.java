/*
 * Twelve names hold consecutive int values in public static fields that are not final.
 */
package app.ui.res;

public final class StringResources {
    /**
     * The run starts at 2132018679 and ends at 2132018690 on the last field, so each value is
     * distinct.
     */
    public static int tw__like_tweet = 2132018679;
    public static int tw__liked_tweet = 2132018680;
    public static int tw__loading_tweet = 2132018681;
    public static int tw__pause = 2132018682;
    public static int tw__play = 2132018683;
    public static int tw__relative_date_format_long = 2132018684;
    public static int tw__relative_date_format_short = 2132018685;
    public static int tw__replay = 2132018686;
    public static int tw__retweeted_by_format = 2132018687;
    public static int tw__share_tweet = 2132018688;
    public static int tw__tweet_content_description = 2132018689;
    public static int tw__tweet_media = 2132018690;
}
