/*
 * Car order request: the shared order fields inherited from OrderFieldEntity plus a list of
 * CarOrderFieldEntity lines sent under the JSON key cars.
 */
package com.velvarel.andy.mobile.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarOrderRequestEntity extends OrderFieldEntity {
    @SerializedName("cars")
    @Expose
    private List<CarOrderFieldEntity> cars;

    public List<CarOrderFieldEntity> getCars() {
        return cars;
    }

    public void setCars(List<CarOrderFieldEntity> cars) {
        this.cars = cars;
    }

    @Override
    public String toString() {
        // Output is the class name and brace, then the parent's toString text, then cars= with no
        // separator between them.
        return "CarOrderRequestEntity{" +
                super.toString() +
                "cars=" + cars +
                '}';
    }
}
