/*
 * Shows a list of message subjects as RecyclerView rows and turns a tap on a row into a request to
 * open that message. The owner supplies the list through setMessageList. Each bind reads the row's
 * Message by position, writes its subject and attaches a click listener that carries that
 * message's id. A tap is forwarded to the view callback only when the app reports a network
 * connection; otherwise the hosting activity shows its no-network popup.
 */
package nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.MessageTeamAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Message.Message;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.MyTeam.MessageTeam.MessageRecyclerAdapterViewInterface;
import nhs.ibd.com.nhsibd.features.NavDrawer.NavDrawerActivity;
import nhs.ibd.com.nhsibd.shared.NhsApplication;

public class MessageTeamRecyclerAdapter extends RecyclerView.Adapter<MessageTeamRecyclerAdapter.MessageHolder> {

    /**
     * Starts empty so getItemCount is 0 before any list is supplied. setMessageList replaces this
     * reference rather than copying the list.
     */
    List<Message> messageList = new ArrayList<>();
    MessageRecyclerAdapterViewInterface view;
    Context context;

    public MessageTeamRecyclerAdapter(MessageRecyclerAdapterViewInterface view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView adds the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_my_ibd_team_adapter_layout, viewGroup, false);
        return new MessageHolder(v);
    }

    @Override
    public void onBindViewHolder(MessageHolder messageHolder, int i) {
        final Message mesObj = messageList.get(i);
        messageHolder.messageTV.setText(mesObj.getSubject());
        setHolderClickListener(messageHolder, mesObj);
    }

    @Override
    public int getItemCount() {
        // A null list passed to setMessageList is treated as no rows.
        if (messageList != null) {
            return messageList.size();
        } else {
            return 0;
        }
    }

    public void setMessageList(List<Message> messageList) {
        this.messageList = messageList;
    }

    static class MessageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.messageTV)
        TextView messageTV;
        @BindView(R.id.rootView)
        ViewGroup rootView;

        public MessageHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
        }
    }

    private void setHolderClickListener(MessageHolder holder, Message message) {
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while no view callback is set.
                if (MessageTeamRecyclerAdapter.this.view != null) {
                    // With no network the context is cast to NavDrawerActivity, so the adapter
                    // must be created with that activity or the tap throws ClassCastException.
                    if (NhsApplication.getInstance().getNetworkState()) {
                        MessageTeamRecyclerAdapter.this.view.onMessageSelected(message.getId());
                    } else {
                        ((NavDrawerActivity) context).showNoNetworkpopup(view);
                    }
                }
            }
        });
    }

}
