/*
 * Part of the stand-in for the app's travel backend (the real one can't be had here): its data.
 * The catalogue comes from stubs/server/seed.json; members, SMS codes, tokens, contacts, orders,
 * room bookings and benefit occupations are kept here in plain collections while it runs.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The backend's data: seed catalogue and the state built from the app's calls. */
final class Store {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Order status codes: 18 confirmed (payable), 19 paid. Payment status 9 unpaid, 10 paid. */
    static final int ORDER_CONFIRMED = 18;
    static final int ORDER_PAID = 19;
    static final int PAYMENT_UNPAID = 9;
    static final int PAYMENT_PAID = 10;

    /** A member account. */
    static final class Member {
        String id;
        String cnName;
        String gender;
        String countryCode;
        String phone;
        String email;
        String password;
        boolean firstLogin;
        String address;
        String birthday;
        String membership;
        /** Cash-back balance and points, before what is occupied. */
        int money;
        int score;
        int usedMoney;
        int usedScore;
        /** The member's coupons (wire form), each with a server-only "state": free, occupied or used. */
        final List<JsonObject> coupons = new ArrayList<>();
    }

    /** An issued access token. */
    static final class Token {
        String memberId;
        long expiresAt;
    }

    /** Benefits held for an order until it is paid (deducted) or let go (released). */
    static final class Occupation {
        String uuid;
        String memberId;
        String orderNum;
        int money;
        int score;
        int ticketValue;
        final List<Integer> tickets = new ArrayList<>();
    }

    /** One saved order. */
    static final class Order {
        String num;
        String memberId;
        String createTime;
        int status = ORDER_CONFIRMED;
        int paymentStatus = PAYMENT_UNPAID;
        int amount;
        /** The order as the app sent it. */
        JsonObject sent;
        /** The order with what the backend filled in: prices, hotel names, guests. */
        JsonObject request;
        /** Order type codes, one character per part: 1 hotel, 2 car. */
        String type;
        int parts;
        /** The current payment trade, if any. */
        String payTradeNo;
        String payType;
        Occupation occupation;
    }

    final JsonObject seed;
    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, List<JsonObject>> contacts = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Integer> booked = new HashMap<>();
    final Map<String, Occupation> occupations = new HashMap<>();
    final Map<Long, Set<String>> likes = new HashMap<>();
    final List<JsonObject> surveys = new ArrayList<>();
    final Random random = new Random();
    private int nextMemberId;
    private int nextContactId = 1;
    private int nextOrder = 1;
    private int nextCoupon = 1;
    String baseUrl;

    private Store(JsonObject seed) {
        this.seed = seed;
        nextMemberId = Json.integer(seed, "firstMemberId", 800100);
        for (JsonElement e : Json.array(seed, "members")) {
            JsonObject m = e.getAsJsonObject();
            Member member = new Member();
            member.id = Json.str(m, "id");
            member.cnName = Json.str(m, "cnName");
            member.gender = Json.str(m, "gender");
            member.countryCode = Json.str(m, "countryCode");
            member.phone = Json.str(m, "phone");
            member.email = Json.str(m, "email");
            member.password = Json.str(m, "password");
            member.firstLogin = Boolean.parseBoolean(Json.str(m, "firstLogin"));
            member.address = Json.str(m, "address");
            member.birthday = Json.str(m, "birthday");
            member.membership = Json.str(m, "membership");
            member.money = Json.integer(m, "money", 0);
            member.score = Json.integer(m, "score", 0);
            for (JsonElement c : Json.array(m, "coupons")) {
                addCoupon(member, c.getAsJsonObject().deepCopy());
            }
            members.put(member.id, member);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement c : Json.array(m, "contacts")) {
                JsonObject contact = c.getAsJsonObject().deepCopy();
                contact.addProperty("id", String.valueOf(nextContactId++));
                list.add(contact);
            }
            contacts.put(member.id, list);
        }
    }

    /** Reads the seed file (relative paths resolve against the working directory, the project root). */
    static Store load(File seedFile) {
        try {
            String text = new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8);
            return new Store(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the backend seed " + seedFile.getAbsolutePath(), e);
        }
    }

    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    // ===== members =====

    /** Looks a member up by member id (number), phone number or name. */
    Member findMember(String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        if (members.containsKey(key)) {
            return members.get(key);
        }
        Member byPhone = memberByPhone(key);
        if (byPhone != null) {
            return byPhone;
        }
        for (Member m : members.values()) {
            if (key.equals(m.cnName)) {
                return m;
            }
        }
        return null;
    }

    Member memberByPhone(String phone) {
        if (phone == null) {
            return null;
        }
        for (Member m : members.values()) {
            if (phone.equals(m.phone)) {
                return m;
            }
        }
        return null;
    }

    void requirePhoneFree(String phone) {
        if (memberByPhone(phone) != null) {
            throw ApiError.conflict("phone number " + phone + " is already registered");
        }
    }

    Member requireMemberByPhone(String phone) {
        Member m = memberByPhone(phone);
        if (m == null) {
            throw ApiError.notFound("no member with phone " + phone);
        }
        return m;
    }

    /** The member's contacts (the member must exist). */
    List<JsonObject> contactsOf(String memberId) {
        requireMember(memberId);
        return contacts.computeIfAbsent(memberId, id -> new ArrayList<>());
    }

    Member requireMember(String id) {
        Member m = id == null ? null : members.get(id);
        if (m == null) {
            throw ApiError.notFound("unknown member " + id);
        }
        return m;
    }

    String newMemberId() {
        String id;
        do {
            id = String.valueOf(nextMemberId++);
        } while (members.containsKey(id));
        return id;
    }

    /** A new random six-digit code for the phone, kept until the next one. */
    String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    boolean codeMatches(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone));
    }

    /** The member behind a valid "Authorization: type token" header, or null. */
    String tokenMember(String authorization) {
        if (authorization == null) {
            return null;
        }
        String[] parts = authorization.trim().split("\\s+");
        Token token = tokens.get(parts[parts.length - 1]);
        if (token == null || token.expiresAt < System.currentTimeMillis()) {
            return null;
        }
        return token.memberId;
    }

    void addCoupon(Member member, JsonObject coupon) {
        if (!coupon.has("id")) {
            coupon.addProperty("id", nextCoupon);
        }
        nextCoupon = Math.max(nextCoupon, Json.integer(coupon, "id", 0) + 1);
        coupon.addProperty("state", "free");
        member.coupons.add(coupon);
    }

    int newContactId() {
        return nextContactId++;
    }

    // ===== catalogue =====

    JsonArray catalogue(String name) {
        return Json.array(seed, name);
    }

    /** An item of a seed list by its id member (compared as text), or null. */
    JsonObject item(String list, String idKey, String id) {
        for (JsonElement e : catalogue(list)) {
            JsonObject o = e.getAsJsonObject();
            if (id != null && id.equals(Json.str(o, idKey))) {
                return o;
            }
        }
        return null;
    }

    JsonObject hotel(String id) {
        return item("hotels", "id", id);
    }

    static JsonObject room(JsonObject hotel, String roomId) {
        for (JsonElement e : Json.array(hotel, "rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (roomId != null && roomId.equals(Json.str(room, "roomsid"))) {
                return room;
            }
        }
        return null;
    }

    /**
     * The list price of one night in the room, starting on the day: Friday and Saturday nights
     * cost the weekend price.
     */
    static int nightPrice(JsonObject room, LocalDate day) {
        int weekday = Json.integer(room, "unitPrice", 0);
        boolean weekend = day.getDayOfWeek() == DayOfWeek.FRIDAY || day.getDayOfWeek() == DayOfWeek.SATURDAY;
        return weekend ? Json.integer(room, "weekendPrice", weekday) : weekday;
    }

    /** The member (VIP) price of the night: the list price less the room's member discount. */
    static int memberNightPrice(JsonObject room, LocalDate day) {
        int discount = Json.integer(room, "unitPrice", 0) - Json.integer(room, "basePrice", 0);
        return nightPrice(room, day) - discount;
    }

    static String quotaKey(String hotelId, String roomId, LocalDate day) {
        return hotelId + "|" + roomId + "|" + DAY.format(day);
    }

    /** Rooms of this type already booked for the night. */
    int bookedRooms(String hotelId, String roomId, LocalDate day) {
        Integer n = booked.get(quotaKey(hotelId, roomId, day));
        return n == null ? 0 : n;
    }

    /** Reads a date as the app sends it ("2016-05-01", "2016/05/01", with or without a time). */
    static LocalDate parseDay(String text) {
        if (text == null) {
            throw ApiError.badRequest("missing date");
        }
        Matcher m = Pattern.compile("(\\d{4})[-/.](\\d{1,2})[-/.](\\d{1,2})").matcher(text);
        if (!m.find()) {
            throw ApiError.badRequest("not a date: " + text);
        }
        return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
    }

    static String now() {
        return TIME.format(LocalDateTime.now());
    }

    // ===== orders =====

    String newOrderNum() {
        String num;
        do {
            num = DateTimeFormatter.ofPattern("yyyyMMdd").format(LocalDate.now()) + String.format("%04d", nextOrder++);
        } while (orders.containsKey(num));
        return num;
    }

    List<Order> ordersOf(String memberId) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.memberId != null && o.memberId.equals(memberId)) {
                list.add(0, o);
            }
        }
        return list;
    }

    Order requireOrder(String num) {
        Order o = num == null ? null : orders.get(num);
        if (o == null) {
            throw ApiError.notFound("unknown order " + num);
        }
        return o;
    }

    // ===== benefits =====

    int occupiedMoney(String memberId) {
        int sum = 0;
        for (Occupation o : occupations.values()) {
            if (o.memberId.equals(memberId)) {
                sum += o.money;
            }
        }
        return sum;
    }

    int occupiedScore(String memberId) {
        int sum = 0;
        for (Occupation o : occupations.values()) {
            if (o.memberId.equals(memberId)) {
                sum += o.score;
            }
        }
        return sum;
    }

    JsonObject coupon(Member member, int id) {
        for (JsonObject c : member.coupons) {
            if (Json.integer(c, "id", -1) == id) {
                return c;
            }
        }
        return null;
    }

    /**
     * Holds cash-back, points and coupons of the member for an order. Fails when the member does
     * not have that much free, or a coupon is not a free coupon of the member.
     */
    Occupation occupy(Member member, String orderNum, int money, int score, List<Integer> tickets) {
        if (money < 0 || score < 0) {
            throw ApiError.badRequest("negative benefit");
        }
        if (money > member.money - occupiedMoney(member.id)) {
            throw ApiError.conflict("not enough cash-back: " + money);
        }
        if (score > member.score - occupiedScore(member.id)) {
            throw ApiError.conflict("not enough points: " + score);
        }
        int ticketValue = 0;
        for (Integer id : tickets) {
            JsonObject c = coupon(member, id);
            if (c == null || !"free".equals(Json.str(c, "state"))) {
                throw ApiError.conflict("coupon " + id + " is not free to use");
            }
            ticketValue += Json.integer(c, "amount", 0);
        }
        Occupation o = new Occupation();
        o.uuid = UUID.randomUUID().toString();
        o.memberId = member.id;
        o.orderNum = orderNum;
        o.money = money;
        o.score = score;
        o.ticketValue = ticketValue;
        o.tickets.addAll(tickets);
        for (Integer id : tickets) {
            coupon(member, id).addProperty("state", "occupied");
        }
        occupations.put(o.uuid, o);
        return o;
    }

    /** Holds a released occupation again, as it was, for its order. */
    void hold(Occupation o) {
        occupations.put(o.uuid, o);
        Member member = members.get(o.memberId);
        for (Integer id : o.tickets) {
            coupon(member, id).addProperty("state", "occupied");
        }
        Order order = orders.get(o.orderNum);
        if (order != null) {
            order.occupation = o;
        }
    }

    /** Lets the occupied benefits go again. */
    void release(Occupation o) {
        occupations.remove(o.uuid);
        Member member = members.get(o.memberId);
        for (Integer id : o.tickets) {
            JsonObject c = coupon(member, id);
            if (c != null) {
                c.addProperty("state", "free");
            }
        }
        Order order = orders.get(o.orderNum);
        if (order != null && order.occupation == o) {
            order.occupation = null;
            order.payTradeNo = null;
        }
    }

    /** Takes the occupied benefits off the member for good. */
    void deduct(Occupation o) {
        occupations.remove(o.uuid);
        Member member = members.get(o.memberId);
        member.money -= o.money;
        member.usedMoney += o.money;
        member.score -= o.score;
        member.usedScore += o.score;
        for (Integer id : o.tickets) {
            JsonObject c = coupon(member, id);
            if (c != null) {
                c.addProperty("state", "used");
            }
        }
    }

    /** Marks the order paid and deducts its occupied benefits. */
    void settle(Order o) {
        if (o.paymentStatus == PAYMENT_PAID) {
            return;
        }
        if (o.occupation != null && occupations.containsKey(o.occupation.uuid)) {
            deduct(o.occupation);
        }
        o.status = ORDER_PAID;
        o.paymentStatus = PAYMENT_PAID;
    }

    /** The member ids that liked the comment. */
    Set<String> likesOf(long commentId) {
        Set<String> set = likes.get(commentId);
        if (set == null) {
            set = new HashSet<>();
            likes.put(commentId, set);
        }
        return set;
    }
}
