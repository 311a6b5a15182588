package com.velvarel.andy.mobile.presentation.member.mapper;

import com.velvarel.andy.mobile.data.dao.Favorite;
import com.velvarel.andy.mobile.presentation.common.model.FavoriteModel;

import java.util.ArrayList;
import java.util.List;

public class FavoriteModelDataMapper {

  /**
   * Transform a {@link Favorite} (in the domain layer) into an {@link FavoriteModel} (in the
   * presentation layer).
   *
   * @param favorite Object to be transformed.
   * @return {@link FavoriteModel}.
   */
  public static FavoriteModel transform(Favorite favorite) {
    // A null favorite gives an empty model, not null.
    final FavoriteModel favoriteModel = new FavoriteModel();

    if (favorite != null) {
      favoriteModel.setId(favorite.getId());
      favoriteModel.setProductId(favorite.getProduct_id());
      favoriteModel.setProductType(favorite.getProduct_type());
      favoriteModel.setNote(favorite.getNote());
    }

    return favoriteModel;
  }

  /**
   * Transform a List of {@link Favorite} (in the domain layer) into an list of {@link FavoriteModel} (in the
   * presentation layer).
   *
   * @param favoriteList Object to be transformed.
   * @return {@link FavoriteModel}.
   */
  public static List<FavoriteModel> transform(List<Favorite> favoriteList) {
    List<FavoriteModel> list = new ArrayList<>();

    // One model per entry, so null entries become empty models and the size is kept.
    for (int i=0 ; i < favoriteList.size() ; i++) {
      FavoriteModel favoriteModel = FavoriteModelDataMapper.transform(favoriteList.get(i));
      list.add(favoriteModel);
    }

    return list;
  }

  /**
   * Transform a {@link FavoriteModel} (in the presentation layer) into an {@link Favorite} (in the
   * domain layer).
   *
   * @param favoriteModel Object to be transformed.
   * @return {@link Favorite}.
   */
  public static Favorite transform(FavoriteModel favoriteModel) {
    // The reverse direction returns null for a null model.
    Favorite favorite = null;

    if (favoriteModel != null) {
      favorite = new Favorite();
      favorite.setId(favoriteModel.getId());
      favorite.setProduct_id(favoriteModel.getProductId());
      favorite.setProduct_type(favoriteModel.getProductType());
      favorite.setNote(favoriteModel.getNote());
    }

    return favorite;
  }
}
