package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.data.model.BenefitEntity;
import com.velvarel.andy.mobile.domain.model.Benefit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Class used to transform {@link BenefitEntity} objects into {@link Benefit} objects.
 */
public class BenefitEntityDataMapper {
  private static final String TAG = BenefitEntityDataMapper.class.getSimpleName();

  //Private constructor to prevent instantiation.
  private BenefitEntityDataMapper() {
  }

  /**
   * Transform a {@link BenefitEntity} into a {@link Benefit}.
   *
   * @return {@link Benefit}.
   */
  public static Benefit transform(BenefitEntity benefitEntity) {
    Benefit benefit = null;

    if (null != benefitEntity) {
      benefit = new Benefit();
      JavaBeanUtil.coverBean2Bean(benefitEntity,benefit);
    }// end of if

    return benefit;
  }

  /**
   * Transform a Collection of {@link BenefitEntity} into a List of {@link Benefit}.
   *
   * @return List of {@link Benefit}.
   */
  public static List<Benefit> transform(Collection<BenefitEntity> benefitEntities) {
    List<Benefit> benefits = new ArrayList<>(20);


    for (BenefitEntity packageOrderRequestEntity:benefitEntities) {
      Benefit benefit = transform(packageOrderRequestEntity);

      if(benefit!=null){
        benefits.add(benefit);
      }
    }

    return benefits;
  }
}
