package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaffData;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

/**
 * Data contract for adding a staff member; the result arrives through the callback, not as a
 * return value.
 */
public interface AddStaffMemberToMyTeamDataInterface extends DataInterface{

    /**
     * Add a staff member to my team.
     * @param jwt
     * @param staffMemberID
     * @param callback
     */
    void addStaffMemberToMyTeam(String jwt, String staffMemberID, DataInterface.Callback<HospitalStaffData> callback);
}
