package com.accenture.bradeza.features.profileinfo;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.pelderio.personrepo.PersonsDatabase;
import com.pelderio.personrepo.PersonsDatabaseFactory;
import com.pelderio.personrepo.models.GAddress;
import com.pelderio.personrepo.models.GPerson;

import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.launch.ProvidersRunner;
import app.servers.AppServers;
import unnamed.Preferences2;
import unnamed.PreferencesManager;

/**
 * Profile edition, opened as the profile screens open it (ID_PERSON: the signed-in person): the
 * stored person fills the form and the address search; Save patches the edits on the wired API
 * (the servers' stand-in), where the person then shows them.
 */
@RunWith(ProvidersRunner.class)
public class AraProfileEditionActivityTest {
    @Test
    public void theStoredPersonFillsTheFormAndSavePatchesTheEdits() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Preferences2 prefs = (Preferences2) PreferencesManager.getInstance();
        prefs.putString("PERSON_ID", "p-1");
        String exp = "{\"exp\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        prefs.putString("com.accenture.renault.WIRED_ACCESS_TOKEN", "eyJhbGciOiJub25lIn0." + Base64.getUrlEncoder().withoutPadding().encodeToString(exp.getBytes(UTF_8)) + ".s");
        GPerson person = new GPerson();
        person.setPersonId("p-1");
        person.setFirstName("Ana");
        person.setLastName("Popescu");
        person.setAddresses(Collections.singletonList(new GAddress("MAIN", "1 rue de la Paix", "75002", "Paris", "", "FR")));
        Executors.newSingleThreadExecutor().submit(() ->
                PersonsDatabase.Companion.getInstance(app, new PersonsDatabaseFactory(prefs)).personDao().savePerson(person)).get();

        AppServers server = AppServers.current();
        server.put("/commerce/v1/persons/p-1", "{\"personId\":\"p-1\",\"firstName\":\"Ana\",\"lastName\":\"Popescu\"}");
        Intent intent = new Intent(app, AraProfileEditionActivity.class).putExtra("ID_PERSON", "p-1");
        AraProfileEditionActivity activity = Robolectric.buildActivity(AraProfileEditionActivity.class, intent).setup().get();
        waitUntil(() -> activity.profileBinding != null);
        assertEquals("Ana", activity.binding.profileForm.firstNameInput.getText().toString());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("address"));

        activity.binding.profileForm.firstNameInput.setText("Ana-Maria");
        activity.binding.saveButton.performClick();
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<String> patches = server.requests.stream().filter(r -> r.startsWith("PATCH /commerce/v1/persons/p-1?")).collect(Collectors.toList());
        assertEquals(server.requests.toString(), 1, patches.size());
        assertTrue(patches.get(0), patches.get(0).contains("\"Ana-Maria\"") && patches.get(0).contains("1 rue de la Paix"));
        assertTrue(server.get("/commerce/v1/persons/p-1"), server.get("/commerce/v1/persons/p-1").contains("\"Ana-Maria\""));
    }

    /** The app's io threads get real time while the main looper runs on, up to 20 seconds. */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
