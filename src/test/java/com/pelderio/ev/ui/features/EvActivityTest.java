package com.pelderio.ev.ui.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.accenture.bradeza.features.carpage.ui.viewmodel.ProgramSettingsViewModel;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.widget.TimePickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.launch.Jobs;
import app.launch.LauncherProbe;
import app.launch.ProvidersRunner;
import dagger.android.HasAndroidInjector;
import kotlin.Unit;
import unnamed.DashboardUiModel;
import unnamed.PreferencesManager;

/**
 * The EV programs job: the car page's programs tile loads the car's EV settings (none yet), its
 * intent opens EvActivity on "no program"; a first program is created (time, day, charge, with a
 * look at the charge step), listed, and saved to the car's server (the servers' stand-in, reached
 * through the app's own HTTP client).
 */
@RunWith(ProvidersRunner.class)
public class EvActivityTest {
    private static final String VIN = "VF1EVPROGRAMTEST1";

    private static final String NO_PROGRAM = "{\"lastSettingsUpdateTimestamp\":\"2026-12-01T08:00:00Z\",\"delegatedActivated\":false,"
            + "\"chargeModeRq\":\"SCHEDULED\",\"chargeTimeStart\":\"00:00\",\"chargeDuration\":0,\"preconditioningTemperature\":21.0,"
            + "\"preconditioningHeatedStrgWheel\":false,\"preconditioningHeatedRightSeat\":false,"
            + "\"preconditioningHeatedLeftSeat\":false,\"programs\":[]}";

    @Test
    public void aFirstProgramIsCreatedListedAndSaved() throws Exception {
        Jobs.signIn(PreferencesManager.getInstance());
        String settings = "/commerce/v1/accounts/account-1/kamereon/kcm/v1/vehicles/" + VIN + "/ev/settings";
        Jobs.getServers().put(settings, NO_PROGRAM);
        BooleanSupplier posted = () -> Jobs.getServers().requests.stream().anyMatch(r -> r.startsWith("POST " + settings));
        {
            LauncherProbe.connectActiveNetwork();
            Application app = RuntimeEnvironment.getApplication();
            EvActivity screen = new EvActivity();
            ((HasAndroidInjector) app).androidInjector().inject(screen);

            // the car page's programs tile
            ProgramSettingsViewModel tile = new ViewModelProvider(new ViewModelStore(), screen.viewModelFactory).get(ProgramSettingsViewModel.class);
            List<Integer> services = Arrays.asList(955, 701);
            boolean[] loaded = {false};
            tile.getProgramSettingsState(VIN, false, new DashboardUiModel(), services, (key, subtitle, state, privacy, visible) -> {
                loaded[0] |= !visible;
                return Unit.INSTANCE;
            });
            waitFor(() -> loaded[0]);
            Intent intent = new Intent(app, EvActivity.class);
            intent.putIntegerArrayListExtra("UIDs", new ArrayList<>(services));
            intent.putExtra("VIN", VIN);
            intent.putExtra("SOC_LEVELS", tile.getEvProgramsUiState().getValue().getV2gProgramSocLevelsUiModel());

            EvActivity ev = Robolectric.buildActivity(EvActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper();
            ev.findViewById(R.id.noprogram_btn_add).performClick();
            ShadowLooper.idleMainLooper();

            // the charge tile opens the charge step; back returns to the program
            ev.findViewById(R.id.createprogram_ts_charge).performClick();
            ShadowLooper.idleMainLooper();
            assertNotNull("the charge tile opened no charge step", ev.findViewById(R.id.selectcharge_tp_start));
            ev.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper();
            TimePickerView readyAt = ev.findViewById(R.id.createprogram_tp_hour);
            readyAt.getListener().onCheckedTimeChange("7", "30");
            ((ViewGroup) ev.findViewById(R.id.createprogram_cb_days)).getChildAt(0).performClick();
            ev.findViewById(R.id.createprogram_ts_charge).findViewById(R.id.switchOn).performClick();
            assertTrue("continue stays off with a time, a day and charge chosen", ev.findViewById(R.id.createprogram_btn_continue).isEnabled());
            ev.findViewById(R.id.createprogram_btn_continue).performClick();
            ShadowLooper.idleMainLooper();

            ViewGroup programs = ev.findViewById(R.id.programs_ll_group_program);
            assertNotNull("continue did not lead to the programs list", programs);
            assertEquals(1, programs.getChildCount());
            ev.findViewById(R.id.programs_btn_validate).performClick();
            waitFor(posted);
            String post = Jobs.getServers().requests.stream().filter(r -> r.startsWith("POST " + settings)).collect(Collectors.toList()).get(0);
            JSONArray sent = new JSONObject(post.substring(post.indexOf('{'))).getJSONArray("programs");
            assertEquals(1, sent.length());
            assertTrue(sent.getJSONObject(0).getBoolean("programActivationMonday"));
            assertTrue(sent.getJSONObject(0).getString("programDepartureTime").contains("30"));
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue("the car's server did not answer", done.getAsBoolean());
    }
}
