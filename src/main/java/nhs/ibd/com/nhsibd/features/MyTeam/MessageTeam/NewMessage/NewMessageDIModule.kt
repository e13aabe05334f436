/*
 * Dagger module that wires the new-message logic to its view. It keeps the view given to its
 * constructor. Dagger supplies ApiService, ApiFailure, UserAuthCredsInterface and MessageFactory
 * from NetComponent. The logic object is then built around a MessageDataImpl and that view.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.NewMessage

import dagger.Module
import dagger.Provides
import nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.MessageDataImpl
import nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.MessageDataInterface
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure
import nhs.ibd.com.nhsibd.shared.Api.ApiService
import nhs.ibd.com.nhsibd.shared.MessageFactory
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface

@Module
class NewMessageDIModule(private var view: NewMessageViewInterface) {

    @Provides
    fun provideNewMessageLogicInterface(
        messageDataInterface: MessageDataInterface,
        userAuthCreds: UserAuthCredsInterface,
        messageFactory: MessageFactory
    ): NewMessageLogicInterface {
        // Each request creates a new NewMessageLogicImpl, because this @Provides method carries no
        // scope annotation.
        return NewMessageLogicImpl(
            view,
            messageDataInterface,
            userAuthCreds,
            messageFactory
        )
    }

    @Provides
    fun provideMessageDataInterface(
        apiService: ApiService,
        apiFailure: ApiFailure
    ): MessageDataInterface {
        return MessageDataImpl(apiService, apiFailure)
    }
}
