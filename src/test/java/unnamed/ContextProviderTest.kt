/*
 * Builds a ContextProvider over an in-memory RemoteConfigSource backed by a map, a custom group
 * handler given the user's e-mail, and a Moshi JSON converter. The map holds fetched values, a
 * "testers" group's overriding properties and the group's e-mail list. The two tests read the same
 * keys with the tester's e-mail and with another e-mail.
 */
package unnamed

import com.bradeza.configurator.central.remoteconfig.RemoteConfigCustomGroupHandler
import com.pelderio.core.parsers.MoshiInit
import com.pelderio.core.parsers.models.TargetApi
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The remote config: a user of a custom group reads the group's values; everyone else the fetched ones. */
class ContextProviderTest {

    private val values = mapOf(
        "sas_auth_enabled" to "false",
        "bff_prod" to """{"apikey":"k1","target":"https://bff.example/"}""",
        "custom_group_properties" to """{"testers":{"sas_auth_enabled":true,"bff_prod":{"apikey":"k2","target":"https://test.example/"}}}""",
        "custom_group_emails" to """{"testers":["tester@example.com"]}""",
    )

    private val source = object : RemoteConfigSource {
        override fun connectAsync(): Single<Boolean> = Single.just(true)
        // Only the exact string "true" reads true, so the fetched "false" and any missing key read
        // false; the group's true comes from its JSON properties.
        override fun getBoolean(key: String) = values[key] == "true"
        override fun getLong(key: String) = values[key]?.toLongOrNull() ?: 0L
        override fun getString(key: String) = values[key].orEmpty()
        override fun setDefaults(resId: Int) = kotlin.Unit
    }

    private fun configFor(email: String) =
        ContextProvider(source, RemoteConfigCustomGroupHandler(source, email), JsonConverter(MoshiInit.moshi))

    @Test
    fun aGroupMemberReadsTheGroupsValues() {
        val config = configFor("tester@example.com")
        assertTrue(config.getBoolean("sas_auth_enabled"))
        // The group's bff_prod is a JSON object inside custom_group_properties, and getObject
        // turns it into a TargetApi with key k2.
        assertEquals(TargetApi("k2", "https://test.example/"), config.getObject("bff_prod", TargetApi::class.java))
    }

    @Test
    fun anyoneElseReadsTheFetchedValues() {
        val config = configFor("someone@example.com")
        assertFalse(config.getBoolean("sas_auth_enabled"))
        assertEquals(TargetApi("k1", "https://bff.example/"), config.getObject("bff_prod", TargetApi::class.java))
    }
}
