package com.ralsavan.school.network.api2;

import com.ralsavan.school.entity.BrowsingHistoryEntity;
import com.ralsavan.school.entity.MyCollectListEntity;
import com.ralsavan.school.entity.MyFollowListEntity;
import com.ralsavan.school.entity.base.Result;

import java.util.Map;

import k.a0.r;

/**
 * Each call takes a string map and returns its own list entity wrapped in Result.
 */
public interface HistoryApi {
  @k.a0.e_2("mall-api/University/browsing")
  Object browsing(@r Map<String, String> body, g.a0.d_2<? super Result<BrowsingHistoryEntity>> continuation);

  @k.a0.e_2("mall-api/University/myCollect")
  Object myCollect(@r Map<String, String> body, g.a0.d_2<? super Result<MyCollectListEntity>> continuation);

  /**
   * The path says myConcern, but the reply type is MyFollowListEntity.
   */
  @k.a0.e_2("mall-api/University/myConcern")
  Object myConcern(@r Map<String, String> body, g.a0.d_2<? super Result<MyFollowListEntity>> continuation);
}
