/*
 * Shows a horizontal row of AI gateway cards in a RecyclerView, each with a title, body text and a
 * button. The list comes from setCards, and the single listener comes from the constructor.
 * onBindViewHolder looks up the card at each position and hands it, the listener and the position
 * to the holder's bind method. bind fills the text, sets the left margin by position and sends
 * taps on the card or its button to the same listener.
 */
package nhs.ibd.com.nhsibd.features.DashboardAndFeeds.Dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.aiGatewayCards.AiGatewayCard;
import nhs.ibd.com.nhsibd.R;

public class AiGatewayCardsAdapter extends RecyclerView.Adapter<AiGatewayCardsAdapter.CardViewHolder> {

    private List<AiGatewayCard> cards = new ArrayList<>();
    private OnCardClickListener listener;

    public interface OnCardClickListener {
        void onCardClick(AiGatewayCard card);
    }

    public AiGatewayCardsAdapter(OnCardClickListener listener) {
        this.listener = listener;
    }

    public void setCards(List<AiGatewayCard> cards) {
        // A null argument becomes an empty list, so getItemCount and cards.get never see null.
        this.cards = cards != null ? cards : new ArrayList<>();
        // Every row is rebound because no per-item change is reported.
        notifyDataSetChanged();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ai_gateway_card, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        AiGatewayCard card = cards.get(position);
        // The position is passed along only so bind can pick the left margin.
        holder.bind(card, listener, position);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {
        private TextView cardTitle;
        private TextView cardText;
        private Button askElenaBtn;

        public CardViewHolder(View itemView) {
            super(itemView);
            cardTitle = itemView.findViewById(R.id.card_title);
            cardText = itemView.findViewById(R.id.card_text);
            askElenaBtn = itemView.findViewById(R.id.ask_elena_btn);
        }

        public void bind(AiGatewayCard card, OnCardClickListener listener, int position) {
            cardTitle.setText(card.getTitle());
            cardText.setText(card.getText());

            // The cast relies on the item's layout params supporting margins, which RecyclerView's
            // own layout params do.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            // Each branch converts dp to pixels and truncates the result. At density 2.625, the
            // first card gets 21px and the others get 10px, from 10.5.
            if (position == 0) {
                // First card: 8dp left margin
                params.leftMargin = (int) (8 * itemView.getContext().getResources().getDisplayMetrics().density);
            } else {
                // Other cards: 4dp left margin
                params.leftMargin = (int) (4 * itemView.getContext().getResources().getDisplayMetrics().density);
            }

            // Both branches write the margin, so a recycled holder never keeps the margin from its
            // previous position.
            itemView.setLayoutParams(params);

            // Button and item taps report the same card, and both do nothing when the listener is
            // null.
            askElenaBtn.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCardClick(card);
                }
            });

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCardClick(card);
                }
            });
        }
    }
}
