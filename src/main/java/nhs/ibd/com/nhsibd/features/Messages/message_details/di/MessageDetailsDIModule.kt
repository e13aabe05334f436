/*
 * Dagger module that holds the message-details view and supplies MessageDetailsLogicImpl bound to
 * that view and to the user medical condition repository. The provider has no scope annotation, so
 * every injection creates a fresh logic object, but all of them share the one view held here.
 */
package nhs.ibd.com.nhsibd.features.Messages.message_details.di

import dagger.Module
import dagger.Provides
import nhs.ibd.com.nhsibd.features.Messages.message_details.logic.MessageDetailsLogicImpl
import nhs.ibd.com.nhsibd.features.Messages.message_details.logic.MessageDetailsLogicInterface
import nhs.ibd.com.nhsibd.features.Messages.message_details.view.MessageDetailsViewInterface
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository

@Module
class MessageDetailsDIModule(private val view: MessageDetailsViewInterface) {

    @Provides
    fun provideMessageDetailsLogicInterface(usersMedicalConditionStorage: UserMedicalConditionRepository): MessageDetailsLogicInterface =
        MessageDetailsLogicImpl(view, usersMedicalConditionStorage)
}
