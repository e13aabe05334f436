/*
 * Holds a list of AiGatewayCard objects. The constructor keeps the list it is given and setCards
 * replaces it, and no JSON key mapping is declared here.
 */
package nhs.ibd.com.nhsibd.DataTypes.aiGatewayCards;

import java.util.List;

public class AiGatewayCardsResponse {

    private List<AiGatewayCard> cards;

    public AiGatewayCardsResponse(List<AiGatewayCard> cards) {
        this.cards = cards;
    }

    public List<AiGatewayCard> getCards() {
        return cards;
    }

    public void setCards(List<AiGatewayCard> cards) {
        this.cards = cards;
    }

}
