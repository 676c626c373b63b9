/*
 * Holds one static int, is_tablet, whose value is a number, not a boolean.
 */
package app.resources;

public final class BoolResources {
	public static int is_tablet = 2131034127;
}
