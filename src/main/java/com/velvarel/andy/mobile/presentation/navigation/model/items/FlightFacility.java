/*
 * Empty subclass of AuxiliaryFacility that adds no fields or behaviour.
 */
package com.velvarel.andy.mobile.presentation.navigation.model.items;

import com.velvarel.andy.mobile.presentation.common.model.AuxiliaryFacility;

public class FlightFacility extends AuxiliaryFacility {
}
