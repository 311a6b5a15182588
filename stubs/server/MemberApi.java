/*
 * Part of the stand-in for the app's travel backend (the real one can't be had here): the member
 * services. OAuth password-grant tokens, log-in by name/phone/number and password or by phone
 * and SMS code, SMS codes (kept per phone, since SMS can't be delivered here), sign-up with or
 * without a referee, profile, passwords and the member's contacts.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Member, token and contact services. */
final class MemberApi {

    private static final String CUSTOMER = "/velvarel/androidwebsite/customer";
    /** Seconds a token lives. */
    private static final int TOKEN_SECONDS = 7200;
    /** The client the app is registered as (ApiConfig.VALUE_CLIENT_ID / VALUE_CLIENT_SECRET). */
    private static final String CLIENT_ID = "YOUR_CLIENT_ID";
    private static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    /** The app asks for a token with "phone##" and the SMS code after a log-in by code. */
    private static final String CODE_LOGIN_SUFFIX = "##";
    /** Contact fields as the app sends them (ContactEntity.wrap2Map) and reads them back. */
    private static final String[] CONTACT_FIELDS = {"realName", "sex", "birthday", "firstName", "lastName",
            "countryCode", "phone", "email", "cardNo", "cardType", "cardExpire", "isDefault"};

    private final Store store;

    MemberApi(Store store) {
        this.store = store;
    }

    void register(TravelBackend b) {
        b.route("POST", "/velvarel/oauth/token", this::token);
        b.route("POST", CUSTOMER + "/login", this::login);
        b.route("POST", CUSTOMER + "/dynlogin", this::codeLogin);
        b.route("GET", CUSTOMER + "/sendCode", this::sendCode);
        b.route("GET", "/yotrip/androidwebsite/customer/sendCode4DynLogin", this::sendLoginCode);
        b.route("GET", CUSTOMER + "/phone", this::checkPhone);
        b.route("GET", CUSTOMER + "/checkNum", this::checkNumber);
        b.route("POST", CUSTOMER + "/register", this::registerMember);
        b.route("GET", CUSTOMER + "/profile/{id}", this::profile);
        b.route("POST", CUSTOMER + "/pwd/{id}", this::resetPassword);
        b.route("POST", CUSTOMER + "/{id}/update", this::updateProfile);
        b.route("PUT", CUSTOMER + "/{id}", this::changePassword);
        b.route("GET", CUSTOMER + "/{userId}/contacts", this::contacts);
        b.route("POST", CUSTOMER + "/{userId}/contacts/save", this::saveContact);
        b.route("POST", CUSTOMER + "/{userId}/contacts/savebatch", this::saveContacts);
        b.route("GET", CUSTOMER + "/{userId}/contacts/{id}", this::contact);
        b.route("POST", CUSTOMER + "/{userId}/contacts/{id}/update", this::updateContact);
        b.route("DELETE", CUSTOMER + "/{userId}/contacts/{id}/delete", this::deleteContact);
        b.route("GET", CUSTOMER + "/{userId}/contacts/{id}/default", this::defaultContact);
    }

    // ===== token and log-in =====

    private Object token(Request r) {
        if (!CLIENT_ID.equals(r.field("client_id")) || !CLIENT_SECRET.equals(r.field("client_secret"))) {
            throw new ApiError(401, "invalid_client", "Bad client credentials");
        }
        if (!"password".equals(r.field("grant_type"))) {
            throw new ApiError(400, "unsupported_grant_type", "Unsupported grant type: " + r.field("grant_type"));
        }
        String username = r.field("username");
        String password = r.field("password");
        Store.Member member;
        if (username != null && username.endsWith(CODE_LOGIN_SUFFIX)) {
            String phone = username.substring(0, username.length() - CODE_LOGIN_SUFFIX.length());
            member = store.memberByPhone(phone);
            if (member == null || !store.codeMatches(phone, password)) {
                throw new ApiError(400, "invalid_grant", "Bad credentials");
            }
        } else {
            member = store.findMember(username);
            if (member == null || password == null || !password.equals(member.password)) {
                throw new ApiError(400, "invalid_grant", "Bad credentials");
            }
        }
        Store.Token token = new Store.Token();
        token.memberId = member.id;
        token.expiresAt = System.currentTimeMillis() + TOKEN_SECONDS * 1000L;
        String accessToken = UUID.randomUUID().toString();
        store.tokens.put(accessToken, token);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", accessToken);
        o.addProperty("token_type", "bearer");
        o.addProperty("refresh_token", UUID.randomUUID().toString());
        o.addProperty("expires_in", TOKEN_SECONDS);
        o.addProperty("scope", r.field("scope") == null ? "read write" : r.field("scope"));
        return o;
    }

    private Object login(Request r) {
        Store.Member member = store.findMember(r.query("str"));
        if (member == null) {
            throw ApiError.notFound("unknown member " + r.query("str"));
        }
        if (r.query("password") == null || !r.query("password").equals(member.password)) {
            throw new ApiError(401, "wrong_password", "wrong password");
        }
        return loginState(member);
    }

    private Object codeLogin(Request r) {
        String phone = r.query("phoneNo");
        Store.Member member = store.requireMemberByPhone(phone);
        if (!store.codeMatches(phone, r.query("code"))) {
            throw new ApiError(401, "wrong_code", "wrong verification code");
        }
        return loginState(member);
    }

    /** The log-in answer; the member id goes Base64-encoded twice, as the app decodes it. */
    private static JsonObject loginState(Store.Member member) {
        JsonObject o = new JsonObject();
        o.addProperty("id", base64(base64(member.id)));
        o.addProperty("name", member.cnName);
        o.addProperty("mail", member.email);
        o.addProperty("firstLogin", String.valueOf(member.firstLogin));
        return o;
    }

    private static String base64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A member id as the app sends it back in orders and prices (userInfoId, userId): Base64-encoded
     * twice, like the log-in answer gives it.
     */
    static String decodeMemberId(String encoded) {
        try {
            Base64.Decoder decoder = Base64.getDecoder();
            return new String(decoder.decode(new String(decoder.decode(encoded), StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw ApiError.badRequest("not an encoded member id: " + encoded);
        }
    }

    // ===== SMS codes and checks =====

    /** flag "re": a code to sign up with a new phone; flag "pa": a code to reset a member's password. */
    private Object sendCode(Request r) {
        String phone = r.requireQuery("number");
        String flag = r.query("flag");
        Store.Member member = store.memberByPhone(phone);
        if ("re".equals(flag)) {
            store.requirePhoneFree(phone);
        } else if ("pa".equals(flag)) {
            store.requireMemberByPhone(phone);
        } else {
            throw ApiError.badRequest("unknown flag " + flag);
        }
        return verifyCode(r.query("countryCode"), phone, member);
    }

    private Object sendLoginCode(Request r) {
        String phone = r.requireQuery("number");
        Store.Member member = store.requireMemberByPhone(phone);
        return verifyCode(r.query("countryCode"), phone, member);
    }

    private JsonObject verifyCode(String countryCode, String phone, Store.Member member) {
        // Nothing goes out by SMS here. The app gets the code only from verifyCode in this answer,
        // and the info text just names the phone it would have gone to.
        String code = store.newCode(phone);
        JsonObject o = new JsonObject();
        o.addProperty("verifyCode", code);
        o.addProperty("info", "code sent to " + (countryCode == null ? "" : countryCode + " ") + phone);
        if (member != null) {
            o.addProperty("memberId", member.id);
        }
        return o;
    }

    private Object checkPhone(Request r) {
        Store.Member member = store.requireMemberByPhone(r.query("phoneNo"));
        return Json.idAnswer(member.id);
    }

    /** A member number with the member's name, e.g. a referee. */
    private Object checkNumber(Request r) {
        Store.Member member = store.members.get(r.query("number"));
        String name = r.query("cnName");
        if (member == null || (name != null && !name.isEmpty() && !name.equals(member.cnName))) {
            throw ApiError.notFound("no member " + r.query("number") + " named " + name);
        }
        return Json.idAnswer(member.id);
    }

    // ===== sign-up, profile, passwords =====

    /**
     * Signs a member up. The first password is made here and sent by SMS with the member number;
     * the member must change it at the first log-in.
     */
    private Object registerMember(Request r) {
        String phone = r.field("phoneNumber");
        String name = r.field("name");
        if (phone == null || phone.isEmpty() || name == null || name.isEmpty()) {
            throw ApiError.badRequest("name and phone number are required");
        }
        store.requirePhoneFree(phone);
        String refereeId = r.field("number");
        if (refereeId != null && !refereeId.isEmpty()) {
            Store.Member referee = store.members.get(refereeId);
            String refereeName = r.field("cnName");
            if (referee == null || (refereeName != null && !refereeName.isEmpty() && !refereeName.equals(referee.cnName))) {
                throw ApiError.notFound("no referee " + refereeId + " named " + refereeName);
            }
        }
        Store.Member m = new Store.Member();
        m.id = store.newMemberId();
        m.cnName = name;
        m.gender = gender(r.field("gender"));
        m.countryCode = r.field("countryCode");
        m.phone = phone;
        m.email = r.field("email");
        m.membership = Json.str(store.seed, "newMembership");
        // No SMS is sent here either. The first password is only kept in the store, and the answer
        // carries just the id.
        m.password = String.format("%06d", store.random.nextInt(1000000));
        m.firstLogin = true;
        store.members.put(m.id, m);
        return Json.idAnswer(m.id);
    }

    /** Gender as the backend keeps it: the sign-up form sends 1 (male) or 2 (female). */
    private static String gender(String value) {
        if (value == null) {
            return null;
        }
        if (value.equalsIgnoreCase("MALE") || value.equals("1")) {
            return "MALE";
        }
        if (value.equalsIgnoreCase("FEMALE") || value.equals("2")) {
            return "FEMALE";
        }
        return null;
    }

    private Object profile(Request r) {
        Store.Member m = store.requireMember(r.path("id"));
        JsonObject o = new JsonObject();
        o.addProperty("membershipNumber", m.id);
        o.addProperty("cnName", m.cnName);
        o.addProperty("address", m.address);
        o.addProperty("birthday", m.birthday);
        o.addProperty("gender", m.gender);
        o.addProperty("area", m.countryCode);
        o.addProperty("phoneNum", m.phone);
        o.addProperty("email", m.email);
        o.addProperty("firstLogin", m.firstLogin);
        o.addProperty("points", m.score - store.occupiedScore(m.id));
        JsonObject membership = new JsonObject();
        membership.addProperty("name", m.membership);
        o.add("membership", membership);
        return o;
    }

    private Object updateProfile(Request r) {
        Store.Member m = store.requireMember(r.path("id"));
        String phone = r.field("phoneNum");
        if (phone != null && !phone.isEmpty() && !phone.equals(m.phone)) {
            store.requirePhoneFree(phone);
            m.phone = phone;
        }
        if (r.field("cnName") != null) {
            m.cnName = r.field("cnName");
        }
        if (r.field("address") != null) {
            m.address = r.field("address");
        }
        if (r.field("birthday") != null) {
            m.birthday = r.field("birthday");
        }
        if (r.field("gender") != null) {
            m.gender = gender(r.field("gender"));
        }
        if (r.field("email") != null) {
            m.email = r.field("email");
        }
        if (r.field("area") != null) {
            m.countryCode = r.field("area");
        }
        return Json.idAnswer(m.id);
    }

    /** A forgotten password: the app has checked the SMS code sent with flag "pa". */
    private Object resetPassword(Request r) {
        Store.Member m = store.requireMember(r.path("id"));
        String password = r.query("password");
        if (password == null || password.isEmpty()) {
            throw ApiError.badRequest("missing password");
        }
        m.password = password;
        m.firstLogin = false;
        return Json.idAnswer(m.id);
    }

    /** Needs the member's own token and the current password. */
    private Object changePassword(Request r) {
        Store.Member m = store.requireMember(r.path("id"));
        String tokenMember = store.tokenMember(r.authorization);
        if (tokenMember == null || !tokenMember.equals(m.id)) {
            throw ApiError.unauthorized("a valid token of member " + m.id + " is required");
        }
        if (r.query("password") == null || !r.query("password").equals(m.password)) {
            throw new ApiError(401, "wrong_password", "wrong password");
        }
        String newPassword = r.query("newPassword");
        if (newPassword == null || newPassword.isEmpty()) {
            throw ApiError.badRequest("missing new password");
        }
        m.password = newPassword;
        m.firstLogin = false;
        return Json.idAnswer(m.id);
    }

    // ===== contacts =====

    private JsonObject requireContact(String memberId, String contactId) {
        for (JsonObject c : store.contactsOf(memberId)) {
            if (Json.str(c, "id").equals(contactId)) {
                return c;
            }
        }
        throw ApiError.notFound("member " + memberId + " has no contact " + contactId);
    }

    private Object contacts(Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : Json.page(store.contactsOf(r.path("userId")), r.queryInt("curPage", 1), r.queryInt("pageSize", 10))) {
            out.add(c.deepCopy());
        }
        return out;
    }

    private Object contact(Request r) {
        return requireContact(r.path("userId"), r.path("id")).deepCopy();
    }

    private Object saveContact(Request r) {
        JsonObject c = newContact(r.path("userId"), r.form);
        return Json.idAnswer(Json.str(c, "id"));
    }

    /** The whole batch comes as one JSON list in the form field "data". */
    private Object saveContacts(Request r) {
        String data = r.field("data");
        if (data == null) {
            throw ApiError.badRequest("missing data");
        }
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(data);
        } catch (RuntimeException e) {
            throw ApiError.badRequest("data is not a JSON list");
        }
        if (!parsed.isJsonArray()) {
            throw ApiError.badRequest("data is not a JSON list");
        }
        store.contactsOf(r.path("userId"));
        JsonArray out = new JsonArray();
        for (JsonElement e : parsed.getAsJsonArray()) {
            JsonObject sent = e.getAsJsonObject();
            Map<String, String> fields = new HashMap<>();
            for (String key : CONTACT_FIELDS) {
                String value = Json.str(sent, key);
                if (value != null) {
                    fields.put(key, value);
                }
            }
            out.add(newContact(r.path("userId"), fields).deepCopy());
        }
        return out;
    }

    private JsonObject newContact(String memberId, Map<String, String> fields) {
        List<JsonObject> list = store.contactsOf(memberId);
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(store.newContactId()));
        c.addProperty("isDefault", false);
        apply(c, fields);
        if (Boolean.parseBoolean(Json.str(c, "isDefault")) || list.isEmpty()) {
            makeDefault(list, c);
        }
        list.add(c);
        return c;
    }

    private Object updateContact(Request r) {
        JsonObject c = requireContact(r.path("userId"), r.path("id"));
        apply(c, r.form);
        if (Boolean.parseBoolean(Json.str(c, "isDefault"))) {
            makeDefault(store.contactsOf(r.path("userId")), c);
        }
        return Json.idAnswer(Json.str(c, "id"));
    }

    private Object deleteContact(Request r) {
        JsonObject c = requireContact(r.path("userId"), r.path("id"));
        List<JsonObject> list = store.contactsOf(r.path("userId"));
        for (Iterator<JsonObject> it = list.iterator(); it.hasNext(); ) {
            if (it.next() == c) {
                it.remove();
            }
        }
        return Json.idAnswer(Json.str(c, "id"));
    }

    private Object defaultContact(Request r) {
        JsonObject c = requireContact(r.path("userId"), r.path("id"));
        makeDefault(store.contactsOf(r.path("userId")), c);
        return Json.idAnswer(Json.str(c, "id"));
    }

    private static void makeDefault(List<JsonObject> list, JsonObject c) {
        for (JsonObject other : list) {
            other.addProperty("isDefault", false);
        }
        c.addProperty("isDefault", true);
    }

    /** Writes the sent fields into the contact, with the types the app reads them as. */
    private static void apply(JsonObject c, Map<String, String> fields) {
        for (String key : CONTACT_FIELDS) {
            String value = fields.get(key);
            if (value == null) {
                continue;
            }
            if (key.equals("sex")) {
                try {
                    c.addProperty(key, Integer.parseInt(value.trim()));
                } catch (NumberFormatException e) {
                    throw ApiError.badRequest("sex is not a number: " + value);
                }
            } else if (key.equals("isDefault")) {
                c.addProperty(key, Boolean.parseBoolean(value));
            } else {
                c.addProperty(key, value);
            }
        }
    }
}
