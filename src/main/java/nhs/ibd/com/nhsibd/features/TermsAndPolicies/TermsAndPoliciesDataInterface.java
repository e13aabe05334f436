/*
 * Declares one data operation: posting a PrivacyPolicy and reporting a SuccessMessage or a failure
 * through the supplied callback.
 */
package nhs.ibd.com.nhsibd.features.TermsAndPolicies;

import nhs.ibd.com.nhsibd.DataTypes.PrivacyPolicy.PrivacyPolicy;
import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface TermsAndPoliciesDataInterface extends DataInterface {
    public void acceptPolicies(PrivacyPolicy policy, DataInterface.Callback<SuccessMessage> callback);

}
