/*
 * Contract for one mutable Long holding the last location time.
 */
package app.location

interface LocationTimeStore {

    var lastLocationTime: Long

}
