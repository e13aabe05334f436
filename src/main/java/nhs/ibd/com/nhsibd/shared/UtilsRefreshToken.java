package nhs.ibd.com.nhsibd.shared;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import nhs.ibd.com.nhsibd.DataTypes.auth_token.Refresh_token_response;
import nhs.ibd.com.nhsibd.shared.Api.ApiNotifyService;

import retrofit2.HttpException;

public class UtilsRefreshToken {
    public static <T> Function<? super Throwable, ? extends SingleSource<? extends T>> refreshTokenAndRetryApiService(Single<T> single, ApiNotifyService apiNotifyService) {
        return new Function<Throwable, Single<T>>() {
            @Override
            public Single<T> apply(final Throwable throwable) {
                // if UNAUTHORISED 401 - refresh the JWT token and retry
                if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
                    // api call to refresh JWT token
                    // single for refreshing token to work with FlatMap
                    return apiNotifyService.gettoken()
                            .doOnError(new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    // errors from the token refresh are passed on unchanged
                                }
                            })
                            .flatMap(new Function<Refresh_token_response, SingleSource<T>>() {
                                @Override
                                public SingleSource<T> apply(Refresh_token_response response) {
                                    // save the new token in memory (NhsApplication)
                                    NhsApplication.getInstance().setToken(response.getToken());
                                    // retry the same API service
                                    return single;
                                }
                            });
                } else {
                    return Single.error(throwable);
                }
            }
        };

    }
}
