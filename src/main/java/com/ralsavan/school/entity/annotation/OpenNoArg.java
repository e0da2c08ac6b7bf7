/*
 * Marker annotation with no members, kept at run time and applied to itself.
 */
package com.ralsavan.school.entity.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@OpenNoArg
@Retention(RetentionPolicy.RUNTIME)
public @interface OpenNoArg {}
