/*
 * Initializes every wrapped component in list order, so a whole group counts as one Initializable.
 */
package app.core

class CompositeInitializer<T : Initializable>(private val components: List<T>) : Initializable {

    override fun initialize() {
        components.forEach { it.initialize() }
    }
}
