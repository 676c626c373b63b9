/*
 * Holds two named int values in mutable public static fields.
 */
package app.ui.res;

public final class AnimResources {
    public static int tw__accelerate_cubic = 2130772025;
    public static int tw__slide_out = 2130772026;
}
