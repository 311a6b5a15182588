package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.model.AppVersionEntity;
import com.velvarel.andy.mobile.domain.model.AppVersion;

/**
 * Class used to transform {@link AppVersionEntity} objects into {@link AppVersion} objects.
 */
public class AppVersionEntityDataMapper {
  private static final String TRUE = "true";

    /**
     * Transform an {@link AppVersionEntity} into an {@link AppVersion}.
     *
     * @return {@link AppVersion}.
     */
  public static AppVersion transform(AppVersionEntity appVersionEntity) {
    AppVersion appVersion = null;

    if (null != appVersionEntity) {
      appVersion = new AppVersion();
      appVersion.setUrl(appVersionEntity.getUrl());
      appVersion.setUpdateMessage(appVersionEntity.getUpdateMessage());
      appVersion.setVersionCode(appVersionEntity.getVersionCode());
    }

    return appVersion;
  }

}
