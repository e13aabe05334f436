/*
 * Supplies the push-token feature's data and logic objects, building a new one on each call. The
 * logic object receives the view passed to this module's constructor, so each module instance is
 * tied to one view.
 */
package nhs.ibd.com.nhsibd.features.fcm;

import dagger.Provides;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface;

@dagger.Module
public class FcmModule {

    FcmViewInterface view;

    public FcmModule(FcmViewInterface view) {
        this.view = view;
    }

    @Provides
    public FcmDataInterface provideFcmDataInterface(ApiService apiservice, ApiFailure apiFailure) {
        return new FcmDataImpl(apiservice, apiFailure);
    }

    @Provides
    public FcmLogicInterface provideFcmLogicInterface(FcmDataInterface data, MessageFactory messageFactory, FcmStorageInterface storage){
        return new FcmLogicImpl(view, data, messageFactory, storage);
    }
}
