/*
 * Sends an accepted privacy policy to the server and reports the outcome through a
 * DataInterface.Callback. acceptPolicies subscribes to the Single from
 * ApiService.postPrivacyPolicy. The request runs on the RxJava io scheduler and the result arrives
 * on the Android main thread, so callback methods may touch the UI. Errors are not read here but
 * handed to ApiFailure together with the callback.
 */
package nhs.ibd.com.nhsibd.features.TermsAndPolicies;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nhs.ibd.com.nhsibd.DataTypes.PrivacyPolicy.PrivacyPolicy;
import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class TermsAndPoliciesDataImpl implements TermsAndPoliciesDataInterface {

    private ApiService apiService;
    private ApiFailure apiFailure;

    public TermsAndPoliciesDataImpl(ApiService apiService, ApiFailure apiFailure){
        this.apiService = apiService;
        this.apiFailure = apiFailure;
    }

    @Override
    public void acceptPolicies(PrivacyPolicy policy, final DataInterface.Callback<SuccessMessage> callback){
        apiService.postPrivacyPolicy(policy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SuccessMessage>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(SuccessMessage message) {
                            // On success the server's SuccessMessage goes to the callback
                            // unchanged.
                            callback.onResponse(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ApiFailure receives both the callback and the throwable, so which
                        // failure method the caller sees is decided there, not here.
                        apiFailure.onApiFailure(callback, e);
                    }
                });

    }
}
