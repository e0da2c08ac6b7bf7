/*
 * Dagger bindings for the comment feature. Each interface-typed method returns its argument
 * unchanged, so the concrete class is used wherever the abstract type is requested; the adapter is
 * constructed directly.
 */
package com.ralsavan.school.di.factory;

import androidx.lifecycle.ViewModel;

import com.ralsavan.school.network.api.CommentRemoteSource;
import com.ralsavan.school.api.remote.impl.CommentRemoteImpl;
import com.ralsavan.school.repository.CommentRepository;
import com.ralsavan.school.repository.impl.CommentRepositoryImpl;
import com.ralsavan.school.ui.adapter.CommentAdapter;
import com.ralsavan.school.viewmodel.MyCommentViewModel;

public final class CommentModule {


    /**
     * Exposes MyCommentViewModel as a plain ViewModel, letting it be placed among other view model
     * bindings.
     */
    public final ViewModel provideCommentViewModel(MyCommentViewModel mCommentViewModel) {
        return mCommentViewModel;
    }

    public final CommentRemoteSource provideCommentRemote(CommentRemoteImpl commentRemoteImpl) {
        return commentRemoteImpl;
    }

    public final CommentRepository provideCommentRepository(CommentRepositoryImpl commentRepositoryImpl) {
        return commentRepositoryImpl;
    }

    /**
     * Each call returns a new CommentAdapter.
     */
    public final CommentAdapter provideCommentAdapter() {
        return new CommentAdapter();
    }
}
