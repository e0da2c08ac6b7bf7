/*
 * Marker for fields, with no members; CLASS retention records it in class files but not for
 * reflection at run time.
 */
package com.ralsavan.school.entity.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD})
public @interface AppField {}
