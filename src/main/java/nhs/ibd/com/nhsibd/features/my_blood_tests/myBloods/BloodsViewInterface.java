/*
 * Callbacks the presenter uses to show a list of blood test results or an empty state.
 */
package nhs.ibd.com.nhsibd.features.my_blood_tests.myBloods;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodAddedResponse;

public interface BloodsViewInterface {
    void showBloodsData(List<BloodAddedResponse> blooddata);
    void noBloods();

}
