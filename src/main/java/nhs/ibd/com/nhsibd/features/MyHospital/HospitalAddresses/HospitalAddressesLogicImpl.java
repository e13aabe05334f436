/*
 * Loads the stored hospital and gives the view a list of its addresses, with the hospital's own
 * address first and its additional addresses after it. viewReady starts the load through the
 * repository's callback. setViewInterface can replace or clear the view that receives the result.
 */
package nhs.ibd.com.nhsibd.features.MyHospital.HospitalAddresses;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalMap;
import nhs.ibd.com.nhsibd.features.DownloadHospitalDetails.DownloadHospitalDetailsDataInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;

class HospitalAddressesLogicImpl implements HospitalAddressesLogicInterface {

    private HospitalAddressesViewInterface view;
    private HospitalRepository hospitalStorage;
    private List<Hospital> allHospitalAddresses;

    public HospitalAddressesLogicImpl(HospitalAddressesViewInterface view, HospitalRepository hospitalStorage) {
        this.view = view;
        this.hospitalStorage = hospitalStorage;
    }

    @Override
    public void viewReady() {
        getAllHospitalAddresses();
    }

    @Override
    public void setViewInterface(HospitalAddressesViewInterface view) {
        this.view = view;
    }

    public void getAllHospitalAddresses() {
        hospitalStorage.getHospital(new DownloadHospitalDetailsDataInterface.HospitalCallBack() {
            @Override
            public void onHospitalLoaded(final Hospital hospital) {
                // getData may return null. That case becomes an empty list below, so a hospital
                // with no extra addresses still gives a one-item list.
                List<Hospital> additionalHospitalAddresses = hospital.getAdditionalHospitalAddresses().getData();
                Gson gson = new Gson();
                String json = gson.toJson(additionalHospitalAddresses);
                if (additionalHospitalAddresses == null) {
                    additionalHospitalAddresses = new ArrayList<>();
                }
                // Inserting at index 0 puts the main address ahead of the extras, e.g. extras [B,
                // C] become [main, B, C].
                additionalHospitalAddresses.add(0, new Hospital(hospital.getName(),
                        hospital.getAddressLine1(), hospital.getAddressLine2(),
                        hospital.getCity(), hospital.getPostcode(),
                        hospital.getPhoneNumber()));

                // The view can be null by the time the callback runs, and then the result is
                // dropped.
                if (view != null) {
                    view.displayHospitalAddresses(additionalHospitalAddresses);
                }

            }

            @Override
            public void onHospitalMapsLoaded(List<HospitalMap> hospitalMap) {

            }
        });
    }


}
