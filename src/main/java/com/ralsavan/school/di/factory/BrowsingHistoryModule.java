/*
 * Declares how the browsing-history screen's dependencies are built. The adapter is constructed
 * here. The view model, remote source and repository come in already built and are returned
 * unchanged under their base or interface types. The matching factory classes call these methods
 * and null-check the results.
 */
package com.ralsavan.school.di.factory;

import androidx.lifecycle.ViewModel;

import com.ralsavan.school.api.remote.impl.MyEventRemoteImpl;
import com.ralsavan.school.network.api.UserRecordRemoteSource;
import com.ralsavan.school.repository.impl.BrowsingHistoryRepositoryImpl;
import com.ralsavan.school.repository.BrowsingHistoryRepository;
import com.ralsavan.school.ui.adapter.BrowsingHistoryAdapter;
import com.ralsavan.school.viewmodel.BrowsingHistoryViewModel;

public final class BrowsingHistoryModule {

  public final BrowsingHistoryAdapter provideBrowsingHistoryAdapter(){
    return new BrowsingHistoryAdapter();
  }

  public final ViewModel provideBrowsingHistoryViewModel(BrowsingHistoryViewModel browsingHistoryViewModel){
    return browsingHistoryViewModel;
  }

  //把myEventRemoteImpl绑定到UserRecordRemoteSource
  public final UserRecordRemoteSource provideBrowsingHistoryRemote(MyEventRemoteImpl myEventRemoteImpl){
    return myEventRemoteImpl;
  }

  /**
   * No wrapping occurs, so callers of BrowsingHistoryRepository share whatever instance was passed
   * in.
   */
  public final BrowsingHistoryRepository provideBrowsingHistoryRepository(
      BrowsingHistoryRepositoryImpl browsingHistoryRepositoryImpl){
    return browsingHistoryRepositoryImpl;
  }
}
