/*
 * Callback that receives a list of picked contacts tagged with one of two type flags; it also
 * holds a shared pick-mode string constant.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.fragment;

import com.velvarel.andy.mobile.presentation.common.model.ContactModel;

import java.util.List;

public interface ContactPickerListener {

    String MODE_PICK = "mode_pick";
    int TYPE_USER = 0x01;
    int TYPE_CONTACT = 0x02;

    void onContactsPicked(int type, List<ContactModel> contact);

}
