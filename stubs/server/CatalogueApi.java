/*
 * Part of the stand-in for the app's travel backend (the real one can't be had here): the
 * catalogue read from stubs/server/seed.json. Hotels with rooms and their night prices, hotel
 * packages and their room quota (which falls as orders book it), chauffeured cars and their
 * price, restaurants, shops, recreation, tourist spots, homepage banners, menu links, customer
 * comments and likes, and the app's latest version with its download.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Catalogue, homepage, comment and app-version services. */
final class CatalogueApi {

    private static final String SITE = "/velvarel/androidwebsite";
    private static final String BUSINESS = "/velvarel/business";
    /** Fewer rooms than this left after a booking makes a night "nearly sold out". */
    private static final int FEW_ROOMS = 2;

    private static final String[] HOTEL_FIELDS = {"id", "name", "address", "valuation", "starRated", "sellingpoints",
            "packagedescription", "transportation", "discount", "discountinfo", "productType", "producttypeId",
            "latAndLng", "availavlePeople", "merchantType", "otherInfo", "remark"};
    private static final String[] BUSINESS_FIELDS = {"id", "name", "address", "valuation", "sellingpoints",
            "packagedescription", "discount", "discountinfo", "otherInfo", "starRated", "productType", "producttypeId"};
    private static final String[] CAR_FIELDS = {"packageId", "carId", "carName", "number", "startDate", "endDate",
            "startAddress", "endAddress", "paidtype", "serviceTime", "serviceArea", "description"};
    private static final String[] ROOM_FIELDS = {"roomsid", "roomsname", "bedType", "policyDes", "breakfast"};

    private final Store store;

    CatalogueApi(Store store) {
        this.store = store;
    }

    void register(TravelBackend b) {
        b.route("GET", SITE + "/exquisite", this::homepageList);
        b.route("GET", SITE + "/hotels", this::hotelList);
        b.route("GET", SITE + "/hotel", this::recommendHotels);
        b.route("GET", SITE + "/hotel/detail.do", this::hotelDetailV2);
        b.route("GET", SITE + "/hotel/{id}", this::hotelDetail);
        b.route("GET", SITE + "/hotel/{id}/rooms", this::hotelRooms);
        b.route("GET", SITE + "/prodQuo", this::hotelPackages);
        b.route("GET", SITE + "/quota", this::quota);
        b.route("GET", SITE + "/cars", this::carList);
        b.route("GET", SITE + "/car/orderprice", this::carPrice);
        b.route("GET", SITE + "/merchant/food", r -> merchantList(r, "food"));
        b.route("GET", SITE + "/merchant/shop", r -> merchantList(r, "shop"));
        b.route("GET", SITE + "/merchant/recreation", r -> merchantList(r, "recreation"));
        b.route("GET", SITE + "/merchant", this::recommendMerchants);
        b.route("GET", SITE + "/merchant/{id}", this::merchantDetail);
        b.route("GET", SITE + "/tours", this::tourList);
        b.route("GET", SITE + "/tour", this::recommendTours);
        b.route("GET", SITE + "/tour/{id}", this::tourDetail);
        b.route("GET", SITE + "/apk", this::appVersion);
        b.route("GET", SITE + "/apk/{file}", this::apkFile);
        b.route("GET", BUSINESS + "/picture/banners", this::banners);
        b.route("GET", BUSINESS + "/menus", this::menus);
        b.route("GET", BUSINESS + "/comments", this::comments);
        b.route("GET", BUSINESS + "/comment/like", this::likeComment);
        b.route("GET", BUSINESS + "/index/usecount", this::useCount);
        b.route("POST", BUSINESS + "/oneStop/hotelList.do", this::oneStopHotels);
    }

    // ===== helpers =====

    /** The seed items of a list in the city (all of them when no city is asked for). */
    private List<JsonObject> inCity(String list, Request r) {
        String city = r.query("cityId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.catalogue(list)) {
            JsonObject o = e.getAsJsonObject();
            if (city == null || city.equals(Json.str(o, "cityId"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The first items, by valuation, highest first. */
    private static List<JsonObject> best(List<JsonObject> items, int count) {
        List<JsonObject> sorted = new ArrayList<>(items);
        sorted.sort((a, b) -> Double.compare(Json.number(b, "valuation", 0), Json.number(a, "valuation", 0)));
        return sorted.subList(0, Math.min(Math.max(count, 0), sorted.size()));
    }

    /**
     * A picture path as the image server has it: the copy scaled to picSize lives under
     * /upload/android/{picSize}, the original under /upload/productpackage.
     */
    static String picturePath(String path, String picSize) {
        if (path == null) {
            return null;
        }
        return picSize == null || picSize.isEmpty() ? "/upload/productpackage" + path : "/upload/android/" + picSize + path;
    }

    private static JsonArray pictures(JsonObject item, String picSize) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.array(item, "pictures")) {
            JsonObject p = new JsonObject();
            p.addProperty("path", picturePath(Json.str(e.getAsJsonObject(), "path"), picSize));
            p.addProperty("description", Json.str(e.getAsJsonObject(), "description"));
            out.add(p);
        }
        return out;
    }

    private static JsonArray copyList(JsonObject item, String key) {
        return Json.array(item, key).deepCopy();
    }

    /** A hotel as every hotel entity of the app reads it, with room prices for tonight. */
    private JsonObject hotel(JsonObject h, String picSize, String userId) {
        JsonObject o = new JsonObject();
        Json.copy(h, o, HOTEL_FIELDS);
        o.add("tags", copyList(h, "tags"));
        o.add("facilities", copyList(h, "facilities"));
        o.add("products", copyList(h, "products"));
        o.add("pictures", pictures(h, picSize));
        LocalDate today = LocalDate.now();
        JsonArray rooms = new JsonArray();
        for (JsonElement e : Json.array(h, "rooms")) {
            rooms.add(room(h, e.getAsJsonObject(), today, picSize));
        }
        o.add("rooms", rooms);
        o.addProperty("path", picturePath(Json.str(h, "path"), picSize));
        if (userId != null) {
            // Favourites are kept on the device; the backend has none for the member.
            o.addProperty("favorite", false);
        }
        return o;
    }

    private static JsonObject room(JsonObject hotel, JsonObject r, LocalDate day, String picSize) {
        JsonObject o = new JsonObject();
        Json.copy(r, o, ROOM_FIELDS);
        o.addProperty("path", picturePath(Json.str(r, "path"), picSize));
        o.addProperty("hotel_id", Json.str(hotel, "id"));
        // unitPrice is the list price, basePrice the member (VIP) price of the night.
        o.addProperty("basePrice", String.valueOf(Store.memberNightPrice(r, day)));
        o.addProperty("unitPrice", String.valueOf(Store.nightPrice(r, day)));
        return o;
    }

    private static JsonObject business(JsonObject m, String picSize) {
        JsonObject o = new JsonObject();
        Json.copy(m, o, BUSINESS_FIELDS);
        o.add("tags", copyList(m, "tags"));
        o.add("pictures", pictures(m, picSize));
        return o;
    }

    private JsonObject requireItem(String list, String id) {
        JsonObject o = store.item(list, "id", id);
        if (o == null) {
            throw ApiError.notFound("no " + list + " item " + id);
        }
        return o;
    }

    // ===== hotels =====

    /** The homepage's featured hotels and merchants of the city. */
    private Object homepageList(Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject h : inCity("hotels", r)) {
            if (Boolean.parseBoolean(Json.str(h, "exquisite"))) {
                out.add(hotel(h, r.query("picSize"), null));
            }
        }
        for (JsonObject m : inCity("merchants", r)) {
            if (Boolean.parseBoolean(Json.str(m, "exquisite"))) {
                out.add(business(m, r.query("picSize")));
            }
        }
        return out;
    }

    private Object hotelList(Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject h : Json.page(inCity("hotels", r), r.queryInt("curPage", 1), r.queryInt("pageSize", 10))) {
            out.add(hotel(h, r.query("picSize"), null));
        }
        return out;
    }

    private Object recommendHotels(Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject h : best(inCity("hotels", r), r.queryInt("pageSize", 12))) {
            out.add(hotel(h, r.query("picSize"), null));
        }
        return out;
    }

    private Object hotelDetail(Request r) {
        return hotel(requireItem("hotels", r.path("id")), r.query("picSize"), null);
    }

    private Object hotelDetailV2(Request r) {
        return hotel(requireItem("hotels", r.requireQuery("id")), r.query("picSize"), r.query("userId"));
    }

    /**
     * The hotel's rooms that have quota left for the night starting on startDate, with that
     * night's price.
     */
    private Object hotelRooms(Request r) {
        JsonObject h = requireItem("hotels", r.path("id"));
        LocalDate day = r.query("startDate") == null ? LocalDate.now() : Store.parseDay(r.query("startDate"));
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.array(h, "rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (store.bookedRooms(Json.str(h, "id"), Json.str(room, "roomsid"), day) < Json.integer(room, "quota", 0)) {
                out.add(room(h, room, day, r.query("picSize")));
            }
        }
        return out;
    }

    /** The hotel packages on sale, with today's price and quota. */
    private Object hotelPackages(Request r) {
        JsonArray out = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonElement e : store.catalogue("hotels")) {
            JsonObject h = e.getAsJsonObject();
            JsonObject pkg = Json.object(h, "package");
            if (pkg == null) {
                continue;
            }
            JsonObject room = Store.room(h, Json.str(pkg, "roomsid"));
            int quota = Json.integer(room, "quota", 0);
            int occupied = store.bookedRooms(Json.str(h, "id"), Json.str(room, "roomsid"), today);
            JsonObject o = new JsonObject();
            o.addProperty("id", Json.integer(h, "id", 0));
            o.addProperty("packageNum", Json.str(pkg, "packageNum"));
            o.addProperty("packageName", Json.str(pkg, "packageName"));
            o.addProperty("hotelNum", Json.str(h, "hotelNum"));
            o.addProperty("hotelName", Json.str(h, "name"));
            o.addProperty("baseprice", Store.memberNightPrice(room, today));
            o.addProperty("unitprice", Store.nightPrice(room, today));
            o.addProperty("breakfast", Boolean.parseBoolean(Json.str(room, "breakfast")));
            o.addProperty("quotaNum", quota);
            o.addProperty("occupyNum", occupied);
            o.addProperty("availableNum", quota - occupied);
            o.addProperty("demandNum", 0);
            o.addProperty("endNum", quota - occupied);
            o.addProperty("overranging", false);
            o.addProperty("effectivDate", Json.str(pkg, "effectivDate"));
            o.addProperty("updateDate", Store.DAY.format(today));
            out.add(o);
        }
        return out;
    }

    /**
     * The room quota of a hotel (packageId) for each night from startDate up to endDate, for
     * roomCount rooms. code: 1 sold out, 2 nearly sold out, 3 available. Each night has the list
     * price (unitprice) and the member price (baseprice); the total is at the member price when
     * userId is a member.
     */
    private Object quota(Request r) {
        String hotelId = r.requireQuery("packageId");
        String roomId = r.requireQuery("roomId");
        JsonObject h = requireItem("hotels", hotelId);
        JsonObject room = Store.room(h, roomId);
        if (room == null) {
            throw ApiError.notFound("hotel " + hotelId + " has no room " + roomId);
        }
        LocalDate start = Store.parseDay(r.requireQuery("startDate"));
        LocalDate end = Store.parseDay(r.requireQuery("endDate"));
        if (!end.isAfter(start)) {
            throw ApiError.badRequest("endDate must come after startDate");
        }
        int demand = r.queryInt("roomCount", 1);
        boolean member = r.query("userId") != null && store.members.containsKey(r.query("userId"));
        if (demand < 1) {
            throw ApiError.badRequest("roomCount must be at least 1");
        }
        JsonObject pkg = Json.object(h, "package");
        int code = 3;
        int total = 0;
        JsonArray quotas = new JsonArray();
        int index = 1;
        for (LocalDate day = start; day.isBefore(end); day = day.plusDays(1)) {
            int quota = Json.integer(room, "quota", 0);
            int occupied = store.bookedRooms(hotelId, roomId, day);
            int available = quota - occupied;
            int price = Store.nightPrice(room, day);
            int memberPrice = Store.memberNightPrice(room, day);
            JsonObject q = new JsonObject();
            q.addProperty("id", index++);
            q.addProperty("hotelNum", Json.str(h, "hotelNum"));
            q.addProperty("packageNum", pkg == null ? Json.str(h, "hotelNum") + "-" + roomId : Json.str(pkg, "packageNum"));
            q.addProperty("packageName", pkg == null ? Json.str(h, "name") + " " + Json.str(room, "roomsname") : Json.str(pkg, "packageName"));
            q.addProperty("effectivDate", Store.DAY.format(day));
            q.addProperty("quotaNum", quota);
            q.addProperty("occupyNum", occupied);
            q.addProperty("availableNum", available);
            q.addProperty("demandNum", demand);
            q.addProperty("endNum", available - demand);
            q.addProperty("overranging", demand > available);
            q.addProperty("baseprice", memberPrice);
            q.addProperty("unitprice", price);
            q.addProperty("breakfast", Boolean.parseBoolean(Json.str(room, "breakfast")));
            q.addProperty("updateDate", Store.DAY.format(LocalDate.now()));
            quotas.add(q);
            total += (member ? memberPrice : price) * demand;
            if (demand > available) {
                code = 1;
            } else if (available - demand < FEW_ROOMS && code > 2) {
                code = 2;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("totalPrice", total);
        o.add("quotas", quotas);
        return o;
    }

    // ===== cars =====

    private Object carList(Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : Json.page(inCity("cars", r), r.queryInt("curPage", 1), r.queryInt("pageSize", 10))) {
            JsonObject o = new JsonObject();
            Json.copy(c, o, CAR_FIELDS);
            JsonArray charges = copyList(c, "chargeDetails");
            if (charges.size() > 0) {
                o.addProperty("price", Json.str(charges.get(0).getAsJsonObject(), "unitprice"));
            }
            o.add("chargeDetails", charges);
            o.add("pictures", pictures(c, r.query("picSize")));
            out.add(o);
        }
        return out;
    }

    /** The car package's rate (the member rate for a member) times duration times number of cars. */
    private Object carPrice(Request r) {
        JsonObject car = store.item("cars", "packageId", r.requireQuery("packageId"));
        if (car == null) {
            throw ApiError.notFound("no car package " + r.query("packageId"));
        }
        int num = r.queryInt("num", 1);
        double duration;
        try {
            duration = Double.parseDouble(r.requireQuery("duration"));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("duration is not a number: " + r.query("duration"));
        }
        if (num < 1 || duration <= 0) {
            throw ApiError.badRequest("num and duration must be positive");
        }
        JsonObject o = new JsonObject();
        // The app sends the member's id Base64-encoded twice, and none when no member is logged in.
        String memberId = r.query("userId") == null ? null : MemberApi.decodeMemberId(r.query("userId"));
        o.addProperty("totalPrice", String.valueOf(carTotal(store, car, memberId, num, duration)));
        return o;
    }

    /**
     * The car's rate is its first charge: unitprice the list rate, baseprice the member rate.
     * Totals are whole amounts.
     */
    static long carTotal(Store store, JsonObject car, String memberId, int num, double duration) {
        JsonArray charges = Json.array(car, "chargeDetails");
        JsonObject charge = charges.size() > 0 ? charges.get(0).getAsJsonObject() : new JsonObject();
        boolean member = memberId != null && store.members.containsKey(memberId);
        double rate = Json.number(charge, member ? "baseprice" : "unitprice", Json.number(charge, "unitprice", 0));
        return Math.round(rate * duration * num);
    }

    // ===== merchants and tourist spots =====

    private List<JsonObject> merchants(Request r, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : inCity("merchants", r)) {
            if (type == null || type.equals(Json.str(m, "merchantType"))) {
                out.add(m);
            }
        }
        return out;
    }

    private Object merchantList(Request r, String type) {
        JsonArray out = new JsonArray();
        for (JsonObject m : Json.page(merchants(r, type), r.queryInt("curPage", 1), r.queryInt("pageSize", 10))) {
            out.add(business(m, r.query("picSize")));
        }
        return out;
    }

    private Object recommendMerchants(Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject m : best(merchants(r, null), r.queryInt("pageSize", 12))) {
            out.add(business(m, r.query("picSize")));
        }
        return out;
    }

    private Object merchantDetail(Request r) {
        return business(requireItem("merchants", r.path("id")), r.query("picSize"));
    }

    private Object tourList(Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : Json.page(inCity("tours", r), r.queryInt("curPage", 1), r.queryInt("pageSize", 10))) {
            out.add(business(t, r.query("picSize")));
        }
        return out;
    }

    private Object recommendTours(Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : best(inCity("tours", r), r.queryInt("pageSize", 12))) {
            out.add(business(t, r.query("picSize")));
        }
        return out;
    }

    private Object tourDetail(Request r) {
        return business(requireItem("tours", r.path("id")), r.query("picSize"));
    }

    /** The hotels a one-stop travel request can ask for. */
    private Object oneStopHotels(Request r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.catalogue("hotels")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Json.integer(e.getAsJsonObject(), "id", 0));
            o.addProperty("name", Json.str(e.getAsJsonObject(), "name"));
            out.add(o);
        }
        return out;
    }

    // ===== homepage, menus, comments =====

    /**
     * The pictures of a page. data names the page: either the page name itself or an object
     * such as {type:"1",channels:"index",picSize:"540"}.
     */
    private Object banners(Request r) {
        JsonObject query = r.queryObject("data");
        String page = query != null ? Json.str(query, "channels") : r.query("data");
        String type = query != null ? Json.str(query, "type") : null;
        JsonArray out = new JsonArray();
        for (JsonElement e : store.catalogue("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (page != null && !page.equals(Json.str(b, "channels"))) {
                continue;
            }
            if (type != null && !type.equals(Json.str(b, "type"))) {
                continue;
            }
            JsonObject o = new JsonObject();
            Json.copy(b, o, "sequence", "path", "clickPath", "channelName", "description");
            out.add(o);
        }
        return out;
    }

    private Object menus(Request r) {
        String type = r.query("type");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.catalogue("menus")) {
            JsonObject m = e.getAsJsonObject();
            if (type == null || type.equals(Json.str(m, "type"))) {
                JsonObject o = new JsonObject();
                Json.copy(m, o, "code", "name", "url");
                out.add(o);
            }
        }
        return out;
    }

    /** Comments, newest first; like is 1 when the member asking has liked it, pointsCount counts the likes. */
    private Object comments(Request r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.catalogue("comments")) {
            all.add(e.getAsJsonObject());
        }
        all.sort((a, b) -> String.valueOf(Json.str(b, "createTime")).compareTo(String.valueOf(Json.str(a, "createTime"))));
        String userId = r.query("userId");
        JsonArray out = new JsonArray();
        for (JsonObject c : Json.page(all, r.queryInt("pageIndex", 1), r.queryInt("pageSize", 10))) {
            long id = Json.integer(c, "id", 0);
            Set<String> likers = store.likesOf(id);
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("phone", maskPhone(Json.str(c, "phone")));
            o.addProperty("content", Json.str(c, "content"));
            o.addProperty("createTime", Json.str(c, "createTime"));
            o.addProperty("like", userId != null && likers.contains(userId) ? 1 : 0);
            o.addProperty("pointsCount", Json.integer(c, "likes", 0) + likers.size());
            out.add(o);
        }
        return out;
    }

    /** The commenter's phone with the middle hidden, as the site shows it. */
    private static String maskPhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 2);
    }

    /** A member likes a comment; a like counts once per member. */
    private Object likeComment(Request r) {
        String userId = r.query("userId");
        if (userId == null || userId.isEmpty()) {
            throw ApiError.unauthorized("log in to like a comment");
        }
        store.requireMember(userId);
        long id = (long) r.queryInt("commentId", -1);
        if (store.item("comments", "id", String.valueOf(id)) == null) {
            throw ApiError.notFound("no comment " + id);
        }
        store.likesOf(id).add(userId);
        return Json.idAnswer(String.valueOf(id));
    }

    /** The number of customer comments, as text. */
    private Object useCount(Request r) {
        return String.valueOf(store.catalogue("comments").size());
    }

    // ===== app version =====

    private Object appVersion(Request r) {
        JsonObject app = Json.object(store.seed, "app");
        JsonObject o = new JsonObject();
        o.addProperty("versionCode", Json.integer(app, "versionCode", 1));
        o.addProperty("url", store.baseUrl + SITE + "/apk/" + apkName(app));
        o.addProperty("updateMessage", Json.str(app, "updateMessage"));
        return o;
    }

    private static String apkName(JsonObject app) {
        return "velvarel-" + Json.str(app, "versionName") + ".apk";
    }

    /** A small file standing for the APK of the latest version (an APK is a zip archive). */
    private Object apkFile(Request r) {
        JsonObject app = Json.object(store.seed, "app");
        if (!apkName(app).equals(r.path("file"))) {
            throw ApiError.notFound("no file " + r.path("file"));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write(("Stands for the APK of version " + Json.str(app, "versionName") + " (versionCode "
                    + Json.integer(app, "versionCode", 1) + ").\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new TravelBackend.Download("application/vnd.android.package-archive", bytes.toByteArray());
    }
}
