package com.pelderio.ev.ui.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.accenture.bradeza.features.carpage.ui.CarTab;
import com.dacia.mydacia.one.fr.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelderio.myrui.widget.TimePickerView;

import java.util.Collections;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import app.launch.Jobs;

/**
 * The EV programs job, from the car tab's programs tile (the served car page layout, the country's flag
 * program_schedule) of a car with the charge program service (955): the tile loads the car's EV settings (none
 * yet), its intent opens EvActivity on "no program"; a first program is created (time, day, charge, with a
 * look at the charge step), listed, and saved to the car's server (the servers' stand-in, reached through the
 * app's own HTTP client).
 */
public class EvActivityTest extends CarTab {
    private static final String NO_PROGRAM = "{\"lastSettingsUpdateTimestamp\":\"2026-12-01T08:00:00Z\",\"delegatedActivated\":false,"
            + "\"chargeModeRq\":\"SCHEDULED\",\"chargeTimeStart\":\"00:00\",\"chargeDuration\":0,\"preconditioningTemperature\":21.0,"
            + "\"preconditioningHeatedStrgWheel\":false,\"preconditioningHeatedRightSeat\":false,"
            + "\"preconditioningHeatedLeftSeat\":false,\"programs\":[]}";

    @Test
    public void aFirstProgramIsCreatedListedAndSaved() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("program_schedule", true));
        setVehicles(CarTab.Companion.vehicles("GDC", "955", "701"));
        String settings = "/commerce/v1/accounts/account-1/kamereon/kcm/v1/vehicles/" + VIN + "/ev/settings";
        getServer().put(settings, NO_PROGRAM);
        openCarTab();
        // the programs tile opens the car's programs once it has read the car's settings
        Intent[] intent = {null};
        Jobs.waitUntil(() -> {
            click("car_page_program_title");
            ShadowActivity.IntentForResult started = shadowOf(getMain()).getNextStartedActivityForResult();
            intent[0] = started == null ? null : started.intent;
            return intent[0] != null && intent[0].getParcelableExtra("SOC_LEVELS") != null;
        });
        assertEquals(VIN, intent[0].getStringExtra("VIN"));

        // the page starts on "no program"; each step shows once its fragment's transition has run
        EvActivity ev = Robolectric.buildActivity(EvActivity.class, intent[0]).setup().get();
        shows(ev, R.id.noprogram_btn_add).performClick();

        // the charge tile opens the charge step; back returns to the program
        shows(ev, R.id.createprogram_ts_charge).performClick();
        shows(ev, R.id.selectcharge_tp_start);
        ev.getOnBackPressedDispatcher().onBackPressed();
        Jobs.waitUntil(() -> ev.findViewById(R.id.selectcharge_tp_start) == null);
        TimePickerView readyAt = shows(ev, R.id.createprogram_tp_hour);
        readyAt.getListener().onCheckedTimeChange("7", "30");
        ((ViewGroup) ev.findViewById(R.id.createprogram_cb_days)).getChildAt(0).performClick();
        ev.findViewById(R.id.createprogram_ts_charge).findViewById(R.id.switchOn).performClick();
        assertTrue("continue stays off with a time, a day and charge chosen", ev.findViewById(R.id.createprogram_btn_continue).isEnabled());
        ev.findViewById(R.id.createprogram_btn_continue).performClick();

        ViewGroup programs = shows(ev, R.id.programs_ll_group_program);
        assertEquals(1, programs.getChildCount());
        ev.findViewById(R.id.programs_btn_validate).performClick();
        Jobs.waitUntil(() -> getServer().requests.stream().anyMatch(r -> r.startsWith("POST " + settings)));
        String post = getServer().requests.stream().filter(r -> r.startsWith("POST " + settings)).collect(Collectors.toList()).get(0);
        JSONArray sent = new JSONObject(post.substring(post.indexOf('{'))).getJSONArray("programs");
        assertEquals(1, sent.length());
        assertTrue(sent.getJSONObject(0).getBoolean("programActivationMonday"));
        assertTrue(sent.getJSONObject(0).getString("programDepartureTime").contains("30"));
    }

    private static <T extends View> T shows(EvActivity ev, int id) {
        Jobs.waitUntil(() -> ev.findViewById(id) != null);
        return ev.findViewById(id);
    }
}
