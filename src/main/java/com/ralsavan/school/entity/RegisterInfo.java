/*
 * Mutable holder for the fields of a registration form: a captcha answer with its key, a mobile
 * number with its prefix, a nick name, and a password entered twice. Each getter returns its field
 * as stored and each setter overwrites it with no checks, so any field not yet set reads as null.
 */
package com.ralsavan.school.entity;

public final class RegisterInfo {
  private String captcha;
  private String captchaKey;
  /**
   * Kept next to password, but nothing in this class compares the two, so callers must check that
   * they match.
   */
  private String confirmPassword;
  private String mobile;
  private String nickName;
  private String password;
  private String prefix;
  
  public final String getCaptcha() {
    return this.captcha;
  }
  
  public final String getCaptchaKey() {
    return this.captchaKey;
  }
  
  public final String getConfirmPassword() {
    return this.confirmPassword;
  }
  
  public final String getMobile() {
    return this.mobile;
  }
  
  public final String getNickName() {
    return this.nickName;
  }
  
  public final String getPassword() {
    return this.password;
  }
  
  public final String getPrefix() {
    return this.prefix;
  }
  
  public final void setCaptcha(String captcha) {
    this.captcha = captcha;
  }
  
  public final void setCaptchaKey(String captchaKey) {
    this.captchaKey = captchaKey;
  }
  
  public final void setConfirmPassword(String confirmPassword) {
    this.confirmPassword = confirmPassword;
  }
  
  public final void setMobile(String mobile) {
    this.mobile = mobile;
  }
  
  public final void setNickName(String nickName) {
    this.nickName = nickName;
  }
  
  public final void setPassword(String password) {
    this.password = password;
  }
  
  public final void setPrefix(String prefix) {
    this.prefix = prefix;
  }
}
