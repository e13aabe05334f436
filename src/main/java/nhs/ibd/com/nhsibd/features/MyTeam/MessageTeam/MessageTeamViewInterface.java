/*
 * Callbacks through which the logic hands the screen the hospital email, an email error text, or a
 * list of messages to show.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Message.Message;
import nhs.ibd.com.nhsibd.shared.interfaces.ViewInterface;

public interface MessageTeamViewInterface extends ViewInterface {
    void hospitalEmailAddress(String email);

    void hospitalEmailAddressUnavailable(String somethingWentWrongError);

    void displayMessage(List<Message> messageList);

}
