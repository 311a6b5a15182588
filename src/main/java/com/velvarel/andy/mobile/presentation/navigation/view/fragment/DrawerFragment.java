/*
 * Base class for drawer screens. On creation it adopts the host activity as the item-click
 * listener, but only when that activity implements the nested callback interface.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import android.os.Bundle;

import com.velvarel.andy.mobile.presentation.common.view.fragment.BaseFragment;

public abstract class DrawerFragment extends BaseFragment {

    /**
     * 监听抽屉项点击事件
     */
    DrawerItemListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity does not implement the interface, listener stays null, so subclasses
        // must check it before calling it.
        if (getActivity() instanceof DrawerItemListener) {
            listener = (DrawerItemListener) getActivity();
        }
    }

    /**
     * 当抽屉项点击时进行监听。
     */
    public interface DrawerItemListener {

        void onDrawerItemClick(int id);
    }
}
