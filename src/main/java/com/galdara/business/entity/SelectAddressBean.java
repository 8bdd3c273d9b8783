/*
 * Holds an address and a distance string and implements Parcelable, so instances can pass between
 * Android components. Both strings are written to a Parcel and read back in the same order.
 */
package com.galdara.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectAddressBean implements Parcelable {

    private String address;

    private String distance;

    public SelectAddressBean(String address, String distance){
        this.address = address;
        this.distance = distance;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.distance);
    }

    protected SelectAddressBean(Parcel in) {
        this.address = in.readString();
        this.distance = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<SelectAddressBean> CREATOR = new Creator<SelectAddressBean>() {
        @Override
        public SelectAddressBean createFromParcel(Parcel source) {
            return new SelectAddressBean(source);
        }

        @Override
        public SelectAddressBean[] newArray(int size) {
            return new SelectAddressBean[size];
        }
    };
}
