/*
 * Lists the actions the team messages screen can ask of its logic, plus attaching the view that
 * receives the results.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam;

import nhs.ibd.com.nhsibd.DataTypes.Message.MessagePost;

public interface MessageTeamLogicInterface  {

    void getEmailAddress();

    void setViewInterface(MessageTeamViewInterface viewInterface);

    void viewReady();

    void postMessage(MessagePost messagePost);
}
