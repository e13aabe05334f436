/*
 * Contract the team screen uses to drive its logic. The view attaches itself and signals
 * readiness, then requests medical history, pages of blood results, calpro results and deep-link
 * handling, and reports a newly chosen hospital.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam;

import android.content.Intent;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.calpro.CalproResult;

public interface MeAndMyTeamLogicInterface {
    void viewReady();

    void setViewInterface(MeAndMyTeamViewInterface view);

    void getUsersMedicalHistory();

    void getBloodsFromWebService(int counter);

    void getStoredConditions();



    boolean checkIfHospitalIslicensed();

    void newHospitalSelected(Hospital hospitalAdapter);

    void nextBloodResults(int counter);


    void checkForDeepLink(Intent deepLinkIntent);

    void fethAvailableCalproResults();

    List<CalproResult> loadStoredResults();

    void provideInfoModel();
}
