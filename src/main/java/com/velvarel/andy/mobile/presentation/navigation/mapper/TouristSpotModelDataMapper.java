/*
 * Converts domain TouristSpot objects into presentation TouristSpotModel objects, either one at a
 * time or as a whole collection. The collection overload loops over its input and calls the
 * single-item transform for each element, so both overloads follow the same null and id-parsing
 * rules. Address and picture conversion go through helpers inherited from ModelDataMapper.
 */
package com.velvarel.andy.mobile.presentation.navigation.mapper;

import com.velvarel.andy.mobile.domain.model.TouristSpot;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.mapper.ModelDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.model.TouristSpotModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link TouristSpot} (in the domain layer) to {@link TouristSpotModel} in the
 * presentation layer.
 */
@PerActivity
public class TouristSpotModelDataMapper extends ModelDataMapper {

    private static final String TAG = TouristSpotModelDataMapper.class.getSimpleName();

    @Inject
    public TouristSpotModelDataMapper() {}

    /**
     * A null argument throws IllegalArgumentException. The string id is parsed as an int, so a
     * non-numeric id raises NumberFormatException.
     */
    public static TouristSpotModel transform(TouristSpot touristSpot) {
        if (touristSpot == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        TouristSpotModel touristSpotModel = new TouristSpotModel(Integer.parseInt(touristSpot.getId()));
        touristSpotModel.setName(touristSpot.getName());
        touristSpotModel.setValuation(touristSpot.getValuation());
        touristSpotModel.setAddress(handleAddress(touristSpot.getAddress()));
        touristSpotModel.setSalesPromotion(touristSpot.getSellingpoints());
        touristSpotModel.setDescription(touristSpot.getPackagedescription());
        // Only the first tag becomes the label. With tags ["beach", "family"] the label is
        // "beach", and a null or empty tag list leaves the label null.
        touristSpotModel.setLabel((touristSpot.getTags() != null && touristSpot.getTags().size() > 0) ?
                touristSpot.getTags().get(0).getTag() :
                null);
        touristSpotModel.setBannerPic(transformPicture(touristSpot.getPictures()));

        return touristSpotModel;
    }

    /**
     * Results keep the input's iteration order. A null collection, or a null element passed to the
     * single-item transform, ends the call with an exception.
     */
    public static List<TouristSpotModel> transform(Collection<TouristSpot> touristSpots) {
        List<TouristSpotModel> touristSpotModelList = new ArrayList<>();
        TouristSpotModel touristSpotModel;
        for (TouristSpot hotel : touristSpots) {
            touristSpotModel = transform(hotel);

            if (touristSpotModel != null) {
                touristSpotModelList.add(touristSpotModel);
            }
        }

        return touristSpotModelList;
    }

}
