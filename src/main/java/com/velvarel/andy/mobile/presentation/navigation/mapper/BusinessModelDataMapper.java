package com.velvarel.andy.mobile.presentation.navigation.mapper;

import android.util.Log;

import com.velvarel.andy.mobile.domain.model.Business;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.mapper.ModelDataMapper;
import com.velvarel.andy.mobile.presentation.navigation.model.BusinessModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Class responsile to convert the businessModel objects between the domain
 * and details layers.
 */
@PerActivity
public class BusinessModelDataMapper extends ModelDataMapper {
    private static final String TAG = BusinessModelDataMapper.class.getSimpleName();

    @Inject
    public BusinessModelDataMapper() {
    }

    /**
     * Transform a {@link Business} into an {@link BusinessModel}.
     *
     * @param business object to be transformed.
     * @return {@link BusinessModel} built from the given {@link Business}.
     * @throws IllegalArgumentException if business is null.
     */
    public static BusinessModel transform(Business business) {
        if (business == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        // Integer.parseInt throws NumberFormatException when the id is null or not a plain decimal
        // integer, so one such business aborts the whole transform.
        BusinessModel businessModel = new BusinessModel(Integer.parseInt(business.getId()));
        businessModel.setName(business.getName());
        businessModel.setValuation(business.getValuation());
        businessModel.setAddress(handleAddress(business.getAddress()));
        businessModel.setSalesPromotion(business.getSellingpoints());
        businessModel.setDescription(business.getPackagedescription());
        businessModel.setDiscount(business.getDiscount());
        businessModel.setDiscountInfo(business.getDiscountinfo());
        // Only the first tag becomes the label. A null or empty tag list leaves the label null.
        businessModel.setLabel(business.getTags() != null && business.getTags().size() > 0
                ? business.getTags().get(0).getTag() : null);
        businessModel.setBannerPic(transformPicture(business.getPictures()));
        businessModel.setDiscount(business.getDiscount());
        businessModel.setDiscountInfo(business.getDiscountinfo());
        businessModel.setOtherInfo(handleHtml(business.getOtherInfo()));
        // The log calls toString on the model, so the log line shows whatever BusinessModel
        // prints.
        Log.i(TAG, "transforming businessModel = " + businessModel);
        return businessModel;
    }

    /**
     * Transform a Collection of {@link Business} into a Collection of {@link BusinessModel}.
     *
     * @param businessCollection Objects to be transformed.
     * @return List of {@link BusinessModel}.
     */
    public static List<BusinessModel> transform(Collection<Business> businessCollection) {
        List<BusinessModel> hotelList = new ArrayList<>();
        BusinessModel businessModel;
        // A null collection throws NullPointerException, and a null element throws
        // IllegalArgumentException from transform. Output order follows the iteration order of the
        // input.
        for (Business hotel : businessCollection) {
            businessModel = transform(hotel);
            if (businessModel != null) {
                hotelList.add(businessModel);
            }
        }
        return hotelList;
    }
}
