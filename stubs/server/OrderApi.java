/*
 * Part of the stand-in for the app's travel backend (the real one can't be had here): orders,
 * payment and member benefits. Saved orders book the hotel quota and are priced from the
 * catalogue; the Alipay and UnionPay calls give the pay information of an order after the
 * member's cash-back, points and coupons (occupied until paid or released); the one-stop travel
 * requests are kept as they come.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Order, payment, benefit and one-stop services. */
final class OrderApi {

    private static final String SITE = "/velvarel/androidwebsite";
    private static final String BUSINESS = "/velvarel/business";
    /** payState of the pay information: still to pay, or already settled. */
    private static final String PAY_STATE_UNPAID = "000018";
    private static final String PAY_STATE_PAID = "000019";
    private static final String[] ORDER_FIELDS = {"userInfoId", "userInfoName", "contacts", "areaCode", "phone",
            "email", "description", "confirmType", "orderSource", "orderType", "apiType", "orderOthers"};

    private static final Gson GSON = new Gson();

    private final Store store;
    private int nextSurvey = 1;

    OrderApi(Store store) {
        this.store = store;
    }

    void register(TravelBackend b) {
        b.route("PUT", BUSINESS + "/order/package/save", r -> save(r.jsonBody(), "package"));
        b.route("PUT", BUSINESS + "/order/hotel/save", r -> save(r.jsonBody(), "hotel"));
        b.route("PUT", BUSINESS + "/order/packageProduct/save", r -> save(r.jsonBody(), "packageProduct"));
        b.route("PUT", BUSINESS + "/order/car/save", r -> save(r.jsonBody(), "car"));
        b.route("POST", BUSINESS + "/order/package/list", this::packageOrders);
        b.route("POST", BUSINESS + "/order/package/detail/{packageId}", this::packageOrder);
        b.route("GET", SITE + "/orders", this::orderList);
        b.route("GET", SITE + "/order/{id}", this::orderDetail);
        b.route("POST", SITE + "/order", this::createFromForm);
        b.route("PUT", SITE + "/order/{id}/payment", this::payOrder);
        b.route("POST", "/velvarel/website/pay/ali/mobile/handle.do", r -> payInfo(r, "ALIPAY"));
        b.route("POST", "/velvarel/website/pay/union/mobile/handle.do", r -> payInfo(r, "UNIONPAY"));
        b.route("POST", BUSINESS + "/crm/getMoneyDetail.do", this::benefit);
        b.route("POST", BUSINESS + "/crm/moneyOccupy.do", this::occupy);
        b.route("POST", BUSINESS + "/crm/moneyDeduct.do", this::deduct);
        b.route("POST", BUSINESS + "/crm/moneyDeductD.do", this::occupyAndDeduct);
        b.route("POST", BUSINESS + "/crm/moneyRelease.do", this::release);
        b.route("POST", BUSINESS + "/oneStop/save.do", this::survey);
    }

    // ===== saving orders =====

    /**
     * Saves an order of the member: each hotel part books its rooms for every night (all or
     * nothing) and is priced at the room's member price of each night; each car part is priced
     * at the car's member rate times duration times cars.
     */
    private Object save(JsonObject body, String kind) {
        JsonObject request = body.deepCopy();
        String memberId = orderingMember(request);
        store.requireMember(memberId);
        JsonArray hotels = Json.array(request, "hotels");
        JsonArray cars = Json.array(request, "cars");
        if (hotels.size() == 0 && cars.size() == 0) {
            throw ApiError.badRequest("the order has no hotel and no car");
        }
        Map<String, Integer> bookings = new LinkedHashMap<>();
        int total = 0;
        for (JsonElement e : hotels) {
            total += priceHotel(e.getAsJsonObject(), memberId, bookings);
        }
        for (JsonElement e : cars) {
            total += priceCar(e.getAsJsonObject(), memberId);
        }
        for (Map.Entry<String, Integer> b : bookings.entrySet()) {
            store.booked.merge(b.getKey(), b.getValue(), Integer::sum);
        }
        request.addProperty("amount", total);
        Store.Order o = new Store.Order();
        o.num = store.newOrderNum();
        o.memberId = memberId;
        o.createTime = Store.now();
        o.amount = total;
        o.request = request;
        o.sent = body.deepCopy();
        if ("packageProduct".equals(kind)) {
            o.type = "3";
            o.parts = 1;
        } else {
            o.type = (hotels.size() > 0 ? "1" : "") + (cars.size() > 0 ? "2" : "");
            o.parts = hotels.size() + cars.size();
        }
        store.orders.put(o.num, o);
        return Json.idAnswer(o.num);
    }

    /**
     * The member who orders. The app sends userInfoId Base64-encoded twice (the form the log-in
     * answer gives the id in); in the userInfo object, encrypt "是" says it is encoded.
     */
    private static String orderingMember(JsonObject request) {
        String id = Json.str(request, "userInfoId");
        if (id != null) {
            return MemberApi.decodeMemberId(id);
        }
        JsonObject user = Json.object(request, "userInfo");
        id = Json.str(user, "userInfoId");
        return id != null && "是".equals(Json.str(user, "encrypt")) ? MemberApi.decodeMemberId(id) : id;
    }

    /** Checks and prices one hotel part; the nights it needs are added to bookings. */
    private int priceHotel(JsonObject part, String memberId, Map<String, Integer> bookings) {
        String hotelId = Json.str(part, "packageId") != null ? Json.str(part, "packageId") : Json.str(part, "hotelId");
        JsonObject hotel = store.hotel(hotelId);
        if (hotel == null) {
            throw ApiError.notFound("no hotel " + hotelId);
        }
        String roomId = Json.str(part, "roomId");
        JsonObject room = Store.room(hotel, roomId);
        if (room == null) {
            throw ApiError.notFound("hotel " + hotelId + " has no room " + roomId);
        }
        LocalDate in = Store.parseDay(Json.str(part, "inDateTime"));
        LocalDate out = Store.parseDay(Json.str(part, "outDateTime"));
        if (!out.isAfter(in)) {
            throw ApiError.badRequest("check-out must come after check-in");
        }
        int rooms = Json.integer(part, "roomCount", 1);
        if (rooms < 1) {
            throw ApiError.badRequest("roomCount must be at least 1");
        }
        int amount = 0;
        for (LocalDate day = in; day.isBefore(out); day = day.plusDays(1)) {
            String key = Store.quotaKey(hotelId, roomId, day);
            Integer pending = bookings.get(key);
            int wanted = rooms + (pending == null ? 0 : pending);
            if (store.bookedRooms(hotelId, roomId, day) + wanted > Json.integer(room, "quota", 0)) {
                throw ApiError.conflict("no room " + roomId + " left at hotel " + hotelId + " on " + Store.DAY.format(day));
            }
            bookings.put(key, wanted);
            amount += Store.memberNightPrice(room, day) * rooms;
        }
        part.addProperty("hotelId", Json.integer(hotel, "id", 0));
        part.addProperty("hotelName", Json.str(hotel, "name"));
        part.addProperty("hotelNum", Json.str(hotel, "hotelNum"));
        if (Json.str(part, "roomType") == null) {
            part.addProperty("roomType", Json.str(room, "roomsname"));
        }
        part.addProperty("amount", amount);
        if (!part.has("contacts") || part.get("contacts").isJsonNull()) {
            part.add("contacts", guests(memberId, Json.array(part, "contactIds")));
        }
        return amount;
    }

    /** The member's contacts named by id in the order, as ContactEntity. */
    private JsonArray guests(String memberId, JsonArray contactIds) {
        JsonArray out = new JsonArray();
        List<JsonObject> contacts = store.contactsOf(memberId);
        for (JsonElement id : contactIds) {
            for (JsonObject c : contacts) {
                if (Json.str(c, "id").equals(id.getAsString())) {
                    out.add(c.deepCopy());
                }
            }
        }
        return out;
    }

    private int priceCar(JsonObject part, String memberId) {
        JsonObject car = store.item("cars", "packageId", Json.str(part, "packageId"));
        if (car == null) {
            throw ApiError.notFound("no car package " + Json.str(part, "packageId"));
        }
        int count = Json.integer(part, "carCount", 1);
        // only a charge by the hour (paidtype 1) has a duration (the app sends none for the
        // others); a trip or a half day counts once per car
        double duration = "1".equals(Json.str(car, "paidtype")) ? Json.number(part, "duration", 0) : 1;
        if (count < 1 || duration <= 0) {
            throw ApiError.badRequest("carCount and duration must be positive");
        }
        int amount = (int) CatalogueApi.carTotal(store, car, memberId, count, duration);
        if (Json.str(part, "carName") == null) {
            part.addProperty("carName", Json.str(car, "carName"));
        }
        part.addProperty("amount", amount);
        return amount;
    }

    /**
     * The legacy order form (FIELD_* of ApiConfig): one hotel stay, or one car booking when
     * isHotel is "false", saved like the other orders.
     */
    private Object createFromForm(Request r) {
        JsonObject body = new JsonObject();
        body.addProperty("userInfoId", r.field("userInfoId"));
        body.addProperty("userInfoName", r.field("userInfoName"));
        body.addProperty("contacts", r.field("orderConcat"));
        body.addProperty("phone", r.field("orderCellPhone"));
        body.addProperty("email", r.field("orderEmail"));
        body.addProperty("description", r.field("orderOthers"));
        if ("false".equalsIgnoreCase(r.field("isHotel"))) {
            JsonObject car = new JsonObject();
            car.addProperty("packageId", r.field("hotelId"));
            car.addProperty("carName", r.field("productName"));
            car.addProperty("carCount", r.field("roomCount"));
            car.addProperty("duration", r.field("carInfo"));
            car.addProperty("beginTime", r.field("occupancyDateTime"));
            car.addProperty("endTime", r.field("checkoutDateTime"));
            JsonArray cars = new JsonArray();
            cars.add(car);
            body.add("cars", cars);
            return save(body, "car");
        }
        JsonObject hotel = new JsonObject();
        hotel.addProperty("packageId", r.field("hotelId"));
        hotel.addProperty("roomId", r.field("roomTypeSelect"));
        hotel.addProperty("roomCount", r.field("roomCount"));
        hotel.addProperty("orderAdultCount", r.field("orderAdultCount"));
        hotel.addProperty("orderChildrenCount", r.field("orderChildrenCount"));
        hotel.addProperty("inDateTime", r.field("occupancyDateTime"));
        hotel.addProperty("outDateTime", r.field("checkoutDateTime"));
        JsonArray hotels = new JsonArray();
        hotels.add(hotel);
        body.add("hotels", hotels);
        return save(body, "hotel");
    }

    // ===== reading orders =====

    /**
     * The member's orders, newest first, one page. data is the OrderListQueryParams object:
     * queryParams{userId, type or typeNotIn, status}, pageIndex, pageSize.
     */
    private Object packageOrders(Request r) {
        JsonObject params = r.queryObject("data");
        if (params == null) {
            throw ApiError.badRequest("data is not a query object: " + r.query("data"));
        }
        JsonObject query = Json.object(params, "queryParams");
        String memberId = Json.str(query, "userId");
        if (memberId == null) {
            throw ApiError.badRequest("queryParams.userId is required");
        }
        store.requireMember(memberId);
        String type = Json.str(query, "type");
        String typeNotIn = Json.str(query, "typeNotIn");
        String status = Json.str(query, "status");
        List<String> excluded = new ArrayList<>();
        if (typeNotIn != null) {
            for (String t : typeNotIn.split(",")) {
                excluded.add(t.trim());
            }
        }
        List<Store.Order> matching = new ArrayList<>();
        for (Store.Order o : store.ordersOf(memberId)) {
            if ((type == null || type.equals(o.type)) && !excluded.contains(o.type)
                    && (status == null || status.equals(String.valueOf(o.status)))) {
                matching.add(o);
            }
        }
        JsonArray out = new JsonArray();
        for (Store.Order o : Json.page(matching, Json.integer(params, "pageIndex", 1), Json.integer(params, "pageSize", 10))) {
            JsonObject brief = new JsonObject();
            brief.addProperty("packageNum", o.num);
            brief.addProperty("type", o.type);
            brief.addProperty("status", String.valueOf(o.status));
            brief.addProperty("paymentStatus", String.valueOf(o.paymentStatus));
            brief.addProperty("amount", String.valueOf(o.amount));
            brief.addProperty("createTime", o.createTime);
            brief.addProperty("orderCount", o.parts);
            brief.addProperty("jsonData", GSON.toJson(o.sent));
            out.add(brief);
        }
        return out;
    }

    private Object packageOrder(Request r) {
        return detail(store, store.requireOrder(r.path("packageId")));
    }

    /** An order as PackageOrderDetailEntity. */
    static JsonObject detail(Store store, Store.Order o) {
        JsonObject req = o.request;
        JsonObject d = new JsonObject();
        Json.copy(req, d, ORDER_FIELDS);
        d.addProperty("orderType", o.type);
        d.addProperty("packageNum", o.num);
        d.addProperty("amount", String.valueOf(o.amount));
        d.addProperty("createTime", o.createTime);
        d.addProperty("orderStatus", String.valueOf(o.status));
        d.addProperty("paymentStatus", String.valueOf(o.paymentStatus));
        d.addProperty("userInfoId", o.memberId);
        for (String list : new String[]{"hotels", "cars", "tours", "foods", "flights", "others"}) {
            d.add(list, Json.array(req, list).deepCopy());
        }
        JsonObject contact = Json.object(req, "contact");
        if (contact == null) {
            contact = new JsonObject();
            contact.addProperty("contacts", Json.str(req, "contacts"));
            contact.addProperty("areaCode", Json.str(req, "areaCode"));
            contact.addProperty("phone", Json.str(req, "phone"));
            contact.addProperty("email", Json.str(req, "email"));
        }
        d.add("contact", contact.deepCopy());
        Store.Member member = store.members.get(o.memberId);
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("userInfoId", o.memberId);
        userInfo.addProperty("userInfoName", Json.str(req, "userInfoName") != null ? Json.str(req, "userInfoName") : member.cnName);
        d.add("userInfo", userInfo);
        if (!d.has("userInfoName")) {
            d.addProperty("userInfoName", Json.str(userInfo, "userInfoName"));
        }
        JsonObject customer = new JsonObject();
        customer.addProperty("no", member.id);
        customer.addProperty("name", member.cnName);
        d.add("customer", customer);
        d.add("pay", payment(store, o));
        return d;
    }

    /** The payment of an order as PaymentEntity: total, benefits used, what is left to pay. */
    private static JsonObject payment(Store store, Store.Order o) {
        Store.Occupation occ = o.occupation;
        int money = occ == null ? 0 : occ.money;
        int score = occ == null ? 0 : occ.score;
        int tickets = occ == null ? 0 : occ.ticketValue;
        JsonObject p = new JsonObject();
        p.addProperty("amount", o.amount);
        p.addProperty("serviceFee", 0);
        p.addProperty("cash", dueOf(o));
        p.addProperty("brokerage", 0);
        p.addProperty("backBrokerage", money);
        p.addProperty("integral", score);
        p.addProperty("yoyoTicket", tickets);
        JsonArray ids = new JsonArray();
        if (occ != null) {
            for (Integer id : occ.tickets) {
                ids.add(id);
            }
        }
        p.add("yoyoTickets", ids);
        p.addProperty("offset", money + score + tickets);
        p.addProperty("payment", dueOf(o));
        p.addProperty("crmTradeNo", occ == null ? null : occ.uuid);
        p.addProperty("crmTradeStatus", occ == null ? "0" : store.occupations.containsKey(occ.uuid) ? "1" : "2");
        p.addProperty("payType", o.payType);
        p.addProperty("paymentStatus", String.valueOf(o.paymentStatus));
        return p;
    }

    /** Orders of a member in the older OrderDetailEntity form (QueryMap: userId, orderStatus, pageIndex, pageSize). */
    private Object orderList(Request r) {
        String memberId = r.requireQuery("userId");
        store.requireMember(memberId);
        String status = r.query("orderStatus");
        List<Store.Order> matching = new ArrayList<>();
        for (Store.Order o : store.ordersOf(memberId)) {
            if (status == null || status.isEmpty() || status.equals(String.valueOf(o.status))) {
                matching.add(o);
            }
        }
        JsonArray out = new JsonArray();
        for (Store.Order o : Json.page(matching, r.queryInt("pageIndex", 1), r.queryInt("pageSize", 10))) {
            out.add(legacyDetail(o));
        }
        return out;
    }

    private Object orderDetail(Request r) {
        return legacyDetail(store.requireOrder(r.path("id")));
    }

    /** An order as OrderDetailEntity (Gson field names). */
    private JsonObject legacyDetail(Store.Order o) {
        JsonObject req = o.request;
        JsonObject d = new JsonObject();
        d.addProperty("orderNum", o.num);
        d.addProperty("orderAmount", String.valueOf(o.amount));
        d.addProperty("orderStatus", String.valueOf(o.status));
        d.addProperty("paymentStatus", String.valueOf(o.paymentStatus));
        d.addProperty("createdBy", o.memberId);
        d.addProperty("createdDate", o.createTime);
        d.addProperty("createdDateStr", o.createTime);
        d.addProperty("contactPerson", Json.str(req, "contacts"));
        d.addProperty("contactNum", Json.str(req, "phone"));
        d.addProperty("contactGender", Json.str(Json.object(req, "contact"), "honorific"));
        d.addProperty("email", Json.str(req, "email"));
        d.addProperty("remark", Json.str(req, "description"));
        d.addProperty("orderSource", Json.str(req, "orderSource"));
        d.addProperty("confirmType", Json.str(req, "confirmType"));
        d.addProperty("serviceCharge", 0);
        d.addProperty("commission", 0);
        d.addProperty("alipayAdvance", 0);
        JsonArray hotels = new JsonArray();
        StringBuilder hotelNames = new StringBuilder();
        StringBuilder hotelIds = new StringBuilder();
        for (JsonElement e : Json.array(req, "hotels")) {
            JsonObject h = e.getAsJsonObject();
            JsonObject ho = new JsonObject();
            ho.addProperty("productName", Json.str(h, "hotelName"));
            ho.addProperty("roomType", Json.str(h, "roomType"));
            ho.addProperty("roomCount", Json.integer(h, "roomCount", 1));
            ho.addProperty("adultCount", Json.integer(h, "orderAdultCount", 0));
            ho.addProperty("childrenCount", Json.integer(h, "orderChildrenCount", 0));
            ho.addProperty("occupancyDateTime", Json.str(h, "inDateTime"));
            ho.addProperty("checkoutDateTime", Json.str(h, "outDateTime"));
            JsonArray users = new JsonArray();
            for (JsonElement c : Json.array(h, "contacts")) {
                JsonObject contact = c.getAsJsonObject();
                JsonObject u = new JsonObject();
                u.addProperty("id", Json.integer(contact, "id", 0));
                u.addProperty("firstName", Json.str(contact, "firstName"));
                u.addProperty("lastName", Json.str(contact, "lastName"));
                u.addProperty("cardType", Json.str(contact, "cardType"));
                u.addProperty("card", Json.str(contact, "cardNo"));
                u.addProperty("effectiveDate", Json.str(contact, "cardExpire"));
                u.addProperty("area", Json.str(contact, "countryCode"));
                u.addProperty("phone", Json.str(contact, "phone"));
                u.addProperty("email", Json.str(contact, "email"));
                users.add(u);
            }
            ho.add("bookUsers", users);
            hotels.add(ho);
            hotelNames.append(hotelNames.length() > 0 ? "," : "").append(Json.str(h, "hotelName"));
            hotelIds.append(hotelIds.length() > 0 ? "," : "").append(Json.str(h, "hotelId"));
        }
        d.add("hotels", hotels);
        d.addProperty("hotelsName", hotelNames.toString());
        d.addProperty("hotelIds", hotelIds.toString());
        JsonArray cars = new JsonArray();
        StringBuilder carNames = new StringBuilder();
        for (JsonElement e : Json.array(req, "cars")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject oc = new JsonObject();
            oc.addProperty("packageId", Json.str(c, "packageId"));
            oc.addProperty("productName", Json.str(c, "carName"));
            oc.addProperty("startingPlace", Json.str(c, "addressUp"));
            oc.addProperty("destination", Json.str(c, "addressDown"));
            oc.addProperty("beginTime", Json.str(c, "beginTime"));
            oc.addProperty("endTime", Json.str(c, "endTime"));
            oc.addProperty("costTime", Json.number(c, "duration", 0));
            oc.addProperty("carCount", Json.integer(c, "carCount", 1));
            oc.addProperty("passengersCount", Json.integer(c, "passengersCount", 0));
            oc.addProperty("flightNum", Json.str(c, "flightNum"));
            oc.addProperty("chargeType", Json.str(c, "chargeType"));
            cars.add(oc);
            carNames.append(carNames.length() > 0 ? "," : "").append(Json.str(c, "carName"));
        }
        d.add("orderedCars", cars);
        d.addProperty("carNames", carNames.toString());
        JsonArray steps = new JsonArray();
        steps.add(step(1, 16, o.createTime, "order submitted"));
        steps.add(step(2, Store.ORDER_CONFIRMED, o.createTime, "rooms and cars confirmed"));
        if (o.status == Store.ORDER_PAID) {
            steps.add(step(3, Store.ORDER_PAID, null, "paid"));
        }
        d.add("steps", steps);
        d.add("travels", new JsonArray());
        return d;
    }

    private static JsonObject step(int id, int status, String time, String remark) {
        JsonObject s = new JsonObject();
        s.addProperty("id", id);
        s.addProperty("orderStatus", String.valueOf(status));
        s.addProperty("operator", "system");
        s.addProperty("operatorDateTime", time);
        s.addProperty("remark", remark);
        return s;
    }

    /** The older payment call: the app reports what it paid; the order is settled when that covers what is due. */
    private Object payOrder(Request r) {
        Store.Order o = store.requireOrder(r.path("id"));
        String fee = r.query("totalFee");
        double paid = fee == null ? 0 : Double.parseDouble(fee);
        if (r.query("trade_no") == null || r.query("trade_no").isEmpty()) {
            throw ApiError.badRequest("missing trade_no");
        }
        if (paid < dueOf(o)) {
            throw ApiError.conflict("paid " + fee + " of " + dueOf(o));
        }
        o.payTradeNo = r.query("trade_no");
        store.settle(o);
        return Json.idAnswer(o.memberId);
    }

    private static int dueOf(Store.Order o) {
        Store.Occupation occ = o.occupation;
        return occ == null ? o.amount : o.amount - occ.money - occ.score - occ.ticketValue;
    }

    // ===== payment =====

    /**
     * The pay information of an order after the benefits the member uses on it: cash-back
     * (backBrokerage), points (integral, 1 point = 1) and coupons (yoyoTicket, worth the coupons
     * named in yoyoTickets). Those are occupied for the order; when they cover it all the order is
     * settled at once (payState 000019), otherwise a payment trade is opened (000018).
     */
    private Object payInfo(Request r, String payType) {
        Store.Order o = store.requireOrder(r.requireQuery("packageNum"));
        JsonObject out = new JsonObject();
        out.addProperty("packageNum", o.num);
        if (o.paymentStatus == Store.PAYMENT_PAID) {
            out.addProperty("status", PAY_STATE_PAID);
            out.addProperty("crmTradeNo", o.occupation == null ? null : o.occupation.uuid);
            union(out, payType, o.occupation == null ? 0 : 2, o.num);
            return out;
        }
        int money = r.queryInt("backBrokerage", 0);
        int score = r.queryInt("integral", 0);
        int ticketValue = r.queryInt("yoyoTicket", 0);
        List<Integer> tickets = ticketIds(r.query("yoyoTickets"));
        if (money + score + ticketValue > o.amount) {
            throw ApiError.badRequest("benefits of " + (money + score + ticketValue) + " exceed the order's " + o.amount);
        }
        Store.Occupation held = o.occupation != null && store.occupations.containsKey(o.occupation.uuid) ? o.occupation : null;
        boolean same = held != null && held.money == money && held.score == score
                && held.ticketValue == ticketValue && held.tickets.equals(tickets);
        if (!same) {
            if (held != null) {
                store.release(held);
            }
            if (money > 0 || score > 0 || !tickets.isEmpty()) {
                try {
                    Store.Occupation occ = store.occupy(store.requireMember(o.memberId), o.num, money, score, tickets);
                    if (occ.ticketValue != ticketValue) {
                        store.release(occ);
                        throw ApiError.badRequest("coupons " + tickets + " are worth " + occ.ticketValue + ", not " + ticketValue);
                    }
                    o.occupation = occ;
                } catch (ApiError e) {
                    if (held != null) {
                        store.hold(held);
                    }
                    throw e;
                }
            }
        }
        o.payType = payType;
        int due = dueOf(o);
        out.addProperty("crmTradeNo", o.occupation == null ? null : o.occupation.uuid);
        if (due == 0) {
            store.settle(o);
            out.addProperty("status", PAY_STATE_PAID);
            union(out, payType, o.occupation == null ? 0 : 2, o.num);
            return out;
        }
        // No trade is opened with Alipay or UnionPay here. The payment trade number is simply the
        // order number.
        o.payTradeNo = o.num;
        out.addProperty("status", PAY_STATE_UNPAID);
        union(out, payType, o.occupation == null ? 0 : 1, o.payTradeNo);
        if ("ALIPAY".equals(payType)) {
            out.addProperty("payParam", "out_trade_no=\"" + o.payTradeNo + "\""
                    + "&subject=\"" + subject(o) + "\""
                    + "&body=\"" + subject(o) + " " + o.num + "\""
                    + "&total_fee=\"" + due + "\""
                    + "&notify_url=\"" + store.baseUrl + "/velvarel/website/pay/ali/notify.do\""
                    + "&service=\"mobile.securitypay.pay\""
                    + "&payment_type=\"1\""
                    + "&_input_charset=\"utf-8\""
                    + "&it_b_pay=\"30m\"");
        }
        return out;
    }

    /**
     * The fields only the UnionPay answer has: the benefit trade's state (0 none, 1 held, 2
     * deducted) and the payment trade, which is the order's number (once paid, the app opens the
     * order by the trade number it gets back).
     */
    private static void union(JsonObject out, String payType, int crmTradeStatus, String payTradeNo) {
        if ("UNIONPAY".equals(payType)) {
            out.addProperty("crmTradeStatus", crmTradeStatus);
            out.addProperty("payTradeNo", payTradeNo);
        }
    }

    private static String subject(Store.Order o) {
        JsonArray hotels = Json.array(o.request, "hotels");
        if (hotels.size() > 0) {
            return Json.str(hotels.get(0).getAsJsonObject(), "hotelName");
        }
        JsonArray cars = Json.array(o.request, "cars");
        return cars.size() > 0 ? Json.str(cars.get(0).getAsJsonObject(), "carName") : "Order " + o.num;
    }

    /** Coupon ids as the app joins them, e.g. "3,5," or "[3, 5]". */
    private static List<Integer> ticketIds(String text) {
        List<Integer> ids = new ArrayList<>();
        if (text == null) {
            return ids;
        }
        for (String part : text.replaceAll("[\\[\\]\\s]", "").split(",")) {
            if (!part.isEmpty()) {
                try {
                    ids.add(Integer.parseInt(part));
                } catch (NumberFormatException e) {
                    throw ApiError.badRequest("not a coupon id: " + part);
                }
            }
        }
        return ids;
    }

    // ===== member benefits =====

    /** The member's free cash-back, points and coupons, with what is occupied and used (all as text). */
    private Object benefit(Request r) {
        Store.Member m = store.requireMember(r.requireQuery("id"));
        int occupiedMoney = store.occupiedMoney(m.id);
        int occupiedScore = store.occupiedScore(m.id);
        JsonObject o = new JsonObject();
        o.addProperty("membershipNumber", m.id);
        o.addProperty("curMoney", String.valueOf(m.money - occupiedMoney));
        o.addProperty("curScore", String.valueOf(m.score - occupiedScore));
        o.addProperty("occupyMoney", String.valueOf(occupiedMoney));
        o.addProperty("occupyScore", String.valueOf(occupiedScore));
        o.addProperty("usedMoney", String.valueOf(m.usedMoney));
        o.addProperty("usedScore", String.valueOf(m.usedScore));
        JsonArray tickets = new JsonArray();
        for (JsonObject c : m.coupons) {
            if ("free".equals(Json.str(c, "state"))) {
                JsonObject t = c.deepCopy();
                t.remove("state");
                tickets.add(t);
            }
        }
        o.add("tickets", tickets);
        return o;
    }

    /** data is the OccupyBenefitEntity: memberId, orderId, tickets ("1,2"), useMoney, useScore. */
    private Store.Occupation occupyFrom(Request r) {
        JsonObject data = r.queryObject("data");
        if (data == null) {
            throw ApiError.badRequest("data is not a benefit object: " + r.query("data"));
        }
        Store.Member m = store.requireMember(Json.str(data, "memberId"));
        String orderNum = Json.str(data, "orderId");
        Store.Order order = store.requireOrder(orderNum);
        if (!m.id.equals(order.memberId)) {
            throw ApiError.badRequest("order " + orderNum + " is not an order of member " + m.id);
        }
        if (order.occupation != null && store.occupations.containsKey(order.occupation.uuid)) {
            store.release(order.occupation);
        }
        Store.Occupation occ = store.occupy(m, orderNum, Json.integer(data, "useMoney", 0),
                Json.integer(data, "useScore", 0), ticketIds(Json.str(data, "tickets")));
        order.occupation = occ;
        return occ;
    }

    private Object occupy(Request r) {
        return occupyFrom(r).uuid;
    }

    /** Occupies and deducts at once; the order is settled when the benefits cover it. */
    private Object occupyAndDeduct(Request r) {
        Store.Occupation occ = occupyFrom(r);
        Store.Order order = store.orders.get(occ.orderNum);
        if (dueOf(order) <= 0) {
            store.settle(order);
        } else {
            store.deduct(occ);
        }
        return occ.uuid;
    }

    private Store.Occupation occupation(Request r) {
        Store.Occupation occ = store.occupations.get(r.query("uuid"));
        return occ != null && occ.orderNum.equals(r.query("orderId")) ? occ : null;
    }

    private Object deduct(Request r) {
        Store.Occupation occ = occupation(r);
        if (occ == null) {
            return false;
        }
        store.deduct(occ);
        return true;
    }

    private Object release(Request r) {
        Store.Occupation occ = occupation(r);
        if (occ == null) {
            return false;
        }
        store.release(occ);
        return true;
    }

    // ===== one-stop travel request =====

    /** Keeps a one-stop travel request (data: the OneStandSurveyParam) and answers its number. */
    private Object survey(Request r) {
        JsonObject data = r.queryObject("data");
        if (data == null) {
            throw ApiError.badRequest("data is not a request object: " + r.query("data"));
        }
        if (Json.str(data, "contacts") == null || Json.str(data, "phone") == null) {
            throw ApiError.badRequest("a contact name and phone are required");
        }
        String id = "OS" + Store.DAY.format(LocalDate.now()).replace("-", "") + String.format("%03d", nextSurvey++);
        data.addProperty("id", id);
        data.addProperty("createTime", Store.now());
        store.surveys.add(data);
        return Json.idAnswer(id);
    }
}
