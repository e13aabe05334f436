package nhs.ibd.com.nhsibd.features.Register.registration_pages.completeProfile;

import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponse;

/**
 * Callback through which the gender list reports the tapped GenderResponse.
 */
public interface GenderSelectedInterface {

    void genderSelected(GenderResponse genderResponse);
}
