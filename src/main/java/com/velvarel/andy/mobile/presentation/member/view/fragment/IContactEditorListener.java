/*
 * Receives contact editor results: a contact created, updated or deleted under its key, or the
 * editor being dismissed.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import com.velvarel.andy.mobile.presentation.common.model.ContactModel;

public interface IContactEditorListener {
    void onContactCreated(String key, ContactModel entity);
    void onContactUpdated(String key, ContactModel entity);
    void onContactDeleted(String key, ContactModel entity);
    void onDismiss();
}
