/*
 * Deletes an uploaded image over HTTP using ImageHttpService rather than the conversation service.
 * The constructor stores the url. send passes that url unchanged as the first argument to
 * deleteAttachment, along with the header data, enqueues the call with the default callback, and
 * returns the client reference. The Void listener hears the outcome later.
 */
package com.obrenor.clientcore.network.http.http_request;

import com.obrenor.clientcore.ICoreAPIActionListener;
import com.obrenor.clientcore.network.http.ImageHttpService;
import com.obrenor.utils.logger.Log;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ImageDeleteRequest extends HttpRequest<Void> {
    private final static String TAG = ImageDeleteRequest.class.getName();
    private final String url;

    public ImageDeleteRequest(String url, ICoreAPIActionListener<Void> listener) {
        super(listener);
        Log.d(TAG, "ImageDeleteRequest:ImageDeleteRequest() url: " + url);
        this.url = url;
    }

    @Override
    public String send(Retrofit retrofit, HeaderData headerData) {
        Log.d(TAG, "ImageDeleteRequest:send() retrofit: " + retrofit);
        ImageHttpService service = retrofit.create(ImageHttpService.class);
        Call<Void> call = service.deleteAttachment(url, headerData.getAuthToken(), headerData.getSessionId(),
                headerData.getUserAgent());
        call.enqueue(getDefaultCallBack());
        return getClientReference();
    }
}
