/*
 * Fetches AI gateway cards from the API and reports the result through a DataInterface.Callback.
 * The request runs on RxJava's io scheduler, and its result arrives on the Android main thread, so
 * callback methods can update views. A Single emits once, so one callback method fires per
 * request: onResponse with the list, onNoNetworkFailure, or onFailure.
 */
package nhs.ibd.com.nhsibd.features.aiassistant;

import android.util.Log;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.aiGatewayCards.AiGatewayCard;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

/**
 * Implementation of AiGatewayCardsDataInterface using ApiService and RxJava.
 */
public class AiGatewayCardsDataImpl implements AiGatewayCardsDataInterface
{
    private static final String TAG = "AiGatewayCardsDataImpl";
    /**
     * The full endpoint URL is built once when the class loads and passed to ApiService on every
     * call.
     */
    private static final String AI_CARDS_URL = nhs.ibd.com.nhsibd.BuildConfig.API_BASE_URL + "/ai/gateway-cards";

    private final ApiService apiService;

    public AiGatewayCardsDataImpl(ApiService apiService)
    {
        this.apiService = apiService;
    }

    @Override
    public void getAiGatewayCards(DataInterface.Callback<List<AiGatewayCard>> callback)
    {
        apiService.getAiGatewayCards(AI_CARDS_URL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<AiGatewayCard>>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                    }

                    @Override
                    public void onSuccess(List<AiGatewayCard> aiGatewayCards)
                    {
                        Log.d(TAG, "Successfully loaded " + aiGatewayCards.size() + " AI gateway cards");

                        callback.onResponse(aiGatewayCards);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        Log.e(TAG, "Error loading AI cards: " + e.getMessage(), e);

                        // Host-lookup failures and socket timeouts count as lost connectivity and
                        // go to onNoNetworkFailure. Any other Throwable goes to onFailure.
                        if (e instanceof UnknownHostException || e instanceof SocketTimeoutException)
                        {
                            callback.onNoNetworkFailure();
                        }
                        else
                        {
                            callback.onFailure();
                        }
                    }
                });
    }
}
