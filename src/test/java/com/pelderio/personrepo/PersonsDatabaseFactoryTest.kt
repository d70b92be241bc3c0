package com.pelderio.personrepo

import android.content.Context
import app.launch.ProvidersRunner
import com.pelderio.personrepo.models.GPerson
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import unnamed.Preferences2
import unnamed.PreferencesManager

/** The persons' database as the app opens it, after an update of the app from an earlier schema version. */
@RunWith(ProvidersRunner::class)
class PersonsDatabaseFactoryTest {
    @Test
    fun aPersonKeptByThePreviousVersionStaysKept() {
        val app = RuntimeEnvironment.getApplication()
        val factory = PersonsDatabaseFactory(PreferencesManager.getInstance() as Preferences2)
        val io = Executors.newSingleThreadExecutor()
        io.submit { factory.build(app).apply { personDao().savePerson(GPerson().apply { personId = "p-1"; firstName = "Jeanne" }) }.close() }.get()
        // the same person in a version-16 database, which had no digitalAgreements column yet
        app.openOrCreateDatabase("Persons.db", Context.MODE_PRIVATE, null).use { db ->
            db.execSQL("ALTER TABLE persons DROP COLUMN digitalAgreements")
            db.version = 16
        }
        assertEquals("p-1", io.submit<String?> { factory.build(app).personDao().getPersonId() }.get())
    }
}
