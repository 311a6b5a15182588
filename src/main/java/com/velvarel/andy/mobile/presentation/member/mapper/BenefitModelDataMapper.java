/*
 * Converts a domain Benefit into a BenefitModel. It copies the money and score figures and the
 * membership number, and builds one CouponModel per coupon. The constructor is injectable, but
 * transform is static and needs no instance.
 */
package com.velvarel.andy.mobile.presentation.member.mapper;

import com.velvarel.andy.mobile.domain.model.Benefit;
import com.velvarel.andy.mobile.domain.model.items.Coupon;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.member.model.BenefitModel;
import com.velvarel.andy.mobile.presentation.member.model.CouponModel;

import java.util.ArrayList;

import javax.inject.Inject;

@PerActivity
public class BenefitModelDataMapper {

  @Inject
  public BenefitModelDataMapper() {

  }

  /**
   * Transform a {@link Benefit} (in the domain layer) into an {@link com.velvarel.andy.mobile.presentation.member.model.BenefitModel} (in the
   * presentation layer).
   *
   * @param benefit Object to be transformed.
   * @return {@link com.velvarel.andy.mobile.presentation.member.model.BenefitModel}.
   */
  public static BenefitModel transform(Benefit benefit) {
    // A null input is rejected with an exception rather than mapped to an empty model.
    if (benefit == null) {
      throw new IllegalArgumentException("Cannot transform a null value");
    }
    final BenefitModel userModel = new BenefitModel();

    userModel.setCurMoney(benefit.getCurMoney());
    userModel.setOccupyMoney(benefit.getOccupyMoney());
    userModel.setCurScore(benefit.getCurScore());
    userModel.setOccupyScore(benefit.getOccupyScore());
    userModel.setUsedMoney(benefit.getUsedMoney());
    userModel.setUsedScore(benefit.getUsedScore());
    userModel.setMembershipNumber(benefit.getMembershipNumber());

    ArrayList<CouponModel> couponModels = new ArrayList<>();
    // The coupon list must not be null, or the for-each throws. An empty list gives an empty
    // coupons list. Some fields are renamed on the way: description becomes name, expiryDate
    // becomes expireDate, and useDec becomes note.
    for (Coupon coupon : benefit.getCoupons()) {
      CouponModel couponModel = new CouponModel();
      couponModel.setId(coupon.getId());
      couponModel.setName(coupon.getDescription());
      // The model stores the amount as text, so the value is turned into its String.valueOf form.
      couponModel.setAmount(String.valueOf(coupon.getAmount()));
      couponModel.setEffectiveDate(coupon.getEffectiveDate());
      couponModel.setExpireDate(coupon.getExpiryDate());
      couponModel.setNote(coupon.getUseDec());
      couponModel.setType(coupon.getType());
      couponModels.add(couponModel);
    }
    userModel.setCoupons(couponModels);

    return userModel;
  }
}
