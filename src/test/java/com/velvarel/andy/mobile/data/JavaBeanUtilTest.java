/*
 * Parses backend-shaped JSON with the app's Gson setup, passes it through HotelEntityV2DataMapper
 * and BenefitEntityDataMapper, and checks the domain objects that come out. The assertions pin
 * renamed fields, boxed Boolean and Integer values and the nested picture, facility, room and
 * ticket lists, so a mapper change that drops or retypes any of them fails here.
 */
package com.velvarel.andy.mobile.data;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velvarel.andy.mobile.data.mapper.BenefitEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.HotelEntityV2DataMapper;
import com.velvarel.andy.mobile.data.model.BenefitEntity;
import com.velvarel.andy.mobile.data.model.HotelEntityV2;
import com.velvarel.andy.mobile.data.net.ItemTypeAdapterFactory;
import com.velvarel.andy.mobile.domain.model.Benefit;
import com.velvarel.andy.mobile.domain.model.HotelV2;
import com.velvarel.andy.mobile.domain.model.items.Coupon;
import com.velvarel.andy.mobile.domain.model.items.Room;

import org.junit.Test;

/** The reflective entity-to-domain copy behind the hotel detail and the member's coupons. */
public class JavaBeanUtilTest {

    /** Parsed as RestAdapterService's converter parses the backend's answers. */
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new ItemTypeAdapterFactory()).create();

    @Test
    public void mappersKeepBoxedValuesAndNestedItems() {
        HotelV2 hotel = HotelEntityV2DataMapper.transform(gson.fromJson("{\"id\":\"1\",\"name\":\"Harbourfront\","
                + "\"favorite\":true,\"pictures\":[{\"path\":\"/h/a.jpg\"},{\"path\":\"/h/b.jpg\"}],"
                + "\"facilities\":[{\"facid\":\"1\",\"facname\":\"Wi-Fi\"}],"
                + "\"rooms\":[{\"roomsid\":\"101\",\"roomsname\":\"Twin\",\"breakfast\":true,\"unitPrice\":1520}]}",
                HotelEntityV2.class));
        // The JSON key favorite is read back through getIsFavorite, and breakfast below through
        // getHasBreakfast, so these renamed fields are what the assertions guard.
        assertEquals(Boolean.TRUE, hotel.getIsFavorite());
        assertEquals("/h/b.jpg", hotel.getPictures().get(1).getPath());
        assertEquals("Wi-Fi", hotel.getFacilities().get(0).getFacname());
        Room room = hotel.getRooms().get(0);
        assertEquals(Boolean.TRUE, room.getHasBreakfast());
        // The JSON gives unitPrice as the number 1520, but Room exposes it as the string "1520",
        // so the value must survive as text through parsing and mapping.
        assertEquals("1520", room.getUnitPrice());

        Benefit benefit = BenefitEntityDataMapper.transform(gson.fromJson("{\"membershipNumber\":\"800001\",\"curMoney\":\"300\","
                + "\"tickets\":[{\"id\":1,\"type\":1,\"amount\":100,\"expiryDate\":\"2030-12-31\"},{\"id\":2,\"type\":2,\"amount\":50}]}",
                BenefitEntity.class));
        assertEquals("300", benefit.getCurMoney());
        // Both tickets become coupons, including the second one, which has no expiryDate; index 0
        // is the ticket with id 1, so the list keeps the JSON order.
        assertEquals(2, benefit.getCoupons().size());
        Coupon coupon = benefit.getCoupons().get(0);
        assertEquals(Integer.valueOf(100), coupon.getAmount());
        assertEquals(Integer.valueOf(1), coupon.getType());
        assertEquals("2030-12-31", coupon.getExpiryDate());
    }
}
