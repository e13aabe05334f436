/*
 * Supplies the register feature's concrete objects: a database check and a data object built from
 * the API services, plus two logic objects, one for the current screens and one for the old
 * screen. The module is constructed with both view references and hands the matching one to each
 * logic object it builds. Every provide method returns a new instance per call.
 */
package nhs.ibd.com.nhsibd.features.Register.di;

import android.content.SharedPreferences;

import dagger.Provides;

import nhs.ibd.com.nhsibd.features.Register.registerold.RegisterLogicImplOld;
import nhs.ibd.com.nhsibd.features.Register.registerold.RegisterLogicInterfaceOld;
import nhs.ibd.com.nhsibd.features.Register.registerold.RegisterViewInterfaceOld;
import nhs.ibd.com.nhsibd.features.Register.selectHospital.NhsFhirDbCheck;
import nhs.ibd.com.nhsibd.features.Register.selectHospital.NhsFhirDbCheckImpl;
import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.DataSync.DataSyncStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.RegisterProfile.RegisterProfileStorageInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

@dagger.Module
public class RegisterDIModule {

    /**
     * Passed to every RegisterLogicImpl this module creates and held for the module's lifetime, so
     * all such logic objects report to the same view.
     */
    private RegisterViewInterface view;
    private RegisterViewInterfaceOld viewold;

    public RegisterDIModule(RegisterViewInterface v, RegisterViewInterfaceOld vo) {
        view = v;
        viewold = vo;
    }

    @Provides
    public NhsFhirDbCheck provideNhsFhirDbCheck(ApiService apiService) {
        return new NhsFhirDbCheckImpl(apiService);
    }

    @Provides
    public RegisterDataInterface provideRegisterDataInterface(ApiService apiService, ApiFailure apiFailure) {
        return new RegisterDataImpl(apiService, apiFailure);
    }

    @Provides
    public RegisterLogicInterface provideRegisterLogicInterface(RegisterDataInterface data, Validation validation, MessageFactory messageFactory, RegisterProfileStorageInterface registerProfileStorageInterface, ProfileRepository profileRepository, NhsFhirDbCheck nhsFhirDbCheck, SharedPreferences sharedPreferences) {
        // Argument order follows the RegisterLogicImpl constructor, with the view first and the
        // shared preferences last.
        return new RegisterLogicImpl(view, data, validation, messageFactory, registerProfileStorageInterface, profileRepository, nhsFhirDbCheck, sharedPreferences);
    }

    @Provides
    public RegisterLogicInterfaceOld provideRegisterLogicInterfaceOld(RegisterDataInterface data, Validation validation, MessageFactory messageFactory, RegisterProfileStorageInterface registerProfileStorageInterface, DataSyncStorageInterface dataSyncStorageInterface, ProfileRepository profileRepository) {
        // The old logic also receives data-sync storage, but gets no database check or shared
        // preferences.
        return new RegisterLogicImplOld(viewold, data, validation, messageFactory, registerProfileStorageInterface, dataSyncStorageInterface, profileRepository);
    }

}
