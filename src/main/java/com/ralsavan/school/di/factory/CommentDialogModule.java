/*
 * Describes the comment dialog's dependencies. The adapter is built here with no arguments. The
 * view model, remote source and repository arrive ready-made and are returned unchanged as
 * ViewModel, CommentRemoteSource and CommentRepository. Each method is called by a matching
 * factory that null-checks its result.
 */
package com.ralsavan.school.di.factory;

import androidx.lifecycle.ViewModel;

import com.ralsavan.school.api.remote.impl.CommentRemoteImpl;
import com.ralsavan.school.network.api.CommentRemoteSource;
import com.ralsavan.school.repository.impl.CommentRepositoryImpl;
import com.ralsavan.school.repository.CommentRepository;
import com.ralsavan.school.ui.adapter.CommentAdapter;
import com.ralsavan.school.viewmodel.CommentViewModel;

public final class CommentDialogModule {


  public final CommentAdapter provideCommentAdapter(){
    return new CommentAdapter();
  }

  public final ViewModel provideCommentViewModel(CommentViewModel commentViewModel){
    return commentViewModel;
  }

  //把commentRemoteImpl绑定到CommentRemoteSource
  public final CommentRemoteSource provideCommentRemoteSource(CommentRemoteImpl
      commentRemoteImpl){
    return commentRemoteImpl;
  }

  public final CommentRepository provideCommentRepository(
      CommentRepositoryImpl commentRepositoryImpl){
    return commentRepositoryImpl;
  }
}
