/*
 * Receives PinEditTextUtilsImpl's signal that the full PIN has been entered.
 */
package nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses;

public interface PinEditTextUtilsViewInterface {

    void userHasEnteredPin();

}
