package com.ralsavan.school.repository;

import com.ralsavan.school.entity.LatestVersionEntity;
import com.ralsavan.school.entity.UserEntity;
import com.ralsavan.school.entity.base.Resource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface CommonRepository {



    Object loadLatestVersion(Continuation<? super Flow<Resource<LatestVersionEntity>>> $completion);

    /**
     * All four profile fields are strings, gender included; the Flow yields a UserEntity.
     */
    Object updateProfile(String nickName, String avatar, String gender, String introduceDestail,
                         Continuation<? super Flow<Resource<UserEntity>>> $completion);
}
