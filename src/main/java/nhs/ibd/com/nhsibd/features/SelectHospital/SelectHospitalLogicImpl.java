/*
 * Presenter logic for picking a hospital. getHospitals loads the list through the data interface,
 * turns the "hospital not in list" entry into its own button, keeps the rest as the stored list
 * and shows it. searchForHospital filters that stored list by the cleaned query, or shows the full
 * list when validation rejects the query. The view is attached separately and may be null, so
 * every view call is guarded and late callbacks are dropped. A valid search before loading
 * finishes shows an empty result.
 */
package nhs.ibd.com.nhsibd.features.SelectHospital;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalList;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

class SelectHospitalLogicImpl implements SelectHospitalLogicInterface {
    private SelectHospitalViewInterface view;
    private GetHospitalNamesDataInterface data;
    /**
     * Stored list from the last load. Searches read it and build new lists from it.
     */
    private HospitalList originalHospitals;
    private MessageFactory messageFactory;
    private Validation validation;

    public SelectHospitalLogicImpl(SelectHospitalViewInterface view, GetHospitalNamesDataInterface data, ProfileRepository profileRepository, Validation validation, MessageFactory messageFactory) {
        this.view = view;
        this.data = data;
        this.validation = validation;
        this.messageFactory = messageFactory;
    }

    @Override
    public void getHospitals() {
        data.getHospitals(new DataInterface.Callback<HospitalList>() {
            @Override
            public void onResponse(HospitalList hospitals) {
                if (hospitals != null && view != null) {
                    for (int i = 0; i < hospitals.getHospitals().size(); i++) {
                        // Names are lower-cased first, so any casing of the phrase counts. Because
                        // matches needs the whole name, the name must equal the phrase exactly.
                        if (hospitals.getHospitals().get(i).getName().toLowerCase().matches("hospital not in list")) {
                            view.displayNotInListButton(hospitals.getHospitals().get(i));
                            hospitals.getHospitals().remove(i);
                        }
                    }
                    originalHospitals = hospitals;
                    view.displayHospitals(hospitals.getHospitals());
                } else {
                    // A null list is reported with the same generic message as a failed request.
                    onFailure();
                }
            }

            @Override
            public void onFailureWithMessage(String errorMessage) {
                if (view != null) {
                    view.displayMessage(errorMessage);
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }

    @Override
    public void setViewInterface(SelectHospitalViewInterface viewInterface) {
        this.view = viewInterface;
    }

    @Override
    public void searchForHospital(String searchQuery) {
        // Keeps only digits, ASCII letters and spaces, so "St. Mary's" becomes "St Marys" and the
        // query can go into a regex with no escaping.
        String searchString = searchQuery.replaceAll("[^\\dA-Za-z ]", "");

        if (validation.checkForValidString(searchString)) {
            List<Hospital> matchedHospitals = new ArrayList<>();
            // Builds a contains pattern. Both sides are lower-cased below, so "gen" matches
            // "General Hospital".
            String patternString = "(.*)" + searchString + "(.*)";
            
            if (originalHospitals != null) {
                for (Hospital h : originalHospitals.getHospitals()) {
                    if (h.getName().toLowerCase().matches(patternString.toLowerCase())) {
                        matchedHospitals.add(h);
                    }
                }
            }
            
            if (view != null) {
                view.displayHospitals(matchedHospitals);
            }
        } else {
            // When validation rejects the cleaned query, the full stored list is shown again.
            if (originalHospitals != null && view != null) {
                view.displayHospitals(originalHospitals.getHospitals());
            }
        }
    }

    @Override
    public void userHasSelectedHospital(Hospital hospital) {

    }
}
