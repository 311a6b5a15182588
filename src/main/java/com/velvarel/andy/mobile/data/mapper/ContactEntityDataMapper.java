/*
 * Copies contact data both ways between the ContactEntity model and the dao Contact. The two
 * single-object methods mirror each other field by field, and each returns null for null input.
 * The list methods call them per element and leave nulls out.
 */
package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.dao.Contact;
import com.velvarel.andy.mobile.data.model.ContactEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Class used to transform between {@link ContactEntity} and {@link Contact} objects.
 */
public class ContactEntityDataMapper {
    /**
     * The entity's id is stored as sync_contactId and its email as mail; the other fields carry
     * over under matching snake_case names.
     */
    public static Contact transform(ContactEntity contactEntity){
        Contact contact = null;

        if(contactEntity!=null){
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
     * Reverses the method above: sync_contactId goes back into id and mail into email, so a round
     * trip keeps all thirteen fields.
     */
    public static ContactEntity transform(Contact contact){
        ContactEntity contactEntity = null;

        if(contact!=null){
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
     * The collection itself must be non-null; null elements map to null and are left out, so the
     * result can be shorter than the input.
     */
    public static List<Contact> transformToContactList(Collection<ContactEntity> contactEntities){
        List<Contact> contacts = new ArrayList<>();

        for (ContactEntity userEntity: contactEntities) {
            Contact contact = transform(userEntity);

            if(contact!=null){
                contacts.add(contact);
            }
        }


        return contacts;
    }

    /**
     * Applies the same filtering as the method above, in the other direction.
     */
    public static List<ContactEntity> transformToContactEntities(Collection<Contact> contactEntities){
        List<ContactEntity> contacts = new ArrayList<>();

        for (Contact userEntity: contactEntities) {
            ContactEntity contact = transform(userEntity);

            if(contact!=null){
                contacts.add(contact);
            }
        }


        return contacts;
    }
}
