/*
 * Checks Moshi's reading and writing of TargetApiMaintenances: unknown keys are skipped, even with
 * nested objects and arrays inside them; a missing target reads as an empty string; writing puts
 * apikey before target; an explicit null target fails with JsonDataException.
 */
package com.bradeza.configurator.central.wired

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The server target read from remote config goes through Moshi's generated adapter of the app. */
class TargetApiMaintenancesJsonAdapterTest {
    private val adapter = Moshi.Builder().build().adapter(TargetApiMaintenances::class.java)

    @Test
    fun readsTargetSkipsUnknownKeysAndDefaultsMissingOnes() {
        assertEquals(TargetApiMaintenances("key-1", "http://127.0.0.1:8080/"),
            adapter.fromJson("""{"apikey":"key-1","extra":{"a":[1]},"target":"http://127.0.0.1:8080/"}"""))
        assertEquals(TargetApiMaintenances("key-2", ""), adapter.fromJson("""{"apikey":"key-2"}"""))
        assertEquals("""{"apikey":"a","target":"b"}""", adapter.toJson(TargetApiMaintenances("a", "b")))
    }

    @Test
    fun rejectsAnExplicitNull() {
        // An explicit null for target fails the read instead of falling back to the empty string
        // used when the key is absent.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"apikey":"k","target":null}""") }
    }
}
