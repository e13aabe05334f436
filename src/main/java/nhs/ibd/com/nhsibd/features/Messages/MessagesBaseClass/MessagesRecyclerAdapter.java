/*
 * Shows a list of messages as rows of the messages_adapter layout, with title, body, time,
 * optional sender, and a star icon. Colours depend on read state. Time text comes from the view's
 * getDisplayableTime, and taps go back to the view: a star tap flips the message's flag and calls
 * starClicked, and a row tap calls showMessagesDetails. The owning screen feeds pages through
 * setMessagesList and later applies star and read changes with changeStarMessage and markAsRead.
 */
package nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationsDetails;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationsMessagesData;
import nhs.ibd.com.nhsibd.R;

public class MessagesRecyclerAdapter extends RecyclerView.Adapter<MessagesRecyclerAdapter.MessageHolder> {
    private final MessagesViewInterface view;
    Context context;
    /**
     * Chooses how changeStarMessage behaves: 0 replaces the item in place, and 1 removes it once
     * unstarred.
     */
    int whichfragment;
    /**
     * Starts empty, so getItemCount is 0 until the first setMessagesList call.
     */
    private List<PushNotificationsMessagesData> messagesList = new ArrayList<>();

    public MessagesRecyclerAdapter(Context context, MessagesViewInterface view, int whichfragment) {
        this.view = view;
        this.context = context;
        this.whichfragment = whichfragment;
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.messages_adapter, parent, false);
        return new MessageHolder(view);
    }


    @Override
    public void onBindViewHolder(MessageHolder holder, final int position) {

        final PushNotificationsMessagesData messages = messagesList.get(position);
        // Each message must carry a push notification log with data, since both are dereferenced
        // without a check.
        final PushNotificationsDetails msgdetails = messages.getPushNotificationLog().getData();

        holder.tvmessage.setText(msgdetails.getMessage());
        holder.tvtitle.setText(msgdetails.getTitle());

        String displayableTime = view.getDisplayableTime(messages.getCreatedAt());

        holder.tvtime.setText(displayableTime);

        // The sender row is hidden when no name can be built, so a recycled row never shows a
        // previous message's sender.
        String senderName = extractSenderName(messages);
        if(senderName != null) {
            holder.tvsender.setText(senderName);
            holder.tvsender.setVisibility(View.VISIBLE);
        } else {
            holder.tvsender.setVisibility(View.GONE);
        }

        if (messages.getStarred()) {
            holder.ivstar.setImageResource(R.drawable.star);
        } else {
            holder.ivstar.setImageResource(R.drawable.star_empty);
        }

        // Unread rows get a yellow background with a dark yellow star; read rows switch to gray
        // with a deep purple star.
        int starTint = ContextCompat.getColor(context, R.color.dark_yellow_scale);
        int backgroundTint = ContextCompat.getColor(context, R.color.yellow_scale);

        if (messages.getRead()) {
            starTint = ContextCompat.getColor(context, R.color.deep_purple);
            backgroundTint = ContextCompat.getColor(context, R.color.gray_scale);
        }

        // mutate() gives this row its own drawable state, so tinting it does not recolour other
        // rows built from the same resource.
        holder.rootview.getBackground().mutate().setTint(backgroundTint);
        holder.ivstar.getDrawable().mutate().setTint(starTint);

        // Listeners are set on every bind so they capture this row's message and position.
        setHolderClickListener(holder, messages, position);
    }

    /**
     * Returns null if the message, sender or first name is null; a null last name becomes empty,
     * so first name "Ann" alone gives "Ann " with a trailing space.
     */
    public String extractSenderName(PushNotificationsMessagesData messages) {
        String result = null;
        if(messages != null && messages.getSender() != null && messages.getSender().getFirstName() != null) {
            String lastName = messages.getSender().getLastName();
            String formatStr = "%1$s %2$s";
            if(lastName == null) {
                lastName = "";
            }
            result = String.format(Locale.getDefault(), formatStr, messages.getSender().getFirstName(), lastName);
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return messagesList.size();
    }

    /**
     * Page 1 empties the list before adding, and any other page appends. For example, page 1 with
     * 10 items then page 2 with 10 gives 20 rows. Only the elements are copied in; the caller's
     * list object is not kept.
     */
    public void setMessagesList(List<PushNotificationsMessagesData> messagesList, int page) {
        if (page == 1) {
            this.messagesList.clear();
            this.messagesList = new ArrayList<>();
        }
        this.messagesList.addAll(messagesList);
        notifyDataSetChanged();
    }

    /**
     * Nothing is notified here, so rows already on screen stay until a later notify call.
     */
    public void clearMessagesList() {
        messagesList.clear();
    }

    private void setHolderClickListener(final MessageHolder holder, final PushNotificationsMessagesData msgdata, final int position) {
        // The flag is flipped before starClicked runs, so the view receives the new state together
        // with the position captured at bind time.
        holder.ivstar.setOnClickListener(v -> {
            if (view != null) {
                msgdata.setStarred(!msgdata.getStarred());
                view.starClicked(msgdata, position);
            }
        });

        holder.rootview.setOnClickListener(v -> view.showMessagesDetails(msgdata));
    }

    /**
     * With whichfragment 0 the item at position is replaced. With 1 an unstarred item is removed,
     * so unstarring row 2 of 5 in the starred list leaves 4 rows. Both cases then refresh the
     * whole list.
     */
    public void changeStarMessage(PushNotificationsMessagesData data, int position) {
        if (whichfragment == 0) {
            messagesList.set(position, data);
        }
        if (!data.getStarred() && whichfragment == 1)
            messagesList.remove(position);

        notifyDataSetChanged();
    }

    /**
     * Scans the whole list and marks and redraws every entry whose id equals readId; an id not in
     * the list changes nothing.
     */
    public void markAsRead(Integer readId) {
        for (int i = 0; i < messagesList.size(); i++) {
            if (messagesList.get(i).getId().equals(readId)) {
                messagesList.get(i).setRead(true);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * The view fields are package-private so the binding class can assign and clear them.
     */
    static class MessageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivstar)
        ImageView ivstar;

        @BindView(R.id.tvtitle)
        TextView tvtitle;

        @BindView(R.id.tvmessage)
        TextView tvmessage;

        @BindView(R.id.tvtime)
        TextView tvtime;

        @BindView(R.id.tvsender)
        TextView tvsender;

        @BindView(R.id.rootview)
        ConstraintLayout rootview;

        public MessageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
