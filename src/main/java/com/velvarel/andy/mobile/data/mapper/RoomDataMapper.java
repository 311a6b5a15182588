/*
 * Converts data-layer Room items into domain Room items of the same simple name; the data class is
 * always written fully qualified to tell the two apart. Both forms fill a new domain Room through
 * JavaBeanUtil.coverBean2Bean.
 */
package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.domain.model.items.Room;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RoomDataMapper {

    private static final String TAG = RoomDataMapper.class.getSimpleName();

    /**
     * A null room yields a fresh empty Room, not null.
     */
    public static Room transform(com.velvarel.andy.mobile.data.model.items.Room room) {
        Room mRoom = new Room();
        if (room != null) {
            mRoom = (Room) JavaBeanUtil.coverBean2Bean(room, mRoom);
        }
        return mRoom;
    }

    /**
     * Null elements come back as empty Rooms, so they are kept in the output rather than dropped.
     */
    public static List<Room> transform(Collection<com.velvarel.andy.mobile.data.model.items.Room> rooms) {
        List<Room> mRooms = new ArrayList<>(20);
        for (com.velvarel.andy.mobile.data.model.items.Room room : rooms) {
            Room mRoom = transform(room);
            if (mRoom != null) {
                mRooms.add(mRoom);
            }
        }
        return mRooms;
    }


}
