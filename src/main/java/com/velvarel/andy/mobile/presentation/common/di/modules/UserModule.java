/*
 * Wires the user-side use cases into Dagger by turning the same three collaborators into many
 * distinct UseCase bindings. Every provider takes a UserRepository, a ThreadExecutor and a
 * PostExecutionThread and passes them unchanged to the constructor of one concrete use case class.
 * It returns the result as the shared UseCase type under its own @Named string, so that string
 * alone decides which class an injection site receives. The providers keep no state and never call
 * each other; Dagger invokes them when a component that installs this module needs a key. The
 * three collaborators must be bound in the same graph, or component generation fails.
 */
package com.velvarel.andy.mobile.presentation.common.di.modules;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.interactor.BatchInsertContacts;
import com.velvarel.andy.mobile.domain.interactor.ChangeLoginPassword;
import com.velvarel.andy.mobile.domain.interactor.CheckAppVersion;
import com.velvarel.andy.mobile.domain.interactor.CheckCellphone;
import com.velvarel.andy.mobile.domain.interactor.CheckHotelPackageQuota;
import com.velvarel.andy.mobile.domain.interactor.CheckMember;
import com.velvarel.andy.mobile.domain.interactor.CreateNewOrder;
import com.velvarel.andy.mobile.domain.interactor.CreateOrder;
import com.velvarel.andy.mobile.domain.interactor.CreatePackageOrder;
import com.velvarel.andy.mobile.domain.interactor.DeductMemberBenefitAfterPayment;
import com.velvarel.andy.mobile.domain.interactor.EditMyContact;
import com.velvarel.andy.mobile.domain.interactor.EditMyFavorite;
import com.velvarel.andy.mobile.domain.interactor.ForgetPassword;
import com.velvarel.andy.mobile.domain.interactor.GetAliPayInfo;
import com.velvarel.andy.mobile.domain.interactor.GetBusinessDetail;
import com.velvarel.andy.mobile.domain.interactor.GetBusinessFoodList;
import com.velvarel.andy.mobile.domain.interactor.GetBusinessRecreationList;
import com.velvarel.andy.mobile.domain.interactor.GetBusinessShopList;
import com.velvarel.andy.mobile.domain.interactor.GetCarChargingPrice;
import com.velvarel.andy.mobile.domain.interactor.GetCarList;
import com.velvarel.andy.mobile.domain.interactor.GetCommentsNum;
import com.velvarel.andy.mobile.domain.interactor.GetCurrentUser;
import com.velvarel.andy.mobile.domain.interactor.GetFastLoginState;
import com.velvarel.andy.mobile.domain.interactor.GetHomepageCommentsList;
import com.velvarel.andy.mobile.domain.interactor.GetHomepageList;
import com.velvarel.andy.mobile.domain.interactor.GetHomepagePictureClickItems;
import com.velvarel.andy.mobile.domain.interactor.GetHotelDetail;
import com.velvarel.andy.mobile.domain.interactor.GetHotelDetailV2;
import com.velvarel.andy.mobile.domain.interactor.GetHotelList;
import com.velvarel.andy.mobile.domain.interactor.GetHotelPackageDetail;
import com.velvarel.andy.mobile.domain.interactor.GetHotelPackageDetailV2;
import com.velvarel.andy.mobile.domain.interactor.GetHotelPackageList;
import com.velvarel.andy.mobile.domain.interactor.GetHotelRooms;
import com.velvarel.andy.mobile.domain.interactor.GetLoginState;
import com.velvarel.andy.mobile.domain.interactor.GetMemberBenefit;
import com.velvarel.andy.mobile.domain.interactor.GetMenuClickItems;
import com.velvarel.andy.mobile.domain.interactor.GetMyContactsList;
import com.velvarel.andy.mobile.domain.interactor.GetMyFavoriteList;
import com.velvarel.andy.mobile.domain.interactor.GetOneStandHotelList;
import com.velvarel.andy.mobile.domain.interactor.GetOrderDetail;
import com.velvarel.andy.mobile.domain.interactor.GetOrderList;
import com.velvarel.andy.mobile.domain.interactor.GetPackageOrderDetail;
import com.velvarel.andy.mobile.domain.interactor.GetPackageOrderList;
import com.velvarel.andy.mobile.domain.interactor.GetRecommendBusinessList;
import com.velvarel.andy.mobile.domain.interactor.GetRecommendHotelList;
import com.velvarel.andy.mobile.domain.interactor.GetRecommendTouristSpotList;
import com.velvarel.andy.mobile.domain.interactor.GetTouristSpotDetail;
import com.velvarel.andy.mobile.domain.interactor.GetTouristSpotList;
import com.velvarel.andy.mobile.domain.interactor.GetUnionPayInfo;
import com.velvarel.andy.mobile.domain.interactor.GetVerifyCode;
import com.velvarel.andy.mobile.domain.interactor.GetVerifyCode4Login;
import com.velvarel.andy.mobile.domain.interactor.LikeComment;
import com.velvarel.andy.mobile.domain.interactor.OccupyAndDeductMemberBenefitWithoutPayment;
import com.velvarel.andy.mobile.domain.interactor.OccupyMemberBenefit;
import com.velvarel.andy.mobile.domain.interactor.PayOrder;
import com.velvarel.andy.mobile.domain.interactor.RegisterMember;
import com.velvarel.andy.mobile.domain.interactor.ReleaseMemberBenefit;
import com.velvarel.andy.mobile.domain.interactor.SubmitOneStandSurvey;
import com.velvarel.andy.mobile.domain.interactor.UpdateMemberProfile;
import com.velvarel.andy.mobile.domain.interactor.UpdateUserOnlineStatus;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.repository.UserRepository;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Dagger module that provides user related collaborators.
 */
@Module
public class UserModule {

    /**
     * The provider methods are instance methods, so Dagger needs a module object; this public
     * no-argument constructor lets it create one itself, so a component builder need not be handed
     * an instance. With no fields, any instance behaves identically.
     */
    public UserModule() {
        //empty
    }

    @PerActivity
    @Provides
    @Named("loginState")
    UseCase provideGetLoginStateUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // Each call builds a fresh GetLoginState; how often Dagger makes the call is governed by
        // the @PerActivity annotation, not by this body.
        return new GetLoginState(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This binding has the same UseCase type as "loginState" but a different key, so an injection
     * site that swaps the two strings still compiles and silently receives the other class.
     */
    @PerActivity
    @Provides
    @Named("fastLoginState")
    UseCase provideGetFastLoginStateUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // The arguments go in the order repository, executor, post-execution thread, as in every
        // provider here; the three types differ, so a reordered constructor would fail to compile
        // rather than mix them up.
        return new GetFastLoginState(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The qualifier "changePassword" differs from the class name ChangeLoginPassword, so trace
     * consumers by searching for the string rather than the class.
     */
    @PerActivity
    @Provides
    @Named("changePassword")
    UseCase provideChangeLoginPasswordUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new ChangeLoginPassword(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds ForgetPassword; nothing is shared with the "changePassword" binding beyond the
     * injected collaborators.
     */
    @PerActivity
    @Provides
    @Named("forgetPassword")
    UseCase provideForgetPasswordUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new ForgetPassword(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Under "currentUser" the graph yields a GetCurrentUser built from the same repository
     * instance Dagger supplies to the other providers, if that repository is itself scoped.
     */
    @PerActivity
    @Provides
    @Named("currentUser")
    UseCase provideGetCurrentUserUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetCurrentUser(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The short qualifier "updateOnline" maps to UpdateUserOnlineStatus; renaming the class here
     * needs no change at injection sites, but renaming the string does.
     */
    @PerActivity
    @Provides
    @Named("updateOnline")
    UseCase provideUpdateUserOnlineStatusUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new UpdateUserOnlineStatus(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * "myContacts" resolves to GetMyContactsList, the read side of the contact bindings that
     * continue with "batchInsertContacts" and "editMyContact".
     */
    @PerActivity
    @Provides
    @Named("myContacts")
    UseCase provideGetMyContactsUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetMyContactsList(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds BatchInsertContacts; like every provider, it passes nothing but the three
     * collaborators, so any batch data must reach the use case later, not through construction.
     */
    @PerActivity
    @Provides
    @Named("batchInsertContacts")
    UseCase provideBatchInsertContactsUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new BatchInsertContacts(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * "editMyContact" is singular while "myContacts" is plural; the two strings are separate keys
     * and must not be confused at injection sites.
     */
    @PerActivity
    @Provides
    @Named("editMyContact")
    UseCase provideEditMyContactUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new EditMyContact(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * "myFavorite" maps to the list class GetMyFavoriteList, although the string itself carries no
     * "List" suffix.
     */
    @PerActivity
    @Provides
    @Named("myFavorite")
    UseCase provideGetMyFavoriteUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetMyFavoriteList(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds EditMyFavorite, paired by name with "myFavorite" but constructed independently.
     */
    @PerActivity
    @Provides
    @Named("editMyFavorite")
    UseCase provideEditMyFavoriteUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new EditMyFavorite(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The qualifier "memberProfile" has no verb, yet the bound class is UpdateMemberProfile, so
     * the string does not reveal that this is an update.
     */
    @PerActivity
    @Provides
    @Named("memberProfile")
    UseCase provideUpdateMemberProfileUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new UpdateMemberProfile(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds CheckMember under "checkMember", one of the few keys that match their class name apart
     * from case.
     */
    @PerActivity
    @Provides
    @Named("checkMember")
    UseCase provideCheckMemberUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new CheckMember(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds CheckCellphone; being a separate key, it receives its own instance, distinct from the
     * one under "checkMember".
     */
    @PerActivity
    @Provides
    @Named("checkCellphone")
    UseCase provideCheckCellphoneUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new CheckCellphone(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * "verifyCode" and "verifyCode4Login" below bind two different classes, GetVerifyCode and
     * GetVerifyCode4Login, so the suffix matters at injection sites.
     */
    @PerActivity
    @Provides
    @Named("verifyCode")
    UseCase provideGetVerifyCodeUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetVerifyCode(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("verifyCode4Login")
    UseCase provideGetVerifyCode4LoginUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // Same collaborators as "verifyCode", but a distinct class; nothing here routes one name
        // to the other.
        return new GetVerifyCode4Login(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The key "latestVersion" hands out CheckAppVersion, another case where the string and class
     * name diverge.
     */
    @PerActivity
    @Provides
    @Named("latestVersion")
    UseCase provideCheckAppVersionUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new CheckAppVersion(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds RegisterMember, constructed with the same repository as the login and profile
     * bindings.
     */
    @PerActivity
    @Provides
    @Named("registerMember")
    UseCase provideRegisterMemberUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new RegisterMember(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * "hotelDetail" and "hotelDetailV2" coexist as separate keys bound to separate classes;
     * consumers choose the variant purely by the string they inject.
     */
    @PerActivity
    @Provides
    @Named("hotelDetail")
    UseCase provideGetHotelDetailUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetHotelDetail(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Dagger ignores provider method names, so provideGetHotelRoomsPricesUseCase binding
     * "hotelRooms" to GetHotelRooms is fully determined by the annotation and the return
     * expression.
     */
    @PerActivity
    @Provides
    @Named("hotelRooms")
    UseCase provideGetHotelRoomsPricesUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetHotelRooms(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("hotelDetailV2")
    UseCase provideGetHotelDetailV2UseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // Builds GetHotelDetailV2; removing either hotel detail binding breaks only the injection
        // sites naming that exact string.
        return new GetHotelDetailV2(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds GetBusinessDetail under "businessDetail", the detail counterpart of the three business
     * list keys further down.
     */
    @PerActivity
    @Provides
    @Named("businessDetail")
    UseCase provideGetBusinessDetailUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetBusinessDetail(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * "touristSpotDetail" is distinct from "touristSpot", which binds the list class, so dropping
     * the suffix changes the class received.
     */
    @PerActivity
    @Provides
    @Named("touristSpotDetail")
    UseCase provideGetTouristSpotDetailUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetTouristSpotDetail(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds GetHotelList; it is unrelated, as a key, to "hotelRecommend", "hotelPackageList" and
     * "oneStandHotelList", which bind other classes.
     */
    @PerActivity
    @Provides
    @Named("hotelList")
    UseCase provideGetHotelListUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetHotelList(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The method is named provideGetBusinessListUseCase, but the key is "businessFoodList" and the
     * class GetBusinessFoodList; only the annotation and constructor matter to Dagger.
     */
    @PerActivity
    @Provides
    @Named("businessFoodList")
    UseCase provideGetBusinessListUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetBusinessFoodList(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds GetBusinessShopList, the second of three business list keys that differ only by their
     * middle word.
     */
    @PerActivity
    @Provides
    @Named("businessShopList")
    UseCase provideGetBusinessShopListUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetBusinessShopList(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds GetBusinessRecreationList, the third business list key; the three share collaborators
     * but not instances.
     */
    @PerActivity
    @Provides
    @Named("businessRecreationList")
    UseCase provideGetBusinessRecreationListUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetBusinessRecreationList(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Despite the bare qualifier "touristSpot", the class is GetTouristSpotList.
     */
    @PerActivity
    @Provides
    @Named("touristSpot")
    UseCase provideGetTouristSpotListUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetTouristSpotList(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds GetHomepageList, separate from the "homepageLinks" key at the end of the module.
     */
    @PerActivity
    @Provides
    @Named("homepageList")
    UseCase provideGetHomepageListUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetHomepageList(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The recommend keys put the subject first ("hotelRecommend"), while their classes put the
     * verb first (GetRecommendHotelList).
     */
    @PerActivity
    @Provides
    @Named("hotelRecommend")
    UseCase provideGetRecommendHotelUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetRecommendHotelList(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds GetRecommendBusinessList under "businessRecommend", following the same subject-first
     * naming as the hotel key.
     */
    @PerActivity
    @Provides
    @Named("businessRecommend")
    UseCase provideGetRecommendBusinessListUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetRecommendBusinessList(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds GetRecommendTouristSpotList, the last of the three recommend keys.
     */
    @PerActivity
    @Provides
    @Named("touristSpotRecommend")
    UseCase provideGetRecommendTouristSpotListUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetRecommendTouristSpotList(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds GetHotelPackageList; package detail, quota and order keys follow below, each with its
     * own class.
     */
    @PerActivity
    @Provides
    @Named("hotelPackageList")
    UseCase provideGetHotelPackageListUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetHotelPackageList(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds GetCarList under "carList", constructed like the rest from the user repository rather
     * than a separate one.
     */
    @PerActivity
    @Provides
    @Named("carList")
    UseCase provideGetCarListUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetCarList(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds GetCarChargingPrice, a separate key from "carList" with no dependency between the two
     * providers.
     */
    @PerActivity
    @Provides
    @Named("carChargingPrice")
    UseCase provideGetCarChargingPriceUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetCarChargingPrice(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * "hotelPackageDetail" and "hotelPackageDetailV2" are two keys for two classes, mirroring the
     * hotel detail pair above.
     */
    @PerActivity
    @Provides
    @Named("hotelPackageDetail")
    UseCase provideGetHotelPackageDetailUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetHotelPackageDetail(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("hotelPackageDetailV2")
    UseCase provideGetHotelPackageDetailV2UseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // Builds GetHotelPackageDetailV2; its key differs from the first version only by the "V2"
        // suffix.
        return new GetHotelPackageDetailV2(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("hotelPackageQuota")
    UseCase provideGetHotelPackageQuotaUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // This binding constructs CheckHotelPackageQuota, the same class bound under
        // "checkPackageQuota" below, with the same three arguments. The two names still yield
        // separate instances.
        return new CheckHotelPackageQuota(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Both quota keys currently resolve to CheckHotelPackageQuota, so replacing the class in only
     * one of the two providers makes the names behave differently.
     */
    @PerActivity
    @Provides
    @Named("checkPackageQuota")
    UseCase provideCheckHotelPackageQuotaUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new CheckHotelPackageQuota(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * "newOrder" binds CreateNewOrder while "createOrder" binds CreateOrder; they are different
     * classes, so the two strings are not interchangeable.
     */
    @PerActivity
    @Provides
    @Named("newOrder")
    UseCase provideCreateNewOrderUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new CreateNewOrder(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("createOrder")
    UseCase provideCreateOrderUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // Builds CreateOrder; "createPackageOrder" below binds yet another class for package
        // orders.
        return new CreateOrder(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds CreatePackageOrder; package orders have their own list and detail keys further down.
     */
    @PerActivity
    @Provides
    @Named("createPackageOrder")
    UseCase provideCreatePackageOrderUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new CreatePackageOrder(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds GetOrderDetail under "orderDetail", separate from "packageOrderDetail".
     */
    @PerActivity
    @Provides
    @Named("orderDetail")
    UseCase provideGetOrderDetailUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetOrderDetail(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds GetOrderList, independent of "packageOrderList", which uses a different class.
     */
    @PerActivity
    @Provides
    @Named("orderList")
    UseCase provideGetOrderListUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetOrderList(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The key "orderPayment" maps to PayOrder, so consumers must inject by that string, not by the
     * class name.
     */
    @PerActivity
    @Provides
    @Named("orderPayment")
    UseCase providePayOrderUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new PayOrder(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds GetPackageOrderList under "packageOrderList".
     */
    @PerActivity
    @Provides
    @Named("packageOrderList")
    UseCase provideGetPackageOrderListUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetPackageOrderList(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds GetPackageOrderDetail, the package counterpart of "orderDetail".
     */
    @PerActivity
    @Provides
    @Named("packageOrderDetail")
    UseCase provideGetPackageOrderDetailUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetPackageOrderDetail(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This qualifier includes the verb ("getMemberBenefit"), unlike most of the read keys here,
     * which drop it.
     */
    @PerActivity
    @Provides
    @Named("getMemberBenefit")
    UseCase provideGetMemberBenefitUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetMemberBenefit(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds OccupyMemberBenefit; each member benefit key gets its own class and instance, and no
     * provider links them.
     */
    @PerActivity
    @Provides
    @Named("occupyMemberBenefit")
    UseCase provideOccupyMemberBenefitUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new OccupyMemberBenefit(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds ReleaseMemberBenefit under "releaseMemberBenefit".
     */
    @PerActivity
    @Provides
    @Named("releaseMemberBenefit")
    UseCase provideReleaseMemberBenefitUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new ReleaseMemberBenefit(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("deductMemberBenefitAfterPayment")
    UseCase provideDeductMemberBenefitAfterPaymentUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // The constructor call wraps across two lines but passes the same three collaborators in
        // the usual order.
        return new DeductMemberBenefitAfterPayment(userRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * The key repeats the full class name, occupyAndDeductMemberBenefitWithoutPayment, so
     * injection sites must match this long string exactly.
     */
    @PerActivity
    @Provides
    @Named("occupyAndDeductMemberBenefitWithoutPayment")
    UseCase provideOccupyAndDeductMemberBenefitWithoutPaymentUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new OccupyAndDeductMemberBenefitWithoutPayment(userRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * The lower-case key "alipay" maps to GetAliPayInfo; the capitalisation in the string must be
     * matched exactly.
     */
    @PerActivity
    @Provides
    @Named("alipay")
    UseCase provideAlipayUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetAliPayInfo(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds GetUnionPayInfo under "unionpay", built just like the "alipay" binding.
     */
    @PerActivity
    @Provides
    @Named("unionpay")
    UseCase provideUnionpayUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetUnionPayInfo(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds SubmitOneStandSurvey under "oneStandSurvey".
     */
    @PerActivity
    @Provides
    @Named("oneStandSurvey")
    UseCase provideSubmitOneStandSurveyUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new SubmitOneStandSurvey(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The method name contains "Survey", but this binds GetOneStandHotelList under
     * "oneStandHotelList", not the survey class.
     */
    @PerActivity
    @Provides
    @Named("oneStandHotelList")
    UseCase provideOneStandHotelListSurveyUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetOneStandHotelList(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds GetCommentsNum under "commentsNum".
     */
    @PerActivity
    @Provides
    @Named("commentsNum")
    UseCase provideCommentNumUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetCommentsNum(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * "commentsList" maps to GetHomepageCommentsList, so the word "Homepage" appears only in the
     * class name.
     */
    @PerActivity
    @Provides
    @Named("commentsList")
    UseCase provideCommentsListUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetHomepageCommentsList(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Binds LikeComment, a separate key and instance from the two comment read bindings above.
     */
    @PerActivity
    @Provides
    @Named("likeComment")
    UseCase provideLikeCommentUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new LikeComment(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The method is named provideWebLinksUseCase, yet the key is "menuLinks" and the class
     * GetMenuClickItems.
     */
    @PerActivity
    @Provides
    @Named("menuLinks")
    UseCase provideWebLinksUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetMenuClickItems(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The last binding maps "homepageLinks" to GetHomepagePictureClickItems; adding a new use case
     * means copying this pattern with a key not used anywhere else in the component.
     */
    @PerActivity
    @Provides
    @Named("homepageLinks")
    UseCase provideHomepageLinksUseCase(UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetHomepagePictureClickItems(userRepository, threadExecutor, postExecutionThread);
    }
}
