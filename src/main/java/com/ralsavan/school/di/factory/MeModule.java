/*
 * Declares the bindings for the Me screen. The adapter is built from the UserSession it receives.
 * The view model, remote source and repository are passed in finished and returned under
 * ViewModel, MeRemoteSource and MeRepository.
 */
package com.ralsavan.school.di.factory;

import androidx.lifecycle.ViewModel;

import com.ralsavan.school.api.remote.impl.MeRemoteImpl;
import com.ralsavan.school.network.api.MeRemoteSource;
import com.ralsavan.school.repository.impl.MeRepositoryImpl;
import com.ralsavan.school.repository.MeRepository;
import com.ralsavan.school.ui.adapter.MeMultipleItemAdapter;
import com.ralsavan.school.utils.UserSession;
import com.ralsavan.school.viewmodel.MeViewModel;

public final class MeModule {


  /**
   * A new adapter is made on each call, wired to whatever UserSession the graph supplies.
   */
  public final MeMultipleItemAdapter provideMeAdapter(UserSession userSession){
    return new MeMultipleItemAdapter(userSession);
  }


  public final ViewModel provideMeViewModel(MeViewModel meViewModel){
    return meViewModel;
  }

  //把meRemoteImpl绑定到MeRemoteSource
  public final MeRemoteSource provideMeRemoteSource(
      MeRemoteImpl meRemoteImpl){
    return meRemoteImpl;
  }

  /**
   * The MeRepositoryImpl passed in is returned as MeRepository.
   */
  public final MeRepository provideMeRepository(
      MeRepositoryImpl meRepositoryImpl){
    return meRepositoryImpl;
  }
}
