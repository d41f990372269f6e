/*
 * Retrofit interface that posts a multipart form to the base URL's root path, one part per map
 * entry named by its key. It parses the reply as BigBoxResponseModel.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.providers.network;

import io.reactivex.Observable;

import java.util.Map;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxResponseModel;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface BigBoxDataProvider {
    @Multipart
    @POST("/")
    Observable<BigBoxResponseModel> createBigBoxUser(@PartMap(encoding = "UTF-8") Map<String, RequestBody> data);

}
