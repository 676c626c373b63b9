package app.mapping

/** Maps an item to a value, e.g. a drop-down item to the id of its label string. */
fun interface ItemMapper<T, R> {
    fun get(item: T): R
}
