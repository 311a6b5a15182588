/*
 * Hosts the booking screens in one activity. onCreate injects the presenter from the user
 * component, binds it to this view, initialises it and asks the navigator to show the fragment
 * chosen by the launching intent. Results from the contact and address pickers come back through
 * onNewIntent, which reads a mode extra and hands the data to whichever listener a fragment
 * registered with the two setters. Each listener is a single field, so setting it again replaces
 * the earlier one, and a null listener means the picked data is dropped. The loading, retry and
 * error callbacks do nothing.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.Navigator;
import com.velvarel.andy.mobile.presentation.common.di.components.UserComponent;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.navigation.presenter.ActivityPresenter;
import com.velvarel.andy.mobile.presentation.navigation.presenter.BookActivityPresenter;
import com.velvarel.andy.mobile.presentation.navigation.view.BookActivityView;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.AddressPickerListener;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.BookFragment4Car;
import com.velvarel.andy.mobile.presentation.navigation.view.fragment.ContactPickerListener;

import java.util.ArrayList;

import javax.inject.Inject;

public class BookActivity extends BaseActivity implements BookActivityView {

    /**
     * Intent extra key whose int value tells onNewIntent which picker result arrived; without it
     * the value is -1 and neither branch runs.
     */
    public static final String MODE = "mode";

    /**
     * Extra keys read only in the contact branch: PICK_MODE is forwarded unchanged to the
     * listener, and CONTACT holds the parcelable list of picked contacts.
     */
    public static final String PICK_MODE = "mode_pick";
    public static final String CONTACT = "contacts";

    /**
     * Values of the MODE extra; any other value makes onNewIntent ignore the intent.
     */
    public static final int MODE_CHOOSE_CONTACT = 1;
    public static final int MODE_CHOOSE_ADDRESS = 2;

    private ContactPickerListener contactPickerListener;

    private AddressPickerListener addressPickerListener;
    @Inject
    BookActivityPresenter bookPresenter;

    /**
     * Casts the untyped component held by BaseActivity to the requested type; a ClassCastException
     * follows if the component is not of that type.
     */
    private <C> C getComponent(Class<C> componentType) {
        return componentType.cast(this.getComponent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_common);
        ButterKnife.bind(this);

        // Injection has to come before setView, since bookPresenter stays null until the component
        // fills it.
        this.getComponent(UserComponent.class).inject(this);
        this.bookPresenter.setView(this);

        this.bookPresenter.init();

        // Without a "fragment_id" extra the car booking fragment is shown. The intent's extras are
        // passed on and may be null.
        // A recreated screen keeps the page that the system restored.
        if (savedInstanceState == null) {
            int fragmentId = this.getIntent().getIntExtra("fragment_id",
                    Navigator.FRAGMENT_BOOK_CAR_INTENT);
            navigator.navigateToFragment(this, bookPresenter, fragmentId,
                    getIntent().getExtras());
        } else {
            restoreToolBar();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int mode = intent.getIntExtra(MODE, -1);
        if (mode == MODE_CHOOSE_CONTACT) {
            int mode_pick = intent.getIntExtra(PICK_MODE, -1);
            // A pick mode of 0 is skipped, but a missing PICK_MODE extra gives -1, which still
            // reaches the listener as that value.
            if (mode_pick != 0) {
                ArrayList<ContactModel> mContactList = intent.getParcelableArrayListExtra
                        (CONTACT);
                if (contactPickerListener != null)
                    contactPickerListener.onContactsPicked(mode_pick, mContactList);
            }
        }else if(mode == MODE_CHOOSE_ADDRESS) {
            // getExtras can return null, but this branch is reached only when the MODE extra is
            // present, so the bundle exists here; a missing address key yields a null string.
            Bundle bundle = intent.getExtras();
            String addrs = bundle.getString(BookFragment4Car.ADDRESS_START);
            String addre = bundle.getString(BookFragment4Car.ADDRESS_END);
            if (addressPickerListener != null)
                addressPickerListener.onAddressesPicked(addrs,addre);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Exposes the injected presenter as the generic ActivityPresenter required by the view
     * contract.
     */
    @Override
    public ActivityPresenter getActivityPresenter() {
        return bookPresenter;
    }

    public void setContactPickerListener(ContactPickerListener contactPickerListener) {
        this.contactPickerListener = contactPickerListener;
    }

    public void setAddressPickerListener(AddressPickerListener addressPickerListener) {
        this.addressPickerListener = addressPickerListener;
    }

    /**
     * The arrow behaves exactly like the system back key; the other three menu icons do nothing on
     * this screen.
     */
    @Override
    public void onMaterialMenuArrowPressed() {
        onBackPressed();
    }


    @Override
    public void onMaterialMenuBurgerPressed() {

    }

    @Override
    public void onMaterialMenuXPressed() {

    }

    @Override
    public void onMaterialMenuCheckPressed() {

    }
}
