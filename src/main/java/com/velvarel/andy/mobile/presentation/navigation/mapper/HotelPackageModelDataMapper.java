/*
 * Converts package hotel details from the domain layer into HotelPackageModel objects for display.
 * The single-item transform copies scalar fields, parses the coordinate string and takes the first
 * tag as the label. It hands star rating, address, pictures, facilities, rooms and products to
 * helpers inherited from ModelDataMapper. The list overload applies it to each element in order.
 */
package com.velvarel.andy.mobile.presentation.navigation.mapper;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.velvarel.andy.mobile.domain.model.PackageHotelDetail;
import com.velvarel.andy.mobile.domain.model.items.Tag;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.mapper.ModelDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.model.HotelPackageModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link PackageHotelDetail} in the domain layer to {@link HotelPackageModel} in the
 * presentation layer.
 */
@PerActivity
public class HotelPackageModelDataMapper extends ModelDataMapper {

    private static final String TAG = HotelPackageModelDataMapper.class.getSimpleName();

    private static final String THREE_STAR = "THREE_STAR";
    private static final String FOUR_STAR = "FOUR_STAR";
    private static final String FIVE_STAR = "FIVE_STAR";
    private static final String SIX_STAR = "SIX_STAR";
    private static final String TWO_STAR = "TWO_STAR";

    /**
     * Separates the two parts of the coordinate string parsed in transform.
     */
    private static final String LATLNG_SPLITER = ",";

    /**
     * The injectable constructor lets HotelPackageModelDataMapper_Factory build instances, while
     * the transform methods themselves are static and need no instance.
     */
    @Inject
    public HotelPackageModelDataMapper() {
    }


    /**
     * Transform a {@link PackageHotelDetail} into an {@link HotelPackageModel}.
     *
     * @param packageHotelDetail Object to be transformed.
     * @return {@link HotelPackageModel}.
     */
    public static HotelPackageModel transform(PackageHotelDetail packageHotelDetail) {
        // A null detail raises IllegalArgumentException, so the list overload also throws on a
        // null element rather than skipping it.
        if (packageHotelDetail == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        // The id string must parse as an int, or NumberFormatException is thrown.
        HotelPackageModel hotelPackageModel = new HotelPackageModel(Integer.parseInt(packageHotelDetail.getId()));
        hotelPackageModel.setName(packageHotelDetail.getName());
        hotelPackageModel.setValuation(packageHotelDetail.getValuation());
        hotelPackageModel.setAddress(handleAddress(packageHotelDetail.getAddress()));
        // The second part is passed to LatLng as latitude and the first as longitude, so
        // "121.47,31.23" becomes LatLng(31.23, 121.47). An empty string, or one that does not
        // split into exactly two parts, leaves the location unset. Non-numeric parts throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(packageHotelDetail.getLatAndLng())) {
            String[] latLng = packageHotelDetail.getLatAndLng().split(LATLNG_SPLITER);
            if (latLng.length == 2) {
                hotelPackageModel.setLatLng(new LatLng(Double.parseDouble(latLng[1]), Double.parseDouble(latLng[0])));
            }
        }
        hotelPackageModel.setSalesPromotion(packageHotelDetail.getSellingpoints());
        hotelPackageModel.setDescription(packageHotelDetail.getPackagedescription());
        hotelPackageModel.setTransportation(packageHotelDetail.getTransportation());
        hotelPackageModel.setDiscount(packageHotelDetail.getDiscount());
        hotelPackageModel.setDiscountInfo(packageHotelDetail.getDiscountinfo());

        hotelPackageModel.setRatedStar(parseRate(packageHotelDetail.getStarRated()));
        // The label is the text of the first tag only, and a null or empty tag list gives a null
        // label.
        hotelPackageModel.setLabel(packageHotelDetail.getTags() != null && packageHotelDetail.getTags().size() > 0 ?
                packageHotelDetail.getTags().get(0).getTag()
                : null);
        hotelPackageModel.setBannerPic(transformPicture(packageHotelDetail.getPictures()));
        hotelPackageModel.setHotelFacilities(transformFacility(packageHotelDetail.getFacilities()));
        hotelPackageModel.setRoomTypes(transformRoomType(packageHotelDetail.getRooms()));
        hotelPackageModel.setIsFavorite(packageHotelDetail.getIsFavorite());
        hotelPackageModel.setCarInfoModels(transformProduct(packageHotelDetail.getProducts()));
        return hotelPackageModel;
    }

    /**
     * Transform a Collection of {@link PackageHotelDetail} into a Collection of {@link HotelPackageModel}.
     *
     * @param hotelCollection Objects to be transformed.
     * @return List of {@link HotelPackageModel}.
     */
    public static List<HotelPackageModel> transform(List<PackageHotelDetail> hotelCollection) {
        List<HotelPackageModel> hotelList = new ArrayList<>();
        for (PackageHotelDetail hotel : hotelCollection) {
            HotelPackageModel hotelPackageModel = transform(hotel);
            if (hotelPackageModel != null) {
                hotelList.add(hotelPackageModel);
            }
        }

        return hotelList;
    }
}
