package com.ralsavan.school.network.api2;

import com.ralsavan.school.entity.base.Result;

import k.a0.l_2;

/**
 * Path is relative, with no leading slash; the reply comes wrapped in Result.
 */
public interface PasswordApi {
  @l_2("mall-api/University/editPassword")
  Object editPassword(@k.a0.a Object body, g.a0.d_2<? super Result<String>> continuation);
}
