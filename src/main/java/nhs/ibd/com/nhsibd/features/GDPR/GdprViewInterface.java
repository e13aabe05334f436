/*
 * Callbacks the GDPR presenter uses to update the screen: showing the policy list, reflecting
 * acceptance, confirming the consent post, finishing registration and prefilling the profile. The
 * progress bar and message display come from ViewInterface.
 */
package nhs.ibd.com.nhsibd.features.GDPR;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.GDPR.Gdpr;
import nhs.ibd.com.nhsibd.DataTypes.GDPR.GdprAcceptence;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface GdprViewInterface extends ViewInterface {

    void successfully_Display_GdprList(Gdpr data);

    void gdpr_Decorated_as_Accepted(List<GdprAcceptence> acceptenceList);

    void gdprChangesAccepted(String successMessage);

    void userSuccessfullyRegisteredDisplayToastCloseScreenAndOpenLoginScreen(String successfulRegister);

    void applyProfile(RegisterPost registeredProfile);
}
