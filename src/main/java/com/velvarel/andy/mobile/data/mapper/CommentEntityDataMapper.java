package com.velvarel.andy.mobile.data.mapper;

import com.velvarel.andy.mobile.data.JavaBeanUtil;
import com.velvarel.andy.mobile.data.model.CommentEntity;
import com.velvarel.andy.mobile.domain.model.Comment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Class used to transform {@link CommentEntity} objects into {@link Comment} objects.
 */
public class CommentEntityDataMapper {
  private static final String TAG = CommentEntityDataMapper.class.getSimpleName();

  //Empty constructor to make it instantiable.
  public CommentEntityDataMapper() {
  }

  /**
   * Transform a {@link CommentEntity} into a {@link Comment}.
   *
   * @return {@link Comment}.
   */
  public static Comment transform(CommentEntity commentEntity) {
    Comment comment = null;

    if (null != commentEntity) {
      comment = new Comment();
      JavaBeanUtil.coverBean2Bean(commentEntity,comment);
    }// end of if

    return comment;
  }

  /**
   * Transform a Collection of {@link CommentEntity} into a List of {@link Comment}.
   *
   * @return List of {@link Comment}.
   */
  public static List<Comment> transform(Collection<CommentEntity> commentEntities) {
    List<Comment> comments = new ArrayList<>(20);


    for (CommentEntity packageOrderRequestEntity:commentEntities) {
      Comment comment = transform(packageOrderRequestEntity);

      if(comment!=null){
        comments.add(comment);
      }
    }

    return comments;
  }
}
