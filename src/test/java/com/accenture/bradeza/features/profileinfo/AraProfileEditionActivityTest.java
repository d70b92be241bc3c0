package com.accenture.bradeza.features.profileinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.accenture.bradeza.features.myaccount.ui.MyAccountFragment;
import com.accenture.bradeza.features.myaccount.ui.ProfileTab;

import com.pelderio.personrepo.models.GAddress;
import com.pelderio.personrepo.models.GPerson;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.servers.AppServers;
import kotlin.Pair;

/**
 * Profile edition, from the profile tab's personal data tile (ID_PERSON: the signed-in person): the stored person
 * fills the form and the address search; Save patches the edits (a mobile phone for the person, who has none) on the
 * wired API (the servers' stand-in), where the person then shows them.
 */
public class AraProfileEditionActivityTest extends ProfileTab {
    @Override
    protected GPerson getPerson() {
        GPerson person = super.getPerson();
        person.setAddresses(Collections.singletonList(new GAddress("MAIN", "1 rue de la Paix", "75002", "Paris", "", "FR")));
        return person;
    }

    @Test
    public void theStoredPersonFillsTheFormAndSavePatchesTheEdits() throws Exception {
        AppServers server = AppServers.current();
        server.put("/commerce/v1/persons/p-1", "{\"personId\":\"p-1\",\"firstName\":\"Ana\",\"lastName\":\"Popescu\"}");
        Pair<AppCompatActivity, MyAccountFragment> tab = openTab();
        click(tab.getSecond(), "account_personal_data_tile_title");
        Intent intent = shadowOf(tab.getFirst()).getNextStartedActivityForResult().intent;
        assertEquals("p-1", intent.getStringExtra("ID_PERSON"));
        AraProfileEditionActivity activity = Robolectric.buildActivity(AraProfileEditionActivity.class, intent).setup().get();
        // the person's values reach the form at the next frame
        waitUntil(() -> activity.profileBinding != null && "Ana".equals(activity.binding.profileForm.firstNameInput.getText().toString()));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("address"));

        activity.binding.profileForm.firstNameInput.setText("Ana-Maria");
        activity.binding.profileForm.phoneInput.setText("+33612345678");
        activity.binding.saveButton.performClick();
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<String> patches = server.requests.stream().filter(r -> r.startsWith("PATCH /commerce/v1/persons/p-1?")).collect(Collectors.toList());
        assertEquals(server.requests.toString(), 1, patches.size());
        assertTrue(patches.get(0), patches.get(0).contains("\"Ana-Maria\"") && patches.get(0).contains("1 rue de la Paix")
                && patches.get(0).contains("+33612345678"));
        String person = server.get("/commerce/v1/persons/p-1");
        assertTrue(person, person.contains("\"Ana-Maria\"") && person.contains("+33612345678"));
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
