package app.api;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.direcruit.entity.worker.WorkerActivityEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 活动中心：活动列表与活动详情页地址
 */
public interface ActApi {
    //活动列表
    @GET("api/dipin/activity/list")
    Observable<BaseData<List<WorkerActivityEntity>>> getActivityList(@Query("source") String source);

    //活动详情页地址
    @GET("api/dipin/activity/detailUrl")
    Observable<BaseData<String>> getActivityDetailUrl(@Query("id") String id,
                                                      @Query("phone") String phone,
                                                      @Query("userId") String userId);
}
