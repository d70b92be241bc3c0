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
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.launch.ProvidersRunner;
import unnamed.Preferences2;
import unnamed.PreferencesManager;

/**
 * Profile edition, opened as the profile screens open it (ID_PERSON: the signed-in person): the
 * stored person fills the form and the address search; Save patches the edits on the wired API,
 * answered by a stand-in server that the JVM's proxy selector reaches in place of the app's
 * configured localhost:8080.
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

        List<String> patches = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/commerce/v1/persons/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            boolean patch = exchange.getRequestMethod().equals("PATCH");
            if (patch) {
                patches.add(body);
            }
            byte[] answer = (patch ? "{}" : "{\"personId\":\"p-1\",\"firstName\":\"Ana-Maria\",\"lastName\":\"Popescu\"}").getBytes(UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        ProxySelector system = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return "localhost".equals(uri.getHost()) ? Collections.singletonList(new Proxy(Proxy.Type.HTTP, server.getAddress())) : system.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            Intent intent = new Intent(app, AraProfileEditionActivity.class).putExtra("ID_PERSON", "p-1");
            AraProfileEditionActivity activity = Robolectric.buildActivity(AraProfileEditionActivity.class, intent).setup().get();
            waitUntil(() -> activity.profileBinding != null);
            assertEquals("Ana", activity.binding.profileForm.firstNameInput.getText().toString());
            assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("address"));

            activity.binding.profileForm.firstNameInput.setText("Ana-Maria");
            activity.binding.saveButton.performClick();
            waitUntil(activity::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals(1, patches.size());
            assertTrue(patches.get(0), patches.get(0).contains("\"Ana-Maria\"") && patches.get(0).contains("1 rue de la Paix"));
        } finally {
            ProxySelector.setDefault(system);
            server.stop(0);
        }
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
