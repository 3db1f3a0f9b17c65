package app.api;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.direcruit.entity.worker.CityIndustryWorkBody;
import com.ellafen.direcruit.entity.worker.IndustryWorkEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 工种偏好标签接口
 */
public interface WorkApi {
    //保存偏好标签
    @FormUrlEncoded
    @POST("api/dipin/userExpand/saveTags")
    Observable<BaseData> saveTags(@Field("key") String key,
                                  @Field("workIds[]") List<String> workIds,
                                  @Field("workNames[]") List<String> workNames);

    //修改偏好标签
    @FormUrlEncoded
    @POST("api/dipin/userExpand/updateTags")
    Observable<BaseData> updateTags(@Field("key") String key,
                                    @Field("workIds[]") List<String> workIds,
                                    @Field("workNames[]") List<String> workNames);

    //全部行业及其工种
    @GET("api/dipin/dipinIndustry/industryWorkList")
    Observable<BaseData<IndustryWorkEntity>> getIndustryWorkList();

    //某城市有岗位的行业及其工种
    @POST("api/dipin/dipinIndustry/cityIndustryWorkList")
    Observable<BaseData<IndustryWorkEntity>> getCityIndustryWorkList(@Body CityIndustryWorkBody body);
}
