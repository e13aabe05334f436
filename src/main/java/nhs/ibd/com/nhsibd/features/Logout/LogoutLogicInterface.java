/*
 * Entry point for logging out; completion is reported through the supplied
 * LogoutFinishedInterface.
 */
package nhs.ibd.com.nhsibd.features.Logout;

public interface LogoutLogicInterface {

    public void logout(LogoutFinishedInterface lfi);

}
