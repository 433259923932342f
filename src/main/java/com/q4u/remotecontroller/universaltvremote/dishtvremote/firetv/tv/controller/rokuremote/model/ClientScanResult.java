/*
 * Holds one network host found by a scan as a Parcelable value, so it can travel in an Intent
 * extra: its IP address, hardware address, device label, reachability, a picture path, an Oreo
 * flag and a counter. Writing and reading the Parcel must handle the same fields in the same
 * order. Equality combines the device label with the IP, while the hash uses the IP alone.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ClientScanResult implements Parcelable {
    public static final Creator<ClientScanResult> CREATOR = new Creator<ClientScanResult>() {
        @Override
        public ClientScanResult createFromParcel(Parcel in) {
            return new ClientScanResult(in);
        }

        @Override
        public ClientScanResult[] newArray(int size) {
            return new ClientScanResult[size];
        }
    };
    public static final int MAX_OREO_SCAN = 5;
    /**
     * Starts as an empty string, so hashCode works on an object built with the no-arg constructor.
     */
    private String IpAddr = "";
    private String HWAddr;
    private String Device;
    private boolean isReachable;
    private String mPicPath;
    private boolean isOreo;
    private int oreoCount = 5;

    public ClientScanResult() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and treats any non-zero
     * byte as true; a change to one method must be mirrored in the other.
     */
    protected ClientScanResult(Parcel in) {
        IpAddr = in.readString();
        HWAddr = in.readString();
        Device = in.readString();
        isReachable = in.readByte() != 0;
        mPicPath = in.readString();
        isOreo = in.readByte() != 0;
        oreoCount = in.readInt();
    }

    /**
     * Leaves mPicPath null, isOreo false and oreoCount at its default of 5.
     */
    public ClientScanResult(String ipAddr, String hWAddr, String device, boolean isReachable) {
        IpAddr = ipAddr;
        HWAddr = hWAddr;
        Device = device;
        this.isReachable = isReachable;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(IpAddr);
        dest.writeString(HWAddr);
        dest.writeString(Device);
        // Booleans are written as a single byte, 1 or 0, because they are read back as a byte.
        dest.writeByte((byte) (isReachable ? 1 : 0));
        dest.writeString(mPicPath);
        dest.writeByte((byte) (isOreo ? 1 : 0));
        dest.writeInt(oreoCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIpAddr() {
        return IpAddr;
    }

    public void setIpAddr(String ipAddr) {
        IpAddr = ipAddr;
    }

    public String getHWAddr() {
        return HWAddr;
    }

    public void setHWAddr(String hWAddr) {
        HWAddr = hWAddr;
    }

    public String getDevice() {
        return Device;
    }

    public void setDevice(String device) {
        Device = device;
    }

    public boolean isReachable() {
        return isReachable;
    }

    public void setReachable(boolean isReachable) {
        this.isReachable = isReachable;
    }

    public String getmPicPath() {
        return mPicPath;
    }

    public void setmPicPath(String mPicPath) {
        this.mPicPath = mPicPath;
    }

    @Override
    public int hashCode() {
        // Only the IP address feeds the hash.
        return IpAddr.hashCode();
    }

    public boolean isOreo() {
        return isOreo;
    }

    public void setOreo(boolean isOreo) {
        this.isOreo = isOreo;
    }

    public int getOreoCount() {
        return oreoCount;
    }

    public void setOreoCount(int oreoCount) {
        this.oreoCount = oreoCount;
    }

    @Override
    public boolean equals(Object obj) {
        ClientScanResult o = (ClientScanResult) obj;
        return (Device + IpAddr).equals(o.Device + o.IpAddr);
    }


}
