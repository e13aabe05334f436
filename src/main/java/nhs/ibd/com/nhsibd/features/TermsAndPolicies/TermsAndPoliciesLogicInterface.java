/*
 * Operations a terms-and-policies screen calls on its logic: build, send or withdraw policy
 * consent, and attach a view.
 */
package nhs.ibd.com.nhsibd.features.TermsAndPolicies;

import nhs.ibd.com.nhsibd.DataTypes.PrivacyPolicy.PrivacyPolicy;

public interface TermsAndPoliciesLogicInterface {
    void createPolicyJson();

    void acceptPrivacyPolicy(PrivacyPolicy policy);

    void setViewInterface(TermsAndPoliciesViewInterface view);

    void withdrawPrivacyPolicy();
}
