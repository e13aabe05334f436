/*
 * Lets a caller show a message and show or hide a progress bar.
 */
package nhs.ibd.com.nhsibd.shared.interfaces;

public interface ViewInterface {
    void displayMessage(String errorMessage);
    void displayProgressBar();
    void hideProgressBar();

}
