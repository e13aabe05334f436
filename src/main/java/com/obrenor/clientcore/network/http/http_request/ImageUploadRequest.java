/*
 * Uploads an image file as a multipart form over HTTP and reports the resulting
 * ImageRepresentation. The constructor stores the file and a path. send builds the file part and
 * three fixed ratio fields, then calls uploadAttachment on ImageHttpService with the path, the
 * header data and the parts. It enqueues the call with the default callback and returns the client
 * reference.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.model.events.image.ImageRepresentation;
import com.obrenor.clientcore.network.http.ImageHttpService;
import com.obrenor.utils.logger.Log;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ImageUploadRequest extends HttpRequest<ImageRepresentation> {
    private final static String TAG = ImageUploadRequest.class.getName();
    private final File image;
    private final String path;

    public ImageUploadRequest(File image, String path, ICoreAPIActionListener<ImageRepresentation> listener) {
        super(listener);
        Log.d(TAG, "ImageUploadRequest:ImageUploadRequest() image: " + image);
        this.image = image;
        this.path = path;
    }

    @Override
    public String send(Retrofit retrofit, HeaderData headerData) {
        Log.d(TAG, "ImageUploadRequest:send() retrofit: " + retrofit);
        ImageHttpService service = retrofit.create(ImageHttpService.class);
        // The file part uses the file's own name and is labelled image/jpeg whatever the file's
        // real type. image must be non-null here. OkHttp reads the file only when the body is
        // written, so the file must still exist when the queued call runs.
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file", image.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), image));
        // These fixed text values go with every upload, and the service call takes them in this
        // order after the file part.
        MultipartBody.Part qualityRatioPart = MultipartBody.Part.createFormData("quality_ratio", "100");
        MultipartBody.Part mediumSizeRatioPart = MultipartBody.Part.createFormData("medium_size_ratio", "50");
        MultipartBody.Part thumbnailSizeRatioPart = MultipartBody.Part.createFormData("thumbnail_size_ratio", "30");
        Call<ImageRepresentation> call = service.uploadAttachment(path, headerData.getAuthToken(),
                headerData.getSessionId(), headerData.getUserAgent(), imagePart, qualityRatioPart,
                mediumSizeRatioPart, thumbnailSizeRatioPart);
        call.enqueue(getDefaultCallBack());
        return getClientReference();
    }
}
