/*
 * Actions a contacts editing screen handles: add, select and import, plus create, update, delete
 * and set-default events that each carry the contact's key and model.
 */
package com.velvarel.andy.mobile.presentation.member.view.fragment;

import com.velvarel.andy.mobile.presentation.common.model.ContactModel;

public interface IContactsEditor {
    void onActionAdd();
    void onActionSelect();
    void onContactCreated(String key, ContactModel contact);
    void onContactUpdated(String key, ContactModel contact);
    void onContactDeleted(String key, ContactModel contact);
    void onContactSetDefault(String key, ContactModel contact);
    void onActionImport(ContactModel model);
}
