/*
 * Edit and save actions for a profile editing screen.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

public interface IProfileEditor {
    void onActionEdit();
    void onActionSave();
}
