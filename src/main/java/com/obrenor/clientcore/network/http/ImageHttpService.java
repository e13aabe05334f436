package com.obrenor.clientcore.network.http;

import com.obrenor.clientcore.model.events.image.ImageRepresentation;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * Endpoints of the image service. Both take the full url of the target as their first argument,
 * so they do not depend on the REST host the Retrofit instance was built with.
 */
public interface ImageHttpService {

    @Multipart
    @POST
    Call<ImageRepresentation> uploadAttachment(@Url String url,
                                               @Header("Authorization") String authToken,
                                               @Header("X-Nexmo-Trace-Id") String traceId,
                                               @Header("User-Agent") String userAgent,
                                               @Part MultipartBody.Part file,
                                               @Part MultipartBody.Part qualityRatio,
                                               @Part MultipartBody.Part mediumSizeRatio,
                                               @Part MultipartBody.Part thumbnailSizeRatio);

    @DELETE
    Call<Void> deleteAttachment(@Url String url,
                                @Header("Authorization") String authToken,
                                @Header("X-Nexmo-Trace-Id") String traceId,
                                @Header("User-Agent") String userAgent);
}
