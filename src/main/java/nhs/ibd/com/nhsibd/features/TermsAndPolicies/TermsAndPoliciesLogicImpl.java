/*
 * Runs the terms and privacy policy flow: it builds an acceptance record, sends it, and handles
 * withdrawal of consent, reporting each outcome to a view. createPolicyJson gives the built
 * PrivacyPolicy to the view through privacyPolicyDecorated, and acceptPrivacyPolicy posts a policy
 * through the data layer. withdrawPrivacyPolicy goes through the profile data layer; on success it
 * clears storage and starts logout with this object as the logout listener. The view may be null
 * or replaced through setViewInterface, and each view call checks for null first.
 */
package nhs.ibd.com.nhsibd.features.TermsAndPolicies;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import nhs.ibd.com.nhsibd.DataTypes.PrivacyPolicy.PrivacyPolicy;
import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.DataTypes.withdraw.WithdrawPost;
import nhs.ibd.com.nhsibd.features.Logout.LogoutFinishedInterface;
import nhs.ibd.com.nhsibd.features.Logout.LogoutLogicInterface;
import nhs.ibd.com.nhsibd.features.Profile.EditOrDeleteProfile.EditProfileDataInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageInterface;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class TermsAndPoliciesLogicImpl implements TermsAndPoliciesLogicInterface, LogoutFinishedInterface {

    private Context context;
    /**
     * Read when a callback fires, not when the request starts, so a view set or cleared through
     * setViewInterface in between decides whether the result is shown.
     */
    private TermsAndPoliciesViewInterface view;
    private MessageFactory messageFactory;
    private TermsAndPoliciesDataInterface data;

    private EditProfileDataInterface editProfiledata;
    private ClearStorageInterface clearStorage;
    /**
     * Logout logic started after a successful withdrawal; this object is passed to it as the
     * LogoutFinishedInterface.
     */
    private LogoutLogicInterface logoutrepo;


    @Inject
    public TermsAndPoliciesLogicImpl(TermsAndPoliciesViewInterface view, MessageFactory messageFactory, TermsAndPoliciesDataInterface data, EditProfileDataInterface editProfileData,  ClearStorageInterface clearStorage, LogoutLogicInterface logoutLogic){
        this.view = view;
        this.messageFactory = messageFactory;
        this.data = data;
        this.editProfiledata = editProfileData;
        this.clearStorage = clearStorage;
        this.logoutrepo = logoutLogic;
    }

    @Override
    public void createPolicyJson(){
        //view - not null - set up to be decorated
        //view null - not decorated
        PrivacyPolicy policy = new PrivacyPolicy();
        // The record always marks acceptance; no path here builds a rejected policy.
        policy.setAccepted(true);
        // Locale.US keeps digits and separators in ASCII whatever the device locale. The pattern
        // has no milliseconds and no zone suffix, so the UTC zone set next is implied, not
        // written; 14:05:09 UTC appears as ...T14:05:09.
        SimpleDateFormat  sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String utcTime = sdf.format(new Date());
        policy.setAcceptedDate(""+utcTime);

        if (view != null){
            view.privacyPolicyDecorated(policy);
        }
    }

    @Override
    public void acceptPrivacyPolicy(PrivacyPolicy policy){

        // Each of the four outcomes hides the progress bar before showing its result, so the bar
        // is cleared on every path.
        data.acceptPolicies(policy, new DataInterface.Callback<SuccessMessage>() {

            @Override
            public void onResponse(SuccessMessage message) {
                if(view != null){
                    view.hideProgressBar();
                    // Shows the server's text from SuccessMessage, not a local string.
                    view.PrivacyPolicyAcceptedSuccesfuly(message.getSuccessMessage());
                }
            }

            @Override
            public void onFailureWithMessage(String failureMessage) {
                if(view != null){
                    view.hideProgressBar();
                    view.displayMessage(failureMessage);
                }
            }

            @Override
            public void onFailure() {
                if(view != null){
                    view.hideProgressBar();
                    // Generic and network failures use MessageFactory text, while
                    // onFailureWithMessage shows the server-supplied text as it is.
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if(view != null){
                    view.hideProgressBar();
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }


    @Override
    public void setViewInterface(TermsAndPoliciesViewInterface view){
        this.view = view;
    }

    @Override
    public void withdrawPrivacyPolicy(){

        WithdrawPost post = new WithdrawPost();
        post.setWithdraw(false);

        editProfiledata.withdrawConsents(post, new DataInterface.Callback<SuccessMessage>() {

            @Override
            public void onResponse(SuccessMessage message) {
                // On success, stored data is cleared first, then logout starts, then the view is
                // told. The view's withdrawn handler therefore runs after both steps have been
                // started.
                clearStorage.clearAllStorage();
                calllogoutlogic();
                if(view != null){
                    view.withdrawn(message.getSuccessMessage());
                }
            }

            @Override
            public void onFailureWithMessage(String failureMessage) {
                // Failure paths leave storage and the session untouched and only display a
                // message.
                if(view != null){

                    view.displayMessage(failureMessage);
                }
            }

            @Override
            public void onFailure() {
                if(view != null){
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                if(view != null){
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }

    private void calllogoutlogic() {
        // Passes this object as the LogoutFinishedInterface listener, which is why the class
        // implements that interface.
        logoutrepo.logout(this);
    }

    @Override
    public void logoutSuccessful() {

    }
}
