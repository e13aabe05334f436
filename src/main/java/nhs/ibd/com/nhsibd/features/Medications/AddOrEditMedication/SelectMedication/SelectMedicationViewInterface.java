/*
 * Screen side of medication picking, which receives one page's sorted names together with the
 * total and current page numbers.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.SelectMedication;

import java.util.List;

import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface SelectMedicationViewInterface extends ViewInterface
{
	void displayMedications(List<String> medications, int totalPages, int currentPage);
}
