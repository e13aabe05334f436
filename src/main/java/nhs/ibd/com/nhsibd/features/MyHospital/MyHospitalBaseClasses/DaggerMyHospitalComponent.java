/*
 * Builds the dependency graph for the hospital screens from a MyHospitalDIModule and a
 * NetComponent, and injects it into MyHospitalTabFragment and FreeAgentHospitalFragment. builder()
 * collects both inputs and build() checks that both are present. Each inject call then assembles a
 * new MyHospitalLogicInterface by chaining the private getters: data objects first, then the
 * download logic, then the hospital logic. No result is kept between calls, so every inject
 * creates new objects, while the shared services are fetched from the NetComponent each time.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.MyHospitalBaseClasses;

import dagger.internal.Preconditions;

import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsLogicInterface;
import nhs.ibd.com.nhsibd.features.MyHospital.FreeAgentHospital.FreeAgentHospitalFragment;
import nhs.ibd.com.nhsibd.features.MyHospital.FreeAgentHospital.FreeAgentHospitalFragment_MembersInjector;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.shared.BaseFragment_MembersInjector;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;

public final class DaggerMyHospitalComponent implements MyHospitalComponent {

    /**
     * Source of app-wide services such as the API service, repositories and factories. Each getter
     * below asks it again rather than keeping its own copies.
     */
    private final NetComponent netComponent;
    private final MyHospitalDIModule myHospitalDIModule;

    private DaggerMyHospitalComponent(MyHospitalDIModule myHospitalDIModule, NetComponent netComponent) {
        this.netComponent = netComponent;
        this.myHospitalDIModule = myHospitalDIModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both setters reject null at once through checkNotNull, and build() throws if either setter
     * was never called, so a component is only built with both inputs.
     */
    public static final class Builder {
        private MyHospitalDIModule myHospitalDIModule;
        private NetComponent netComponent;

        private Builder() {
        }

        public Builder myHospitalDIModule(MyHospitalDIModule myHospitalDIModule) {
            this.myHospitalDIModule = Preconditions.checkNotNull(myHospitalDIModule);
            return this;
        }

        public Builder netComponent(NetComponent netComponent) {
            this.netComponent = Preconditions.checkNotNull(netComponent);
            return this;
        }

        public MyHospitalComponent build() {
            Preconditions.checkBuilderRequirement(myHospitalDIModule, MyHospitalDIModule.class);
            Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
            return new DaggerMyHospitalComponent(myHospitalDIModule, netComponent);
        }
    }

    /**
     * Builds the data-layer object through the module from the NetComponent's API service and
     * failure handler. A null from either NetComponent method throws NullPointerException with the
     * message given.
     */
    private DownloadHospitalDetailsDataInterface getDownloadHospitalDetailsDataInterface() {
        return MyHospitalDIModule_ProvideDownloadHospitalDetailsDataInterfaceFactory.provideDownloadHospitalDetailsDataInterface(myHospitalDIModule, Preconditions.checkNotNull(netComponent.apiService(),  "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(),  "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Calls getDownloadHospitalDetailsDataInterface first, so each download logic object gets its
     * own new data object, plus five services from the NetComponent.
     */
    private DownloadHospitalDetailsLogicInterface getDownloadHospitalDetailsLogicInterface() {
        return MyHospitalDIModule_ProvideDownloadHospitalDetailsLogicInterfaceFactory.provideDownloadHospitalDetailsLogicInterface(myHospitalDIModule, getDownloadHospitalDetailsDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(),  "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.trustRepository(),  "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(),  "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.hospitalRepo(),  "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.hospitalStaffRepo(),  "Cannot return null from a non-@Nullable component method"));
    }

    private EditProfileDataInterface getEditProfileDataInterface() {
        return MyHospitalDIModule_ProvideEditProfileDataInterfaceFactory.provideEditProfileDataInterface(myHospitalDIModule, Preconditions.checkNotNull(netComponent.apiService(),  "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.apiFailure(),  "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Top of the chain. It combines a new download logic object and a new profile-editing data
     * object with four NetComponent services, and the module adds the HospitalViewInterface it was
     * built with.
     */
    private MyHospitalLogicInterface getMyHospitalLogicInterface() {
        return MyHospitalDIModule_ProvideMyHospitalDetailsLogicInterfaceFactory.provideMyHospitalDetailsLogicInterface(myHospitalDIModule, getDownloadHospitalDetailsLogicInterface(), getEditProfileDataInterface(), Preconditions.checkNotNull(netComponent.userAuthCredsInterface(),  "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.profileRepository(),  "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.messageFactory(),  "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(netComponent.infoModelFactory(),  "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(MyHospitalTabFragment fragment) {
        injectMyHospitalTabFragment(fragment);
    }

    /**
     * Sets the click listener factory declared on the base fragment before the fragment's own
     * logic field. Each injection gets its own logic instance, and every one of them is tied to
     * the single view held by the module.
     */
    private MyHospitalTabFragment injectMyHospitalTabFragment(MyHospitalTabFragment instance) {
        BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(),  "Cannot return null from a non-@Nullable component method"));
        MyHospitalTabFragment_MembersInjector.injectLogic(instance, getMyHospitalLogicInterface());
        return instance;
    }

    @Override
    public void inject(FreeAgentHospitalFragment fragment) {
        injectFreeAgentHospitalFragment(fragment);
    }

    /**
     * Follows the same steps as the tab fragment injection, so both fragment types receive logic
     * built the same way.
     */
    private FreeAgentHospitalFragment injectFreeAgentHospitalFragment(FreeAgentHospitalFragment instance) {
        BaseFragment_MembersInjector.injectClickListenersFactory(instance, Preconditions.checkNotNull(netComponent.disableFieldClickListenerFactory(),  "Cannot return null from a non-@Nullable component method"));
        FreeAgentHospitalFragment_MembersInjector.injectLogic(instance, getMyHospitalLogicInterface());
        return instance;
    }
}
