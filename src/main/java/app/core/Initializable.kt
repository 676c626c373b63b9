/*
 * Declares a single setup step, which CompositeInitializer runs for each of its components.
 */
package app.core

interface Initializable {
    fun initialize()
}
