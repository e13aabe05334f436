/*
 * Shared presenter logic for the messages screens, linking a remote data source, local
 * repositories for all, starred and unread messages, and a view. Loading the all-messages list
 * first shows what storage holds, sorted newest first, then requests page 1 from the server. A
 * page-1 reply replaces the stored list, and every reply goes to the view with its page numbers.
 * Starring and marking as read go to the server and, on success, update the view and the matching
 * repositories. Each callback that touches the view checks it for null first, so storage is still
 * updated when no view is set.
 */
package nhs.ibd.com.nhsibd.features.Messages;

import android.text.format.DateUtils;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationMarkAsReadResponse;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationReadPost;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationStarResponse;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationStarredMessages.PushNotificationsStarredData;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationStarredMessages.PushNotificationsStarredResponse;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationsAllResponse;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationsMessagesData;
import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.MessagesDataInterface;
import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.MessagesLogicInterface;
import nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass.MessagesViewInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.AllMessages.AllMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.StarredMessages.StarredMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.UnreadMessages.UnreadMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public abstract class MessagesBaseLogicImpl implements MessagesLogicInterface {

    private MessagesDataInterface messageDataInterface;
    private AllMessagesRepository messagesStorage;
    private UnreadMessagesRepository unreadRepo;
    /**
     * Set by the constructor and replaced by setViewInterface; it may be null, which is why each
     * use is guarded.
     */
    private MessagesViewInterface view;
    private UserAuthCredsInterface userAuthCreds;
    private StarredMessagesRepository starredMessageStorage;
    private MessageFactory messageFactory;
    private UserMedicalConditionRepository medicalConditionStorage;



    public MessagesBaseLogicImpl(MessagesViewInterface view,
                                 UserMedicalConditionRepository user_medical_condition_storage,
                                 AllMessagesRepository messagesStorage,
                                 StarredMessagesRepository starredMessageStorage,
                                 UnreadMessagesRepository unreadRepo,
                                 MessagesDataInterface messageDataInterface,
                                 UserAuthCredsInterface userAuthCreds,
                                 MessageFactory messageFactory) {
        this.view = view;
        this.messagesStorage = messagesStorage;
        this.starredMessageStorage = starredMessageStorage;
        this.messageDataInterface = messageDataInterface;
        this.userAuthCreds = userAuthCreds;
        this.messageFactory = messageFactory;
        this.unreadRepo = unreadRepo;
        this.medicalConditionStorage = user_medical_condition_storage;
    }

    @Override
    public void viewReady() {
        getAllMessagesList();
    }


    @Override
    public void markMsgAsRead(PushNotificationsMessagesData item) {
        // The request body holds a single id, so each call marks exactly one message.
        PushNotificationReadPost post = new PushNotificationReadPost();

        List<Integer> idsArray = new ArrayList<>();
        idsArray.add(item.getId());
        post.setIds(idsArray);

        messageDataInterface.markMessagesAsRead(userAuthCreds.getUserId(), post, new DataInterface.Callback<PushNotificationMarkAsReadResponse>() {
            @Override
            public void onResponse(PushNotificationMarkAsReadResponse response) {

                if (view != null) {
                    // The reply carries the new unread total, which is shown and also saved in
                    // unreadRepo.
                    view.displayUnreadCount(response.getData().getUnread());
                }
                unreadRepo.saveUnreadMessagesCount(response.getData());
            }

            // Failures leave both the displayed and the stored unread count as they were.
            @Override
            public void onFailureWithMessage(String message) {

            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onNoNetworkFailure() {

            }
        });
    }

    /**
     * Displays the stored list before asking for page 1, so cached messages appear at once; the
     * network reply then arrives through saveMessages and may replace them.
     */
    public void getAllMessagesList() {
        getAllStoredMessages();
        saveMessages(1);
    }

    public void getAllStoredMessages() {
        // The repository answers through this callback; both onMessagesNotAvailable and an empty
        // list end in displayNoMessages.
        messagesStorage.getAllMessages(new MessagesDataInterface.MessagesLoadedCallback() {
            @Override
            public void onMessagesLoaded(List<PushNotificationsMessagesData> imessages) {
                // Sorts newest first by comparing message2 against message1, which puts later
                // creation times at the front. Each comparison parses both strings again through
                // getDateToDisplay. A string it cannot parse yields null, and compareTo then
                // throws.
                Collections.sort(imessages, (message1, message2) -> getDateToDisplay(message2.getCreatedAt())
                        .compareTo(getDateToDisplay(message1.getCreatedAt())));
                if (view != null) {
                    if (imessages.size() != 0) {
                        view.displayStorageMessages(imessages);
                    } else {
                        view.displayNoMessages();
                    }
                }
            }

            @Override
            public void onMessagesNotAvailable() {
                if(view != null) {
                    view.displayNoMessages();
                }
            }
        });
    }

    @Override
    public void saveMessages(int currentLoadedPage) {
        // Page 1 is treated as a full refresh; any other page number is treated as a further page.
        messageDataInterface.getAllMessages(userAuthCreds.getUserId(), currentLoadedPage,
                new DataInterface.Callback<PushNotificationsAllResponse>() {
                    @Override
                    public void onResponse(PushNotificationsAllResponse response) {

                        // Only page 1 clears and rewrites storage, so the stored cache holds the
                        // first page alone; later pages are shown but not saved.
                        if (currentLoadedPage == 1) {
                            messagesStorage.deleteAllMessages();
                            messagesStorage.saveMessages(response.getData());
                        }

                        if (view != null) {
                            // The view receives the page data plus the total and current page
                            // numbers read from the reply's pagination meta.
                            view.displayMessageslist(response.getData(), response.getMeta().getPagination().getTotalPages(), response.getMeta().getPagination().getCurrentPage());
                        }
                    }

                    @Override
                    public void onFailureWithMessage(String message) {
                        if(view != null) {
                            view.displayMessage(message);
                        }
                    }

                    @Override
                    public void onFailure() {
                        if(view != null) {
                            view.displayMessage(messageFactory.somethingWentWrongError());
                        }
                    }

                    @Override
                    public void onNoNetworkFailure() {
                        if(view != null) {
                            view.displayMessage(messageFactory.networkError());
                        }
                    }
                });
    }

    @Override
    public void starMessage(Integer messageId, boolean starred, int position) {
        messageDataInterface.starMessage(userAuthCreds.getUserId(), messageId, starred,
                new DataInterface.Callback<PushNotificationStarResponse>() {
                    @Override
                    public void onResponse(PushNotificationStarResponse response) {

                        if (view != null) {
                            view.messageIsStarred(response.getData(), position);
                        }

                        // The all-messages store gets the updated message whatever the new starred
                        // state is.
                        messagesStorage.updateAMessage(response.getData());



                        // Round-trips the reply through JSON to copy it into the starred-message
                        // type. Gson matches fields by their JSON names, so fields absent from the
                        // target type are dropped and missing ones keep their defaults.
                        String jsondata = new Gson().toJson(response.getData());
                        PushNotificationsStarredData dataObject = new Gson().fromJson(jsondata, PushNotificationsStarredData.class);
                        // Keeps the starred repository in step with the flag: unstarring deletes
                        // by the id as a string, and starring saves the converted copy.
                        if (!response.getData().getStarred()) {

                            starredMessageStorage.deleteAmessage(String.valueOf(response.getData().getId()));
                        } else {

                            starredMessageStorage.saveANewMessage(dataObject);
                        }
                    }

                    @Override
                    public void onFailureWithMessage(String message) {
                        if(view != null) {
                            view.displayMessage(message);
                        }
                    }

                    @Override
                    public void onFailure() {
                        if(view != null) {
                            view.displayMessage(messageFactory.somethingWentWrongError());
                        }
                    }

                    @Override
                    public void onNoNetworkFailure() {
                        if(view != null) {
                            view.displayMessage(messageFactory.networkError());
                        }
                    }
                });
    }

    @Override
    public void viewReadyStarred() {
        getStarredMessagesList();
    }

    @Override
    public void saveStarredMessages(int currentLoadedPage) {
        messageDataInterface.getStarredMessages(userAuthCreds.getUserId(), currentLoadedPage,
                new DataInterface.Callback<PushNotificationsStarredResponse>() {
                    @Override
                    public void onResponse(PushNotificationsStarredResponse response) {

                        if (currentLoadedPage == 1) {
                            starredMessageStorage.deleteStarredMessages();
                            starredMessageStorage.saveMessages(response.getData());
                        }
                        if (view != null) {
                            view.displayStarredMessageslist(response.getData(), response.getMeta().getPagination().getTotalPages(), response.getMeta().getPagination().getCurrentPage());
                        }
                    }

                    @Override
                    public void onFailureWithMessage(String message) {
                        if(view != null) {
                            view.displayMessage(message);
                        }
                    }

                    @Override
                    public void onFailure() {
                        if(view != null) {
                            view.displayMessage(messageFactory.somethingWentWrongError());
                        }
                    }

                    @Override
                    public void onNoNetworkFailure() {
                        if(view != null) {
                            view.displayMessage(messageFactory.networkError());
                        }
                    }
                });
    }

    /**
     * The starred tab has no stored-list step first; it asks the server for page 1 directly.
     */
    public void getStarredMessagesList() {
        saveStarredMessages(1);
    }


    @Override
    public String getDisplayableTime(String dateString) {

        // A null date from a failed parse makes setTime throw.
        Date date = getDateToDisplay(dateString);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            return String.format(Locale.getDefault(), "%d:%s",
                    calendar.get(Calendar.HOUR_OF_DAY), addLeadingZero(calendar.get(Calendar.MINUTE)));
        } else {
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int month = calendar.get(Calendar.MONTH);
            int year = calendar.get(Calendar.YEAR);

            // year % 100 keeps the last two digits, and addLeadingZero pads them to two
            // characters.
            return String.format(Locale.getDefault(), "%1$s.%2$s.%3$s",
                    addLeadingZero(day), addLeadingZero(month + 1), addLeadingZero(year % 100));
        }
    }

    /**
     * Pads only values below 10, so 7 becomes 07 and 12 stays 12; a negative value would also get
     * the 0 prefix.
     */
    private String addLeadingZero(int digit) {
        String digitString = String.valueOf(digit);
        if (digit < 10) {
            digitString = "0" + digitString;
        }
        return digitString;
    }

    /**
     * Parses a creation time by cutting off the last six characters and appending .000Z to fit the
     * pattern. For a 25-character input of date, T, time to the second and a six-character suffix,
     * the first 19 characters are kept. Z is a literal in the pattern, so the removed suffix plays
     * no part and the time is read in the device's default zone. An input shorter than six
     * characters makes substring throw. A parse failure is printed and null is returned.
     */
    public Date getDateToDisplay(String createDateString) {
        SimpleDateFormat date_formatter;
        Date createDate = null;

        int indexofPlus = createDateString.length() - 6;
        String newDate = createDateString.substring(0, indexofPlus);
        newDate += ".000Z";
        date_formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        try {
            createDate = date_formatter.parse(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return createDate;
    }

    @Override
    public void checkCondition() {
        // Only prompts the user through the view, and does nothing when no view is set.
        checkMedicalCondition();
    }


    public void checkMedicalCondition() {
        if (view != null) {
            view.askIfUserWantsToGoToCondition();
        }
    }

    @Override
    public void setViewInterface(MessagesViewInterface view) {
this.view=view;
    }

}
