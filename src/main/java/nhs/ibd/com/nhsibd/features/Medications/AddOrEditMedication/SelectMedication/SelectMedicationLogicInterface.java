/*
 * Contract for the medication-picking logic: load a page of medications by name, search, and
 * receive a view.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.SelectMedication;

import android.view.View;

public interface SelectMedicationLogicInterface
{
	// setters
	void setViewInterface(View view);

	void getMedications(String medicationName, int pageNumber);
	void searchForMedication(String searchedMedication);
}
