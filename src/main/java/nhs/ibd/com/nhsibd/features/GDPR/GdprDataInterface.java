package nhs.ibd.com.nhsibd.features.GDPR;

import nhs.ibd.com.nhsibd.DataTypes.GDPR.GdprData;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.DataTypes.withdraw.WithdrawPost;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

//Gdpr data layer interface
public interface GdprDataInterface extends DataInterface{
    //Interface for getting Gdpr resource from api
    void getGdpr(final Callback<GdprData> callback);
    //Interface for posting to api for Gdpr
    void postGdpr(final Callback<SuccessMessage> callback, RegisterPost post, WithdrawPost wpost);

    /**
     * Posts only the withdrawal, unlike postGdpr, which registers first and withdraws second.
     */
    void postonlyGdpr(final Callback<SuccessMessage> callback, WithdrawPost post);
}
