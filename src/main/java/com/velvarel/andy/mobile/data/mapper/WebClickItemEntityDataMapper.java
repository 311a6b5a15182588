/*
 * Maps WebClickItemEntity objects to domain WebClickItem objects by a bean copy through
 * JavaBeanUtil.coverBean2Bean. The list form runs the single form for each element.
 */
package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.data.model.WebClickItemEntity;
import com.velvarel.andy.mobile.domain.model.WebClickItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WebClickItemEntityDataMapper {

    private static final String TAG = WebClickItemEntityDataMapper.class.getSimpleName();


    public static WebClickItem transform(WebClickItemEntity webClickItemEntity) {
        WebClickItem webClickItem = null;
        if (webClickItemEntity != null) {
            webClickItem = new WebClickItem();
            // The copy's return value is discarded, so the caller gets the instance passed in, as
            // filled by the call.
            JavaBeanUtil.coverBean2Bean(webClickItemEntity, webClickItem);
        }
        return webClickItem;
    }


    /**
     * Null elements map to null and are skipped, so the output may be shorter than the input; an
     * empty collection gives an empty list.
     */
    public static List<WebClickItem> transform(Collection<WebClickItemEntity> webClickItemEntities) {
        List<WebClickItem> webClickItems = new ArrayList<>(20);
        for (WebClickItemEntity packageOrderRequestEntity : webClickItemEntities) {
            WebClickItem webClickItem = transform(packageOrderRequestEntity);
            if (webClickItem != null) {
                webClickItems.add(webClickItem);
            }
        }
        return webClickItems;
    }
}
