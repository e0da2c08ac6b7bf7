/*
 * Declares the follow-list bindings. The adapter is constructed here, and the view model, remote
 * source and repository are returned unchanged under ViewModel, UserRecordRemoteSource and
 * MyFollowRepository. MyEventRemoteImpl also backs UserRecordRemoteSource in
 * BrowsingHistoryModule, so both screens use the same implementation type.
 */
package com.ralsavan.school.di.factory;

import androidx.lifecycle.ViewModel;

import com.ralsavan.school.api.remote.impl.MyEventRemoteImpl;
import com.ralsavan.school.network.api.UserRecordRemoteSource;
import com.ralsavan.school.repository.impl.MyFollowRepositoryImpl;
import com.ralsavan.school.repository.MyFollowRepository;
import com.ralsavan.school.ui.adapter.MyFollowAdapter;
import com.ralsavan.school.viewmodel.MyFollowViewModel;

public final class MyFollowModule {


  /**
   * Takes no arguments, and each call yields a new adapter.
   */
  public final MyFollowAdapter provideMyFollowAdapter(){
    return new MyFollowAdapter();
  }

  public final ViewModel provideMyFollowViewModel(MyFollowViewModel myFollowViewModel){
    return myFollowViewModel;
  }

  //把myEventRemoteImpl绑定到UserRecordRemoteSource
  public final UserRecordRemoteSource provideMyFollowRemote(MyEventRemoteImpl myEventRemoteImpl){
    return myEventRemoteImpl;
  }

  /**
   * The MyFollowRepositoryImpl passed in is the object returned as MyFollowRepository.
   */
  public final MyFollowRepository provideMyFollowRepository(
      MyFollowRepositoryImpl myFollowRepositoryImpl){
    return myFollowRepositoryImpl;
  }
}
