/*
 * Exposes comment actions (listing, detail, posting, replying, liking and deleting) as
 * suspend-style methods that each return a flow of Resource values driven by one remote request.
 * Every method builds a new anonymous NetworkBoundResource whose createCall reads the method's own
 * arguments to make that request. The caller's Continuation goes straight into asFlow, and
 * asFlow's result is returned unchanged. Six of the seven methods go through commentRemote, and
 * likeComment alone uses commonRemote. The class's own fields are just those two sources, set once
 * in the constructor.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.entity.CommentEntity;
import com.ralsavan.school.entity.CommentListEntity;
import com.ralsavan.school.entity.base.Resource;
import com.ralsavan.school.base.SessionTimeout;
import com.ralsavan.school.network.api.CommentRemoteSource;
import com.ralsavan.school.network.api.CommonRemoteSource;
import com.ralsavan.school.repository.CommentRepository;
import com.ralsavan.school.repository.NetworkBoundResource;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * All seven overrides share the same build-then-asFlow shape. A change to the abstract methods of
 * NetworkBoundResource therefore has to be made in every anonymous class below.
 */
public final class CommentRepositoryImpl extends SessionTimeout implements CommentRepository {

    /**
     * Serves every comment request except liking. The constructor does not null-check it, so a
     * null value would only surface when one of the createCall bodies dereferences it.
     */
    private final CommentRemoteSource commentRemote;
    /**
     * Read only by likeComment, which needs the shared praise call rather than a comment-specific
     * endpoint.
     */
    private final CommonRemoteSource commonRemote;

    /**
     * Both sources are stored as given. Nothing else is set up here, so an instance is ready to
     * use as soon as it is constructed.
     */
    public CommentRepositoryImpl(CommentRemoteSource commentRemote, CommonRemoteSource commonRemote) {
        this.commentRemote = commentRemote;
        this.commonRemote = commonRemote;
    }

    /**
     * addOrsub is forwarded to praise without any range check. commentId and userId are both long,
     * so type checking would not catch them swapped; they must stay in the second and fourth
     * praise positions.
     */
    @Override
    public Object likeComment(long commentId, int addOrsub, long userId, Continuation<? super Flow<Resource<String>>> $completion) {

        // Each call gets its own resource object, so nothing carries over between two likes. Every
        // resource in this class passes the same false constructor argument.
        return new NetworkBoundResource<String>(false) {

            @Override
            protected Object loadFromDb(Continuation continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected boolean shouldFetch(@Nullable String data) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            // praiseCurriculum in CurriculumDetailsRepositoryImpl uses the same praise endpoint
            // with 1 in the first position. The leading 2 here is what tells the two requests
            // apart.
            @Override
            protected Object createCall(Continuation continuation) {
                // This goes through CommonRemoteSource, not CommentRemoteSource, so a change to
                // praise also affects curriculum praising.
                return commonRemote.praise(2, commentId, addOrsub, userId, continuation);
            }

            @Override
            protected Object saveCallResult(@NotNull String items, Continuation<? super Unit> continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }
        }.asFlow($completion);
    }

    /**
     * Fetches the comment list for one user. Unlike loadComments, this method takes no curriculum
     * id, and its userId is a primitive that cannot be null.
     */
    @Override
    public Object loadMyComments(long userId, int page, Continuation<? super Flow<Resource<CommentListEntity>>> $completion) {
        return new NetworkBoundResource<CommentListEntity>(false) {
            @Override
            protected Object loadFromDb(Continuation continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected boolean shouldFetch(@Nullable CommentListEntity data) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected Object createCall(Continuation continuation) {
                // Sends userId, the caller's page and a fixed 20, so only the first two vary per
                // call. For example, loadMyComments(7, 3, ...) requests getMyComments(7, 3, 20,
                // ...).
                return commentRemote.getMyComments(userId, page, 20, continuation);
            }

            @Override
            protected Object saveCallResult(@NotNull CommentListEntity items, Continuation<? super Unit> continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }
        }.asFlow($completion);
    }

    /**
     * userId is a boxed Long and may be null. It is forwarded to getCommentList as is, and no
     * default is substituted here.
     */
    @Override
    public Object loadComments(long curriculumId, Long userId, int page, Continuation<? super Flow<Resource<CommentListEntity>>> continuation) {
        return new NetworkBoundResource<CommentListEntity>(false) {

            @Override
            protected Object loadFromDb(Continuation continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected boolean shouldFetch(@Nullable CommentListEntity data) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected Object createCall(Continuation continuation) {
                // Uses the same literal 20 as loadMyComments, placed after curriculumId, the
                // possibly null userId and page. The two literals are separate, so changing one
                // leaves the other as it was.
                return commentRemote.getCommentList(curriculumId, userId, page, 20, continuation);
            }

            @Override
            protected Object saveCallResult(@NotNull CommentListEntity items, Continuation<? super Unit> continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

        }.asFlow(continuation);
    }

    /**
     * userId is boxed here as well and reaches getCommentDetail unchanged, null included. No page
     * or count is sent because the result is a single CommentEntity.
     */
    @Override
    public Object loadCommentDetail(long commentId, Long userId, Continuation<? super Flow<Resource<CommentEntity>>> continuation) {
        return new NetworkBoundResource<CommentEntity>(false) {

            @Override
            protected Object loadFromDb(Continuation continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected boolean shouldFetch(@Nullable CommentEntity data) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected Object createCall(Continuation continuation) {
                return commentRemote.getCommentDetail(commentId, userId, continuation);
            }

            @Override
            protected Object saveCallResult(@NotNull CommentEntity items, Continuation<? super Unit> continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

        }.asFlow(continuation);
    }

    /**
     * Sends curriculumId, userId and content with no parent id, unlike replyToComment.
     */
    @Override
    public Object submitComment(long curriculumId, long userId, String content, Continuation<? super Flow<Resource<CommentEntity>>> continuation) {
        return new NetworkBoundResource<CommentEntity>(false) {

            @Override
            protected Object loadFromDb(Continuation continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected boolean shouldFetch(@Nullable CommentEntity data) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected Object createCall(Continuation continuation) {
                // content goes out as received: no trimming, no length check and no rejection of
                // an empty string happen in this class. The flow is typed CommentEntity, the same
                // type replyToComment produces.
                return commentRemote.postComment(curriculumId, userId, content, continuation);
            }

            @Override
            protected Object saveCallResult(@NotNull CommentEntity items, Continuation<? super Unit> continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }
        }.asFlow(continuation);
    }

    /**
     * parentId goes to addReply together with the curriculum id, user id and content, in that
     * order.
     */
    @Override
    public Object replyToComment(long curriculumId, long userId, String content, long parentId, Continuation<? super Flow<Resource<CommentEntity>>> continuation) {
        // curriculumId, userId and parentId are all long, so type checking cannot catch a swapped
        // argument. The addReply call below depends on positions alone.
        return new NetworkBoundResource<CommentEntity>(false) {

            @Override
            protected Object loadFromDb(Continuation continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected boolean shouldFetch(@Nullable CommentEntity data) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected Object createCall(Continuation continuation) {
                return commentRemote.addReply(curriculumId, userId, content, parentId, continuation);
            }

            @Override
            protected Object saveCallResult(@NotNull CommentEntity items, Continuation<? super Unit> continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }
        }.asFlow(continuation);
    }

    /**
     * Only commentId is sent. Unlike the like, submit and reply methods in this class, no user id
     * goes with the request, and the flow carries a String rather than an entity.
     */
    @Override
    public Object deleteComment(long commentId, Continuation<? super Flow<Resource<String>>> continuation) {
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
                return commentRemote.deleteComment(commentId, continuation);
            }

            @Override
            protected Object saveCallResult(@NotNull String items, Continuation<? super Unit> continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }
        }.asFlow(continuation);
    }
}
