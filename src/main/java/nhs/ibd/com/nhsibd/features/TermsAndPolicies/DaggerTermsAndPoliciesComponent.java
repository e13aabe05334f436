/*
 * Builds the object graph that gives TermsAndPoliciesActivity its logic object from a
 * TermsAndPoliciesDIModule and the services exposed by a NetComponent. A Builder collects both
 * dependencies and refuses to build unless both were set. On inject, the activity receives a
 * TermsAndPoliciesLogicInterface assembled from the terms data, profile-edit data, clear-storage
 * and logout layers. The logout layer in turn needs the FCM data interface, the clear-storage
 * repository and several NetComponent services. This class caches nothing: every private getter
 * calls its module factory method again on each injection.
 */
package nhs.ibd.com.nhsibd.features.TermsAndPolicies;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageRepository;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerTermsAndPoliciesComponent implements TermsAndPoliciesComponent {
  /**
   * Source of the shared services read through its accessor methods, such as apiService,
   * apiFailure, appExecutors and myDatabase.
   */
  private final NetComponent netComponent;

  private final TermsAndPoliciesDIModule termsAndPoliciesDIModule;

  /**
   * Private, so the only route to an instance is Builder.build, which has already checked both
   * arguments.
   */
  private DaggerTermsAndPoliciesComponent(
      TermsAndPoliciesDIModule termsAndPoliciesDIModuleParam,
      NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.termsAndPoliciesDIModule = termsAndPoliciesDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TermsAndPoliciesActivity termsAndPoliciesActivity) {
    injectTermsAndPoliciesActivity(termsAndPoliciesActivity);
  }

  private TermsAndPoliciesDataInterface getTermsAndPoliciesDataInterface() {
    // Each NetComponent accessor is wrapped in checkNotNull, so a null from it fails here with a
    // NullPointerException carrying this message instead of reaching the module.
    return TermsAndPoliciesDIModule_ProvideermsAndPoliciesDataInterfaceFactory.provideermsAndPoliciesDataInterface(termsAndPoliciesDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private EditProfileDataInterface getEditProfileDataInterface() {
    return TermsAndPoliciesDIModule_ProvideEditProfileDataInterfaceFactory.provideEditProfileDataInterface(termsAndPoliciesDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private ClearStorageRepository getClearStorageRepository() {
    return TermsAndPoliciesDIModule_ProvideClearStorageRepositoryeFactory.provideClearStorageRepositorye(termsAndPoliciesDIModule, Preconditions.checkNotNull(netComponent.appExecutors(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.myDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private FcmDataInterface getFcmDataInterface() {
    return TermsAndPoliciesDIModule_ProvideFcmDataInterfaceFactory.provideFcmDataInterface(termsAndPoliciesDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private LogoutLogicInterface getLogoutLogicInterface() {
    // Logout logic takes eight inputs besides the module. Two of them, the clear-storage
    // repository and the FCM data interface, come from this class's own getters, so each call runs
    // those getters again.
    return TermsAndPoliciesDIModule_ProvideLogoutLogicInterfaceFactory.provideLogoutLogicInterface(termsAndPoliciesDIModule, Preconditions.checkNotNull(netComponent.clearStorageInterface(), "Cannot return null from a non-@Nullable component method"), getClearStorageRepository(), Preconditions.checkNotNull(netComponent.medicationRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.appointmentsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.medictaionNotifictaionInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.appointmentNotificationsInterface(), "Cannot return null from a non-@Nullable component method"), getFcmDataInterface(), Preconditions.checkNotNull(netComponent.fcmStorageInterface(), "Cannot return null from a non-@Nullable component method"));
  }

  private TermsAndPoliciesLogicInterface getTermsAndPoliciesLogicInterface() {
    // clearStorageInterface is read from NetComponent twice per injection: once here and once
    // inside getLogoutLogicInterface.
    return TermsAndPoliciesDIModule_ProvideTermsAndPoliciesLogicInterfaceFactory.provideTermsAndPoliciesLogicInterface(termsAndPoliciesDIModule, Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), getTermsAndPoliciesDataInterface(), getEditProfileDataInterface(), Preconditions.checkNotNull(netComponent.clearStorageInterface(), "Cannot return null from a non-@Nullable component method"), getLogoutLogicInterface());
  }

  private TermsAndPoliciesActivity injectTermsAndPoliciesActivity(
      TermsAndPoliciesActivity instance) {
    // Only the logic field is filled, so the activity must call inject before it uses that field.
    TermsAndPoliciesActivity_MembersInjector.injectLogic(instance, getTermsAndPoliciesLogicInterface());
    return instance;
  }

  public static final class Builder {
    private TermsAndPoliciesDIModule termsAndPoliciesDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder termsAndPoliciesDIModule(
        TermsAndPoliciesDIModule termsAndPoliciesDIModuleParam) {
      // Setters reject null at once, so a null argument fails at the call rather than later in
      // build.
      this.termsAndPoliciesDIModule = Preconditions.checkNotNull(termsAndPoliciesDIModuleParam);
      return this;
    }

    public Builder netComponent(NetComponent netComponentParam) {
      this.netComponent = Preconditions.checkNotNull(netComponentParam);
      return this;
    }

    public TermsAndPoliciesComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when its setter was
      // never called.
      Preconditions.checkBuilderRequirement(termsAndPoliciesDIModule, TermsAndPoliciesDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerTermsAndPoliciesComponent(termsAndPoliciesDIModule, netComponent);
    }
  }
}
