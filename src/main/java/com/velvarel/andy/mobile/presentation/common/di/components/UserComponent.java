/*
 * Declares the per-activity object graph. Each instance is built from an ActivityModule that holds
 * one activity and from UserModule, and it takes the remaining bindings from the
 * ApplicationComponent instance it depends on. A screen calls the inject overload for its own
 * class on that instance, and Dagger then fills the screen's @Inject members from the graph.
 * Because the component is @PerActivity, each scoped binding is created once per component
 * instance, so an activity that builds its own component gets its own scoped objects.
 */
package com.velvarel.andy.mobile.presentation.common.di.components;

import android.app.Activity;

import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.di.modules.ActivityModule;
import com.velvarel.andy.mobile.presentation.common.di.modules.UserModule;
import com.velvarel.andy.mobile.presentation.member.view.activity.LoginActivity;
import com.velvarel.andy.mobile.presentation.member.view.activity.MemberProfileActivity;
import com.velvarel.andy.mobile.presentation.member.view.activity.MemberRightsActivity;
import com.velvarel.andy.mobile.presentation.member.view.activity.OrderActivity;
import com.velvarel.andy.mobile.presentation.member.view.fragment.CouponListFragmentV2;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4MyContacts;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4MyFavorite;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4MyProfile;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4PasswordForgetV2;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4PasswordResetV2;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4RegisterFastV2;
import com.velvarel.andy.mobile.presentation.member.view.fragment.Fragment4RegisterRefereeV2;
import com.velvarel.andy.mobile.presentation.member.view.fragment.LoginFragment;
import com.velvarel.andy.mobile.presentation.member.view.fragment.OrderDetailFragmentV2;
import com.velvarel.andy.mobile.presentation.member.view.fragment.OrderListFragmentV3;
import com.velvarel.andy.mobile.presentation.member.view.fragment.OrderPaymentFragment;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.AboutActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.BookActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.MainActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.SurveyActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.activity.WebActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.BookFragment4Car;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.BookFragment4HotelV2;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.BookFragment4PackageV2;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4AboutApp;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4AboutYoyo;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4Comments;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4Feedback;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.Fragment4HomepageV2;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Car;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Food;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Hotel;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Shop;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ListFragment4Tourist;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.RightDrawerFragment;

import dagger.Component;

/**
 * Per-activity component that injects the presenters into the activities and fragments, taking
 * the repository, executors and navigator from {@link ApplicationComponent}.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, UserModule.class})
public interface UserComponent {
    // Returns the BaseActivity that was passed to the ActivityModule constructor. Because that
    // binding is @PerActivity, every call on one component instance yields that same object.
    Activity activity();

    // Members injection: Dagger writes each @Inject field and method that LoginFragment declares
    // or inherits. The overload is chosen by the argument's static type, so a subclass passed
    // through this overload gets none of the @Inject members that only the subclass declares.
    void inject(LoginFragment loginFragment);

    // Every screen with @Inject members needs its own overload here, and it must call that
    // overload. Without the call its injected fields keep Java's default of null.
    void inject(Fragment4HomepageV2 fragment4HomepageV2);

    void inject(Fragment4RegisterRefereeV2 registerReferee);

    void inject(Fragment4RegisterFastV2 registerFast);

    void inject(Fragment4PasswordResetV2 passwordReset);

    void inject(Fragment4PasswordForgetV2 passwordForget);

    void inject(Fragment4MyProfile myProfile);

    void inject(Fragment4MyContacts myContacts);

    void inject(Fragment4MyFavorite myFavorite);

    void inject(Fragment4AboutApp aboutApp);

    void inject(Fragment4AboutYoyo aboutYoyo);

    void inject(Fragment4Feedback feedback);

    // Any type that these fragments request must be bound by ActivityModule, by UserModule or by a
    // provision method of ApplicationComponent. Otherwise Dagger rejects the graph when the
    // project is built.
    void inject(ListFragment4Hotel listFragment4Hotel);

    void inject(ListFragment4Car listFragment4Car);

    void inject(ListFragment4Shop listFragment4Shop);

    void inject(ListFragment4Food listFragment4Food);

    void inject(ListFragment4Tourist travelListFragment);

    void inject(BookFragment4HotelV2 bookFragment4Hotel);

    void inject(BookFragment4PackageV2 bookFragment4Package);

    void inject(BookFragment4Car bookFragment4Car);

    void inject(OrderListFragmentV3 orderListFragment);

    void inject(CouponListFragmentV2 couponListFragment);

    void inject(OrderDetailFragmentV2 orderDetailFragment);

    void inject(OrderPaymentFragment orderPaymentFragment);

    void inject(RightDrawerFragment rightDrawerFragment);

    void inject(Fragment4Comments fragment4Comments);

    // Activities have overloads separate from the fragments' overloads. Injecting an activity
    // fills none of the fragments it hosts, so each fragment still has to call its own inject
    // method.
    void inject(BookActivity bookActivity);

    void inject(MainActivity mainActivity);

    void inject(SurveyActivity surveyActivity);

    void inject(AboutActivity aboutActivity);

    void inject(LoginActivity loginActivity);

    void inject(MemberRightsActivity memberRightsActivity);

    void inject(MemberProfileActivity memberProfileActivity);

    void inject(OrderActivity orderActivity);

    void inject(WebActivity webActivity);
}
