/*
 * Loads the country and region list once and keeps it in countryRegion for observers of this view
 * model.
 */
package com.ralsavan.school.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsavan.school.base.BaseViewModel
import com.ralsavan.school.entity.CountryRegionListEntity
import com.ralsavan.school.entity.base.Status
import com.ralsavan.school.repository.CountryRegionRepository
import com.ralsavan.school.utils.ToastUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SharedViewModel(
    private val sharedRepository: CountryRegionRepository
) : BaseViewModel() {
    val countryRegion = MutableLiveData<CountryRegionListEntity?>()

    fun loadCountryRegion(){
        // The value is set only by a SUCCESS with data, so calls made before that, or after an
        // ERROR, start a new request.
        if(countryRegion.value == null){
            viewModelScope.launch{
                sharedRepository.loadCountryRegions().collect{
                    when(it.status){
                        Status.SUCCESS -> {
                            it.data?.let { data ->
                                countryRegion.value = data
                            }
                        }
                        // An error leaves the cache empty and only shows the message.
                        Status.ERROR -> it.message?.let { message -> ToastUtils.showShortToast(message) }
                    }
                }
            }

        }
    }
}
