package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.data.model.AliPaymentEntity;
import com.velvarel.andy.mobile.domain.model.AliPayment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Class used to transform {@link AliPaymentEntity} objects into {@link AliPayment} objects.
 */
public class AliPaymentEntityDataMapper {
  private static final String TAG = AliPaymentEntityDataMapper.class.getSimpleName();

  //Empty constructor to make it instantiable.
  public AliPaymentEntityDataMapper() {
  }

  /**
   * Transform an {@link AliPaymentEntity} into an {@link AliPayment}.
   *
   * @return {@link AliPayment}.
   */
  public static AliPayment transform(AliPaymentEntity aliPaymentEntity) {
    AliPayment aliPayment = null;

    if (null != aliPaymentEntity) {
      aliPayment = new AliPayment();
      JavaBeanUtil.coverBean2Bean(aliPaymentEntity,aliPayment);
    }// end of if

    return aliPayment;
  }

  /**
   * Transform a Collection of {@link AliPaymentEntity} into a List of {@link AliPayment}.
   *
   * @return List of {@link AliPayment}.
   */
  public static List<AliPayment> transform(Collection<AliPaymentEntity> aliPaymentEntities) {
    List<AliPayment> aliPayments = new ArrayList<>(20);


    for (AliPaymentEntity aliPaymentEntity:aliPaymentEntities) {
      AliPayment aliPayment = transform(aliPaymentEntity);

      if(aliPayment!=null){
        aliPayments.add(aliPayment);
      }
    }

    return aliPayments;
  }
}
