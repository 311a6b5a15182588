/*
 * Converts Hotel domain objects into HotelModel objects and sorts a collection of them into
 * product-type groups. The single-object transform copies fields and uses the inherited helpers
 * for address, pictures, facilities and room types; the collection transform calls it for each
 * hotel and files the result by product type id or product-type label.
 */
package com.velvarel.andy.mobile.presentation.navigation.mapper;

import android.text.TextUtils;

import com.velvarel.andy.mobile.domain.model.Hotel;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.mapper.ModelDataMapper;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;
import com.velvarel.andy.mobile.presentation.navigation.model.HotelModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class HomepageModelDataMapper extends ModelDataMapper {
    private static final String TAG = HomepageModelDataMapper.class.getSimpleName();

    @Inject
    public HomepageModelDataMapper() {
    }

    /**
     * Transform a {@link Hotel} into an {@link HotelModel}.
     *
     * @param hotel object to be transformed.
     * @return {@link HotelModel} built from the given {@link Hotel}.
     * @throws IllegalArgumentException if hotel is null.
     */
    public static HotelModel transform(Hotel hotel) {
        if (hotel == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        // The id must be an integer string, otherwise parseInt throws NumberFormatException.
        HotelModel hotelModel = new HotelModel(Integer.parseInt(hotel.getId()));
        hotelModel.setName(hotel.getName());
        hotelModel.setValuation(hotel.getValuation());
        hotelModel.setAddress(handleAddress(hotel.getAddress()));
        hotelModel.setSalesPromotion(hotel.getSellingpoints());
        hotelModel.setDescription(hotel.getPackagedescription());
        hotelModel.setTransportation(hotel.getTransportation());
        hotelModel.setDiscount(hotel.getDiscount());
        hotelModel.setDiscountInfo(hotel.getDiscountinfo());
        // "FIVE_STAR" in any letter case gives 5 stars; every other value, such as "FOUR_STAR",
        // gives 4, and a null rating throws NullPointerException.
        hotelModel.setRatedStar(hotel.getStarRated().equalsIgnoreCase("FIVE_STAR") ? 5 : 4);
        // The label is the first tag's text, or null when the tag list is null or empty.
        hotelModel.setLabel(hotel.getTags() != null && hotel.getTags().size() > 0
                ? hotel.getTags().get(0).getTag() : null);
        hotelModel.setBannerPic(transformPicture(hotel.getPictures()));
        hotelModel.setHotelFacilities(transformFacility(hotel.getFacilities()));
        hotelModel.setRoomTypes(transformRoomType(hotel.getRooms()));
        hotelModel.setProducttypeId(hotel.getProducttypeId());
        return hotelModel;
    }

    /**
     * Transform a Collection of {@link Hotel} into lists of {@link HotelModel} grouped by product type.
     *
     * @param hotelCollection Objects to be transformed.
     * @return List holding the hotel list and the food list.
     */
    public static List<List<? extends ProductModel>> transform(Collection<Hotel> hotelCollection) {
        List<List<? extends ProductModel>> listList = new ArrayList<>();
        List<HotelModel> hotelList = new ArrayList<>();
        List<HotelModel> foodList = new ArrayList<>();
        List<HotelModel> travelList = new ArrayList<>();
        HotelModel hotelModel;
        // Each hotel is tested against all three groups independently, so one matching several
        // conditions lands in several lists and keeps the id of the last match; a hotel matching
        // none is dropped.
        for (Hotel hotel : hotelCollection) {
            hotelModel = transform(hotel);
            if (hotelModel != null) {
                if (hotel.getProducttypeId() == 4||android.text.TextUtils.equals("星级住宿",hotel.getProductType())) {
                    // The matched id overwrites the copied one, so a hotel recognised only by its
                    // label still ends up with id 4.
                    hotelModel.setProducttypeId(4);
                    hotelList.add(hotelModel);
                }
                if (hotel.getProducttypeId() == 5||android.text.TextUtils.equals("精选商户",hotel.getProductType())) {
                    hotelModel.setProducttypeId(5);
                    foodList.add(hotelModel);
                }
                if (hotel.getProducttypeId() == 6||android.text.TextUtils.equals("休闲度假",hotel.getProductType())) {
                    hotelModel.setProducttypeId(6);
                    travelList.add(hotelModel);
                }
            }
        }
        // The result holds exactly two lists: index 0 for type 4 and index 1 for type 5.
        listList.add(hotelList);
        listList.add(foodList);
        return listList;
    }
}
