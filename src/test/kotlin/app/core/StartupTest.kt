/*
 * Checks that CompositeInitializer runs its components depth-first in list order, with a nested
 * composite taking its place in that order, and that an exception from one component stops every
 * later one.
 */
package app.core

import app.repository.StartupComponent
import org.junit.Assert.assertEquals
import org.junit.Test

class StartupTest {
    @Test
    fun componentsStartInOrderAndAFailureStopsTheRest() {
        val started = mutableListOf<String>()
        fun component(name: String) = object : StartupComponent {
            // The name is recorded before check throws, so a failing component still appears in
            // the list.
            override fun initialize() { started += name; check(name != "fails") }
        }
        CompositeInitializer(listOf(component("a"), CompositeInitializer(listOf(component("b"), component("c"))))).initialize()
        assertEquals(listOf("a", "b", "c"), started)

        started.clear()
        runCatching { CompositeInitializer(listOf(component("fails"), component("after"))).initialize() }
        assertEquals(listOf("fails"), started)
    }
}
