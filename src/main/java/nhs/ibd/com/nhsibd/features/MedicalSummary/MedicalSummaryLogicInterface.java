/*
 * Contract for the medical summary logic: attach a view, signal that it is ready, then request a
 * PDF by email.
 */
package nhs.ibd.com.nhsibd.features.MedicalSummary;

public interface MedicalSummaryLogicInterface
{
    void createSummaryPDF(String email);

    //View Settup etc
    void setViewInterface(MedicalSummaryViewInterface view);
    void viewReady();
}
