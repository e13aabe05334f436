/*
 * Fills a RegisterProfileFragment's injected fields from two providers. The click-listener factory
 * belongs to BaseFragment and is set through that class's injector. The RegisterLogicInterface
 * goes into the logic field. Every injectMembers call asks each provider for a value, so whether
 * instances are shared depends on how the providers are scoped.
 */
package nhs.ibd.com.nhsibd.features.Register.registration_pages.completeProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Register.di.RegisterLogicInterface;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.fhir.DisableFieldClickListenerFactory;

public final class RegisterProfileFragment_MembersInjector implements MembersInjector<RegisterProfileFragment> {
    private final Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider;
    private final Provider<RegisterLogicInterface> logicProvider;

    public RegisterProfileFragment_MembersInjector(Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider, Provider<RegisterLogicInterface> logicProvider) {
        this.clickListenersFactoryProvider = clickListenersFactoryProvider;
        this.logicProvider = logicProvider;
    }

    public static MembersInjector<RegisterProfileFragment> create(Provider<DisableFieldClickListenerFactory> clickListenersFactoryProvider, Provider<RegisterLogicInterface> logicProvider) {
        return new RegisterProfileFragment_MembersInjector(clickListenersFactoryProvider, logicProvider);
    }

    @Override
    public void injectMembers(RegisterProfileFragment instance) {
        // The inherited field is set before the fragment's own field.
        BaseFragment_MembersInjector.injectClickListenersFactory(instance, this.clickListenersFactoryProvider.get());
        injectLogic(instance, this.logicProvider.get());
    }

    /**
     * The field is written directly, which works because logic is neither private nor outside this
     * package.
     */
    public static void injectLogic(RegisterProfileFragment instance, RegisterLogicInterface logic) {
        instance.logic = logic;
    }
}
