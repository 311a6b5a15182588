package com.velvarel.andy.mobile.presentation.navigation.mapper;

import com.velvarel.andy.mobile.domain.model.Hotel;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.mapper.ModelDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.model.HotelModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Class responsile to convert the hotelModel objects between the domain
 * and details layers.
 */
@PerActivity
public class HotelModelDataMapper extends ModelDataMapper {
    private static final String TAG = HotelModelDataMapper.class.getSimpleName();

    @Inject
    public HotelModelDataMapper() {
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
        // A null or non-numeric id throws NumberFormatException and aborts the whole transform.
        HotelModel hotelModel = new HotelModel(Integer.parseInt(hotel.getId()));
        hotelModel.setName(hotel.getName());
        hotelModel.setValuation(hotel.getValuation());
        // The address goes through handleAddress, the same as in HomepageModelDataMapper.
        hotelModel.setAddress(handleAddress(hotel.getAddress()));
        hotelModel.setSalesPromotion(hotel.getSellingpoints());
        hotelModel.setDescription(hotel.getPackagedescription());
        hotelModel.setTransportation(hotel.getTransportation());
        hotelModel.setDiscount(hotel.getDiscount());
        hotelModel.setDiscountInfo(hotel.getDiscountinfo());
        // starRated must not be null. "FIVE_STAR" in any letter case gives 5, and every other
        // value gives 4.
        hotelModel.setRatedStar(hotel.getStarRated().equalsIgnoreCase("FIVE_STAR") ? 5 : 4);
        hotelModel.setLabel(hotel.getTags() != null && hotel.getTags().size() > 0
                ? hotel.getTags().get(0).getTag() : null);
        hotelModel.setBannerPic(transformPicture(hotel.getPictures()));
        // Unlike HomepageModelDataMapper, this mapper does not copy the product type id.
        hotelModel.setHotelFacilities(transformFacility(hotel.getFacilities()));
        hotelModel.setRoomTypes(transformRoomType(hotel.getRooms()));
        return hotelModel;
    }

    /**
     * Transform a Collection of {@link Hotel} into a Collection of {@link HotelModel}.
     *
     * @param hotelCollection Objects to be transformed.
     * @return List of {@link HotelModel}.
     */
    public static List<HotelModel> transform(Collection<Hotel> hotelCollection) {
        List<HotelModel> hotelList = new ArrayList<>();
        HotelModel hotelModel;
        // A null collection or a null element throws, so one bad hotel fails the whole list.
        // Output order follows the input.
        for (Hotel hotel : hotelCollection) {
            hotelModel = transform(hotel);
            if (hotelModel != null) {
                hotelList.add(hotelModel);
            }
        }
        return hotelList;
    }
}
