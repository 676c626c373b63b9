/*
 * Declares conversions between dates, date text and epoch milliseconds; the text format and what
 * the nullable results mean are left to implementations.
 */
package app.core

import java.util.Date
import java.util.concurrent.TimeUnit

interface DateConverter {

    fun parseToMillis(dateAsText: String): Long

    fun isValidDate(dateAsString: String): Boolean

    fun parseDate(dateAsString: String): Date?

    fun formatDate(date: Date): String

    fun differenceIn(date1: Date, date2: Date, timeUnit: TimeUnit): Long

    fun fromMillis(dateAsLong: Long): Date?
}
