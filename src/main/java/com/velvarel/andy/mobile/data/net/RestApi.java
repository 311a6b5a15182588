/*
 * Declares the app's HTTP endpoints as a Retrofit 1 interface, with one abstract method per server
 * call and no state of its own. Retrofit builds the implementation at runtime and resolves each
 * annotated path against the endpoint configured on its RestAdapter. @Path values fill the braces
 * in the path, @Query and @QueryMap values go into the query string, @FieldMap entries become a
 * form-encoded body (which is why @FormUrlEncoded is paired with it), and @Body objects are
 * serialized by the converter. Each returned Observable performs its request when subscribed,
 * emits the response decoded into the declared type, and reports failures through onError.
 */
package com.velvarel.andy.mobile.data.net;

import com.velvarel.andy.mobile.data.model.AliPaymentEntity;
import com.velvarel.andy.mobile.data.model.AppVersionEntity;
import com.velvarel.andy.mobile.data.model.BenefitEntity;
import com.velvarel.andy.mobile.data.model.BusinessEntity;
import com.velvarel.andy.mobile.data.model.CarChargingPriceEntity;
import com.velvarel.andy.mobile.data.model.CarEntity;
import com.velvarel.andy.mobile.data.model.CarOrderRequestEntity;
import com.velvarel.andy.mobile.data.model.CommentEntity;
import com.velvarel.andy.mobile.data.model.ContactEntity;
import com.velvarel.andy.mobile.data.model.HotelEntity;
import com.velvarel.andy.mobile.data.model.HotelEntityV2;
import com.velvarel.andy.mobile.data.model.HotelMapEntity;
import com.velvarel.andy.mobile.data.model.HotelOrderRequestEntity;
import com.velvarel.andy.mobile.data.model.HotelPackageEntity;
import com.velvarel.andy.mobile.data.model.LoginStateEntity;
import com.velvarel.andy.mobile.data.model.MemberEntity;
import com.velvarel.andy.mobile.data.model.OccupyBenefitEntity;
import com.velvarel.andy.mobile.data.model.OrderBriefEntity;
import com.velvarel.andy.mobile.data.model.OrderDetailEntity;
import com.velvarel.andy.mobile.data.model.OrderResponseEntity;
import com.velvarel.andy.mobile.data.model.PackageHotelDetailEntity;
import com.velvarel.andy.mobile.data.model.PackageOrderDetailEntity;
import com.velvarel.andy.mobile.data.model.PackageOrderRequestEntity;
import com.velvarel.andy.mobile.data.model.PackageQuotaEntity;
import com.velvarel.andy.mobile.data.model.PictureClickItemEntity;
import com.velvarel.andy.mobile.data.model.TokenEntity;
import com.velvarel.andy.mobile.data.model.UnionPaymentEntity;
import com.velvarel.andy.mobile.data.model.UserProfileEntity;
import com.velvarel.andy.mobile.data.model.VerifyCodeEntity;
import com.velvarel.andy.mobile.data.model.WebClickItemEntity;
import com.velvarel.andy.mobile.data.model.items.Room;
import com.velvarel.andy.mobile.domain.model.items.OneStandSurveyParam;
import com.velvarel.andy.mobile.domain.model.items.OrderListQueryParams;

import java.util.List;
import java.util.Map;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;

import rx.Observable;

/**
 * The declared return type alone decides how a response is decoded. For example, hotel/{id} backs
 * both getHotelDetail (HotelEntity) and getHotelPackageDetail (PackageHotelDetailEntity), and
 * detail.do backs both getHotelDetailV2 and getHotelPackageDetailV2, so the same JSON can be read
 * into different models. Non-String query arguments such as int, double, Double and the
 * OccupyBenefitEntity, OneStandSurveyParam and OrderListQueryParams objects are turned into
 * strings before they go on the URL. Changing a path, a query name or a return type here changes
 * the request or the parsing for every caller of that method.
 */
public interface RestApi {
    //////授权获取TOKEN///////
    //{SERVER_NAME}/velvarel/oauth/token
    @FormUrlEncoded
    @POST("/velvarel/oauth/token")
    Observable<TokenEntity> getToken(@FieldMap Map<String, String> param);

    //////ANDROID星级酒店///////
    //{SERVER_NAME}/velvarel/androidwebsite/exquisite?cityId=""
    @GET("/velvarel/androidwebsite/exquisite")
    Observable<List<HotelEntity>> getHomepageList(@Query("cityId") int cityId, @Query("picSize") String size);

    //{SERVER_NAME}/velvarel/androidwebsite/customer/login?str="";&password=""
    @POST("/velvarel/androidwebsite/customer/login")
    Observable<LoginStateEntity> getLoginState(@Query("str") String name, @Query("password") String pwd);

    //{SERVER_NAME}/velvarel/androidwebsite/customer/dynlogin?phoneNo=""&code=""
    @POST("/velvarel/androidwebsite/customer/dynlogin")
    Observable<LoginStateEntity> getFastLoginState(@Query("phoneNo") String phoneNo, @Query("code") String code);

    //{SERVER_NAME}/velvarel/business/menus?type=1
    @GET("/velvarel/business/menus")
    Observable<List<WebClickItemEntity>> menuLinks(@Query("type") int type);

    //{SERVER_NAME}/velvarel/business/picture/banners?data={homepage}
    @GET("/velvarel/business/picture/banners")
    Observable<List<PictureClickItemEntity>> homepageLinks(@Query("data") String pageName);

    //{SERVER_NAME}/velvarel/androidwebsite/customer/sendCode?countryCode=""&number=""&flag=""
    @GET("/velvarel/androidwebsite/customer/sendCode")
    Observable<VerifyCodeEntity> getVerifyCode(@Query("countryCode") String countryCode, @Query("number") String mobile, @Query("flag") String flag);

    //{SERVER_NAME}/velvarel/androidwebsite/customer/sendCode4DynLogin?countryCode=""&number=""
    @GET("/yotrip/androidwebsite/customer/sendCode4DynLogin")
    Observable<VerifyCodeEntity> getVerifyCode4Login(@Query("countryCode") String countryCode, @Query("number") String mobile);

    //{SERVER_NAME}/velvarel/androidwebsite/customer/phone?phoneNo=""
    @GET("/velvarel/androidwebsite/customer/phone")
    Observable<MemberEntity> checkCellphone(@Query("phoneNo") String cellphone);

    //{SERVER_NAME}/velvarel/androidwebsite/customer/checkNum?number=""&cnName=""
    @GET("/velvarel/androidwebsite/customer/checkNum")
    Observable<MemberEntity> checkMember(@Query("number") String mobile, @Query("cnName") String name);

    //{SERVER_NAME}/velvarel/androidwebsite/customer/register
    @FormUrlEncoded
    @POST("/velvarel/androidwebsite/customer/register")
    Observable<MemberEntity> registerMember(@FieldMap Map<String, String> param);

    //{SERVER_NAME}/velvarel/androidwebsite/customer/profile/{id}
    @GET("/velvarel/androidwebsite/customer/profile/{id}")
    Observable<UserProfileEntity> getMemberDetail(@Path("id") String id);

    //{SERVER_NAME}/velvarel/androidwebsite/customer/{id}/update?name=""&address=""
    @FormUrlEncoded
    @POST("/velvarel/androidwebsite/customer/{id}/update")
    Observable<MemberEntity> putMemberDetail(@Path("id") String id, @FieldMap Map<String, String> param);

    //{SERVER_NAME}/velvarel/business/crm/getMoneyDetail.do?id=""&type=""
    @POST("/velvarel/business/crm/getMoneyDetail.do")
    Observable<BenefitEntity> getMemberBenefit(@Query("id") String id, @Query("type") String type);

    //{SERVER_NAME}/velvarel/business/crm/moneyOccupy.do?data=""
    @POST("/velvarel/business/crm/moneyOccupy.do")
    Observable<String> occupyBenefit(@Query("data") OccupyBenefitEntity data);

    //{SERVER_NAME}/velvarel/business/crm/moneyDeduct.do?orderId=""&uuid=""
    @POST("/velvarel/business/crm/moneyDeduct.do")
    Observable<Boolean> deductBenefitAfterPayment(@Query("orderId") String orderId, @Query("uuid") String uuid);

    //{SERVER_NAME}/velvarel/business/crm/moneyDeductD.do?data=""
    @POST("/velvarel/business/crm/moneyDeductD.do")
    Observable<String> occupyAndDeductBenefitWithoutPayment(@Query("data") OccupyBenefitEntity data);

    //{SERVER_NAME}/velvarel/business/crm/moneyRelease.do?orderId=""&uuid=""
    @POST("/velvarel/business/crm/moneyRelease.do")
    Observable<Boolean> releaseBenefit(@Query("orderId") String orderId, @Query("uuid") String uuid);

    //{SERVER_NAME}/velvarel/business/index/usecount
    @GET("/velvarel/business/index/usecount")
    Observable<String> commentsNum();

    //{SERVER_NAME}/velvarel/androidwebsite/customer/pwd/{id}?password=""
    @POST("/velvarel/androidwebsite/customer/pwd/{id}")
    Observable<MemberEntity> resetPassword(@Path("id") String id, @Query("password") String password);

    //{SERVER_NAME}/velvarel/androidwebsite/customer/{id}  PUT  password,newPassword
    @PUT("/velvarel/androidwebsite/customer/{id}")
    Observable<MemberEntity> changeLoginPassword(@Path("id") String userId, @Query("password") String oldPwd,
                                                 @Query("newPassword") String newPwd);

    /**
     * 用户酒店预约单创建
     */
    @POST("/velvarel/business/oneStop/save.do")
    Observable<OrderResponseEntity> submitSurveyForm(@Query("data") OneStandSurveyParam surveyParam);

    /**
     * 获取一站式预约酒店列表
     */
    @POST("/velvarel/business/oneStop/hotelList.do")
    Observable<List<HotelMapEntity>> getOneStandHotelList();

    /////////////酒店详情页///////////////////
    //{SERVER_NAME}/velvarel/androidwebsite/hotel/1?picSize=""
    @GET("/velvarel/androidwebsite/hotel/{id}")
    Observable<HotelEntity> getHotelDetail(@Path("id") int id, @Query("picSize") String size);

    //{SERVER_NAME}/velvarel/androidwebsite/hotel/detail.do?id=""&language=""&userId=""&picSize=""
    @GET("/velvarel/androidwebsite/hotel/detail.do")
    Observable<HotelEntityV2> getHotelDetailV2(@Query("id") int id, @Query("language") String lang, @Query("userId") String userId,
                                               @Query("picSize") String size);

    //{SERVER_NAME}/velvarel/androidwebsite/hotel/1/rooms?startDate=""
    @GET("/velvarel/androidwebsite/hotel/{id}/rooms")
    Observable<List<Room>> getHotelRoomsPrices(@Path("id") int id, @Query("startDate") String date);

    //{SERVER_NAME}/velvarel/androidwebsite/hotel/{id}?picSize=""
    @GET("/velvarel/androidwebsite/hotel/{id}")
    Observable<PackageHotelDetailEntity> getHotelPackageDetail(@Path("id") int id, @Query("picSize") String size);

    //{SERVER_NAME}/velvarel/androidwebsite/hotel/detail.do?id=""&language=""&userId=""&picSize=""
    @GET("/velvarel/androidwebsite/hotel/detail.do")
    Observable<PackageHotelDetailEntity> getHotelPackageDetailV2(@Query("id") int id, @Query("language") String lang, @Query("userId") String userId,
                                                                 @Query("picSize") String size);

    /////////////MINE-联系人相关/////////////
    //{SERVER_NAME}/velvarel/androidwebsite/customer/{userId}/contacts?curPage=1&pageSize=10
    @GET("/velvarel/androidwebsite/customer/{userId}/contacts")
    Observable<List<ContactEntity>> getUserContactsList(@Path("userId") String userId, @Query("pageSize") int pageSize, @Query("curPage") int curPage);

    //{SERVER_NAME}/velvarel/androidwebsite/customer/{userId}/contacts/{id}
    @GET("/velvarel/androidwebsite/customer/{userId}/contacts/{id}")
    Observable<ContactEntity> getUserContact(@Path("userId") String userId, @Path("id") String contactId);

    //{SERVER_NAME}/velvarel/androidwebsite/customer/{userId}/contacts/save?realName="" & countryCode=""&phone=""
    @FormUrlEncoded
    @POST("/velvarel/androidwebsite/customer/{userId}/contacts/save")
    Observable<MemberEntity> createUserContact(@Path("userId") String userId, @FieldMap Map<String, String> param);

    //{SERVER_NAME}/velvarel/androidwebsite/customer/{userId}/contacts/savebatch?realNames="" & countryCodes=""&phones=""
    @FormUrlEncoded
    @POST("/velvarel/androidwebsite/customer/{userId}/contacts/savebatch")
    Observable<List<ContactEntity>> batchInsertUserContacts(@Path("userId") String userId, @FieldMap Map<String, String> param);

    //{SERVER_NAME}/velvarel/androidwebsite/customer/{userId}/contacts/{id}/update?realName="" & countryCode=""&phone=""
    @FormUrlEncoded
    @POST("/velvarel/androidwebsite/customer/{userId}/contacts/{id}/update")
    Observable<MemberEntity> updateUserContact(@Path("userId") String userId, @Path("id") String contactId,
                                               @FieldMap Map<String, String> param);

    //{SERVER_NAME}/velvarel/androidwebsite/customer/{userId}/contacts/{id}/delete
    @DELETE("/velvarel/androidwebsite/customer/{userId}/contacts/{id}/delete")
    Observable<MemberEntity> deleteUserContact(@Path("userId") String userId, @Path("id") String contactId);

    //{SERVER_NAME}/velvarel/androidwebsite/customer/{userId}/contacts/{id}/default
    @GET("/velvarel/androidwebsite/customer/{userId}/contacts/{id}/default")
    Observable<MemberEntity> setUserDefaultContact(@Path("userId") String userId, @Path("id") String contactId);

    /////////////MINE-订单相关/////////////
    //{SERVER_NAME}/velvarel/androidwebsite/orders?userId=""&orderStatus=""&pageIndex=&pageSize=
    @GET("/velvarel/androidwebsite/orders")
    Observable<List<OrderDetailEntity>> getOrderList(@QueryMap Map<String, String> param);

    //{SERVER_NAME}/velvarel/androidwebsite/order/{id}
    @GET("/velvarel/androidwebsite/order/{id}")
    Observable<OrderDetailEntity> getOrderDetail(@Path("id") String orderId);

    //{SERVER_NAME}/velvarel/androidwebsite/order
    @FormUrlEncoded
    @POST("/velvarel/androidwebsite/order")
    Observable<OrderResponseEntity> createNewOrder(@FieldMap Map<String, String> param);

    //{SERVER_NAME}/velvarel/androidwebsite/order/{id}/payment
    @PUT("/velvarel/androidwebsite/order/{id}/payment")
    Observable<MemberEntity> payOrder(@Path("id") String id, @Query("totalFee") Double totalFee, @Query("currency") String currency,
                                      @Query("trade_no") String tradeNo);

    ////////////支付相关////////////
    //{SERVER_NAME}/velvarel/website/pay/ali/mobile/handle.do
    @POST("/velvarel/website/pay/ali/mobile/handle.do")
    Observable<AliPaymentEntity> getAliPayInfo(@Query("packageNum") String orderNum, @Query("backBrokerage") int cash, @Query("integral") int integral,
                                               @Query("yoyoTicket") int voucher, @Query("yoyoTickets") String voucherNo);

    //{SERVER_NAME}/velvarel/website/pay/union/mobile/handle.do
    @POST("/velvarel/website/pay/union/mobile/handle.do")
    Observable<UnionPaymentEntity> getUnionPayInfo(@Query("packageNum") String orderNum, @Query("backBrokerage") int cash, @Query("integral") int integral,
                                                   @Query("yoyoTicket") int voucher, @Query("yoyoTickets") String voucherNo);

    /////////////APP-发现页商家相关/////////////
    //{SERVER_NAME}/velvarel/androidwebsite/merchant/food?cityId=""&curPage=1&pageSize=10
    @GET("/velvarel/androidwebsite/merchant/food")
    Observable<List<BusinessEntity>> getBusinessFoodList(@Query("cityId") int cityId, @Query("curPage") int curPage,
                                                         @Query("pageSize") int pageSize, @Query("picSize") String size);

    //{SERVER_NAME}/velvarel/androidwebsite/merchant/shop?cityId=""&curPage=1&pageSize=10
    @GET("/velvarel/androidwebsite/merchant/shop")
    Observable<List<BusinessEntity>> getBusinessShopList(@Query("cityId") int cityId, @Query("curPage") int curPage,
                                                         @Query("pageSize") int pageSize, @Query("picSize") String size);

    //{SERVER_NAME}/velvarel/androidwebsite/merchant/recreation?cityId=""&curPage=1&pageSize=10
    @GET("/velvarel/androidwebsite/merchant/recreation")
    Observable<List<BusinessEntity>> getBusinessRecreationList(@Query("cityId") int cityId, @Query("curPage") int curPage,
                                                               @Query("pageSize") int pageSize, @Query("picSize") String size);

    //{SERVER_NAME}/velvarel/androidwebsite/merchant?cityId=""&pageSize=12
    @GET("/velvarel/androidwebsite/merchant")
    Observable<List<BusinessEntity>> getRecommendBusinessList(@Query("cityId") int cityId, @Query("pageSize") int pageSize,
                                                              @Query("picSize") String size);

    //{SERVER_NAME}/velvarel/androidwebsite/merchant/{id}
    @GET("/velvarel/androidwebsite/merchant/{id}")
    Observable<BusinessEntity> getBusinessDetail(@Path("id") int id, @Query("picSize") String size);

    //{SERVER_NAME}/velvarel/business/comment/like?commentId=6&userId=""
    @GET("/velvarel/business/comment/like")
    Observable<MemberEntity> likeComment(@Query("commentId") long commentId, @Query("userId") String userId);

    /////////////APP-发现页景点相关/////////////
    //{SERVER_NAME}/velvarel/androidwebsite/tours?cityId=""&curPage=1&pageSize=10
    @GET("/velvarel/androidwebsite/tours")
    Observable<List<BusinessEntity>> getTouristSpotList(@Query("cityId") int cityId, @Query("curPage") int curPage,
                                                        @Query("pageSize") int pageSize, @Query("picSize") String size);

    //{SERVER_NAME}/velvarel/androidwebsite/tour?cityId=""&pageSize=12
    @GET("/velvarel/androidwebsite/tour")
    Observable<List<BusinessEntity>> getRecommendTouristSpotList(@Query("cityId") int cityId, @Query("pageSize") int pageSize,
                                                                 @Query("picSize") String size);

    //{SERVER_NAME}/velvarel/androidwebsite/tour/{id}
    @GET("/velvarel/androidwebsite/tour/{id}")
    Observable<BusinessEntity> getTouristSpotDetail(@Path("id") int id, @Query("picSize") String size);

    /////////////APP-发现页酒店相关/////////////
    //{SERVER_NAME}/velvarel/androidwebsite/hotels?cityId=""&curPage=1&pageSize=10
    @GET("/velvarel/androidwebsite/hotels")
    Observable<List<HotelEntity>> getHotelList(@Query("cityId") int cityId, @Query("curPage") int curPage,
                                               @Query("pageSize") int pageSize, @Query("picSize") String size);

    //{SERVER_NAME}/velvarel/androidwebsite/hotel?cityId=""&pageSize=12
    @GET("/velvarel/androidwebsite/hotel")
    Observable<List<HotelEntity>> getRecommendHotelList(@Query("cityId") int cityId, @Query("pageSize") int pageSize,
                                                        @Query("picSize") String size);

    /////////////APP-发现页产品&套餐相关/////////////
    //{SERVER_NAME}/velvarel/androidwebsite/prodQuo
    @GET("/velvarel/androidwebsite/prodQuo")
    Observable<List<HotelPackageEntity>> getHotelPackageList();

    //{SERVER_NAME}/velvarel/androidwebsite/quota?startDate=""&endDate=""&packageId=1&roomId=2&roomCount=1&userId=""
    @GET("/velvarel/androidwebsite/quota")
    Observable<PackageQuotaEntity> checkPackageQuota(@Query("startDate") String startDate, @Query("endDate") String endDate, @Query("packageId") String packageId,
                                                     @Query("roomId") String roomId, @Query("roomCount") int roomCount, @Query("userId") String userId);

    /////////////APP-发现页车辆相关/////////////
    //{SERVER_NAME}/velvarel/androidwebsite/cars?cityId=""&curPage=1&pageSize=10
    @GET("/velvarel/androidwebsite/cars")
    Observable<List<CarEntity>> getCarList(@Query("cityId") int cityId, @Query("curPage") int curPage,
                                           @Query("pageSize") int pageSize, @Query("picSize") String size);

    /////////////评论相关/////////////
    //{SERVER_NAME}/velvarel/business/comments?pageIndex=1&pageSize=10&userId=""
    @GET("/velvarel/business/comments")
    Observable<List<CommentEntity>> getCommentList(@Query("pageIndex") int curPage, @Query("pageSize") int pageSize,
                                                   @Query("userId") String uid);

    /////////////PC-套餐预定相关/////////////
    //{SERVER_NAME}/velvarel/business/order/package/save
    @PUT("/velvarel/business/order/package/save")
    Observable<OrderResponseEntity> createPackageOrder(@Body PackageOrderRequestEntity request);

    //{SERVER_NAME}/velvarel/business/order/hotel/save
    @PUT("/velvarel/business/order/hotel/save")
    Observable<OrderResponseEntity> createHotelOrder(@Body HotelOrderRequestEntity request);

    //{SERVER_NAME}/velvarel/business/order/packageProduct/save
    @PUT("/velvarel/business/order/packageProduct/save")
    Observable<OrderResponseEntity> createHotelPackageOrder(@Body PackageOrderRequestEntity request);

    //{SERVER_NAME}/velvarel/business/order/car/save
    @PUT("/velvarel/business/order/car/save")
    Observable<OrderResponseEntity> createCarOrder(@Body CarOrderRequestEntity request);

    /////////////APP-预定车辆相关/////////////
    //{SERVER_NAME}/velvarel/androidwebsite//car/orderprice?packageId=1&num=1&duration=2.0&userId=""
    @GET("/velvarel/androidwebsite//car/orderprice")
    Observable<CarChargingPriceEntity> getCarChargingPrice(@Query("packageId") int packageId, @Query("num") int num,
                                                           @Query("duration") double duration, @Query("userId") String userId);

    //{SERVER_NAME}/velvarel/business/order/package/detail/{packageId}
    @POST("/velvarel/business/order/package/detail/{packageId}")
    Observable<PackageOrderDetailEntity> packageOrder(@Path("packageId") String packageId);

    //{SERVER_NAME}/velvarel/business/order/package/list?data=""
    @POST("/velvarel/business/order/package/list")
    Observable<List<OrderBriefEntity>> packageOrders(@Query("data") OrderListQueryParams params);

    //{SERVER_NAME}/velvarel/androidwebsite/apk
    @GET("/velvarel/androidwebsite/apk")
    Observable<AppVersionEntity> getAppLatestVersion();
}
