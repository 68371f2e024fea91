package com.unity3d.services.core.di

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Exercises a bare ServicesRegistry with String-typed keys. Looking up an unbound key throws
 * IllegalStateException with the key's string form in the message. A later registration under the
 * same key replaces the earlier one, even when it switches from single to factory. A single
 * binding returns one shared instance, while a factory binding builds a new one on every lookup.
 */
class ServicesRegistryTest {
    private val registry = ServicesRegistry()
    private val key = ServiceKey("name", String::class)

    @Test
    fun unregisteredKeyFailsNamingIt() {
        val error = assertThrows(IllegalStateException::class.java) { registry.resolveService(key) }
        assertTrue(error.message!!.contains(key.toString()))
    }

    @Test
    fun laterRegistrationReplacesTheEarlier() {
        registry.single(key) { "first" }
        registry.factory(key) { "second" }
        assertEquals("second", registry.resolveService(key))
    }

    @Test
    fun singleBuildsOnceAndFactoryEachTime() {
        val other = ServiceKey("other", String::class)
        // Any() gives every build its own identity, so assertSame and assertNotSame can tell reuse
        // from rebuilding, which equal strings might not.
        registry.single(key) { Any() }
        registry.factory(other) { Any() }
        assertSame(registry.resolveService(key), registry.resolveService(key))
        assertNotSame(registry.resolveService(other), registry.resolveService(other))
    }
}
