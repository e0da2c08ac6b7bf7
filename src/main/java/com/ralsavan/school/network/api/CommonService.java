package com.ralsavan.school.network.api;

import com.ralsavan.school.entity.CaptchaEntity;
import com.ralsavan.school.entity.CountryRegionListEntity;
import com.ralsavan.school.entity.LatestVersionEntity;
import com.ralsavan.school.entity.base.Result;
import com.ralsavan.school.network.ApiResponse;

import kotlin.coroutines.Continuation;

public interface CommonService {
    /**
     * id is an int here, while markRead and unmarkRead take a long id.
     */
    Object recordStudyTime(int type, long uid, int id, long learnTime, Continuation<? super ApiResponse<Result<String>>> continuation);

    Object markRead(long uid, int modeType, long id, Continuation<? super ApiResponse<Result<String>>> continuation);

    Object unmarkRead(long uid, int modeType, long id, Continuation<? super ApiResponse<Result<String>>> continuation);

    /**
     * Unlike most calls here, the captcha reply is not wrapped in Result.
     */
    Object getCaptcha(String key, Continuation<? super ApiResponse<CaptchaEntity>> continuation);

    Object getLatestVersion(Continuation<? super ApiResponse<Result<LatestVersionEntity>>> continuation);

    /**
     * Country regions also come back without the Result wrapper.
     */
    Object getCountryRegions(Continuation<? super ApiResponse<CountryRegionListEntity>> continuation);
}
