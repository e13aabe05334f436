/*
 * Dagger module that carries the screen's view, so that each logic it provides is wired to that
 * view and to the repository taken from the dependency graph.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.ContactHospital;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;

@Module
public class ContactHospitalDIModule {

    private ContactHospitalViewInterface view;

    public ContactHospitalDIModule(ContactHospitalViewInterface view){
        this.view = view;
    }

    @Provides
    public ContactHospitalLogicInterface provideContactHospitalLogicInterface(HospitalRepository hospitalStorage){
        return new ContactHospitalLogicImpl(view, hospitalStorage);
    }

}
