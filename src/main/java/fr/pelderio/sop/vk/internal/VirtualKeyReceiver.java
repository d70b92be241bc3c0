/*
 * Turns repo-alarm, scan-alarm, Bluetooth LE scan-result and boot broadcasts into
 * foreground-service start intents for VirtualKeyService. Each start intent carries the same
 * action, and scan results are copied across. createIntent builds explicit intents aimed at this
 * receiver. startServiceSafely wraps every start so a failure cannot crash the receiver, and on
 * Android 12+ a refused start is reported as a VkLog event.
 */
package fr.pelderio.sop.vk.internal;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Pair;

import fr.pelderio.sop.vk.internal.cloud.VkLog;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.ServiceStartChecks;

public class VirtualKeyReceiver extends BroadcastReceiver
{
    /**
     * Setting the class makes the intent explicit, so only this receiver gets it, with the action
     * selecting the branch in onReceive.
     */
    public static Intent createIntent(Context ctx, String action)
    {
        Intent i = new Intent();
        i.setAction(action);
        i.setClass(ctx, VirtualKeyReceiver.class);
        return i;
    }

    public static void startServiceSafely(Context context, Intent intent)
    {
        try
        {
            context.startForegroundService(intent);
        }
        catch (Exception e)
        {
            // Below Android 12 any failure is swallowed; on 12+ only failures that
            // ServiceStartChecks flags as start-not-allowed are logged, and the rest are
            // swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) //Traiter l'exception seulement sous Android 12+
            {
                if (ServiceStartChecks.isStartNotAllowed(e))
                {
                    Objects.toString(intent);
                    e.printStackTrace();
                    ConcurrentLinkedQueue<Pair<String, String>> logQueue = VkLog.logQueue;
                    VkLog.Event event = new VkLog.Event();
                    event.name = "SpUnknownEcu";
                    // The intent's action identifies which broadcast led to the refused start.
                    String evt = "ForegroundServiceStartNotAllowedException catched, service cannot be started from action " + intent.getAction();
                    event.params.put("evt", evt);
                    event.send();
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // Broadcasts with any other action are ignored.
        if ("fr.pelderio.sop.vk.ACTION_REPO_ALARM".equals(intent.getAction()))
        {
            Intent serviceIntent = VirtualKeyService.serviceIntent(context);
            serviceIntent.setAction("fr.pelderio.sop.vk.ACTION_REPO_ALARM");
            startServiceSafely(context, serviceIntent);
        }
        else if ("fr.pelderio.sop.vk.ACTION_SCAN_ALARM".equals(intent.getAction()))
        {
            Intent serviceIntent = VirtualKeyService.serviceIntent(context);
            serviceIntent.setAction("fr.pelderio.sop.vk.ACTION_SCAN_ALARM");
            startServiceSafely(context, serviceIntent);
        }
        else if ("fr.pelderio.sop.vk.ACTION_SCAN_RESULT".equals(intent.getAction()))
        {
            // Read and re-put under the scanner's own extra key so the service reads it as a
            // scanner would; null if the broadcast had no such extra.
            ArrayList<ScanResult> scans = intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
            Intent serviceIntent = VirtualKeyService.serviceIntent(context);
            serviceIntent.setAction("fr.pelderio.sop.vk.ACTION_SCAN_RESULT");
            serviceIntent.putParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT, scans);
            startServiceSafely(context, serviceIntent);
        }
        else if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()))
        {
            // Boot starts the service with the default intent, setting no action here.
            startServiceSafely(context, VirtualKeyService.serviceIntent(context));
        }
    }
}
