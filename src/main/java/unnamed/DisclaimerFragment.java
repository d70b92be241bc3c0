/*
 * Shows a read-only list of the current bug report's state values and passes taps on entries to
 * the host. initViews hides the soft keyboard and turns the State of BugReportManager's current
 * report into an ordered list of labelled entries. It binds that list to the list view through a
 * DisclaimerAdapter and forwards taps on selectable entries to Callbacks. onAttach takes both the
 * listener and the event sink from the host when the activity is an EventSink. initViews saves the
 * sink's label, onDestroy logs it back, and onDetach drops the sink.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.instabug.bug.view.disclaimer.a_2;
import com.instabug.library.Feature;
import com.instabug.library.R;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.model.BaseReport;
import com.instabug.library.model.State;
import com.instabug.library.util.SystemServiceUtils;

import java.util.ArrayList;

public class DisclaimerFragment extends InstabugBaseFragment {
    /**
     * Host event sink set in onAttach. It is null when the activity is not an EventSink or after
     * onDetach, and every use checks for null.
     */
    public EventSink callbacks;
    /**
     * Built only in initViews when a context is available. While it is null, the list is not wired
     * and taps are ignored.
     */
    public DisclaimerAdapter disclaimerAdapter;
    public ListView disclaimerList;
    /**
     * Receives tapped entries. It is set in onAttach together with callbacks.
     */
    public Callbacks listener;
    /**
     * Holds the label read from callbacks in initViews, which onDestroy logs back. The initializer
     * keeps it non-null until initViews assigns it.
     */
    public String reportContent = "";

    @Override
    public final int getLayout() {
        return R.layout.instabug_lyt_disclaimer;
    }

    @Override
    public final void initViews(View view, Bundle bundle) {
        // The keyboard is hidden only while the fragment is attached to an activity.
        if (getActivity() != null) {
            SystemServiceUtils.hideInputMethod(getActivity());
        }
        if (getContext() != null) {
            Context context = getContext();
            // Collects the current report's state values shown in the disclaimer list
            ArrayList<a_2> entries = new ArrayList<>();
            BaseReport report = BugReportManager.getInstance().currentReport;
            // With no current report or no state, the entry list stays empty, but the adapter is
            // still built, so the list shows nothing.
            if (report != null && report.getState() != null) {
                State state = report.getState();
                if (state != null) {
                    // Most values are added only when non-null. device_rooted, duration, MEMORY,
                    // reported_at, STORAGE and wifi_state are always added. console_log,
                    // user_steps and user_repro_steps depend only on feature flags.
                    if (state.getAppPackageName() != null) {
                        DisclaimerListHelper.addEntry(new a_2("bundle_id", state.getAppPackageName()), entries);
                    }
                    if (state.getAppVersion() != null) {
                        DisclaimerListHelper.addEntry(new a_2("app_version", state.getAppVersion()), entries);
                    }
                    if (state.getBatteryState() != null) {
                        // Only the battery state is null-checked. For example, level 80 and state
                        // "Charging" give "80%, Charging".
                        String battery = state.getBatteryLevel() + "%, " + state.getBatteryState();
                        DisclaimerListHelper.addEntry(new a_2("BATTERY", battery), entries);
                    }
                    if (state.getCarrier() != null) {
                        DisclaimerListHelper.addEntry(new a_2("carrier", state.getCarrier()), entries);
                    }
                    // The feature state is read anew on every initViews call. This entry depends
                    // on that state, not on the log being null.
                    if (InstabugCore.getFeatureState(Feature.CONSOLE_LOGS) == Feature.State.ENABLED) {
                        a_2 consoleLogEntry = new a_2("console_log", state.getConsoleLog().toString());
                        // The same b() call is made on every log- or data-type entry before it is
                        // added.
                        consoleLogEntry.b();
                        DisclaimerListHelper.addEntry(consoleLogEntry, entries);
                    }
                    if (state.getCurrentView() != null) {
                        DisclaimerListHelper.addEntry(new a_2("current_view", state.getCurrentView()), entries);
                    }
                    if (state.getScreenDensity() != null) {
                        DisclaimerListHelper.addEntry(new a_2("density", state.getScreenDensity()), entries);
                    }
                    if (state.getDevice() != null) {
                        DisclaimerListHelper.addEntry(new a_2("device", state.getDevice()), entries);
                    }
                    DisclaimerListHelper.addEntry(new a_2("device_rooted", String.valueOf(state.isDeviceRooted())), entries);
                    DisclaimerListHelper.addEntry(new a_2("duration", String.valueOf(state.getDuration())), entries);
                    if (state.getUserEmail() != null) {
                        DisclaimerListHelper.addEntry(new a_2("email", state.getUserEmail()), entries);
                    }
                    if (state.getInstabugLog() != null) {
                        a_2 instabugLogEntry = new a_2("instabug_log", state.getInstabugLog());
                        instabugLogEntry.b();
                        DisclaimerListHelper.addEntry(instabugLogEntry, entries);
                    }
                    if (state.getLocale() != null) {
                        DisclaimerListHelper.addEntry(new a_2("locale", state.getLocale()), entries);
                    }
                    // Float division keeps a decimal. For example, used 2500 and total 8000 give
                    // "2.5/8.0 GB".
                    String memory = state.getUsedMemory() / 1000.0F + "/" + state.getTotalMemory() / 1000.0F + " GB";
                    DisclaimerListHelper.addEntry(new a_2("MEMORY", memory), entries);
                    if (state.getNetworkLogs() != null) {
                        a_2 networkLogEntry = new a_2("network_log", state.getNetworkLogs());
                        networkLogEntry.b();
                        DisclaimerListHelper.addEntry(networkLogEntry, entries);
                    }
                    if (state.getScreenOrientation() != null) {
                        DisclaimerListHelper.addEntry(new a_2("orientation", state.getScreenOrientation()), entries);
                    }
                    if (state.getOS() != null) {
                        DisclaimerListHelper.addEntry(new a_2("os", state.getOS()), entries);
                    }
                    DisclaimerListHelper.addEntry(new a_2("reported_at", String.valueOf(state.getReportedAt())), entries);
                    if (state.getScreenSize() != null) {
                        DisclaimerListHelper.addEntry(new a_2("screen_size", state.getScreenSize()), entries);
                    }
                    if (state.getSdkVersion() != null) {
                        DisclaimerListHelper.addEntry(new a_2("sdk_version", state.getSdkVersion()), entries);
                    }
                    // Uses the same format as the memory entry. For example, 64000 and 128000 give
                    // "64.0/128.0 GB".
                    String storage = state.getUsedStorage() / 1000.0F + "/" + state.getTotalStorage() / 1000.0F + " GB";
                    DisclaimerListHelper.addEntry(new a_2("STORAGE", storage), entries);
                    if (state.getUserAttributes() != null) {
                        a_2 userAttributesEntry = new a_2("user_attributes", state.getUserAttributes());
                        userAttributesEntry.b();
                        DisclaimerListHelper.addEntry(userAttributesEntry, entries);
                    }
                    if (state.getUserData() != null) {
                        a_2 userDataEntry = new a_2("user_data", state.getUserData());
                        userDataEntry.b();
                        DisclaimerListHelper.addEntry(userDataEntry, entries);
                    }
                    if (InstabugCore.getFeatureState(Feature.TRACK_USER_STEPS) == Feature.State.ENABLED) {
                        a_2 userStepsEntry = new a_2("user_steps", state.getUserSteps().toString());
                        userStepsEntry.b();
                        DisclaimerListHelper.addEntry(userStepsEntry, entries);
                    }
                    if (InstabugCore.getFeatureState(Feature.REPRO_STEPS) == Feature.State.ENABLED) {
                        a_2 reproStepsEntry = new a_2("user_repro_steps", state.getVisualUserSteps());
                        reproStepsEntry.b();
                        DisclaimerListHelper.addEntry(reproStepsEntry, entries);
                    }
                    if (state.getWifiSSID() != null) {
                        DisclaimerListHelper.addEntry(new a_2("wifi_ssid", state.getWifiSSID()), entries);
                    }
                    DisclaimerListHelper.addEntry(new a_2("wifi_state", String.valueOf(state.isWifiEnable())), entries);
                }
            }
            // The adapter receives the context and the entry list by direct field assignment.
            DisclaimerAdapter adapter = new DisclaimerAdapter();
            adapter.context = context;
            adapter.items = entries;
            this.disclaimerAdapter = adapter;
        }
        // The list is looked up in this fragment's layout, instabug_lyt_disclaimer.
        this.disclaimerList = (ListView) findViewById(R.id.instabug_disclaimer_list);
        ListView listView = this.disclaimerList;
        if (listView != null && this.disclaimerAdapter != null) {
            listView.setAdapter(this.disclaimerAdapter);
            this.disclaimerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public final void onItemClick(AdapterView<?> adapterView, View view2, int i, long j) {
                    com.dynatrace.android.callback.a_2.h(view2);
                    try {
                        if (DisclaimerFragment.this.disclaimerAdapter != null) {
                            // The tapped position indexes the adapter's items directly, so the
                            // list rows and items share one order.
                            a_2 entry = DisclaimerFragment.this.disclaimerAdapter.items.get(i);
                            // Only entries whose e() returns true reach the listener. Taps on
                            // other entries do nothing.
                            if (entry.e() && DisclaimerFragment.this.listener != null) {
                                DisclaimerFragment.this.listener.onDisclaimerEntrySelected(entry);
                            }
                        }
                    } finally {
                        // Because this is in finally, the closing i() call runs even if the
                        // listener throws.
                        com.dynatrace.android.callback.a_2.i();
                    }
                }
            });
        }
        if (this.callbacks != null) {
            // The label is saved before logEvent is called, so onDestroy can log it back later.
            this.reportContent = this.callbacks.getLabel();
            this.callbacks.logEvent(getLocalizedString(R.string.ib_str_report_data));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // If the activity is not an EventSink, both fields stay null and the fragment runs without
        // host callbacks. A host that is an EventSink but not a Callbacks gets a
        // ClassCastException with a clearer message.
        if (getActivity() instanceof EventSink) {
            try {
                this.listener = (Callbacks) context;
                this.callbacks = (EventSink) getContext();
            } catch (ClassCastException e) {
                throw new ClassCastException(context.toString() + " must implement DisclaimerFragment.Callbacks");
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this, onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Items already in the menu are removed before delegating, so this screen shows none of
        // them.
        menu.clear();
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.callbacks != null) {
            // onDestroy runs before onDetach, so the sink is still set here when the host provided
            // one.
            this.callbacks.logEvent(String.valueOf(this.reportContent));
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Drops the sink so later calls cannot reach a detached host.
        this.callbacks = null;
    }

    /**
     * Contract the host must implement to receive tapped entries. onAttach casts the host context
     * to it.
     */
    public interface Callbacks {
        void onDisclaimerEntrySelected(a_2 entry);
    }
}
