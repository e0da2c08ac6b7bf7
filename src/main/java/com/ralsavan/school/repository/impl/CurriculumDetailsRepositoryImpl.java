/*
 * Turns curriculum screen actions into one-shot requests exposed as flows of Resource values. Each
 * of the four methods captures its arguments in a new anonymous NetworkBoundResource, and only
 * that object's createCall reads them. The caller's continuation is handed directly to asFlow,
 * whose return value goes back unchanged. The two final fields are the only state the class
 * declares, and no method writes to them after construction.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.entity.CurriculumDetailsEntity;
import com.ralsavan.school.entity.base.Resource;
import com.ralsavan.school.base.SessionTimeout;
import com.ralsavan.school.network.api.CommonRemoteSource;
import com.ralsavan.school.network.api.CurriculumRemoteSource;
import com.ralsavan.school.repository.CurriculumDetailsRepository;
import com.ralsavan.school.repository.NetworkBoundResource;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Curriculum repository. Details come from CurriculumRemoteSource; praise, collect and follow go
 * through CommonRemoteSource. Each method wraps one remote call in a NetworkBoundResource flow.
 */
public final class CurriculumDetailsRepositoryImpl extends SessionTimeout implements CurriculumDetailsRepository {

  /**
   * Used only by loadCurriculumDetails. It is not null-checked, so a missing source only shows up
   * when that createCall runs.
   */
  private final CurriculumRemoteSource curriculumRemote;
  /**
   * Shared by collect, follow and praise. Changing any of those three CommonRemoteSource
   * signatures means updating the matching method here.
   */
  private final CommonRemoteSource commonRemote;

  public CurriculumDetailsRepositoryImpl(CurriculumRemoteSource curriculumRemote, CommonRemoteSource commonRemote) {
    this.curriculumRemote = curriculumRemote;
    this.commonRemote = commonRemote;
  }

  /**
   * userId is boxed and may be null. It is forwarded to getCurriculumDetails as it is, with no
   * default substituted, the same way loadComments treats its userId.
   */
  @Override
  public Object loadCurriculumDetails(long curriculumId, Long userId,
      Continuation<? super Flow<Resource<CurriculumDetailsEntity>>> continuation) {
    return new NetworkBoundResource<CurriculumDetailsEntity>(false) {
      @Override
      protected Object loadFromDb(Continuation continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }

      @Override
      protected boolean shouldFetch(@Nullable CurriculumDetailsEntity data) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }

      @Override
      protected Object createCall(Continuation continuation) {
        return curriculumRemote.getCurriculumDetails(curriculumId, userId, continuation);
      }

      @Override
      protected Object saveCallResult(@NotNull CurriculumDetailsEntity item,
          Continuation<? super Unit> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }
    }.asFlow(continuation);
  }

  /**
   * addOrSub and userId pass through untouched. The flow carries a String, as do the other three
   * toggle-style methods in this class.
   */
  @Override
  public Object collectCurriculum(long curriculumId, int addOrSub, long userId,
      Continuation<? super Flow<Resource<String>>> continuation) {
    return new NetworkBoundResource<String>(false) {
      @Override
      protected Object loadFromDb(Continuation continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }

      @Override
      protected boolean shouldFetch(@Nullable String data) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }

      // attentionCurriculum has the same shape, but its id is the author's user id rather than the
      // curriculum's; the two differ in which CommonRemoteSource method they call.
      @Override
      protected Object createCall(Continuation continuation) {
        return commonRemote.collect(curriculumId, addOrSub, userId, continuation);
      }

      @Override
      protected Object saveCallResult(@NotNull String items, Continuation<? super Unit> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }
    }.asFlow(continuation);
  }

  /**
   * followedUserId is sent as the first argument of follow, where collectCurriculum sends a
   * curriculum id. Mixing up the two long ids would compile without error.
   */
  @Override
  public Object attentionCurriculum(long followedUserId, int addOrSub, long userId,
      Continuation<? super Flow<Resource<String>>> continuation) {
    return new NetworkBoundResource<String>(false) {
      @Override
      protected Object loadFromDb(Continuation continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }

      @Override
      protected boolean shouldFetch(@Nullable String data) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }

      @Override
      protected Object createCall(Continuation continuation) {
        return commonRemote.follow(followedUserId, addOrSub, userId, continuation);
      }

      @Override
      protected Object saveCallResult(@NotNull String items, Continuation<? super Unit> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }
    }.asFlow(continuation);
  }

  /**
   * addOrSub is forwarded without validation. curriculumId sits second, after the fixed leading
   * value, matching the argument layout that likeComment uses.
   */
  @Override
  public Object praiseCurriculum(long curriculumId, int addOrSub, long userId, Continuation<? super Flow<Resource<String>>> continuation) {

    return new NetworkBoundResource<String>(false) {

      @Override
      protected Object loadFromDb(Continuation continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }

      @Override
      protected boolean shouldFetch(@Nullable String data) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }

      // likeComment in CommentRepositoryImpl uses the same praise call with 2 in this
      // position. The leading 1 is what tells the two requests apart.
      @Override
      protected Object createCall(Continuation continuation) {
        return commonRemote.praise(1, curriculumId, addOrSub, userId, continuation);
      }

      @Override
      protected Object saveCallResult(@NotNull String items, Continuation<? super Unit> continuation) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
      }
    }.asFlow(continuation);
  }
}
