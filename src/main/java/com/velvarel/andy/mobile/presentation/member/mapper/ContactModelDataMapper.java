package com.velvarel.andy.mobile.presentation.member.mapper;

import android.util.Log;

import com.velvarel.andy.mobile.data.dao.Contact;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;

import java.util.ArrayList;
import java.util.List;

public class ContactModelDataMapper {

  private static final String TAG = ContactModelDataMapper.class.getSimpleName();

  /**
   * Transform a {@link Contact} (in the domain layer) into an {@link ContactModel} (in the
   * presentation layer).
   *
   * @param contact Object to be transformed.
   * @return {@link ContactModel}.
   */
  public static ContactModel transform(Contact contact) {
    // Unlike the reverse mapping, a null contact gives a default model, not null.
    ContactModel contactModel = new ContactModel();

    if (contact != null) {
      Log.i(TAG, "[transform] from " + contact);

      // The Long id passes through its decimal text to an int: 42L becomes 42, and null becomes 0.
      // A value outside int range throws NumberFormatException.
      contactModel.setId(contact.getId() == null ? 0 : Integer.parseInt(contact.getId() + ""));
      contactModel.setSyncContactId(contact.getSync_contactId());
      contactModel.setName(contact.getName());
      contactModel.setFirstName(contact.getFirst_name());
      contactModel.setLastName(contact.getLast_name());
      // A missing sex defaults to 1.
      contactModel.setSex(contact.getSex() == null ? 1 : contact.getSex());
      contactModel.setTelPrefix(contact.getPrefix());
      contactModel.setTel(contact.getPhone());
      contactModel.setMail(contact.getMail());
      contactModel.setAddress(contact.getAddress());
      contactModel.setChild(contact.getIs_child());
      contactModel.setCardType(contact.getCard_type());
      contactModel.setCardNo(contact.getCard_no());
      contactModel.setCardExpire(contact.getCard_expire());

      contactModel.setIsDefault(contact.getIs_default());

      // a contact without user_id is the user
      contactModel.setIsUser(contact.getUser_id() == null ? true : false);

      Log.i(TAG, "[transform] to " + contactModel);
    }

    return contactModel;
  }

  /**
   * Transform a List of {@link Contact} (in the domain layer) into an list of {@link ContactModel} (in the
   * presentation layer).
   *
   * @param contactList Object to be transformed.
   * @return {@link ContactModel}.
   */
  public static List<ContactModel> transform(List<Contact> contactList) {
    List<ContactModel> list = new ArrayList<>();

    // Every entry, null included, yields a model, so the output size equals the input size.
    for (int i=0 ; i < contactList.size() ; i++) {
      ContactModel contactModel = ContactModelDataMapper.transform(contactList.get(i));
      list.add(contactModel);
    }

    return list;
  }

  /**
   * Transform a {@link ContactModel} (in the presentation layer) into a {@link Contact} (in the
   * domain layer).
   *
   * @param contactModel Object to be transformed.
   * @return {@link Contact}.
   */
  public static Contact transform(ContactModel contactModel) {
    // A null model maps to a null contact. Address and user_id are not copied back.
    Contact contact = null;
    if (contactModel != null) {
      contact = new Contact();
      // An id that came from a null source id returns as 0L, not null.
      contact.setId((long)contactModel.getId());
      contact.setName(contactModel.getName());
      contact.setFirst_name(contactModel.getFirstName());
      contact.setLast_name(contactModel.getLastName());
      contact.setSex(contactModel.getSex());
      contact.setPrefix(contactModel.getTelPrefix());
      contact.setPhone(contactModel.getTel());
      contact.setMail(contactModel.getMail());
      contact.setCard_type(contactModel.getCardType());
      contact.setCard_no(contactModel.getCardNo());
      contact.setCard_expire(contactModel.getCardExpire());
      contact.setSync_contactId(contactModel.getSyncContactId());
      contact.setIs_child(contactModel.isChild());
      contact.setIs_default(contactModel.isDefault());
    }
    return contact;
  }

  /**
   * Transform a List of {@link ContactModel} (in the presentation layer) into a list of {@link Contact} (in the
   * domain layer).
   *
   * @param contactList Object to be transformed.
   * @return list of {@link Contact}.
   */
  public static List<Contact> transformToContactList(List<ContactModel> contactList) {
    List<Contact> list = new ArrayList<>();

    // Null entries stay as null elements, keeping positions aligned with the input.
    for (int i=0 ; i < contactList.size() ; i++) {
      Contact contactModel = transform(contactList.get(i));
      list.add(contactModel);
    }

    return list;
  }
}
