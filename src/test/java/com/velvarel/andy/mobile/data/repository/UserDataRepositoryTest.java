/*
 * Runs the repository taken from the test application's component against the backend field
 * inherited from AppTestCase, blocking on each Observable with toBlocking().single() so every step
 * finishes before the next assertion. The sign-up test walks verify code, registration, login,
 * token and profile in that order, and calls createAuthRestApi before asking for the profile.
 * Expected values come either from what the backend recorded (the SMS code, the member id and the
 * password) or from known data such as member 800001 and hotel 1.
 */
package com.velvarel.andy.mobile.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.velvarel.andy.mobile.AppTestCase;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.data.dao.UserDbOperatorImpl;
import com.velvarel.andy.mobile.domain.model.Hotel;
import com.velvarel.andy.mobile.domain.model.HotelOrderField;
import com.velvarel.andy.mobile.domain.model.LoginState;
import com.velvarel.andy.mobile.domain.model.OrderBrief;
import com.velvarel.andy.mobile.domain.model.PackageOrderDetail;
import com.velvarel.andy.mobile.domain.model.Token;
import com.velvarel.andy.mobile.domain.model.items.OrderListQueryParams;
import com.velvarel.andy.mobile.domain.model.items.QueryParams;
import com.velvarel.andy.mobile.domain.model.items.Room;
import com.velvarel.andy.mobile.domain.repository.UserRepository;
import com.velvarel.andy.mobile.presentation.common.alipay.Base64;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.member.model.HotelOrderModel;
import com.velvarel.andy.mobile.presentation.navigation.mapper.PackageOrderRequestDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.model.items.RoomType;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * The app's UserDataRepository, as its Dagger graph builds it, against the backend replacement:
 * sign-up, log-in and profile; a hotel list page and a hotel's rooms; an order saved, listed and
 * read; and a wrong password.
 */
public class UserDataRepositoryTest extends AppTestCase {

    private Context context;
    private UserRepository users;

    @Before
    public void repository() {
        context = app();
        // Taken from the application component rather than constructed, so the test exercises the
        // repository with the dependencies the app itself injects.
        users = app().getApplicationComponent().userRepository();
    }

    @Test
    public void memberSignsUpLogsInAndReadsTheirProfile() {
        String phone = "61234567";
        String code = users.getVerifyCode("+852", phone, true).toBlocking().single().getVerifyCode();
        // The code handed back to the app must equal the one the backend recorded as sent by SMS
        // to this number.
        assertEquals(backend.lastSmsCode(phone), code);

        Map<String, String> form = new HashMap<>();     // as Fragment4RegisterFastV2 fills it
        form.put("name", "Ho Ka Yan");
        // The form sends gender "2", while the profile read back at the end reports sex 1; the
        // test fixes both values, so a change to either side of that conversion fails it.
        form.put("gender", "2");
        form.put("phoneNumber", phone);
        form.put("email", "kayan.ho@example.com");
        form.put("countryCode", "+852");
        form.put("flag", "T");
        String memberId = users.registerMember(form).toBlocking().single().getId();
        assertEquals(backend.memberId(phone), memberId);

        String password = backend.password(memberId);   // sent to the member by SMS
        LoginState login = users.loginState(memberId, password).toBlocking().single();
        // The login id arrives Base64-encoded twice, so it takes two decodes to get back the plain
        // member id.
        assertEquals(memberId, new String(Base64.decode(new String(Base64.decode(login.getId())))));
        assertEquals("Ho Ka Yan", login.getName());
        assertTrue(login.isFirstLogin());

        Token token = users.getToken(memberId, password).toBlocking().single();
        // Builds the authorized API from the token's type and access token; this has to happen
        // before the profile request.
        users.createAuthRestApi(token.getTokenType(), token.getAccessToken());
        User user = users.getUserProfile(memberId).toBlocking().single();
        // The profile call answers with the cached User, so null here means the member was never
        // stored.
        assertNotNull("no cached member " + memberId, user);
        assertTrue(user.getIs_login());
        assertEquals("悠悠卡", user.getMember_type());
        assertEquals("0", user.getMember_points());
        assertEquals("Ho Ka Yan", user.getContact().getName());
        assertEquals(phone, user.getContact().getPhone());
        assertEquals("+852", user.getContact().getPrefix());
        assertEquals(Integer.valueOf(1), user.getContact().getSex());
    }

    @Test
    public void hotelListPagesAndRoomPricesOfTheNight() {
        // With 10 hotels per page, page 2 begins at hotel id 11, right after the ten of page 1;
        // the first argument, 3, is the same for both calls.
        List<Hotel> first = users.hotelList(3, 1, 10).toBlocking().single();
        List<Hotel> second = users.hotelList(3, 2, 10).toBlocking().single();
        assertEquals(10, first.size());
        assertEquals(Arrays.asList("11", "12"), Arrays.asList(second.get(0).getId(), second.get(1).getId()));
        Hotel hotel = first.get(0);
        assertEquals("Harbourfront Grand Hotel", hotel.getName());
        assertEquals(2, hotel.getRooms().size());

        // next(FRIDAY) always lies after today, so friday minus two days is a Wednesday no earlier
        // than today; the Superior Twin costs 1520 and 1420 that night and 1720 and 1620 on the
        // Friday, 200 more on each price.
        LocalDate friday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.FRIDAY));
        List<Room> weekday = users.hotelRooms(1, friday.minusDays(2).toString()).toBlocking().single();
        List<Room> weekend = users.hotelRooms(1, friday.toString()).toBlocking().single();
        Room superior = weekday.get(0);
        assertEquals("Superior Twin", superior.getRoomsname());
        assertEquals("1", superior.getHotelId());
        assertEquals(Arrays.asList("1520", "1420"), Arrays.asList(superior.getUnitPrice(), superior.getBasePrice()));
        assertEquals(Arrays.asList("1720", "1620"), Arrays.asList(weekend.get(0).getUnitPrice(), weekend.get(0).getBasePrice()));
        assertTrue(weekend.get(1).getHasBreakfast());
    }

    @Test
    public void orderSavedIsListedAndRead() {
        // Logs member 800001 in through the AppTestCase helper, skipping the sign-up steps of the
        // first test.
        logInDirectly("800001", "secret123");
        // Monday in, Wednesday out is two weekday nights whatever day the test runs, which keeps
        // the expected amount at 3600.
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY));
        String orderId = users.createPackageOrder(PackageOrderRequestDataMapper.transform(
                hotelOrder("800001", "Chan Tai Man", monday, monday.plusDays(2)))).toBlocking().single().getId();
        assertNotNull(orderId);

        OrderListQueryParams params = new OrderListQueryParams();   // as OrderListFragmentPresenterV2 asks
        QueryParams query = new QueryParams();
        query.setUserId("800001");
        params.setQueryParams(query);
        params.setPageIndex(1);
        params.setPageSize(7);
        params.setResultType("list");
        List<OrderBrief> orders = users.packageOrderList(params).toBlocking().single();
        // Exactly one order is expected for this user, the one just saved, and it is listed under
        // its package number.
        assertEquals(1, orders.size());
        assertEquals(orderId, orders.get(0).getPackageNum());
        assertEquals("1", orders.get(0).getType());
        assertEquals("3600", orders.get(0).getAmount());    // two weekday nights at the member price

        PackageOrderDetail detail = users.packageOrderDetail(orderId).toBlocking().single();
        assertEquals(orderId, detail.getPackageNum());
        HotelOrderField stay = detail.getHotels().get(0);
        assertEquals("Harbourfront Grand Hotel", stay.getHotelName());
        // The room id, check-in date and the two guests sent by hotelOrder come back unchanged in
        // the detail.
        assertEquals("102", stay.getRoomId());
        assertEquals(monday.toString(), stay.getInDateTime());
        assertEquals(2, stay.getContacts().size());
        assertEquals("91234567", detail.getContact().getPhone());
        // The price sent as the string "3600" comes back as the Integer payment 3600.
        assertEquals(Integer.valueOf(3600), detail.getPay().getPayment());
    }

    @Test
    public void wrongPasswordReachesTheCallerAsTheAppsError() {
        try {
            // The member is named by phone number here; the failure surfaces from toBlocking() as
            // a RuntimeException whose cause carries the app's HTTP error text for status 401.
            users.loginState("91234567", "secret124").toBlocking().single();
            fail("logged in with a wrong password");
        } catch (RuntimeException e) {
            assertEquals(context.getString(R.string.error_network_http_error, 401), e.getCause().getMessage());
        }
        // After a rejected login, no cached user may exist for member 800001.
        assertNull(UserDbOperatorImpl.getInstance(context).getUser("800001"));
    }

    /** A hotel stay as the booking screen fills it: two nights in a Deluxe King with both contacts as guests. */
    private static HotelOrderModel hotelOrder(String memberId, String name, LocalDate in, LocalDate out) {
        RoomType room = new RoomType();
        room.setId("102");
        room.setHotelId("1");
        room.setHotelName("Harbourfront Grand Hotel");
        room.setLayout("Deluxe King");
        room.setNum(1);
        HotelOrderModel order = new HotelOrderModel();
        order.setUserId(memberId);
        order.setUserName(name);
        order.setContact(new ContactModel(name, "+852", "91234567", "taiman.chan@example.com"));
        order.setBookedRooms(new ArrayList<>(Arrays.asList(room)));
        order.setAdultNum(2);
        order.setChildrenNum(0);
        order.setArrive(in.toString());
        order.setLeave(out.toString());
        List<ContactModel> guests = new ArrayList<>();
        // Each guest carries only a sync contact id; ids 1 and 2 are the two contacts the order
        // detail is expected to list.
        for (String id : new String[]{"1", "2"}) {
            ContactModel guest = new ContactModel();
            guest.setSyncContactId(id);
            guests.add(guest);
        }
        order.setGuests(guests);
        // This figure must match the 3600 that the list and the detail report back.
        order.setOrderPrice("3600");
        order.setNote("");
        return order;
    }
}
