package com.ralsavan.school.network.api2;

import com.ralsavan.school.entity.CurriculumDetailsEntity;
import com.ralsavan.school.entity.CurriculumListEntity;
import com.ralsavan.school.entity.MyCurriculumListEntity;
import com.ralsavan.school.entity.base.Result;

import java.util.Map;

import k.a0.m;
import k.a0.r;

public interface CurriculumApi {
  /**
   * This is the only call here with the m annotation and a body object; the other calls take
   * string maps.
   */
  @m("mall-api/University/editPublishStatus")
  Object editPublishStatus(@k.a0.a Object body, g.a0.d_2<? super Result<String>> continuation);

  @k.a0.e_2("mall-api/University/publishlist")
  Object publishlist(@r Map<String, String> body, g.a0.d_2<? super Result<CurriculumListEntity>> continuation);

  @k.a0.e_2("mall-api/University/publishById")
  Object publishById(@r Map<String, String> body, g.a0.d_2<? super Result<CurriculumDetailsEntity>> continuation);

  /**
   * Returns MyCurriculumListEntity, a different list type from the one publishlist returns.
   */
  @k.a0.e_2("mall-api/University/myVideo")
  Object myVideo(@r Map<String, String> body, g.a0.d_2<? super Result<MyCurriculumListEntity>> continuation);
}
