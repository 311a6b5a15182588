/*
 * Constants naming the remote service's base URL, path segments, OAuth token form fields and the
 * query and body field names of each request. Because they sit in an interface, every constant is
 * implicitly public, static and final. RestAdapterService uses API_BASE_URL as its endpoint
 * whenever the velvarel.api.url system property is unset. Path constants come in two forms:
 * segments with a leading "/" that are appended to another path, and bare segments that are joined
 * after a prefix ending in "/".
 */
package com.velvarel.andy.mobile.data.net;

public interface ApiConfig {

    /**
     * Has no trailing slash, and PATH_PREFIX, PATH_PREFIX_V2 and PATH_TOKEN each start with "/",
     * so appending any of them to this URL gives exactly one slash at the join.
     */
    String API_BASE_URL = "https://www.travel-api.example";

    /**
     * Ends in "/", so segment constants without a leading slash join directly; e.g. PATH_PREFIX +
     * PATH_HOTEL gives "/velvarel/androidwebsite/hotel".
     */
    String PATH_PREFIX = "/velvarel/androidwebsite/";
    /**
     * Ends in "/", like PATH_PREFIX, so a bare segment appended to it joins without an extra
     * slash, as PATH_APP_VERSION does.
     */
    String PATH_PREFIX_V2 = "/velvarel/";
    /**
     * These segments begin with "/", so appending one to PATH_PREFIX or PATH_PREFIX_V2 would give
     * "//"; they join cleanly only after a path that has no trailing slash.
     */
    String PATH_CAR_V3 = "/car";
    String PATH_HOTEL_V3 = "/hotel";
    String PATH_PACKAGE_V3 = "/packageProduct";
    String PATH_SEND_CODE = "/sendCode";

    /** ======== token ============ */
    String PATH_TOKEN = "/velvarel/oauth/token";
    String VALUE_CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    String VALUE_RESOURCE_ID = "velvarel_Resources";
    /**
     * Space-separated list of two scopes, following the OAuth convention for the scope parameter.
     */
    String VALUE_SCOPE = "read write";
    /**
     * In the OAuth 2 password grant, the user's credentials travel in the username and password
     * form fields alongside client_id and client_secret.
     */
    String VALUE_GRANT_TYPE = "password";
    String VALUE_CLIENT_ID = "YOUR_CLIENT_ID";
    String FIELD_USERNAME = "username";
    String FIELD_PASSWORD = "password";
    String FIELD_CLIENT_ID = "client_id";
    String FIELD_CLIENT_SECRET = "client_secret";
    String FIELD_RESOURCE_ID = "resource_id";
    String FIELD_SCOPE = "scope";
    String FIELD_GRANT_TYPE = "grant_type";




    /** ========== new restful =========== */
    // === request params ==
    String QUERY_LANGUAGE = "language";
    String QUERY_NETWORK = "network";
    String QUERY_CURRENT_PAGE = "curPage";
    String QUERY_COUNTRY_CODE = "countryCode";
    String QUERY_CITY_ID = "cityId";
    String ID = "id";
    String PATH_ID = "/{id}";
    String PATH_PACKAGE_QUOTA = "quota";
    String PATH_HOMEPAGE_LIST = "exquisite";

    String PRAM_REGISTER = "re";
    String PRAM_FORGET_PWD = "pa";

    String PATH_MEMBER_REGISTER = "/register";
    String PATH_MEMBER_CHECK = "/checkNum";
    String PATH_CELLPHONE_CHECK = "/phone";
    String PATH_DEFAULT = "/default";
    String QUERY_SMS_CODE = "code";
    String QUERY_MEMBER_NAME = "cnName";
    String QUERY_MOBILE_PHONE = "number";
    /**
     * Same wire name "number" as QUERY_MOBILE_PHONE and FIELD_MEMBER_REFEREE_ID; the constants are
     * separate, so editing one leaves the others at "number".
     */
    String QUERY_MEMBER_ID = "number";
    String QUERY_CELLPHONE = "phoneNo";

    String FLAG_T = "T";
    String PATH_LOGIN = "/login";
    String PATH_LOGIN_FAST = "/dynlogin";
    String QUERY_USER_ID = "userId";
    String QUERY_USERNAME = "str";
    String QUERY_FLAG = "flag";
    /**
     * The wire name is "roomId" even though the constant names a hotel, while the body field
     * FIELD_HOTEL_ID sends "hotelId"; check which one a request needs before reusing either.
     */
    String QUERY_HOTEL_ID = "roomId";
    String QUERY_PACKAGE_ID = "packageId";
    /**
     * Same value "roomCount" as FIELD_NUM_ROOM, and QUERY_PASSWORD matches FIELD_PASSWORD, so one
     * name serves as both a query key and a form field.
     */
    String QUERY_ROOM_NUM = "roomCount";
    String QUERY_DATE_START = "scheduleStart";
    String QUERY_DATE_END = "scheduleEnd";
    String QUERY_PAGE_SIZE = "pageSize";
    String QUERY_PIC_SIZE = "picSize";
    String QUERY_PASSWORD = "password";
    String QUERY_NEW_PASSWORD = "newPassword";
    String BODY_DATA = "data";

    String QUERY_CAR_NUM = "num";
    String QUERY_CAR_DURATION = "duration";

    String FIELD_MEMBER_MAIL = "email";
    String FIELD_MEMBER_PHONE = "phoneNumber";
    String FIELD_MEMBER_NAME = "name";
    String FIELD_MEMBER_SEX = "gender";
    String FIELD_MEMBER_REFEREE_ID = "number";
    String FIELD_MEMBER_REFEREE_NAME = "cnName";

    String FIELD_HOTEL_ID = "hotelId";
    String FIELD_HOTEL_NAME = "hotelName";
    String FIELD_HOTEL_NUM = "hotelNum";
    String FIELD_ROOM_TYPE = "roomTypeSelect";
    String FIELD_ORDER_TYPE = "isHotel";
    String FIELD_DATE_ARRIVE = "occupancyDateTime";
    String FIELD_DATE_LEAVE = "checkoutDateTime";
    String FIELD_NUM_ADULT = "orderAdultCount";
    String FIELD_NUM_CHILDREN = "orderChildrenCount";
    String FIELD_NUM_ROOM = "roomCount";

    String FIELD_TOUR_ID = "tourId";
    String FIELD_TOUR_TYPE = "tourName";

    String FIELD_PACKAGE_CAR_TYPE = "type";
    String FIELD_PACKAGE_CAR_INFO = "carInfo";

    String FIELD_CONTACT_MALE = "orderChengWei";
    String FIELD_CONTACT_MAIL = "orderEmail";
    String FIELD_ORDER_CONTACT_PHONE = "orderCellPhone";
    String FIELD_ORDER_CONTACT_NAME = "orderConcat";
    /**
     * Four numbered slots: the orderXing and orderMing wire names differ only by a trailing digit
     * from 1 to 4.
     */
    String FIELD_ORDER_XING_1 = "orderXing1";
    String FIELD_ORDER_XING_2 = "orderXing2";
    String FIELD_ORDER_XING_3 = "orderXing3";
    String FIELD_ORDER_XING_4 = "orderXing4";
    String FIELD_ORDER_MING_1 = "orderMing1";
    String FIELD_ORDER_MING_2 = "orderMing2";
    String FIELD_ORDER_MING_3 = "orderMing3";
    String FIELD_ORDER_MING_4 = "orderMing4";
    String FIELD_ORDER_NOTE = "orderOthers";
    String FIELD_ORDER_AMOUNT = "amount";

    String FIELD_PAYMENT_CURRENT = "currency";

    String FIELD_IS_WEB = "isWeb";
    String FIELD_TOTAL_FEE = "totalFee";

    String FIELD_PAYMENT_TRADE_NO = "trade_no";

    String FIELD_ORDER_PRODUCT_NAME = "productName";

    String FIELD_USER_ID = "userInfoId";
    String FIELD_USER_NAME = "userInfoName";



    String CAR_TYPE_PC = "pc";

    String QUERY_ORDER_NUM = "orderNum";
    String QUERY_ORDER_TYPE = "orderType";
    String QUERY_ORDER_USER_ID = "userId";
    String QUERY_ORDER_STATUS = "orderStatus";

    String QUERY_PACKAGE_DATE_START = "startDate";
    String QUERY_PACKAGE_DATE_END = "endDate";

    // === url paths ==
    String PATH_USER_ID = "/{userId}";
    /**
     * From here to PATH_CAR_LIST the segments carry no leading slash and join directly after
     * PATH_PREFIX; sub-paths such as PATH_PROFILE start with "/", so PATH_MEMBER + PATH_PROFILE
     * gives "customer/profile".
     */
    String PATH_TOURIST = "tour";
    String PATH_TOURIST_LSIT = "tours";
    String PATH_PACKAGE = "prodQuo";
    String PATH_HOTEL = "hotel";
    String PATH_HOTEL_LIST = "hotels";
    String PATH_BUSINESS = "merchant";
    String PATH_BUSINESS_SHOP = "merchant/shop";
    String PATH_BUSINESS_FOOD = "merchant/food";
    String PATH_BUSINESS_RECREATION = "merchant/recreation";
    String PATH_MEMBER = "customer";
    String PATH_PROFILE = "/profile";
    String PATH_ORDER = "order";
    String PATH_CAR_LIST = "cars";
    /**
     * Resolves to "/velvarel/androidwebsite/apk", the same as PATH_PREFIX + "apk".
     */
    String PATH_APP_VERSION = PATH_PREFIX_V2 + "androidwebsite/apk";
    String PATH_CAR_CHARGING_PRICE = "/orderprice";

    String PATH_ORDERS = "orders";
    String PATH_DELETE = "/delete";
    String PATH_BUSINESS_ORDER = "business/order";
    String PATH_SAVE = "/save";
    String PATH_BATCH_SAVE = "/savebatch";
    String PATH_UPDATE = "/update";

    String PATH_CONTACTS = "/contacts";
    String PATH_PAYMENT = "/payment";
    String PATH_PWD = "/pwd";
    String PATH_LOGIN_SMS_CODE = "/sendCode4DynLogin";
    String PATH_ROOMS = "/rooms";
    /**
     * Bare like PATH_HOTEL despite its inner slash, so PATH_PREFIX + this gives
     * "/velvarel/androidwebsite/hotel/detail.do".
     */
    String PATH_HOTEL_V2 = "hotel/detail.do";
}
