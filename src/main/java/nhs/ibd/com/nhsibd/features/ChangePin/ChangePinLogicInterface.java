/*
 * Contract the change-PIN screen uses to attach itself and submit the three entered PIN strings.
 */
package nhs.ibd.com.nhsibd.features.ChangePin;

public interface ChangePinLogicInterface {
    void userHasEnteredNewPin(String oldPin, String newPin, String newPinRepeated);
    void setViewInterface(ChangePinViewInterface view);
}
