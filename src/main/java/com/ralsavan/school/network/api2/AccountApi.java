package com.ralsavan.school.network.api2;

import com.ralsavan.school.entity.UserEntity;
import com.ralsavan.school.entity.base.Result;

import k.a0.l_2;

/**
 * All three calls take a body object and return Result<UserEntity>, so register and forgetPassword
 * share login's reply shape.
 */
public interface AccountApi {
  @l_2("mall-api/University/login")
  Object login(@k.a0.a Object body, g.a0.d_2<? super Result<UserEntity>> continuation);

  @l_2("mall-api/University/forgetPassword")
  Object forgetPassword(@k.a0.a Object body, g.a0.d_2<? super Result<UserEntity>> continuation);

  @l_2("mall-api/University/register")
  Object register(@k.a0.a Object body, g.a0.d_2<? super Result<UserEntity>> continuation);
}
