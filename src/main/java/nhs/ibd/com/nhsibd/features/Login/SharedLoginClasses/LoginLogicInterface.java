/*
 * Declares the operations a login screen calls on its logic, from view setup and credential entry
 * to sync, fingerprint login, logout and status checks.
 */
package nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses;

import android.widget.EditText;

public interface LoginLogicInterface
{
   public String getPassword();
   public void  viewReady();
   public void  getUserEmail();
   public void  usersFinishedEnteringLoginCredentials();
   public void  checkSync();
   public void  checkForPassword(final EditText text);
   public void  fingerprint_authenticated_login();
   /**
    * The PIN implementation ignores the first argument and treats the second as the PIN.
    */
   public void  receiveUserLoginCredentialsFromView(final String Email , final String Password);
   public void  logout();

   void loginWhenInternetRestored();

   /**
    * Both status checks may throw checked exceptions, which callers must handle.
    */
   void checkPPUStatus() throws Exception;
   void checkWithdrawStatus() throws Exception;
}
