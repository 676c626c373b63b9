/*
 * Holds named int values in public static fields for other code to read, and declares no methods
 * that read or write them.
 */
package app.ui.res;

public final class AttrResources {
    /**
     * Because these fields are not final, a reader gets the value current at run time, and any
     * code can overwrite it.
     */
    public static int contentDescriptionOff = 2130969024;
    public static int contentDescriptionOn = 2130969025;
    public static int state_toggled_on = 2130970042;
    public static int toggleOnClick = 2130970262;
    public static int tw__action_color = 2130970311;
    public static int tw__action_highlight_color = 2130970312;
    public static int tw__container_bg_color = 2130970313;
    public static int tw__frame_layout_aspect_ratio = 2130970314;
    public static int tw__frame_layout_dimension_to_adjust = 2130970315;
    public static int tw__primary_text_color = 2130970316;
    public static int tw__tweet_actions_enabled = 2130970317;
    public static int tw__tweet_id = 2130970318;
}
