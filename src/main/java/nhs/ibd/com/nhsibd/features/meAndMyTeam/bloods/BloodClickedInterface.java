/*
 * Callback a blood-result row calls with the result that was tapped.
 */
package nhs.ibd.com.nhsibd.features.meAndMyTeam.bloods;

import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodAddedResponse;

public interface BloodClickedInterface {


    void bloodClicked(BloodAddedResponse bloodDetails);
}
