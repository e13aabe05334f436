package nhs.ibd.com.nhsibd.features.aiassistant;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.aiGatewayCards.AiGatewayCard;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

/**
 * Interface for accessing AI gateway cards data.
 */
public interface AiGatewayCardsDataInterface
{
    /**
     * Fetches AI gateway cards from the API.
     *
     * @param callback callback with list of AI gateway cards or error
     */
    void getAiGatewayCards(DataInterface.Callback<List<AiGatewayCard>> callback);
}
