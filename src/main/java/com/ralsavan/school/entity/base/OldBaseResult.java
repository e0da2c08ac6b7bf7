/*
 * Read-only pair of a result code and a message; with no setters here, both stay null unless set
 * from outside.
 */
package com.ralsavan.school.entity.base;

public class OldBaseResult {
  private Integer code;
  private String message;
  
  public final Integer getCode() {
    return this.code;
  }
  
  public final String getMessage() {
    return this.message;
  }
}
