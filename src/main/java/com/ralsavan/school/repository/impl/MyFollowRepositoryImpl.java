/*
 * Exposes a user's follow list and an unfollow action as coroutine flows of Resource values. Each
 * public method builds a new anonymous NetworkBoundResource. Its createCall closes over the method
 * arguments and passes them to one remote source. The method then returns asFlow(continuation), so
 * the caller gets the flow from the suspend call. The two remote sources are held for the
 * repository's lifetime and shared by every call, and nothing about a request is kept once the
 * method returns.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.base.SessionTimeout;
import com.ralsavan.school.entity.MyFollowListEntity;
import com.ralsavan.school.entity.base.Resource;
import com.ralsavan.school.network.api.CommonRemoteSource;
import com.ralsavan.school.network.api.UserRecordRemoteSource;
import com.ralsavan.school.repository.MyFollowRepository;
import com.ralsavan.school.repository.NetworkBoundResource;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Repository for a user's followed items. The list comes from mEventRemote, while unfollowing goes
 * through commonRemote.
 */
public final class MyFollowRepositoryImpl extends SessionTimeout implements MyFollowRepository {
    /**
     * Source of the paged follow list. Only loadMyFollows reads it.
     */
    private final UserRecordRemoteSource mEventRemote;

    /**
     * Source of the follow call that unfollow uses.
     */
    private final CommonRemoteSource commonRemote;

    public MyFollowRepositoryImpl(UserRecordRemoteSource mEventRemote, CommonRemoteSource commonRemote) {
        super();
        this.mEventRemote = mEventRemote;
        this.commonRemote = commonRemote;
    }

    @Override
    public Object loadMyFollows(long userId, int page, Continuation<? super Flow<Resource<MyFollowListEntity>>> continuation) {
        return new NetworkBoundResource<MyFollowListEntity>(false) {
            @Override
            protected Object loadFromDb(Continuation<? super MyFollowListEntity> continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected boolean shouldFetch(MyFollowListEntity data) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected Object createCall(Continuation continuation) {
                // The fixed 12 matches loadMyCollects and loadMyCurriculums, which also pass 12
                // right after page. page itself is forwarded as the caller gives it.
                return mEventRemote.getFollowList(userId, page, 12, continuation);
            }

            @Override
            public Object saveCallResult(MyFollowListEntity item, Continuation<? super Unit> continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }
        }.asFlow(continuation);
    }

  /**
   * The result type is the raw String from follow, passed on without mapping.
   */
  @Override
  public Object unfollow(long followedUserId, long userId, Continuation<? super Flow<Resource<String>>> continuation) {
    // The ids reach follow in the order followedUserId, then the constant, then userId. Both ids
    // are long, so swapping them would still compile.
    return new NetworkBoundResource<String>(false) {

      @Override
      protected Object loadFromDb(Continuation<? super String> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }

      @Override
      protected boolean shouldFetch(String data) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }

      @Override
      protected Object createCall(Continuation continuation) {
       // Uses the same constant 1 that removeCollect passes to collect.
       return   commonRemote.follow(followedUserId, 1, userId, continuation);
      }

      @Override
      public Object saveCallResult(String item, Continuation<? super Unit> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }
    }.asFlow(continuation);
  }
}
