/*
 * Supplies a TermsAndPoliciesLogicInterface through a Dagger Factory backed by
 * TermsAndPoliciesDIModule. Five providers are stored at construction and read once each per
 * get(). Their values go, with the module, into the static provideTermsAndPoliciesLogicInterface
 * helper, which calls the module method and refuses a null result. The LogoutLogicInterface
 * arrives as just another provider, so this factory does not build it.
 */
package nhs.ibd.com.nhsibd.features.TermsAndPolicies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageInterface;

public final class TermsAndPoliciesDIModule_ProvideTermsAndPoliciesLogicInterfaceFactory
        implements Factory<TermsAndPoliciesLogicInterface> {
    /**
     * Module whose provides method creates the logic object; the same instance is kept for every
     * get().
     */
    private final TermsAndPoliciesDIModule module;

    private final Provider<MessageFactory> messageFactoryProvider;

    private final Provider<TermsAndPoliciesDataInterface> dataProvider;

    private final Provider<EditProfileDataInterface> editProfiledataProvider;

    private final Provider<ClearStorageInterface> clearstorageProvider;

    /**
     * Last argument to the module method; the order of the five providers must match that method's
     * parameter list.
     */
    private final Provider<LogoutLogicInterface> logoutlogicProvider;

    public TermsAndPoliciesDIModule_ProvideTermsAndPoliciesLogicInterfaceFactory(
            TermsAndPoliciesDIModule module,
            Provider<MessageFactory> messageFactoryProvider,
            Provider<TermsAndPoliciesDataInterface> dataProvider,
            Provider<EditProfileDataInterface> editProfiledataProvider,
            Provider<ClearStorageInterface> clearstorageProvider,
            Provider<LogoutLogicInterface> logoutlogicProvider) {
        this.module = module;
        this.messageFactoryProvider = messageFactoryProvider;
        this.dataProvider = dataProvider;
        this.editProfiledataProvider = editProfiledataProvider;
        this.clearstorageProvider = clearstorageProvider;
        this.logoutlogicProvider = logoutlogicProvider;
    }

    /**
     * Reads messageFactory, data, editProfiledata, clearstorage and logoutlogic in that order.
     * Each call gets whatever those providers return at that moment, so dependency objects may
     * differ between calls.
     */
    @Override
    public TermsAndPoliciesLogicInterface get() {
        return provideTermsAndPoliciesLogicInterface(
                module,
                messageFactoryProvider.get(),
                dataProvider.get(),
                editProfiledataProvider.get(),
                clearstorageProvider.get(),
                logoutlogicProvider.get());
    }

    /**
     * Static route equal to the constructor, with the same argument order.
     */
    public static TermsAndPoliciesDIModule_ProvideTermsAndPoliciesLogicInterfaceFactory create(
            TermsAndPoliciesDIModule module,
            Provider<MessageFactory> messageFactoryProvider,
            Provider<TermsAndPoliciesDataInterface> dataProvider,
            Provider<EditProfileDataInterface> editProfiledataProvider,
            Provider<ClearStorageInterface> clearstorageProvider,
            Provider<LogoutLogicInterface> logoutlogicProvider) {
        return new TermsAndPoliciesDIModule_ProvideTermsAndPoliciesLogicInterfaceFactory(
                module,
                messageFactoryProvider,
                dataProvider,
                editProfiledataProvider,
                clearstorageProvider,
                logoutlogicProvider);
    }

    public static TermsAndPoliciesLogicInterface provideTermsAndPoliciesLogicInterface(
            TermsAndPoliciesDIModule instance,
            MessageFactory messageFactory,
            TermsAndPoliciesDataInterface data,
            EditProfileDataInterface editProfileDataInterface,
            ClearStorageInterface clearStorageInterface,
            LogoutLogicInterface logoutLogicInterface) {
        // A null from the module raises NullPointerException with this message instead of
        // injecting null.
        return Preconditions.checkNotNull(
                instance.provideTermsAndPoliciesLogicInterface(
                        messageFactory,
                        data,
                        editProfileDataInterface,
                        clearStorageInterface,
                        logoutLogicInterface),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
