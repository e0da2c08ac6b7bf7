package com.ralsavan.school.di;

/**
 * Marks a class as injectable.
 */
public interface Injectable { }
