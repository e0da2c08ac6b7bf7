package com.ralsavan.school.network.api2;

import com.ralsavan.school.entity.MeEntity;
import com.ralsavan.school.entity.base.Result;

import java.util.Map;

import k.a0.r;

/**
 * Single call; parameters go in the string map, and the reply is wrapped in Result.
 */
public interface MeApi {
  @k.a0.e_2("mall-api/University/myHome")
  Object myHome(@r Map<String, String> body, g.a0.d_2<? super Result<MeEntity>> continuation);
}
