/*
 * Declares the four asynchronous registration calls that RegisterLogicImpl makes and
 * RegisterDataImpl implements. All are void and report their outcome only through a
 * DataInterface.Callback typed to the response each expects.
 */
package nhs.ibd.com.nhsibd.features.Register.di;

import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponseData;
import nhs.ibd.com.nhsibd.DataTypes.Register.MetricsResponseData;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterCheckResponseData;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterResponseData;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public interface RegisterDataInterface extends DataInterface {

    void register(RegisterPost registerPost, Callback<RegisterResponseData> callback);

    void registerUsercheck(RegisterPost registerPost, Callback<RegisterCheckResponseData> callback);

    void genderList(Callback<GenderResponseData> callback);

    void measureslist(Callback<MetricsResponseData> callback);
}
