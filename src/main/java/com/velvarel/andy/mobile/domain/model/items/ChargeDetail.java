/*
 * Holds one charge row as nine strings: an index, a paid-type code and its name, a start and an
 * end, a unit, and three prices. Every field stays text, including the numbers, so sorting or
 * arithmetic needs parsing by the caller. Accessors have no checks, and toString prints every
 * field quoted.
 */
package com.velvarel.andy.mobile.domain.model.items;

/**
 * One charge row of a car package. Filled from the data ChargeDetail by JavaBeanUtil and copied on
 * into CarCharging the same way, so the three keep the same property names.
 */
public class ChargeDetail {

    /**
     * The index is a String, so sorting by it is lexical: "10" comes before "2".
     */
    private String index;

    /**
     * paidtype holds a code and paidtypeName its label, and nothing here keeps the two consistent.
     */
    private String paidtype;

    private String paidtypeName;

    /**
     * start and end are not compared here, so an end before its start is accepted.
     */
    private String start;

    private String end;

    private String unit;

    /**
     * The three prices are text, so under equals "12.50" and "12.5" are different values.
     */
    private String floorprice;

    private String baseprice;

    private String unitprice;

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
    public String toString() {
        return "ChargeDetail{" +
                "index='" + index + '\'' +
                ", paidtype='" + paidtype + '\'' +
                ", paidtypeName='" + paidtypeName + '\'' +
                ", start='" + start + '\'' +
                ", end='" + end + '\'' +
                ", unit='" + unit + '\'' +
                ", floorprice='" + floorprice + '\'' +
                ", baseprice='" + baseprice + '\'' +
                ", unitprice='" + unitprice + '\'' +
                '}';
    }
}
