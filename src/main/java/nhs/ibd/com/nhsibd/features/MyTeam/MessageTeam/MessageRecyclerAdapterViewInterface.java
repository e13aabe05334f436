/*
 * Lets the message list adapter report which message the user tapped, identified by its id.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam;

public interface MessageRecyclerAdapterViewInterface {

    void onMessageSelected(String messageId);
}
