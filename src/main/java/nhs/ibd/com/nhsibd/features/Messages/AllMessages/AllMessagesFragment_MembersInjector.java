/*
 * Dagger members injector for AllMessagesFragment: injectMembers takes one logic instance from the
 * provider and writes it into the fragment's package-private logic field through injectLogic.
 */
package nhs.ibd.com.nhsibd.features.Messages.AllMessages;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.MessagesLogicInterface;

public final class AllMessagesFragment_MembersInjector implements MembersInjector<AllMessagesFragment> {

    private final Provider<MessagesLogicInterface> logicProvider;

    public AllMessagesFragment_MembersInjector(Provider<MessagesLogicInterface> logicProvider) {
        this.logicProvider = logicProvider;
    }

    public static MembersInjector<AllMessagesFragment> create(Provider<MessagesLogicInterface> logicProvider) {
        return new AllMessagesFragment_MembersInjector(logicProvider);
    }

    @Override
    public void injectMembers(AllMessagesFragment instance) {
        // Calls get() once per injection; whether the instance is new or shared depends on the
        // scope of the provider's binding.
        injectLogic(instance, logicProvider.get());
    }

    @Named("allMessagesLogicImp")
    public static void injectLogic(AllMessagesFragment instance, MessagesLogicInterface logic) {
        instance.logic = logic;
    }
}
