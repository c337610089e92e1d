package com.test.peng.km6000library.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/**
 * A chair: found by the scan (name and radio), or saved as one of my devices, then also with the
 * ID the chair told. Saved devices are kept as Gson text, so the radio itself is not stored: the
 * address is, and the radio is got back from it. Two devices are the same chair when their
 * addresses are equal.
 */
public class KMBtDevice {
    private String name;
    private String address;
    private String id;
    private transient BluetoothDevice bluetoothDevice;
    /** Picked in the device list; a choice of the moment, not saved. */
    private transient boolean select;

    public KMBtDevice(String name, BluetoothDevice device) {
        this.name = name;
        this.bluetoothDevice = device;
        this.address = device.getAddress();
    }

    public String getName() {
        return name;
    }

    /** The radio; for a saved device it is looked up by its address. */
    public BluetoothDevice getBluetoothDevice() {
        if (bluetoothDevice == null && address != null && BluetoothAdapter.getDefaultAdapter() != null) {
            bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        }
        return bluetoothDevice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KMBtDevice)) {
            return false;
        }
        String other = ((KMBtDevice) o).address;
        return address == null ? other == null : address.equals(other);
    }

    @Override
    public int hashCode() {
        return address == null ? 0 : address.hashCode();
    }
}
