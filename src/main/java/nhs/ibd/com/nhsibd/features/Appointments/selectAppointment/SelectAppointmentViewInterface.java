/*
 * Adds to ViewInterface one callback, displayMedications, which takes a list of strings.
 */
package nhs.ibd.com.nhsibd.features.Appointments.selectAppointment;

import java.util.List;

import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface SelectAppointmentViewInterface extends ViewInterface {
    void displayMedications(List<String> medicationDatas);
}
