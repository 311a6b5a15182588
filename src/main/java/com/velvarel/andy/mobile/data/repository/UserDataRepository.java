/*
 * Implements the domain UserRepository by sending each request to the REST service and turning the
 * returned entities into domain models with static mapper transforms, so most methods return a
 * lazy rx Observable that does nothing until subscribed. Login calls first pass the server entity
 * through a caching step that writes the user via userDbOperator, then map it to a LoginState. The
 * current-user, online-flag and favorite methods never touch the network and work on the local
 * user database inside Observable.create. Contact methods choose a cloud or disk UserDataStore
 * from the factory according to the stored user's login flag. Calls use either the plain API or
 * the authorised one that createAuthRestApi configures with a token, while picSize and language,
 * fixed in the constructor, go along with many detail and list requests.
 */
package com.velvarel.andy.mobile.data.repository;

import android.content.Context;
import android.text.TextUtils;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.data.dao.Contact;
import com.velvarel.andy.mobile.data.dao.Favorite;
import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.data.dao.UserDbOperator;
import com.velvarel.andy.mobile.data.dao.UserDbOperatorImpl;
import com.velvarel.andy.mobile.data.exception.ContactsNotFoundException;
import com.velvarel.andy.mobile.data.exception.UserNotFoundException;
import com.velvarel.andy.mobile.data.mapper.AliPaymentEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.AppVersionEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.BenefitEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.BusinessEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.CacheLoginStateDataMapper;
import com.velvarel.andy.mobile.data.mapper.CarChargingPriceEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.CarEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.CarOrderRequestEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.CommentEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.HotelEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.HotelEntityV2DataMapper;
import com.velvarel.andy.mobile.data.mapper.HotelMapEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.HotelOrderRequestEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.HotelPackageEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.LoginStateEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.MemberEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.OccupyBenefitEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.OrderBriefEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.OrderDetailEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.OrderResponseEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.PackageHotelEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.PackageOrderDetailEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.PackageOrderRequestEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.PackageQuotaEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.PictureClickItemEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.ProfileEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.RoomDataMapper;
import com.velvarel.andy.mobile.data.mapper.TokenEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.UnionPaymentEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.VerifyCodeEntityDataMapper;
import com.velvarel.andy.mobile.data.mapper.WebClickItemEntityDataMapper;
import com.velvarel.andy.mobile.data.net.RestAdapterService;
import com.velvarel.andy.mobile.data.net.ScreenUtil;
import com.velvarel.andy.mobile.data.repository.datasource.UserDataStore;
import com.velvarel.andy.mobile.data.repository.datasource.UserDataStoreFactory;
import com.velvarel.andy.mobile.domain.model.AliPayment;
import com.velvarel.andy.mobile.domain.model.AppVersion;
import com.velvarel.andy.mobile.domain.model.Benefit;
import com.velvarel.andy.mobile.domain.model.Business;
import com.velvarel.andy.mobile.domain.model.Car;
import com.velvarel.andy.mobile.domain.model.CarChargingPrice;
import com.velvarel.andy.mobile.domain.model.CarOrderRequest;
import com.velvarel.andy.mobile.domain.model.Comment;
import com.velvarel.andy.mobile.domain.model.Hotel;
import com.velvarel.andy.mobile.domain.model.HotelMap;
import com.velvarel.andy.mobile.domain.model.HotelOrderRequest;
import com.velvarel.andy.mobile.domain.model.HotelPackage;
import com.velvarel.andy.mobile.domain.model.HotelV2;
import com.velvarel.andy.mobile.domain.model.LoginState;
import com.velvarel.andy.mobile.domain.model.Member;
import com.velvarel.andy.mobile.domain.model.OccupyBenefit;
import com.velvarel.andy.mobile.domain.model.OrderBrief;
import com.velvarel.andy.mobile.domain.model.OrderDetail;
import com.velvarel.andy.mobile.domain.model.OrderField;
import com.velvarel.andy.mobile.domain.model.OrderResponse;
import com.velvarel.andy.mobile.domain.model.PackageHotelDetail;
import com.velvarel.andy.mobile.domain.model.PackageOrderDetail;
import com.velvarel.andy.mobile.domain.model.PackageOrderRequest;
import com.velvarel.andy.mobile.domain.model.PackageQuota;
import com.velvarel.andy.mobile.domain.model.PictureClickItem;
import com.velvarel.andy.mobile.domain.model.Token;
import com.velvarel.andy.mobile.domain.model.UnionPayment;
import com.velvarel.andy.mobile.domain.model.VerifyCode;
import com.velvarel.andy.mobile.domain.model.WebClickItem;
import com.velvarel.andy.mobile.domain.model.items.OneStandSurveyParam;
import com.velvarel.andy.mobile.domain.model.items.OrderListQueryParams;
import com.velvarel.andy.mobile.domain.model.items.Room;
import com.velvarel.andy.mobile.domain.repository.UserRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;

@Singleton
public class UserDataRepository implements UserRepository {

    /**
     * Injected context, used for localised error messages, for the screen width behind picSize,
     * for the login caching mappers and for the favorite database singleton.
     */
    Context context;
    /**
     * Half of ScreenUtil.getScreenWidth as a decimal string, sent as the picture size argument on
     * image-bearing requests and embedded in the homepageLinks query.
     */
    String picSize;
    /**
     * Country code sent with the V2 detail requests; see the note in the constructor for how it is
     * derived.
     */
    String language;
    /**
     * Gives access to both the plain API (getRestApi) and the authorised API (getAuthRestApi);
     * each method below picks one of the two.
     */
    RestAdapterService service;
    /**
     * Local user database access shared by login caching, profile mapping, currentUser,
     * setUserOnline and the contact store choice.
     */
    UserDbOperator userDbOperator;
    /**
     * Builds the cloud or disk UserDataStore; only the contact methods use it.
     */
    UserDataStoreFactory dataStoreFactory;

    /**
     * All four dependencies come from injection, and the context must already be usable here
     * because the screen width is read during construction.
     */
    @Inject
    public UserDataRepository(Context context, RestAdapterService service, UserDbOperator userDbOperator, UserDataStoreFactory dataStoreFactory) {
        this.context = context;
        this.userDbOperator = userDbOperator;
        this.service = service;
        this.dataStoreFactory = dataStoreFactory;
        // Runs once, when the singleton is built, so a later change of the device locale has no
        // effect here. Only the country part of the locale is kept, which is empty when there is
        // none.
        this.language = Locale.getDefault().getCountry(); // "zh_CN" -> "CN" or "en_US" -> "US"
        // Integer division truncates before the conversion, e.g. a width of 1080 gives "540" and
        // 1081 also gives "540".
        this.picSize = String.valueOf(ScreenUtil.getScreenWidth(context) / 2);
    }

    /**
     * Builds an OAuth2 password-grant form from the credentials plus fixed grant type, scope,
     * client and resource fields, and sends it over the plain API since no token exists yet.
     */
    @Override public Observable<Token> getToken(String username, String password) {
        Map<String,String> authParams = new HashMap<>();
        authParams.put("username",username);
        authParams.put("password",password);
        authParams.put("grant_type","password");
        authParams.put("scope","read write");
        authParams.put("client_id","YOUR_CLIENT_ID");
        authParams.put("client_secret","YOUR_CLIENT_SECRET");
        authParams.put("resource_id","velvarel_Resources");
        // The lambda only converts the token entity; a network error skips the map and reaches the
        // subscriber unchanged.
        return service.getRestApi().getToken(authParams).map(token -> TokenEntityDataMapper.transform(token));
    }

    /**
     * Only forwards the token type and value to the service; every method here that calls
     * getAuthRestApi goes through the API the service builds from them.
     */
    @Override public void createAuthRestApi(String type, String token) {
        service.createAuthRestApi(type, token);
    }

    @Override public Observable<LoginState> loginState(String username, String password) {
        // The first map caches the user with the given credentials and returns the value the
        // second map receives, so the two steps must stay in this order; both run only on
        // subscription, and an exception in either ends the stream with an error.
        return service.getRestApi().getLoginState(username, password)
                .map(loginStateEntity -> CacheLoginStateDataMapper.cacheUserAfterNormalLogin(context, userDbOperator, username, password, loginStateEntity))
                .map(loginStateEntity -> LoginStateEntityDataMapper.transform(username, password, loginStateEntity));
    }

    @Override public Observable<LoginState> fastLoginState(String cellphone, String smsCode) {
        // Same two-step chain as loginState, but authenticated by SMS code, so neither the caching
        // step nor the transform is given a username or password.
        return service.getRestApi().getFastLoginState(cellphone, smsCode)
                .map(loginStateEntity -> CacheLoginStateDataMapper.cacheUserAfterFastLogin(context, userDbOperator, loginStateEntity))
                .map(loginStateEntity -> LoginStateEntityDataMapper.transform(loginStateEntity));
    }

    @Override public Observable<Member> changeLoginPassword(String memberId, String oldPassword, String newPassword) {
        // Goes through the authorised API and sends the old password, whereas forgetPassword below
        // uses the plain API with only the member id and new password.
        return service.getAuthRestApi().changeLoginPassword(memberId, oldPassword, newPassword).map(memberEntity -> MemberEntityDataMapper.transform(memberEntity));
    }

    @Override public Observable<Member> forgetPassword(String memberId, String newPassword) {
        return service.getRestApi().resetPassword(memberId, newPassword).map(memberEntity -> MemberEntityDataMapper.transform(memberEntity));
    }

    @Override public Observable<User> getUserProfile(String userId) {
        // The profile mapper is handed userDbOperator as well as the entity, so the mapping step
        // can read or write the local user database while it builds the User.
        return service.getAuthRestApi().getMemberDetail(userId).map(profileEntity -> ProfileEntityDataMapper.transform(userDbOperator, profileEntity));
    }

    @Override public Observable<Member> updateUserProfile(String memberId, Map<String, String> map) {
        return service.getAuthRestApi().putMemberDetail(memberId, map).map(memberEntity -> MemberEntityDataMapper.transform(memberEntity));
    }

    /**
     * The database is read on each subscription, not when this method is called, so a later
     * subscriber sees the user stored at that moment.
     */
    @Override public Observable<User> currentUser() {
        return Observable.create(new Observable.OnSubscribe<User>() {
            @Override public void call(Subscriber<? super User> subscriber) {
                User user = userDbOperator.getCurUser();
                // A stored member id of "-1" is handled like no user at all; TextUtils.equals
                // copes with a null id, which is not equal to "-1" and so is emitted as a real
                // user.
                if (user != null && !TextUtils.equals(user.getMember_id(), "-1")) {
                    subscriber.onNext(user);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new UserNotFoundException(context.getString(R.string.message_not_user_found)));
                }
            }
        });
    }

    /**
     * Unlike currentUser, a stored user with member id "-1" is accepted here and has its flag
     * changed.
     */
    @Override public Observable<User> setUserOnline(boolean isOnline) {
        return Observable.create(new Observable.OnSubscribe<User>() {
            @Override public void call(Subscriber<? super User> subscriber) {
                User user = userDbOperator.getCurUser();
                if (user != null) {
                    // The flag is set and update() is called before the same object is emitted, so
                    // the subscriber receives the user as changed.
                    user.setIs_login(isOnline);
                    user.update();
                    subscriber.onNext(user);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new UserNotFoundException(context.getString(R.string.message_not_user_found)));
                }
            }
        });
    }

    @Override public Observable<Member> checkMember(String memberId, String memberName) {
        return service.getRestApi().checkMember(memberId, memberName).map(memberEntity -> MemberEntityDataMapper.transform(memberEntity));
    }

    @Override public Observable<Member> checkCellphone(String cellphone) {
        return service.getRestApi().checkCellphone(cellphone).map(memberEntity -> MemberEntityDataMapper.transform(memberEntity));
    }

    @Override public Observable<Member> registerMember(Map<String, String> fields) {
        return service.getRestApi().registerMember(fields).map(memberEntity -> MemberEntityDataMapper.transform(memberEntity));
    }

    @Override public Observable<AppVersion> checkAppVersion() {
        return service.getRestApi().getAppLatestVersion().map(appVersionEntity -> AppVersionEntityDataMapper.transform(appVersionEntity));
    }

    @Override public Observable<VerifyCode> getVerifyCode(String countryCode, String mobilePhone, boolean isRegister) {
        // true sends "re" and false sends "pa" as the SMS service code; no other value can be
        // produced.
        String smsServiceCode = isRegister ? "re" : "pa";
        return service.getRestApi().getVerifyCode(countryCode, mobilePhone, smsServiceCode).map(verifyCodeEntity -> VerifyCodeEntityDataMapper.transform(verifyCodeEntity));
    }

    @Override public Observable<VerifyCode> getVerifyCode4Login(String countryCode, String mobilePhone) {
        return service.getRestApi().getVerifyCode4Login(countryCode, mobilePhone).map(verifyCodeEntity -> VerifyCodeEntityDataMapper.transform(verifyCodeEntity));
    }

    // establish a connection with server and fetch data
    @Override public Observable<Hotel> hotelDetail(int id) {
        return service.getRestApi().getHotelDetail(id, picSize).map(hotelEntity -> HotelEntityDataMapper.transform(hotelEntity));
    }
    /**
     * Unlike hotelDetail, also sends the constructor's country code and the given user id along
     * with picSize.
     */
    @Override public Observable<HotelV2> hotelDetailV2(int id, String userId) {
        return service.getRestApi().getHotelDetailV2(id, language, userId, picSize).map(hotelEntityV2 -> HotelEntityV2DataMapper.transform(hotelEntityV2));
    }
    /**
     * The only hotel request here without picSize; queryDate is passed to the server as given,
     * with no parsing or check.
     */
    @Override public Observable<List<Room>> hotelRooms(int hotelId, String queryDate) {
        return service.getRestApi().getHotelRoomsPrices(hotelId, queryDate).map(roomEntities -> RoomDataMapper.transform(roomEntities));
    }
    @Override public Observable<Business> businessDetail(int id) {
        return service.getRestApi().getBusinessDetail(id, picSize).map(businessEntity -> BusinessEntityDataMapper.transform(businessEntity));
    }
    @Override public Observable<Business> touristSpotDetail(int id) {
        return service.getRestApi().getTouristSpotDetail(id, picSize).map(businessEntity -> BusinessEntityDataMapper.transform(businessEntity));
    }
    @Override public Observable<PackageHotelDetail> packageHotelDetail(int id) {
        return service.getRestApi().getHotelPackageDetail(id, picSize).map(packageHotelDetail -> PackageHotelEntityDataMapper.transform(packageHotelDetail));
    }
    @Override public Observable<PackageHotelDetail> packageHotelDetailV2(int id, String userId) {
        return service.getRestApi().getHotelPackageDetailV2(id, language, userId, picSize).map(packageHotelDetail -> PackageHotelEntityDataMapper.transform(packageHotelDetail));
    }

    /**
     * Paging values go to the server untouched, with no range check, so page numbering follows
     * whatever the API expects.
     */
    @Override public Observable<List<Hotel>> hotelList(int cityId, int pageNow, int pageSize) {
        return service.getRestApi().getHotelList(cityId, pageNow, pageSize, picSize).map(hotelEntities -> HotelEntityDataMapper.transform(hotelEntities));
    }
    @Override public Observable<List<Business>> businessFoodList(int cityId, int pageNow, int pageSize) {
        return service.getRestApi().getBusinessFoodList(cityId, pageNow, pageSize, picSize).map(businessEntities -> BusinessEntityDataMapper.transform(businessEntities));
    }
    @Override public Observable<List<Business>> businessShopList(int cityId, int pageNow, int pageSize) {
        return service.getRestApi().getBusinessShopList(cityId, pageNow, pageSize, picSize).map(businessEntities -> BusinessEntityDataMapper.transform(businessEntities));
    }
    @Override public Observable<List<Business>> businessRecreationList(int cityId, int pageNow, int pageSize) {
        return service.getRestApi().getBusinessRecreationList(cityId, pageNow, pageSize, picSize).map(businessEntities -> BusinessEntityDataMapper.transform(businessEntities));
    }
    @Override public Observable<List<Business>> touristSpotList(int cityId, int pageNow, int pageSize) {
        return service.getRestApi().getTouristSpotList(cityId, pageNow, pageSize, picSize).map(businessEntities -> BusinessEntityDataMapper.transform(businessEntities));
    }
    @Override public Observable<List<Hotel>> homepageList(int cityId) {
        return service.getRestApi().getHomepageList(cityId, picSize).map(hotelEntities -> HotelEntityDataMapper.transform(hotelEntities));
    }


    /**
     * packageCount is forwarded as the count argument of the recommend call; the three recommend
     * methods differ only in endpoint and mapper.
     */
    @Override public Observable<List<Hotel>> hotelRecommendList(int cityId, int packageCount) {
        return service.getRestApi().getRecommendHotelList(cityId, packageCount, picSize).map(hotelEntities -> HotelEntityDataMapper.transform(hotelEntities));
    }
    @Override public Observable<List<Business>> businessRecommendList(int cityId, int packageCount) {
        return service.getRestApi().getRecommendBusinessList(cityId, packageCount, picSize).map(businessEntities -> BusinessEntityDataMapper.transform(businessEntities));
    }
    @Override public Observable<List<Business>> touristSpotRecommendList(int cityId, int packageCount) {
        return service.getRestApi().getRecommendTouristSpotList(cityId, packageCount, picSize).map(businessEntities -> BusinessEntityDataMapper.transform(businessEntities));
    }

    @Override public Observable<List<HotelPackage>> hotelPackageList() {
        return service.getRestApi().getHotelPackageList().map(hotelPackages -> HotelPackageEntityDataMapper.transform(hotelPackages));
    }
    @Override public Observable<List<Car>> carList(int cityId, int pageNow, int pageSize) {
        return service.getRestApi().getCarList(cityId, pageNow, pageSize, picSize).map(cars -> CarEntityDataMapper.transform(cars));
    }

    /**
     * duration is a double and is forwarded as is, so a value such as 1.5 reaches the server
     * unrounded.
     */
    @Override public Observable<CarChargingPrice> carChargingPrice(int packageId, int carNum, double duration, String memberId) {
        return service.getRestApi().getCarChargingPrice(packageId, carNum, duration, memberId).map(carChargingPriceEntity -> CarChargingPriceEntityDataMapper.transform(carChargingPriceEntity));
    }

    /**
     * Dates and ids are strings forwarded unchanged; only roomNum is numeric.
     */
    @Override public Observable<PackageQuota> hotelPackageQuota(String dateStart, String dateEnd, String packageId, String roomId, int roomNum, String userId) {
        return service.getRestApi().checkPackageQuota(dateStart, dateEnd, packageId, roomId, roomNum, userId).map(packageQuotaEntity -> PackageQuotaEntityDataMapper.transform(packageQuotaEntity));
    }

    /**
     * This overload posts a raw field map through the authorised API, while the typed createOrder
     * overload below uses the plain API with mapped request entities.
     */
    @Override public Observable<OrderResponse> createOrder(Map<String, String> fieldsMap) {
        return service.getAuthRestApi().createNewOrder(fieldsMap).map(orderResponseEntity -> OrderResponseEntityDataMapper.transform(orderResponseEntity));
    }

    @Override public Observable<OrderDetail> orderDetail(String orderId) {
        return service.getAuthRestApi().getOrderDetail(orderId).map(orderDetailEntity -> OrderDetailEntityDataMapper.transform(orderDetailEntity));
    }

    @Override public Observable<List<OrderDetail>> orderList(Map<String, String> queriesMap) {
        return service.getAuthRestApi().getOrderList(queriesMap).map(orderDetailEntities -> OrderDetailEntityDataMapper.transform(orderDetailEntities));
    }

    /**
     * The payment response is mapped with the same Member mapper as the account calls, not with an
     * order mapper.
     */
    @Override public Observable<Member> orderPayment(String orderId, Double price, String currency, String tradeNO) {
        return service.getAuthRestApi().payOrder(orderId, price, currency, tradeNO).map(memberEntity -> MemberEntityDataMapper.transform(memberEntity));
    }

    /**
     * The current user is read at call time. A missing user or a null Is_login is treated as
     * offline, so the disk store answers.
     */
    @Override public Observable<List<Contact>> myContacts() {
        User user = userDbOperator.getCurUser();
        UserDataStore dataStore;
        // The null check comes before getIs_login() is unboxed, since unboxing a null Boolean
        // would throw NullPointerException.
        if(user != null && user.getIs_login() != null && user.getIs_login()) {
            dataStore = dataStoreFactory.createCloudDataStore(true);
        } else {
            dataStore = dataStoreFactory.createDiskDataStore();
        }
        return dataStore.getMyContacts();
    }

    /**
     * Always uses the cloud store, whatever the login flag, and passes false to the factory where
     * myContacts and editMyContact pass true.
     */
    @Override public Observable<List<Contact>> batchInsertContacts(String userId, List<Contact> contacts) {
        return dataStoreFactory.createCloudDataStore(false).batchInsertContacts(userId, contacts);
    }

    /**
     * Mode selects the operation: 1 insert, 2 update, 3 delete, 4 set as default. The current user
     * is read when this method is called, not when the result is subscribed. A missing user or a
     * null Is_login counts as logged out and selects the disk store.
     */
    @Override public Observable<Integer> editMyContact(int mode, Contact contact) {
        User user = userDbOperator.getCurUser();
        UserDataStore dataStore;
        // Same login test as myContacts, so for a given stored user both methods choose the same
        // kind of store.
        if(user != null && user.getIs_login() != null && user.getIs_login()) {
            dataStore = dataStoreFactory.createCloudDataStore(true);
        } else {
            dataStore = dataStoreFactory.createDiskDataStore();
        }

        if(1 == mode)         return dataStore.insertMyContact(contact);
        else if(2 == mode)    return dataStore.updateMyContact(contact);
        else if(3 == mode)    return dataStore.deleteMyContact(contact);
        else if(4 == mode)    return dataStore.setDefaultMyContact(contact);

        // Reached for any mode other than 1 to 4, and then null is returned in place of an
        // Observable.
        return null;
    }

    /**
     * Reads the current user through the UserDbOperatorImpl singleton on subscription and adds its
     * favorites to a new list, so the emitted list is separate from the user's own collection. An
     * empty result is reported as an error with ContactsNotFoundException and the
     * favorite-not-found message instead of being emitted.
     */
    @Override public Observable<List<Favorite>> myFavorite() {
        return Observable.create(new Observable.OnSubscribe<List<Favorite>>() {
            @Override public void call(Subscriber<? super List<Favorite>> subscriber) {
                User curUser = UserDbOperatorImpl.getInstance(context).getCurUser();
                List<Favorite> favorites = new ArrayList<>();
                favorites.addAll(curUser.getFavorites());

                if (favorites.size() > 0) {
                    subscriber.onNext(favorites);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new ContactsNotFoundException(context.getString(R.string.message_favorite_not_found)));
                }
            }
        });
    }
    /**
     * Mode 1 inserts, 2 updates and 3 deletes; any other mode changes nothing. In every case that
     * completes, 200 is emitted and the stream completes, so the value does not show whether
     * anything changed; an exception from a database call stops before the 200 is sent.
     */
    @Override public Observable<Integer> editMyFavorite(int mode, Favorite favorite) {
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override public void call(Subscriber<? super Integer> subscriber) {
                if(1 == mode) {
                    UserDbOperatorImpl.getInstance(context).insertMyFavorite(favorite);
                } else if(2 == mode) {
                    UserDbOperatorImpl.getInstance(context).updateMyFavorite(favorite);
                } else if(3 == mode) {
                    UserDbOperatorImpl.getInstance(context).deleteMyFavorite(favorite);
                }
                subscriber.onNext(200);
                subscriber.onCompleted();
            }
        });

    }

    // type: 1 = hotel, 2 = car, 12 = hotel package
    @Override public Observable<OrderResponse> createOrder(int type, OrderField orderField) {
        // Each branch casts orderField to the request type for its code, so an object of another
        // type throws ClassCastException when this method is called, before any request is built.
        if(type == 1) {
            HotelOrderRequest hotelOrderRequest = (HotelOrderRequest) orderField;
            return service.getRestApi().createHotelOrder(HotelOrderRequestEntityDataMapper.transform(hotelOrderRequest)).map(orderResponseEntity -> OrderResponseEntityDataMapper.transform(orderResponseEntity));
        } else if(type == 2) {
            CarOrderRequest carOrderRequest = (CarOrderRequest) orderField;
            return service.getRestApi().createCarOrder(CarOrderRequestEntityDataMapper.transform(carOrderRequest)).map(orderResponseEntity -> OrderResponseEntityDataMapper.transform(orderResponseEntity));
        } else if(type == 12) {
            PackageOrderRequest packageOrderRequest = (PackageOrderRequest) orderField;
            // Type 12 posts to createHotelPackageOrder, a different endpoint from
            // createPackageOrder below, though both use the same request mapper.
            return service.getRestApi().createHotelPackageOrder(PackageOrderRequestEntityDataMapper.transform(packageOrderRequest)).map(orderResponseEntity -> OrderResponseEntityDataMapper.transform(orderResponseEntity));
        }
        // Codes other than 1, 2 and 12 return null in place of an Observable.
        return null;
    }

    /**
     * Shares PackageOrderRequestEntityDataMapper with the type-12 branch of createOrder but calls
     * the createPackageOrder endpoint.
     */
    @Override public Observable<OrderResponse> createPackageOrder(PackageOrderRequest packageOrderRequest) {
        return service.getRestApi().createPackageOrder(PackageOrderRequestEntityDataMapper.transform(packageOrderRequest)).map(orderResponseEntity -> OrderResponseEntityDataMapper.transform(orderResponseEntity));
    }

    @Override public Observable<List<OrderBrief>> packageOrderList(OrderListQueryParams queryParams) {
        // The query params object goes to the authorised API as is; only the response list is
        // mapped.
        return service.getAuthRestApi().packageOrders(queryParams).map(orderBriefEntities -> OrderBriefEntityDataMapper.transform(orderBriefEntities));
    }

    @Override public Observable<PackageOrderDetail> packageOrderDetail(String orderId) {
        return service.getAuthRestApi().packageOrder(orderId).map(orderDetailEntity -> PackageOrderDetailEntityDataMapper.transform(orderDetailEntity));
    }

    @Override public Observable<Benefit> getMemberBenefit(String memberId, String type) {
        return service.getAuthRestApi().getMemberBenefit(memberId, type).map(benefitEntity -> BenefitEntityDataMapper.transform(benefitEntity));
    }

    @Override public Observable<String> occupyBenefit(OccupyBenefit occupyBenefit) {
        // Only the request is mapped; the String reply from the server is returned without
        // conversion.
        return service.getAuthRestApi().occupyBenefit(OccupyBenefitEntityDataMapper.transform(occupyBenefit));
    }

    @Override public Observable<Boolean> releaseBenefit(String orderId, String uuid) {
        // Release and deduct both identify the benefit by order id and uuid and pass back the
        // server's Boolean unmapped.
        return service.getAuthRestApi().releaseBenefit(orderId, uuid);
    }

    @Override public Observable<Boolean> deductBenefitAfterPayment(String orderId, String uuid) {
        return service.getAuthRestApi().deductBenefitAfterPayment(orderId, uuid);
    }

    @Override public Observable<String> occupyAndDeductBenefitWithoutPayment(OccupyBenefit occupyBenefit) {
        // Uses the same request mapping as occupyBenefit but a separate endpoint, again returning
        // the server's String as is.
        return service.getAuthRestApi().occupyAndDeductBenefitWithoutPayment(OccupyBenefitEntityDataMapper.transform(occupyBenefit));
    }

    @Override public Observable<AliPayment> getAliPayInfo(String packageId, int returnFeeValue, int yoyoIntegerValue, int yoyoCouponValue, String yoyoCouponIds) {
        // The fee and coupon amounts are ints forwarded unchanged and the coupon ids travel as one
        // string; only the response is mapped, into AliPayment.
        return service.getAuthRestApi().getAliPayInfo(packageId, returnFeeValue, yoyoIntegerValue, yoyoCouponValue, yoyoCouponIds).map(aliPaymentEntity -> AliPaymentEntityDataMapper.transform(aliPaymentEntity));
    }

    @Override public Observable<UnionPayment> getUnionPayInfo(String packageId, int returnFeeValue, int yoyoIntegerValue, int yoyoCouponValue, String yoyoCouponIds) {
        // Takes exactly the arguments of getAliPayInfo and differs only in endpoint and in mapping
        // the response to UnionPayment.
        return service.getAuthRestApi().getUnionPayInfo(packageId, returnFeeValue, yoyoIntegerValue, yoyoCouponValue, yoyoCouponIds).map(unionPaymentEntity -> UnionPaymentEntityDataMapper.transform(unionPaymentEntity));
    }

    @Override public Observable<OrderResponse> submitOneStandSurvey(OneStandSurveyParam oneStandSurveyParam) {
        // The survey reply is mapped with the order response mapper, the same one used for order
        // creation.
        return service.getRestApi().submitSurveyForm(oneStandSurveyParam).map(orderResponseEntity -> OrderResponseEntityDataMapper.transform(orderResponseEntity));
    }

    @Override public Observable<List<HotelMap>> getOneStandHotelList() {
        return service.getRestApi().getOneStandHotelList().map(hotelMapEntities -> HotelMapEntityDataMapper.transform(hotelMapEntities));
    }

    @Override public Observable<List<Comment>> getHomePageCommentsList(int pageIndex, int pageSize, String userId) {
        // pageIndex, pageSize and userId are forwarded unchanged; the comment entities are mapped
        // as a list.
        return service.getRestApi().getCommentList(pageIndex, pageSize, userId).map(commentsEntities -> CommentEntityDataMapper.transform(commentsEntities));
    }

    @Override public Observable<Member> likeComment(long commentId, String userId) {
        return service.getRestApi().likeComment(commentId, userId).map(memberEntity -> MemberEntityDataMapper.transform(memberEntity));
    }

    @Override public Observable<List<WebClickItem>> webLinks(int type) {
        // type is forwarded unchanged and selects which set of menu links the server returns.
        return service.getRestApi().menuLinks(type).map(webClickItemEntities -> WebClickItemEntityDataMapper.transform(webClickItemEntities));
    }

    @Override public Observable<List<PictureClickItem>> homepageLinks() {
        // Builds the query string by hand with unquoted keys; with picSize "540" it reads
        // {type:"1",channels:"index",picSize:"540"}.
        String params = "{type:\"1\",channels:\"index\",picSize:\"" + picSize + "\"}";
        return service.getRestApi().homepageLinks(params).map(pictureClickItemEntities -> PictureClickItemEntityDataMapper.transform(pictureClickItemEntities));
    }

    @Override public Observable<String> commentsNum() {
        // Returns the server's String as is, with no mapper, unlike most methods here.
        return service.getRestApi().commentsNum();
    }
}
