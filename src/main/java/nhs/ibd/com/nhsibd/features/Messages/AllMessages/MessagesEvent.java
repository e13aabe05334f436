/*
 * Immutable holder of an unread count; onMessageEvent does nothing.
 */
package nhs.ibd.com.nhsibd.features.Messages.AllMessages;

public class MessagesEvent {

    private final int unread;

    public MessagesEvent(int unread){
        this.unread = unread;
    }

    public int getUnread(){
        return this.unread;
    }

    public void onMessageEvent(){

    }
}
