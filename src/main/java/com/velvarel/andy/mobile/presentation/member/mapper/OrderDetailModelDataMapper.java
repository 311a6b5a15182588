/*
 * Converts a domain PackageOrderDetail into the OrderDetailModel that the member order screens
 * display. The single-order transform fills one model in stages: order state with payment, then
 * owner, then contact. It then converts each booking category list (hotels, cars, flights, foods,
 * tours, others) through a list method that calls a per-item method and drops null results. The
 * per-item methods share two helpers: one turns a Contact list into ContactModels, the other turns
 * an image path into a one-element picture list or null. Every mapping method is static and reads
 * no instance state, so the injected instance holds nothing those calls use.
 */
package com.velvarel.andy.mobile.presentation.member.mapper;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.domain.model.CarOrderField;
import com.velvarel.andy.mobile.domain.model.FlightOrderField;
import com.velvarel.andy.mobile.domain.model.FoodOrderField;
import com.velvarel.andy.mobile.domain.model.HotelOrderField;
import com.velvarel.andy.mobile.domain.model.OtherOrderField;
import com.velvarel.andy.mobile.domain.model.PackageOrderDetail;
import com.velvarel.andy.mobile.domain.model.TourOrderField;
import com.velvarel.andy.mobile.domain.model.items.Contact;
import com.velvarel.andy.mobile.domain.model.items.Customer;
import com.velvarel.andy.mobile.domain.model.items.OrderContact;
import com.velvarel.andy.mobile.domain.model.items.Payment;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.common.model.PictureModel;
import com.velvarel.andy.mobile.presentation.common.model.UserModel;
import com.velvarel.andy.mobile.presentation.member.model.CarOrderDetail;
import com.velvarel.andy.mobile.presentation.member.model.FlightOrderDetail;
import com.velvarel.andy.mobile.presentation.member.model.FoodOrderDetail;
import com.velvarel.andy.mobile.presentation.member.model.HotelOrderDetail;
import com.velvarel.andy.mobile.presentation.member.model.OrderDetailModel;
import com.velvarel.andy.mobile.presentation.member.model.OtherOrderDetail;
import com.velvarel.andy.mobile.presentation.member.model.PaymentModel;
import com.velvarel.andy.mobile.presentation.member.model.TourOrderDetail;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * [Layer] PresentationModel
 * 在此層，負責將歸屬商業邏輯的 Model 轉換成 變成 View 所認知
 */
@PerActivity
public class OrderDetailModelDataMapper {
    private static final String TAG = OrderDetailModelDataMapper.class.getSimpleName();

    /**
     * Lets Dagger construct the mapper for activity-scoped injection; no setup is needed because
     * all mapping is static.
     */
    @Inject
    public OrderDetailModelDataMapper() { }


    /**
     * Throws IllegalArgumentException on a null order. It also throws NumberFormatException from
     * the state stage when the status, payment status or amount text is not a decimal integer. A
     * null category list from the source still yields an empty list, so callers get non-null lists
     * for all six categories.
     */
    public static OrderDetailModel transform(PackageOrderDetail orderDetail) {
        if (orderDetail == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }


        //訂單 狀態 訊息
        OrderDetailModel orderDetailModel = new OrderDetailModel();
        // Each stage mutates and returns the same model instance, so the reassignments keep one
        // object throughout. The state stage runs first, so a parse failure there stops the later
        // stages.
        orderDetailModel = OrderDetailModelDataMapper.transformOrderStateModel(orderDetailModel, orderDetail);

        //訂單 下單者 資訊
        orderDetailModel = OrderDetailModelDataMapper.transformOrderOwner(orderDetailModel, orderDetail);

        //聯絡 資訊
        orderDetailModel = OrderDetailModelDataMapper.transformOrderContact(orderDetailModel, orderDetail);

        //訂單 飯店 檢查資訊
        List<HotelOrderDetail> hotelOrderDetails = transformHotelOrders(orderDetail.getHotels());
        orderDetailModel.setHotelOrderDetails(hotelOrderDetails);

        //訂單 車子 檢查資訊
        List<CarOrderDetail> carOrderDetails = transformCarOrders(orderDetail.getCars());
        orderDetailModel.setCarOrderDetails(carOrderDetails);

        //訂單 機票 檢查資訊
        List<FlightOrderDetail> flightOrderDetails = transformFlightOrders(orderDetail.getFlights());
        orderDetailModel.setFlightsOrderDetails(flightOrderDetails);

        //訂單 美食 檢查資訊
        List<FoodOrderDetail> foodOrderDetails = transformFoodOrders(orderDetail.getFoods());
        orderDetailModel.setFoodOrderDetails(foodOrderDetails);

        //訂單 Tour 檢查資訊
        List<TourOrderDetail> tourOrderDetails = transformTourOrders(orderDetail.getTours());
        orderDetailModel.setToursOrderDetails(tourOrderDetails);

        //訂單 Others 檢查資訊
        List<OtherOrderDetail> otherOrderDetails = transformOtherOrders(orderDetail.getOthers());
        orderDetailModel.setOtherOrderDetails(otherOrderDetails);

        return orderDetailModel;
    }

    /**
     * Copies the order number, creation time and type unchanged and parses the three status and
     * amount strings with Integer.parseInt. For example, an amount of "1500" becomes 1500, while
     * "1500.00", an empty string or null throws. Payment is mapped only after all three parses
     * succeed.
     */
    private static OrderDetailModel transformOrderStateModel(OrderDetailModel orderDetailModel,
                                                             PackageOrderDetail orderDetail) {

        orderDetailModel.setOrderNo(orderDetail.getPackageNum());
        orderDetailModel.setCreateTime(orderDetail.getCreateTime());
        orderDetailModel.setOrderType(orderDetail.getOrderType());
        orderDetailModel.setOrderState(Integer.parseInt(orderDetail.getOrderStatus()));
        orderDetailModel.setPaymentState(Integer.parseInt(orderDetail.getPaymentStatus()));
        orderDetailModel.setTotalAmount(Integer.parseInt(orderDetail.getAmount()));

        //訂單 付款 資訊
        orderDetailModel = OrderDetailModelDataMapper.transformPayment(orderDetailModel, orderDetail);

        return orderDetailModel;

    }

    /**
     * The contact is left unset when the order has none. The contact's name comes from getContacts
     * and its area code becomes the phone prefix. TextUtils.equals is null-tolerant, so an
     * honorific of "F" gives sex 1 and any other value, including null, gives 0.
     */
    private static OrderDetailModel transformOrderContact(OrderDetailModel orderDetailModel,
                                                          PackageOrderDetail orderDetail) {

        OrderContact orderContact = orderDetail.getContact();
        if(orderContact != null) {

            ContactModel contact = new ContactModel();
            contact.setName(orderContact.getContacts());
            contact.setTel(orderContact.getPhone());
            contact.setTelPrefix(orderContact.getAreaCode());
            contact.setMail(orderContact.getEmail());
            contact.setSex(TextUtils.equals("F", orderContact.getHonorific())?
                    1: 0);

            orderDetailModel.setContact(contact);
        }

        return orderDetailModel;

    }


    /**
     * The owner is left unset when the customer is null. The customer number is stored as the
     * member id and the name is copied as is.
     */
    private static OrderDetailModel transformOrderOwner(OrderDetailModel orderDetailModel,
                                                        PackageOrderDetail orderDetail) {

        Customer customer = orderDetail.getCustomer();
        if(customer != null) {

            UserModel userModel = new UserModel();
            userModel.setName(customer.getName());
            userModel.setMemberId(customer.getNo());

            orderDetailModel.setOwner(userModel);
        }

        return orderDetailModel;

    }

    /**
     * A fresh PaymentModel is filled through JavaBeanUtil.coverBean2Bean and its return value is
     * cast back to PaymentModel, so that helper must hand back a PaymentModel or the cast throws
     * ClassCastException. The payment stays unset when the order carries none.
     */
    private static OrderDetailModel transformPayment(OrderDetailModel orderDetailModel, PackageOrderDetail orderDetail) {

        Payment payment = orderDetail.getPay();
        if(payment != null) {
            PaymentModel paymentModel = new PaymentModel();
            paymentModel = (PaymentModel) JavaBeanUtil.coverBean2Bean(payment, paymentModel);
            orderDetailModel.setPayment(paymentModel);
        }

        return orderDetailModel;

    }

    /**
     * Returns null for a null field so that the list method can drop it. Guests go through
     * transformContacts and so are an empty list rather than null when absent, while pics can be
     * null when the path is missing.
     */
    private static HotelOrderDetail transformHotelOrder(HotelOrderField hotelOrderField) {

        HotelOrderDetail orderDetail = null;

        if(hotelOrderField != null) {

            orderDetail = new HotelOrderDetail();
            orderDetail.setPackageId(hotelOrderField.getPackageId());
            orderDetail.setHotelId(hotelOrderField.getHotelId());
            orderDetail.setHotelName(hotelOrderField.getHotelName());
            orderDetail.setRoomId(hotelOrderField.getRoomId());
            orderDetail.setRoomType(hotelOrderField.getRoomType());
            orderDetail.setRoomCount(hotelOrderField.getRoomCount());
            orderDetail.setInDateTime(hotelOrderField.getInDateTime());
            orderDetail.setOutDateTime(hotelOrderField.getOutDateTime());
            orderDetail.setOrderAdultCount(hotelOrderField.getOrderAdultCount());
            orderDetail.setOrderChildrenCount(hotelOrderField.getOrderChildrenCount());
            List<ContactModel> guests = transformContacts(hotelOrderField.getContacts());
            orderDetail.setGuests(guests);
            orderDetail.setAmount(hotelOrderField.getAmount());
            orderDetail.setNote(hotelOrderField.getRemark());

            List<PictureModel> ps = transformPictureModels(hotelOrderField.getPath());
            orderDetail.setPics(ps);

        }

        return orderDetail;

    }

    /**
     * A null input list gives an empty list, and null elements are skipped while the source order
     * is kept. For example, [a, null, b] maps to two details. The car, flight, tour, food, other
     * and contact list methods follow the same pattern.
     */
    private static List<HotelOrderDetail> transformHotelOrders(List<HotelOrderField> hotelOrderFields) {

        List<HotelOrderDetail> hotelOrderDetails = new ArrayList<>();
        if (hotelOrderFields != null) {

            for (HotelOrderField hotelOrderField : hotelOrderFields) {
                HotelOrderDetail hotelOrderDetail = transformHotelOrder(hotelOrderField);
                if (hotelOrderDetail != null) {
                    hotelOrderDetails.add(hotelOrderDetail);
                }
            }
        }

        return hotelOrderDetails;

    }

    /**
     * Copies the car booking fields directly. Duration is the only derived field, and pictures
     * come from the shared path helper.
     */
    private static CarOrderDetail transformCarOrder(CarOrderField carOrderField) {

        CarOrderDetail orderDetail = null;
        if(carOrderField != null) {

            orderDetail = new CarOrderDetail();
            orderDetail.setPackageId(carOrderField.getPackageId());
            orderDetail.setCarName(carOrderField.getCarName());
            orderDetail.setChargeType(carOrderField.getChargeType());
            orderDetail.setAddressUp(carOrderField.getAddressUp());
            orderDetail.setAddressDown(carOrderField.getAddressDown());
            orderDetail.setBeginTime(carOrderField.getBeginTime());
            orderDetail.setEndTime(carOrderField.getEndTime());
            orderDetail.setCarCount(carOrderField.getCarCount());

            // A missing duration becomes 0.0 instead of failing on unboxing. A present value is
            // widened with doubleValue, so a duration of 3 is stored as 3.0.
            double dur = carOrderField.getDuration() == null?
                    0.0: carOrderField.getDuration().doubleValue();
            orderDetail.setDuration(dur);

            orderDetail.setFlightNum(carOrderField.getFlightNum());
            orderDetail.setCarNum(carOrderField.getCarNum());
            orderDetail.setPassengersCount(carOrderField.getPassengersCount());
            orderDetail.setAmount(carOrderField.getAmount());
            orderDetail.setNote(carOrderField.getRemark());

            List<PictureModel> ps = transformPictureModels(carOrderField.getPath());
            orderDetail.setPics(ps);

        }

        return orderDetail;

    }

    /**
     * Returns null, not an empty list, when the path is null, empty or the literal text "null".
     * Otherwise it returns one picture whose URI is the fixed host followed by the path with no
     * separator added. For example, "/img/a.jpg" is appended directly, so a path without a leading
     * slash would run into the host name.
     */
    @Nullable
    private static List<PictureModel> transformPictureModels(String path) {

        final String HOST = "https://www.travel-site.example";
        List<PictureModel> pics = new ArrayList<>();
        final String NULL = "null";

        if(!TextUtils.isEmpty(path) && !TextUtils.equals(path, NULL)) {
            Uri displayUri = Uri.parse(HOST + path);
            PictureModel pictureModel = new PictureModel();
            pictureModel.setDisplayUri(displayUri);
            pics.add(pictureModel);
        } else {
            pics = null;
        }

        return pics;

    }

    /**
     * Same null handling as the hotel list: a null list gives an empty result and null cars are
     * dropped.
     */
    private static List<CarOrderDetail> transformCarOrders(List<CarOrderField> carOrderFields) {

        List<CarOrderDetail> carOrderDetails = new ArrayList<>();
        if (carOrderFields != null) {

            for (CarOrderField carOrderField : carOrderFields) {
                CarOrderDetail carOrderDetail = transformCarOrder(carOrderField);
                if (carOrderDetail != null) {
                    carOrderDetails.add(carOrderDetail);
                }
            }
        }

        return carOrderDetails;

    }

    /**
     * Flight passengers go through transformContacts, as hotel guests do, and are stored as
     * contacts. An absent passenger list therefore becomes an empty list.
     */
    private static FlightOrderDetail transformFlightOrder(FlightOrderField flightOrderField) {

        FlightOrderDetail orderDetail = null;
        if(flightOrderField != null) {

            orderDetail = new FlightOrderDetail();
            orderDetail.setPackageId(flightOrderField.getPackageId());
            orderDetail.setPackageName(flightOrderField.getPackageName());
            orderDetail.setBeginPlace(flightOrderField.getBeginPlace());
            orderDetail.setEndPlace(flightOrderField.getEndPlace());
            orderDetail.setBeginTime(flightOrderField.getBeginTime());
            orderDetail.setEndTime(flightOrderField.getEndTime());
            orderDetail.setNumber(flightOrderField.getNumber());
            orderDetail.setFlightNum(flightOrderField.getFlightNum());
            orderDetail.setCabin(flightOrderField.getCabin());

            List<ContactModel> contacts = transformContacts(flightOrderField.getContacts());
            orderDetail.setContacts(contacts);

            orderDetail.setRemark(flightOrderField.getRemark());
            orderDetail.setAmount(flightOrderField.getAmount());

            List<PictureModel> ps = transformPictureModels(flightOrderField.getPath());
            orderDetail.setPics(ps);

        }

        return orderDetail;

    }

    /**
     * A null input gives an empty list, and null flight entries are skipped.
     */
    private static List<FlightOrderDetail> transformFlightOrders(List<FlightOrderField> flightOrderFields) {

        List<FlightOrderDetail> flightOrderDetails = new ArrayList<>();
        if (flightOrderFields != null) {

            for (FlightOrderField flightOrderField : flightOrderFields) {
                FlightOrderDetail flightOrderDetail = transformFlightOrder(flightOrderField);
                if (flightOrderDetail != null) {
                    flightOrderDetails.add(flightOrderDetail);
                }
            }
        }

        return flightOrderDetails;

    }

    /**
     * Copies the tour fields unchanged; only the pictures are derived, and they may be null when
     * no image path exists.
     */
    private static TourOrderDetail transformTourOrder(TourOrderField tourOrderField) {

        TourOrderDetail orderDetail = null;
        if(tourOrderField != null) {
            orderDetail = new TourOrderDetail();
            orderDetail.setPackageId(tourOrderField.getPackageId());
            orderDetail.setPackageName(tourOrderField.getPackageName());
            orderDetail.setInTime(tourOrderField.getInTime());
            orderDetail.setShowtime(tourOrderField.getShowtime());
            orderDetail.setSeatLevel(tourOrderField.getSeatLevel());
            orderDetail.setNumber(tourOrderField.getNumber());
            orderDetail.setTicketType(tourOrderField.getTicketType());
            orderDetail.setGetType(tourOrderField.getGetType());
            orderDetail.setRemark(tourOrderField.getRemark());
            orderDetail.setAmount(tourOrderField.getAmount());

            List<PictureModel> ps = transformPictureModels(tourOrderField.getPath());
            orderDetail.setPics(ps);

        }

        return orderDetail;

    }

    /**
     * A null input gives an empty list, and null tour entries are skipped.
     */
    private static List<TourOrderDetail> transformTourOrders(List<TourOrderField> tourOrderFields) {

        List<TourOrderDetail> tourOrderDetails = new ArrayList<>();
        if (tourOrderFields != null) {

            for (TourOrderField tourOrderField : tourOrderFields) {
                TourOrderDetail tourOrderDetail = transformTourOrder(tourOrderField);
                if (tourOrderDetail != null) {
                    tourOrderDetails.add(tourOrderDetail);
                }
            }
        }

        return tourOrderDetails;

    }

    /**
     * Copies the food fields unchanged, mirroring the "other" item mapping field for field, with
     * pictures from the shared path helper.
     */
    private static FoodOrderDetail transformFoodOrder(FoodOrderField foodOrderField) {

        FoodOrderDetail orderDetail = null;
        if(foodOrderField != null) {

            orderDetail = new FoodOrderDetail();
            orderDetail.setPackageId(foodOrderField.getPackageId());
            orderDetail.setPackageName(foodOrderField.getPackageName());
            orderDetail.setInTime(foodOrderField.getInTime());
            orderDetail.setPeopleNumber(foodOrderField.getPeopleNumber());
            orderDetail.setNumber(foodOrderField.getNumber());
            orderDetail.setRemark(foodOrderField.getRemark());
            orderDetail.setAmount(foodOrderField.getAmount());

            List<PictureModel> ps = transformPictureModels(foodOrderField.getPath());
            orderDetail.setPics(ps);

        }

        return orderDetail;

    }

    /**
     * A null input gives an empty list, and null food entries are skipped.
     */
    private static List<FoodOrderDetail> transformFoodOrders(List<FoodOrderField> foodOrderFields) {

        List<FoodOrderDetail> foodOrderDetails = new ArrayList<>();
        if (foodOrderFields != null) {

            for (FoodOrderField foodOrderField : foodOrderFields) {
                FoodOrderDetail foodOrderDetail = transformFoodOrder(foodOrderField);
                if (foodOrderDetail != null) {
                    foodOrderDetails.add(foodOrderDetail);
                }
            }
        }

        return foodOrderDetails;

    }

    /**
     * Copies the same field set as the food mapping. A null field returns null for the list method
     * to drop.
     */
    private static OtherOrderDetail transformOtherOrder(OtherOrderField otherOrderField) {

        OtherOrderDetail orderDetail = null;
        if(otherOrderField != null) {

            orderDetail = new OtherOrderDetail();
            orderDetail.setPackageId(otherOrderField.getPackageId());
            orderDetail.setPackageName(otherOrderField.getPackageName());
            orderDetail.setInTime(otherOrderField.getInTime());
            orderDetail.setPeopleNumber(otherOrderField.getPeopleNumber());
            orderDetail.setNumber(otherOrderField.getNumber());
            orderDetail.setRemark(otherOrderField.getRemark());
            orderDetail.setAmount(otherOrderField.getAmount());

            List<PictureModel> ps = transformPictureModels(otherOrderField.getPath());
            orderDetail.setPics(ps);

        }

        return orderDetail;

    }

    /**
     * A null input gives an empty list, and null "other" entries are skipped.
     */
    private static List<OtherOrderDetail> transformOtherOrders(List<OtherOrderField> otherOrderFields) {

        List<OtherOrderDetail> otherOrderDetails = new ArrayList<>();
        if (otherOrderFields != null) {

            for (OtherOrderField otherOrderField : otherOrderFields) {
                OtherOrderDetail otherOrderDetail = transformOtherOrder(otherOrderField);
                if (otherOrderDetail != null) {
                    otherOrderDetails.add(otherOrderDetail);
                }
            }
        }

        return otherOrderDetails;

    }

    /**
     * Maps one contact and returns null for a null contact, which the list method then skips. A
     * missing sex becomes 0 instead of failing on unboxing. The contact's prefix becomes the phone
     * prefix and its id is kept as syncContactId.
     */
    private static ContactModel transformContact(Contact contact) {

        ContactModel contactModel = null;
        if(contact != null) {
            contactModel = new ContactModel();
            contactModel.setName(contact.getName());
            contactModel.setFirstName(contact.getFirstName());
            contactModel.setLastName(contact.getLastName());
            contactModel.setTelPrefix(contact.getPrefix());
            contactModel.setTel(contact.getPhone());
            contactModel.setMail(contact.getEmail());
            contactModel.setCardType(contact.getCardType());
            contactModel.setCardNo(contact.getCardNo());
            contactModel.setCardExpire(contact.getCardExpire());
            contactModel.setSex(contact.getSex() == null? 0: contact.getSex().intValue());
            contactModel.setSyncContactId(contact.getId());
        }

        return contactModel;

    }

    /**
     * Always returns a list, so hotel guests and flight contacts are never null. Null contacts are
     * filtered out.
     */
    private static List<ContactModel> transformContacts(List<Contact> contacts) {

        List<ContactModel> contactModels = new ArrayList<>();
        if (contacts != null) {

            for (Contact contact: contacts) {
                ContactModel contactModel = transformContact(contact);
                if (contactModel != null) {
                    contactModels.add(contactModel);
                }
            }
        }

        return contactModels;

    }

    /**
     * Transform a List of {@link PackageOrderDetail} into a List of {@link OrderDetailModel}.
     *
     * @param orderDetailList to convert
     * @return the converted list, empty if the input is null
     */
    public static List<OrderDetailModel> transform(List<PackageOrderDetail> orderDetailList) {

        // Each element goes through the single-order transform, which never returns null. A null
        // element therefore throws IllegalArgumentException instead of being skipped, and a parse
        // failure in any order aborts the whole list.
        List<OrderDetailModel> orderDetailModelList = new ArrayList<>();
        if(orderDetailList != null) {
            for (PackageOrderDetail orderDetail : orderDetailList) {
                OrderDetailModel orderDetailModel = OrderDetailModelDataMapper.transform(orderDetail);
                if (orderDetailModel != null) {
                    orderDetailModelList.add(orderDetailModel);
                }
            }
        }

        return orderDetailModelList;

    }

}
