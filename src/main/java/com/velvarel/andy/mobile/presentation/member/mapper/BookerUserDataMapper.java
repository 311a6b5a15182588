/*
 * Converts between the data-layer ContactEntity and the DAO Contact, field by field and in both
 * directions. A null input gives null. The list variants skip null results, and the field-map
 * variant returns an empty map.
 */
package com.velvarel.andy.mobile.presentation.member.mapper;

import com.velvarel.andy.mobile.data.dao.Contact;
import com.velvarel.andy.mobile.data.model.ContactEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookerUserDataMapper {

    public BookerUserDataMapper() {

    }

    /**
     * The entity's id goes into the Contact's sync_contactId, and the Contact's own id is not set
     * here. A null entity returns null.
     */
    public static Contact transform(ContactEntity contactEntity) {
        Contact contact = null;
        if (contactEntity != null) {
            contact = new Contact();
            contact.setSync_contactId(contactEntity.getId());
            contact.setName(contactEntity.getName());
            contact.setSex(contactEntity.getSex());
            contact.setBirthday(contactEntity.getBirthday());
            contact.setFirst_name(contactEntity.getFirstName());
            contact.setLast_name(contactEntity.getLastName());
            contact.setPrefix(contactEntity.getPrefix());
            contact.setPhone(contactEntity.getPhone());
            contact.setMail(contactEntity.getEmail());
            contact.setCard_no(contactEntity.getCardNo());
            contact.setCard_type(contactEntity.getCardType());
            contact.setCard_expire(contactEntity.getCardExpire());
            contact.setIs_default(contactEntity.getIsDefault());
        }

        return contact;
    }

    /**
     * The reverse mapping takes the entity id from sync_contactId. The Contact's own id and any
     * fields not listed here are not carried over.
     */
    public static ContactEntity transform(Contact contact) {
        ContactEntity contactEntity = null;
        if (contact != null) {
            contactEntity = new ContactEntity();
            contactEntity.setId(contact.getSync_contactId());
            contactEntity.setName(contact.getName());
            contactEntity.setSex(contact.getSex());
            contactEntity.setBirthday(contact.getBirthday());
            contactEntity.setFirstName(contact.getFirst_name());
            contactEntity.setLastName(contact.getLast_name());
            contactEntity.setPrefix(contact.getPrefix());
            contactEntity.setPhone(contact.getPhone());
            contactEntity.setEmail(contact.getMail());
            contactEntity.setCardNo(contact.getCard_no());
            contactEntity.setCardType(contact.getCard_type());
            contactEntity.setCardExpire(contact.getCard_expire());
            contactEntity.setIsDefault(contact.getIs_default());
        }

        return contactEntity;
    }

    /**
     * Transform a Collection of {@link ContactEntity} in the Data Layer to a List of {@link Contact} in the UI Layer.
     */
    public static List<Contact> transformToContactList(Collection<ContactEntity> contactEntities) {
        // Null elements map to null and are left out. For example, an input of [a, null, b] gives
        // a list of two. A null collection throws in the for-each.
        List<Contact> contactList = new ArrayList<>();

        Contact contact;
        for (ContactEntity userEntity : contactEntities) {
            contact = transform(userEntity);
            if (contact != null) {
                contactList.add(contact);
            }
        }

        return contactList;
    }

    /**
     * Transform a Collection of {@link Contact} in the UI Layer to a List of {@link ContactEntity} in the Data Layer.
     */
    public static List<ContactEntity> transformToContactEntities(Collection<Contact> contactEntities) {
        // Same rule as transformToContactList: null elements are dropped and the order of the rest
        // is kept.
        List<ContactEntity> contactList = new ArrayList<>();

        ContactEntity contact;
        for (Contact userEntity : contactEntities) {
            contact = transform(userEntity);
            if (contact != null) {
                contactList.add(contact);
            }
        }

        return contactList;
    }

    /**
     * Meant to map a {@link Contact} in the UI Layer to a field Map in the Data Layer; currently returns an empty Map.
     */
    public static Map<String, String> transformToContactFieldMap(Contact contactEntity) {
        ContactEntity contact = transform(contactEntity);
        Map<String, String> contactFileMapUpdateMap = new HashMap<>();

        return contactFileMapUpdateMap;
    }

}
