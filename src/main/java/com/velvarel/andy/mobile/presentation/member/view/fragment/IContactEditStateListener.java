/*
 * Callbacks for switching a contact screen between edit and view mode.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

public interface IContactEditStateListener {
    void switch2Edit();
    void switch2View();
}
