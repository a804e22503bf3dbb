/*
 * Robolectric tests of the BluFiRepertory singleton, which keeps one BlufiClient for the connected
 * device. The tests read the private mBlufiClient by reflection to see which callbacks, timeouts,
 * limits and requests reached the client. Robolectric's Bluetooth shadows fake connection changes.
 * tearDown calls onDestroy because the same instance serves every test and would otherwise carry a
 * client into the next one.
 */
package cloud.dorraro.app.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import blufi.espressif.BlufiCallback;
import blufi.espressif.BlufiClient;
import blufi.espressif.params.BlufiConfigureParams;

@RunWith(RobolectricTestRunner.class)
public class BluFiRepertoryTest {

    private final BluFiRepertory repertory = BluFiRepertory.getInstance();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A remote device with a fixed address, created through the shadowed default adapter.
     */
    private final BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:01");

    @After
    public void tearDown() {
        repertory.onDestroy();
    }

    /**
     * Reads the current client through reflection. null means connect has not run since the last
     * onDestroy.
     */
    private BlufiClient client() throws Exception {
        Field field = BluFiRepertory.class.getDeclaredField("mBlufiClient");
        field.setAccessible(true);
        return (BlufiClient) field.get(repertory);
    }

    @Test
    public void connectLinksTheDevice() throws Exception {
        // A one-element array lets the anonymous callback record the state it receives; -1 means
        // no callback has arrived yet.
        int[] heard = {-1};
        BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                heard[0] = newState;
            }
        };
        BlufiCallback blufiCallback = new BlufiCallback() { };
        repertory.setBluetoothGattCallback(gattCallback);
        repertory.setBlufiCallback(blufiCallback);
        // The callbacks set beforehand must be handed to the client that connect creates, together
        // with GATT_WRITE_TIMEOUT.
        repertory.connect(context, device);
        BlufiClient first = client();
        assertSame(gattCallback, first.getGattCallback());
        assertSame(blufiCallback, first.getBlufiCallback());
        assertEquals(BluFiRepertory.GATT_WRITE_TIMEOUT, first.getGattWriteTimeout());
        // The shadow device reports a successful connection, which must arrive at the test's GATT
        // callback through the client.
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        assertEquals(BluetoothProfile.STATE_CONNECTED, heard[0]);

        BluetoothGatt gatt = first.getGatt();
        // A second connect closes the earlier client's GATT before replacing it.
        repertory.connect(context, device);
        assertTrue(shadowOf(gatt).isClosed());

        // With the connected flag set, isConnect is true for the connected device's address and
        // false for any other address.
        repertory.setGattConnected(true);
        assertTrue(repertory.isConnect(device));
        assertFalse(repertory.isConnect(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:02")));

        gatt = client().getGatt();
        // reConnect closes the current GATT and returns true. A second call right after it returns
        // false.
        assertTrue(repertory.reConnect());
        assertTrue(shadowOf(gatt).isClosed());
        assertFalse(repertory.reConnect());

        gatt = client().getGatt();
        // Marks the GATT as connected so that disconnectGatt has a live connection to drop.
        shadowOf(gatt).notifyConnection(device.getAddress());
        repertory.disconnectGatt();
        assertFalse(shadowOf(gatt).isConnected());
        // onDestroy closes the GATT, drops the client and clears the connected state, so isConnect
        // turns false.
        repertory.onDestroy();
        assertTrue(shadowOf(gatt).isClosed());
        assertNull(client());
        assertFalse(repertory.isConnect(device));
    }

    @Test
    public void requestsReachTheClient() throws Exception {
        // Setting the limit must not create a client by itself, as the null check that follows
        // confirms.
        repertory.setPostPackageLengthLimit(128);
        assertNull(client());
        repertory.connect(context, device);
        BlufiConfigureParams params = new BlufiConfigureParams();
        repertory.negotiateSecurity();
        repertory.configure(params);
        repertory.requestDeviceStatus();
        repertory.requestDeviceVersion();
        repertory.requestDeviceWifiScan();
        repertory.postCustomData("hello");
        // Of the three postCustomData calls, only "hello" becomes a request; empty and null send
        // nothing. That gives six recorded names with postCustomData last.
        repertory.postCustomData("");
        repertory.postCustomData(null);
        List<Map.Entry<String, Object>> requests = client().getRequests();
        assertEquals("[negotiateSecurity, configure, requestDeviceStatus, requestDeviceVersion, requestDeviceWifiScan,"
                + " postCustomData]", requests.stream().map(Map.Entry::getKey).collect(Collectors.toList()).toString());
        // configure passes the same params object through, and custom data is sent as the string's
        // bytes.
        assertSame(params, requests.get(1).getValue());
        assertArrayEquals("hello".getBytes(), (byte[]) requests.get(5).getValue());
        // Once a client exists, a new limit is applied to it directly.
        repertory.setPostPackageLengthLimit(BluFiRepertory.DEFAULT_MTU_LENGTH);
        assertEquals(BluFiRepertory.DEFAULT_MTU_LENGTH, client().getPostPackageLengthLimit());
    }
}
