/*
 * Operations the GDPR screen calls on its presenter: loading the policies, posting and marking
 * consent, registering the cached profile, sending the device token, and storing profile or
 * registration details.
 */
package nhs.ibd.com.nhsibd.features.GDPR;

import java.io.Serializable;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.GDPR.GdprAcceptence;
import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile;

public interface GdprLogicInterface {
    void viewReady();

    void readyGdpr(List<GdprAcceptence> acceptenceList);

    void gdprAccepted(List<GdprAcceptence> acceptenceList);

    void registerUser();

    void savedeviceID();

    void setViewInterface(GdprViewInterface view);

    void saveRegistrationFrom(String postcode);

    void setAuthenticatedProfile(Profile profile, String token);

    void loadProfileFromIntent(Serializable profile);
}
