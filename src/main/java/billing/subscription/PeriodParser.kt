/*
 * Parses a single-unit ISO 8601 duration such as P1M or p7d into a Period; other shapes, like
 * P1Y2M, give Unknown and -1.
 */
package billing.subscription

fun String.parsePeriod(): Period = run {
    val string = this.trim().uppercase()
    val regex = Regex( pattern = "^P(\\d+)([DWMY])$" )
    val matchResult = regex.find(string)

    when {
        matchResult != null -> {
            // Digits overflowing Int become -1, so P99999999999D gives Day with -1.
            val value = try {
                matchResult.groupValues[1].toInt()
            } catch (e: NumberFormatException) {
                -1
            }

            val unit = when (matchResult.groupValues[2]) {
                "D" ->  PeriodUnit.Day
                "W" -> PeriodUnit.Week
                "M" -> PeriodUnit.Month
                "Y" -> PeriodUnit.Year
                else -> PeriodUnit.Unknown
            }

            // Stores the original input, not the trimmed, uppercased copy.
            Period(unit = unit, value = value, iso8601 = this)
        }

        else -> Period(unit = PeriodUnit.Unknown, value = -1, iso8601 = this)
    }
}
