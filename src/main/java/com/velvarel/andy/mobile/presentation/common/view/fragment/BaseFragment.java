package com.velvarel.andy.mobile.presentation.common.view.fragment;

import android.app.Fragment;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.velvarel.andy.mobile.presentation.common.Navigator;
import com.velvarel.andy.mobile.presentation.common.di.HasComponent;
import com.velvarel.andy.mobile.presentation.common.view.activity.BaseActivity;
import com.velvarel.andy.mobile.presentation.navigation.view.LoadDataView;

/**
 * Base {@link android.app.Fragment} class for every fragment in this application: gives access to
 * the hosting activity's component, shows toasts and reports the page to the analytics while it
 * is shown. As a {@link LoadDataView} it leaves the loading, retry and error states to each
 * fragment; the Context is the Fragment's own.
 */
public abstract class BaseFragment extends Fragment implements LoadDataView {

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getPageName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getPageName());
    }

    /**
     * Shows a {@link android.widget.Toast} message.
     *
     * @param message An string representing a message to be shown.
     */
    protected void showToastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Gets a component for dependency injection by its type. The hosting activity must implement
     * {@link HasComponent}, as every BaseActivity does; otherwise the cast throws
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    /**
     * Force the user to log in again: opens the login screen through the hosting activity's
     * navigator. Fragments with a booking in progress override this with their own login prompt.
     */
    @Override
    public void reLogin() {
        BaseActivity activity = (BaseActivity) getActivity();
        activity.getNavigator().jumpToActivity(activity, Navigator.ACTIVITY_LOGIN,
                Navigator.FRAGMENT_LOGIN, null);
    }

    /**
     * Name under which the page is reported to the analytics.
     */
    protected abstract String getPageName();
}
