/*
 * Callbacks through which the logic reports PDF success, pre-fills the email and flags an invalid
 * address.
 */
package nhs.ibd.com.nhsibd.features.MedicalSummary;

import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface MedicalSummaryViewInterface extends ViewInterface
{
    void successfullyCreatedMedicalSummary(String message);
    void setEmail(String email);
    void invalidEmail(String s);
}
