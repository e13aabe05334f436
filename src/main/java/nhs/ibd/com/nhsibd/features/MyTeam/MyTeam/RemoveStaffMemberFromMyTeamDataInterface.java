/*
 * Data-layer contract for removing a staff member from the user's team, with the result delivered
 * asynchronously through a callback.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MyTeam;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaffData;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface RemoveStaffMemberFromMyTeamDataInterface extends DataInterface {

    void removeStaffMemberFromMyTeam(String hospitalStaffId
            , String scheduleId
            , Callback<HospitalStaffData> responseCallback);
}
