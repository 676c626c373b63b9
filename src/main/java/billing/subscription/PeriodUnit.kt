/*
 * Period units; Unknown marks input the parser could not read.
 */
package billing.subscription

enum class PeriodUnit {
    Day, Month, Week, Year, Unknown
}
