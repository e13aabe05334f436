/*
 * Screen callbacks: receiving the built policy, showing server text for acceptance or withdrawal,
 * and setting the edit toolbar title; messages and progress calls come from ViewInterface.
 */
package nhs.ibd.com.nhsibd.features.TermsAndPolicies;

import nhs.ibd.com.nhsibd.DataTypes.PrivacyPolicy.PrivacyPolicy;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface TermsAndPoliciesViewInterface extends ViewInterface {
    void privacyPolicyDecorated(PrivacyPolicy policy);

    void PrivacyPolicyAcceptedSuccesfuly(String successMessage);

    void setEditToolbarTitle();

    void withdrawn(String successMessage);
}
