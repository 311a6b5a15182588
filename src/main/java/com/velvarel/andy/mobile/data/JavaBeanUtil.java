/*
 * Copies property values from one bean to another by reflection. Each field declared on the target
 * class is paired with a public getter on the source and a public setter on the target. Values of
 * a fixed set of model types, alone or in lists, are converted by recursing into a fresh instance
 * of the counterpart type, so one call maps a whole object graph between the data, domain and
 * presentation model packages. The target is filled in place and returned. The class keeps no
 * state between calls, and both arguments must be non-null.
 */
package com.velvarel.andy.mobile.data;

import com.velvarel.andy.mobile.data.model.BenefitEntity;
import com.velvarel.andy.mobile.data.model.CarOrderFieldEntity;
import com.velvarel.andy.mobile.data.model.ContactEntity;
import com.velvarel.andy.mobile.data.model.FlightOrderFieldEntity;
import com.velvarel.andy.mobile.data.model.FoodOrderFieldEntity;
import com.velvarel.andy.mobile.data.model.HotelOrderEntity;
import com.velvarel.andy.mobile.data.model.HotelOrderFieldEntity;
import com.velvarel.andy.mobile.data.model.OtherOrderFieldEntity;
import com.velvarel.andy.mobile.data.model.TourOrderFieldEntity;
import com.velvarel.andy.mobile.data.model.TravelOrderEntity;
import com.velvarel.andy.mobile.data.model.items.BookUser;
import com.velvarel.andy.mobile.data.model.items.ChargeDetail;
import com.velvarel.andy.mobile.data.model.items.CouponEntity;
import com.velvarel.andy.mobile.data.model.items.CustomerEntity;
import com.velvarel.andy.mobile.data.model.items.Facility;
import com.velvarel.andy.mobile.data.model.items.OrderContactEntity;
import com.velvarel.andy.mobile.data.model.items.OrderedCar;
import com.velvarel.andy.mobile.data.model.items.PaymentEntity;
import com.velvarel.andy.mobile.data.model.items.Picture;
import com.velvarel.andy.mobile.data.model.items.Product;
import com.velvarel.andy.mobile.data.model.items.Quota;
import com.velvarel.andy.mobile.data.model.items.Room;
import com.velvarel.andy.mobile.data.model.items.Step;
import com.velvarel.andy.mobile.data.model.items.Tag;
import com.velvarel.andy.mobile.data.model.items.UserInfoEntity;
import com.velvarel.andy.mobile.domain.model.Benefit;
import com.velvarel.andy.mobile.domain.model.CarOrderField;
import com.velvarel.andy.mobile.domain.model.FlightOrderField;
import com.velvarel.andy.mobile.domain.model.FoodOrderField;
import com.velvarel.andy.mobile.domain.model.HotelOrder;
import com.velvarel.andy.mobile.domain.model.HotelOrderField;
import com.velvarel.andy.mobile.domain.model.OtherOrderField;
import com.velvarel.andy.mobile.domain.model.TourOrderField;
import com.velvarel.andy.mobile.domain.model.TravelOrder;
import com.velvarel.andy.mobile.domain.model.items.Contact;
import com.velvarel.andy.mobile.domain.model.items.Coupon;
import com.velvarel.andy.mobile.domain.model.items.Customer;
import com.velvarel.andy.mobile.domain.model.items.OrderContact;
import com.velvarel.andy.mobile.domain.model.items.Payment;
import com.velvarel.andy.mobile.domain.model.items.UserInfo;
import com.velvarel.andy.mobile.presentation.member.model.BenefitModel;
import com.velvarel.andy.mobile.presentation.member.model.CouponModel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 根据属性名获取属性值
 *
 * @filename JavaBeanUtil.java
 */
public class JavaBeanUtil {

    private static final boolean DEBUG = false;
    private static final String TAG = JavaBeanUtil.class.getSimpleName();

    /**
     * 将from的内容赋值给to
     */
    public static Object coverBean2Bean(Object from, Object to)
    {

        // Both classes are read before the try block, so a null from or to throws
        // NullPointerException to the caller instead of being caught and printed below.
        Class<?> fClass = from.getClass();
        Class<?> tClass = to.getClass();

        // getDeclaredFields returns only fields declared on the target class itself, private ones
        // included, so properties inherited from a superclass of to are never copied, and the
        // platform gives no order for the fields visited.
        Field[] cFields = tClass.getDeclaredFields();
        String cKey = null;
        Object fValue = null;
        // fMethod keeps the getter found for the current field because the list path below looks
        // up the setter by that getter's declared return type.
        Method fMethod, cMethod;

        // This outer try only receives what escapes the per-field handlers, chiefly a
        // ClassCastException from the list loops; it prints the trace and returns to with only the
        // fields handled up to that point.
        try
        {
            // The target's fields drive the copy, so a property that exists only on the source is
            // never looked at.
            for (Field field : cFields)
            {
                cKey = field.getName();

                // Only the first character is upper-cased to build accessor names: a field
                // hotelName yields getHotelName and setHotelName, and a field mId yields getMId,
                // so a boolean getter named with an is prefix is never found.
                cKey = cKey.substring(0, 1).toUpperCase() + cKey.substring(1);

                try
                {
                    // getMethod sees public methods only, inherited ones included, and asks for no
                    // parameters; a missing or non-public getter, or an exception thrown inside
                    // it, skips the field and leaves the target's value as it was.
                    fMethod = fClass.getMethod("get" + cKey);
                    fValue = fMethod.invoke(from);
                } catch (Exception e)
                {
                    continue;
                }

                // A null source value is never written, so copying cannot clear a value already
                // set on the target.
                if (fValue == null)
                {
                    continue;
                }

                // Only LinkedList and ArrayList instances take the list path; any other List
                // implementation falls into this branch and is handed to the setter as the same
                // object.
                if (!(fValue instanceof LinkedList<?>)
                        && !(fValue instanceof ArrayList<?>))
                {
                    // These four type pairs are converted in both directions by recursing into a
                    // new instance of the counterpart class; every other non-list value, such as a
                    // String or a boxed number, goes to the setter as the same object.
                    if (fValue instanceof OrderContact)
                    {
                        OrderContactEntity toOrderContact = new OrderContactEntity();
                        // The cast cannot fail, because the method returns the very instance
                        // passed as its second argument.
                        fValue = (OrderContactEntity) coverBean2Bean(fValue, toOrderContact);
                    } else if (fValue instanceof OrderContactEntity)
                    {
                        OrderContact toOrderContact = new OrderContact();
                        fValue = (OrderContact) coverBean2Bean(fValue, toOrderContact);
                    } else if (fValue instanceof Payment)
                    {
                        PaymentEntity toPayment = new PaymentEntity();
                        fValue = (PaymentEntity) coverBean2Bean(fValue, toPayment);
                    } else if (fValue instanceof PaymentEntity)
                    {
                        Payment toPayment = new Payment();
                        // Recursing builds a new counterpart object, so the target receives a
                        // converted Payment and never the source's nested instance.
                        fValue = (Payment) coverBean2Bean(fValue, toPayment);
                    } else if (fValue instanceof UserInfo)
                    {
                        UserInfoEntity toUserInfo = new UserInfoEntity();
                        fValue = (UserInfoEntity) coverBean2Bean(fValue, toUserInfo);
                    } else if (fValue instanceof UserInfoEntity)
                    {
                        UserInfo toUserInfo = new UserInfo();
                        fValue = (UserInfo) coverBean2Bean(fValue, toUserInfo);
                    } else if (fValue instanceof Customer)
                    {
                        CustomerEntity toCustomer = new CustomerEntity();
                        fValue = (CustomerEntity) coverBean2Bean(fValue, toCustomer);
                    } else if (fValue instanceof CustomerEntity)
                    {
                        Customer toCustomer = new Customer();
                        fValue = (Customer) coverBean2Bean(fValue, toCustomer);
                    }

                    try
                    {
                        // The setter is looked up first by the runtime class of the value, then
                        // by the field's declared type, which covers primitive setters. getMethod
                        // does no widening or unboxing, so a setter taking any other supertype or
                        // interface is not found, and the field is skipped without notice.
                        try
                        {
                            cMethod = tClass.getMethod("set" + cKey,
                                    fValue.getClass());
                        } catch (NoSuchMethodException e)
                        {
                            // Worked case: for an int field the getter's value arrives boxed as an
                            // Integer, so the lookup for a setter taking Integer fails, this one
                            // finds the setter taking int, and invoke unboxes the argument.
                            cMethod = tClass.getMethod("set" + cKey, field.getType());
                        }
                        // A setter that throws, or a value whose type the found setter does not
                        // accept, lands in the catch below.
                        cMethod.invoke(to, fValue);
                    } catch (Exception e)
                    {
                        // Skips only this field; the loop goes on with the next one.
                        continue;
                    }

                } else
                {
                    // An empty list is skipped like a null value, so the target keeps whatever
                    // list it already had.
                    List<?> fList = (List<?>) fValue;
                    if (fList.size() == 0)
                    {
                        continue;
                    }
                    // The converted list is always a new ArrayList, even when the source held a
                    // LinkedList.
                    List<Object> toList = new ArrayList<Object>();

                    // the first element decides how the whole list is converted
                    Object item = fList.get(0);
                    // A first element that is null, or of a type no branch below names, such as a
                    // String, leaves toList empty, and that empty list is still handed to the
                    // setter.
                    if (item instanceof Facility)
                    {
                        // Each branch casts the whole list to the first element's type, so a later
                        // element of another type throws ClassCastException inside the loop, which
                        // reaches the outer catch and stops the copy of all remaining fields.
                        for (Facility fromFacility : (List<Facility>) fValue)
                        {
                            // The branches for Facility, Picture, Room, Tag, BookUser, Step,
                            // Quota, ChargeDetail, Product and OrderedCar convert only from the
                            // data model item class to the domain model class of the same simple
                            // name.
                            com.velvarel.andy.mobile.domain.model.items.Facility toFacility = new com.velvarel.andy.mobile.domain.model.items.Facility();
                            // The recursive call copies each element's own fields, so lists nested
                            // inside an item are converted by the same rules.
                            toFacility = (com.velvarel.andy.mobile.domain.model.items.Facility) coverBean2Bean(fromFacility, toFacility);
                            toList.add(toFacility);
                        }

                    } else if (item instanceof Picture)
                    {
                        for (Picture fromPicture : (List<Picture>) fValue)
                        {
                            com.velvarel.andy.mobile.domain.model.items.Picture toPicture = new com.velvarel.andy.mobile.domain.model.items.Picture();
                            toPicture = (com.velvarel.andy.mobile.domain.model.items.Picture) coverBean2Bean(fromPicture, toPicture);
                            toList.add(toPicture);
                        }

                    } else if (item instanceof Room)
                    {
                        for (Room fromRoom : (List<Room>) fValue)
                        {
                            com.velvarel.andy.mobile.domain.model.items.Room toRoom = new com.velvarel.andy.mobile.domain.model.items.Room();
                            toRoom = (com.velvarel.andy.mobile.domain.model.items.Room) coverBean2Bean(fromRoom, toRoom);
                            toList.add(toRoom);
                        }

                    } else if (item instanceof Tag)
                    {
                        for (Tag fromTag : (List<Tag>) fValue)
                        {
                            com.velvarel.andy.mobile.domain.model.items.Tag toTag = new com.velvarel.andy.mobile.domain.model.items.Tag();
                            toTag = (com.velvarel.andy.mobile.domain.model.items.Tag) coverBean2Bean(fromTag, toTag);
                            toList.add(toTag);
                        }

                    } else if (item instanceof HotelOrderEntity)
                    {
                        for (HotelOrderEntity hotelOrderEntity : (List<HotelOrderEntity>) fValue)
                        {

                            HotelOrder hotelOrder = new HotelOrder();
                            // Whole orders are converted too, one direction only, each
                            // HotelOrderEntity becoming a HotelOrder whose own list fields pass
                            // through this method again.
                            hotelOrder = (HotelOrder) coverBean2Bean(hotelOrderEntity, hotelOrder);
                            toList.add(hotelOrder);
                        }

                    } else if (item instanceof TravelOrderEntity)
                    {
                        for (TravelOrderEntity travelOrderEntity : (List<TravelOrderEntity>) fValue)
                        {
                            TravelOrder travelOrder = new TravelOrder();
                            // Same one-way conversion for travel orders, from TravelOrderEntity to
                            // TravelOrder.
                            travelOrder = (TravelOrder) coverBean2Bean(travelOrderEntity, travelOrder);
                            toList.add(travelOrder);
                        }

                    } else if (item instanceof BookUser)
                    {
                        for (BookUser fromBookUser : (List<BookUser>) fValue)
                        {
                            com.velvarel.andy.mobile.domain.model.items.BookUser toBookerUser = new com.velvarel.andy.mobile.domain.model.items.BookUser();
                            toBookerUser = (com.velvarel.andy.mobile.domain.model.items.BookUser) coverBean2Bean(fromBookUser, toBookerUser);
                            toList.add(toBookerUser);
                        }

                    } else if (item instanceof Step)
                    {
                        for (Step fromStep : (List<Step>) fValue)
                        {
                            com.velvarel.andy.mobile.domain.model.items.Step toStep = new com.velvarel.andy.mobile.domain.model.items.Step();
                            toStep = (com.velvarel.andy.mobile.domain.model.items.Step) coverBean2Bean(fromStep, toStep);
                            toList.add(toStep);
                        }

                    } else if (item instanceof Quota)
                    {
                        for (Quota fromQuota : (List<Quota>) fValue)
                        {
                            com.velvarel.andy.mobile.domain.model.items.Quota toSQuota = new com.velvarel.andy.mobile.domain.model.items.Quota();
                            toSQuota = (com.velvarel.andy.mobile.domain.model.items.Quota) coverBean2Bean(fromQuota, toSQuota);
                            toList.add(toSQuota);
                        }

                    } else if (item instanceof ChargeDetail)
                    {
                        for (ChargeDetail fromChargeDetail : (List<ChargeDetail>) fValue)
                        {
                            com.velvarel.andy.mobile.domain.model.items.ChargeDetail toChargeDetail = new com.velvarel.andy.mobile.domain.model.items.ChargeDetail();
                            toChargeDetail = (com.velvarel.andy.mobile.domain.model.items.ChargeDetail) coverBean2Bean(fromChargeDetail, toChargeDetail);
                            toList.add(toChargeDetail);
                        }

                    } else if (item instanceof Product)
                    {
                        for (Product fromProduct : (List<Product>) fValue)
                        {
                            com.velvarel.andy.mobile.domain.model.items.Product toProduct = new com.velvarel.andy.mobile.domain.model.items.Product();
                            toProduct = (com.velvarel.andy.mobile.domain.model.items.Product) coverBean2Bean(fromProduct, toProduct);
                            toList.add(toProduct);
                        }

                    } else if (item instanceof OrderedCar)
                    {
                        for (OrderedCar fromOrderedCar : (List<OrderedCar>) fValue)
                        {
                            com.velvarel.andy.mobile.domain.model.items.OrderedCar toOrderedCar = new com.velvarel.andy.mobile.domain.model.items.OrderedCar();
                            toOrderedCar = (com.velvarel.andy.mobile.domain.model.items.OrderedCar) coverBean2Bean(fromOrderedCar, toOrderedCar);
                            toList.add(toOrderedCar);
                        }

                    } else if (item instanceof HotelOrderField)
                    {
                        for (HotelOrderField fromOrderedHotel : (List<HotelOrderField>) fValue)
                        {
                            // From here the order field types are converted in both directions,
                            // domain to entity and entity to domain; the two branches of each pair
                            // mirror each other.
                            HotelOrderFieldEntity toOrderedHotel = new HotelOrderFieldEntity();
                            toOrderedHotel = (HotelOrderFieldEntity) coverBean2Bean(fromOrderedHotel, toOrderedHotel);
                            toList.add(toOrderedHotel);
                        }
                    } else if (item instanceof HotelOrderFieldEntity)
                    {
                        for (HotelOrderFieldEntity fromOrderedHotel : (List<HotelOrderFieldEntity>) fValue)
                        {
                            HotelOrderField toOrderedHotel = new HotelOrderField();
                            toOrderedHotel = (HotelOrderField) coverBean2Bean(fromOrderedHotel, toOrderedHotel);
                            toList.add(toOrderedHotel);
                        }
                    } else if (item instanceof CarOrderField)
                    {
                        for (CarOrderField fromOrderedCar : (List<CarOrderField>) fValue)
                        {
                            CarOrderFieldEntity toOrderedCar = new CarOrderFieldEntity();
                            toOrderedCar = (CarOrderFieldEntity) coverBean2Bean(fromOrderedCar, toOrderedCar);
                            toList.add(toOrderedCar);
                        }
                    } else if (item instanceof CarOrderFieldEntity)
                    {
                        for (CarOrderFieldEntity fromOrderedCar : (List<CarOrderFieldEntity>) fValue)
                        {
                            CarOrderField toOrderedCar = new CarOrderField();
                            toOrderedCar = (CarOrderField) coverBean2Bean(fromOrderedCar, toOrderedCar);
                            toList.add(toOrderedCar);
                        }
                    } else if (item instanceof FlightOrderField)
                    {
                        for (FlightOrderField fromOrderedFlight : (List<FlightOrderField>) fValue)
                        {
                            FlightOrderFieldEntity toOrderedFlight = new FlightOrderFieldEntity();
                            toOrderedFlight = (FlightOrderFieldEntity) coverBean2Bean(fromOrderedFlight, toOrderedFlight);
                            toList.add(toOrderedFlight);
                        }
                    } else if (item instanceof FlightOrderFieldEntity)
                    {
                        for (FlightOrderFieldEntity fromOrderedFlight : (List<FlightOrderFieldEntity>) fValue)
                        {
                            FlightOrderField toOrderedFlight = new FlightOrderField();
                            toOrderedFlight = (FlightOrderField) coverBean2Bean(fromOrderedFlight, toOrderedFlight);
                            toList.add(toOrderedFlight);
                        }
                    } else if (item instanceof TourOrderField)
                    {
                        for (TourOrderField fromOrderedTour : (List<TourOrderField>) fValue)
                        {
                            TourOrderFieldEntity toOrderedTour = new TourOrderFieldEntity();
                            toOrderedTour = (TourOrderFieldEntity) coverBean2Bean(fromOrderedTour, toOrderedTour);
                            toList.add(toOrderedTour);
                        }
                    } else if (item instanceof TourOrderFieldEntity)
                    {
                        for (TourOrderFieldEntity fromOrderedTour : (List<TourOrderFieldEntity>) fValue)
                        {
                            TourOrderField toOrderedTour = new TourOrderField();
                            toOrderedTour = (TourOrderField) coverBean2Bean(fromOrderedTour, toOrderedTour);
                            toList.add(toOrderedTour);
                        }
                    } else if (item instanceof OtherOrderField)
                    {
                        for (OtherOrderField fromOrderedOther : (List<OtherOrderField>) fValue)
                        {
                            OtherOrderFieldEntity toOrderedOther = new OtherOrderFieldEntity();
                            toOrderedOther = (OtherOrderFieldEntity) coverBean2Bean(fromOrderedOther, toOrderedOther);
                            toList.add(toOrderedOther);
                        }
                    } else if (item instanceof OtherOrderFieldEntity)
                    {
                        for (OtherOrderFieldEntity fromOrderedOther : (List<OtherOrderFieldEntity>) fValue)
                        {
                            OtherOrderField toOrderedOther = new OtherOrderField();
                            toOrderedOther = (OtherOrderField) coverBean2Bean(fromOrderedOther, toOrderedOther);
                            toList.add(toOrderedOther);
                        }
                    } else if (item instanceof FoodOrderField)
                    {
                        for (FoodOrderField fromOrderedFood : (List<FoodOrderField>) fValue)
                        {
                            FoodOrderFieldEntity toOrderedFood = new FoodOrderFieldEntity();
                            toOrderedFood = (FoodOrderFieldEntity) coverBean2Bean(fromOrderedFood, toOrderedFood);
                            toList.add(toOrderedFood);
                        }
                    } else if (item instanceof FoodOrderFieldEntity)
                    {
                        for (FoodOrderFieldEntity fromOrderedFood : (List<FoodOrderFieldEntity>) fValue)
                        {
                            FoodOrderField toOrderedFood = new FoodOrderField();
                            toOrderedFood = (FoodOrderField) coverBean2Bean(fromOrderedFood, toOrderedFood);
                            toList.add(toOrderedFood);
                        }
                    } else if (item instanceof ContactEntity)
                    {
                        for (ContactEntity fromContact : (List<ContactEntity>) fValue)
                        {
                            // Contacts convert only from ContactEntity to Contact.
                            Contact toContact = new Contact();
                            toContact = (Contact) coverBean2Bean(fromContact, toContact);
                            toList.add(toContact);
                        }
                    } else if (item instanceof CouponEntity)
                    {
                        for (CouponEntity fromCoupon : (List<CouponEntity>) fValue)
                        {
                            // Coupons move one layer per call: a CouponEntity list becomes Coupon
                            // here, and a Coupon list becomes the presentation CouponModel in the
                            // next branch, so reaching CouponModel from entities takes two calls.
                            Coupon toCoupon = new Coupon();
                            toCoupon = (Coupon) coverBean2Bean(fromCoupon, toCoupon);
                            toList.add(toCoupon);
                        }
                    } else if (item instanceof Coupon)
                    {
                        for (Coupon fromCoupon : (List<Coupon>) fValue)
                        {
                            CouponModel toCoupon = new CouponModel();
                            toCoupon = (CouponModel) coverBean2Bean(fromCoupon, toCoupon);
                            toList.add(toCoupon);
                        }
                    } else if (item instanceof BenefitEntity)
                    {
                        for (BenefitEntity fromBenefit : (List<BenefitEntity>) fValue)
                        {
                            // Benefits follow the same two-step chain as coupons: BenefitEntity to
                            // Benefit here, Benefit to BenefitModel further down.
                            Benefit toBenefit = new Benefit();
                            toBenefit = (Benefit) coverBean2Bean(fromBenefit, toBenefit);
                            toList.add(toBenefit);
                        }
                    } else if (item instanceof CustomerEntity)
                    {
                        for (CustomerEntity fromCustomer : (List<CustomerEntity>) fValue)
                        {
                            // Customer, UserInfo and OrderContact lists convert both ways like
                            // their single values above, but Payment lists convert only from
                            // PaymentEntity to Payment, while a single Payment value converts both
                            // ways.
                            Customer toCustomer = new Customer();
                            toCustomer = (Customer) coverBean2Bean(fromCustomer, toCustomer);
                            toList.add(toCustomer);
                        }
                    } else if (item instanceof Customer)
                    {
                        for (Customer fromCustomer : (List<Customer>) fValue)
                        {
                            CustomerEntity toCustomer = new CustomerEntity();
                            toCustomer = (CustomerEntity) coverBean2Bean(fromCustomer, toCustomer);
                            toList.add(toCustomer);
                        }
                    } else if (item instanceof PaymentEntity)
                    {
                        for (PaymentEntity fromPayment : (List<PaymentEntity>) fValue)
                        {
                            Payment toPayment = new Payment();
                            toPayment = (Payment) coverBean2Bean(fromPayment, toPayment);
                            toList.add(toPayment);
                        }
                    } else if (item instanceof UserInfoEntity)
                    {
                        for (UserInfoEntity fromUserInfo : (List<UserInfoEntity>) fValue)
                        {
                            UserInfo toUserInfo = new UserInfo();
                            toUserInfo = (UserInfo) coverBean2Bean(fromUserInfo, toUserInfo);
                            toList.add(toUserInfo);
                        }
                    } else if (item instanceof UserInfo)
                    {
                        for (UserInfo fromUserInfo : (List<UserInfo>) fValue)
                        {
                            UserInfoEntity toUserInfo = new UserInfoEntity();
                            toUserInfo = (UserInfoEntity) coverBean2Bean(fromUserInfo, toUserInfo);
                            toList.add(toUserInfo);
                        }
                    } else if (item instanceof OrderContactEntity)
                    {
                        for (OrderContactEntity fromOrderContact : (List<OrderContactEntity>) fValue)
                        {
                            OrderContact toOrderContact = new OrderContact();
                            toOrderContact = (OrderContact) coverBean2Bean(fromOrderContact, toOrderContact);
                            toList.add(toOrderContact);
                        }
                    } else if (item instanceof OrderContact)
                    {
                        for (OrderContact fromOrderContact : (List<OrderContact>) fValue)
                        {
                            OrderContactEntity toOrderContact = new OrderContactEntity();
                            toOrderContact = (OrderContactEntity) coverBean2Bean(fromOrderContact, toOrderContact);
                            toList.add(toOrderContact);
                        }
                    } else if (item instanceof Benefit)
                    {
                        for (Benefit fromOrderBenefit : (List<Benefit>) fValue)
                        {
                            // Domain Benefit items become presentation BenefitModel objects,
                            // completing the chain started by the BenefitEntity branch.
                            BenefitModel toOrderBenefit = new BenefitModel();
                            toOrderBenefit = (BenefitModel) coverBean2Bean(fromOrderBenefit, toOrderBenefit);
                            toList.add(toOrderBenefit);
                        }
                    }
                    // From here fValue holds the converted list, so the source list itself is
                    // never handed to the target.
                    fValue = toList;
                    try
                    {
                        // The setter is looked up by the getter's declared return type, not by
                        // ArrayList: a getter declared to return List finds a setter taking List,
                        // but a getter declared as ArrayList needs a setter taking exactly
                        // ArrayList, or the field is skipped.
                        cMethod = tClass.getMethod("set" + cKey,
                                fMethod.getReturnType());
                        // Because generic types are erased at run time, invoke does not check the
                        // element type of the list against the setter's declared list type.
                        cMethod.invoke(to, fValue);
                    } catch (Exception e)
                    {
                        // As above, only this field is skipped.
                        continue;
                    }
                }
            }
        } catch (Exception e)
        {
            // Failures here are only printed, so the caller gets to back with no sign that copying
            // stopped early.
            e.printStackTrace();
        }
        // Returns the same target instance it was given, so callers may use either the argument or
        // the cast result.
        return to;
    }
}
