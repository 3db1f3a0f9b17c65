/*
 * Retrofit declaration of a version check that emits a BaseData holding an AppInfoEntity.
 */
package app.api;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.business.AppInfoEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * 版本检查（完整地址由调用方拼接）
 */
public interface VersionService {
    /**
     * A relative value is resolved against the Retrofit base URL.
     */
    @GET
    Observable<BaseData<AppInfoEntity>> checkVersion(@Url String url);
}
