/*
 * Calls from the view into the forgot-PIN logic, plus attaching or swapping its view.
 */
package nhs.ibd.com.nhsibd.features.ForgotPin;

public interface ForgotPinLogicInterface {
    public void usersFinishedEnteringEmailCredentials();
    public void receiveUserEmailCredentialsFromView(String email);
    public void setViewInterface(ForgotPinViewInterface view);
}
