/*
 * Supplies the My Team feature's objects: two data classes that call the API to add or remove a
 * team member, and the logic object that ties them to the view and to shared storage. The module
 * is built around one view and hands it to every logic object it creates, so a module instance
 * belongs to a single screen. Each provide method constructs a new object on every call.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam;

import dagger.Provides;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;

@dagger.Module
public class MyTeamDIModule {

    // Interface to the view for this fragment
    private MyTeamViewInterface view;

    // Constructor
    public MyTeamDIModule(MyTeamViewInterface view){
        // The view is kept only to pass into MyTeamLogicImpl; the module never calls the view
        // itself.
        this.view = view;
    }

    @Provides
    public AddStaffMemberToMyTeamDataInterface provideAddStaffMemberToMyTeamDataInterface(ApiService apiService, ApiFailure apiFailure){
        return new AddStaffMemberToMyTeamDataImpl(apiService, apiFailure);
    }

    @Provides
    public RemoveStaffMemberFromMyTeamDataInterface provideRemoveStaffMemberFromMyTeamDataInterface(ApiService apiService, ApiFailure apiFailure){
        return new RemoveStaffMemberFromMyTeamDataImpl(apiService, apiFailure);
    }

    @Provides
    public MyTeamLogicInterface provideMyTeamLogicInterface(AddStaffMemberToMyTeamDataInterface AddStaffMemberToMyTeamDataInterface,
                                                            RemoveStaffMemberFromMyTeamDataInterface RemoveStaffMemberFromMyTeamDataInterface,
                                                            UserAuthCredsInterface userAuthCredsInterface,
                                                            MessageFactory messageFactory,
                                                            HospitalStaffRepository hospitalStaffRepository,
                                                            LoadScreenStorageInterface loadScreenStorageInterface){
        // The argument order must match MyTeamLogicImpl's constructor, with the stored view first.
        return new MyTeamLogicImpl(view, AddStaffMemberToMyTeamDataInterface, RemoveStaffMemberFromMyTeamDataInterface, userAuthCredsInterface, messageFactory, hospitalStaffRepository, loadScreenStorageInterface);
    }
}
