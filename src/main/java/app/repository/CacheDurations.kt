/*
 * Declares a short and a long cache lifetime as Long values, leaving the unit to implementations.
 */
package app.repository

interface CacheDurations {
    val shortTtl: Long
    val longTtl: Long
}
