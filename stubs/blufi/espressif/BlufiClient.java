// Stand-in for the BluFi library's client (library not served). It opens the GATT link on the
// host's Bluetooth and keeps, in order, the requests the device would receive; the BluFi protocol
// is not rebuilt, so no answer ever comes back.
package blufi.espressif;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import blufi.espressif.params.BlufiConfigureParams;

public class BlufiClient {

    private final Context mContext;
    private final BluetoothDevice mDevice;
    private final List<Map.Entry<String, Object>> mRequests = new ArrayList<>();
    private BluetoothGattCallback mGattCallback;
    private BlufiCallback mBlufiCallback;
    /**
     * This and the next field are only stored; the library applies them to GATT write timeouts and
     * packet splitting.
     */
    private long mGattWriteTimeout;
    private int mPostPackageLengthLimit;
    private BluetoothGatt mGatt;

    public BlufiClient(Context context, BluetoothDevice device) {
        mContext = context;
        mDevice = device;
    }

    public void setGattCallback(BluetoothGattCallback callback) {
        mGattCallback = callback;
    }

    public void setBlufiCallback(BlufiCallback callback) {
        mBlufiCallback = callback;
    }

    public void setGattWriteTimeout(long timeout) {
        mGattWriteTimeout = timeout;
    }

    public void setPostPackageLengthLimit(int lengthLimit) {
        mPostPackageLengthLimit = lengthLimit;
    }

    public void connect() {
        close();
        BluetoothGattCallback callback = mGattCallback != null ? mGattCallback : new BluetoothGattCallback() {
        };
        // Hands the caller's callback straight to connectGatt; the library passes its own, which
        // discovers the BluFi service and reports through the BlufiCallback.
        mGatt = mDevice.connectGatt(mContext, false, callback);
    }

    public void requestCloseConnection() {
        if (mGatt != null) {
            mGatt.disconnect();
        }
    }

    public void close() {
        if (mGatt != null) {
            mGatt.close();
            mGatt = null;
        }
    }

    public void negotiateSecurity() {
        request("negotiateSecurity", null);
    }

    public void configure(BlufiConfigureParams params) {
        request("configure", params);
    }

    public void requestDeviceStatus() {
        request("requestDeviceStatus", null);
    }

    public void requestDeviceVersion() {
        request("requestDeviceVersion", null);
    }

    public void requestDeviceWifiScan() {
        request("requestDeviceWifiScan", null);
    }

    public void postCustomData(byte[] data) {
        request("postCustomData", data);
    }

    private void request(String name, Object payload) {
        mRequests.add(new AbstractMap.SimpleEntry<>(name, payload));
    }

    public List<Map.Entry<String, Object>> getRequests() {
        return mRequests;
    }

    public BluetoothGattCallback getGattCallback() {
        return mGattCallback;
    }

    public BlufiCallback getBlufiCallback() {
        return mBlufiCallback;
    }

    public long getGattWriteTimeout() {
        return mGattWriteTimeout;
    }

    public int getPostPackageLengthLimit() {
        return mPostPackageLengthLimit;
    }

    public BluetoothGatt getGatt() {
        return mGatt;
    }
}
