/*
 * Declares the callbacks that login logic uses to drive its screen: credential feedback, the
 * user's name, popups, GDPR screens and navigation after login or logout.
 */
package nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses;

import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface LoginViewInterface extends ViewInterface
{
   public void sendUserLoginCredentialsToLogic();
   public void successfullyLoggedInFinishAllActivitiesAndStartMainAppScreen();

   public void invalidEmail(String errormsg);
   public void invalidPin(String errormsg);
   /**
    * The PIN login logic passes the stored profile's first name here.
    */
   public void displayUserName(String userName );
   public void displayPopUp();
   public void setEmailText(String email);
   /**
    * Called after logout to finish the screen and go to the splash screen.
    */
   public void logoutSuccessfullyFinishAndStartSplashScreen();

   public void validEmail();
   public void validPin();
   public void showLoggedInPopUp();

    void showGdprUI();

    void showGdprWithdrawn();



}
