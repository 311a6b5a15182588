/*
 * Contract for the app's remote and local data access: login and verification codes, member
 * profile, hotels, businesses, tourist spots, cars, orders and payment info, benefits, contacts,
 * favorites, hotel packages and comments. Nearly every method returns an rx Observable, so work
 * starts only when the caller subscribes and errors arrive through onError, not as thrown
 * exceptions. createAuthRestApi is the only void method; it takes a token string and a path and
 * returns nothing. Four int constants give type codes.
 */
package com.velvarel.andy.mobile.domain.repository;

import com.velvarel.andy.mobile.data.dao.Contact;
import com.velvarel.andy.mobile.data.dao.Favorite;
import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.domain.model.AliPayment;
import com.velvarel.andy.mobile.domain.model.AppVersion;
import com.velvarel.andy.mobile.domain.model.Benefit;
import com.velvarel.andy.mobile.domain.model.Business;
import com.velvarel.andy.mobile.domain.model.Car;
import com.velvarel.andy.mobile.domain.model.CarChargingPrice;
import com.velvarel.andy.mobile.domain.model.Comment;
import com.velvarel.andy.mobile.domain.model.Hotel;
import com.velvarel.andy.mobile.domain.model.HotelMap;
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

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface UserRepository {

    /**
     * Interface fields are implicitly public static final; the four codes are distinct (0, 1, 2
     * and 12), so a switch on them cannot overlap.
     */
    int TYPE_CAR = 2;
    int TYPE_HOTEL = 1;
    int TYPE_HOTEL_PACKAGE = 12;
    int TYPE_PACKAGE = 0;

    /**
     * getToken takes the raw credentials and emits a Token, while createAuthRestApi takes a token
     * as a String, so the caller extracts the string before passing it on.
     */
    Observable<Token> getToken(String username, String password);
    void createAuthRestApi(String token, String path);

    /**
     * The boolean existed is passed straight to the implementation; getVerifyCode4Login takes only
     * the phone and type.
     */
    Observable<VerifyCode> getVerifyCode(String cellphone, String type, boolean existed);
    Observable<VerifyCode> getVerifyCode4Login(String cellphone, String type);
    /**
     * Parameters go as an untyped string map, so the key names must match what the implementation
     * sends; the compiler checks none of them.
     */
    Observable<Member> registerMember(Map<String, String> parameters);
    Observable<Member> checkMember(String username, String verifyCode);
    Observable<Member> checkCellphone(String phone);
    Observable<LoginState> loginState(String username, String password);
    Observable<LoginState> fastLoginState(String username, String verifyCode);

    /**
     * These two emit the data-layer User, not a domain model, so their results belong to the
     * persistence layer's type.
     */
    Observable<User> currentUser();
    Observable<User> setUserOnline(boolean online);

    Observable<List<Hotel>> homepageList(int cityId);

    /**
     * List queries take a page number and a row count per page; the interface does not fix whether
     * the first page is 0 or 1.
     */
    Observable<List<Hotel>> hotelRecommendList(int page, int row);
    Observable<List<Hotel>> hotelList(int cityId, int page, int row);
    Observable<List<Room>> hotelRooms(int hotelId, String checkInDate);

    Observable<Hotel> hotelDetail(int hotelId);
    Observable<HotelV2> hotelDetailV2(int hotelId, String date);
    Observable<Member> likeComment(long commentId, String amount);

    /**
     * occupyBenefit and occupyAndDeductBenefitWithoutPayment take the same OccupyBenefit and emit
     * a String, while deduct and release emit a Boolean result.
     */
    Observable<String> occupyBenefit(OccupyBenefit occupyBenefit);
    Observable<Boolean> deductBenefitAfterPayment(String benefitId, String orderNo);
    Observable<Boolean> releaseBenefit(String memberNo, String remark);
    Observable<String> occupyAndDeductBenefitWithoutPayment(OccupyBenefit occupyBenefit);

    Observable<List<Business>> businessRecommendList(int page, int row);
    Observable<List<Business>> businessFoodList(int cityId, int page, int row);
    Observable<List<Business>> businessRecreationList(int cityId, int page, int row);
    Observable<List<Business>> businessShopList(int cityId, int page, int row);
    Observable<Business> businessDetail(int businessId);

    Observable<List<Car>> carList(int cityId, int page, int row);
    /**
     * distance is a double and the date a string; the result type carries the price, so this
     * method does no client-side pricing.
     */
    Observable<CarChargingPrice> carChargingPrice(int cityId, int id, double distance, String date);

    Observable<List<Business>> touristSpotRecommendList(int page, int row);
    Observable<List<Business>> touristSpotList(int cityId, int page, int row);
    Observable<Business> touristSpotDetail(int spotId);

    Observable<List<PictureClickItem>> homepageLinks();
    Observable<List<WebClickItem>> webLinks(int position);

    /**
     * createOrder is overloaded: one form takes a free string map, the other an int orderType with
     * a typed OrderField, where the type codes above fit the int.
     */
    Observable<List<OrderDetail>> orderList(Map<String, String> conditions);
    Observable<OrderResponse> createOrder(Map<String, String> conditions);
    Observable<OrderResponse> createOrder(int orderType, OrderField orderField);
    /**
     * paymentAmount is a Double here, but the Ali and Union payment methods below take the amount
     * as an int, so callers convert between the two.
     */
    Observable<Member> orderPayment(String paymentNo, Double paymentAmount, String payType, String resourceTypeCode);

    Observable<AliPayment> getAliPayInfo(String paymentNo, int payType, int orderSubType, int amount, String resourceTypeCode);
    Observable<UnionPayment> getUnionPayInfo(String paymentNo, int payType, int orderSubType, int amount, String resourceTypeCode);

    /**
     * The parameter CustGUID keeps its capitalised name as declared.
     */
    Observable<Benefit> getMemberBenefit(String cellphone, String CustGUID);
    Observable<Member> changeLoginPassword(String oldPassword, String newPassword, String confirmPassword);

    Observable<Member> forgetPassword(String cBSUserId, String password);

    Observable<String> commentsNum();

    Observable<List<HotelPackage>> hotelPackageList();

    Observable<List<Contact>> myContacts();
    /**
     * Edit methods take an id plus the object and emit an Integer, whereas batchInsertContacts
     * emits the list of contacts.
     */
    Observable<Integer> editMyContact(int id, Contact contact);
    Observable<List<Contact>> batchInsertContacts(String customCode, List<Contact> contacts);

    Observable<List<Favorite>> myFavorite();
    Observable<Integer> editMyFavorite(int id, Favorite favorite);

    Observable<User> getUserProfile(String customCode);
    Observable<Member> updateUserProfile(String customCode, Map<String, String> params);

    Observable<PackageHotelDetail> packageHotelDetail(int packageId);
    Observable<PackageHotelDetail> packageHotelDetailV2(int packageId, String date);
    /**
     * breakfast is passed as a String here, while Quota stores breakfast as a Boolean, so callers
     * convert it to text before calling.
     */
    Observable<PackageQuota> hotelPackageQuota(String packageNum, String hotelNum, String date, String breakfast, int availableNum, String type);
    Observable<OrderResponse> createPackageOrder(PackageOrderRequest packageOrderRequest);
    Observable<OrderResponse> submitOneStandSurvey(OneStandSurveyParam oneStandSurveyParam);

    Observable<AppVersion> checkAppVersion();
    Observable<PackageOrderDetail> packageOrderDetail(String orderNo);
    /**
     * Order lists come in two shapes: orderList takes a string map and emits OrderDetail items,
     * while packageOrderList takes a typed query object and emits OrderBrief items.
     */
    Observable<List<OrderBrief>> packageOrderList(OrderListQueryParams queryParams);

    Observable<List<Comment>> getHomePageCommentsList(int page, int row, String type);

    Observable<List<HotelMap>> getOneStandHotelList();

    /**
     * Looks up one order by its order number string, like packageOrderDetail, but emits the
     * general OrderDetail type.
     */
    Observable<OrderDetail> orderDetail(String orderNo);

}
