/*
 * Dagger module that holds the tab view and supplies a CustomScope-scoped MessageTabLogicImpl.
 * That object is wired to the view and to the injected, possibly null, user credentials.
 */
package nhs.ibd.com.nhsibd.features.Messages.di

import dagger.Module
import dagger.Provides
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface

@Module
class MessagesTabDIModule(val view: MessagesTabView) {

    @Provides
    @CustomScopeInterface.CustomScope
    fun provideMessageTabLogic(userAuthCredentials: UserAuthCredsInterface?): MessageTabLogic
            = MessageTabLogicImpl(view, userAuthCredentials)

}
