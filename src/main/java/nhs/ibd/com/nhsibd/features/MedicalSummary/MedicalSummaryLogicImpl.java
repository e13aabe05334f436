/*
 * Presenter logic for a medical summary screen: it validates an email address, asks the data layer
 * to create a summary PDF for the current user, and reports the outcome to the attached view as
 * messages built by the message factory. The view may be null or swapped through setViewInterface,
 * so every call on it is guarded by a null check. viewReady pre-fills the email field from the
 * stored credentials. The data layer answers through a four-branch callback, one branch per
 * outcome, and each branch maps to a view method.
 */
package nhs.ibd.com.nhsibd.features.MedicalSummary;

import nhs.ibd.com.nhsibd.DataTypes.SuccessMessage.SuccessMessage;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

class MedicalSummaryLogicImpl implements MedicalSummaryLogicInterface
{
    /**
     * Nullable and replaceable through setViewInterface; it is null-checked before each use,
     * including inside the data callback, which may run after the call that started the request.
     */
    private MedicalSummaryViewInterface view;

    private MedicalSummaryDataInterface data;
    private Validation validation;
    private MessageFactory messageFactory;
    private UserAuthCredsInterface userAuthCreds;
    private MedicationsRepository medicationsStorage;

    public MedicalSummaryLogicImpl(MedicalSummaryViewInterface view, MedicalSummaryDataInterface data,
                                   Validation validation, MessageFactory messageFactory, UserAuthCredsInterface userAuthCreds
    , MedicationsRepository medicationsStorage)
    {
        //set decs
        this.view = view;
        this.data = data;
        this.validation = validation;
        this.messageFactory = messageFactory;
        this.userAuthCreds = userAuthCreds;
        this.medicationsStorage = medicationsStorage;
    }

    //Logic
    @Override
    public void createSummaryPDF(String email)
    {
        // Only an address the validator accepts reaches the data layer; otherwise the view gets
        // the invalid-email message and no request is made.
        if(validation.checkForValidEmail(email))
        {
            createMedicalSummary(email);
        }
        else
        {
            if(view != null)
                view.invalidEmail(messageFactory.invalidEmailError());
        }
    }


    //View Settup etc
    @Override
    public void setViewInterface(MedicalSummaryViewInterface view)
    {
        this.view = view;
    }

    @Override
    public void viewReady()
    {
        if(view != null) {
            // Pre-fills the view with the email held in the stored credentials, so the user can
            // send the PDF to that address without typing it.
            String email = userAuthCreds.getUserEmail();

            view.setEmail(email);
        }
    }



    //------------------------Private Methods

    //-----------Request Requiring Methods

    private void createMedicalSummary(String email)
    {
        // Sends the stored user id together with the validated email; the callback maps success, a
        // server message, a generic failure and a no-network failure to view messages.
        data.createMedicalSummaryPdf(userAuthCreds.getUserId(), email, new DataInterface.Callback<SuccessMessage>()
        {
            @Override
            public void onResponse(SuccessMessage successMessage)
            {
                if(view != null)
                view.successfullyCreatedMedicalSummary(messageFactory.successfullyCreatedMedicalSummary());
            }

            @Override
            public void onFailureWithMessage(String message)
            {
                // The server-supplied text is shown as it is, unlike the other failure branches,
                // which use factory messages.
                if(view != null)
                    view.displayMessage(message);
            }

            @Override
            public void onFailure()
            {
                if(view != null)
                    view.displayMessage(messageFactory.somethingWentWrongError());
            }

            @Override
            public void onNoNetworkFailure()
            {
                if(view != null)
                    view.displayMessage(messageFactory.networkError());
            }
        });
    }
}
