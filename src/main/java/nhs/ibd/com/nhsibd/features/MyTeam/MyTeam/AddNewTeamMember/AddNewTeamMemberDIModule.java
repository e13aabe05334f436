/*
 * Dagger module holding the screen's view, which it wires with data and shared services into a new
 * logic object and data layer.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.AddNewTeamMember;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.TakePhoto.TakePhotoLogicInterface;
import nhs.ibd.com.nhsibd.shared.Validation;

@Module
public class AddNewTeamMemberDIModule {

    /**
     * Set once by the constructor and passed into every logic instance this module creates.
     */
    private AddNewTeamMemberViewInterface view;

    public AddNewTeamMemberDIModule(AddNewTeamMemberViewInterface view){
        this.view = view;
    }

    /**
     * Unscoped, so a new AddNewTeamMemberDataImpl is built on each request.
     */
    @Provides
    public AddNewTeamMemberDataInterface provideAddTeamMemberDataInterface(ApiService apiService, ApiFailure apiFailure){
        return new AddNewTeamMemberDataImpl(apiService, apiFailure);
    }

    @Provides
    public AddNewTeamMemberLogicInterface provideAddTeamMemberLogicInterface(
            AddNewTeamMemberDataInterface dataInterface,
            TakePhotoLogicInterface takePhotoLogic,
            HospitalStaffRepository hospitalStaffRepository,
            Validation validation,
            UserAuthCredsInterface userAuthCredsInterface,
            MessageFactory messageFactory){
        // Argument order must match the AddNewTeamMemberLogicImpl constructor; the view comes from
        // this module, and the rest comes from the component graph.
        return new AddNewTeamMemberLogicImpl(
                view,
                dataInterface,
                takePhotoLogic,
                hospitalStaffRepository,
                validation,
                userAuthCredsInterface,
                messageFactory);
    }
}
