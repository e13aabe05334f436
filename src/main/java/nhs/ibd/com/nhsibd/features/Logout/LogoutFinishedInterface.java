/*
 * Callback through which a caller learns that logout has completed.
 */
package nhs.ibd.com.nhsibd.features.Logout;

public interface LogoutFinishedInterface {

    public void logoutSuccessful();

}
