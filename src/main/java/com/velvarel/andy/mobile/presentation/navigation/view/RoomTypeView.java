package com.velvarel.andy.mobile.presentation.navigation.view;

import com.velvarel.andy.mobile.presentation.navigation.model.items.RoomType;

import java.util.List;

/**
 * Interface representing a View in a model view presenter(MVP) pattern.
 *
 */
public interface RoomTypeView extends LoadDataView {

    /**
     * Receives presentation-layer RoomType items, not domain models.
     */
    void renderHotelRooms(List<RoomType> roomTypes);

}
