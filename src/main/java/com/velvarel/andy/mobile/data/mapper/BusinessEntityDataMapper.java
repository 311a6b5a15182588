package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.data.model.BusinessEntity;
import com.velvarel.andy.mobile.domain.model.Business;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Class used to transform {@link BusinessEntity} objects into {@link Business} objects.
 */
public class BusinessEntityDataMapper {
  private static final String TAG = BusinessEntityDataMapper.class.getSimpleName();

  /**
   * Transform a {@link BusinessEntity} into a {@link Business}.
   *
   * @return {@link Business}.
   */
  public static Business transform(BusinessEntity businessEntity) {
    Business business = null;

    if (businessEntity != null) {
      Business newBusiness = new Business();
      business = (Business) JavaBeanUtil.coverBean2Bean(businessEntity, newBusiness);
    }// end of if

    return business;
  }

  /**
   * Transform a Collection of {@link BusinessEntity} into a List of {@link Business}.
   *
   * @return List of {@link Business}.
   */
  public static List<Business> transform(Collection<BusinessEntity> businessEntityCollection) {
    List<Business> businessList = new ArrayList<>(20);


    for (BusinessEntity userEntity:businessEntityCollection) {
      Business user = transform(userEntity);

      if(user!=null){
        businessList.add(user);
      }
    }

    return businessList;
  }
}
