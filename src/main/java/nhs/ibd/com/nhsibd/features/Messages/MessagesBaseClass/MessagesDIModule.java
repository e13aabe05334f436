/*
 * Tells the injector how to build the messages feature's data layer and its two logic variants.
 * The constructor captures the fragment's view, which both logic providers pass into their logic
 * objects; every other argument is resolved from the graph. The two logic providers take identical
 * parameters and differ only in their @Named qualifier and the class they construct, so an
 * injection site picks its variant by name.
 */
package nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import nhs.ibd.com.nhsibd.features.Messages.AllMessages.AllMessagesLogicImpl;
import nhs.ibd.com.nhsibd.features.Messages.StarredMessages.StarredMessagesLogicImpl;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.AllMessages.AllMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.StarredMessages.StarredMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.UnreadMessages.UnreadMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

@Module
public class MessagesDIModule {

    /**
     * Captured at construction and handed to every logic object this module builds, so all of them
     * report to the same view.
     */
    MessagesViewInterface view;
    Context context;

    public MessagesDIModule(MessagesViewInterface view, Context context){
        this.view = view;
        this.context = context;
    }

    /**
     * Wraps the API service and failure handler in a new MessagesDataImpl, which the logic
     * providers below receive as messagesDataInterface.
     */
    @Provides
    public MessagesDataInterface provideMedicationDataInterface(ApiService apiService, ApiFailure apiFailure){
        return new MessagesDataImpl(apiService, apiFailure);
    }

    /**
     * Qualified as allMessagesLogicImp. An injection point must use this exact name to get an
     * AllMessagesLogicImpl, because no unqualified MessagesLogicInterface binding is declared
     * here.
     */
    @Provides @Named("allMessagesLogicImp")
    public MessagesLogicInterface provideMessagesLogicImpl(
            UserMedicalConditionRepository userMedicalConditionRepository,
            AllMessagesRepository allMessagesRepository,
            StarredMessagesRepository starredMessagesRepository,
            UnreadMessagesRepository unreadMessagesRepository,
            MessagesDataInterface messagesDataInterface,
            UserAuthCredsInterface userAuthCredsInterface,
            MessageFactory messageFactory

                                                          ){
        return new AllMessagesLogicImpl(
                view,
                userMedicalConditionRepository,
                allMessagesRepository,
                starredMessagesRepository,
                unreadMessagesRepository,
                messagesDataInterface,
                userAuthCredsInterface,
                messageFactory
        );
    }

    /**
     * Qualified as starredMessagesLogicImp and yields a StarredMessagesLogicImpl. It passes its
     * arguments in the same order as the all-messages provider, with the stored view first.
     */
    @Provides @Named("starredMessagesLogicImp")
    public MessagesLogicInterface provideStarredMessagesLogicImpl(
            UserMedicalConditionRepository userMedicalConditionRepository,
            AllMessagesRepository allMessagesRepository,
            StarredMessagesRepository starredMessagesRepository,
            UnreadMessagesRepository unreadMessagesRepository,
            MessagesDataInterface messagesDataInterface,
            UserAuthCredsInterface userAuthCredsInterface,
            MessageFactory messageFactory

    ){
        return new StarredMessagesLogicImpl(
                view,
                userMedicalConditionRepository,
                allMessagesRepository,
                starredMessagesRepository,
                unreadMessagesRepository,
                messagesDataInterface,
                userAuthCredsInterface,
                messageFactory
        );
    }
}
