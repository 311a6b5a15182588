/*
 * Stand-in for the Baidu map SDK's MyLocationData (not served here): the device position the map
 * shows, with its accuracy radius and direction.
 */
package com.baidu.mapapi.map;

public final class MyLocationData {

    final double latitude;
    final double longitude;
    final float accuracy;
    final float direction;

    MyLocationData(Builder builder) {
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.accuracy = builder.accuracy;
        this.direction = builder.direction;
    }

    public static class Builder {

        private double latitude;
        private double longitude;
        private float accuracy;
        private float direction;

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * Accuracy radius in metres.
         */
        public Builder accuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        /**
         * Heading in degrees clockwise from north.
         */
        public Builder direction(float direction) {
            this.direction = direction;
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData(this);
        }
    }
}
