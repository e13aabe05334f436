package nhs.ibd.com.nhsibd.features.Register;

import dagger.MembersInjector;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Register.di.registration.RegistrationLogic;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
    private final Provider<RegistrationLogic> logicProvider;

    public RegistrationActivity_MembersInjector(Provider<RegistrationLogic> logicProvider) {
        this.logicProvider = logicProvider;
    }

    public static MembersInjector<RegistrationActivity> create(
            Provider<RegistrationLogic> logicProvider) {
        return new RegistrationActivity_MembersInjector(logicProvider);
    }

    @Override
    public void injectMembers(RegistrationActivity instance) {
        injectLogic(instance, logicProvider.get());
    }

    public static void injectLogic(RegistrationActivity instance, RegistrationLogic logic) {
        instance.logic = logic;
    }
}
