/*
 * Declares the callbacks the add-or-edit appointment screen exposes. There are valid and invalid
 * pairs for the date, visit type, time and end time, where each invalid call carries a message.
 * Other methods display strings and staff lists, two finishing calls show a message after a save
 * or delete, and a few set up the delete and edit buttons.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AddOrEditAppointment;

import java.util.Date;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentType;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface AddOrEditAppointmentViewInterface extends ViewInterface {

    void invalidAppointmentDate(String message);

    void setTypesOfAppointments(List<AppointmentType> allVisitTypes);

    void validAppointmentDate();

    void displayMonthName(String s);

    void validAppointmentType();

    void invalidAppointmentType(String s);

    void displaySelectedDateAndTime(String timeAndDateToString);

    void displaySelectedTypeOfVisit(String visitType);

    void invalidEndAppointmentTime(String s);

    void validEndAppointmentTime();

    void displayStaffNames(List<HospitalStaff> result, Integer totalResults, Integer limit);

    void appointmentSuccessfullyDeletedDisplayToastAndFinish(String message);

    void appointmentHasBeenSavedDisplayToastAndFinish(String message);


    void displayStaffName(String formatName);

    void validAppointmentTime();

    void invalidAppointmentTime(String s);

    void displayAppointmentTime(String startMinutes, int position);

    void setSelectedDate(Date mNewCalenderSelectedDate);

    /**
     * AppointmentStaffRecyclerAdapter calls this when a staff row is tapped, passing the
     * HospitalStaff bound to that row.
     */
    void onStaffSelected(HospitalStaff sssss);

    void setDeleteButton();

    void displaypopupToaddTeamMember(String message);

    void setButtonToEditText();
}
