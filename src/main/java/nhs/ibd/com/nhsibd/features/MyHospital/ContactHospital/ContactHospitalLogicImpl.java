/*
 * Screen logic that loads the hospital from the repository and passes its contact list to the
 * view. The view sits in a field that the fragment clears on destroy. The callback reads that
 * field only when results arrive, so a null view means the results are dropped.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.ContactHospital;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalContacts;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalMap;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;

class ContactHospitalLogicImpl implements ContactHospitalLogicInterface {

    private ContactHospitalViewInterface view;
    private HospitalRepository hospitalStorage;

    public ContactHospitalLogicImpl(ContactHospitalViewInterface view, HospitalRepository hospitalStorage) {
        this.view = view;
        this.hospitalStorage = hospitalStorage;
    }


    @Override
    public void viewReady() {
        hospitalStorage.getHospital(new DownloadHospitalDetailsDataInterface.HospitalCallBack() {
            @Override
            public void onHospitalLoaded(Hospital hospital) {
                // A null contact list is replaced with an empty one, so the view always receives a
                // list it can size.
                List<HospitalContacts> contacts = hospital.getHospitalContacts().getData();
                if(contacts == null) {
                    contacts = new ArrayList<>();
                }
                // The check sits inside the callback rather than before the request because the
                // view may be cleared while loading.
                if(view != null) {
                    view.displayHospitalContacts(contacts);
                }
            }

            @Override
            public void onHospitalMapsLoaded(List<HospitalMap> hospitalMaps) {

            }
        });
    }

    @Override
    public void setViewInterface(ContactHospitalViewInterface view) {
        this.view = view;
    }
}
