/*
 * Parcelable carrier for car charging data held as nine strings: an index, start, end, unit, three
 * prices, and a paid type with its name. writeToParcel flattens the fields in a fixed order, and
 * CREATOR rebuilds an instance by reading them back in that order through the setters, so the two
 * sequences must change together. Every value, the prices included, stays a String and nothing
 * parses it.
 */
package com.velvarel.andy.mobile.presentation.navigation.model.items;

import android.os.Parcel;
import android.os.Parcelable;

public class CarCharging implements Parcelable {
    private String index;
    private String paidtype;
    private String paidtypeName;
    private String start;
    private String end;
    private String unit;
    private String floorprice;
    private String baseprice;
    private String unitprice;

    /**
     * Android looks up this public static field by the name CREATOR to unparcel CarCharging
     * instances, so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<CarCharging> CREATOR = new Parcelable.Creator<CarCharging>() {
        @Override
        public CarCharging createFromParcel(Parcel source) {
            // The reads must follow the same order as writeToParcel: index, start, end, unit,
            // baseprice, unitprice, floorprice, paidtype, paidtypeName. Any reordering puts values
            // into the wrong fields.
            CarCharging carModel = new CarCharging();
            carModel.setIndex(source.readString());
            carModel.setStart(source.readString());
            carModel.setEnd(source.readString());
            carModel.setUnit(source.readString());
            carModel.setBaseprice(source.readString());
            carModel.setUnitprice(source.readString());
            carModel.setFloorprice(source.readString());
            carModel.setPaidtype(source.readString());
            carModel.setPaidtypeName(source.readString());
            return carModel;
        }

        // Returns an array of the requested size filled with nulls, used when a typed CarCharging
        // array is read from a Parcel.
        @Override
        public CarCharging[] newArray(int size) {
            return new CarCharging[size];
        }
    };


    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getPaidtype() {
        return paidtype;
    }

    public void setPaidtype(String paidtype) {
        this.paidtype = paidtype;
    }

    public String getPaidtypeName() {
        return paidtypeName;
    }

    public void setPaidtypeName(String paidtypeName) {
        this.paidtypeName = paidtypeName;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getFloorprice() {
        return floorprice;
    }

    public void setFloorprice(String floorprice) {
        this.floorprice = floorprice;
    }

    public String getBaseprice() {
        return baseprice;
    }

    public void setBaseprice(String baseprice) {
        this.baseprice = baseprice;
    }

    public String getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(String unitprice) {
        this.unitprice = unitprice;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors, which matches the fact
        // that only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order differs from the field declaration order, since paidtype and paidtypeName go
        // last. Parcel.writeString accepts null and readString gives it back as null, so unset
        // fields survive the round trip.
        dest.writeString(index);
        dest.writeString(start);
        dest.writeString(end);
        dest.writeString(unit);
        dest.writeString(baseprice);
        dest.writeString(unitprice);
        dest.writeString(floorprice);
        dest.writeString(paidtype);
        dest.writeString(paidtypeName);
    }
}
