package com.ralsavan.school.network.api2;

import com.ralsavan.school.entity.CommentEntity;
import com.ralsavan.school.entity.CommentListEntity;
import com.ralsavan.school.entity.base.Result;

import java.util.Map;

import k.a0.l_2;
import k.a0.r;

/**
 * Calls that add take a body object; the remaining calls take a string map instead.
 */
public interface CommentApi {
  @l_2("mall-api/University/addComment")
  Object addComment(@k.a0.a Object body, g.a0.d_2<? super Result<CommentEntity>> continuation);

  /**
   * Takes a string map but uses a different annotation from the map-based calls below.
   */
  @k.a0.b("mall-api/University/deleteComment")
  Object deleteComment(@r Map<String, String> body, g.a0.d_2<? super Result<String>> continuation);

  @l_2("mall-api/University/addCommentReply")
  Object addCommentReply(@k.a0.a Object body, g.a0.d_2<? super Result<CommentEntity>> continuation);

  /**
   * publishComment and myComment return CommentListEntity, while allComment returns a single
   * CommentEntity.
   */
  @k.a0.e_2("mall-api/University/publishComment")
  Object publishComment(@r Map<String, String> body, g.a0.d_2<? super Result<CommentListEntity>> continuation);

  @k.a0.e_2("mall-api/University/allComment")
  Object allComment(@r Map<String, String> body, g.a0.d_2<? super Result<CommentEntity>> continuation);

  @k.a0.e_2("mall-api/University/myComment")
  Object myComment(@r Map<String, String> body, g.a0.d_2<? super Result<CommentListEntity>> continuation);
}
