/*
 * Builds and holds the object graph for one screen-level scope, then fills the injectable fields
 * of each fragment and activity passed to an inject method. The constructor runs initialize and
 * then initialize1, which create every provider and members injector up front in dependency order;
 * no use case or presenter is built until some provider's get runs. The repository, thread
 * executor, post-execution thread and navigator come from the ApplicationComponent on each get.
 * Most use cases, mappers and presenters sit behind a ScopedProvider, so one instance is shared by
 * every screen injected through the same component, while a few presenters stay unscoped and each
 * injection gets a fresh one. Callers go through builder(), must set activityModule and
 * applicationComponent, and may leave userModule unset.
 */
package com.velvarel.andy.mobile.presentation.common.di.components;

import android.app.Activity;

import com.velvarel.andy.mobile.domain.executor.PostExecutionThread;
import com.velvarel.andy.mobile.domain.executor.ThreadExecutor;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.repository.UserRepository;
import com.velvarel.andy.mobile.presentation.common.Navigator;
import com.velvarel.andy.mobile.presentation.common.di.modules.ActivityModule;
import com.velvarel.andy.mobile.presentation.common.di.modules.ActivityModule_ActivityFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideAlipayUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideBatchInsertContactsUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideChangeLoginPasswordUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideCheckAppVersionUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideCheckCellphoneUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideCheckHotelPackageQuotaUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideCheckMemberUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideCommentNumUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideCommentsListUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideCreateOrderUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideCreatePackageOrderUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideEditMyContactUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideEditMyFavoriteUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideForgetPasswordUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideGetBusinessDetailUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideGetBusinessListUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideGetBusinessShopListUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideGetCarChargingPriceUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideGetCarListUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideGetCurrentUserUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideGetFastLoginStateUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideGetHotelDetailV2UseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideGetHotelListUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideGetHotelRoomsPricesUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideGetLoginStateUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideGetMemberBenefitUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideGetMyContactsUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideGetMyFavoriteUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideGetPackageOrderDetailUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideGetPackageOrderListUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideGetTouristSpotDetailUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideGetTouristSpotListUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideGetVerifyCode4LoginUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideGetVerifyCodeUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideHomepageLinksUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideLikeCommentUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideOneStandHotelListSurveyUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvidePayOrderUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideRegisterMemberUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideReleaseMemberBenefitUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideSubmitOneStandSurveyUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideUnionpayUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideUpdateMemberProfileUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideUpdateUserOnlineStatusUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule_ProvideWebLinksUseCaseFactory;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity_MembersInjector;
import com.velvarel.andy.mobile.presentation.member.mapper.LoginStateModelDataMapper;
import com.velvarel.andy.mobile.presentation.member.mapper.LoginStateModelDataMapper_Factory;
import com.velvarel.andy.mobile.presentation.member.mapper.OrderModelDataMapper;
import com.velvarel.andy.mobile.presentation.member.mapper.OrderModelDataMapper_Factory;
import com.velvarel.andy.mobile.presentation.member.presenter.ActivityPresenter4About;
import com.velvarel.andy.mobile.presentation.member.presenter.ActivityPresenter4About_Factory;
import com.velvarel.andy.mobile.presentation.member.presenter.ActivityPresenter4MemberProfile;
import com.velvarel.andy.mobile.presentation.member.presenter.ActivityPresenter4MemberProfile_Factory;
import com.velvarel.andy.mobile.presentation.member.presenter.ActivityPresenter4MemberRights;
import com.velvarel.andy.mobile.presentation.member.presenter.ActivityPresenter4MemberRights_Factory;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4MyContacts;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4MyContacts_Factory;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4MyFavorite;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4MyFavorite_Factory;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4MyProfile;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4MyProfile_Factory;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4PasswordForget;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4PasswordForget_Factory;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4PasswordReset;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4PasswordReset_Factory;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4RegisterFast;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4RegisterFast_Factory;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4RegisterReferee;
import com.velvarel.andy.mobile.presentation.member.presenter.FragmentPresenter4RegisterReferee_Factory;
import com.velvarel.andy.mobile.presentation.member.presenter.LoginActivityPresenter;
import com.velvarel.andy.mobile.presentation.member.presenter.LoginActivityPresenter_Factory;
import com.velvarel.andy.mobile.presentation.member.presenter.LoginFragmentPresenter;
import com.velvarel.andy.mobile.presentation.member.presenter.LoginFragmentPresenter_Factory;
import com.velvarel.andy.mobile.presentation.member.presenter.OrderDetailPresenterV2;
import com.velvarel.andy.mobile.presentation.member.presenter.OrderDetailPresenterV2_Factory;
import com.velvarel.andy.mobile.presentation.member.presenter.OrderListFragmentPresenterV2;
import com.velvarel.andy.mobile.presentation.member.presenter.OrderListFragmentPresenterV2_Factory;
import com.velvarel.andy.mobile.presentation.member.presenter.OrderPaymentPresenterV2;
import com.velvarel.andy.mobile.presentation.member.presenter.OrderPaymentPresenterV2_Factory;
import com.velvarel.andy.mobile.presentation.member.view.activity.LoginActivity;
import com.velvarel.andy.mobile.presentation.member.view.activity.LoginActivity_MembersInjector;
import com.velvarel.andy.mobile.presentation.member.view.activity.MemberProfileActivity;
import com.velvarel.andy.mobile.presentation.member.view.activity.MemberProfileActivity_MembersInjector;
import com.velvarel.andy.mobile.presentation.member.view.activity.MemberRightsActivity;
import com.velvarel.andy.mobile.presentation.member.view.activity.MemberRightsActivity_MembersInjector;
import com.velvarel.andy.mobile.presentation.member.view.activity.OrderActivity;
import com.velvarel.andy.mobile.presentation.member.view.activity.OrderActivity_MembersInjector;
import com.velvarel.andy.mobile.presentation.member.view.fragment.CouponListFragmentV2;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4MyContacts;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4MyContacts_MembersInjector;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4MyFavorite;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4MyFavorite_MembersInjector;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4MyProfile;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4MyProfile_MembersInjector;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4PasswordForgetV2;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4PasswordForgetV2_MembersInjector;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4PasswordResetV2;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4PasswordResetV2_MembersInjector;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4RegisterFastV2;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4RegisterFastV2_MembersInjector;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4RegisterRefereeV2;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4RegisterRefereeV2_MembersInjector;
import com.velvarel.andy.mobile.presentation.member.view.fragment.LoginFragment;
import com.velvarel.andy.mobile.presentation.member.view.fragment.LoginFragment_MembersInjector;
import com.velvarel.andy.mobile.presentation.member.view.fragment.OrderDetailFragmentV2;
import com.velvarel.andy.mobile.presentation.member.view.fragment.OrderDetailFragmentV2_MembersInjector;
import com.velvarel.andy.mobile.presentation.member.view.fragment.OrderListFragmentV3;
import com.velvarel.andy.mobile.presentation.member.view.fragment.OrderListFragmentV3_MembersInjector;
import com.velvarel.andy.mobile.presentation.member.view.fragment.OrderPaymentFragment;
import com.velvarel.andy.mobile.presentation.member.view.fragment.OrderPaymentFragment_MembersInjector;
import com.velvarel.andy.mobile.presentation.navigation.mapper.BusinessModelDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.mapper.BusinessModelDataMapper_Factory;
import com.velvarel.andy.mobile.presentation.navigation.mapper.HotelModelDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.mapper.HotelModelDataMapper_Factory;
import com.velvarel.andy.mobile.presentation.navigation.mapper.TouristSpotModelDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.mapper.TouristSpotModelDataMapper_Factory;
import com.velvarel.andy.mobile.presentation.navigation.presenter.BookActivityPresenter;
import com.velvarel.andy.mobile.presentation.navigation.presenter.BookActivityPresenter_Factory;
import com.velvarel.andy.mobile.presentation.navigation.presenter.BookHotelFragmentPresenterV2;
import com.velvarel.andy.mobile.presentation.navigation.presenter.BookHotelFragmentPresenterV2_Factory;
import com.velvarel.andy.mobile.presentation.navigation.presenter.DetailViewPresenter4Business;
import com.velvarel.andy.mobile.presentation.navigation.presenter.DetailViewPresenter4Business_Factory;
import com.velvarel.andy.mobile.presentation.navigation.presenter.FragmentPresenter4BookCar;
import com.velvarel.andy.mobile.presentation.navigation.presenter.FragmentPresenter4BookCar_Factory;
import com.velvarel.andy.mobile.presentation.navigation.presenter.FragmentPresenter4BookHotelPackage;
import com.velvarel.andy.mobile.presentation.navigation.presenter.FragmentPresenter4BookHotelPackage_Factory;
import com.velvarel.andy.mobile.presentation.navigation.presenter.FragmentPresenter4Comments;
import com.velvarel.andy.mobile.presentation.navigation.presenter.FragmentPresenter4Comments_Factory;
import com.velvarel.andy.mobile.presentation.navigation.presenter.FragmentPresenter4Homepage;
import com.velvarel.andy.mobile.presentation.navigation.presenter.FragmentPresenter4Homepage_Factory;
import com.velvarel.andy.mobile.presentation.navigation.presenter.HotelDetailV2ViewPresenter;
import com.velvarel.andy.mobile.presentation.navigation.presenter.HotelDetailV2ViewPresenter_Factory;
import com.velvarel.andy.mobile.presentation.navigation.presenter.HotelRoomTypePresenter;
import com.velvarel.andy.mobile.presentation.navigation.presenter.HotelRoomTypePresenter_Factory;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ListFragmentPresenter4Car;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ListFragmentPresenter4Car_Factory;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ListFragmentPresenter4Food;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ListFragmentPresenter4Food_Factory;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ListFragmentPresenter4Hotel;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ListFragmentPresenter4Hotel_Factory;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ListFragmentPresenter4Shop;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ListFragmentPresenter4Shop_Factory;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ListFragmentPresenter4Tourist;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ListFragmentPresenter4Tourist_Factory;
import com.velvarel.andy.mobile.presentation.navigation.presenter.MainActivityPresenter;
import com.velvarel.andy.mobile.presentation.navigation.presenter.MainActivityPresenter_Factory;
import com.velvarel.andy.mobile.presentation.navigation.presenter.Presenter4AboutApp;
import com.velvarel.andy.mobile.presentation.navigation.presenter.Presenter4AboutApp_Factory;
import com.velvarel.andy.mobile.presentation.navigation.presenter.RightDrawerFragmentPresenter;
import com.velvarel.andy.mobile.presentation.navigation.presenter.RightDrawerFragmentPresenter_Factory;
import com.velvarel.andy.mobile.presentation.navigation.presenter.SurveyActivityPresenter;
import com.velvarel.andy.mobile.presentation.navigation.presenter.SurveyActivityPresenter_Factory;
import com.velvarel.andy.mobile.presentation.navigation.presenter.TouristDetailViewPresenter;
import com.velvarel.andy.mobile.presentation.navigation.presenter.TouristDetailViewPresenter_Factory;
import com.velvarel.andy.mobile.presentation.navigation.presenter.WebActivityPresenter;
import com.velvarel.andy.mobile.presentation.navigation.presenter.WebActivityPresenter_Factory;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.AboutActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.AboutActivity_MembersInjector;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.BookActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.BookActivity_MembersInjector;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.MainActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.MainActivity_MembersInjector;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.SurveyActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.SurveyActivity_MembersInjector;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.WebActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.WebActivity_MembersInjector;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.BookFragment4Car;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.BookFragment4Car_MembersInjector;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.BookFragment4HotelV2;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.BookFragment4HotelV2_MembersInjector;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.BookFragment4PackageV2;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.BookFragment4PackageV2_MembersInjector;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4AboutApp;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4AboutApp_MembersInjector;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4AboutYoyo;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4Comments;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4Comments_MembersInjector;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4Feedback;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4HomepageV2;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4HomepageV2_MembersInjector;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Car;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Car_MembersInjector;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Food;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Food_MembersInjector;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Hotel;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Hotel_MembersInjector;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Shop;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Shop_MembersInjector;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Tourist;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Tourist_MembersInjector;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.RightDrawerFragment;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.RightDrawerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements UserComponent by holding one provider or members injector per binding; every field
 * below is assigned once, inside initialize or initialize1, and is only read afterwards by
 * activity() and the inject methods.
 */
public final class DaggerUserComponent implements UserComponent {
  /**
   * Wraps the ActivityModule's activity binding in a ScopedProvider, so activity() hands back the
   * same Activity object for the whole life of this component.
   */
  private Provider<Activity> activityProvider;

  /**
   * Fills a LoginFragment's presenter field from loginFragmentPresenterProvider; because that
   * provider is scoped, every LoginFragment injected here shares one LoginFragmentPresenter.
   */
  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private MembersInjector<Fragment4HomepageV2> fragment4HomepageV2MembersInjector;

  private MembersInjector<Fragment4RegisterRefereeV2> fragment4RegisterRefereeV2MembersInjector;

  private MembersInjector<Fragment4RegisterFastV2> fragment4RegisterFastV2MembersInjector;

  private MembersInjector<Fragment4PasswordResetV2> fragment4PasswordResetV2MembersInjector;

  private MembersInjector<Fragment4PasswordForgetV2> fragment4PasswordForgetV2MembersInjector;

  private MembersInjector<Fragment4MyProfile> fragment4MyProfileMembersInjector;

  private MembersInjector<Fragment4MyContacts> fragment4MyContactsMembersInjector;

  private MembersInjector<Fragment4MyFavorite> fragment4MyFavoriteMembersInjector;

  private MembersInjector<Fragment4AboutApp> fragment4AboutAppMembersInjector;

  /**
   * Carries three presenters into a ListFragment4Hotel: the scoped list and detail presenters and
   * the unscoped room-type presenter, so only the last differs between two injected hotel list
   * fragments.
   */
  private MembersInjector<ListFragment4Hotel> listFragment4HotelMembersInjector;

  private MembersInjector<ListFragment4Car> listFragment4CarMembersInjector;

  private MembersInjector<ListFragment4Shop> listFragment4ShopMembersInjector;

  private MembersInjector<ListFragment4Food> listFragment4FoodMembersInjector;

  private MembersInjector<ListFragment4Tourist> listFragment4TouristMembersInjector;

  private MembersInjector<BookFragment4HotelV2> bookFragment4HotelV2MembersInjector;

  private MembersInjector<BookFragment4PackageV2> bookFragment4PackageV2MembersInjector;

  private MembersInjector<BookFragment4Car> bookFragment4CarMembersInjector;

  private MembersInjector<OrderListFragmentV3> orderListFragmentV3MembersInjector;

  private MembersInjector<OrderDetailFragmentV2> orderDetailFragmentV2MembersInjector;

  /**
   * Fills two presenter fields on an OrderPaymentFragment, one of which is the same
   * OrderDetailPresenterV2 that orderDetailFragmentV2MembersInjector hands out.
   */
  private MembersInjector<OrderPaymentFragment> orderPaymentFragmentMembersInjector;

  private MembersInjector<RightDrawerFragment> rightDrawerFragmentMembersInjector;

  private MembersInjector<Fragment4Comments> fragment4CommentsMembersInjector;

  private MembersInjector<BookActivity> bookActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<SurveyActivity> surveyActivityMembersInjector;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<MemberRightsActivity> memberRightsActivityMembersInjector;

  private MembersInjector<MemberProfileActivity> memberProfileActivityMembersInjector;

  private MembersInjector<OrderActivity> orderActivityMembersInjector;

  private MembersInjector<WebActivity> webActivityMembersInjector;

  /**
   * Plain Factory rather than ScopedProvider: each get asks the ApplicationComponent again, so
   * whether callers see one repository or several depends on that component, not on this class.
   */
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Each Provider<UseCase> field here is distinguished only by the UserModule method behind it;
   * the declared type is the same UseCase, so swapping two of these fields in a presenter's
   * factory call would still compile but wire the wrong operation.
   */
  private Provider<UseCase> provideGetLoginStateUseCaseProvider;

  private Provider<UseCase> provideGetFastLoginStateUseCaseProvider;

  private Provider<UseCase> provideGetVerifyCode4LoginUseCaseProvider;

  /**
   * One LoginStateModelDataMapper, cached, is shared by the login, referee-registration and
   * fast-registration presenters.
   */
  private Provider<LoginStateModelDataMapper> loginStateModelDataMapperProvider;

  private Provider<LoginFragmentPresenter> loginFragmentPresenterProvider;

  private Provider<UseCase> provideCommentNumUseCaseProvider;

  private Provider<UseCase> provideHomepageLinksUseCaseProvider;

  private Provider<FragmentPresenter4Homepage> fragmentPresenter4HomepageProvider;

  private Provider<UseCase> provideCheckMemberUseCaseProvider;

  /**
   * The register-member use case is reused by five presenters: the two registration presenters and
   * the three booking presenters for hotel, package and car.
   */
  private Provider<UseCase> provideRegisterMemberUseCaseProvider;

  private Provider<FragmentPresenter4RegisterReferee> fragmentPresenter4RegisterRefereeProvider;

  /**
   * Shared by the fast-registration and forgotten-password presenters; being scoped, both receive
   * the same UseCase object.
   */
  private Provider<UseCase> provideGetVerifyCodeUseCaseProvider;

  private Provider<FragmentPresenter4RegisterFast> fragmentPresenter4RegisterFastProvider;

  private Provider<UseCase> provideChangeLoginPasswordUseCaseProvider;

  private Provider<FragmentPresenter4PasswordReset> fragmentPresenter4PasswordResetProvider;

  private Provider<UseCase> provideForgetPasswordUseCaseProvider;

  private Provider<FragmentPresenter4PasswordForget> fragmentPresenter4PasswordForgetProvider;

  /**
   * The current-user use case is the most widely shared binding, passed to nine presenters:
   * my-profile, the three booking presenters, order list, right drawer, comments, main activity
   * and survey.
   */
  private Provider<UseCase> provideGetCurrentUserUseCaseProvider;

  private Provider<UseCase> provideUpdateMemberProfileUseCaseProvider;

  private Provider<FragmentPresenter4MyProfile> fragmentPresenter4MyProfileProvider;

  private Provider<UseCase> provideGetMyContactsUseCaseProvider;

  private Provider<UseCase> provideEditMyContactUseCaseProvider;

  private Provider<FragmentPresenter4MyContacts> fragmentPresenter4MyContactsProvider;

  private Provider<UseCase> provideGetMyFavoriteUseCaseProvider;

  private Provider<UseCase> provideEditMyFavoriteUseCaseProvider;

  private Provider<FragmentPresenter4MyFavorite> fragmentPresenter4MyFavoriteProvider;

  private Provider<UseCase> provideCheckAppVersionUseCaseProvider;

  private Provider<Presenter4AboutApp> presenter4AboutAppProvider;

  private Provider<UseCase> provideGetHotelListUseCaseProvider;

  private Provider<HotelModelDataMapper> hotelModelDataMapperProvider;

  private Provider<ListFragmentPresenter4Hotel> listFragmentPresenter4HotelProvider;

  private Provider<UseCase> provideGetHotelDetailV2UseCaseProvider;

  private Provider<HotelDetailV2ViewPresenter> hotelDetailV2ViewPresenterProvider;

  private Provider<UseCase> provideGetHotelRoomsPricesUseCaseProvider;

  /**
   * Left unscoped, so each get builds a new HotelRoomTypePresenter, although the room-prices use
   * case inside it is still the one cached instance.
   */
  private Provider<HotelRoomTypePresenter> hotelRoomTypePresenterProvider;

  private Provider<UseCase> provideGetCarListUseCaseProvider;

  private Provider<ListFragmentPresenter4Car> listFragmentPresenter4CarProvider;

  private Provider<UseCase> provideGetBusinessShopListUseCaseProvider;

  private Provider<BusinessModelDataMapper> businessModelDataMapperProvider;

  private Provider<ListFragmentPresenter4Shop> listFragmentPresenter4ShopProvider;

  private Provider<UseCase> provideGetBusinessDetailUseCaseProvider;

  /**
   * Scoped, and injected into both ListFragment4Shop and ListFragment4Food, so the shop and food
   * lists share a single business detail presenter.
   */
  private Provider<DetailViewPresenter4Business> detailViewPresenter4BusinessProvider;

  private Provider<UseCase> provideGetBusinessListUseCaseProvider;

  private Provider<ListFragmentPresenter4Food> listFragmentPresenter4FoodProvider;

  private Provider<UseCase> provideGetTouristSpotListUseCaseProvider;

  private Provider<TouristSpotModelDataMapper> touristSpotModelDataMapperProvider;

  private Provider<ListFragmentPresenter4Tourist> listFragmentPresenter4TouristProvider;

  private Provider<UseCase> provideGetTouristSpotDetailUseCaseProvider;

  private Provider<TouristDetailViewPresenter> touristDetailViewPresenterProvider;

  private Provider<UseCase> provideCheckHotelPackageQuotaUseCaseProvider;

  /**
   * Used by the hotel, package and car booking presenters; all three get the same cached instance.
   */
  private Provider<UseCase> provideCheckCellphoneUseCaseProvider;

  private Provider<UseCase> provideBatchInsertContactsUseCaseProvider;

  /**
   * Consumed by the hotel booking presenter and the car booking presenter, while the package
   * booking presenter takes provideCreateOrderUseCaseProvider instead.
   */
  private Provider<UseCase> provideCreatePackageOrderUseCaseProvider;

  /**
   * Unscoped: each BookFragment4HotelV2 injection builds a new presenter around the shared scoped
   * use cases.
   */
  private Provider<BookHotelFragmentPresenterV2> bookHotelFragmentPresenterV2Provider;

  private Provider<UseCase> provideCreateOrderUseCaseProvider;

  private Provider<FragmentPresenter4BookHotelPackage> fragmentPresenter4BookHotelPackageProvider;

  private Provider<UseCase> provideGetCarChargingPriceUseCaseProvider;

  private Provider<FragmentPresenter4BookCar> fragmentPresenter4BookCarProvider;

  private Provider<UseCase> provideGetPackageOrderListUseCaseProvider;

  private Provider<UseCase> providePayOrderUseCaseProvider;

  private Provider<OrderModelDataMapper> orderModelDataMapperProvider;

  private Provider<OrderListFragmentPresenterV2> orderListFragmentPresenterV2Provider;

  private Provider<UseCase> provideGetPackageOrderDetailUseCaseProvider;

  /**
   * Scoped and passed to two injectors, so an OrderDetailFragmentV2 and an OrderPaymentFragment
   * injected by the same component talk to one OrderDetailPresenterV2.
   */
  private Provider<OrderDetailPresenterV2> orderDetailPresenterV2Provider;

  private Provider<UseCase> provideAlipayUseCaseProvider;

  private Provider<UseCase> provideUnionpayUseCaseProvider;

  private Provider<UseCase> provideGetMemberBenefitUseCaseProvider;

  private Provider<UseCase> provideReleaseMemberBenefitUseCaseProvider;

  private Provider<OrderPaymentPresenterV2> orderPaymentPresenterV2Provider;

  private Provider<RightDrawerFragmentPresenter> rightDrawerFragmentPresenterProvider;

  private Provider<UseCase> provideLikeCommentUseCaseProvider;

  private Provider<UseCase> provideCommentsListUseCaseProvider;

  private Provider<FragmentPresenter4Comments> fragmentPresenter4CommentsProvider;

  /**
   * Reads the Navigator from the ApplicationComponent on every get, like the repository and
   * executor factories, and rejects a null result.
   */
  private Provider<Navigator> navigatorProvider;

  /**
   * Supertype injector for BaseActivity, passed as the first argument to all nine activity
   * injectors so each activity also receives the Navigator that BaseActivity declares.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Unscoped and shared by the BookActivity and OrderActivity injectors; each activity injected
   * gets its own BookActivityPresenter.
   */
  private Provider<BookActivityPresenter> bookActivityPresenterProvider;

  private Provider<UseCase> provideWebLinksUseCaseProvider;

  /**
   * The online-status use case feeds both the main activity presenter and the survey presenter,
   * which therefore share one instance.
   */
  private Provider<UseCase> provideUpdateUserOnlineStatusUseCaseProvider;

  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private Provider<UseCase> provideSubmitOneStandSurveyUseCaseProvider;

  private Provider<UseCase> provideOneStandHotelListSurveyUseCaseProvider;

  private Provider<SurveyActivityPresenter> surveyActivityPresenterProvider;

  private Provider<ActivityPresenter4About> activityPresenter4AboutProvider;

  private Provider<LoginActivityPresenter> loginActivityPresenterProvider;

  private Provider<ActivityPresenter4MemberRights> activityPresenter4MemberRightsProvider;

  private Provider<ActivityPresenter4MemberProfile> activityPresenter4MemberProfileProvider;

  private Provider<WebActivityPresenter> webActivityPresenterProvider;

  /**
   * Private so the component can only come from Builder.build, which has already checked the
   * required inputs; initialize must run before initialize1 because the second half reads
   * providers the first half assigns, such as userRepositoryProvider,
   * provideGetCurrentUserUseCaseProvider and provideGetPackageOrderDetailUseCaseProvider.
   */
  private DaggerUserComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Starting point for callers: set the modules and parent component on the returned Builder, then
   * call build.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assigns providers strictly in dependency order: each create call receives the current value of
   * the fields it depends on, so a field used before its own assignment would be passed as null
   * and fail only later, on the first get through that chain.
   */
  private void initialize(final Builder builder) {  
    // builder.activityModule is read once, here; replacing it on the builder later has no effect
    // on this component.
    this.activityProvider = ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));
    // The anonymous factory keeps a reference to the builder and reads
    // builder.applicationComponent on every get, so the builder stays reachable for the
    // component's lifetime and the parent is looked up lazily, not copied.
    this.userRepositoryProvider = new Factory<UserRepository>() {
      @Override
      public UserRepository get() {
        UserRepository provided = builder.applicationComponent.userRepository();
        // A null from the parent component is turned into an immediate NullPointerException here
        // instead of being passed on into a use case constructor.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      @Override
      public ThreadExecutor get() {
        ThreadExecutor provided = builder.applicationComponent.threadExecutor();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      @Override
      public PostExecutionThread get() {
        PostExecutionThread provided = builder.applicationComponent.postExecutionThread();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Template for every use case below: the UserModule method behind each factory gets the same
    // three providers for repository, worker executor and post-execution thread, and the
    // ScopedProvider keeps the first UseCase it builds for all later gets.
    this.provideGetLoginStateUseCaseProvider = ScopedProvider.create(UserModule_ProvideGetLoginStateUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetFastLoginStateUseCaseProvider = ScopedProvider.create(UserModule_ProvideGetFastLoginStateUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetVerifyCode4LoginUseCaseProvider = ScopedProvider.create(UserModule_ProvideGetVerifyCode4LoginUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Takes no arguments; this mapper has no dependencies of its own, and caching it means all
    // three login-related presenters map through one object.
    this.loginStateModelDataMapperProvider = ScopedProvider.create(LoginStateModelDataMapper_Factory.create());
    // Needs all three login use cases and the mapper from the lines just above; moving this line
    // earlier would capture null providers.
    this.loginFragmentPresenterProvider = ScopedProvider.create(LoginFragmentPresenter_Factory.create(provideGetLoginStateUseCaseProvider, provideGetFastLoginStateUseCaseProvider, provideGetVerifyCode4LoginUseCaseProvider, loginStateModelDataMapperProvider));
    // The no-op first argument stands for the supertype's members: nothing above LoginFragment
    // needs injecting, so only its own presenter field is set.
    this.loginFragmentMembersInjector = LoginFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), loginFragmentPresenterProvider);
    this.provideCommentNumUseCaseProvider = ScopedProvider.create(UserModule_ProvideCommentNumUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideHomepageLinksUseCaseProvider = ScopedProvider.create(UserModule_ProvideHomepageLinksUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Homepage presenter combines the comment-count and homepage-links use cases created on the
    // two lines before it.
    this.fragmentPresenter4HomepageProvider = ScopedProvider.create(FragmentPresenter4Homepage_Factory.create(provideCommentNumUseCaseProvider, provideHomepageLinksUseCaseProvider));
    this.fragment4HomepageV2MembersInjector = Fragment4HomepageV2_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), fragmentPresenter4HomepageProvider);
    this.provideCheckMemberUseCaseProvider = ScopedProvider.create(UserModule_ProvideCheckMemberUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideRegisterMemberUseCaseProvider = ScopedProvider.create(UserModule_ProvideRegisterMemberUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Reuses loginStateModelDataMapperProvider from 508 rather than building a new mapper, so
    // registration and login share mapping state if the mapper holds any.
    this.fragmentPresenter4RegisterRefereeProvider = ScopedProvider.create(FragmentPresenter4RegisterReferee_Factory.create(provideCheckMemberUseCaseProvider, provideRegisterMemberUseCaseProvider, loginStateModelDataMapperProvider));
    this.fragment4RegisterRefereeV2MembersInjector = Fragment4RegisterRefereeV2_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), fragmentPresenter4RegisterRefereeProvider);
    this.provideGetVerifyCodeUseCaseProvider = ScopedProvider.create(UserModule_ProvideGetVerifyCodeUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Shares provideRegisterMemberUseCaseProvider with the referee presenter at 517 and introduces
    // the verify-code use case that 526 also uses.
    this.fragmentPresenter4RegisterFastProvider = ScopedProvider.create(FragmentPresenter4RegisterFast_Factory.create(provideGetVerifyCodeUseCaseProvider, provideRegisterMemberUseCaseProvider, loginStateModelDataMapperProvider));
    this.fragment4RegisterFastV2MembersInjector = Fragment4RegisterFastV2_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), fragmentPresenter4RegisterFastProvider);
    this.provideChangeLoginPasswordUseCaseProvider = ScopedProvider.create(UserModule_ProvideChangeLoginPasswordUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Password reset depends only on the change-login-password use case.
    this.fragmentPresenter4PasswordResetProvider = ScopedProvider.create(FragmentPresenter4PasswordReset_Factory.create(provideChangeLoginPasswordUseCaseProvider));
    this.fragment4PasswordResetV2MembersInjector = Fragment4PasswordResetV2_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), fragmentPresenter4PasswordResetProvider);
    this.provideForgetPasswordUseCaseProvider = ScopedProvider.create(UserModule_ProvideForgetPasswordUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Takes the verify-code use case built at 519 plus the forget-password use case, so both
    // password-forget and fast-registration flows request codes through one instance.
    this.fragmentPresenter4PasswordForgetProvider = ScopedProvider.create(FragmentPresenter4PasswordForget_Factory.create(provideGetVerifyCodeUseCaseProvider, provideForgetPasswordUseCaseProvider));
    this.fragment4PasswordForgetV2MembersInjector = Fragment4PasswordForgetV2_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), fragmentPresenter4PasswordForgetProvider);
    // Created here because it is first needed at 530; later consumers in initialize and
    // initialize1 all rely on this field being set by then.
    this.provideGetCurrentUserUseCaseProvider = ScopedProvider.create(UserModule_ProvideGetCurrentUserUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideUpdateMemberProfileUseCaseProvider = ScopedProvider.create(UserModule_ProvideUpdateMemberProfileUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.fragmentPresenter4MyProfileProvider = ScopedProvider.create(FragmentPresenter4MyProfile_Factory.create(provideGetCurrentUserUseCaseProvider, provideUpdateMemberProfileUseCaseProvider));
    this.fragment4MyProfileMembersInjector = Fragment4MyProfile_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), fragmentPresenter4MyProfileProvider);
    this.provideGetMyContactsUseCaseProvider = ScopedProvider.create(UserModule_ProvideGetMyContactsUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideEditMyContactUseCaseProvider = ScopedProvider.create(UserModule_ProvideEditMyContactUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.fragmentPresenter4MyContactsProvider = ScopedProvider.create(FragmentPresenter4MyContacts_Factory.create(provideGetMyContactsUseCaseProvider, provideEditMyContactUseCaseProvider));
    this.fragment4MyContactsMembersInjector = Fragment4MyContacts_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), fragmentPresenter4MyContactsProvider);
    this.provideGetMyFavoriteUseCaseProvider = ScopedProvider.create(UserModule_ProvideGetMyFavoriteUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideEditMyFavoriteUseCaseProvider = ScopedProvider.create(UserModule_ProvideEditMyFavoriteUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.fragmentPresenter4MyFavoriteProvider = ScopedProvider.create(FragmentPresenter4MyFavorite_Factory.create(provideGetMyFavoriteUseCaseProvider, provideEditMyFavoriteUseCaseProvider));
    this.fragment4MyFavoriteMembersInjector = Fragment4MyFavorite_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), fragmentPresenter4MyFavoriteProvider);
    this.provideCheckAppVersionUseCaseProvider = ScopedProvider.create(UserModule_ProvideCheckAppVersionUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // The about-app presenter needs only the app-version check, so its factory takes a single
    // provider.
    this.presenter4AboutAppProvider = ScopedProvider.create(Presenter4AboutApp_Factory.create(provideCheckAppVersionUseCaseProvider));
    this.fragment4AboutAppMembersInjector = Fragment4AboutApp_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), presenter4AboutAppProvider);
    this.provideGetHotelListUseCaseProvider = ScopedProvider.create(UserModule_ProvideGetHotelListUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Mapper factory receives a no-op members injector, so the mapper gets no field injection
    // beyond construction; being scoped, one mapper serves both hotel list and hotel detail
    // presenters.
    this.hotelModelDataMapperProvider = ScopedProvider.create(HotelModelDataMapper_Factory.create((MembersInjector) MembersInjectors.noOp()));
    this.listFragmentPresenter4HotelProvider = ScopedProvider.create(ListFragmentPresenter4Hotel_Factory.create(provideGetHotelListUseCaseProvider, hotelModelDataMapperProvider));
    this.provideGetHotelDetailV2UseCaseProvider = ScopedProvider.create(UserModule_ProvideGetHotelDetailV2UseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Reuses hotelModelDataMapperProvider from 544, so list and detail presenters convert hotel
    // data with the same mapper instance.
    this.hotelDetailV2ViewPresenterProvider = ScopedProvider.create(HotelDetailV2ViewPresenter_Factory.create(provideGetHotelDetailV2UseCaseProvider, hotelModelDataMapperProvider));
    this.provideGetHotelRoomsPricesUseCaseProvider = ScopedProvider.create(UserModule_ProvideGetHotelRoomsPricesUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // No ScopedProvider wrapper here, unlike its neighbours; the raw factory builds a new
    // room-type presenter on each get.
    this.hotelRoomTypePresenterProvider = HotelRoomTypePresenter_Factory.create(provideGetHotelRoomsPricesUseCaseProvider);
    // Must follow 545, 547 and 549, since it captures all three presenter providers; the hotel
    // list fragment is the only screen here that receives the room-type presenter.
    this.listFragment4HotelMembersInjector = ListFragment4Hotel_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), listFragmentPresenter4HotelProvider, hotelDetailV2ViewPresenterProvider, hotelRoomTypePresenterProvider);
    this.provideGetCarListUseCaseProvider = ScopedProvider.create(UserModule_ProvideGetCarListUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.listFragmentPresenter4CarProvider = ScopedProvider.create(ListFragmentPresenter4Car_Factory.create(provideGetCarListUseCaseProvider));
    this.listFragment4CarMembersInjector = ListFragment4Car_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), listFragmentPresenter4CarProvider);
    this.provideGetBusinessShopListUseCaseProvider = ScopedProvider.create(UserModule_ProvideGetBusinessShopListUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // One business mapper for three presenters: shop list at 556, business detail at 558 and food
    // list at 561.
    this.businessModelDataMapperProvider = ScopedProvider.create(BusinessModelDataMapper_Factory.create((MembersInjector) MembersInjectors.noOp()));
    this.listFragmentPresenter4ShopProvider = ScopedProvider.create(ListFragmentPresenter4Shop_Factory.create(provideGetBusinessShopListUseCaseProvider, businessModelDataMapperProvider));
    this.provideGetBusinessDetailUseCaseProvider = ScopedProvider.create(UserModule_ProvideGetBusinessDetailUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.detailViewPresenter4BusinessProvider = ScopedProvider.create(DetailViewPresenter4Business_Factory.create(provideGetBusinessDetailUseCaseProvider, businessModelDataMapperProvider));
    // Shop list fragment receives the list presenter plus the shared detail presenter from 558.
    this.listFragment4ShopMembersInjector = ListFragment4Shop_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), listFragmentPresenter4ShopProvider, detailViewPresenter4BusinessProvider);
    this.provideGetBusinessListUseCaseProvider = ScopedProvider.create(UserModule_ProvideGetBusinessListUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.listFragmentPresenter4FoodProvider = ScopedProvider.create(ListFragmentPresenter4Food_Factory.create(provideGetBusinessListUseCaseProvider, businessModelDataMapperProvider));
    // Food list fragment gets its own list presenter but the same detail presenter instance as the
    // shop list fragment, since 558 wraps it in a ScopedProvider.
    this.listFragment4FoodMembersInjector = ListFragment4Food_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), listFragmentPresenter4FoodProvider, detailViewPresenter4BusinessProvider);
    this.provideGetTouristSpotListUseCaseProvider = ScopedProvider.create(UserModule_ProvideGetTouristSpotListUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Tourist mapper follows the same pattern as the hotel and business mappers: no-op members
    // injector, cached, and shared by the list and detail presenters on the next lines.
    this.touristSpotModelDataMapperProvider = ScopedProvider.create(TouristSpotModelDataMapper_Factory.create((MembersInjector) MembersInjectors.noOp()));
    this.listFragmentPresenter4TouristProvider = ScopedProvider.create(ListFragmentPresenter4Tourist_Factory.create(provideGetTouristSpotListUseCaseProvider, touristSpotModelDataMapperProvider));
    this.provideGetTouristSpotDetailUseCaseProvider = ScopedProvider.create(UserModule_ProvideGetTouristSpotDetailUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.touristDetailViewPresenterProvider = ScopedProvider.create(TouristDetailViewPresenter_Factory.create(provideGetTouristSpotDetailUseCaseProvider, touristSpotModelDataMapperProvider));
    this.listFragment4TouristMembersInjector = ListFragment4Tourist_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), listFragmentPresenter4TouristProvider, touristDetailViewPresenterProvider);
    // The four use cases created from here to 572 must exist before 573, which captures them
    // together with the register and current-user providers built earlier.
    this.provideCheckHotelPackageQuotaUseCaseProvider = ScopedProvider.create(UserModule_ProvideCheckHotelPackageQuotaUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideCheckCellphoneUseCaseProvider = ScopedProvider.create(UserModule_ProvideCheckCellphoneUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideBatchInsertContactsUseCaseProvider = ScopedProvider.create(UserModule_ProvideBatchInsertContactsUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideCreatePackageOrderUseCaseProvider = ScopedProvider.create(UserModule_ProvideCreatePackageOrderUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Unscoped hotel booking presenter built from six use cases; a new presenter is made for each
    // injection, but every one of them shares the cached use case instances.
    this.bookHotelFragmentPresenterV2Provider = BookHotelFragmentPresenterV2_Factory.create(provideCheckHotelPackageQuotaUseCaseProvider, provideGetCurrentUserUseCaseProvider, provideCheckCellphoneUseCaseProvider, provideRegisterMemberUseCaseProvider, provideBatchInsertContactsUseCaseProvider, provideCreatePackageOrderUseCaseProvider);
    this.bookFragment4HotelV2MembersInjector = BookFragment4HotelV2_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), bookHotelFragmentPresenterV2Provider);
    this.provideCreateOrderUseCaseProvider = ScopedProvider.create(UserModule_ProvideCreateOrderUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Same argument list as 573 except the last position, which is the create-order use case from
    // 575 instead of the create-package-order use case.
    this.fragmentPresenter4BookHotelPackageProvider = FragmentPresenter4BookHotelPackage_Factory.create(provideCheckHotelPackageQuotaUseCaseProvider, provideGetCurrentUserUseCaseProvider, provideCheckCellphoneUseCaseProvider, provideRegisterMemberUseCaseProvider, provideBatchInsertContactsUseCaseProvider, provideCreateOrderUseCaseProvider);
    this.bookFragment4PackageV2MembersInjector = BookFragment4PackageV2_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), fragmentPresenter4BookHotelPackageProvider);
    this.provideGetCarChargingPriceUseCaseProvider = ScopedProvider.create(UserModule_ProvideGetCarChargingPriceUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Car booking presenter takes five use cases: current user, car charging price, cellphone
    // check, register member and create-package-order; it has no quota check or batch contact
    // insert.
    this.fragmentPresenter4BookCarProvider = FragmentPresenter4BookCar_Factory.create(provideGetCurrentUserUseCaseProvider, provideGetCarChargingPriceUseCaseProvider, provideCheckCellphoneUseCaseProvider, provideRegisterMemberUseCaseProvider, provideCreatePackageOrderUseCaseProvider);
    this.bookFragment4CarMembersInjector = BookFragment4Car_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), fragmentPresenter4BookCarProvider);
    this.provideGetPackageOrderListUseCaseProvider = ScopedProvider.create(UserModule_ProvideGetPackageOrderListUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.providePayOrderUseCaseProvider = ScopedProvider.create(UserModule_ProvidePayOrderUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Order mapper has no constructor arguments; scoped so repeated gets return the same mapper.
    this.orderModelDataMapperProvider = ScopedProvider.create(OrderModelDataMapper_Factory.create());
    // Order list presenter combines current user, package order list and pay-order use cases with
    // the order mapper; the leading no-op injector means it gets no field injection.
    this.orderListFragmentPresenterV2Provider = ScopedProvider.create(OrderListFragmentPresenterV2_Factory.create((MembersInjector) MembersInjectors.noOp(), provideGetCurrentUserUseCaseProvider, provideGetPackageOrderListUseCaseProvider, providePayOrderUseCaseProvider, orderModelDataMapperProvider));
    this.orderListFragmentV3MembersInjector = OrderListFragmentV3_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), orderListFragmentPresenterV2Provider);
    // Created at the end of the first half but consumed only at 590 in initialize1, which is one
    // reason the constructor must call initialize first.
    this.provideGetPackageOrderDetailUseCaseProvider = ScopedProvider.create(UserModule_ProvideGetPackageOrderDetailUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
  }

  /**
   * Second half of the wiring; every provider it reads that it does not assign itself was set in
   * initialize, so calling it on its own would pass nulls into the factories.
   */
  private void initialize1(final Builder builder) {  
    // Scoped, so the detail presenter injected into OrderDetailFragmentV2 at 591 and into
    // OrderPaymentFragment at 597 is one object.
    this.orderDetailPresenterV2Provider = ScopedProvider.create(OrderDetailPresenterV2_Factory.create(provideGetPackageOrderDetailUseCaseProvider));
    this.orderDetailFragmentV2MembersInjector = OrderDetailFragmentV2_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), orderDetailPresenterV2Provider);
    this.provideAlipayUseCaseProvider = ScopedProvider.create(UserModule_ProvideAlipayUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideUnionpayUseCaseProvider = ScopedProvider.create(UserModule_ProvideUnionpayUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetMemberBenefitUseCaseProvider = ScopedProvider.create(UserModule_ProvideGetMemberBenefitUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideReleaseMemberBenefitUseCaseProvider = ScopedProvider.create(UserModule_ProvideReleaseMemberBenefitUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Payment presenter gets four use cases created just above: two payment channels plus fetching
    // and releasing a member benefit.
    this.orderPaymentPresenterV2Provider = ScopedProvider.create(OrderPaymentPresenterV2_Factory.create(provideAlipayUseCaseProvider, provideUnionpayUseCaseProvider, provideGetMemberBenefitUseCaseProvider, provideReleaseMemberBenefitUseCaseProvider));
    // Injects two presenters into the payment fragment; the second argument is the same provider
    // used at 591, so payment and detail screens observe one detail presenter.
    this.orderPaymentFragmentMembersInjector = OrderPaymentFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), orderPaymentPresenterV2Provider, orderDetailPresenterV2Provider);
    // Unscoped, so each RightDrawerFragment injected gets a new presenter around the shared
    // current-user use case.
    this.rightDrawerFragmentPresenterProvider = RightDrawerFragmentPresenter_Factory.create(provideGetCurrentUserUseCaseProvider);
    this.rightDrawerFragmentMembersInjector = RightDrawerFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), rightDrawerFragmentPresenterProvider);
    this.provideLikeCommentUseCaseProvider = ScopedProvider.create(UserModule_ProvideLikeCommentUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideCommentsListUseCaseProvider = ScopedProvider.create(UserModule_ProvideCommentsListUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Unscoped comments presenter needs the like-comment and comments-list use cases from the two
    // lines above, plus the current-user use case.
    this.fragmentPresenter4CommentsProvider = FragmentPresenter4Comments_Factory.create(provideGetCurrentUserUseCaseProvider, provideLikeCommentUseCaseProvider, provideCommentsListUseCaseProvider);
    this.fragment4CommentsMembersInjector = Fragment4Comments_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), fragmentPresenter4CommentsProvider);
    // Same lazy lookup as the repository factory: each get calls applicationComponent.navigator()
    // and rejects a null result.
    this.navigatorProvider = new Factory<Navigator>() {
      @Override
      public Navigator get() {
        Navigator provided = builder.applicationComponent.navigator();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Must be assigned before 616, since every activity injector below takes it as its supertype
    // injector.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), navigatorProvider);
    // Built with a no-op members injector and left unscoped; BookActivity and OrderActivity both
    // use this provider but each injection creates a new presenter.
    this.bookActivityPresenterProvider = BookActivityPresenter_Factory.create((MembersInjector) MembersInjectors.noOp());
    this.bookActivityMembersInjector = BookActivity_MembersInjector.create(baseActivityMembersInjector, bookActivityPresenterProvider);
    this.provideWebLinksUseCaseProvider = ScopedProvider.create(UserModule_ProvideWebLinksUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideUpdateUserOnlineStatusUseCaseProvider = ScopedProvider.create(UserModule_ProvideUpdateUserOnlineStatusUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Main activity presenter is scoped and built from web links, current user and online-status
    // use cases.
    this.mainActivityPresenterProvider = ScopedProvider.create(MainActivityPresenter_Factory.create((MembersInjector) MembersInjectors.noOp(), provideWebLinksUseCaseProvider, provideGetCurrentUserUseCaseProvider, provideUpdateUserOnlineStatusUseCaseProvider));
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(baseActivityMembersInjector, mainActivityPresenterProvider);
    this.provideSubmitOneStandSurveyUseCaseProvider = ScopedProvider.create(UserModule_ProvideSubmitOneStandSurveyUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideOneStandHotelListSurveyUseCaseProvider = ScopedProvider.create(UserModule_ProvideOneStandHotelListSurveyUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Survey presenter shares the current-user and online-status use cases with the main activity
    // presenter and adds the two survey use cases created just above.
    this.surveyActivityPresenterProvider = ScopedProvider.create(SurveyActivityPresenter_Factory.create((MembersInjector) MembersInjectors.noOp(), provideGetCurrentUserUseCaseProvider, provideUpdateUserOnlineStatusUseCaseProvider, provideSubmitOneStandSurveyUseCaseProvider, provideOneStandHotelListSurveyUseCaseProvider));
    this.surveyActivityMembersInjector = SurveyActivity_MembersInjector.create(baseActivityMembersInjector, surveyActivityPresenterProvider);
    // Unscoped with no dependencies besides the no-op injector; each AboutActivity gets a fresh
    // presenter.
    this.activityPresenter4AboutProvider = ActivityPresenter4About_Factory.create((MembersInjector) MembersInjectors.noOp());
    this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(baseActivityMembersInjector, activityPresenter4AboutProvider);
    this.loginActivityPresenterProvider = LoginActivityPresenter_Factory.create((MembersInjector) MembersInjectors.noOp());
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(baseActivityMembersInjector, loginActivityPresenterProvider);
    // Member-rights presenter is scoped, unlike the about and login activity presenters, so
    // repeated injections reuse one instance.
    this.activityPresenter4MemberRightsProvider = ScopedProvider.create(ActivityPresenter4MemberRights_Factory.create((MembersInjector) MembersInjectors.noOp()));
    this.memberRightsActivityMembersInjector = MemberRightsActivity_MembersInjector.create(baseActivityMembersInjector, activityPresenter4MemberRightsProvider);
    this.activityPresenter4MemberProfileProvider = ScopedProvider.create(ActivityPresenter4MemberProfile_Factory.create((MembersInjector) MembersInjectors.noOp()));
    this.memberProfileActivityMembersInjector = MemberProfileActivity_MembersInjector.create(baseActivityMembersInjector, activityPresenter4MemberProfileProvider);
    // OrderActivity has no presenter provider of its own; it is given
    // bookActivityPresenterProvider, so its presenter field receives a new BookActivityPresenter.
    this.orderActivityMembersInjector = OrderActivity_MembersInjector.create(baseActivityMembersInjector, bookActivityPresenterProvider);
    this.webActivityPresenterProvider = WebActivityPresenter_Factory.create((MembersInjector) MembersInjectors.noOp());
    this.webActivityMembersInjector = WebActivity_MembersInjector.create(baseActivityMembersInjector, webActivityPresenterProvider);
  }

  /**
   * Returns the scoped Activity from the ActivityModule; repeated calls return the same object.
   */
  @Override
  public Activity activity() {  
    return activityProvider.get();
  }

  /**
   * Every inject method delegates to the injector prepared during construction; injecting the same
   * fragment twice overwrites its fields, with scoped presenters giving back the same instance and
   * unscoped ones a new one.
   */
  @Override
  public void inject(LoginFragment loginFragment) {  
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  @Override
  public void inject(Fragment4HomepageV2 fragment4HomepageV2) {
    fragment4HomepageV2MembersInjector.injectMembers(fragment4HomepageV2);
  }

  @Override
  public void inject(Fragment4RegisterRefereeV2 registerReferee) {
    fragment4RegisterRefereeV2MembersInjector.injectMembers(registerReferee);
  }

  @Override
  public void inject(Fragment4RegisterFastV2 registerFast) {
    fragment4RegisterFastV2MembersInjector.injectMembers(registerFast);
  }

  @Override
  public void inject(Fragment4PasswordResetV2 passwordReset) {
    fragment4PasswordResetV2MembersInjector.injectMembers(passwordReset);
  }

  @Override
  public void inject(Fragment4PasswordForgetV2 passwordForget) {
    fragment4PasswordForgetV2MembersInjector.injectMembers(passwordForget);
  }

  @Override
  public void inject(Fragment4MyProfile myProfile) {
    fragment4MyProfileMembersInjector.injectMembers(myProfile);
  }

  @Override
  public void inject(Fragment4MyContacts myContacts) {
    fragment4MyContactsMembersInjector.injectMembers(myContacts);
  }

  @Override
  public void inject(Fragment4MyFavorite myFavorite) {
    fragment4MyFavoriteMembersInjector.injectMembers(myFavorite);
  }

  @Override
  public void inject(Fragment4AboutApp aboutApp) {
    fragment4AboutAppMembersInjector.injectMembers(aboutApp);
  }

  /**
   * No injector is kept for this fragment; a no-op injector is fetched per call, so nothing on the
   * fragment is filled in.
   */
  @Override
  public void inject(Fragment4AboutYoyo aboutYoyo) {
    MembersInjectors.<Fragment4AboutYoyo>noOp().injectMembers(aboutYoyo);
  }

  /**
   * Like the method above, nothing is injected into the feedback fragment.
   */
  @Override
  public void inject(Fragment4Feedback feedback) {
    MembersInjectors.<Fragment4Feedback>noOp().injectMembers(feedback);
  }

  /**
   * Sets the list presenter, the detail presenter and a newly built room-type presenter on the
   * hotel list fragment.
   */
  @Override
  public void inject(ListFragment4Hotel listFragment4Hotel) {
    listFragment4HotelMembersInjector.injectMembers(listFragment4Hotel);
  }

  @Override
  public void inject(ListFragment4Car listFragment4Car) {
    listFragment4CarMembersInjector.injectMembers(listFragment4Car);
  }

  /**
   * Shop list and food list fragments both end up holding the same DetailViewPresenter4Business
   * instance.
   */
  @Override
  public void inject(ListFragment4Shop listFragment4Shop) {
    listFragment4ShopMembersInjector.injectMembers(listFragment4Shop);
  }

  @Override
  public void inject(ListFragment4Food listFragment4Food) {
    listFragment4FoodMembersInjector.injectMembers(listFragment4Food);
  }

  @Override
  public void inject(ListFragment4Tourist travelListFragment) {
    listFragment4TouristMembersInjector.injectMembers(travelListFragment);
  }

  /**
   * Each call builds a new BookHotelFragmentPresenterV2, because its provider at 573 is unscoped.
   */
  @Override
  public void inject(BookFragment4HotelV2 bookFragment4Hotel) {
    bookFragment4HotelV2MembersInjector.injectMembers(bookFragment4Hotel);
  }

  /**
   * Each call builds a new FragmentPresenter4BookHotelPackage, whose create-order use case is
   * still the cached one.
   */
  @Override
  public void inject(BookFragment4PackageV2 bookFragment4Package) {
    bookFragment4PackageV2MembersInjector.injectMembers(bookFragment4Package);
  }

  /**
   * The car booking presenter is also unscoped, so every injected BookFragment4Car gets its own.
   */
  @Override
  public void inject(BookFragment4Car bookFragment4Car) {
    bookFragment4CarMembersInjector.injectMembers(bookFragment4Car);
  }

  @Override
  public void inject(OrderListFragmentV3 orderListFragment) {
    orderListFragmentV3MembersInjector.injectMembers(orderListFragment);
  }

  /**
   * Coupon list fragment receives nothing; the no-op injector leaves it untouched.
   */
  @Override
  public void inject(CouponListFragmentV2 couponListFragment) {
    MembersInjectors.<CouponListFragmentV2>noOp().injectMembers(couponListFragment);
  }

  @Override
  public void inject(OrderDetailFragmentV2 orderDetailFragment) {
    // Sets the scoped OrderDetailPresenterV2, the same instance later given to any
    // OrderPaymentFragment injected here.
    orderDetailFragmentV2MembersInjector.injectMembers(orderDetailFragment);
  }

  @Override
  public void inject(OrderPaymentFragment orderPaymentFragment) {
    // Sets both the payment presenter and the shared order detail presenter.
    orderPaymentFragmentMembersInjector.injectMembers(orderPaymentFragment);
  }

  @Override
  public void inject(RightDrawerFragment rightDrawerFragment) {
    // A new RightDrawerFragmentPresenter per call, since 598 is unscoped.
    rightDrawerFragmentMembersInjector.injectMembers(rightDrawerFragment);
  }

  @Override
  public void inject(Fragment4Comments fragment4Comments) {
    fragment4CommentsMembersInjector.injectMembers(fragment4Comments);
  }

  @Override
  public void inject(BookActivity bookActivity) {
    // Runs the BaseActivity injector for the Navigator and also sets a newly built
    // BookActivityPresenter.
    bookActivityMembersInjector.injectMembers(bookActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // Main activity receives its Navigator through the base injector and the scoped main
    // presenter.
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(SurveyActivity surveyActivity) {
    surveyActivityMembersInjector.injectMembers(surveyActivity);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    aboutActivityMembersInjector.injectMembers(aboutActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(MemberRightsActivity memberRightsActivity) {
    // Member-rights activity receives the scoped presenter, so re-injecting it reuses the same
    // instance.
    memberRightsActivityMembersInjector.injectMembers(memberRightsActivity);
  }

  @Override
  public void inject(MemberProfileActivity memberProfileActivity) {
    memberProfileActivityMembersInjector.injectMembers(memberProfileActivity);
  }

  @Override
  public void inject(OrderActivity orderActivity) {
    // OrderActivity's presenter field is filled from the BookActivity presenter provider, giving
    // it a new BookActivityPresenter per injection.
    orderActivityMembersInjector.injectMembers(orderActivity);
  }

  @Override
  public void inject(WebActivity webActivity) {
    webActivityMembersInjector.injectMembers(webActivity);
  }

  /**
   * Collects the three inputs the component needs; userModule is optional, the other two are
   * required and checked in build.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private UserModule userModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * Validates in a fixed order: a builder missing both activityModule and applicationComponent
     * fails on activityModule first, with IllegalStateException rather than NullPointerException.
     */
    public UserComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // When no UserModule was supplied, a default one is created here, so every use case factory
      // still receives a non-null module.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // The builder itself is handed to the component, and the provider factories keep referring
      // to it; changing applicationComponent on this builder afterwards changes what those
      // factories read.
      return new DaggerUserComponent(this);
    }
  
    /**
     * Rejects null immediately with NullPointerException naming the argument; returns this so
     * calls can be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }
  
    /**
     * Optional setter; a null argument still throws rather than falling back to the default chosen
     * in build.
     */
    public Builder userModule(UserModule userModule) {  
      if (userModule == null) {
        throw new NullPointerException("userModule");
      }
      this.userModule = userModule;
      return this;
    }
  
    /**
     * Required parent component whose repository, executor, post-execution thread and navigator
     * are fetched on demand by the factories in initialize and initialize1.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
