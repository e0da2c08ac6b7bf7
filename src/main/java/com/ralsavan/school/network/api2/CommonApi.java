package com.ralsavan.school.network.api2;

import com.ralsavan.school.entity.CaptchaEntity;
import com.ralsavan.school.entity.CountryRegionListEntity;
import com.ralsavan.school.entity.LatestVersionEntity;
import com.ralsavan.school.entity.base.Result;

import java.util.Map;

import k.a0.l_2;
import k.a0.r;

public interface CommonApi {
  /**
   * The reply type is not wrapped in Result, so callers read the entity directly.
   */
  @l_2("common-api/region/listAllCountry")
  Object listAllCountry(@k.a0.a Object body, g.a0.d_2<? super CountryRegionListEntity> continuation);

  @k.a0.e_2("mall-api/University/collect")
  Object collect(@r Map<String, String> data, g.a0.d_2<? super Result<String>> continuation);

  /**
   * Also returns CaptchaEntity directly, with no Result wrapper.
   */
  @l_2("mall-api/sms/sendByTemplate")
  Object sendByTemplate(@k.a0.a Object body, g.a0.d_2<? super CaptchaEntity> continuation);

  @k.a0.e_2("mall-api/University/attention")
  Object attention(@r Map<String, String> data, g.a0.d_2<? super Result<String>> continuation);

  /**
   * Path sits under common-api, like listAllCountry, not under mall-api.
   */
  @l_2("common-api/app/queryLatestVersion")
  Object queryLatestVersion(@k.a0.a Object body, g.a0.d_2<? super Result<LatestVersionEntity>> continuation);

  /**
   * collect, attention and praise all take a string map and return Result<String>.
   */
  @k.a0.e_2("mall-api/University/praise")
  Object praise(@r Map<String, String> data, g.a0.d_2<? super Result<String>> continuation);
}
