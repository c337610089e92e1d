// Stand-in for the massage chair (a Bluetooth LE device that cannot be had here), for tests and
// runs under Robolectric. It is a device, not the app: it drives Robolectric's Bluetooth shadows
// the way the chair's radio would, and speaks the chair's protocol as the app implements it
// (see the project's core inventory, section 8):
//   - advertises its name (it must contain KANGMEI, LYBKM or EC-528K for the app to keep it) to
//     every LE scan started with BluetoothAdapter.startLeScan, every 100 ms, until a phone
//     connects;
//   - on connectGatt (ShadowBluetoothDevice's connection interceptor) offers the GATT service
//     0000fff0 with the write characteristic 8B00ACE7 and the read/notify characteristic
//     0734594a, then connects;
//   - hears what the app writes and answers as notifications on the notify characteristic, each
//     frame 7B | cmd | len | payload | cs with cs the low byte of the sum of the bytes before it:
//       7BA6 (chair ID)    -> 7BB6 10 <the 16 ASCII characters of the ID>
//       7BAA (usage time)  -> 7BBA 03 <minutes> <hours, low byte> <hours, high byte>
//       7BA0 01 <key>      -> 7BB0 01 <key> (the echo); key 04 switches the massage off, a mode
//                             program key (07 56 15 17 0E 0C) starts one of 20 minutes
//       7BA3 (status poll) -> 7BB1 (15 bytes, byte 3 the state: 20 off, 21 on, 26 massaging)
//                             and 7BB2 (19 bytes, byte 17 the minutes left)
//     and sends 7BB8 04 <code, little-endian> when told of a fault (reportFault).
// Robolectric's shadows run GATT callbacks at once on the calling thread and have no hook for a
// device to hear writes; so the chair puts itself between the shadow and the app's callback:
// it hears each write as the shadow reports it, and hands connection changes and its
// notifications to the app on the main looper (as Android hands them over later, from its own
// thread), not after the app closed the connection.
package standin.chair;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

public class StandInChair {
    public static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("8B00ACE7-EB0B-49B0-BBE9-9AEE0A26E1A3");
    public static final UUID NOTIFY = UUID.fromString("0734594a-a8e7-4b1a-a6b1-cd5243059a57");

    private static final int ADVERTISE_EVERY_MS = 100;
    private static final int STATE_OFF = 0x20;
    private static final int STATE_ON = 0x21;
    private static final int STATE_MASSAGING = 0x26;
    private static final int KEY_OFF = 0x04;
    private static final int[] PROGRAM_KEYS = {0x07, 0x56, 0x15, 0x17, 0x0E, 0x0C};
    private static final int PROGRAM_MINUTES = 20;

    public final String name;
    public final String address;
    /** The chair's ID: 16 ASCII characters. */
    public final String chairId;
    /** Every frame the app wrote, as upper-case hex, in the order heard. */
    public final List<String> received = new CopyOnWriteArrayList<>();

    private final Handler air = new Handler(Looper.getMainLooper());
    private final int usageHours;
    private final int usageMinutes;
    private volatile int state = STATE_ON;
    private volatile int minutesLeft;
    private volatile boolean poweredOn;
    private volatile boolean connected;
    private BluetoothDevice device;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;

    public StandInChair(String name, String address, String chairId, int usageHours, int usageMinutes) {
        if (chairId.length() != 16) {
            throw new IllegalArgumentException("the chair ID has 16 characters");
        }
        this.name = name;
        this.address = address;
        this.chairId = chairId;
        this.usageHours = usageHours;
        this.usageMinutes = usageMinutes;
    }

    /** Switches the chair on: it is a device the phone can see and connect to, and it advertises. */
    public void powerOn() {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ShadowBluetoothDevice radio = shadowOf(device);
        radio.setName(name);
        radio.setGattConnectionInterceptor(this::accept);
        poweredOn = true;
        air.post(advertise);
    }

    /** Switches the chair off: it stops advertising and a connected phone loses it. */
    public void powerOff() {
        poweredOn = false;
        air.removeCallbacks(advertise);
        if (connected) {
            final BluetoothGatt lost = gatt;
            air.post(() -> shadowOf(lost).notifyDisconnection(address));
        }
    }

    public boolean isConnected() {
        return connected;
    }

    /** The frames heard so far that equal frame (hex, any case). */
    public int count(String frame) {
        int n = 0;
        for (String heard : received) {
            if (heard.equalsIgnoreCase(frame)) {
                n++;
            }
        }
        return n;
    }

    /** The chair found a fault: it tells the phone the fault code (0 = none). */
    public void reportFault(int code) {
        send(0xB8, code & 0xff, (code >> 8) & 0xff, (code >> 16) & 0xff, (code >>> 24) & 0xff);
    }

    private final Runnable advertise = new Runnable() {
        @Override
        public void run() {
            if (!poweredOn || connected) {
                return;
            }
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
                scan.onLeScan(device, -60, advertisement());
            }
            air.postDelayed(this, ADVERTISE_EVERY_MS);
        }
    };

    /** The advertising data: flags (LE only) and the complete local name. */
    private byte[] advertisement() {
        byte[] nameBytes = name.getBytes(StandardCharsets.US_ASCII);
        byte[] data = new byte[3 + 2 + nameBytes.length];
        data[0] = 2;
        data[1] = 0x01;
        data[2] = 0x06;
        data[3] = (byte) (nameBytes.length + 1);
        data[4] = 0x09;
        System.arraycopy(nameBytes, 0, data, 5, nameBytes.length);
        return data;
    }

    /** A phone called connectGatt: offer the service and connect. */
    private void accept(BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt link = shadowOf(newGatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        notify.setValue(new byte[0]);
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        link.addDiscoverableService(service);
        link.allowCharacteristicNotification(notify);
        app = link.getGattCallback();
        link.setGattCallback(new Radio());
        air.post(() -> {
            if (poweredOn && !link.isClosed()) {
                connected = true;
                link.notifyConnection(address);
            }
        });
    }

    /** A frame the app wrote (on the app's writing thread). */
    private void hear(byte[] frame) {
        received.add(hex(frame));
        if (frame.length < 3 || (frame[0] & 0xff) != 0x7B) {
            return;
        }
        switch (frame[1] & 0xff) {
            case 0xA6:
                byte[] id = chairId.getBytes(StandardCharsets.US_ASCII);
                int[] payload = new int[id.length];
                for (int i = 0; i < id.length; i++) {
                    payload[i] = id[i] & 0xff;
                }
                send(0xB6, payload);
                break;
            case 0xAA:
                send(0xBA, usageMinutes, usageHours & 0xff, (usageHours >> 8) & 0xff);
                break;
            case 0xA0:
                if (frame.length >= 4) {
                    press(frame[3] & 0xff);
                    send(0xB0, frame[3] & 0xff);
                }
                break;
            case 0xA3:
                int[] status = new int[11];
                status[0] = state;
                send(0xB1, status);
                int[] status2 = new int[15];
                status2[14] = minutesLeft & 0x3f;
                send(0xB2, status2);
                break;
            default:
                // 7BA9 custom-program packets and anything else: heard, not answered.
                break;
        }
    }

    private void press(int key) {
        if (key == KEY_OFF) {
            state = STATE_OFF;
            minutesLeft = 0;
            return;
        }
        for (int program : PROGRAM_KEYS) {
            if (program == key) {
                state = STATE_MASSAGING;
                minutesLeft = PROGRAM_MINUTES;
            }
        }
    }

    /** Notifies the phone of one frame, on the main looper, while connected. */
    private void send(int command, int... payload) {
        final byte[] frame = new byte[payload.length + 4];
        frame[0] = 0x7B;
        frame[1] = (byte) command;
        frame[2] = (byte) payload.length;
        for (int i = 0; i < payload.length; i++) {
            frame[3 + i] = (byte) payload[i];
        }
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            sum += frame[i] & 0xff;
        }
        frame[frame.length - 1] = (byte) sum;
        air.post(() -> {
            if (connected && !shadowOf(gatt).isClosed()) {
                notify.setValue(frame);
                app.onCharacteristicChanged(gatt, notify, frame);
            }
        });
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format(Locale.US, "%02X", b & 0xff));
        }
        return builder.toString();
    }

    /**
     * Sits between the GATT shadow and the app's callback: hears writes, and hands the other
     * events to the app later on the main looper, unless the app has closed the connection.
     */
    private class Radio extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                connected = false;
                if (poweredOn) {
                    air.postDelayed(advertise, ADVERTISE_EVERY_MS);
                }
            }
            air.post(() -> {
                if (!shadowOf(g).isClosed()) {
                    app.onConnectionStateChange(g, status, newState);
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            air.post(() -> {
                if (!shadowOf(g).isClosed()) {
                    app.onServicesDiscovered(g, status);
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            byte[] frame = characteristic.getValue().clone();
            app.onCharacteristicWrite(g, characteristic, status);
            hear(frame);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            app.onCharacteristicRead(g, characteristic, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            app.onCharacteristicRead(g, characteristic, value, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorWrite(g, descriptor, status);
        }
    }
}
