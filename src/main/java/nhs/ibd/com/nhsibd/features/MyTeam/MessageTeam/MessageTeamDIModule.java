/*
 * Supplies the message-team screen's bindings to Dagger. The module is constructed with the view
 * that the logic will report to, so each module instance is tied to one fragment. The logic object
 * receives that view plus hospital storage, validation, a message factory, a data layer,
 * credentials and the message team repository. The data layer is a MessageDataImpl built over the
 * shared ApiService and ApiFailure.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MessageTeam.MessageTeamRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

@Module
public class MessageTeamDIModule {

    /**
     * Captured at construction and passed to each logic object this module creates.
     */
    private MessageTeamViewInterface view;

    public MessageTeamDIModule(final MessageTeamViewInterface view) {
        this.view = view;
    }

    @Provides
    public MessageTeamLogicInterface provideMessageTeamLogicInterface(final HospitalRepository hospitalStorage, final Validation validation, final MessageFactory messageFactory,
                                                                  final MessageDataInterface messageDataInterface, final UserAuthCredsInterface userAuthCreds,
                                                                  final MessageTeamRepository messageTeamRepository) {
        return new MessageTeamLogicImpl(view, hospitalStorage, validation, messageFactory, messageDataInterface, userAuthCreds, messageTeamRepository);
    }

    @Provides
    public MessageDataInterface provideGetMessageDataInterface(final ApiService apiService, final ApiFailure apiFailure) {
        return new MessageDataImpl(apiService, apiFailure);
    }
}
