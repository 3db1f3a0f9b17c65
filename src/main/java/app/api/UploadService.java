/*
 * Retrofit declaration that sends one file as a multipart request and emits a BaseData holding a
 * FileUrlEntity.
 */
package app.api;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.business.FileUrlEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 文件上传
 */
public interface UploadService {
    /**
     * The caller builds the MultipartBody.Part, including its form name.
     */
    @Multipart
    @POST("api/file/upload")
    Observable<BaseData<FileUrlEntity>> uploadFile(@Part MultipartBody.Part file);
}
