/*
 * Callbacks the change-PIN logic uses to mark each of the three fields valid or invalid, report
 * whether the new pins match, and close after success.
 */
package nhs.ibd.com.nhsibd.features.ChangePin;

import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface ChangePinViewInterface extends ViewInterface {
    void invalidOldPin(String message);
    void invalidNewPin(String message);
    void invalidNewPinRepeated(String message);
    void newPinsDoNotMatch(String message);

    void validOldPin();
    void validNewPin();
    void validRetypePin();
    void newPinsDoMatch();

    void successfullyUpdatedPinDisplayToastAndClose(String message);
}
