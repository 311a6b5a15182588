package com.velvarel.andy.mobile.presentation.navigation.mapper;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.velvarel.andy.mobile.domain.model.HotelV2;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.mapper.ModelDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.model.HotelModelV2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link HotelV2 } in the domain layer to {@link HotelModelV2} in the
 * presentation layer.
 */
@PerActivity
public class HotelModelV2DataMapper extends ModelDataMapper {

    private static final String TAG = HotelModelV2DataMapper.class.getSimpleName();

    private static final String LATLNG_SPLITER = ",";

    @Inject
    public HotelModelV2DataMapper() {
    }

    /**
     * Transform a {@link HotelV2} into an {@link HotelModelV2}.
     *
     * @param hotel Object to be transformed.
     * @return {@link HotelModelV2}.
     */
    public static HotelModelV2 transform(HotelV2 hotel) {
        // A null hotel is rejected with IllegalArgumentException instead of being mapped to an
        // empty model.
        if (hotel == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        // The id must be a decimal integer string; a null or non-numeric id throws
        // NumberFormatException.
        HotelModelV2 hotelModel = new HotelModelV2(Integer.parseInt(hotel.getId()));
        hotelModel.setName(hotel.getName());
        hotelModel.setAddress(handleAddress(hotel.getAddress()));
        hotelModel.setSalesPromotion(hotel.getSellingpoints());
        hotelModel.setDescription(hotel.getPackagedescription());
        hotelModel.setTransportation(hotel.getTransportation());
        if (!TextUtils.isEmpty(hotel.getLatAndLng())) {
            // The text is read as "longitude,latitude", and the two parts are swapped into
            // LatLng(latitude, longitude). For example, "121.47,31.23" becomes LatLng(31.23,
            // 121.47). Any other number of parts leaves the position unset, and a non-numeric part
            // throws.
            String[] latLng = hotel.getLatAndLng().split(LATLNG_SPLITER);
            if (latLng.length == 2) {
                hotelModel.setLatLng(new LatLng(Double.parseDouble(latLng[1]), Double.parseDouble(latLng[0])));
            }
        }

        hotelModel.setIsFavorite(hotel.getIsFavorite());
        hotelModel.setRatedStar(parseRate(hotel.getStarRated()));
        hotelModel.setBannerPic(transformPicture(hotel.getPictures()));
        hotelModel.setHotelFacilities(transformFacility(hotel.getFacilities()));
        hotelModel.setRoomTypes(transformRoomType(hotel.getRooms()));
        return hotelModel;
    }

    /**
     * Transform a Collection of {@link HotelV2} into a Collection of {@link HotelModelV2}.
     *
     * @param hotelCollection Objects to be transformed.
     * @return List of {@link HotelModelV2}.
     */
    public static List<HotelModelV2> transform(Collection<HotelV2> hotelCollection) {
        List<HotelModelV2> hotelList = new ArrayList<>();
        // A null collection throws NullPointerException. A single null element throws and aborts
        // the whole list.
        for (HotelV2 hotel : hotelCollection) {
            HotelModelV2 hotelModel = transform(hotel);
            if (hotelModel != null) {
                hotelList.add(hotelModel);
            }
        }

        return hotelList;
    }
}
