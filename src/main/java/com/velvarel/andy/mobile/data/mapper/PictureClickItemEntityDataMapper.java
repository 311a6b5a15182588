/*
 * Turns PictureClickItemEntity objects into domain PictureClickItem objects, one at a time or as a
 * list, using JavaBeanUtil.coverBean2Bean to fill each new item.
 */
package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.data.model.PictureClickItemEntity;
import com.velvarel.andy.mobile.domain.model.PictureClickItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PictureClickItemEntityDataMapper {

    private static final String TAG = PictureClickItemEntityDataMapper.class.getSimpleName();


    public static PictureClickItem transform(PictureClickItemEntity pictureClickItemEntity) {
        PictureClickItem pictureClickItem = null;
        if (pictureClickItemEntity != null) {
            pictureClickItem = new PictureClickItem();
            // The copy's return value is ignored, so the result is the new instance passed in, as
            // filled by the call.
            JavaBeanUtil.coverBean2Bean(pictureClickItemEntity, pictureClickItem);
        }
        return pictureClickItem;
    }


    /**
     * Each element goes through the single transform. Null elements yield null and are skipped, so
     * the output can be shorter than the input. The 20 is only the initial capacity.
     */
    public static List<PictureClickItem> transform(Collection<PictureClickItemEntity> pictureClickItemEntities) {
        List<PictureClickItem> pictureClickItems = new ArrayList<>(20);
        for (PictureClickItemEntity packageOrderRequestEntity : pictureClickItemEntities) {
            PictureClickItem pictureClickItem = transform(packageOrderRequestEntity);
            if (pictureClickItem != null) {
                pictureClickItems.add(pictureClickItem);
            }
        }
        return pictureClickItems;
    }
}
