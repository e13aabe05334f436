/*
 * Screen callbacks for the medications feature: display a given list of medications, or display
 * the no-medications state.
 */
package nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface MedicationsViewInterface extends ViewInterface {
    void displayMedications(List<Medication> medicationList);
    void displayNoMedications();
}
