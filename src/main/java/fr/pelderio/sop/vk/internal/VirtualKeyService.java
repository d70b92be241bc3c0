/*
 * Runs an Android service that loads stored virtual keys, scans over Bluetooth LE for cars
 * advertising codes derived from those keys, connects to them over GATT, builds a command channel
 * per car and reports car events to in-package broadcast receivers and registered listeners.
 * Receivers, binder calls, GATT callbacks and onStartCommand mostly post numbered messages.
 * ServiceHandler processes those messages on the VkService HandlerThread and changes the repo, the
 * scan state and the alarms. onCreate must run first: it builds the handler and posts 500, which
 * sets repo.store and repo.factory that later messages rely on. After most changes, message 509
 * works out scanning, the repo alarm and the foreground state again.
 */
package fr.pelderio.sop.vk.internal;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.os.BaseBundle;
import android.os.BatteryManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.provider.Settings;
import android.util.Pair;
import android.widget.Toast;

import fr.pelderio.sop.vk.VirtualKey;
import fr.pelderio.sop.vk.VirtualKeyActivity;
import fr.pelderio.sop.vk.VirtualKeyManager;
import fr.pelderio.sop.vk.internal.cloud.VkLog;
import fr.pelderio.sop.vk.internal.database.VirtualKeyDb;
import fr.pelderio.sop.vk.internal.security.SpongyCastleSecureStore;
import fr.pelderio.sop.vk.internal.security.SecureStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.BleGattConnection;
import unnamed.BleScanCallback;
import unnamed.CrashHandler;
import unnamed.DefaultNotificationSource;
import unnamed.ForegroundServiceCompat;
import unnamed.ServiceStartChecks;
import unnamed.StringUtils;
import unnamed.NotificationSource;
import unnamed.ScanResultParser;
import unnamed.SecureSession;
import unnamed.SecureSessionApi;
import unnamed.SessionRegistry;
import unnamed.VirtualKeyBleSession;
import unnamed.VirtualKeyProtocol;
import androidx.core.content.ContextCompat;

/**
 * State here is touched both from the main thread (lifecycle, receivers, binder) and from the
 * handler thread, and the car-id lists and listener lists shared between them are synchronized or
 * copy-on-write collections. scanActive, screenOn and lowPowerScan are changed only inside
 * ServiceHandler.
 */
public class VirtualKeyService extends Service {

    public final ExactAlarmReceiver exactAlarmReceiver = new ExactAlarmReceiver();
    /**
     * Both flags are static, so the manifest value read by isDebugEnabled is cached for the whole
     * process and shared by every service instance; metaDataChecked is set only after a successful
     * read, so a failed lookup is tried again on the next call.
     */
    public static boolean debugEnabled;
    public static boolean metaDataChecked;
    /**
     * Created in onCreate but only usable once message 500 has set its store and factory; 506
     * given a rid, and 507, throw IllegalStateException while store is null. It maps car ids to
     * SessionEntry objects, key ids to handles (keys) and not-yet-valid key ids to their nbf time
     * (pendingKeys).
     */
    public VirtualKeyRepo<CarSession> repo;
    /**
     * Public listeners hear about keys added and removed (501, 506, 603); internalListeners hear
     * car-level events such as proximity, start area, pause, commands and notifications.
     * Copy-on-write lists let the loops here iterate while listeners are added or removed from
     * other threads.
     */
    public final CopyOnWriteArrayList<VirtualKeyManager.VirtualKeyListener> listeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<Listener> internalListeners = new CopyOnWriteArrayList<>();
    /**
     * Car ids whose channel reported a pause; onPausedChanged keeps each id at most once, and
     * notifyCarProximity removes it when the car goes out of range.
     */
    public final List<String> pausedCars = Collections.synchronizedList(new ArrayList<>());
    /**
     * Car ids currently inside the start area, added without duplicates by onStartAreaEntered and
     * removed on exit or on loss of proximity.
     */
    public final List<String> startAreaCars = Collections.synchronizedList(new ArrayList<>());
    /**
     * Car id to a token waiting for delivery. onCommandFailed adds an entry and posts 212; 212
     * removes it only when the car has a session with a channel, otherwise the token stays for a
     * later 212.
     */
    public final ConcurrentHashMap<String, String> pendingTokens = new ConcurrentHashMap<>();
    public final ServiceBinder binder = new ServiceBinder();
    /**
     * True between a successful startForegroundNotification and stopForegroundIfIdle, so
     * startForeground is not called again while already in the foreground. When
     * startForegroundSafely swallows a refused start it stays false, so the next caller tries
     * again.
     */
    public boolean foregroundStarted;
    public int maxCars = 100;
    /**
     * SUPER_LOCK is refused at or below this phone battery level, in percent (set through the
     * binder's setOuterService).
     */
    public int minBatteryLevel;
    public ServiceHandler handler;
    public HandlerThread handlerThread;
    /**
     * Set through the binder. While true, a screen-on event does not queue the delayed 505 that
     * ends the fast scan, so the screen-on scan keeps running until setKeepScanning(false).
     */
    public boolean keepScanning = false;
    /**
     * True when there was no adapter or it was off at creation, and after a 602 message; most
     * handler cases return early while it is set, and 601 clears it once an enabled adapter is
     * found.
     */
    public boolean bluetoothDisabled = false;
    public BluetoothAdapter bluetoothAdapter;
    /**
     * True while a scan started by 502 or 504 is in progress, whichever delivery method it uses;
     * stopScan does not clear it, so each caller resets it itself after stopping.
     */
    public boolean scanActive = false;
    /**
     * Changed only by handler messages: 504 sets it and 505 clears it. It starts false, so a
     * freshly created service behaves as if the screen were off until a screen-on broadcast
     * arrives.
     */
    public boolean screenOn = false;
    /**
     * Set after 504 starts a mode 2 (low latency) scan and cleared by 503 or 505; 504 skips
     * restarting the scan when this, scanActive and screenOn are all true.
     */
    public boolean lowPowerScan = false;
    public final ScreenReceiver screenReceiver = new ScreenReceiver();
    public final BluetoothStateReceiver bluetoothStateReceiver = new BluetoothStateReceiver();
    public final BatteryReceiver batteryReceiver = new BatteryReceiver();
    /**
     * Null means no pending intent is held. scanAlarmIntent and repoAlarmIntent are one-shot alarm
     * triggers; scanResultIntent receives background scan results, and whether it is set tells
     * stopScan which kind of scan to stop.
     */
    public PendingIntent scanAlarmIntent;
    public PendingIntent repoAlarmIntent;
    public PendingIntent scanResultIntent;
    /**
     * Created lazily and then reused so that stopScan passes the same callback object that
     * startScan registered.
     */
    public BleScanCallback scanCallback;
    public AlarmManager alarmManager;
    /**
     * Builds the foreground notification; chosen in onCreate from manifest meta-data, with
     * DefaultNotificationSource as the fallback.
     */
    public NotificationSource notificationSource;

    /**
     * Broadcasts the enter or leave start-area action with car id and name to this package's
     * receivers, then calls each internal listener's onEnterStartArea with the same flag. Leaving
     * range altogether is reported separately, through notifyCarProximity and onExitStartArea.
     */
    public static void notifyStartArea(VirtualKeyService service, VirtualKey key, boolean entered) {
        Intent i = new Intent();
        if (entered) {
            i.setAction("fr.pelderio.sop.vk.ACTION_DEVICE_ENTER_START_AREA");
        } else {
            i.setAction("fr.pelderio.sop.vk.ACTION_DEVICE_LEAVE_START_AREA");
        }
        String carId = key.carId;
        i.putExtra("fr.pelderio.sop.vk.EXTRA_CAR_ID", carId);
        String carName = key.name;
        i.putExtra("fr.pelderio.sop.vk.EXTRA_CAR_NAME", carName);
        service.broadcastToReceivers(i);

        for (Listener listener : service.internalListeners) {
            listener.onEnterStartArea(carId, carName, entered);
        }
    }

    /**
     * Unregisters a receiver, ignoring null arguments and swallowing anything unregisterReceiver
     * throws, such as the IllegalArgumentException for a receiver that is not registered, so one
     * failure in onDestroy does not skip the remaining receivers.
     */
    public static void unregisterSafely(BroadcastReceiver r, Context c) {
        if (r != null && c != null) {
            try {
                c.unregisterReceiver(r);
            } catch (Throwable e) {
                r.toString();
            }
        }
    }

    public static Intent serviceIntent(Context context) {
        return new Intent(context, VirtualKeyService.class);
    }

    /**
     * Reads the DEBUG boolean from the application's manifest meta-data on the first call only; a
     * missing bundle or key means false. The result gates the debug toasts in ChannelCallback. Not
     * finding this app's own package info becomes a RuntimeException.
     */
    public static boolean isDebugEnabled(Context context) {
        if (!metaDataChecked) {
            try {
                BaseBundle m = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA).metaData;
                if (m != null && m.containsKey("fr.pelderio.sop.vk.meta.DEBUG")) {
                    m.getBoolean("fr.pelderio.sop.vk.meta.DEBUG");
                    debugEnabled = m.getBoolean("fr.pelderio.sop.vk.meta.DEBUG");
                } else {
                    debugEnabled = false;
                }
                metaDataChecked = true;
            } catch (PackageManager.NameNotFoundException e) {
                e.toString();
                throw new RuntimeException("Unexpected error");
            }
        }
        return debugEnabled;
    }

    /**
     * Exact alarms need a grant only from Android S on; older versions always report true. Callers
     * skip arming the alarm when this returns false instead of falling back to an inexact alarm.
     */
    public static boolean canScheduleExact(Context context) {
        AlarmManager alarm = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? alarm.canScheduleExactAlarms() : true;
    }

    /**
     * Also returns true for a zero-length array.
     */
    public static boolean allZero(byte[] a) {
        for (byte b : a) {
            if (b != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sends the intent only to receivers declared in this package, each addressed explicitly by
     * package and class name, since implicit broadcasts generally do not reach manifest receivers
     * on newer Android versions. One copy is re-targeted for each match; when no receiver of this
     * package matches, nothing is sent.
     */
    public final void broadcastToReceivers(Intent i) {
        String pkg = getPackageName();
        Intent intentToPackage = new Intent(i);
        // Deliver the broadcast explicitly to the matching receivers of this package
        PackageManager pm = getPackageManager();
        final List<ResolveInfo> resolveInfos = pm.queryBroadcastReceivers(intentToPackage, 0);
        for (ResolveInfo info : resolveInfos) {
            if (!pkg.equals(info.activityInfo.packageName)) {
                Objects.toString(info.activityInfo);
                continue;
            }
            Objects.toString(i);
            Objects.toString(info.activityInfo);
            intentToPackage.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            sendBroadcast(intentToPackage);
        }
    }

    /**
     * Broadcasts CAR_IN_PROXIMITY or CAR_NOT_IN_RANGE with key id, car id, name and a
     * remote-parking extra that is always 0. On loss of range the car leaves pausedCars and
     * startAreaCars before listeners run, so they see the cleared state; listeners then get
     * onCarEvent with the key flags, or onExitStartArea.
     */
    public final void notifyCarProximity(VirtualKey vk, boolean proximity) {
        Intent i = new Intent();
        if (proximity) {
            i.setAction("fr.pelderio.sop.vk.ACTION_CAR_IN_PROXIMITY");
        } else {
            i.setAction("fr.pelderio.sop.vk.ACTION_CAR_NOT_IN_RANGE");
        }
        i.putExtra("fr.pelderio.sop.vk.EXTRA_VIRTUAL_KEY_ID", vk.id);
        String carId = vk.carId;
        i.putExtra("fr.pelderio.sop.vk.EXTRA_CAR_ID", carId);
        String carName = vk.name;
        i.putExtra("fr.pelderio.sop.vk.EXTRA_CAR_NAME", carName);
        i.putExtra("fr.pelderio.sop.vk.EXTRA_REMOTE_PARKING", 0);
        broadcastToReceivers(i);
        if (!proximity) {
            pausedCars.remove(carId);
            startAreaCars.remove(carId);
        }
        for (Listener listener : internalListeners) {
            if (proximity) {
                listener.onCarEvent(vk.flags, carId, carName);
            } else {
                listener.onExitStartArea(carId, carName);
            }
        }
    }

    /**
     * The test reads busyCount != 0 || ((!scanActive || screenOn) && !isIdle()). Example:
     * busyCount 0, isIdle() false, screen off, scanActive true gives false, so the notification is
     * dropped while the background scan waits on its PendingIntent; with screenOn true it returns
     * and keeps it. With Bluetooth disabled it always stops.
     */
    public final void stopForegroundIfIdle() {
        if (foregroundStarted) {
            if (!bluetoothDisabled) {
                // keep the foreground service while a car is connected, or while there are keys to look for
                // and no background scan is delivering its results through a PendingIntent
                if (repo.busyCount != 0 || (!scanActive || screenOn) && !repo.isIdle()) {
                    return;
                }
            }
            stopForeground(true);
            foregroundStarted = false;
        }
    }

    /**
     * Opens a GATT link to the scanned device for this car id. The adapter forwards GATT events as
     * handler messages (102 connected, 104 services discovered, 108 disconnected, 514 error with
     * the connection object), so all follow-up runs on the handler thread. The captured id object
     * is the one that 102, 103 and 108 carry, which lets 108 remove a pending 103 by reference.
     */
    public final void connectCar(String id, BluetoothDevice device) {
        BleGattConnection gatt = new BleGattConnection(this.getApplicationContext());
        BleGattConnection.GattEventListener.BleListenerAdapter listener = new BleGattConnection.GattEventListener.BleListenerAdapter() {
            @Override
            public final void onConnected() {
                handler.sendMessage(handler.obtainMessage(102, id));
            }

            @Override
            public final void onGattError(BleGattConnection connection) {
                handler.sendMessage(handler.obtainMessage(514, connection));
            }

            @Override
            public final void onServicesDiscovered2() {
                handler.sendMessage(handler.obtainMessage(104, id));
            }

            @Override
            public final void onDisconnected() {
                handler.sendMessage(handler.obtainMessage(108, id));
            }
        };
        CopyOnWriteArrayList<BleGattConnection.GattEventListener> gattListeners = gatt.listeners;
        gattListeners.size();
        gattListeners.add(listener);
        gatt.closed = false;
        // Reuses the existing GATT when it already targets the same address; otherwise any earlier
        // GATT is disconnected and closed under the task-queue lock and queued tasks are dropped
        // before a new LE-only connection with autoConnect false is opened.
        if (gatt.gatt != null && gatt.device != null && device.getAddress().equals(gatt.device.getAddress())) {
            gatt.disconnecting = false;
            gatt.gatt.connect();
        } else {
            synchronized (gatt.taskQueue) {
                BluetoothGatt current = gatt.gatt;
                if (current != null && device != gatt.device) {
                    if (!gatt.disconnecting) {
                        current.disconnect();
                    }
                    gatt.gatt.close();
                }
                gatt.taskQueue.clear();
            }
            gatt.device = device;
            gatt.disconnecting = false;
            gatt.gatt = device.connectGatt(gatt.context, false, gatt.gattCallback, BluetoothDevice.TRANSPORT_LE);
        }
        // Storing the session right away makes startScan skip this car's filters and lets 103, 104
        // and 108 find it by car id before the link is up.
        repo.setSession(new CarSession(gatt), id);
    }

    /**
     * Does nothing while foregroundStarted is set. Above Tiramisu the start goes through
     * ForegroundServiceCompat, otherwise startForeground is called directly; the notification and
     * its id come from notificationSource, so onCreate must have set it.
     */
    public final void startForegroundNotification() {
        int sdkVersionCode = Build.VERSION.SDK_INT;
        if (!foregroundStarted) {
            Pair<Notification, Integer> notifAndId = notificationSource.buildNotification();
            if (sdkVersionCode > Build.VERSION_CODES.TIRAMISU) {
                ForegroundServiceCompat.startForeground(this, notifAndId.second, notifAndId.first);
            } else {
                startForeground(notifAndId.second, notifAndId.first);
            }
            foregroundStarted = true;
        }
    }

    /**
     * On Android S and later, an exception that ServiceStartChecks reports as a refused foreground
     * start is printed, logged against vk (null when BluetoothStateReceiver calls) and swallowed,
     * leaving foregroundStarted false; any other exception, and any exception on older versions,
     * is rethrown.
     */
    public final void startForegroundSafely(VirtualKey vk) {
        try {
            startForegroundNotification();
        } catch (Exception exception) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (ServiceStartChecks.isStartNotAllowed(exception))) {
                exception.printStackTrace();
                VkLog.Event log = new VkLog.Event();
                log.withKey(vk);
                log.name = "vkMgr";
                log.params.put("evt", "ForegroundServiceStartNotAllowedException catched, notification can not be raised");
                log.send();
            } else {
                throw exception;
            }
        }
    }

    /**
     * Times are seconds since the epoch and -1 means no limit. First it looks for one expired key:
     * if found, it posts 506 with that key id and then 510, which calls back here with extended
     * false, so due keys are handled one per round trip. Otherwise the first pending key whose nbf
     * has passed is read again from the store and posted as 501, again followed by 510.
     */
    public final void scheduleNextAlarm(boolean extended) {
        long now = (System.currentTimeMillis() / 1000L);
        VirtualKey del = null;
        for (SecureSessionApi v : repo.keys.values()) {
            long deadline = v.getKey().exp;
            if (deadline != -1L && now >= deadline) {
                del = v.getKey();
                break;
            }
        }
        if (del == null) {
            long nowPending = System.currentTimeMillis() / 1000L;
            ConcurrentHashMap<Long, Long> pending = repo.pendingKeys;
            VirtualKey publishable = null;
            for (Long keyId : pending.keySet()) {
                long publication = pending.get(keyId).longValue();
                if (publication != -1L && nowPending >= publication) {
                    publishable = repo.store.getVirtualKeyById(keyId);
                    break;
                }
            }
            if (publishable != null) {
                handler.sendMessage(handler.obtainMessage(501, publishable));
                handler.sendEmptyMessage(510);
                return;
            }
            // Only the extended form (from 509 and ExactAlarmReceiver) re-arms the repo alarm.
            // next ends as the smallest exp or nbf other than -1. Example: exps 1500 and 1000 with
            // a pending nbf 1200 give next 1000, so when is 1000000 ms. With no deadlines next
            // stays -1 and when is -1000: 510 is still posted once, the old alarm is cancelled and
            // none is set.
            if (extended) {
                long next = -1L;
                for (SecureSessionApi v : repo.keys.values()) {
                    long deadline = v.getKey().exp;
                    if (deadline != -1L && (next == -1L || deadline < next)) {
                        next = deadline;
                    }
                }
                for (Long publication : repo.pendingKeys.values()) {
                    if (publication.longValue() != -1L && (next == -1L || publication < next)) {
                        next = publication;
                    }
                }
                long when = next * 1000L;
                // A deadline already in the past also gets an immediate 510; the alarm below is
                // still set for it.
                if ((when - System.currentTimeMillis()) <= 0L) {
                    handler.sendEmptyMessage(510);
                }
                // The one-shot alarm is cancelled and rebuilt each time, so only the latest
                // deadline stays armed; when exact alarms are not allowed nothing is armed and
                // deadlines are only checked on later 509 or 510 messages.
                if (repoAlarmIntent != null) {
                    alarmManager.cancel(repoAlarmIntent);
                    repoAlarmIntent = null;
                }
                if (when >= 0L) {
                    new Date(when).toString();
                    if (canScheduleExact(this.getApplicationContext())) {
                        if (repoAlarmIntent == null) {
                            repoAlarmIntent = PendingIntent.getBroadcast(this, 0,
                                    VirtualKeyReceiver.createIntent(this, "fr.pelderio.sop.vk.ACTION_REPO_ALARM"),
                                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                        }
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, when, repoAlarmIntent);
                    }
                }
            }
            return;
        }
        handler.sendMessage(handler.obtainMessage(506, Long.valueOf(del.id)));
        handler.sendEmptyMessage(510);
    }

    /**
     * Runtime Bluetooth permissions exist only above Android R; there the first missing one of
     * BLUETOOTH_SCAN and BLUETOOTH_CONNECT is logged per key and false is returned. Older versions
     * always get true.
     */
    public final boolean hasBluetoothPermissions() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                VkLog.Event event = new VkLog.Event();
                event.name = "SpPermError";
                event.params.put("perm", "BLUETOOTH_SCAN");
                logEvent(event, VkLog.LogLevel.LOG_LEVEL_DEFAULT);
                return false;
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                VkLog.Event event = new VkLog.Event();
                event.name = "SpPermError";
                event.params.put("perm", "BLUETOOTH_CONNECT");
                logEvent(event, VkLog.LogLevel.LOG_LEVEL_DEFAULT);
                return false;
            }
        }
        return true;
    }

    public final void reportCrashLog() {
        String filename = "virtualkey_crash";
        boolean hasSession = ((SessionIterator) repo.sessionLock.iterator()).entries.hasMoreElements();
        if (hasSession && new File(this.getFilesDir(), filename).exists()) {
            ArrayList<String> content = new ArrayList<>();
            try (BufferedReader br = new BufferedReader(new InputStreamReader(openFileInput(filename)))) {
                String line = br.readLine();
                while (line != null) {
                    content.add(line);
                    line = br.readLine();
                }
            } catch (IOException e) {
                e.toString();
                VkLog.Event event = new VkLog.Event();
                event.name = "SpUnknownEcu";
                String error = StringUtils.concat("Exception in crash handler:", e);
                event.params.put("evt", error);
                event.send();
            }

            int numLines = 0;
            String[] lines = content.toArray(new String[0]);
            for (String c : lines) {
                VkLog.Event event = new VkLog.Event();
                event.name = "SpCrash";
                event.params.put("txt", c);
                event.putInt(numLines, "line");
                logEvent(event, VkLog.LogLevel.LOG_LEVEL_DEFAULT);
                if (++numLines > 20) {
                    break;
                }
            }
        }

        if (new File(this.getFilesDir(), filename).exists()) {
            this.deleteFile(filename);
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Order matters: VkLog gets the device id before anything logs, the handler thread exists
     * before the receivers that post to it are registered, and 500 is posted last to load the
     * keys. The crash handler is installed once per process and chains the previous default
     * handler, which onDestroy puts back.
     */
    @Override
    public final void onCreate() {
        VkLog.deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        super.onCreate();
        if (CrashHandler.instance == null) {
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance = new CrashHandler(this.getApplicationContext(), Thread.getDefaultUncaughtExceptionHandler()));
        }
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null) {
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
        // Bluetooth state at creation; later changes arrive through BluetoothStateReceiver as 601
        // and 602.
        bluetoothDisabled = bluetoothAdapter == null || !bluetoothAdapter.isEnabled();
        repo = new VirtualKeyRepo<CarSession>();
        // The notification class can be replaced through META_NOTIFICATION_CLASS meta-data and
        // must have a public constructor taking a Context. A missing class, a missing constructor
        // or a failing constructor falls back to DefaultNotificationSource.
        String className = DefaultNotificationSource.class.getName();
        try {
            BaseBundle metaData = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null && metaData.containsKey("fr.pelderio.sop.vk.META_NOTIFICATION_CLASS")) {
                className = metaData.getString("fr.pelderio.sop.vk.META_NOTIFICATION_CLASS");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.toString();
        }
        try {
            notificationSource = (NotificationSource) this.getClassLoader().loadClass(className).getConstructor(Context.class).newInstance(this);
        } catch (ClassNotFoundException e) {
            e.toString();
            notificationSource = new DefaultNotificationSource(this);
        } catch (NoSuchMethodException e) {
            e.toString();
            notificationSource = new DefaultNotificationSource(this);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            e.toString();
            notificationSource = new DefaultNotificationSource(this);
        }

        // stop a background scan left over from a previous instance
        if (scanResultIntent == null) {
            // With FLAG_NO_CREATE, getBroadcast returns only an already existing matching
            // PendingIntent, else null, so this finds a background scan registered by an earlier
            // process without creating a new intent.
            scanResultIntent = PendingIntent.getBroadcast(this, 0,
                    VirtualKeyReceiver.createIntent(this, "fr.pelderio.sop.vk.ACTION_SCAN_RESULT"),
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        }
        boolean hasIntent = scanResultIntent != null;
        if (!bluetoothDisabled && hasIntent) {
            BluetoothLeScanner leScan = bluetoothAdapter.getBluetoothLeScanner();
            Objects.toString(scanResultIntent);
            Objects.toString(leScan);
            if (leScan != null && scanResultIntent != null && hasBluetoothPermissions()) {
                try {
                    leScan.stopScan(scanResultIntent);
                } catch (SecurityException e) {
                }
            }
        }
        // Cleared so the next mode 0 startScan creates a fresh mutable PendingIntent.
        scanResultIntent = null;
        // Only logged: without the exact-alarm grant the service keeps running, but
        // scheduleNextAlarm and 502 arm no alarms.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            if (!alarmManager.canScheduleExactAlarms()) {
                VkLog.Event event = new VkLog.Event();
                event.name = "SpPermError";
                event.params.put("perm", "SCHEDULE_EXACT_ALARM");
                logEvent(event, VkLog.LogLevel.LOG_LEVEL_DEFAULT);
            }
        }

        // Same FLAG_NO_CREATE lookup for alarms armed by an earlier process, so 502, 504, 508 and
        // scheduleNextAlarm can cancel them.
        if (scanAlarmIntent == null) {
            scanAlarmIntent = PendingIntent.getBroadcast(this, 0,
                    VirtualKeyReceiver.createIntent(this, "fr.pelderio.sop.vk.ACTION_SCAN_ALARM"),
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        }
        if (repoAlarmIntent == null) {
            repoAlarmIntent = PendingIntent.getBroadcast(this, 0,
                    VirtualKeyReceiver.createIntent(this, "fr.pelderio.sop.vk.ACTION_REPO_ALARM"),
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        }
        handlerThread = new HandlerThread("VkService");
        handlerThread.start();
        handler = new ServiceHandler(this, handlerThread.getLooper());

        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        this.registerReceiver(screenReceiver, filter);

        IntentFilter btFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        this.registerReceiver(bluetoothStateReceiver, btFilter);

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the current battery state is delivered
        // to the receiver soon after registering and yields the first 513 message.
        IntentFilter batFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        this.registerReceiver(batteryReceiver, batFilter);

        IntentFilter alarmFilter = new IntentFilter(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED);
        registerReceiver(exactAlarmReceiver, alarmFilter);

        handler.sendEmptyMessage(500);
    }

    /**
     * quitSafely lets the handler thread finish messages already due and drops delayed ones such
     * as pending 103, 505 or 509; sessions are then torn down directly on this thread, without the
     * proximity broadcasts that 508 sends. The default uncaught-exception handler is restored only
     * when CrashHandler is installed.
     */
    @Override
    public final void onDestroy() {
        unregisterSafely(screenReceiver, getBaseContext());
        unregisterSafely(bluetoothStateReceiver, getBaseContext());
        unregisterSafely(batteryReceiver, getBaseContext());
        unregisterSafely(exactAlarmReceiver, getBaseContext());

        handlerThread.quitSafely();
        handlerThread = null;

        // force cleanup connections and channels
        for (String id : repo.sessions.keySet()) {
            CarSession session = repo.setSession(null, id);
            if (session != null) {
                VirtualKeyBleSession channel = session.channel;
                if (channel != null) {
                    channel.close();
                }
                session.connection.close();
            }
        }

        CrashHandler crashHandler = CrashHandler.instance;
        if (crashHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(crashHandler.defaultHandler);
            CrashHandler.instance = null;
        }
        super.onDestroy();
    }

    /**
     * Each start enters the foreground first, since a service started with startForegroundService
     * must call startForeground promptly. Alarm and scan-result intents become 510, 511 and one
     * 101 per result; any other action with a car id extra is read as LOCK or UNLOCK and posted as
     * 201 with the command ordinal in arg1. START_STICKY restarts bring a null intent, which is
     * tolerated.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        this.startForegroundNotification();
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case "fr.pelderio.sop.vk.ACTION_REPO_ALARM":
                        handler.sendEmptyMessage(510);
                        break;
                    case "fr.pelderio.sop.vk.ACTION_SCAN_ALARM":
                        handler.sendEmptyMessage(511);
                        break;
                    case "fr.pelderio.sop.vk.ACTION_SCAN_RESULT":
                        ArrayList<ScanResult> results = intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
                        if (results != null) {
                            for (ScanResult result : results) {
                                handler.sendMessage(handler.obtainMessage(101, result));
                            }
                        } else {
                            intent.toString();
                        }
                        break;
                    default:
                        String vin = intent.getStringExtra("fr.pelderio.sop.vk.EXTRA_CAR_ID");
                        if (vin != null) {
                            if ("fr.pelderio.sop.vk.ACTION_LOCK".equals(action)) {
                                handler.sendMessage(handler.obtainMessage(201, VirtualKeyInternalCommand.LOCK.ordinal(), 0, vin));
                            } else if ("fr.pelderio.sop.vk.ACTION_UNLOCK".equals(action)) {
                                handler.sendMessage(handler.obtainMessage(201, VirtualKeyInternalCommand.UNLOCK.ordinal(), 0, vin));
                            }
                        }
                        break;
                }
            }
        }
        return START_STICKY;
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Only the GATT service with uuid1 is used; its five characteristics (uuid2 to uuid6) are
     * bound to a new VirtualKeyBleSession whose handler runs on the service's handler thread, and
     * the data and chunk characteristics use write-without-response. If any of the five is
     * missing, a security event is logged and session.channel ends up null, so 201 and the other
     * command messages do nothing for this car.
     */
    public final void setupCharacteristics(String id, CarSession session, SecureSessionApi vk, List<BluetoothGattService> services) {
        for (BluetoothGattService service : services) {
            if (VirtualKeyProtocol.uuid1.equals(service.getUuid())) {
                Looper l = handlerThread.getLooper();
                BleGattConnection connection = session.connection;
                VirtualKeyBleSession channel = new VirtualKeyBleSession(connection, new ChannelCallback(id), l);
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    if (VirtualKeyProtocol.uuid2.equals(c.getUuid())) {
                        channel.dataCharacteristic = c;
                        c.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                    } else if (VirtualKeyProtocol.uuid3.equals(c.getUuid())) {
                        channel.chunkCharacteristic = c;
                        c.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                    } else if (VirtualKeyProtocol.uuid4.equals(c.getUuid())) {
                        channel.notifyCharacteristic = c;
                    } else if (VirtualKeyProtocol.uuid5.equals(c.getUuid())) {
                        channel.commandCharacteristic = c;
                    } else if (VirtualKeyProtocol.uuid6.equals(c.getUuid())) {
                        channel.statusCharacteristic = c;
                    } else {
                        Objects.toString(c.getUuid());
                    }
                }

                boolean incomplete = channel.dataCharacteristic == null;
                incomplete |= channel.chunkCharacteristic == null;
                incomplete |= channel.notifyCharacteristic == null;
                incomplete |= channel.commandCharacteristic == null;
                incomplete |= channel.statusCharacteristic == null;
                if (incomplete) {
                    VkLog.Event event = new VkLog.Event();
                    event.withKey(vk.getKey());
                    event.name = "SpSecurity";
                    event.params.put("msg", "missing characteristic");
                    event.send();
                } else {
                    // A complete channel starts listening to the GATT connection. A bond kept for
                    // a key that is not yet confirmed is removed, and such a key always takes the
                    // provisioning branch below.
                    CopyOnWriteArrayList<BleGattConnection.GattEventListener> gattListeners = connection.listeners;
                    gattListeners.size();
                    gattListeners.add(channel);
                    channel.vehicleKey = vk;
                    channel.transferState = 0;
                    if (connection.device.getBondState() == BluetoothDevice.BOND_BONDED && !vk.isConfirmed()) {
                        connection.removeBond(connection.device.getAddress());
                    }
                    boolean provisioned = vk.isConfirmed();
                    Handler channelHandler = channel.handler;
                    // Confirmed and bonded: the channel starts in send state 1, its handler gets
                    // 200 and 201, and queued commands are sent at once.
                    if (provisioned && connection.device.getBondState() == BluetoothDevice.BOND_BONDED) {
                        channel.sendState = 1;
                        channelHandler.sendEmptyMessage(200);
                        channelHandler.sendEmptyMessage(201);
                        channel.restartPending = false;
                        channel.triggerCommandSend();
                    } else {
                        // start provisioning
                        VkLog.Event event = new VkLog.Event();
                        event.withKey(vk.getKey());
                        event.name = "SpProv";
                        event.params.put("step", "start");
                        event.send();
                        // Provisioning: send state 0, the key is marked not suspended, listeners
                        // see the car as paused, attempts are reset and an acknowledgement is
                        // awaited; a stored token is sent as 202 with arg1 1.
                        channel.sendState = 0;
                        channel.vehicleKey.setSuspended(false);
                        ((ChannelCallback) channel.serviceCallbacks).onPausedChanged(true);
                        channelHandler.sendEmptyMessage(200);
                        channel.vehicleKey.resetAttempts();
                        channel.awaitingAck = true;

                        if (vk.getKey().token != null) {
                            channelHandler.sendMessage(channelHandler.obtainMessage(202, 1, 0, vk.getKey().token));
                        }

                        // When the device address no longer matches the key's stored label, the
                        // label is replaced and the value setLabel returns is used as the old
                        // address: its bond is removed and the change logged. Nothing is removed
                        // when setLabel returns null.
                        String newBtAddress = connection.device.getAddress();
                        if (!vk.matchesLabel(connection.device.getAddress())) {
                            String oldBtAddress = vk.setLabel(newBtAddress);
                            if (oldBtAddress != null) {
                                connection.removeBond(oldBtAddress);
                                VkLog.Event event1 = new VkLog.Event();
                                event1.withKey(vk.getKey());
                                event1.name = "SpSecurity";
                                event1.params.put("msg", "new BT address for this car");
                                event1.params.put("oldBt", oldBtAddress);
                                event1.params.put("newBt", newBtAddress);
                                event1.send();
                            }
                        }
                    }
                }
                if (incomplete) {
                    channel = null;
                }
                session.channel = channel;
            } else {
                Objects.toString(service.getUuid());
            }
        }
    }

    /**
     * Sends one copy of the event per key handle in the repo, re-tagged with each key before
     * sending at logLevel; with no keys nothing is sent, so events logged before 500 loads the
     * keys are dropped.
     */
    public final void logEvent(VkLog.Event event, VkLog.LogLevel logLevel) {
        SessionIterator iterator = (SessionIterator) repo.sessionLock.iterator();
        while (iterator.entries.hasMoreElements()) {
            event.withKey(((SecureSessionApi) iterator.next()).getKey());
            event.sendAt(logLevel);
        }
    }

    /**
     * Forwards the battery state only for a car whose key has the COMMAND_VKGEN1 configuration
     * flag and the DRIVE, TRUNK or DOORS right, as a 201 LOW_SP_BATTERY_NOTIFICATION with value in
     * arg2. A right string naming no Right constant raises IllegalArgumentException with the car
     * id, on the handler thread when called from 513.
     */
    public final void sendLowBatteryNotification(int value, String vin) {
        if (!VirtualKey.SpConfiguration.COMMAND_VKGEN1.isSet(repo.getKeyForVin(vin).spConfigFlags)) {
            return;
        }

        VirtualKey.Right right;
        try {
            right = VirtualKey.Right.valueOf(repo.getKeyForVin(vin).right);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("[carId:" + vin + "] Illegal right: " + repo.getKeyForVin(vin).right);
        }

        if (VirtualKey.Right.DRIVE.equals(right) || VirtualKey.Right.TRUNK.equals(right) || VirtualKey.Right.DOORS.equals(right)) {
            handler.sendMessage(handler.obtainMessage(201, VirtualKeyInternalCommand.LOW_SP_BATTERY_NOTIFICATION.ordinal(), value, vin));
        }
    }

    /**
     * Mode 0 is the background scan: low power, results delivered to scanResultIntent, filtered by
     * manufacturer data derived for each key whose car has no session. Mode 1 (low power) and mode
     * 2 (low latency) filter on the uuid1 service and report to scanCallback. Missing Bluetooth
     * permissions abort; missing location permission or a disabled location provider is only
     * logged. All modes report each match at once with sticky matching.
     */
    public final void startScan(int mode) {
        if (!hasBluetoothPermissions()) {
            VkLog.Event event = new VkLog.Event();
            event.name = "SpPermError";
            event.params.put("perm", "BLUETOOTH_SCAN && BLUETOOTH_CONNECT");
            logEvent(event, VkLog.LogLevel.LOG_LEVEL_DEFAULT);
            return;
        }

        ArrayList<ScanFilter> filters = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            VkLog.Event event = new VkLog.Event();
            event.name = "SpPermError";
            event.params.put("perm", "ACCESS_COARSE_LOCATION");
            logEvent(event, VkLog.LogLevel.LOG_LEVEL_DEFAULT);
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                VkLog.Event event = new VkLog.Event();
                event.name = "SpPermError";
                event.params.put("perm", "ACCESS_FINE_LOCATION");
                logEvent(event, VkLog.LogLevel.LOG_LEVEL_DEFAULT);
            }
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Logged when either the GPS or the network provider is off, not only when both are.
            if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || !lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                VkLog.Event event = new VkLog.Event();
                event.name = "SpLocError";
                event.params.put("msg", "Location detection disabled");
                logEvent(event, VkLog.LogLevel.LOG_LEVEL_DEFAULT);
            }
        }
        ScanSettings.Builder builder = new ScanSettings.Builder();
        if (mode != 2) {
            builder.setScanMode(ScanSettings.SCAN_MODE_LOW_POWER);
        } else {
            builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        }
        builder.setReportDelay(0L);
        builder.setMatchMode(ScanSettings.MATCH_MODE_STICKY);

        // deriveKeys gets the current hour window and yields two byte arrays per key; each becomes
        // its own filter under manufacturerCodes[0], so either code matches. A key for which
        // either array is null adds no filter.
        if (mode == 0) {
            Pair<Integer, Integer> hourWindow = VirtualKeyProtocol.hourWindow();
            // add a filter for each car that is not connected yet
            SessionIterator iterator = (SessionIterator) repo.sessionLock.iterator();
            while (iterator.entries.hasMoreElements()) {
                SecureSessionApi s = (SecureSessionApi) iterator.next();
                VirtualKey vk = s.getKey();
                if (repo.getSession(vk.carId) != null) {
                    continue;
                }
                Pair crypto = s.deriveKeys(hourWindow);
                if (crypto.first != null && crypto.second != null) {
                    byte[] firstCode = (byte[]) crypto.first;
                    byte firstCodeHead = firstCode[0];
                    byte firstCodeNext = firstCode[1];
                    byte[] secondCode = (byte[]) crypto.second;
                    byte secondCodeHead = secondCode[0];
                    byte secondCodeNext = secondCode[1];
                    int[] manufacturerCodes = VirtualKeyProtocol.manufacturerCodes;
                    ScanFilter.Builder sfBuilder = new ScanFilter.Builder();
                    filters.add(sfBuilder.setManufacturerData(manufacturerCodes[0], (byte[]) crypto.first)
                            .build());
                    ScanFilter.Builder sfBuilder2 = new ScanFilter.Builder();
                    filters.add(sfBuilder2.setManufacturerData(manufacturerCodes[0], (byte[]) crypto.second)
                            .build());
                }
            }
        } else {
            filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(
                    VirtualKeyProtocol.uuid1)).build());
        }

        BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        if (bluetoothAdapter.isEnabled() && bluetoothLeScanner != null) {
            if (mode == 0) {
                ScanSettings scanSettings = builder.build();
                // The scan PendingIntent is mutable because the system adds the results to it as
                // extras, which onStartCommand reads from EXTRA_LIST_SCAN_RESULT. A non-zero
                // result from startScan is only logged.
                if (scanResultIntent == null) {
                    scanResultIntent = PendingIntent.getBroadcast(this, 0,
                            VirtualKeyReceiver.createIntent(this, "fr.pelderio.sop.vk.ACTION_SCAN_RESULT"),
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
                }
                int result = bluetoothLeScanner.startScan(filters, scanSettings, scanResultIntent);
                if (result != 0) {
                    VkLog.Event event = new VkLog.Event();
                    event.name = "BleStackError";
                    event.params.put("api", "startScan (Intent)");
                    event.putInt(result, "result");
                    logEvent(event, VkLog.LogLevel.LOG_LEVEL_DEFAULT);
                }
            } else {
                ScanSettings scanSettings = builder.build();
                if (scanCallback == null) {
                    scanCallback = new BleScanCallback(this);
                }
                bluetoothLeScanner.startScan(filters, scanSettings, scanCallback);
            }
        }
    }

    /**
     * Stops whichever scan is running: a held scanResultIntent means the background scan, which is
     * stopped and forgotten; otherwise the callback scan is stopped. Without permissions it
     * returns silently, a SecurityException is ignored, and scanActive is left for the caller to
     * reset.
     */
    public final void stopScan() {
        if (!hasBluetoothPermissions()) {
            return;
        }
        try {
            BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
            if (bluetoothLeScanner != null) {
                if (scanResultIntent != null) {
                    bluetoothLeScanner.stopScan(scanResultIntent);
                    scanResultIntent = null;
                } else {
                    if (scanCallback == null) {
                        scanCallback = new BleScanCallback(this);
                    }
                    bluetoothLeScanner.stopScan(scanCallback);
                }
            }
        } catch (SecurityException se) {
        }
    }

    /**
     * Car-level callbacks. onExitStartArea is called when a car goes out of range, apart from
     * onEnterStartArea with false when the channel reports leaving the start area; value arrays
     * hold received bytes widened to int, so each lies in -128 to 127.
     */
    public interface Listener {
        void onEnterStartArea(String vehicleId, String name, boolean inStartArea);

        void onExitStartArea(String vehicleId, String name);

        void onCommandSent(String vehicleId, VirtualKeyInternalCommand command, int... values);

        void onCarEvent(int status, String vehicleId, String name);

        void onCarPausedChanged(String vehicleId, boolean val);

        void onChannelBuilt(String vehicleId);

        void onCarDisconnected(String vehicleId);

        void onNotification(VirtualKeyInternalNotification notification, String vehicleId, int... values);
    }

    /**
     * Holds the service weakly, so queued or delayed messages do not keep it alive; a message
     * arriving after the service is collected is dropped. Each what value names one task, and
     * unknown values are ignored.
     */
    public static final class ServiceHandler extends Handler {

        public final WeakReference<VirtualKeyService> serviceRef;

        public ServiceHandler(VirtualKeyService service, Looper l) {
            super(l);
            this.serviceRef = new WeakReference<>(service);
        }

        @Override
        public final void handleMessage(Message msg) {
            final VirtualKeyService service = serviceRef.get();
            if (service != null) {
                switch (msg.what) {
                    // scan result received
                    case 101: {
                        // The access code is taken from the advertisement's manufacturer data and
                        // matched against every key for the current hour window; an all-zero code
                        // is logged and dropped. A match whose car has no session yet starts the
                        // foreground notification and a connection, and a 509 refresh follows one
                        // second later; removing an earlier 509 first merges bursts of results
                        // into one refresh.
                        if (service.bluetoothDisabled) {
                            break;
                        }
                        ScanResult result = (ScanResult) msg.obj;
                        final byte[] a = ScanResultParser.extractAccessCode(result, VirtualKeyProtocol.manufacturerCodes);
                        if (VirtualKeyService.allZero(a)) {
                            VkLog.Event event = new VkLog.Event();
                            event.name = "SpUnknownEcu";
                            event.putString("evt", "access code a is null (0)");
                            event.send();
                            break;
                        }
                        VirtualKey vk = service.repo.findKeyByResponse(a, VirtualKeyProtocol.hourWindow());
                        if (vk != null && service.repo.hasNoSession(vk)) {
                            service.startForegroundSafely(vk);
                            VkLog.Event event = new VkLog.Event();
                            event.withKey(vk);
                            event.name = "SpCarFound";
                            event.putBytes("AccessCode", a);
                            event.sendAt(VkLog.LogLevel.LOG_LEVEL_VERBOSE);
                            service.connectCar(vk.carId, result.getDevice());
                            service.handler.removeMessages(509);
                            service.handler.sendEmptyMessageDelayed(509, 1000L);
                        }
                    }
                    break;
                    // connected: discover services after a delay
                    case 102: {
                        // Service discovery waits two seconds after connecting by posting 103; the
                        // same car-id object rides along so 108 can cancel it.
                        if (service.bluetoothDisabled) {
                            break;
                        }
                        service.handler.sendMessageDelayed(service.handler.obtainMessage(103, msg.obj), 2000L);
                    }
                    break;
                    case 103: {
                        if (service.bluetoothDisabled) {
                            break;
                        }
                        // The session may be gone when the delay ends, so it is looked up again.
                        String vin = (String) msg.obj;
                        CarSession session = service.repo.getSession(vin);
                        if (session != null) {
                            session.connection.discoverServices();
                        }
                    }
                    break;
                    // services discovered
                    case 104: {
                        // The channel is set up before proximity is announced, so listeners
                        // hearing CAR_IN_PROXIMITY find session.channel already set when the
                        // characteristics were complete; proximity is announced even when they
                        // were not.
                        if (service.bluetoothDisabled) {
                            break;
                        }
                        String vin = (String) msg.obj;
                        CarSession session = service.repo.getSession(vin);
                        SecureSessionApi handle = service.repo.getHandleForVin(vin);
                        if (handle != null && session != null) {
                            service.setupCharacteristics(vin, session, handle, session.connection.getServices());
                            service.notifyCarProximity(handle.getKey(), true);
                            VkLog.Event event = new VkLog.Event();
                            event.withKey(handle.getKey());
                            event.name = "vkMgr";
                            event.putString("evt", "connected");
                            event.send();
                        }
                    }
                    break;
                    // disconnected
                    case 108: {
                        // Loss of range is announced only when a channel had been built; the
                        // connection is always closed, the session removed and a refresh queued.
                        // removeMessages(103, id) matches obj by reference and works because 102
                        // and 108 carry the same id object from connectCar.
                        if (service.bluetoothDisabled) {
                            break;
                        }
                        String id = (String) msg.obj;
                        CarSession session = service.repo.getSession(id);
                        if (session != null) {
                            VirtualKeyBleSession channel = session.channel;
                            if (channel != null) {
                                channel.close();
                                session.channel = null;
                                VirtualKey vk = service.repo.getKeyForVin(id);
                                service.notifyCarProximity(vk, false);
                                VkLog.Event event = new VkLog.Event();
                                event.withKey(vk);
                                event.name = "vkMgr";
                                event.putString("evt", "disconnected");
                                event.send();
                                VkLog.logKey(vk);
                            }
                            session.connection.close();
                            service.repo.setSession(null, id);
                            service.handler.removeMessages(509);
                            service.handler.sendEmptyMessageDelayed(509, 1000L);
                        }
                        service.handler.removeMessages(103, id);
                    }
                    break;
                    // send a command to the car
                    case 201: {
                        // arg1 holds the command ordinal as posted by onStartCommand and
                        // sendLowBatteryNotification and is decoded with fromCode; commands are
                        // dropped without a channel. SINGLE_DOOR_UNLOCK and
                        // LOW_SP_BATTERY_NOTIFICATION send 7 bytes whose first is the low byte of
                        // arg2 and the rest zero, so arg2 1 gives 01 00 00 00 00 00 00. Other
                        // commands carry no payload.
                        if (service.bluetoothDisabled) {
                            break;
                        }
                        CarSession session = service.repo.getSession((String) msg.obj);
                        if (session == null || session.channel == null) {
                            break;
                        }
                        VirtualKeyBleSession channel = session.channel;
                        VirtualKeyInternalCommand command = VirtualKeyInternalCommand.fromCode(msg.arg1);
                        if (command == VirtualKeyInternalCommand.UNKNOWN_COMMAND) {
                            break;
                        }
                        switch (command) {
                            case SINGLE_DOOR_UNLOCK:
                            case LOW_SP_BATTERY_NOTIFICATION:
                                channel.sendCommand(command, ByteBuffer.allocate(7).put(Integer.valueOf(msg.arg2).byteValue()).array());
                                break;
                            default:
                                channel.sendCommand(command, null);
                                break;
                        }
                    }
                    break;
                    // pause car
                    case 210: {
                        // Posted by pauseCar one second late, so resumeCar can remove it before it
                        // runs.
                        if (service.bluetoothDisabled) {
                            break;
                        }
                        CarSession session = service.repo.getSession((String) msg.obj);
                        if (session != null) {
                            VirtualKeyBleSession channel = session.channel;
                            if (channel != null) {
                                channel.sendCommand(VirtualKeyInternalCommand.PAUSE, null);
                            }
                        }
                    }
                    break;
                    // resume car
                    case 211: {
                        if (service.bluetoothDisabled) {
                            break;
                        }
                        CarSession session = service.repo.getSession((String) msg.obj);
                        if (session != null) {
                            VirtualKeyBleSession channel = session.channel;
                            if (channel != null) {
                                channel.sendCommand(VirtualKeyInternalCommand.RESUME, null);
                            }
                        }
                    }
                    break;
                    // send pending token
                    case 212: {
                        // The token leaves pendingTokens only when it can be sent; without a
                        // channel it stays for a later 212.
                        if (service.bluetoothDisabled) {
                            break;
                        }
                        CarSession session = service.repo.getSession((String) msg.obj);
                        if (session != null && session.channel != null) {
                            String token = service.pendingTokens.remove((String) msg.obj);
                            if (token != null) {
                                session.channel.setJwtToken(token);
                            }
                        }
                    }
                    break;
                    // switch the channel to another key of the same car
                    case 213: {
                        // Posted after an UNLOCK response when the car has another key handle; the
                        // channel is asked to move to that handle.
                        if (service.bluetoothDisabled) {
                            break;
                        }
                        SecureSessionApi handle = (SecureSessionApi) msg.obj;
                        VirtualKey vk = handle.getKey();
                        CarSession session = service.repo.getSession(vk.carId);
                        if (session != null) {
                            VirtualKeyBleSession channel = session.channel;
                            if (channel != null) {
                                channel.scheduleKeyRefresh(handle);
                            }
                        }
                    }
                    break;
                    case 214: {
                        // When removeKey returns false, the current handle for the same car is
                        // looked up and its key queued for removal through 506.
                        Object obj = msg.obj;
                        if (obj instanceof SecureSessionApi) {
                            SecureSessionApi handle = (SecureSessionApi) obj;
                            if (!service.repo.removeKey(handle)) {
                                SecureSessionApi current = service.repo.getHandleForVin(handle.getKey().carId);
                                if (current != null) {
                                    service.handler.sendMessage(service.handler.obtainMessage(506, current.getKey()));
                                }
                            }
                        }
                    }
                    break;
                    // load the stored keys
                    case 500: {
                        // Runs once from onCreate: makes sure the secure store has a key for every
                        // algorithm and for the signing algorithm, then wires the database DAO and
                        // session factory into the repo before reading keys. Example with now
                        // 1000: a key with exp 900 is deleted with its secure session data; exp -1
                        // and nbf 1200 goes to pendingKeys; nbf -1 or at most 1000 becomes an
                        // active handle.
                        SecureStore secureStore = SecureStore.getInstance();
                        for (SecureStore.Algo algo : secureStore.getAlgorithms()) {
                            secureStore.createKey(algo);
                        }
                        secureStore.createKey(SpongyCastleSecureStore.SIGNING_ALGO);

                        VirtualKeyRepo<CarSession> repo = service.repo;
                        SessionRegistry store = VirtualKeyDb.getInstance(service).getVirtualKeyDao();
                        VirtualKeySessionFactory factory = new VirtualKeySessionFactory(service);
                        long now = System.currentTimeMillis() / 1000L;
                        ArrayList<VirtualKey> valid = new ArrayList<>();
                        repo.store = store;
                        repo.factory = factory;
                        for (VirtualKey key : store.getAllVirtualKeys()) {
                            long expiration = key.exp;
                            if (expiration != -1L && expiration < now) {
                                Context context = ((VirtualKeySessionFactory) repo.factory).service;
                                SessionRegistry registry = VirtualKeyDb.getInstance(context.getApplicationContext()).getVirtualKeyDao();
                                context.getApplicationContext();
                                SecureStore keyStore = SecureStore.getInstance();
                                SecureSession.SessionState2 data = registry.getSessionData(key.id);
                                if (data != null) {
                                    new SecureSession(key, registry, keyStore, data).delete();
                                }
                                repo.store.deleteVirtualKey(key.id);
                            } else {
                                valid.add(key);
                            }
                        }
                        ConcurrentHashMap<String, VirtualKeyRepo.SessionEntry> sessions = repo.sessions;
                        // A car seen for the first time gets a SessionEntry and counts as idle;
                        // later keys of the same car join its handles. selectCurrent then picks
                        // each car's current handle once all keys are added.
                        for (VirtualKey key : valid) {
                            long publication = key.nbf;
                            long keyId = key.id;
                            if (publication != -1L && publication > now) {
                                repo.pendingKeys.put(keyId, key.nbf);
                                continue;
                            }
                            SecureSession session = ((VirtualKeySessionFactory) repo.factory).create(key);
                            String carId = key.carId;
                            VirtualKeyRepo.SessionEntry entry = sessions.get(carId);
                            repo.keys.put(keyId, session);
                            if (entry == null) {
                                sessions.put(carId, new VirtualKeyRepo.SessionEntry(session));
                                repo.idleCount++;
                                continue;
                            }
                            entry.handles.add(session);
                        }
                        for (VirtualKeyRepo.SessionEntry entry : sessions.values()) {
                            entry.selectCurrent();
                        }
                        // Runs after loading because reportCrashLog needs at least one key handle
                        // and logEvent tags each line per key.
                        service.reportCrashLog();
                        service.handler.removeMessages(509);
                        service.handler.sendEmptyMessageDelayed(509, 1000L);
                    }
                    break;
                    // add a key
                    case 501: {
                        // Adds a key under the repo lock. An already active key is left alone. An
                        // expired key is dropped from pendingKeys and the database if it was
                        // pending, otherwise ignored. A not-yet-valid key is stored once and put
                        // in pendingKeys. A valid key gets a handle and is inserted into the
                        // database only if it was not pending, since pending keys are already
                        // stored. scheduleNextAlarm publishes pending keys through this path.
                        if (msg.obj instanceof VirtualKey) {
                            VirtualKey vkInfo = (VirtualKey) msg.obj;
                            VirtualKeyRepo<CarSession> repo = service.repo;
                            synchronized (repo) {
                                long now = System.currentTimeMillis() / 1000L;
                                if (!repo.keys.containsKey(vkInfo.id)) {
                                    long expiration = vkInfo.exp;
                                    if (expiration != -1L && expiration < now) {
                                        if (repo.pendingKeys.containsKey(vkInfo.id)) {
                                            repo.pendingKeys.remove(Long.valueOf(vkInfo.id));
                                            repo.store.deleteVirtualKey(vkInfo.id);
                                        }
                                    } else {
                                        long publication = vkInfo.nbf;
                                        if (publication != -1L && publication > now) {
                                            if (!repo.pendingKeys.containsKey(vkInfo.id)) {
                                                repo.pendingKeys.put(vkInfo.id, vkInfo.nbf);
                                                repo.store.insertVirtualKey(vkInfo);
                                            }
                                        } else {
                                            SecureSession session = ((VirtualKeySessionFactory) repo.factory).create(vkInfo);
                                            VirtualKeyRepo.SessionEntry entry = repo.sessions.get(vkInfo.carId);
                                            repo.keys.put(vkInfo.id, session);
                                            if (repo.pendingKeys.containsKey(vkInfo.id)) {
                                                repo.pendingKeys.remove(Long.valueOf(vkInfo.id));
                                            } else {
                                                repo.store.insertVirtualKey(vkInfo);
                                            }
                                            if (entry == null) {
                                                repo.sessions.put(vkInfo.carId, new VirtualKeyRepo.SessionEntry(session));
                                                repo.idleCount++;
                                            } else {
                                                entry.handles.add(session);
                                            }
                                        }
                                    }
                                }
                            }
                            // Foreground start, listener callbacks and logging happen for every
                            // VirtualKey message, including one ignored above.
                            service.startForegroundSafely(vkInfo);

                            for (VirtualKeyManager.VirtualKeyListener listener : service.listeners) {
                                listener.onVirtualKeyAdded(vkInfo);
                            }

                            VkLog.Event event = new VkLog.Event();
                            event.withKey(vkInfo);
                            event.name = "vkMgr";
                            event.params.put("evt", "addVk");
                            event.send();
                            VkLog.logKey(vkInfo);

                            service.handler.removeMessages(509);
                            service.handler.sendEmptyMessageDelayed(509, 1000L);
                        }
                    }
                    break;
                    // periodic low power scan
                    case 502:
                        // Runs only with Bluetooth on and the screen considered off. With keys it
                        // restarts the mode 0 scan and arms a one-shot alarm, with a five-minute
                        // window, for the next half past an epoch hour: at 10:10 UTC, (now + 30
                        // min) mod 60 min is 40 min, so the delay is 20 min and it fires about
                        // 10:30; at 10:40 it is 50 min, firing about 11:30. The alarm returns as
                        // 511, which posts 502.
                        if (!service.bluetoothDisabled && !service.screenOn) {
                            if (!service.repo.isIdle()) {
                                long delay = 3600000L - (System.currentTimeMillis() + 1800000L) % 3600000L;
                                long triggerOnce = System.currentTimeMillis() + delay;
                                // A scan already marked active is stopped first so the new mode 0
                                // scan replaces it.
                                if (service.scanActive) {
                                    service.stopScan();
                                } else {
                                    service.scanActive = true;
                                }
                                service.startScan(0);
                                if (service.scanAlarmIntent != null) {
                                    service.alarmManager.cancel(service.scanAlarmIntent);
                                    service.scanAlarmIntent = null;
                                }
                                if (VirtualKeyService.canScheduleExact(service.getApplicationContext())) {
                                    if (service.scanAlarmIntent == null) {
                                        service.scanAlarmIntent = PendingIntent.getBroadcast(service, 0,
                                                VirtualKeyReceiver.createIntent(service, "fr.pelderio.sop.vk.ACTION_SCAN_ALARM"),
                                                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                                    }
                                    service.alarmManager.setWindow(AlarmManager.RTC_WAKEUP, triggerOnce, 300000L, service.scanAlarmIntent);
                                }
                            }
                            service.stopForegroundIfIdle();
                        }
                        break;
                    // switch from fast scan to service uuid scan
                    case 503:
                        // Replaces the low latency scan with a mode 1 scan while the screen is on
                        // and scanning continues.
                        if (!service.bluetoothDisabled && service.screenOn && service.scanActive && !service.repo.isIdle()) {
                            service.stopScan();
                            service.startScan(1);
                            service.lowPowerScan = false;
                        }
                        break;
                    // screen on: fast scan
                    case 504:
                        // Skipped only when a mode 2 scan is already running with the screen on.
                        // Otherwise the scan alarm is cancelled and, with keys present, the scan
                        // restarts in low latency mode. screenOn is set either way, even with
                        // Bluetooth off.
                        if (!service.bluetoothDisabled && (!service.lowPowerScan || !service.scanActive || !service.screenOn)) {
                            if (service.scanAlarmIntent != null) {
                                service.alarmManager.cancel(service.scanAlarmIntent);
                                service.scanAlarmIntent = null;
                            }
                            if (!service.repo.isIdle()) {
                                if (service.scanActive) {
                                    service.stopScan();
                                } else {
                                    service.scanActive = true;
                                }
                                service.startScan(2);
                                service.lowPowerScan = true;
                                service.handler.removeMessages(503);
                            }
                        }
                        service.screenOn = true;
                        break;
                    // back to periodic scanning
                    case 505:
                        // Ends a screen-on scan and hands over to 502 for periodic background
                        // scanning; screenOn is cleared either way. ScreenReceiver posts this 1.9
                        // s after each screen-on unless keepScanning is set, and
                        // setKeepScanning(false) posts it at once.
                        if (!service.bluetoothDisabled && service.scanActive && service.screenOn) {
                            service.stopScan();
                            service.scanActive = false;
                            service.lowPowerScan = false;
                            service.handler.removeMessages(503);
                            service.handler.sendEmptyMessage(502);
                        }
                        service.screenOn = false;
                        break;
                    // remove a key
                    case 506: {
                        // Accepts a key id (Long), a rid looked up in the store (String) or a
                        // VirtualKey; any other object, or a key that is not found, is ignored.
                        Object obj = msg.obj;
                        if (obj != null) {
                            VirtualKey vk;
                            if (obj instanceof Long) {
                                long id = (Long) obj;
                                vk = service.repo.getKeyById(id);
                            } else if (obj instanceof String) {
                                String rid = (String) obj;
                                SessionRegistry store = service.repo.store;
                                if (store == null) {
                                    throw new IllegalStateException("VirtualKeyRepo store has not been initialized!");
                                }
                                vk = store.findByRid(rid);
                            } else if (obj instanceof VirtualKey) {
                                vk = (VirtualKey) obj;
                            } else {
                                vk = null;
                            }
                            if (vk != null) {
                                // The connection is torn down only when the key being removed is
                                // its car's current one. The bond is removed using the label of
                                // the handle still registered for the car, read here before the
                                // handle is taken out below.
                                if (!service.bluetoothDisabled) {
                                    VirtualKeyRepo.SessionEntry se = service.repo.sessions.get(vk.carId);
                                    if (se != null && se.current.getKey().id == vk.id) {
                                        CarSession session = service.repo.setSession(null, vk.carId);
                                        if (session != null) {
                                            VirtualKeyBleSession channel = session.channel;
                                            if (channel != null) {
                                                channel.close();
                                                service.notifyCarProximity(vk, false);
                                            }
                                            SecureSessionApi h = service.repo.getHandleForVin(vk.carId);
                                            session.connection.removeBond(h.getLabel());
                                            session.connection.close();
                                        }
                                    }
                                }

                                // Removing the current handle lets selectCurrent pick another;
                                // when none is left the car entry goes and busyCount or idleCount
                                // drops by one, depending on whether the entry still held a
                                // session. Example: a car with one key and no session ends with
                                // idleCount one lower and no entry. Listeners are told even when
                                // the key was neither active nor pending.
                                VirtualKeyRepo<CarSession> repo = service.repo;
                                synchronized (repo) {
                                    SecureSessionApi removed = repo.keys.remove(Long.valueOf(vk.id));
                                    VirtualKeyRepo.SessionEntry entry = repo.sessions.get(vk.carId);
                                    if (removed != null) {
                                        removed.delete();
                                        repo.store.deleteVirtualKey(removed.getKey().id);
                                        if (entry != null) {
                                            entry.handles.remove(removed);
                                            if (entry.current == removed) {
                                                entry.selectCurrent();
                                                if (entry.current == null) {
                                                    if (entry.session != null) {
                                                        entry.session = null;
                                                        repo.busyCount--;
                                                    } else {
                                                        repo.idleCount--;
                                                    }
                                                    repo.sessions.remove(vk.carId);
                                                }
                                            }
                                        }
                                    } else if (repo.pendingKeys.containsKey(vk.id)) {
                                        repo.pendingKeys.remove(Long.valueOf(vk.id));
                                        repo.store.deleteVirtualKey(vk.id);
                                    }
                                }
                                for (VirtualKeyManager.VirtualKeyListener listener : service.listeners) {
                                    listener.onVirtualKeyRemoved(vk);
                                }

                                service.handler.removeMessages(509);
                                service.handler.sendEmptyMessageDelayed(509, 1000L);
                            }
                        }
                    }
                    break;
                    // remove all keys with a given rid
                    case 507:
                        // Posts one 506 per key with this rid, so removal happens later, message
                        // by message; the log event is sent here for each key.
                        if (msg.obj != null && msg.obj instanceof String) {
                            String rid = (String) msg.obj;
                            SessionRegistry store = service.repo.store;
                            if (store == null) {
                                throw new IllegalStateException("VirtualKeyRepo store has not been initialized!");
                            }
                            VirtualKey[] rem = store.getKeysByRightId(rid);
                            if (rem != null) {
                                for (VirtualKey vk : rem) {
                                    service.handler.sendMessage(service.handler.obtainMessage(506, vk));
                                    VkLog.Event event = new VkLog.Event();
                                    event.withKey(vk);
                                    event.name = "vkMgr";
                                    event.params.put("evt", "removeVkWithRid");
                                    event.send();
                                }
                            }
                        }
                        break;
                    // disconnect all cars and stop scanning
                    case 508: {
                        // Closes every car session, announcing loss of range for those with a
                        // channel, then stops any scan, cancels the scan alarm and drops all
                        // pending 103 discoveries. When posted by 602, Bluetooth is already marked
                        // off, so stopForegroundIfIdle drops the notification.
                        for (String id : service.repo.sessions.keySet()) {
                            CarSession session = service.repo.setSession(null, id);
                            if (session != null) {
                                VirtualKeyBleSession channel = session.channel;
                                if (channel != null) {
                                    channel.close();
                                    VirtualKey vk = service.repo.getKeyForVin(id);
                                    if (vk != null) {
                                        service.notifyCarProximity(vk, false);
                                    }
                                }
                                session.connection.close();
                            }
                        }
                        if (service.scanActive) {
                            if (service.scanAlarmIntent != null) {
                                service.alarmManager.cancel(service.scanAlarmIntent);
                                service.scanAlarmIntent = null;
                            }
                            service.stopScan();
                            service.scanActive = false;
                            service.handler.removeMessages(503);
                        }
                        service.handler.removeMessages(103);
                        service.stopForegroundIfIdle();
                    }
                    break;
                    // refresh scanning state and alarms
                    case 509: {
                        // Recomputes scanning from screen, Bluetooth and key state. Screen on: any
                        // scan is stopped and scanActive cleared so 504's guard lets it restart
                        // the fast scan. Screen off: a scan with no keys left is stopped with its
                        // alarm; with keys, 502 restarts the background scan even if one is
                        // running. Then the repo alarm is re-armed and the foreground state
                        // checked.
                        if (!service.bluetoothDisabled) {
                            if (service.screenOn) {
                                if (service.scanActive) {
                                    service.stopScan();
                                    service.scanActive = false;
                                    service.handler.removeMessages(503);
                                }
                                if (!service.repo.isIdle()) {
                                    service.handler.sendEmptyMessage(504);
                                }
                            } else if (service.scanActive && service.repo.isIdle()) {
                                if (service.scanAlarmIntent != null) {
                                    service.alarmManager.cancel(service.scanAlarmIntent);
                                    service.scanAlarmIntent = null;
                                }
                                service.stopScan();
                                service.scanActive = false;
                            } else if (!service.repo.isIdle()) {
                                service.handler.sendEmptyMessage(502);
                            }
                        }
                        service.scheduleNextAlarm(true);
                        service.stopForegroundIfIdle();
                    }
                    break;
                    // repo check
                    case 510: {
                        // Handles one due key through scheduleNextAlarm without re-arming the
                        // alarm; scheduleNextAlarm posts 510 again while keys are due.
                        service.scheduleNextAlarm(false);
                        service.stopForegroundIfIdle();
                    }
                    break;
                    // scan alarm
                    case 511:
                        service.handler.sendEmptyMessage(502);
                        break;
                    // battery state changed: arg1 is 0 when low, 1 otherwise
                    case 513: {
                        // With a car id from onChannelBuilt only that car is told; with no object,
                        // as BatteryReceiver posts, every car with an entry is.
                        if (msg.obj instanceof String) {
                            String vin = (String) msg.obj;
                            service.sendLowBatteryNotification(msg.arg1, vin);
                        } else {
                            for (String vin : service.repo.sessions.keySet()) {
                                service.sendLowBatteryNotification(msg.arg1, vin);
                            }
                        }
                    }
                    break;
                    // connection failed
                    case 514:
                        // Finds the session owning the failed connection by reference, removes and
                        // closes it and, if no scan is running, starts the scan that fits the
                        // screen state. An error for a connection that no session holds is
                        // ignored.
                        if (msg.obj instanceof BleGattConnection) {
                            boolean handled = false;
                            for (String id : service.repo.sessions.keySet()) {
                                CarSession session = service.repo.getSession(id);
                                if (session != null) {
                                    BleGattConnection connection = session.connection;
                                    if (connection != null && connection == msg.obj) {
                                        session = service.repo.setSession(null, id);
                                        VirtualKeyBleSession channel = session.channel;
                                        if (channel != null) {
                                            channel.close();
                                        }
                                        session.connection.close();
                                        handled = true;
                                    }
                                }
                            }
                            if (handled && !service.scanActive) {
                                if (!service.screenOn) {
                                    service.handler.sendEmptyMessage(502);
                                } else {
                                    service.handler.sendEmptyMessage(504);
                                }
                            }
                        }
                        break;
                    // bluetooth turned on
                    case 601: {
                        // Acts only while the flag is set. Without an earlier adapter it is
                        // fetched again and the flag cleared only if it is enabled; with an
                        // existing adapter the flag is cleared at once. Scanning then restarts as
                        // in 514 when keys exist.
                        if (service.bluetoothDisabled) {
                            if (service.bluetoothAdapter == null) {
                                final BluetoothManager bluetoothManager = (BluetoothManager) service.getSystemService(Context.BLUETOOTH_SERVICE);
                                if (bluetoothManager != null) {
                                    service.bluetoothAdapter = bluetoothManager.getAdapter();
                                }
                                boolean btEnabled = service.bluetoothAdapter != null && service.bluetoothAdapter.isEnabled();
                                if (btEnabled) {
                                    service.bluetoothDisabled = false;
                                }
                            } else {
                                service.bluetoothDisabled = false;
                            }
                            if (!service.bluetoothDisabled && !service.repo.isIdle()) {
                                if (!service.screenOn) {
                                    service.handler.sendEmptyMessage(502);
                                } else {
                                    service.handler.sendEmptyMessage(504);
                                }
                            }
                        }
                    }
                    break;
                    // bluetooth turned off
                    case 602: {
                        // Sets the flag once and lets 508 tear everything down; repeated off
                        // events do nothing.
                        if (!service.bluetoothDisabled) {
                            service.bluetoothDisabled = true;
                            service.handler.sendEmptyMessage(508);
                        }
                    }
                    break;
                    // report all keys to a listener
                    case 603: {
                        // Replays every key as onVirtualKeyAdded and then calls
                        // onFetchAllVirtualKeyDone, all on the handler thread.
                        Object obj = msg.obj;
                        if (obj instanceof VirtualKeyManager.VirtualKeyListener) {
                            VirtualKeyManager.VirtualKeyListener listener = (VirtualKeyManager.VirtualKeyListener) obj;
                            for (VirtualKey vk : service.repo.getAllKeys()) {
                                listener.onVirtualKeyAdded(vk);
                            }
                            listener.onFetchAllVirtualKeyDone();
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * One per connected car in the repo: the GATT connection, fixed at creation, and the command
     * channel, null until setupCharacteristics finds all characteristics and set back to null on
     * disconnect.
     */
    public static final class CarSession {
        public VirtualKeyBleSession channel;
        public final BleGattConnection connection;

        public CarSession(BleGattConnection connection) {
            this.connection = connection;
        }
    }

    /**
     * Turns battery broadcasts into 513 messages with arg1 0 (low) or 1, posting only when the
     * level crosses 25%; as an inner class it posts to the service's handler.
     */
    public final class BatteryReceiver extends BroadcastReceiver {
        public boolean lowBattery = false;
        public boolean charging = false;
        public float lastLevel = -1.0F;

        public final void updateBatteryLevel(float level) {
            // The first reading always posts. Later, a drop to 0.25 or below posts 0 once and a
            // rise above 0.25 posts 1 once; the two flags prevent repeats. Example: 0.30 posts 1,
            // 0.26 nothing, 0.25 posts 0, 0.24 nothing, 0.26 again posts 1. An equal reading posts
            // nothing.
            if (lastLevel < 0.0F) {
                if (level <= 0.25F) {
                    lowBattery = true;
                    charging = false;
                    handler.sendMessage(handler.obtainMessage(513, 0, 0, null));
                } else {
                    lowBattery = false;
                    charging = true;
                    handler.sendMessage(handler.obtainMessage(513, 1, 0, null));
                }
            } else if (level < lastLevel) {
                if (level <= 0.25F && !lowBattery) {
                    lowBattery = true;
                    charging = false;
                    handler.sendMessage(handler.obtainMessage(513, 0, 0, null));
                }
            } else if (level > lastLevel) {
                if (level > 0.25F && !charging) {
                    lowBattery = false;
                    charging = true;
                    handler.sendMessage(handler.obtainMessage(513, 1, 0, null));
                }
            }
            lastLevel = level;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (handler == null) {
                return;
            }
            // The level is a fraction of the scale; if both extras are missing, -1 / -1 gives 1.0,
            // read as not low.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            float pct = (float) level / (float) scale;
            updateBatteryLevel(pct);
        }
    }

    public class ScreenReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            intent.getAction();
            // Screen on starts the fast scan at once and, unless keepScanning, schedules its end
            // 1.9 s later, replacing an earlier pending 505. Screen off is only logged: screenOn
            // stays true until that delayed 505 runs, or until setKeepScanning(false) when
            // keepScanning was set.
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                VkLog.Event event = new VkLog.Event();
                event.name = "SpScreenEvt";
                event.params.put("Value", "ON");
                logEvent(event, VkLog.LogLevel.LOG_LEVEL_VERBOSE);
                handler.sendEmptyMessage(504);
                if (!keepScanning) {
                    handler.removeMessages(505);
                    handler.sendEmptyMessageDelayed(505, 1900L);
                }
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                VkLog.Event event = new VkLog.Event();
                event.name = "SpScreenEvt";
                event.params.put("Value", "OFF");
                logEvent(event, VkLog.LogLevel.LOG_LEVEL_VERBOSE);
            }
        }
    }

    public class BluetoothStateReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                // A missing previous state counts as ON and a missing new state as OFF, so such an
                // intent posts 602. Turning on starts the foreground notification first when any
                // key exists, then posts 601; every transition away from ON posts 602.
                int oldState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.STATE_ON);
                int newState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                // On bluetooth on
                if (newState == BluetoothAdapter.STATE_ON) {
                    if (!repo.getAllKeys().isEmpty()) {
                        startForegroundSafely(null);
                    }
                    handler.sendEmptyMessage(601);
                }

                // On bluetooth off
                if (oldState == BluetoothAdapter.STATE_ON) {
                    handler.sendEmptyMessage(602);
                }
            }
        }
    }

    public class ExactAlarmReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            intent.getAction();
            if (AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED.equals(intent.getAction())) {
                // Once exact alarms are allowed again the repo alarm is re-armed at once; losing
                // the grant is only logged.
                if (!canScheduleExact(context)) {
                    VkLog.Event event = new VkLog.Event();
                    event.name = "SpPermError";
                    event.params.put("perm", "SCHEDULE_EXACT_ALARM");
                    logEvent(event, VkLog.LogLevel.LOG_LEVEL_DEFAULT);
                } else {
                    scheduleNextAlarm(true);
                }
            }
        }
    }

    /**
     * Handed out by onBind; its methods run on the caller's thread and only set fields or post
     * messages.
     */
    public final class ServiceBinder extends Binder {

        public final VirtualKeyService getService() {
            return VirtualKeyService.this;
        }

        public final void pauseCar(String carId) {
            if (carId == null) {
                throw new IllegalArgumentException("carId shall be defined");
            }
            // Pausing applies only to cars with an entry whose key lacks COMMAND_VKGEN1, and is
            // delayed one second; a repeat replaces the pending one. The handler matches obj by
            // reference, so removeMessages here and in resumeCar only catch a 210 posted with the
            // same String instance.
            if (repo.sessions.get(carId) != null &&
                    !VirtualKey.SpConfiguration.COMMAND_VKGEN1.isSet(repo.getKeyForVin(carId).spConfigFlags)) {
                handler.removeMessages(210, carId);
                handler.sendMessageDelayed(handler.obtainMessage(210, carId), 1000L);
            }
        }

        /** Sets the phone battery level (percent) at or below which SUPER_LOCK is refused. */
        public final void setOuterService(int minBatteryLevel) {
            VirtualKeyService.this.minBatteryLevel = minBatteryLevel;
        }

        public final void resumeCar(String carId) {
            if (carId == null) {
                throw new IllegalArgumentException("carId shall be defined");
            }
            // Drops a pending pause before sending RESUME right away, so pausing and resuming
            // within a second with the same String never sends PAUSE.
            handler.removeMessages(210, carId);
            handler.sendMessage(handler.obtainMessage(211, carId));
        }

        /**
         * True starts the fast scan and cancels its scheduled end; false posts 505 at once, ending
         * a screen-on scan.
         */
        public final void setKeepScanning(boolean doScan) {
            if (doScan) {
                keepScanning = true;
                handler.removeMessages(505);
                handler.sendEmptyMessage(504);
            } else {
                VirtualKeyService.this.keepScanning = false;
                handler.sendEmptyMessage(505);
            }
        }
    }

    /**
     * One per car channel, created in setupCharacteristics; it turns channel events for its carId
     * into service state changes, broadcasts and listener calls.
     */
    public final class ChannelCallback implements VirtualKeyBleSession.SessionCallbacks {
        public final String carId;
        public final VirtualKeyService service = VirtualKeyService.this;

        public ChannelCallback(String carId) {
            this.carId = carId;
        }

        @Override
        public final void onPausedChanged(boolean value) {
            if (value) {
                if (!pausedCars.contains(carId)) {
                    pausedCars.add(carId);
                }
            } else {
                pausedCars.remove(carId);
            }
            for (Listener l : internalListeners) {
                l.onCarPausedChanged(carId, value);
            }
        }

        @Override
        public final void onStartAreaEntered() {
            // Debug toasts need the manifest debug flag and no simple-notification mode.
            if (VirtualKeyService.isDebugEnabled(getApplicationContext())
                    && !VirtualKeyActivity.isSimpleNotif(getApplicationContext())) {
                Toast.makeText(getApplicationContext(), "Enter start Area", Toast.LENGTH_LONG).show();
            }
            if (!startAreaCars.contains(carId)) {
                startAreaCars.add(carId);
            }
            SecureSessionApi vk = repo.getHandleForVin(carId);
            if (vk != null) {
                notifyStartArea(VirtualKeyService.this, vk.getKey(), true);
            }
        }

        @Override
        public final void onStartAreaExited() {
            if (VirtualKeyService.isDebugEnabled(getApplicationContext())
                    && !VirtualKeyActivity.isSimpleNotif(getApplicationContext())) {
                Toast.makeText(getApplicationContext(), "Exit start Area", Toast.LENGTH_LONG).show();
            }
            startAreaCars.remove(carId);
            SecureSessionApi vk = repo.getHandleForVin(carId);
            if (vk != null) {
                notifyStartArea(VirtualKeyService.this, vk.getKey(), false);
            }
        }

        @Override
        public final void onCommandResponse(VirtualKeyInternalCommand command, byte... data) {
            if (VirtualKeyService.isDebugEnabled(getApplicationContext())) {
                String msg = "";
                if (data.length > 0) {
                    msg = VirtualKeyBleSession.bytesToHex(data);
                }
                Toast.makeText(getApplicationContext(), "Rsp: " + command + " " + msg, Toast.LENGTH_LONG).show();
            }
            // Response bytes are widened to int with their sign, so 0xFF reaches listeners as -1;
            // an empty response gives an empty array.
            if (data.length == 0) {
                int[] values = new int[0];
                Objects.toString(command);
                for (Listener l : internalListeners) {
                    l.onCommandSent(carId, command, values);
                }
            } else {
                int[] values = new int[data.length];
                for (int i = 0; i < data.length; ++i) {
                    values[i] = (int) data[i];
                }
                Objects.toString(command);
                for (Listener l : internalListeners) {
                    l.onCommandSent(carId, command, values);
                }
            }
            // After an UNLOCK response on a car with several key handles, the first handle other
            // than the current one goes to 213 so the channel moves to that key. The entry is read
            // twice; the list stays empty when the second read finds nothing.
            if (VirtualKeyInternalCommand.UNLOCK.equals(command)) {
                VirtualKeyRepo.SessionEntry se = repo.sessions.get(carId);
                if (se != null && se.handles.size() > 1) {
                    se = repo.sessions.get(carId);
                    ArrayList<SecureSessionApi> next;
                    if (se != null) {
                        next = new ArrayList<>();
                        for (SecureSessionApi vkh : se.handles) {
                            if (vkh != se.current) {
                                next.add(vkh);
                            }
                        }
                    } else {
                        next = new ArrayList<>(0);
                    }
                    if (next.size() > 0) {
                        handler.sendMessage(handler.obtainMessage(213, next.get(0)));
                    }
                }
            }
        }

        @Override
        public final void onChannelBuilt() {
            if (VirtualKeyService.isDebugEnabled(getApplicationContext())) {
                Toast.makeText(getApplicationContext(), "Can send secure commands", Toast.LENGTH_LONG).show();
            }
            for (Listener l : internalListeners) {
                l.onChannelBuilt(carId);
            }

            // 0 when the phone battery is below 25%, 1 otherwise
            BatteryManager bm = (BatteryManager) getSystemService(Context.BATTERY_SERVICE);
            // Capacity 24 gives 0 and 25 gives 1, so exactly 25% counts as not low here, unlike
            // BatteryReceiver. The car id in obj makes 513 notify only this car.
            int batteryState = 25 > bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ? 0 : 1;
            handler.sendMessage(handler.obtainMessage(513, batteryState, 0, carId));
        }

        @Override
        public final void onCommandFailed() {
            if (VirtualKeyService.isDebugEnabled(getApplicationContext())) {
                Toast.makeText(getApplicationContext(), "FAIL to run latest command", Toast.LENGTH_LONG).show();
            }

            for (Listener l : internalListeners) {
                l.onCarDisconnected(carId);
            }

            // Listeners are told the car disconnected. For a VK2019 key a fixed token is queued in
            // pendingTokens and 212 posted to push it to the channel.
            if (repo.getHandleForVin(carId).getTargetPlatform() == VirtualKey.TargetPlatform.VK2019) {
                pendingTokens.put(carId, "aaaa.aaaa.aaaa");
                handler.sendMessage(handler.obtainMessage(212, carId));
            }
        }

        @Override
        public final void onNotification(VirtualKeyInternalNotification notification, byte... data) {
            if (VirtualKeyService.isDebugEnabled(getApplicationContext())) {
                String msg = "";
                if (data.length > 0) {
                    msg = VirtualKeyBleSession.bytesToHex(data);
                }
                Toast.makeText(getApplicationContext(), "Notif: " + notification.name() + " " + msg, Toast.LENGTH_LONG).show();
            }
            // Without a handle for the car the notification is dropped; otherwise bytes are
            // widened as for command responses and listeners get the key's car id.
            SecureSessionApi vk = repo.getHandleForVin(carId);
            if (vk == null) {
                return;
            }
            if (data.length == 0) {
                VirtualKey key = vk.getKey();
                int[] values = new int[0];
                for (Listener l : internalListeners) {
                    l.onNotification(notification, key.carId, values);
                }
            } else {
                int[] values = new int[data.length];
                for (int i = 0; i < data.length; ++i) {
                    values[i] = (int) data[i];
                }
                VirtualKey key = vk.getKey();
                for (Listener l : internalListeners) {
                    l.onNotification(notification, key.carId, values);
                }
            }
        }
    }
}
