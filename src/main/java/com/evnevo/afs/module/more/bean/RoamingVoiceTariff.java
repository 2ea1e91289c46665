/*
 * Holds one roaming voice tariff so it can pass between Android components as a Parcelable. It
 * carries an id, six text fields, a list of area strings and a list of RoamingBrandRegion. The
 * Parcel constructor reads the fields in the same order that writeToParcel writes them: id, the
 * six strings, areas, then regionalism. CREATOR unparcels through that constructor. Getters return
 * the stored lists themselves, and setters store the given references.
 */
package com.evnevo.afs.module.more.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RoamingVoiceTariff implements Parcelable {

    private int id;
    /**
     * Any of these strings may be null, because Parcel writeString and readString carry null
     * through unchanged.
     */
    private String roamingDestinations, incoming, outgoingCallToHK, localOutgoingCall, outgoingCallToOtherDestinations, remark;
    private List<String> areas;
    private List<RoamingBrandRegion> regionalism;

    public RoamingVoiceTariff() {
    }

    /**
     * The reads must mirror writeToParcel one for one. A field added at a different position in
     * only one of the two methods shifts every later value, for example putting a string into the
     * wrong field.
     */
    public RoamingVoiceTariff(Parcel in) {
        id = in.readInt();
        roamingDestinations = in.readString();
        incoming = in.readString();
        outgoingCallToHK = in.readString();
        localOutgoingCall = in.readString();
        outgoingCallToOtherDestinations = in.readString();
        remark = in.readString();
        // Yields null when writeStringList was given a null list, so a null areas survives the
        // round trip.
        areas = in.createStringArrayList();
        // Pairs with writeTypedList and depends on RoamingBrandRegion.CREATOR reading exactly what
        // that class writes.
        regionalism = in.createTypedArrayList(RoamingBrandRegion.CREATOR);
    }

    public static final Creator<RoamingVoiceTariff> CREATOR = new Creator<RoamingVoiceTariff>() {
        @Override
        public RoamingVoiceTariff createFromParcel(Parcel in) {
            return new RoamingVoiceTariff(in);
        }

        @Override
        public RoamingVoiceTariff[] newArray(int size) {
            // Returns an array of nulls of the requested length, which Parcel fills when reading
            // arrays of this type.
            return new RoamingVoiceTariff[size];
        }
    };

    public List<String> getAreas() {
        return areas;
    }

    public int getId() {
        return id;
    }

    public String getIncoming() {
        return incoming;
    }

    public String getLocalOutgoingCall() {
        return localOutgoingCall;
    }

    public String getOutgoingCallToHK() {
        return outgoingCallToHK;
    }

    public String getOutgoingCallToOtherDestinations() {
        return outgoingCallToOtherDestinations;
    }

    public List<RoamingBrandRegion> getRegionalism() {
        return regionalism;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoamingDestinations() {
        return roamingDestinations;
    }

    public void setAreas(List<String> areas) {
        this.areas = areas;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIncoming(String incoming) {
        this.incoming = incoming;
    }

    public void setLocalOutgoingCall(String localOutgoingCall) {
        this.localOutgoingCall = localOutgoingCall;
    }

    public void setOutgoingCallToHK(String outgoingCallToHK) {
        this.outgoingCallToHK = outgoingCallToHK;
    }

    public void setOutgoingCallToOtherDestinations(String outgoingCallToOtherDestinations) {
        this.outgoingCallToOtherDestinations = outgoingCallToOtherDestinations;
    }

    public void setRegionalism(List<RoamingBrandRegion> regionalism) {
        this.regionalism = regionalism;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoamingDestinations(String roamingDestinations) {
        this.roamingDestinations = roamingDestinations;
    }

    @Override
    public String toString() {
        // Strings are shown in single quotes and lists through their own toString, so a null field
        // prints as 'null' or null.
        return "RoamingVoiceTariff{" +
                "id=" + id +
                ", roamingDestinations='" + roamingDestinations + '\'' +
                ", incoming='" + incoming + '\'' +
                ", outgoingCallToHK='" + outgoingCallToHK + '\'' +
                ", localOutgoingCall='" + localOutgoingCall + '\'' +
                ", outgoingCallToOtherDestinations='" + outgoingCallToOtherDestinations + '\'' +
                ", remark='" + remark + '\'' +
                ", areas=" + areas +
                ", regionalism=" + regionalism +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract that the Parcel constructor reads back. Change both
        // places together.
        dest.writeInt(id);
        dest.writeString(roamingDestinations);
        dest.writeString(incoming);
        dest.writeString(outgoingCallToHK);
        dest.writeString(localOutgoingCall);
        dest.writeString(outgoingCallToOtherDestinations);
        dest.writeString(remark);
        dest.writeStringList(areas);
        dest.writeTypedList(regionalism);
    }
}
