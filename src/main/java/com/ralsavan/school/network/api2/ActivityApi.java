package com.ralsavan.school.network.api2;

import com.ralsavan.school.entity.OfflineActivityEntity;

import k.a0.l_2;

/**
 * Path is under mall-api/activity, and the reply is OfflineActivityEntity with no Result wrapper.
 */
public interface ActivityApi {
  @l_2("mall-api/activity/activityList")
  Object activityList(@k.a0.a Object body, g.a0.d_2<? super OfflineActivityEntity> continuation);
}
