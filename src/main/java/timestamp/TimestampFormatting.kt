package timestamp

import java.time.LocalDate
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import javax.inject.Inject

/** Dates as teasers show them. */
class TimestampFormatting @Inject constructor() {
    /** How long before [today] the day [date] (yyyy-MM-dd) was: "Today", "1 day ago", "5 days ago"; as given when it is no date. */
    fun timeAgo(date: String, today: LocalDate = LocalDate.now()): String {
        val days = try {
            ChronoUnit.DAYS.between(LocalDate.parse(date), today)
        } catch (e: DateTimeParseException) {
            return date
        }
        return when {
            days <= 0 -> "Today"
            days == 1L -> "1 day ago"
            else -> "$days days ago"
        }
    }
}
