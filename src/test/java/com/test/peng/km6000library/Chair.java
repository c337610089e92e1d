package com.test.peng.km6000library;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.test.peng.km6000library.bluetooth.KMBleConstant;
import com.test.peng.km6000library.bluetooth.KMBleManager;
import com.test.peng.km6000library.bluetooth.KMBleService;
import com.test.peng.km6000library.bluetooth.KMZxDataProcessor;
import com.test.peng.km6000library.intelligence.PainfulConversion;
import com.test.peng.km6000library.view.alertview.AlertView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.chair.StandInChair;

/**
 * Test support for the chair jobs: a stand-in chair switched on next to a library that starts as
 * in a new process, the system's part in starting KMBleService, the device picker, and waiting
 * while the chair and the app talk.
 */
public final class Chair {
    public static final String NAME = "KANGMEI-KM6000";
    public static final String ADDRESS = "00:11:22:33:44:55";
    public static final String ID = "KM6000A123456789";
    public static final int USED_HOURS = 12;
    public static final int USED_MINUTES = 30;

    private Chair() {
    }

    /** The chair, switched on (12 h 30 min used so far), beside the library as a new process has it. */
    public static StandInChair switchOn() throws Exception {
        freshLibrary();
        StandInChair chair = new StandInChair(NAME, ADDRESS, ID, USED_HOURS, USED_MINUTES);
        chair.powerOn();
        return chair;
    }

    /**
     * The library keeps its state in singletons and static fields, which outlive a test in
     * Robolectric's shared class loader: set them back to their starting values, as a new
     * process would have them (the Bluetooth adapter it holds, for one, is replaced by
     * Robolectric after every test).
     */
    public static void freshLibrary() throws Exception {
        KMBleManager manager = KMBleManager.getInstance();
        Object worker = get(manager, "myRunable");
        if (worker != null) {
            Method close = worker.getClass().getDeclaredMethod("close");
            close.setAccessible(true);
            close.invoke(worker);
        }
        for (String name : new String[]{"handler", "bleStateHandler"}) {
            Handler handler = (Handler) get(manager, name);
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
        for (String name : new String[]{"mKMBleService", "bleStateHandler", "waittingDialog", "waittingDialogs", "context",
                "devicesList", "scanedDeviceList", "mKMBluetoothDeviceAdapter", "showDeviceView", "devicesListView", "myRunable",
                "scanCallback", "bluetoothAdapter", "TARGET_ADDRESS"}) {
            set(manager, name, null);
        }
        set(manager, "CONNECTED_STATE", 11);

        KMZxDataProcessor processor = KMZxDataProcessor.getInstance();
        HandlerThread repeat = (HandlerThread) get(processor, "reapeatThread");
        if (repeat != null) {
            repeat.quit();
        }
        for (String name : new String[]{"reapeatThread", "reapeatHandler", "willReaptOrder", "mKMBleService", "iDataListener",
                "connStateListener", "context"}) {
            set(processor, name, null);
        }
        set(processor, "isExecute", false);
        set(processor, "isClosing", false);
        ((List<?>) get(PainfulConversion.class, "loglist")).clear();

        KMBleConstant.CHAIRID = "";
        KMBleConstant.errorCode = 0;
        KMBleConstant.isShowedFault = false;
        KMBleConstant.isConnection = false;
        KMBleConstant.EXINGMODE = -1;
        KMBleConstant.MODE_EXCUTEDING = "NORMAL";
        KMBleConstant.modon = "";
        KMBleConstant.user_UseMassageTime = 0;
        KMBleConstant.use_MinuteTime = 0;
        KMBleConstant.anmo_min = 0;
        KMBleConstant.count = 0;
        KMBleConstant.ConnectionBeingTime = null;
        KMBleConstant.ConnectionEndTime = null;
    }

    /** Robolectric records startService without starting anything: start the KMBleService asked for. */
    public static KMBleService startRequestedService() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("KMBleService was not started", intent);
        return Robolectric.buildService(KMBleService.class, intent).create().startCommand(0, 1).get();
    }

    /** The device picker, once it is shown. */
    public static AlertView picker() throws InterruptedException {
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertView && ShadowDialog.getLatestDialog().isShowing());
        return (AlertView) ShadowDialog.getLatestDialog();
    }

    /** The names the picker shows. */
    public static String rows(AlertView picker) {
        ListView list = shownList(picker);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(((TextView) list.getChildAt(i)).getText()).append('\n');
        }
        return names.toString();
    }

    /** Taps the picker's row of the chair named name, then 确定. */
    public static void pick(AlertView picker, String name) {
        ListView list = shownList(picker);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            if (name.contentEquals(row.getText())) {
                row.performClick();
            }
        }
        click(picker, "确定");
    }

    /** The picker's list, laid out. */
    private static ListView shownList(AlertView picker) {
        shadowOf(Looper.getMainLooper()).idle();
        return findList(picker.getWindow().getDecorView());
    }

    /** Taps the button of dialog with the text. */
    public static void click(Dialog dialog, String text) {
        View button = findText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no button " + text, button);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the app and the chair talk until condition holds: the main looper runs, 50 ms of
     * (Robolectric's) time passes each step, and the app's writing threads get real time.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not reached");
    }

    /** Lets time pass: millis of Robolectric's time, in 50 ms steps, with real time for the threads. */
    public static void pass(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Object get(Object owner, String name) throws Exception {
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        return field(type, name).get(owner instanceof Class ? null : owner);
    }

    private static void set(Object owner, String name, Object value) throws Exception {
        field(owner.getClass(), name).set(owner, value);
    }
}
