/*
 * Dagger members injector for MessagesTabActivity: injectMembers fills the infoModelFactory field
 * and then the logic field, each from its own provider, through static helpers that write the
 * activity's package-private fields.
 */
package nhs.ibd.com.nhsibd.features.Messages;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Messages.di.MessageTabLogic;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

public final class MessagesTabActivity_MembersInjector implements MembersInjector<MessagesTabActivity> {

    /**
     * Queried once per injectMembers call; instance sharing depends on the binding's scope.
     */
    private final Provider<InfoModelFactory> infoModelFactoryProvider;

    private final Provider<MessageTabLogic> logicProvider;

    public MessagesTabActivity_MembersInjector(Provider<InfoModelFactory> infoModelFactoryProvider, Provider<MessageTabLogic> logicProvider) {
        this.infoModelFactoryProvider = infoModelFactoryProvider;
        this.logicProvider = logicProvider;
    }

    public static MembersInjector<MessagesTabActivity> create(Provider<InfoModelFactory> infoModelFactoryProvider, Provider<MessageTabLogic> logicProvider) {
        return new MessagesTabActivity_MembersInjector(infoModelFactoryProvider, logicProvider);
    }

    @Override
    public void injectMembers(MessagesTabActivity instance) {
        // The factory is injected before the logic; each value is fetched from its provider at
        // injection time.
        injectInfoModelFactory(instance, infoModelFactoryProvider.get());
        injectLogic(instance, logicProvider.get());
    }

    public static void injectInfoModelFactory(MessagesTabActivity instance, InfoModelFactory infoModelFactory) {
        instance.infoModelFactory = infoModelFactory;
    }

    public static void injectLogic(MessagesTabActivity instance, MessageTabLogic logic) {
        instance.logic = logic;
    }
}
