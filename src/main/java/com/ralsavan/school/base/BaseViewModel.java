/*
 * Empty abstract ViewModel that gives the app's view models a common type.
 */
package com.ralsavan.school.base;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
