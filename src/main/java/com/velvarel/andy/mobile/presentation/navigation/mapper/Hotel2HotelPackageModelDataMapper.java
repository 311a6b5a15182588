package com.velvarel.andy.mobile.presentation.navigation.mapper;

import com.velvarel.andy.mobile.domain.model.Hotel;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.mapper.ModelDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.model.HotelPackageModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Class responsile to convert the hotelModel objects between the domain
 * and details layers.
 */
@PerActivity
public class Hotel2HotelPackageModelDataMapper extends ModelDataMapper {
    private static final String TAG = Hotel2HotelPackageModelDataMapper.class.getSimpleName();

    @Inject
    public Hotel2HotelPackageModelDataMapper() {
    }

    /**
     * Transform a {@link Hotel} into an {@link HotelPackageModel}.
     *
     * @param hotel object to be transformed.
     * @return {@link HotelPackageModel} built from the given {@link Hotel}.
     * @throws IllegalArgumentException if hotel is null.
     */
    public static HotelPackageModel transform(Hotel hotel) {
        if (hotel == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        // A null or non-numeric id throws NumberFormatException and aborts the whole transform.
        HotelPackageModel hotelModel = new HotelPackageModel(Integer.parseInt(hotel.getId()));
        hotelModel.setName(hotel.getName());
        hotelModel.setValuation(hotel.getValuation());
        // Unlike the other hotel mappers, the address is copied as-is, without handleAddress.
        hotelModel.setAddress(hotel.getAddress());
        hotelModel.setSalesPromotion(hotel.getSellingpoints());
        hotelModel.setDescription(hotel.getPackagedescription());
        hotelModel.setTransportation(hotel.getTransportation());
        hotelModel.setDiscount(hotel.getDiscount());
        hotelModel.setDiscountInfo(hotel.getDiscountinfo());
        // starRated must not be null. "FIVE_STAR" in any letter case gives 5, and every other
        // value gives 4.
        hotelModel.setRatedStar(hotel.getStarRated().equalsIgnoreCase("FIVE_STAR") ? 5 : 4);
        // Only the first tag becomes the label. A null or empty tag list leaves it null.
        hotelModel.setLabel(hotel.getTags() != null && hotel.getTags().size() > 0
                ? hotel.getTags().get(0).getTag() : null);
        hotelModel.setBannerPic(transformPicture(hotel.getPictures()));
        hotelModel.setHotelFacilities(transformFacility(hotel.getFacilities()));
        hotelModel.setRoomTypes(transformRoomType(hotel.getRooms()));
        return hotelModel;
    }

    /**
     * Transform a Collection of {@link Hotel} into a Collection of {@link HotelPackageModel}.
     *
     * @param hotelCollection Objects to be transformed.
     * @return List of {@link HotelPackageModel}.
     */
    public static List<HotelPackageModel> transform(Collection<Hotel> hotelCollection) {
        List<HotelPackageModel> hotelList = new ArrayList<>();
        HotelPackageModel hotelModel;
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
