/*
 * Holds three consecutive int values, 2131886091 to 2131886093, in mutable static fields.
 */
package app.ui.res;

public final class TimeStringResources {
    public static int tw__time_hours = 2131886091;
    public static int tw__time_mins = 2131886092;
    public static int tw__time_secs = 2131886093;
}
