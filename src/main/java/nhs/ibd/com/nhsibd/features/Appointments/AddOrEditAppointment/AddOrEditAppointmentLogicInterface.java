/*
 * Declares what a view can call on the add-or-edit appointment logic: choosing a date, month,
 * time, visit type and staff member, a paged staff search by query, saving and deleting, and three
 * ready entry points. setViewInterface attaches the view that receives the results. One viewReady
 * overload also takes a Serializable appointment and the name of the calling page.
 */
package nhs.ibd.com.nhsibd.features.Appointments.AddOrEditAppointment;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentType;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;

public interface AddOrEditAppointmentLogicInterface {

    void newDateSelected(Date theDateSelected);

    void setTypesOfAppointments(List<AppointmentType> typesOfAppointments);

    void newMonthSelected(Date newMonth);

    void searchStaffname(String query, int Pageno);

    void onNewTypeOfVisitSelected(AppointmentType selectedTypeOfVisit);

    void onNewTimeSelected(int hrs, int min, int amPM);

    void staffSelected(String format, HospitalStaff mCurrentStaffSelected);

    void dateAndTimeSelectionFinished();

    void addNewAppointment();

    void viewReady();

    void viewReady(Serializable passedAppointment, String calledFromPage);

    void deleteAppointment();

    void setViewInterface(AddOrEditAppointmentViewInterface view);

    void viewReadyLocally(String deserialized);

}
