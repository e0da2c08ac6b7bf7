/*
 * Declares the offline-activity bindings. Unlike the other bindings here, the DAO is not passed in
 * but read from the supplied AppDatabase. The view model, remote source and repository arrive
 * built and are returned unchanged under ViewModel, OfflineRemoteSource and
 * OfflineActivityRepository.
 */
package com.ralsavan.school.di.factory;

import androidx.lifecycle.ViewModel;

import com.ralsavan.school.api.remote.impl.OfflineRemoteImpl;
import com.ralsavan.school.db.AppDatabase;
import com.ralsavan.school.db.offline.OfflineActivityDao;
import com.ralsavan.school.network.api.OfflineRemoteSource;
import com.ralsavan.school.repository.impl.OfflineActivityRepositoryImpl;
import com.ralsavan.school.repository.OfflineActivityRepository;
import com.ralsavan.school.viewmodel.OfflineViewModel;

public final class OfflineModule {

  /**
   * Called by OfflineDaoFactory with an AppDatabase from its Provider; a null database fails here
   * with NullPointerException.
   */
  public final OfflineActivityDao provideOfflineDao(AppDatabase appDatabase){
    return appDatabase.getOfflineActivityDao();
  }


  public final ViewModel provideOfflineViewModel(OfflineViewModel offlineViewModel){
    return offlineViewModel;
  }

  //把offlineRemoteImpl绑定到OfflineRemoteSource
  public final OfflineRemoteSource provideOfflineRemoteSource(
      OfflineRemoteImpl offlineRemoteImpl){
    return offlineRemoteImpl;
  }

  /**
   * Exposes the OfflineActivityRepositoryImpl passed in as OfflineActivityRepository.
   */
  public final OfflineActivityRepository provideOfflineRepository(
      OfflineActivityRepositoryImpl offlineRepositoryImpl){
    return offlineRepositoryImpl;
  }
}
