/*
 * Contract for sending a new staff member for a user, with an optional photo file, to the server,
 * with the outcome reported through the callback.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam.AddNewTeamMember;

import java.io.File;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaffData;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface AddNewTeamMemberDataInterface extends DataInterface {
    void addTeamMember(String userId, HospitalStaff hospitalStaff, File photoOfHospitalStaff, Callback<HospitalStaffData> cb);
}
