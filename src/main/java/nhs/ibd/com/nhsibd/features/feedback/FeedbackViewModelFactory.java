/*
 * Lets ViewModelProvider create a FeedbackViewModel with constructor arguments. It passes along
 * the five dependencies it received from FeedbackDIModule; any other class throws.
 */
package nhs.ibd.com.nhsibd.features.feedback;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Validation;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

public class FeedbackViewModelFactory implements ViewModelProvider.Factory {

    private UserAuthCredsInterface userAuthCreds;
    private MessageFactory messageFactory;
    private Validation validation;
    private FeedbackDataInterface data;
    private final InfoModelFactory infoModelFactory;

    /**
     * The constructor is package-private, so only code in this package, such as FeedbackDIModule,
     * can build the factory.
     */
    FeedbackViewModelFactory(FeedbackDataInterface data, UserAuthCredsInterface userAuthCredsInterface, MessageFactory messageFactory, Validation validation, InfoModelFactory infoModelFactory) {
        this.userAuthCreds =  userAuthCredsInterface;
        this.messageFactory = messageFactory;
        this.validation = validation;
        this.data = data;
        this.infoModelFactory = infoModelFactory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts FeedbackViewModel itself or any supertype such as ViewModel.
        // ViewModelProvider keeps the created instance per owner, so this runs only when none
        // exists yet.
        if (modelClass.isAssignableFrom(FeedbackViewModel.class)) {
            return (T) new FeedbackViewModel(data, userAuthCreds, messageFactory, validation, infoModelFactory);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
