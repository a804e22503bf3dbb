/*
 * Process-wide singleton that owns at most one BlufiClient and the device it talks to, forwarding
 * security negotiation, configuration, status, version, Wi-Fi scan and custom-data requests to it.
 * Callers must register the GATT and BluFi callbacks before connect, which copies them into each
 * new client; later setter calls do not reach an existing client. connect tears down any previous
 * client, and each request method does nothing while no client exists. mGattConnected is only
 * reset here, in onDestroy; callers keep it current through setGattConnected.
 */
package cloud.dorraro.app.main;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;
import android.text.TextUtils;

import blufi.espressif.BlufiCallback;
import blufi.espressif.BlufiClient;
import blufi.espressif.params.BlufiConfigureParams;

public class BluFiRepertory {

    public boolean isGattConnected() {
        return mGattConnected;
    }

    /**
     * Set by callers, not by connect; isConnect reads it.
     */
    public void setGattConnected(boolean mGattConnected) {
        this.mGattConnected = mGattConnected;
    }

    //重连标志
    private boolean isReConnect = false;
    //Gatt写超时
    public final static long GATT_WRITE_TIMEOUT = 5_000L;
    //每个Gatt长度的最大值
    public final static int DEFAULT_MTU_LENGTH = 512;

    /**
     * volatile so a write from one thread is seen by reads on another; the client and device
     * fields are not volatile.
     */
    private volatile boolean mGattConnected;
    private volatile BluetoothGattCallback mBluetoothGattCallback;
    private volatile BlufiCallback mBlufiCallback;
    private BluetoothDevice mDevice;

    private BlufiClient mBlufiClient;

    public void setBluetoothGattCallback(BluetoothGattCallback bluetoothGattCallback) {
        this.mBluetoothGattCallback = bluetoothGattCallback;
    }


    public void setBlufiCallback(BlufiCallback mBlufiCallback) {
        this.mBlufiCallback = mBlufiCallback;
    }

    /**
     * Private, so the holder's instance is the only one.
     */
    private BluFiRepertory() {
        init();
    }

    public static BluFiRepertory getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class loads on the first getInstance call, so the instance is created lazily, and
     * JVM class initialisation makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static final BluFiRepertory instance = new BluFiRepertory();
    }

    /**
     * Dropped when no client exists, and connect creates a new client, so the limit must be set
     * again after each connect.
     */
    public void setPostPackageLengthLimit(int packageLengthLimit) {
        if (mBlufiClient != null) {
            mBlufiClient.setPostPackageLengthLimit(packageLengthLimit);
        }
    }

    /**
     * 蓝牙是否已经连接
     *
     * @return boolean connected
     */
    public boolean isConnect(BluetoothDevice device) {
        // Matches by address, so a different BluetoothDevice object for the same hardware counts
        // as connected; false whenever the GATT flag is off.
        if (mDevice == null || device == null || !mGattConnected) {
            return false;
        }
        String address = mDevice.getAddress();
        String targetAddress = device.getAddress();
        return address.equals(targetAddress);
    }


    public void connect(Context context, BluetoothDevice device) {
        // Closes and clears any earlier client before the new one is created.
        onDestroy();
        mDevice = device;
        isReConnect = false;
        mBlufiClient = new BlufiClient(context, device);
        // The callbacks are copied at this point; changing them later does not update this client.
        mBlufiClient.setGattCallback(mBluetoothGattCallback);
        mBlufiClient.setBlufiCallback(mBlufiCallback);
        // Passes GATT_WRITE_TIMEOUT, 5,000 ms, as the client's write timeout.
        mBlufiClient.setGattWriteTimeout(GATT_WRITE_TIMEOUT);
        mBlufiClient.connect();
    }

    /**
     * 是否发起重连
     *
     * @return 断开的蓝牙正在重连
     */
    public boolean reConnect() {
        // One retry only: after a call returns true, later calls return false until connect starts
        // a new session; also false before any connect or after onDestroy.
        if (mBlufiClient != null && !isReConnect) {
            isReConnect = true;
            mBlufiClient.connect();
            return true;
        }
        return false;
    }


    public void disconnectGatt() {
        if (mBlufiClient != null) {
            // Only requests the close; the client object stays until onDestroy or the next
            // connect.
            mBlufiClient.requestCloseConnection();
        }
    }


    public void negotiateSecurity() {
        if (mBlufiClient != null) {
            mBlufiClient.negotiateSecurity();
        }
    }


    public void configure(BlufiConfigureParams params) {
        if (mBlufiClient != null) {
            mBlufiClient.configure(params);
        }
    }


    public void requestDeviceStatus() {
        if (mBlufiClient != null) {
            mBlufiClient.requestDeviceStatus();
        }
    }


    public void requestDeviceVersion() {
        if (mBlufiClient != null) {
            mBlufiClient.requestDeviceVersion();
        }
    }


    public void requestDeviceWifiScan() {
        if (mBlufiClient != null) {
            mBlufiClient.requestDeviceWifiScan();
        }
    }


    public void postCustomData(String data) {
        if (mBlufiClient != null && !TextUtils.isEmpty(data)) {
            // Null or empty strings are ignored; getBytes uses the platform default charset, which
            // is UTF-8 on Android.
            byte[] customData = data.getBytes();
            mBlufiClient.postCustomData(customData);
        }
    }


    public void onDestroy() {
        // Also resets mGattConnected, so isConnect returns false afterwards.
        if (mBlufiClient != null) {
            mBlufiClient.close();
            mDevice = null;
            mBlufiClient = null;
            mGattConnected = false;
        }
    }


    /**
     * 单例创建时调用
     */
    public void init() {

    }
}
