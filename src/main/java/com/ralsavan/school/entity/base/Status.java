/*
 * The three states an operation can report: success, error or still loading.
 */
package com.ralsavan.school.entity.base;

public enum Status {
  SUCCESS,
  ERROR,
  LOADING
}
