package com.ralsavan.school.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory
@Inject
constructor(
    private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact class match wins. Otherwise the first registered subclass of the requested type
        // is used, in the map's iteration order.
        var creator = creators[modelClass]
        if (creator == null) {
            //loop through the creators to see any of them is suitable to create the requested view model, (view model that inherits requested)
            for (entry in creators) {
                if (modelClass.isAssignableFrom(entry.key)) {
                    creator = entry.value
                    break
                }
            }
        }
        if (creator == null) {
            // Neither an exact nor a subclass binding exists for this type.
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        return creator.get() as T
    }
}
