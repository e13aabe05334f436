/*
 * Builds TermsAndPoliciesLogicImpl objects for Dagger through its @Inject constructor. The
 * constructor captures six providers. Each get() reads them once, in constructor order, then calls
 * newInstance, which invokes the constructor directly. Every get() therefore returns a new logic
 * object. No null check is applied, since a constructor call cannot yield null.
 */
package nhs.ibd.com.nhsibd.features.TermsAndPolicies;

import dagger.internal.Factory;

import javax.inject.Provider;

import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageInterface;

public final class TermsAndPoliciesLogicImpl_Factory implements Factory<TermsAndPoliciesLogicImpl> {
    /**
     * Supplies the view given to the constructor; the logic object can later replace it through
     * setViewInterface.
     */
    private final Provider<TermsAndPoliciesViewInterface> viewProvider;

    private final Provider<MessageFactory> messageFactoryProvider;

    private final Provider<TermsAndPoliciesDataInterface> dataProvider;

    private final Provider<EditProfileDataInterface> editProfiledataProvider;

    private final Provider<ClearStorageInterface> clearStorageProvider;

    /**
     * Logout logic passed last; the logic object calls it after a successful withdrawal.
     */
    private final Provider<LogoutLogicInterface> logoutrepoProvider;

    public TermsAndPoliciesLogicImpl_Factory(
            Provider<TermsAndPoliciesViewInterface> viewProvider,
            Provider<MessageFactory> messageFactoryProvider,
            Provider<TermsAndPoliciesDataInterface> dataProvider,
            Provider<EditProfileDataInterface> editProfiledataProvider,
            Provider<ClearStorageInterface> clearStorageProvider,
            Provider<LogoutLogicInterface> logoutrepoProvider) {
        this.viewProvider = viewProvider;
        this.messageFactoryProvider = messageFactoryProvider;
        this.dataProvider = dataProvider;
        this.editProfiledataProvider = editProfiledataProvider;
        this.clearStorageProvider = clearStorageProvider;
        this.logoutrepoProvider = logoutrepoProvider;
    }

    /**
     * Providers are read again on each call, so the view and other dependencies are whatever each
     * provider returns at that moment.
     */
    @Override
    public TermsAndPoliciesLogicImpl get() {
        return newInstance(
                viewProvider.get(),
                messageFactoryProvider.get(),
                dataProvider.get(),
                editProfiledataProvider.get(),
                clearStorageProvider.get(),
                logoutrepoProvider.get());
    }

    /**
     * Static route equal to the constructor.
     */
    public static TermsAndPoliciesLogicImpl_Factory create(
            Provider<TermsAndPoliciesViewInterface> viewProvider,
            Provider<MessageFactory> messageFactoryProvider,
            Provider<TermsAndPoliciesDataInterface> dataProvider,
            Provider<EditProfileDataInterface> editProfiledataProvider,
            Provider<ClearStorageInterface> clearStorageProvider,
            Provider<LogoutLogicInterface> logoutrepoProvider) {
        return new TermsAndPoliciesLogicImpl_Factory(
                viewProvider,
                messageFactoryProvider,
                dataProvider,
                editProfiledataProvider,
                clearStorageProvider,
                logoutrepoProvider);
    }

    /**
     * Argument order mirrors the TermsAndPoliciesLogicImpl constructor; changing that constructor
     * means changing this method and get().
     */
    public static TermsAndPoliciesLogicImpl newInstance(
            TermsAndPoliciesViewInterface view,
            MessageFactory messageFactory,
            TermsAndPoliciesDataInterface data,
            EditProfileDataInterface editProfiledata,
            ClearStorageInterface clearStorage,
            LogoutLogicInterface logoutrepo) {
        return new TermsAndPoliciesLogicImpl(
                view, messageFactory, data, editProfiledata, clearStorage, logoutrepo);
    }
}
