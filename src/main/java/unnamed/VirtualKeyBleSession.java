/*
 * Runs the vehicle side of a virtual-key session over one BLE GATT connection. GATT callbacks and
 * public calls post numbered messages to SessionHandler, and its handleMessage is where token
 * transfers, pairing, commands and responses move forward. A key token goes out as a header packet
 * on the data characteristic, then as chunks sized from the MTU. The vehicle's reply is rebuilt in
 * the same 2048-byte buffer before SecureSessionApi.acceptPairing opens the command channel.
 * Commands go out one at a time: sendState gates sending, a second command waits in queuedCommand,
 * and a verified response or, for confirmed keys, a 10-second timeout frees the slot. Handler
 * timers drive retries, the five-minute resume keep-alive and key refresh, and results reach the
 * service through ChannelCallback and VkLog events.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;
import android.widget.Toast;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.NetworkType;

import fr.pelderio.sop.vk.VirtualKey;
import fr.pelderio.sop.vk.VirtualKeyActivity;
import fr.pelderio.sop.vk.internal.VirtualKeyInternalCommand;
import fr.pelderio.sop.vk.internal.VirtualKeyInternalNotification;
import fr.pelderio.sop.vk.internal.VirtualKeyService;
import fr.pelderio.sop.vk.internal.cloud.VkLog;
import fr.pelderio.sop.vk.internal.cloud.worker.MessengerWorker;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Implements the GATT listener so the connection can report MTU, write, notification and bond
 * events. The listener methods mostly check the service and characteristic UUIDs and post
 * messages, leaving state changes to SessionHandler. The exception is the ack handling in
 * onCharacteristicChanged2, which updates fields directly.
 */
public final class VirtualKeyBleSession implements BleGattConnection.GattEventListener {
    /**
     * Set by keep-alive message 216 before it sends RESUME, so the -127 reply that follows updates
     * the battery level instead of calling onChannelBuilt again. Cleared when bonding completes
     * and when a pairing reply is accepted on an already bonded device.
     */
    public boolean restartPending;
    /**
     * True after the vehicle sends opcode 2 to accept the start of a token transfer. An opcode -1
     * notification is only acted on while this is set, and each such notification clears it,
     * though the one-byte form sets it again.
     */
    public boolean awaitingAck;
    // Allows the resume command to be sent once more after a failure or a timeout
    public boolean resumeRetryAllowed;
    /**
     * Carries the token header packet and the empty and one-byte control writes. Messages 200,
     * 202, 205, 206 and 213 dereference it, so it must be assigned before they run.
     */
    public BluetoothGattCharacteristic dataCharacteristic;
    /**
     * Receives the serialized token body, one chunk per write, in message 203.
     */
    public BluetoothGattCharacteristic chunkCharacteristic;
    /**
     * Gets its notifications enabled together with the data characteristic in message 200.
     */
    public BluetoothGattCharacteristic notifyCharacteristic;
    /**
     * Written with each command that the key builds in message 208.
     */
    public BluetoothGattCharacteristic commandCharacteristic;
    /**
     * Gets notifications enabled after bonding (message 201). Message 208 reads its configuration
     * descriptor to decide whether a command may be sent at all.
     */
    public BluetoothGattCharacteristic statusCharacteristic;
    /**
     * Supplies the key, token, access code, PIN and the command signing and response checks.
     * Nearly every handler branch and every log event calls it, so it must be non-null before any
     * GATT event arrives. Message 212 swaps it for a refreshed key.
     */
    public SecureSessionApi vehicleKey;
    /**
     * Command slot state. 0 holds before a pairing reply is accepted and after a key swap, so
     * commands are queued. 1 means ready to send. 2 means a command is out and its response is
     * awaited, so further commands are queued.
     */
    public int sendState;
    /**
     * Token transfer state: 0 idle, 1 sending the pending token in chunks, 2 receiving a message
     * from the vehicle, 3 a type-1 message was sent and the vehicle's reply header is awaited.
     * Most transfer messages check it first and ignore events that arrive in the wrong state.
     */
    public int transferState;
    /**
     * Token being sent. It is kept after an abort (message 211) so the delayed 202 resend can
     * reuse it, and cleared once every chunk has been written.
     */
    public JwtToken pendingToken;
    /**
     * Type of the message in flight. It is set from arg1 when a new token is sent and from byte 2
     * of the header when a message is received. Messages 204 and 207 use it to decide what
     * follows.
     */
    public int messageType;
    /**
     * Lengths of the three parts of an incoming message, taken from its header. They split
     * receiveBuffer in 207, and their sum is the buffer limit set in 205.
     */
    public int firstPartLength;
    public int secondPartLength;
    public int thirdPartLength;
    /**
     * Set once onChannelBuilt has been reported, so later -127 resume replies only refresh the
     * battery level. Reset when a pairing reply is accepted on an already bonded device.
     */
    public boolean channelOpened = false;
    /**
     * Single slot for a command requested while sendState is not 1; a newer request replaces an
     * older one. It is posted only when a verified, solicited response frees the slot in message
     * 209.
     */
    public Pair<Integer, Object> queuedCommand = null;
    /**
     * Code and parameters of the last command written. flushPendingCommand reports it on failure
     * and timeout, and clears it there when asked.
     */
    public Pair<Integer, Object> lastCommand = null;
    /**
     * Marks a 202 message that has no token as a resend of pendingToken. The XOR check in 202 lets
     * a message through only when exactly one of a new token or this flag is present.
     */
    public boolean tokenPending = false;
    /**
     * Shared by both directions. It holds the serialized outgoing token while chunks are read from
     * it, and is refilled with the incoming message. Its 2048-byte capacity is the bound on the
     * incoming total checked in 205.
     */
    public final ByteBuffer receiveBuffer = ByteBuffer.allocate(2048).order(ByteOrder.LITTLE_ENDIAN);
    /**
     * Bytes per outgoing chunk. 20 matches the default 23-byte ATT MTU less the 3-byte ATT header,
     * and message 102 recomputes it the same way when the MTU changes.
     */
    public int chunkSize = 20;
    /**
     * Packets left before the next empty write while receiving. It is reset to 1 each time, so
     * every received packet that does not complete the message is followed by one empty write.
     */
    public byte packetCounter = 0;
    public final BleGattConnection bleConnection;
    public final SessionCallbacks serviceCallbacks;
    /**
     * Most session state changes are serialized on the constructor's looper through this handler,
     * and the public methods reach the state only by posting messages to it.
     */
    public final SessionHandler handler;

    /**
     * Events reported to the owning service. The handler casts serviceCallbacks to
     * VirtualKeyService.ChannelCallback to reach its service and car id, so the object given to
     * the constructor is used as that type.
     */
    public interface SessionCallbacks {
        void onPausedChanged(boolean value);

        void onStartAreaEntered();

        void onStartAreaExited();

        void onCommandResponse(VirtualKeyInternalCommand command, byte... data);

        void onChannelBuilt();

        void onCommandFailed();

        void onNotification(VirtualKeyInternalNotification notification, byte... data);
    }

    /**
     * Stores the connection and callbacks and builds the handler on the given looper, so every
     * message this session posts is handled on that looper's thread.
     */
    public VirtualKeyBleSession(BleGattConnection connection, VirtualKeyService.ChannelCallback callbacks, Looper looper) {
        this.bleConnection = connection;
        this.serviceCallbacks = callbacks;
        this.handler = new SessionHandler(this, looper);
    }

    public static String bytesToHex(byte[] bArr) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bArr) {
            sb.append(String.format("", Byte.valueOf(b)));
        }
        return sb.toString();
    }

    /**
     * Posts the new MTU as arg1 of message 102, where the chunk size becomes MTU minus 3. For
     * example, an MTU of 185 gives 182-byte chunks.
     */
    @Override
    public final void onMtuChanged2(int i) {
        this.handler.sendMessage(this.handler.obtainMessage(102, i, 0));
    }

    /**
     * Stops GATT callbacks first, then posts message 100, which cancels the pending response
     * timeout (210) and keep-alive (216). Other queued messages, such as delayed 202 or 212
     * retries, stay in the handler.
     */
    public final void close() {
        this.bleConnection.listeners.remove(this);
        this.handler.sendEmptyMessage(100);
    }

    @Override
    public final void onConnected() {
    }

    @Override
    public final void onGattError(BleGattConnection bleGattConnection) {
    }

    /**
     * Only a completed write to the uuid3 characteristic of the uuid1 service moves the chunk loop
     * on, through message 204. Writes to other characteristics, including the empty writes of a
     * receive, post nothing.
     */
    @Override
    public final void onCharacteristicWritten(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        if (VirtualKeyProtocol.uuid1.equals(bluetoothGattCharacteristic.getService().getUuid()) && VirtualKeyProtocol.uuid3.equals(bluetoothGattCharacteristic.getUuid())) {
            this.handler.sendEmptyMessage(204);
        }
    }

    /**
     * Queues the encoded token to be sent as message type 17. Message 202 decodes it on the
     * handler thread and waits in 10-second steps while another transfer is running.
     */
    public final void setJwtToken(String str) {
        this.handler.sendMessage(this.handler.obtainMessage(202, 17, 0, str));
    }

    @Override
    public final void onDisconnected() {
    }

    /**
     * The platform decides the command code table in sendCommand, the response codes in 209 and
     * the resume retry in triggerCommandSend.
     */
    public final boolean isVkGen1Platform() {
        return this.vehicleKey.getTargetPlatform() == VirtualKey.TargetPlatform.VKGEN1;
    }

    @Override
    public final void onCharacteristicRead2() {
    }

    /**
     * Drops any earlier refresh still queued, including a delayed retry, so only the latest key
     * reaches message 212. That message waits for the transfer to go idle before swapping the key
     * in.
     */
    public final void scheduleKeyRefresh(SecureSessionApi secureSessionApi) {
        this.handler.removeMessages(212);
        this.handler.sendMessage(this.handler.obtainMessage(212, secureSessionApi));
    }

    /**
     * Discovery only posts message 100, which cancels the response timeout and keep-alive left
     * from an earlier connection.
     */
    @Override
    public final void onServicesDiscovered2() {
        this.handler.sendEmptyMessage(100);
    }

    /**
     * Adds lastCommand's name and hex parameters to the given event, or to a new SpCmdFail event
     * when none is given, then sends it. With z true lastCommand is cleared, so a later failure
     * with no new command logs no command. The second element is cast to byte[], so parameters
     * stored there must be byte arrays or null.
     */
    public final void flushPendingCommand(VkLog.Event cloudEvent, boolean z) {
        if (cloudEvent == null) {
            cloudEvent = new VkLog.Event();
            cloudEvent.withKey(this.vehicleKey.getKey());
            cloudEvent.name = "SpCmdFail";
        }
        if (this.lastCommand != null) {
            cloudEvent.putString("cmd", VirtualKeyProtocol.commandFromCode(this.lastCommand.first.byteValue(), isVkGen1Platform()).toString());
            if (this.lastCommand.second != null) {
                cloudEvent.putString("params", bytesToHex((byte[]) this.lastCommand.second));
            }
            if (z) {
                this.lastCommand = null;
            }
        }
        cloudEvent.send();
    }

    /**
     * Runs on the GATT callback thread. Notifications on the uuid2 characteristic carry an opcode
     * in byte 0 and are sorted here, some with direct field updates. Packets on uuid4 and uuid6
     * are passed whole to messages 206 and 209.
     */
    @Override
    public final void onCharacteristicChanged2(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        if (VirtualKeyProtocol.uuid1.equals(bluetoothGattCharacteristic.getService().getUuid())) {
            if (VirtualKeyProtocol.uuid2.equals(bluetoothGattCharacteristic.getUuid())) {
                byte[] value = bluetoothGattCharacteristic.getValue();
                // Null or empty values are dropped without logging.
                if (value != null && value.length > 0) {
                    byte b = value[0];
                    // Opcode 2 means the vehicle accepts the transfer. The key's attempt counter
                    // is reset, an ack is now expected, and message 203 writes the first chunk of
                    // the token serialized in 202.
                    if (b == 2) {
                        this.vehicleKey.resetAttempts();
                        this.awaitingAck = true;
                        this.handler.sendEmptyMessage(203);
                    } else if (b == 3) {
                        this.handler.sendMessage(this.handler.obtainMessage(205, value));
                    } else if (b == -15) {
                        this.handler.sendMessage(this.handler.obtainMessage(211, value));
                    } else if (b == -1) {
                        // An opcode -1 reply with second byte -127, while an ack is awaited,
                        // returns the transfer to idle. An unconfirmed key then resends its own
                        // token as type 1. A confirmed key posts a no-token 202 with tokenPending
                        // set, which resends pendingToken if it is still held.
                        if (value.length > 1 && value[1] == -127 && this.awaitingAck) {
                            this.awaitingAck = false;
                            this.transferState = 0;
                            if (!this.vehicleKey.isConfirmed()) {
                                this.handler.sendMessage(this.handler.obtainMessage(202, 1, 0, this.vehicleKey.getKey().token));
                            } else {
                                this.tokenPending = true;
                                this.handler.sendEmptyMessageDelayed(202, 0);
                            }
                        } else if (this.awaitingAck) {
                            this.awaitingAck = false;
                            if (value.length > 1) {
                                byte b2 = value[1];
                            } else {
                                this.transferState = 0;
                                this.awaitingAck = true;
                            }
                            VkLog.Event event = new VkLog.Event();
                            event.withKey(this.vehicleKey.getKey());
                            event.name = "SpOpCodeFail";
                            event.send();
                        }
                    } else {
                        // Opcodes other than 2, 3, -15 and -1 are only logged as SpBleError, with
                        // the opcode value.
                        VkLog.Event event = new VkLog.Event();
                        event.withKey(this.vehicleKey.getKey());
                        event.name = "SpBleError";
                        event.params.put("", "Received unexpected message opcode " + b);
                        event.send();
                    }
                }
            } else if (VirtualKeyProtocol.uuid4.equals(bluetoothGattCharacteristic.getUuid())) {
                // Data packets of an incoming message, which 206 appends while the transfer is in
                // receive state.
                this.handler.sendMessage(this.handler.obtainMessage(206, bluetoothGattCharacteristic.getValue()));
            } else if (VirtualKeyProtocol.uuid6.equals(bluetoothGattCharacteristic.getUuid())) {
                // Command responses and notifications, checked and dispatched in 209.
                this.handler.sendMessage(this.handler.obtainMessage(209, bluetoothGattCharacteristic.getValue()));
            }
        }
    }

    /**
     * Posts code 1, the RESUME code in sendCommand's table, with no parameters, so 208 builds an
     * empty command. On VKGEN1 it also allows one retry of the resume after a -1 reply or a
     * response timeout.
     */
    public final void triggerCommandSend() {
        if (isVkGen1Platform()) {
            this.resumeRetryAllowed = true;
        }
        this.handler.sendMessage(this.handler.obtainMessage(208, 1, 0));
    }

    /**
     * Bond state 2 enables status notifications (201), clears restartPending so the resume reply
     * can report onChannelBuilt, and sends RESUME. Because 201 is posted first, it is handled
     * before the resume's 208.
     */
    @Override
    public final void onBondStateChanged(int i) {
        if (i == 2) {
            this.handler.sendEmptyMessage(201);
            this.restartPending = false;
            triggerCommandSend();
        }
    }

    /**
     * Maps the command to a one-byte code and posts it as message 208 with the parameters. Codes 1
     * to 7 are shared; codes from 8 up differ by platform, so 8 is CLOSE_RENTAL_VK2019 off VKGEN1
     * but SUPER_LOCK on VKGEN1. Unsupported commands and parameters longer than 7 bytes throw
     * IllegalArgumentException on the caller's thread before anything is posted.
     */
    public final void sendCommand(VirtualKeyInternalCommand virtualKeyInternalCommand, byte[] bArr) {
        int i = 7;
        // Null parameters are allowed and make 208 build an empty command. Seven bytes is the
        // largest size accepted, so an 8-byte array throws.
        if (bArr == null || bArr.length <= 7) {
            boolean isVkGen1Platform = isVkGen1Platform();
            switch (virtualKeyInternalCommand) {
                case LOCK:
                    i = 3;
                    break;
                case UNLOCK:
                    i = 2;
                    break;
                case TRUNK:
                    i = 5;
                    break;
                case LIGHT:
                    i = 4;
                    break;
                case UNLOCK_NO_DRIVE:
                    i = 6;
                    break;
                // ENABLE_DRIVE keeps the starting value 7.
                case ENABLE_DRIVE:
                    break;
                case RESUME:
                    i = 1;
                    break;
                default:
                    // Commands outside the shared seven are resolved per platform. A command valid
                    // on only one platform throws on the other, for example PAUSE on VKGEN1.
                    if (!isVkGen1Platform) {
                        switch (virtualKeyInternalCommand) {
                            case CLOSE_RENTAL_VK2019:
                                i = 8;
                                break;
                            case PAUSE:
                                i = 15;
                                break;
                            default:
                                throw new IllegalArgumentException(virtualKeyInternalCommand + " is not supported");
                        }
                    } else {
                        switch (virtualKeyInternalCommand) {
                            case SUPER_LOCK:
                                i = 8;
                                break;
                            case SUPER_LOCK_CONF:
                                i = 9;
                                break;
                            case CLOSE_RENTAL:
                                i = 10;
                                break;
                            case CID_STATUS:
                                i = 11;
                                break;
                            case DOORS_LOCK_STATUS:
                                i = 12;
                                break;
                            case DOORS_STATUS:
                                i = 13;
                                break;
                            case SP_STATUS:
                                i = 14;
                                break;
                            case HORN:
                                i = 16;
                                break;
                            case SINGLE_DOOR_UNLOCK:
                                i = 17;
                                break;
                            case LOW_SP_BATTERY_NOTIFICATION:
                                i = 65;
                                break;
                            case HORN_LIGHT:
                                i = 19;
                                break;
                            case VENDOR:
                                i = 18;
                                break;
                            case CALIBRATION:
                                i = 20;
                                break;
                            default:
                                throw new IllegalArgumentException(virtualKeyInternalCommand + "is not supported");
                        }
                    }
                    this.handler.sendMessage(this.handler.obtainMessage(208, i, 0, bArr));
                    return;
            }
            this.handler.sendMessage(this.handler.obtainMessage(208, i, 0, bArr));
            return;
        }
        throw new IllegalArgumentException("param size is too large: max allowed size is 7 bytes");
    }

    /**
     * Forwards a log line from the connection as a VkLog event, named by the first argument, with
     * api and msg parameters. It needs vehicleKey to be set.
     */
    @Override
    public final void onLog(String str, String str2, String str3) {
        VkLog.Event event = new VkLog.Event();
        event.withKey(this.vehicleKey.getKey());
        event.name = str;
        AbstractMap params = event.params;
        params.put("api", str2);
        params.put("msg", str3);
        event.send();
    }

    /**
     * Runs every numbered session message on the session's looper. Messages 100 and 102 are
     * handled first; 200 to 216 drive notifications, token transfer, commands and timers; any
     * other code is logged as SpError.
     */
    public static final class SessionHandler extends Handler {
        /**
         * A weak reference lets a discarded session be collected even while delayed messages are
         * still queued; once it is gone those messages are ignored.
         */
        public final WeakReference<VirtualKeyBleSession> owner;

        public SessionHandler(VirtualKeyBleSession virtualKeyBleSession, Looper looper) {
            super(looper);
            this.owner = new WeakReference<>(virtualKeyBleSession);
        }

        @Override
        public final void handleMessage(Message message) {
            VirtualKeyBleSession virtualKeyBleSession = this.owner.get();
            if (virtualKeyBleSession != null) {
                int i = message.what;
                SessionHandler sessionHandler = virtualKeyBleSession.handler;
                // Messages 100 (close or rediscovery) and 102 (MTU) are handled in the trailing
                // else branches; everything else goes through the switch below.
                if (i != 100) {
                    if (i != 102) {
                        ByteBuffer byteBuffer = virtualKeyBleSession.receiveBuffer;
                        BleGattConnection bleGattConnection = virtualKeyBleSession.bleConnection;
                        VirtualKeyBleSession.SessionCallbacks sessionCallbacks = virtualKeyBleSession.serviceCallbacks;
                        switch (i) {
                            // Enables notifications on the data and notify characteristics, then
                            // queues a write request on the connection, in that order.
                            case 200:
                                bleGattConnection.enableNotifications(virtualKeyBleSession.dataCharacteristic);
                                bleGattConnection.enableNotifications(virtualKeyBleSession.notifyCharacteristic);
                                bleGattConnection.enqueue(bleGattConnection.new GattWriteRequest());
                                return;
                            // Posted after bonding completes, ahead of the resume command.
                            case 201:
                                bleGattConnection.enableNotifications(virtualKeyBleSession.statusCharacteristic);
                                return;
                            // A token is sent only while no transfer runs and when exactly one of
                            // two holds: a new token string in obj, or a resend marked by
                            // tokenPending. Otherwise the same message is re-posted after 10
                            // seconds. For example, a new token that arrives while chunks are
                            // still going out, or while tokenPending is set, waits in 10-second
                            // steps.
                            case 202:
                                if (virtualKeyBleSession.transferState == 0 && (message.obj != null ^ virtualKeyBleSession.tokenPending)) {
                                    if (message.obj != null) {
                                        try {
                                            // A string that JwtToken.decode rejects is logged as
                                            // SpSecurity. pendingToken then keeps its earlier
                                            // value, and if that is null nothing is sent.
                                            virtualKeyBleSession.pendingToken = JwtToken.decode((String) message.obj);
                                        } catch (IllegalArgumentException e) {
                                            VkLog.Event event = new VkLog.Event();
                                            event.withKey(virtualKeyBleSession.vehicleKey.getKey());
                                            event.name = "SpSecurity";
                                            event.params.put("", "Cannot decode the JWT");
                                            event.send();
                                        }
                                        // The message type comes from arg1 only for a new token; a
                                        // resend reuses the type of the earlier transfer.
                                        virtualKeyBleSession.messageType = message.arg1;
                                    } else {
                                        // Consumes the resend flag, so the next no-token 202 is
                                        // not taken as a resend.
                                        virtualKeyBleSession.tokenPending = false;
                                    }
                                    if (virtualKeyBleSession.pendingToken != null) {
                                        virtualKeyBleSession.transferState = 1;
                                        // Serializes the token into the shared buffer for the
                                        // chunk loop, in this order: the header, then the
                                        // certificate block only when a certificate is present,
                                        // then payload and signature. The certificate block is the
                                        // extension length and certificate length as little-endian
                                        // shorts, then the extension if non-empty, then the
                                        // certificate.
                                        byteBuffer.clear();
                                        JwtToken jwtToken = virtualKeyBleSession.pendingToken;
                                        UUID uuid = VirtualKeyProtocol.uuid1;
                                        byteBuffer.put((byte[]) jwtToken.header);
                                        if ((byte[]) jwtToken.certificate != null) {
                                            byte[] extension = (byte[]) jwtToken.extension;
                                            // Example: a 30-byte header, no extension and a
                                            // 400-byte certificate give the 30 header bytes, 0 and
                                            // 400 as two little-endian shorts, the certificate,
                                            // then payload and signature. A total over 2048 bytes
                                            // makes put throw BufferOverflowException after
                                            // transferState was already set to 1.
                                            byteBuffer.putShort((short) (extension != null ? extension.length : 0));
                                            byte[] certificate = (byte[]) jwtToken.certificate;
                                            byteBuffer.putShort((short) (certificate != null ? certificate.length : 0));
                                            if (extension != null && extension.length > 0) {
                                                byteBuffer.put(extension);
                                            }
                                            byteBuffer.put((byte[]) jwtToken.certificate);
                                        }
                                        byteBuffer.put((byte[]) jwtToken.payload);
                                        byteBuffer.put((byte[]) jwtToken.signature);
                                        // Flipping sets the limit to the serialized length and the
                                        // position to 0, so message 203 reads chunks from the
                                        // start.
                                        byteBuffer.flip();
                                        // The header packet written now is built by
                                        // VirtualKeyProtocol from the type, token and access code.
                                        // The buffer contents go out later, chunk by chunk, once
                                        // the vehicle answers with opcode 2.
                                        byte[] buildPacket = VirtualKeyProtocol.buildPacket((byte) virtualKeyBleSession.messageType, virtualKeyBleSession.pendingToken, virtualKeyBleSession.vehicleKey.getAccessCode());
                                        virtualKeyBleSession.dataCharacteristic.setValue(buildPacket);
                                        VirtualKeyBleSession.bytesToHex(buildPacket);
                                        bleGattConnection.writeCharacteristic(virtualKeyBleSession.dataCharacteristic);
                                        return;
                                    }
                                    return;
                                }
                                sessionHandler.sendMessageDelayed(sessionHandler.obtainMessage(202, message.arg1, 0, message.obj), 10000);
                                return;
                            // Writes the next chunk: chunkSize bytes, or whatever remains if less.
                            // For 500 serialized bytes and chunkSize 20 that is 25 full chunks;
                            // for 510 bytes a 26th chunk of 10 bytes follows.
                            case 203:
                                if (virtualKeyBleSession.transferState == 1) {
                                    byte[] bArr = virtualKeyBleSession.chunkSize > byteBuffer.remaining() ? new byte[byteBuffer.remaining()] : new byte[virtualKeyBleSession.chunkSize];
                                    byteBuffer.get(bArr);
                                    virtualKeyBleSession.chunkCharacteristic.setValue(bArr);
                                    bleGattConnection.writeCharacteristic(virtualKeyBleSession.chunkCharacteristic);
                                    return;
                                }
                                return;
                            // Each completed chunk write reported by onCharacteristicWritten
                            // either posts the next chunk or, once the buffer is drained, finishes
                            // the send.
                            case 204:
                                if (virtualKeyBleSession.transferState == 1) {
                                    if (byteBuffer.remaining() > 0) {
                                        sessionHandler.sendEmptyMessage(203);
                                        return;
                                    }
                                    virtualKeyBleSession.pendingToken = null;
                                    // A type-1 send expects a reply from the vehicle, so the state
                                    // becomes 3, which 205 accepts as well as idle; other types
                                    // return straight to idle.
                                    if (virtualKeyBleSession.messageType == 1) {
                                        virtualKeyBleSession.transferState = 3;
                                        return;
                                    } else {
                                        virtualKeyBleSession.transferState = 0;
                                        return;
                                    }
                                } else {
                                    return;
                                }
                            case 205:
                                // A reply header is taken only while idle or after a type-1 send;
                                // during an outgoing or incoming transfer it is dropped.
                                if (!(virtualKeyBleSession.transferState == 3 || virtualKeyBleSession.transferState == 0)) {
                                    return;
                                }
                                byte[] bArr2 = (byte[]) message.obj;
                                // Headers shorter than 9 bytes cannot hold the three lengths and
                                // are ignored.
                                if (bArr2.length >= 9) {
                                    // Header: message type at 2, then the three little-endian part lengths
                                    int i2 = ByteBuffer.wrap(bArr2, 3, 2).order(ByteOrder.LITTLE_ENDIAN).getShort();
                                    int i3 = ByteBuffer.wrap(bArr2, 5, 2).order(ByteOrder.LITTLE_ENDIAN).getShort();
                                    int i4 = ByteBuffer.wrap(bArr2, 7, 2).order(ByteOrder.LITTLE_ENDIAN).getShort();
                                    // getShort is signed, so a length above 32767 reads as
                                    // negative and is rejected, as is a total over the 2048-byte
                                    // buffer. For example, lengths 36, 300 and 64 pass with a
                                    // total of 400.
                                    if (i2 < 0 || i3 < 0 || i4 < 0 || i2 + i3 + i4 > byteBuffer.capacity()) {
                                        return;
                                    }
                                    // The limit equals the expected total, so 206 can detect
                                    // completion when remaining() reaches 0. In the 400-byte
                                    // example, twenty 20-byte packets fill it.
                                    byteBuffer.clear().limit(i2 + i3 + i4);
                                    virtualKeyBleSession.firstPartLength = i2;
                                    virtualKeyBleSession.secondPartLength = i3;
                                    virtualKeyBleSession.thirdPartLength = i4;
                                    virtualKeyBleSession.messageType = bArr2[2];
                                    virtualKeyBleSession.transferState = 2;
                                    virtualKeyBleSession.packetCounter = 1;
                                    // An empty write to the data characteristic answers the
                                    // header; it is the same write that 206 makes after each
                                    // packet that leaves the message incomplete.
                                    virtualKeyBleSession.dataCharacteristic.setValue(new byte[]{});
                                    bleGattConnection.writeCharacteristic(virtualKeyBleSession.dataCharacteristic);
                                    return;
                                }
                                return;
                            case 206:
                                // A packet larger than the space left is dropped without changing
                                // state, so the receive then waits for a packet that fits.
                                if (virtualKeyBleSession.transferState == 2) {
                                    byte[] bArr3 = (byte[]) message.obj;
                                    if (bArr3.length <= byteBuffer.remaining()) {
                                        byteBuffer.put(bArr3);
                                        // The buffer is full only once exactly the header's total
                                        // has arrived; 207 then processes it.
                                        if (byteBuffer.remaining() == 0) {
                                            sessionHandler.sendEmptyMessage(207);
                                            return;
                                        }
                                        // The counter starts at 1 and is set back to 1 here, so
                                        // this decrement always reaches 0 and each incomplete
                                        // packet is followed by an empty write.
                                        byte b = (byte) (virtualKeyBleSession.packetCounter - 1);
                                        virtualKeyBleSession.packetCounter = b;
                                        if (b == 0) {
                                            virtualKeyBleSession.packetCounter = 1;
                                            virtualKeyBleSession.dataCharacteristic.setValue(new byte[]{});
                                            bleGattConnection.writeCharacteristic(virtualKeyBleSession.dataCharacteristic);
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                }
                                return;
                            case 207:
                                // The transfer is over in every case, and the buffer is cleared at
                                // the end of this case whatever the type.
                                virtualKeyBleSession.transferState = 0;
                                // Types 1 and 3 carry the vehicle's answer to the key token. The
                                // key checks it using the three part lengths into the buffer's
                                // backing array, where the parts lie back to back from offset 0.
                                if (virtualKeyBleSession.messageType == 1 || virtualKeyBleSession.messageType == 3) {
                                    if (virtualKeyBleSession.vehicleKey.acceptPairing(byteBuffer.array(), virtualKeyBleSession.firstPartLength, virtualKeyBleSession.secondPartLength, (byte) virtualKeyBleSession.messageType, virtualKeyBleSession.thirdPartLength)) {
                                        // Opens the command slot and hands the key's PIN to the
                                        // connection.
                                        virtualKeyBleSession.sendState = 1;
                                        bleGattConnection.pin = virtualKeyBleSession.vehicleKey.getPin();
                                        // When the key needs no bonding and the device is already
                                        // bonded, the resume starts here; otherwise it waits for
                                        // onBondStateChanged. Clearing restartPending and
                                        // channelOpened lets the resume reply report
                                        // onChannelBuilt again.
                                        if (!virtualKeyBleSession.vehicleKey.requiresBonding() && bleGattConnection.device.getBondState() == BluetoothDevice.BOND_BONDED) {
                                            virtualKeyBleSession.restartPending = false;
                                            virtualKeyBleSession.channelOpened = false;
                                            virtualKeyBleSession.triggerCommandSend();
                                        }
                                        bleGattConnection.enqueue(bleGattConnection.new GattNotifyRequest());
                                        // A key that is not yet confirmed is suspended, and the
                                        // service is told through onPausedChanged.
                                        if (!virtualKeyBleSession.vehicleKey.isConfirmed()) {
                                            virtualKeyBleSession.vehicleKey.setSuspended(true);
                                            VirtualKeyService.ChannelCallback channelCallback = (VirtualKeyService.ChannelCallback) sessionCallbacks;
                                            channelCallback.onPausedChanged(false);
                                        }
                                        VkLog.Event event = new VkLog.Event();
                                        event.withKey(virtualKeyBleSession.vehicleKey.getKey());
                                        event.name = "SpProv";
                                        event.params.put("step", "bonding");
                                        event.send();
                                    } else {
                                        // A rejected reply leaves sendState as it was, so a closed
                                        // slot stays closed and commands keep being queued.
                                        VkLog.Event event = new VkLog.Event();
                                        event.withKey(virtualKeyBleSession.vehicleKey.getKey());
                                        event.name = "SpSecurity";
                                        event.params.put("msg", "Fail authenticate rsp token");
                                        event.send();
                                    }
                                } else if (virtualKeyBleSession.messageType == 17) {
                                    byte[] array = byteBuffer.array();
                                    int i5 = virtualKeyBleSession.firstPartLength;
                                    int i6 = virtualKeyBleSession.secondPartLength;
                                    int i7 = virtualKeyBleSession.thirdPartLength;
                                    byte[] copyOfRange = Arrays.copyOfRange(array, 0, i5);
                                    byte[] copyOfRange2 = Arrays.copyOfRange(array, i5, i5 + i6);
                                    byte[] copyOfRange3 = Arrays.copyOfRange(array, i5 + i6, i5 + i6 + i7);
                                    JwtToken jwtToken2 = new JwtToken();
                                    jwtToken2.header = copyOfRange;
                                    jwtToken2.payload = copyOfRange2;
                                    jwtToken2.signature = copyOfRange3;
                                    String encodedToken = jwtToken2.encode();
                                    VirtualKeyService.ChannelCallback channelCallback2 = (VirtualKeyService.ChannelCallback) sessionCallbacks;
                                    Context context = channelCallback2.service;
                                    // The toast appears only in debug mode without simple
                                    // notifications.
                                    if (VirtualKeyService.isDebugEnabled(context.getApplicationContext())
                                            && !VirtualKeyActivity.isSimpleNotif(context.getApplicationContext())) {
                                        Toast.makeText(context.getApplicationContext(), "Proxy: Receive msg for cloud", Toast.LENGTH_LONG).show();
                                    }
                                    // Forward the message to the cloud once a network is available
                                    WorkManager workQueue = WorkManager.getInstance(context.getApplicationContext());
                                    Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                                    Data.Builder dataBuilder = new Data.Builder();
                                    dataBuilder.putString("carid", channelCallback2.carId);
                                    dataBuilder.putString("msg", encodedToken);
                                    Data inputData = dataBuilder.build();
                                    // Failed attempts are retried with linear backoff starting at
                                    // 10 seconds. The car id and the encoded token travel as the
                                    // worker's input data under carid and msg.
                                    workQueue.enqueue(new OneTimeWorkRequest.Builder(MessengerWorker.class).setInputData(inputData)
                                            .setConstraints(constraints)
                                            .setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.SECONDS)
                                            .build());
                                }
                                // Other message types are dropped. Clearing here resets position
                                // and limit for the next transfer in either direction.
                                byteBuffer.clear();
                                return;
                            case 208:
                                // Commands are dropped silently unless the status characteristic's
                                // Client Characteristic Configuration descriptor (the standard
                                // 0x2902 UUID) holds a local value.
                                if (virtualKeyBleSession.statusCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")).getValue() != null) {
                                    // With no paired session, or with a response still awaited,
                                    // the command goes into the single queue slot and replaces any
                                    // earlier one.
                                    if (virtualKeyBleSession.sendState != 1) {
                                        virtualKeyBleSession.queuedCommand = new Pair<>(message.arg1, message.obj);
                                        return;
                                    }
                                    byte[] bArr;
                                    // Parameters, when present, are passed to the key with the
                                    // code. A null result from either builder drops the command
                                    // without logging or changing state.
                                    if (message.obj != null) {
                                        bArr = virtualKeyBleSession.vehicleKey.buildCommand((byte) message.arg1, (byte[]) message.obj);
                                    } else {
                                        bArr = virtualKeyBleSession.vehicleKey.buildEmptyCommand((byte) message.arg1);
                                    }
                                    if (bArr == null) {
                                        return;
                                    }
                                    // Recorded only after a successful build, so failure logs name
                                    // the command actually written.
                                    virtualKeyBleSession.lastCommand = new Pair<>(message.arg1, message.obj);
                                    virtualKeyBleSession.commandCharacteristic.setValue(bArr);
                                    bleGattConnection.writeCharacteristic(virtualKeyBleSession.commandCharacteristic);
                                    VkLog.Event event = new VkLog.Event();
                                    event.withKey(virtualKeyBleSession.vehicleKey.getKey());
                                    event.name = "SpCmdSend";
                                    event.params.put("cmd", VirtualKeyProtocol.commandFromCode((byte) message.arg1, virtualKeyBleSession.isVkGen1Platform()).name());
                                    event.putBytes("cmd_bytes", bArr);
                                    event.sendAt(VkLog.LogLevel.LOG_LEVEL_VERBOSE);
                                    // Code 65 (LOW_SP_BATTERY_NOTIFICATION in the VKGEN1 table)
                                    // leaves the slot open; every other command moves the slot to
                                    // state 2 to await its response.
                                    if (message.arg1 != 65) {
                                        virtualKeyBleSession.sendState = 2;
                                    }
                                    // Only confirmed keys get the 10-second response timeout and a
                                    // restarted five-minute keep-alive. A command from an
                                    // unconfirmed key stays in state 2 until a verified response
                                    // arrives.
                                    if (virtualKeyBleSession.vehicleKey.isConfirmed()) {
                                        sessionHandler.sendEmptyMessageDelayed(210, 10000);
                                        sessionHandler.removeMessages(216);
                                        sessionHandler.sendEmptyMessageDelayed(216, 300000);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            case 209:
                                // Responses are ignored until a pairing has opened the slot. Byte
                                // 4 is the response or notification code, so a response needs at
                                // least 5 bytes; on VKGEN1 byte 5 is read as the parameter, so it
                                // needs 6.
                                if (virtualKeyBleSession.sendState != 0) {
                                    byte[] bArr4 = (byte[]) message.obj;
                                    byte b2 = bArr4[4];
                                    boolean startAreaEvent;
                                    boolean verified;
                                    // A response that fails the key's check is logged as
                                    // SpSecurity and leaves sendState unchanged, so the response
                                    // timeout still runs. For code -1 the event also carries the
                                    // last command, which is kept.
                                    if (!virtualKeyBleSession.vehicleKey.verifyResponse(bArr4)) {
                                        String vehicleCommand = VirtualKeyProtocol.vehicleCommandFromByte(b2).toString();
                                        VkLog.Event event = new VkLog.Event();
                                        event.withKey(virtualKeyBleSession.vehicleKey.getKey());
                                        event.name = "SpSecurity";
                                        if (b2 == -1) {
                                            event.putString("msg", "Fail authenticate rsp FAIL");
                                            virtualKeyBleSession.flushPendingCommand(event, false);
                                        } else {
                                            event.params.put("msg", "Fail authenticate rsp " + vehicleCommand);
                                            event.send();
                                        }
                                        String.format("", Byte.valueOf(b2));
                                        startAreaEvent = false;
                                        verified = false;
                                    } else {
                                        handled: {
                                            startArea: {
                                                done: {
                                                    // On VKGEN1, -1 is a command failure and -127 the
                                                    // resume reply. Other codes from -126 to -109 are
                                                    // command replies, with or without a parameter byte.
                                                    // Codes -63 to -55 are notifications, and -54 is a
                                                    // reply with a parameter.
                                                    if (virtualKeyBleSession.isVkGen1Platform()) {
                                                        byte b3 = bArr4[5];
                                                        if (b2 != -1) {
                                                            withParam: switch (b2) {
                                                                case -127: {
                                                                    // A resume reply sets the connection's retryDisabled
                                                                    // flag.
                                                                    bleGattConnection.retryDisabled = true;
                                                                    if (!virtualKeyBleSession.vehicleKey.isConfirmed()) {
                                                                        virtualKeyBleSession.vehicleKey.setSuspended(true);
                                                                        ((VirtualKeyService.ChannelCallback) sessionCallbacks).onPausedChanged(false);
                                                                        VkLog.Event event = new VkLog.Event();
                                                                        event.withKey(virtualKeyBleSession.vehicleKey.getKey());
                                                                        event.name = "SpProv";
                                                                        event.params.put("step", "end");
                                                                        event.send();
                                                                    }
                                                                    // onChannelBuilt is reported only while
                                                                    // channelOpened is false and no keep-alive restart
                                                                    // is pending, and it arms the five-minute
                                                                    // keep-alive. A later resume reply on an open
                                                                    // channel instead passes the phone's battery
                                                                    // capacity as a fraction; for example, 73 percent
                                                                    // becomes 0.73.
                                                                    if (!virtualKeyBleSession.restartPending && !virtualKeyBleSession.channelOpened) {
                                                                        ((VirtualKeyService.ChannelCallback) sessionCallbacks).onChannelBuilt();
                                                                        virtualKeyBleSession.channelOpened = true;
                                                                        VkLog.Event event = new VkLog.Event();
                                                                        event.withKey(virtualKeyBleSession.vehicleKey.getKey());
                                                                        event.name = "";
                                                                        event.params.put("", "onChannelBuilt");
                                                                        event.send();
                                                                        sessionHandler.sendEmptyMessageDelayed(216, 300000);
                                                                    } else if (virtualKeyBleSession.channelOpened) {
                                                                        VirtualKeyService service = ((VirtualKeyService.ChannelCallback) sessionCallbacks).service;
                                                                        float level = ((BatteryManager) service.getSystemService("batterymanager"))
                                                                                .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                                                                        service.batteryReceiver.updateBatteryLevel(level / 100f);
                                                                    }
                                                                    // A successful resume uses up the one retry allowed
                                                                    // by triggerCommandSend.
                                                                    if (virtualKeyBleSession.resumeRetryAllowed) {
                                                                        virtualKeyBleSession.resumeRetryAllowed = false;
                                                                    }
                                                                    break done;
                                                                }
                                                                // These codes are replies without a parameter. The
                                                                // command is looked up from the code and reported
                                                                // with empty data.
                                                                case -126:
                                                                case -125:
                                                                case -124:
                                                                case -123:
                                                                case -122:
                                                                case -121:
                                                                case -120:
                                                                case -119:
                                                                case -118:
                                                                case -112:
                                                                case -111:
                                                                case -109: {
                                                                    VirtualKeyInternalCommand command = VirtualKeyProtocol.vehicleCommandFromByte(b2);
                                                                    byte[] bArr5 = new byte[0];
                                                                    ((VirtualKeyService.ChannelCallback) sessionCallbacks).onCommandResponse(command, bArr5);
                                                                    VkLog.Event event = new VkLog.Event();
                                                                    event.withKey(virtualKeyBleSession.vehicleKey.getKey());
                                                                    event.name = "SpCmdRsp";
                                                                    event.params.put("cmd", command.toString());
                                                                    event.send();
                                                                    break done;
                                                                }
                                                                // These codes break out of the labelled switch to
                                                                // the shared code after it, which reports the reply
                                                                // with byte 5 as its single parameter.
                                                                case -117:
                                                                case -116:
                                                                case -115:
                                                                case -114:
                                                                case -110:
                                                                    break;
                                                                // -113 is accepted with no callback or log.
                                                                case -113:
                                                                    break done;
                                                                // The remaining codes are notifications. Each branch
                                                                // logs an SpNotif event and reports the notification
                                                                // with zero, one or two parameter bytes taken from
                                                                // positions 5 and 6.
                                                                default:
                                                                    switch (b2) {
                                                                        // Entering and leaving the start area exit through
                                                                        // the startArea label, which marks the response as
                                                                        // unsolicited so it does not free the command slot.
                                                                        case -63: {
                                                                            VkLog.Event event = new VkLog.Event();
                                                                            event.withKey(virtualKeyBleSession.vehicleKey.getKey());
                                                                            event.name = "SpNotif";
                                                                            event.params.put("notif", "ENTER_START_AREA");
                                                                            event.sendAt(VkLog.LogLevel.LOG_LEVEL_VERBOSE);
                                                                            ((VirtualKeyService.ChannelCallback) sessionCallbacks).onStartAreaEntered();
                                                                            break startArea;
                                                                        }
                                                                        case -62: {
                                                                            VkLog.Event event = new VkLog.Event();
                                                                            event.withKey(virtualKeyBleSession.vehicleKey.getKey());
                                                                            event.name = "SpNotif";
                                                                            event.params.put("notif", "EXIT_START_AREA");
                                                                            event.sendAt(VkLog.LogLevel.LOG_LEVEL_VERBOSE);
                                                                            ((VirtualKeyService.ChannelCallback) sessionCallbacks).onStartAreaExited();
                                                                            break startArea;
                                                                        }
                                                                        // -61 carries no parameter.
                                                                        case -61: {
                                                                            VkLog.Event event = new VkLog.Event();
                                                                            event.withKey(virtualKeyBleSession.vehicleKey.getKey());
                                                                            event.name = "SpNotif";
                                                                            event.params.put("notif", VirtualKeyProtocol.notificationFromByte(b2).name());
                                                                            event.sendAt(VkLog.LogLevel.LOG_LEVEL_VERBOSE);
                                                                            VirtualKeyInternalNotification notification = VirtualKeyProtocol.notificationFromByte(b2);
                                                                            byte[] bArr7 = new byte[0];
                                                                            ((VirtualKeyService.ChannelCallback) sessionCallbacks).onNotification(notification, bArr7);
                                                                            break;
                                                                        }
                                                                        // These notifications carry one parameter byte, at
                                                                        // position 5.
                                                                        case -60:
                                                                        case -59:
                                                                        case -58:
                                                                        case -56: {
                                                                            VkLog.Event event = new VkLog.Event();
                                                                            event.withKey(virtualKeyBleSession.vehicleKey.getKey());
                                                                            event.name = "SpNotif";
                                                                            AbstractMap params = event.params;
                                                                            params.put("notif", VirtualKeyProtocol.notificationFromByte(b2).name());
                                                                            params.put("param", String.format("", Byte.valueOf(bArr4[5])));
                                                                            event.sendAt(VkLog.LogLevel.LOG_LEVEL_VERBOSE);
                                                                            VirtualKeyInternalNotification notification2 = VirtualKeyProtocol.notificationFromByte(b2);
                                                                            byte[] bArr8 = {bArr4[5]};
                                                                            ((VirtualKeyService.ChannelCallback) sessionCallbacks).onNotification(notification2, bArr8);
                                                                            break;
                                                                        }
                                                                        // These carry two parameter bytes, at positions 5
                                                                        // and 6, so the response must hold at least 7 bytes.
                                                                        case -57:
                                                                        case -55: {
                                                                            VkLog.Event event = new VkLog.Event();
                                                                            event.withKey(virtualKeyBleSession.vehicleKey.getKey());
                                                                            event.name = "SpNotif";
                                                                            AbstractMap params = event.params;
                                                                            params.put("notif", VirtualKeyProtocol.notificationFromByte(b2).name());
                                                                            params.put("param1", String.format("", Byte.valueOf(bArr4[5])));
                                                                            params.put("param2", String.format("", Byte.valueOf(bArr4[6])));
                                                                            event.sendAt(VkLog.LogLevel.LOG_LEVEL_VERBOSE);
                                                                            VirtualKeyInternalNotification notification3 = VirtualKeyProtocol.notificationFromByte(b2);
                                                                            byte[] bArr9 = {bArr4[5], bArr4[6]};
                                                                            ((VirtualKeyService.ChannelCallback) sessionCallbacks).onNotification(notification3, bArr9);
                                                                            break;
                                                                        }
                                                                        // -54 is handled as a command reply with one
                                                                        // parameter, like -117 to -110.
                                                                        case -54:
                                                                            break withParam;
                                                                        // An unrecognised code is logged as SpCmdError, yet
                                                                        // it still counts as a verified, solicited response
                                                                        // and frees the slot.
                                                                        default: {
                                                                            VkLog.Event event = new VkLog.Event();
                                                                            event.withKey(virtualKeyBleSession.vehicleKey.getKey());
                                                                            event.name = "SpCmdError";
                                                                            event.putInt(b2, "cmd");
                                                                            event.send();
                                                                            break;
                                                                        }
                                                                    }
                                                                    break done;
                                                            }
                                                            // Command responses carrying one parameter byte
                                                            VirtualKeyInternalCommand command = VirtualKeyProtocol.vehicleCommandFromByte(b2);
                                                            byte[] bArr10 = {b3};
                                                            ((VirtualKeyService.ChannelCallback) sessionCallbacks).onCommandResponse(command, bArr10);
                                                            VkLog.Event event = new VkLog.Event();
                                                            event.withKey(virtualKeyBleSession.vehicleKey.getKey());
                                                            event.name = "SpCmdRsp";
                                                            event.params.put("cmd", command.toString());
                                                            event.putInt(b3, "param");
                                                            event.send();
                                                        } else {
                                                            ((VirtualKeyService.ChannelCallback) sessionCallbacks).onCommandFailed();
                                                            // On VKGEN1 a failure gets one retry of RESUME after
                                                            // 3 seconds when triggerCommandSend allowed it. The
                                                            // failure is then logged with the last command,
                                                            // which is cleared.
                                                            if (virtualKeyBleSession.resumeRetryAllowed) {
                                                                virtualKeyBleSession.resumeRetryAllowed = false;
                                                                sessionHandler.sendMessageDelayed(sessionHandler.obtainMessage(208, 1, 0), 3000);
                                                            }
                                                            virtualKeyBleSession.flushPendingCommand(null, true);
                                                        }
                                                    } else {
                                                        // Other platforms use -111 and -110 for the start
                                                        // area, codes that VKGEN1 treats as command replies.
                                                        if (b2 == -111) {
                                                            ((VirtualKeyService.ChannelCallback) sessionCallbacks).onStartAreaEntered();
                                                            break startArea;
                                                        }
                                                        if (b2 == -110) {
                                                            ((VirtualKeyService.ChannelCallback) sessionCallbacks).onStartAreaExited();
                                                            break startArea;
                                                        }
                                                        if (b2 != -1) {
                                                            switch (b2) {
                                                                // -127 is the resume reply and follows the VKGEN1
                                                                // handling, except that it touches neither the
                                                                // connection's retry flag nor the resume retry.
                                                                case -127:
                                                                    if (!virtualKeyBleSession.vehicleKey.isConfirmed()) {
                                                                        virtualKeyBleSession.vehicleKey.setSuspended(true);
                                                                        ((VirtualKeyService.ChannelCallback) sessionCallbacks).onPausedChanged(false);
                                                                        VkLog.Event event = new VkLog.Event();
                                                                        event.withKey(virtualKeyBleSession.vehicleKey.getKey());
                                                                        event.name = "SpProv";
                                                                        event.params.put("step", "end");
                                                                        event.send();
                                                                    }
                                                                    if (!virtualKeyBleSession.restartPending && !virtualKeyBleSession.channelOpened) {
                                                                        ((VirtualKeyService.ChannelCallback) sessionCallbacks).onChannelBuilt();
                                                                        virtualKeyBleSession.channelOpened = true;
                                                                        VkLog.Event event = new VkLog.Event();
                                                                        event.withKey(virtualKeyBleSession.vehicleKey.getKey());
                                                                        event.name = "";
                                                                        event.params.put("", "onChannelBuilt");
                                                                        event.send();
                                                                        sessionHandler.sendEmptyMessageDelayed(216, 300000);
                                                                        break;
                                                                    }
                                                                    if (virtualKeyBleSession.channelOpened) {
                                                                        VirtualKeyService service = ((VirtualKeyService.ChannelCallback) sessionCallbacks).service;
                                                                        float level = ((BatteryManager) service.getSystemService("batterymanager"))
                                                                                .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                                                                        service.batteryReceiver.updateBatteryLevel(level / 100f);
                                                                    }
                                                                    break;
                                                                // Replies -126 to -120 map to the shared commands
                                                                // and CLOSE_RENTAL_VK2019, and -113 maps to PAUSE;
                                                                // each is reported with no parameter.
                                                                case -126:
                                                                case -125:
                                                                case -124:
                                                                case -123:
                                                                case -122:
                                                                case -121:
                                                                case -120:
                                                                case -113: {
                                                                    VirtualKeyInternalCommand command;
                                                                    if (b2 != -113) {
                                                                        switch (b2) {
                                                                            case -127:
                                                                                command = VirtualKeyInternalCommand.RESUME;
                                                                                break;
                                                                            case -126:
                                                                                command = VirtualKeyInternalCommand.UNLOCK;
                                                                                break;
                                                                            case -125:
                                                                                command = VirtualKeyInternalCommand.LOCK;
                                                                                break;
                                                                            case -124:
                                                                                command = VirtualKeyInternalCommand.LIGHT;
                                                                                break;
                                                                            case -123:
                                                                                command = VirtualKeyInternalCommand.TRUNK;
                                                                                break;
                                                                            case -122:
                                                                                command = VirtualKeyInternalCommand.UNLOCK_NO_DRIVE;
                                                                                break;
                                                                            case -121:
                                                                                command = VirtualKeyInternalCommand.ENABLE_DRIVE;
                                                                                break;
                                                                            case -120:
                                                                                command = VirtualKeyInternalCommand.CLOSE_RENTAL_VK2019;
                                                                                break;
                                                                            default:
                                                                                command = VirtualKeyInternalCommand.UNKNOWN_COMMAND;
                                                                                break;
                                                                        }
                                                                    } else {
                                                                        command = VirtualKeyInternalCommand.PAUSE;
                                                                    }
                                                                    byte[] bArr6 = new byte[0];
                                                                    ((VirtualKeyService.ChannelCallback) sessionCallbacks).onCommandResponse(command, bArr6);
                                                                    VkLog.Event event = new VkLog.Event();
                                                                    event.withKey(virtualKeyBleSession.vehicleKey.getKey());
                                                                    event.name = "SpCmdRsp";
                                                                    event.params.put("cmd", command.toString());
                                                                    event.send();
                                                                    break;
                                                                }
                                                                // Any other code on these platforms is accepted
                                                                // without a callback.
                                                                default:
                                                                    break;
                                                            }
                                                        } else {
                                                            ((VirtualKeyService.ChannelCallback) sessionCallbacks).onCommandFailed();
                                                            // Failures here get no resume retry; the last
                                                            // command is logged as SpCmdFail and cleared.
                                                            virtualKeyBleSession.flushPendingCommand(null, true);
                                                        }
                                                    }
                                                }
                                                // Every path that reaches the end of the done block,
                                                // including failure replies and unknown codes, marks
                                                // the response as solicited.
                                                startAreaEvent = false;
                                                break handled;
                                            }
                                            startAreaEvent = true;
                                        }
                                        verified = true;
                                    }
                                    // The slot is freed only by a verified, solicited response
                                    // while a command is awaited. The response timeout is then
                                    // cancelled, and the queued command, if any, is posted once
                                    // and removed from the slot.
                                    if (virtualKeyBleSession.sendState == 2 && !startAreaEvent && verified) {
                                        virtualKeyBleSession.sendState = 1;
                                        sessionHandler.removeMessages(210);
                                        if (virtualKeyBleSession.queuedCommand != null) {
                                            sessionHandler.sendMessage(sessionHandler.obtainMessage(208, virtualKeyBleSession.queuedCommand.first.intValue(), 0, virtualKeyBleSession.queuedCommand.second));
                                            virtualKeyBleSession.queuedCommand = null;
                                        }
                                    }
                                }
                                return;
                            case 210:
                                // Fires 10 seconds after a confirmed key's command if no verified
                                // response has freed the slot.
                                if (virtualKeyBleSession.sendState == 2) {
                                    // While the connection is bonding, the deadline is pushed back
                                    // another 10 seconds, as often as needed.
                                    if (bleGattConnection.bonding) {
                                        sessionHandler.sendEmptyMessageDelayed(210, 10000);
                                        return;
                                    } else if (virtualKeyBleSession.resumeRetryAllowed) {
                                        // With a resume retry left, the slot is reopened first, so
                                        // the re-posted RESUME is sent by 208 rather than queued.
                                        virtualKeyBleSession.sendState = 1;
                                        virtualKeyBleSession.resumeRetryAllowed = false;
                                        sessionHandler.sendMessageDelayed(sessionHandler.obtainMessage(208, 1, 0), 0);
                                        return;
                                    } else {
                                        ((VirtualKeyService.ChannelCallback) sessionCallbacks).onCommandFailed();
                                        // Otherwise the command is given up: the slot is reopened
                                        // and RESPONSE_TIMEOUT is logged with the last command,
                                        // which is cleared.
                                        virtualKeyBleSession.sendState = 1;
                                        VkLog.Event event = new VkLog.Event();
                                        event.withKey(virtualKeyBleSession.vehicleKey.getKey());
                                        event.name = "SpError";
                                        event.params.put("msg", "RESPONSE_TIMEOUT");
                                        virtualKeyBleSession.flushPendingCommand(event, true);
                                        return;
                                    }
                                } else {
                                    return;
                                }
                            case 211:
                                // An abort only matters during an outgoing transfer. The transfer
                                // returns to idle, and a resend of pendingToken is scheduled in 10
                                // seconds through the tokenPending path of 202.
                                if (virtualKeyBleSession.transferState == 1) {
                                    virtualKeyBleSession.transferState = 0;
                                    virtualKeyBleSession.tokenPending = true;
                                    sessionHandler.sendEmptyMessageDelayed(202, 10000);
                                    return;
                                }
                                return;
                            case 212: {
                                // A key swap waits, in 10-second steps, until no token transfer is
                                // running.
                                if (virtualKeyBleSession.transferState != 0) {
                                    sessionHandler.sendMessageDelayed(sessionHandler.obtainMessage(212, message.obj), 10000);
                                    return;
                                }
                                // Closing the slot (state 0) makes commands queue until the new
                                // key's pairing reply is accepted in 207.
                                virtualKeyBleSession.sendState = 0;
                                SecureSessionApi secureSessionApi = virtualKeyBleSession.vehicleKey;
                                // The new key takes over the old key's session state. The
                                // service's own handler is then told of the new key with its
                                // message 214, which is separate from this handler's 214.
                                virtualKeyBleSession.vehicleKey = (SecureSessionApi) message.obj;
                                virtualKeyBleSession.vehicleKey.setSessionState(secureSessionApi.getSessionState());
                                VirtualKeyService service = ((VirtualKeyService.ChannelCallback) sessionCallbacks).service;
                                SecureSessionApi secureSessionApi2 = virtualKeyBleSession.vehicleKey;
                                if (VirtualKeyService.isDebugEnabled(service.getApplicationContext()) && !VirtualKeyActivity.isSimpleNotif(service.getApplicationContext())) {
                                    Toast.makeText(service.getApplicationContext(), "Refresh VirtualKey", Toast.LENGTH_LONG).show();
                                }
                                Handler handler2 = service.handler;
                                handler2.sendMessage(handler2.obtainMessage(214, secureSessionApi2));
                                // The new key's token is then sent as type 1, so the vehicle's
                                // reply goes through 205 to 207 like a first pairing.
                                sessionHandler.sendMessage(sessionHandler.obtainMessage(202, 1, 0, virtualKeyBleSession.vehicleKey.getKey().token));
                                VkLog.Event event = new VkLog.Event();
                                event.withKey(virtualKeyBleSession.vehicleKey.getKey());
                                event.name = "SpProv";
                                event.params.put("step", "refreshStart");
                                event.send();
                                return;
                            }
                            case 213:
                                // When no transfer runs, sends one control byte (the low 8 bits of
                                // arg1) on the data characteristic and restarts a 10-second timer
                                // that logs PROV_COMMAND_TIMEOUT; while busy the request is
                                // dropped.
                                if (virtualKeyBleSession.transferState == 0) {
                                    byte[] bArr11 = {(byte) (message.arg1 & 0xff)};
                                    virtualKeyBleSession.dataCharacteristic.setValue(bArr11);
                                    bleGattConnection.writeCharacteristic(virtualKeyBleSession.dataCharacteristic);
                                    sessionHandler.removeMessages(214);
                                    sessionHandler.sendEmptyMessageDelayed(214, 10000);
                                    return;
                                }
                                return;
                            case 214: {
                                VkLog.Event event = new VkLog.Event();
                                event.withKey(virtualKeyBleSession.vehicleKey.getKey());
                                event.name = "SpError";
                                event.params.put("msg", "PROV_COMMAND_TIMEOUT");
                                event.send();
                                return;
                            }
                            case 215:
                                return;
                            // The five-minute keep-alive. restartPending stops the resume reply
                            // from reporting onChannelBuilt again, and each confirmed command
                            // restarts this timer in 208.
                            case 216:
                                virtualKeyBleSession.restartPending = true;
                                virtualKeyBleSession.triggerCommandSend();
                                return;
                            // Unknown message codes are logged as SpError, with the code.
                            default: {
                                VkLog.Event event = new VkLog.Event();
                                event.withKey(virtualKeyBleSession.vehicleKey.getKey());
                                event.name = "SpError";
                                event.putInt(message.what, "msg");
                                event.send();
                                return;
                            }
                        }
                    } else {
                        // The ATT header takes 3 bytes of each packet, so the chunk size is the
                        // new MTU minus 3; for example, 247 becomes 244.
                        virtualKeyBleSession.chunkSize = message.arg1 - 3;
                    }
                } else {
                    // Message 100 only cancels the response timeout and the keep-alive; transfer
                    // state, the queued command and the buffer are left as they are.
                    sessionHandler.removeMessages(210);
                    sessionHandler.removeMessages(216);
                }
            }
        }
    }
}
