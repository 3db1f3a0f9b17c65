package app.api;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.direcruit.entity.HistoryPoiSearchBody;
import com.ellafen.direcruit.entity.HistoryPoiSearchEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 地点搜索历史
 */
public interface HistoryPoiSearchApi {
    //获取搜索历史
    @GET("api/dipin/userExpand/searchHistory")
    Observable<BaseData<HistoryPoiSearchEntity>> getHistory();

    //保存搜索历史
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/dipin/userExpand/saveSearchHistory")
    Observable<BaseData> saveHistory(@Body HistoryPoiSearchBody body);
}
