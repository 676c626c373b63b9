/*
 * One display row: a title plus an optional value defaulting to null.
 */
package dbhealth

internal data class DbHealthRow(val title: String, val value: String? = null)
