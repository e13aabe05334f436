/*
 * Assembles the GDPR screen's object graph for Dagger. Objects shared across the app come from the
 * NetComponent, and everything feature-specific is built by the static provider methods of
 * GdprDIModule's factories, each given the module and its inputs. No result is cached, so each
 * getter call builds a new instance, and getGdprLogicInterface in turn builds fresh data, FCM,
 * register and hospital-download objects. A caller must obtain the component through builder(),
 * set both the module and the NetComponent, and then call inject on a fragment. Injection fills
 * the base-class click-listener factory, then the logic, then the clickable-span use case.
 */
package nhs.ibd.com.nhsibd.features.GDPR;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.GDPR.clikable_span.ClickableSpanUseCase;
import nhs.ibd.com.nhsibd.features.Register.di.RegisterDataInterface;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.GdprFragment;
import nhs.ibd.com.nhsibd.features.Register.registration_pages.GdprFragment_MembersInjector;
import nhs.ibd.com.nhsibd.features.fcm.FcmDataInterface;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerGdprComponent implements GdprComponent {
  /**
   * Source of shared objects. Every value read from it is wrapped in Preconditions.checkNotNull,
   * so a null return fails at once with a NullPointerException carrying the given message instead
   * of reaching a constructor.
   */
  private final NetComponent netComponent;

  /**
   * Owns the provider methods and the view that is handed to the logic object.
   */
  private final GdprDIModule gdprDIModule;

  private DaggerGdprComponent(
      GdprDIModule gdprDIModuleParam,
      NetComponent netComponentParam) {
    this.netComponent = netComponentParam;
    this.gdprDIModule = gdprDIModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private GdprDataInterface getGdprDataInterface() {
    // Builds a new data object on each call from the NetComponent's ApiService and ApiFailure; the
    // FCM, register and hospital-download getters below follow the same pattern.
    return GdprDIModule_ProvideGdprDataInterfaceFactory.provideGdprDataInterface(gdprDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private FcmDataInterface getFcmDataInterface() {
    return GdprDIModule_ProvideFcmDataInterfaceFactory.provideFcmDataInterface(gdprDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private RegisterDataInterface getRegisterDataInterface() {
    return GdprDIModule_ProvideRegisterDataInterfaceFactory.provideRegisterDataInterface(gdprDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private DownloadHospitalDetailsDataInterface getDownloadHospitalDetailsDataInterface() {
    return GdprDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory.provideDownloadHospitalDetailsDataInterface(gdprDIModule, Preconditions.checkNotNull(netComponent.apiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(), "Cannot return null from a non-@Nullable component method"));
  }

  private DownloadHospitalDetailsLogicInterface getDownloadHospitalDetailsLogicInterface() {
    // The hospital-download logic gets its own new data object from
    // getDownloadHospitalDetailsDataInterface. Its credentials, trust, message factory, hospital
    // and staff repositories come from the NetComponent.
    return GdprDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory.provideDownloadHospitalDetailsLogicInterface(gdprDIModule, getDownloadHospitalDetailsDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.trustRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.hospitalRepo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.hospitalStaffRepo(), "Cannot return null from a non-@Nullable component method"));
  }

  private GdprLogicInterface getGdprLogicInterface() {
    // Combines four locally built collaborators (GDPR data, FCM data, register data,
    // hospital-download logic) with four NetComponent objects. One call therefore creates six new
    // objects, counting the result and the hospital-download data object built inside the logic
    // getter.
    return GdprDIModule_ProvideGdprLogicInterfaceFactory.provideGdprLogicInterface(gdprDIModule, getGdprDataInterface(), Preconditions.checkNotNull(netComponent.messageFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.registerProfileStorageInterface(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(), "Cannot return null from a non-@Nullable component method"), getFcmDataInterface(), Preconditions.checkNotNull(netComponent.fcmStorageInterface(), "Cannot return null from a non-@Nullable component method"), getRegisterDataInterface(), getDownloadHospitalDetailsLogicInterface());
  }

  private ClickableSpanUseCase getClickableSpanUseCase() {
    // The service is built first and passed straight into the use case; both are new on each call.
    return GdprDIModule_ProvideClickableSpanUseCaseFactory.provideClickableSpanUseCase(gdprDIModule, GdprDIModule_ProvideClickableSpanServiceFactory.provideClickableSpanService(gdprDIModule));
  }

  /**
   * Assigns nothing to the activity; only the fragment overload below injects members.
   */
  @Override
  public void inject(GdprActivity activity) {
  }

  @Override
  public void inject(GdprFragment fragment) {
    injectGdprFragment(fragment);
  }

  /**
   * Sets the base-class field before the fragment's own fields and returns the same instance it
   * was given. The logic and span use case are new objects, while the listener factory comes from
   * the NetComponent.
   */
  private GdprFragment injectGdprFragment(GdprFragment instance) {
    BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(), "Cannot return null from a non-@Nullable component method"));
    GdprFragment_MembersInjector.injectLogic(instance, getGdprLogicInterface());
    GdprFragment_MembersInjector.injectClickableSpanUseCase(instance, getClickableSpanUseCase());
    return instance;
  }

  public static final class Builder {
    private GdprDIModule gdprDIModule;

    private NetComponent netComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with a NullPointerException, so a bad argument is reported at the
     * setter rather than at build().
     */
    public Builder gdprDIModule(GdprDIModule gdprDIModule) {
      this.gdprDIModule = Preconditions.checkNotNull(gdprDIModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called.
     * Both are required because the component has no default for either.
     */
    public GdprComponent build() {
      Preconditions.checkBuilderRequirement(gdprDIModule, GdprDIModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerGdprComponent(gdprDIModule, netComponent);
    }
  }
}
