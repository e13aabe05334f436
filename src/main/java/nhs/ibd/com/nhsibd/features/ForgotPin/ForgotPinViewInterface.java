/*
 * Calls the forgot-PIN logic makes on its screen: read the email, show its error, close on
 * success.
 */
package nhs.ibd.com.nhsibd.features.ForgotPin;

import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface ForgotPinViewInterface extends ViewInterface {
    void getUserEmailAndSendToLogic();
    void invalidEmail(String message);
    void successfullyResendPinCloseActivity(String message);
}
