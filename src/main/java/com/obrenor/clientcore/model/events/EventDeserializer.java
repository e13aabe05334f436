/*
 * Turns one conversation event, given as a JSON element or an already parsed JsonMap, into a typed
 * Event subclass chosen from its colon-separated type string. The JsonElement overload re-parses
 * the element into a JsonMap and hands it to the JsonMap overload. That overload reads the fields
 * every event shares, classifies the type string with getEventType, and sends the map to one
 * create method per event kind. Each create method reads its own fields by key path under "body"
 * and works out its state from the later segments of the same type string. The only state kept
 * between calls is the fallback conversation id given to the constructor.
 */
package com.obrenor.clientcore.model.events;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.obrenor.clientcore.model.PageResponseBaseDeserializer;
import com.obrenor.clientcore.model.enums.EChannelType;
import com.obrenor.clientcore.model.enums.EEventType;
import com.obrenor.clientcore.model.enums.EMediaState;
import com.obrenor.clientcore.model.enums.EMediaType;
import com.obrenor.clientcore.model.enums.EMemberState;
import com.obrenor.clientcore.model.enums.EMessageState;
import com.obrenor.clientcore.model.enums.EMessageType;
import com.obrenor.clientcore.model.enums.ESipState;
import com.obrenor.clientcore.model.enums.ETypingState;
import com.obrenor.clientcore.model.events.image.Image;
import com.obrenor.clientcore.model.events.image.ImageRepresentation;
import com.obrenor.clientcore.model.member.Channel;
import com.obrenor.clientcore.model.member.Direction;
import com.obrenor.clientcore.model.member.Initiator;
import com.obrenor.clientcore.model.member.Leg;
import com.obrenor.clientcore.model.member.MemberForMessageStateBundle;
import com.obrenor.clientcore.model.member.MemberTimeStamp;
import com.obrenor.clientcore.model.user.User;
import com.obrenor.clientcore.utils.JsonMap;
import com.obrenor.utils.logger.Log;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance serves one conversation: the id passed in is used for any event that carries no
 * "cid" of its own.
 */
public class EventDeserializer implements PageResponseBaseDeserializer<Event> {
    /**
     * Log tag; every create and lookup method logs its inputs at debug level under this name.
     */
    private static final String TAG = EventDeserializer.class.getName();

    /**
     * JSON key names; several of them are also the expected type-string segments, such as JOINED,
     * LEFT and INVITED in getMemberState.
     */
    private static final String ID = "id";
    private static final String TYPE = "type";
    private static final String FROM = "from";
    private static final String TIMESTAMP = "timestamp";
    private static final String DELETED = "deleted";
    private static final String SEEN_BY = "seen_by";
    private static final String USER_ID = "user_id";
    private static final String MEMBER_ID = "member_id";
    private static final String CLIENT_REF = "client_ref";
    private static final String DURATION = "duration";
    private static final String NUMBER = "number";
    private static final String EXTENSION = "extension";
    private static final String URI = "uri";
    private static final String CHANNEL = "channel";
    private static final String NAME = "name";
    private static final String DISPLAY_NAME = "display_name";
    private static final String CID = "cid";
    private static final String INVITED = "invited";
    private static final String JOINED = "joined";
    private static final String LEFT = "left";
    private static final String INITIATOR = "initiator";
    private static final String KNOCKING_ID = "knocking_id";
    private static final String LEG_ID = "leg_id";

    private static final String EVENT_ID = "event_id";
    private static final String BODY = "body";
    private static final String STATE = "state";
    private static final String AUDIO_SETTINGS = "audio_settings";
    private static final String MEDIA = "media";
    private static final String AUDIO = "audio";
    private static final String VIDEO = "video";
    private static final String TEXT = "text";
    private static final String APPLICATION_ID = "application_id";
    private static final String USER = "user";
    private static final String STATUS = "status";
    private static final String STATUSHISTORY = "statusHistory";
    private static final String IMAGE_URL = "image_url";

    private static final String ORIGINAL = "original";
    private static final String MEDIUM = "medium";
    private static final String THUMBNAIL = "thumbnail";

    private static final String URL = "url";
    private static final String SIZE = "size";

    private static final String IMAGE_REPRESENTATION = "representations";
    private static final String TO = "to";
    private static final String DIGIT = "digit";
    private static final String MUTED = "muted";
    private static final String EARMUFFED = "earmuffed";
    private static final String DELIVERED_TO = "delivered_to";


    /**
     * Fallback conversation id, read in deserialize only when the event JSON has no "cid" key.
     */
    private final String convId;

    public EventDeserializer(String conversationId) {
        convId = conversationId;
    }

    /**
     * Common entry point: the values read here are passed unchanged to every create method except
     * createMemberEvent, which reads its own sender id from the body.
     */
    @Override
    public Event deserialize(JsonMap eventJsonMap, @SuppressWarnings("unused") Type type, @SuppressWarnings("unused") JsonDeserializationContext context) {
        // A missing "cid" falls back to the constructor's id; "conversation_id" is tried only when
        // that result is still null, for example when the constructor was given null.
        String conversationId = eventJsonMap.optString(CID, convId);
        if (conversationId == null) {
            conversationId = eventJsonMap.optString("conversation_id");
        }

        // The top-level "id" becomes the event's sequence id and is carried through as an Integer,
        // not an int.
        Integer sequenceId = eventJsonMap.optInt(ID);
        String fromId = eventJsonMap.optString(FROM);
        String timestamp = eventJsonMap.optString(TIMESTAMP);
        String typeStr = eventJsonMap.optString(TYPE);
        // Some payloads name the type key "event_type" instead of "type", so the second key is
        // read only when the first is absent.
        if (typeStr == null) {
            typeStr = eventJsonMap.optString("event_type");
        }
        // The raw typeStr, not the enum, is passed on below because the create methods read state
        // segments from it, e.g. "text:seen" gives MESSAGE here and SEEN in getMessageState.
        final EEventType eventType = getEventType(typeStr);
        switch (eventType) {
            case MEMBER:
                return createMemberEvent(sequenceId, conversationId, timestamp, typeStr, eventJsonMap);
            case TYPING:
                return createTypingEvent(sequenceId, conversationId, fromId, timestamp, typeStr, eventJsonMap);
            case MESSAGE:
                return createMessageEvent(sequenceId, conversationId, fromId, timestamp, typeStr, eventJsonMap);
            case MEDIA:
                return createMediaEvent(sequenceId, conversationId, fromId, timestamp, typeStr, eventJsonMap);
            case SIP:
                return createSipEvent(sequenceId, conversationId, fromId, timestamp, typeStr, eventJsonMap);
            case DTMF:
                return createDTMFEvent(sequenceId, conversationId, fromId, timestamp, typeStr, eventJsonMap);
            // An answered call needs no fields beyond the common ones, so the base Event is built
            // directly.
            case RTC_ANSWERED:
                return new Event(eventType, sequenceId, fromId, conversationId, timestamp);
            case LEG_STATUS_UPDATE:
                return createLegStatusEvent(sequenceId, conversationId, fromId, timestamp, typeStr, eventJsonMap);
            case CUSTOM:
                return createCustomEvent(sequenceId, conversationId, fromId, timestamp, eventJsonMap);
            // Types getEventType does not recognise still produce an Event with UNKNOWN type
            // rather than null, so callers get an object for every parsed map.
            default:
                Log.d(TAG, "Unknown event sequenceId:" + sequenceId + " fromMemberId:" + fromId + " conversationId:" + conversationId + " timestamp:" + timestamp);
                return new Event(EEventType.UNKNOWN, sequenceId, fromId, conversationId, timestamp);
        }
    }

    /**
     * Gson adapter entry point. It re-serialises the element to text, parses that into a JsonMap
     * and delegates to the JsonMap overload.
     */
    @Override
    public Event deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonMap parsedObj;
        try {
            parsedObj = new JsonMap(json.toString());
        } catch (JsonSyntaxException e) {
            Log.d(TAG, "got bad syntax json " + json.toString());
            return null;
        }
        return deserialize(parsedObj, typeOfT, context);
    }

    /**
     * Builds a SIP event: channel type and id come from body.channel, and the state comes from the
     * second segment of typeStr.
     */
    private SipEvent createSipEvent(Integer sequenceId, String conversationId, String fromId, String timestamp, String typeStr, JsonMap eventJsonMap) {
        Log.d(TAG, "createSipEvent(): sequenceId:" + sequenceId + " conversationId:" + conversationId + " fromMemberId:" + fromId + "timestamp:" + timestamp + " typeState:" + typeStr);
        String applicationId = eventJsonMap.optString(APPLICATION_ID);
        String channelTypeStr = eventJsonMap.getStringByPath(BODY, CHANNEL, TYPE);
        String channelId = eventJsonMap.getStringByPath(BODY, CHANNEL, ID);
        // The value passed to SipEvent's from argument is read from body.channel.to.number.
        String from = eventJsonMap.getStringByPath(BODY, CHANNEL, TO, NUMBER);

        EChannelType channelType = EChannelType.getState(channelTypeStr);
        // Worked case: "sip:<state>" splits into two parts and the second is looked up; a bare
        // "sip" gives ESipState.UNKNOWN.
        ESipState sipState = getSipState(typeStr);
        return new SipEvent(sequenceId, fromId, conversationId, timestamp, sipState, applicationId, from, channelType, channelId);


    }

    /**
     * Builds a custom event whose name is the text after the first colon of "type" and whose
     * payload is the body re-parsed as a raw map.
     */
    private CustomEvent createCustomEvent(Integer sequenceId, String conversationId, String fromId, String timestamp, JsonMap eventJsonMap) {
        String cleanType = eventJsonMap.getStringByPath(TYPE);
        String customEventType = "";
        // When there is no colon, indexOf returns -1 and the substring starts at 0, so
        // "custom:order" gives "order" while "order" stays "order".
        if (cleanType != null) {
            customEventType = cleanType.substring(cleanType.indexOf(":") + 1);
        }
        final Gson gson = new Gson();
        // The body is fetched as a string and parsed again by a new Gson into an untyped HashMap,
        // so nested values keep Gson's default types (maps, lists, doubles).
        HashMap body = gson.fromJson(eventJsonMap.optString(BODY, ""), HashMap.class);
        return new CustomEvent(sequenceId, fromId, conversationId, timestamp, customEventType, body);
    }

    /**
     * Builds a leg status event with one Leg per body.statusHistory entry, all sharing body.leg_id
     * and the channel type in body.type.
     */
    private LegStatusEvent createLegStatusEvent(Integer sequenceId, String conversationId, String fromId, String timestamp, String typeStr, JsonMap eventJsonMap) {
        Log.d(TAG, "EventDeserializer:createLegStatusEvent(): sequenceId:" + sequenceId + " conversationId:" + conversationId + " fromMemberId:" + fromId + "timestamp:" + timestamp + " typeState:" + typeStr);
        String legId = eventJsonMap.getStringByPath(BODY, LEG_ID);
        String channelTypeStr = eventJsonMap.getStringByPath(BODY, TYPE);
        eventJsonMap.getStringByPath(BODY, STATUS);
        JsonMap[] statusHistory = eventJsonMap.getObjectsArrayFromPath(BODY, STATUSHISTORY);
        // The array length matches the history length, so an empty history gives an empty legs
        // array.
        Leg[] legs = new Leg[statusHistory.length];

        // the last history entry determines the member and conversation of the event
        String conversationIdToUse = conversationId;
        String fromIdToUse = fromId;
        String date = null;

        // Each pass overwrites the ids, so the event keeps the last entry's values. A missing key
        // in that entry yields the null fallback, not the event's own id. With an empty history
        // the incoming conversationId and fromId are kept.
        for (int i = 0; i < statusHistory.length; i++) {
            JsonMap curr = statusHistory[i];
            conversationIdToUse = curr.optString("conversation_id", null);
            fromIdToUse = curr.optString(MEMBER_ID, null);
            String status = curr.optString(STATUS, null);
            date = curr.optString("date", null);
            legs[i] = new Leg(legId, EChannelType.getState(channelTypeStr), status, conversationIdToUse, fromIdToUse, date);
        }

        // The conversation and sender taken from the history replace the ones from the event
        // envelope.
        return new LegStatusEvent(sequenceId, fromIdToUse, conversationIdToUse, timestamp, legs);
    }

    /**
     * Builds a DTMF event from body.digit and body.duration.
     */
    private DTMFEvent createDTMFEvent(Integer sequenceId, String conversationId, String fromId, String timestamp, String typeStr, JsonMap eventJsonMap) {
        Log.d(TAG, "EventDeserializer:createDTMFEvent(): sequenceId:" + sequenceId + " conversationId:" + conversationId + " fromMemberId:" + fromId + "timestamp:" + timestamp + " typeState:" + typeStr);
        String digits = eventJsonMap.getStringByPath(BODY, DIGIT);
        // Duration must be present as a decimal integer string, because Integer.parseInt throws
        // NumberFormatException on anything else, including null.
        int duration = Integer.parseInt(eventJsonMap.getStringByPath(BODY, DURATION));

        return new DTMFEvent(sequenceId, fromId, conversationId, timestamp, digits, duration);
    }

    /**
     * Builds a media event. Type and state are both decided from body.audio first and body.video
     * second, so they always describe the same medium.
     */
    private MediaEvent createMediaEvent(Integer sequenceId, String conversationId, String fromId, String timestamp, String typeStr, JsonMap eventJsonMap) {
        Log.d(TAG, "createMediaEvent(): sequenceId:" + sequenceId + " conversationId:" + conversationId + " fromMemberId:" + fromId + "timestamp:" + timestamp + " typeState:" + typeStr);
        EMediaState mediaState = getMediaState(eventJsonMap);
        EMediaType mediaType = getMediaType(eventJsonMap);

        // The audio mute and earmuff flags are read whatever medium was chosen, and a missing path
        // reads as false.
        boolean muted = getBooleanFromPath(eventJsonMap, BODY, MEDIA, AUDIO_SETTINGS, MUTED);
        boolean earmuffed = getBooleanFromPath(eventJsonMap, BODY, MEDIA, AUDIO_SETTINGS, EARMUFFED);

        return new MediaEvent(sequenceId, fromId, conversationId, timestamp, mediaType, mediaState, muted, earmuffed);
    }

    /**
     * Builds a member event. Unlike the other create methods, it takes no fromId argument and
     * reads the member id itself.
     */
    private MemberEvent createMemberEvent(Integer sequenceId, String conversationId, String timestamp, String typeStr, JsonMap eventJsonMap) {
        Log.d(TAG, "createMemberEvent(): sequenceId:" + sequenceId + " conversationId:" + conversationId + " timestamp:" + timestamp + " typeState:" + typeStr);
        EMemberState state = getMemberState(typeStr);

        // The body's member_id names the member the event is about; the top-level "from" is used
        // only when the body has none.
        String fromId = eventJsonMap.getStringByPath(BODY, MEMBER_ID);
        if (fromId == null)
            fromId = eventJsonMap.getStringByPath(FROM);

        String clientRef = eventJsonMap.getStringByPath(CLIENT_REF);
        User user = createUser(eventJsonMap.getJsonMapByPath(BODY, USER));
        MemberTimeStamp memberTimeStamp = createMemberTimeStamp(eventJsonMap.getJsonMapByPath(BODY, TIMESTAMP));

        // The enum's string form is used only by the default branch below, for states other than
        // JOINED, LEFT and INVITED.
        String stateStr = state.toString();

        // Starts as "left" so the LEFT case needs no assignment; the JOINED and INVITED cases
        // overwrite it with their own key.
        String stateString = LEFT;
        String initMemberId = null;
        // initMemberId comes from body.initiator.<state>.member_id. Later, that id is passed to
        // MemberEvent in the position where other events pass the sender id.
        switch (state) {
            case JOINED:
                initMemberId = eventJsonMap.getStringByPath(BODY, INITIATOR, JOINED, MEMBER_ID);
                stateString = JOINED;
                break;
            case LEFT:
                initMemberId = eventJsonMap.getStringByPath(BODY, INITIATOR, LEFT, MEMBER_ID);
                break;
            case INVITED:
                initMemberId = eventJsonMap.getStringByPath(BODY, INITIATOR, INVITED, MEMBER_ID);
                stateString = INVITED;
                break;
            // For UNKNOWN state, initMemberId stays null and the initiator lookup below uses the
            // enum's toString as its key.
            default:
                stateString = stateStr;
        }

        // A missing body.channel still yields a Channel, of type APP with null parts (see
        // getChannel).
        Channel channel = getChannel(eventJsonMap.getJsonMapByPath(BODY, CHANNEL));

        // Each flag is true only when its body.media.audio_settings value parses as "true"; an
        // absent path gives false.
        boolean enabled = getBooleanFromPath(eventJsonMap, BODY, MEDIA, AUDIO_SETTINGS, "enabled");
        boolean muted = getBooleanFromPath(eventJsonMap, BODY, MEDIA, AUDIO_SETTINGS, MUTED);
        boolean earmuff = getBooleanFromPath(eventJsonMap, BODY, MEDIA, AUDIO_SETTINGS, EARMUFFED);

        // read from initiator.<state>
        final Initiator initiator = new Initiator(
                Boolean.parseBoolean(eventJsonMap.getStringByPath(INITIATOR, stateString, "isSystem")),
                eventJsonMap.getStringByPath(INITIATOR, stateString, MEMBER_ID),
                eventJsonMap.getStringByPath(INITIATOR, stateString, USER_ID)
        );

        // The initiator is read from the top-level "initiator" object, while initMemberId above
        // comes from body.initiator, so the two can differ.
        return new MemberEvent(sequenceId, initMemberId, conversationId, timestamp, fromId, state.getId(), user, memberTimeStamp, channel, enabled, muted, earmuff, initiator, clientRef);
    }

    /**
     * Maps a channel object into a Channel with its from and to directions, knocking id and legs.
     */
    private Channel getChannel(JsonMap jsonMap) {
        // Without a channel object the default is an APP channel whose other fields are null.
        if (jsonMap == null)
            return new Channel(EChannelType.APP.toString(), null, null, null, null);

        String type = jsonMap.getStringByPath(TYPE);
        Direction from = getDirection(jsonMap.getJsonMapByPath(FROM));
        Direction to = getDirection(jsonMap.getJsonMapByPath(TO));
        String knockingId = jsonMap.getStringByPath(KNOCKING_ID);
        Leg[] legs = getLegs(jsonMap.getJsonMapByPath("legs"));

        return new Channel(type, from, to, knockingId, legs);
    }

    private Direction getDirection(JsonMap jsonMap) {
        if (jsonMap == null)
            return null;
        String type = jsonMap.getStringByPath(TYPE);
        String user = jsonMap.getStringByPath("user");
        String number = jsonMap.getStringByPath("number");
        String extension = jsonMap.getStringByPath(EXTENSION);
        String uri = jsonMap.getStringByPath(URI);

        return new Direction(type, user, number, uri, extension);
    }


    /**
     * Reads the Leg list from the "legs" object's own nested "legs" array, and all legs share that
     * object's "type".
     */
    private Leg[] getLegs(JsonMap jsonMap) {
        if (jsonMap == null)
            return new Leg[0];
        // Each array entry supplies conversation_id, member_id, status, date and leg_id; a null
        // input object gives an empty array before this point.
        JsonMap[] objectsArrayFromPath = jsonMap.getObjectsArrayFromPath("legs");
        String channelTypeStr = jsonMap.optString(TYPE);
        Leg[] legs = new Leg[objectsArrayFromPath.length];

        for (int i = 0; i < objectsArrayFromPath.length; i++) {
            String conversationId = objectsArrayFromPath[i].getStringByPath("conversation_id");
            String memberId = objectsArrayFromPath[i].getStringByPath(MEMBER_ID);
            String status = objectsArrayFromPath[i].getStringByPath(STATUS);
            String date = objectsArrayFromPath[i].getStringByPath("date");
            String legId = objectsArrayFromPath[i].getStringByPath(LEG_ID);
            legs[i] = new Leg(legId, EChannelType.getState(channelTypeStr), status, conversationId, memberId, date);
        }
        return legs;
    }

    /**
     * Picks the address field of body.channel.from that matches the channel type: number for
     * PHONE, uri for SIP and WEBSOCKET, extension for VBC, user for APP. Any other type leaves the
     * result null.
     */
    private String getChannelData(JsonMap eventJsonMap, EChannelType type) {
        String retVal = null;
        switch (type) {
            case PHONE:
                retVal = eventJsonMap.getStringByPath(BODY, CHANNEL, FROM, NUMBER);
                break;
            case SIP:
            case WEBSOCKET:
                retVal = eventJsonMap.getStringByPath(BODY, CHANNEL, FROM, URI);
                break;
            case VBC:
                retVal = eventJsonMap.getStringByPath(BODY, CHANNEL, FROM, EXTENSION);
                break;
            case APP:
                retVal = eventJsonMap.getStringByPath(BODY, CHANNEL, FROM, USER);
                break;
        }
        return retVal;

    }

    /**
     * Builds a text, image or deletion message event. The message type comes from the first type
     * segment and the state from the second.
     */
    private MessageEvent createMessageEvent(Integer sequenceId, String conversationId, String fromId, String timestamp, String typeStr, JsonMap eventJsonMap) {
        Log.d(TAG, "createMessageEvent(): sequenceId:" + sequenceId + " conversationId:" + conversationId + " fromMemberId:" + fromId + "timestamp:" + timestamp + " typeState:" + typeStr);
        final EMessageType type = getMessageType(typeStr);

        if (type == null) {
            Log.d(TAG, "createMessageEvent Unknown messageType sequenceId:" + sequenceId + " fromMemberId:" + fromId + " conversationId:" + conversationId + " timestamp:" + timestamp);
            return null;
        }
        EMessageState messageState = getMessageState(typeStr);

        String text = eventJsonMap.getStringByPath(BODY, TEXT);
        // body.event_id names the message this event refers to; -1 stands for an absent id.
        int messageId = eventJsonMap.getIntFromPath(new String[]{BODY}, EVENT_ID, -1);
        // Image representations are read only for image messages; text and general messages get
        // null.
        ImageRepresentation imageRepresentation = type == EMessageType.IMAGE? createImageRepresentation(eventJsonMap): null;
        Map<EMessageState, List<MemberForMessageStateBundle>> deliveredSeenMap = new HashMap<>();

        // Delivered and seen lists are filled only when a top-level "state" object exists.
        // Otherwise the map has no keys for them, which differs from having empty lists.
        if(eventJsonMap.isPathExistAndNotNull(STATE)){
            deliveredSeenMap.put(EMessageState.DELIVERED, getMembersForState(eventJsonMap, EMessageState.DELIVERED));
            deliveredSeenMap.put(EMessageState.SEEN, getMembersForState(eventJsonMap, EMessageState.SEEN));
        }

        // A deletion timestamp in body.timestamp.deleted marks the message as deleted with an
        // empty member list.
        if (eventJsonMap.isPathExistAndNotNull(BODY, TIMESTAMP, DELETED)) {
            deliveredSeenMap.put(EMessageState.DELETED, new ArrayList<>());
        }

        return new MessageEvent(sequenceId, fromId, conversationId, timestamp, messageId, messageState, type, text, imageRepresentation, deliveredSeenMap);
    }

    /**
     * Reads state.delivered_to or state.seen_by, whose keys are member ids and whose values are
     * timestamps, into one bundle per member.
     */
    private List<MemberForMessageStateBundle> getMembersForState(JsonMap json, EMessageState messageState) {
        Log.d(TAG, "EventDeserializer:getMembersForState() messageState:" + messageState);

        // Only DELIVERED and SEEN are given a path; any other state keeps this empty path.
        String[] keyPath = new String[0];
        switch (messageState) {
            case DELIVERED:
                keyPath = new String[]{STATE, DELIVERED_TO};
                break;
            case SEEN:
                keyPath = new String[]{STATE, SEEN_BY};
                break;
        }
        String[] membersId = json.getStringKeysByPath(keyPath);
        List<MemberForMessageStateBundle> members = new ArrayList<>();

        // The path is copied once with one free slot at the end. Each loop pass writes the current
        // member id into that slot, giving e.g. [state, seen_by, MEM-1] → bundle("MEM-1", its
        // timestamp).
        String[] membersIdPath = Arrays.copyOf(keyPath, keyPath.length + 1);
        for (String memberId : membersId) {
            membersIdPath[membersIdPath.length - 1] = memberId;
            String timestamp = json.getStringByPath(membersIdPath);
            members.add(new MemberForMessageStateBundle(memberId, timestamp));
        }

        return members;
    }

    /**
     * Builds the three sizes of an image from body.representations. When that object is missing or
     * null, it logs a warning and returns null.
     */
    private ImageRepresentation createImageRepresentation(JsonMap eventJsonMap) {
        Log.d(TAG, "createImageRepresentation()");

        if (eventJsonMap.isPathExistAndNotNull(BODY, IMAGE_REPRESENTATION)) {
            JsonMap representationJsonMap = eventJsonMap.getJsonMapByPath(BODY, IMAGE_REPRESENTATION);
            // The representation id and every image field default to an empty string, so missing
            // keys never produce null strings here.
            String id = representationJsonMap.getStringByPath(new String[]{ID}, "");
            Image original = createImage(representationJsonMap, ORIGINAL);
            Image medium = createImage(representationJsonMap, MEDIUM);
            Image thumbnail = createImage(representationJsonMap, THUMBNAIL);

            return new ImageRepresentation(id, original, medium, thumbnail);
        } else {
            Log.w(TAG, "failed on createImageRepresentation json is empty:" + eventJsonMap);
            return null;
        }
    }

    /**
     * Reads id, type, size and url from the sub-object named by sizeType (original, medium or
     * thumbnail). A missing sub-object gives an Image with all fields empty.
     */
    private Image createImage(JsonMap json, String sizeType) {
        Log.d(TAG, "createImage() name:" + sizeType);
        String id = json.getStringByPath(new String[]{sizeType, ID}, "");
        String type = json.getStringByPath(new String[]{sizeType, TYPE}, "");
        String size = json.getStringByPath(new String[]{sizeType, SIZE}, "");
        String url = json.getStringByPath(new String[]{sizeType, URL}, "");
        return new Image(url, id, type, size);
    }

    /**
     * Builds a typing event; its state comes from the third type segment (see getTypingState).
     */
    private TypingEvent createTypingEvent(Integer sequenceId, String conversationId, String fromId, String timestamp, String typeStr, JsonMap eventJsonMap) {
        Log.d(TAG, "createTypingEvent(): sequenceId:" + sequenceId + " conversationId:" + conversationId + " fromMemberId:" + fromId + "timestamp:" + timestamp + " typeState:" + typeStr);
        ETypingState state = getTypingState(typeStr);
        return new TypingEvent(sequenceId, fromId, conversationId, timestamp, state);
    }

    /**
     * Copies the joined, left and invited times of a member, using an empty string for each one
     * that is absent. It returns null when the body has no timestamp object.
     */
    private MemberTimeStamp createMemberTimeStamp(JsonMap jsonMap) {
        Log.d(TAG, "createMemberTimeStamp() ");
        if (jsonMap != null) {
            return new MemberTimeStamp(jsonMap.optString(JOINED, ""), jsonMap.optString(LEFT, ""), jsonMap.optString(INVITED, ""));
        }
        return null;
    }

    /**
     * Builds the member's User from body.user, or returns null when that object is absent.
     */
    private User createUser(JsonMap jsonMap) {
        Log.d(TAG, "createUser() ");
        if (jsonMap != null) {
            // "user_id" is preferred and "id" is used as the fallback, so both payload shapes
            // yield the same user id.
            String id = jsonMap.optString(USER_ID, jsonMap.optString(ID));
            String name = jsonMap.optString(NAME);
            String displayName = jsonMap.optString(DISPLAY_NAME);
            String imageUrl = jsonMap.optString(IMAGE_URL);

            return new User(id, name, displayName, imageUrl);
        }
        return null;
    }

    /**
     * Audio wins when both body.audio and body.video are present; when neither is present, the
     * result is NONE.
     */
    private EMediaType getMediaType(JsonMap eventJsonMap) {
        Log.d(TAG, "getMediaType():" + eventJsonMap);
        if (eventJsonMap.isPathExistAndNotNull(BODY, AUDIO)) {
            return EMediaType.AUDIO;
        } else if (eventJsonMap.isPathExistAndNotNull(BODY, VIDEO)) {
            return EMediaType.VIDEO;
        }

        return EMediaType.NONE;
    }

    /**
     * Uses the same order as getMediaType, and the value under body.audio or body.video is the
     * state text passed to EMediaState.getState.
     */
    private EMediaState getMediaState(JsonMap eventJsonMap) {
        Log.d(TAG, "getMediaState():" + eventJsonMap);
        if (eventJsonMap.isPathExistAndNotNull(BODY, AUDIO)) {
            return EMediaState.getState(eventJsonMap.getStringByPath(BODY, AUDIO));
        } else if (eventJsonMap.isPathExistAndNotNull(BODY, VIDEO)) {
            return EMediaState.getState(eventJsonMap.getStringByPath(BODY, VIDEO));
        } else {
            return EMediaState.MEDIA_STATE_UNKNOWN;
        }
    }

    /**
     * Worked case: "text:typing:on" splits into three parts, and "on" is looked up. With two parts
     * or fewer, the lookup gets an empty string.
     */
    private ETypingState getTypingState(String typeStr) {
        Log.d(TAG, "getTypingState():" + typeStr);
        String[] splittedType = typeStr.split(":");
        return ETypingState.getState(splittedType.length > 2 ? splittedType[2] : "");
    }

    /**
     * Returns true only when the path exists, is non-null and its text is "true" in any letter
     * case; anything else gives false.
     */
    private boolean getBooleanFromPath(JsonMap eventJsonMap, String... path) {
        Log.d(TAG, "getBooleanFromPath():" + eventJsonMap + " path:" + Arrays.toString(path));
        if (eventJsonMap.isPathExistAndNotNull(path)) {
            return Boolean.parseBoolean(eventJsonMap.getStringByPath(path));
        }

        return false;
    }


    /**
     * Classifies the raw type by its first colon-separated segment. Some prefixes also check the
     * second segment, e.g. "member:media" → MEDIA while "member:joined" → MEMBER.
     */
    private EEventType getEventType(String typeStr) {
        Log.d(TAG, "getEventType():" + typeStr);
        if (typeStr == null) {
            Log.w(TAG, "getEventType null type");
            return EEventType.UNKNOWN;
        }
        String[] splittedType = typeStr.split(":");
        // "image" and "text" both map to MESSAGE, and the message type is later told apart again
        // in getMessageType.
        switch (splittedType[0]) {
            case "image":
                return EEventType.MESSAGE;
            case "text":
                // A bare "text" is a new message; "text:typing" and the receipt types are decided
                // by getEventTypeInText.
                if (splittedType.length > 1) {
                    return getEventTypeInText(splittedType[1]);
                }
                return EEventType.MESSAGE;
            case "member":
                // Only the exact second segment "media" is routed to createMediaEvent; every other
                // member type goes to createMemberEvent.
                if (splittedType[1].equals("media")) {
                    return EEventType.MEDIA;
                }
                return EEventType.MEMBER;
            case "rtc":
                if (splittedType[1].equals("answered")) {
                    return EEventType.RTC_ANSWERED;
                }
                return EEventType.UNKNOWN;
            case "sip":
                return EEventType.SIP;
            case "audio":
                if(splittedType[1].equals("dtmf")) {
                    return EEventType.DTMF;
                }
                return EEventType.UNKNOWN;
            // "event:delete" is treated as a message event, which getMessageType turns into
            // GENERAL and getMessageState into DELETED.
            case "event":
                if (splittedType.length > 1 && splittedType[1].equalsIgnoreCase("delete")) {
                    return EEventType.MESSAGE;
                }
                Log.w(TAG, "getEventType unknown type:" + typeStr);
                return EEventType.UNKNOWN;
            case "leg":
                return EEventType.LEG_STATUS_UPDATE;
            case "custom":
                return EEventType.CUSTOM;
            default:
                Log.w(TAG, "getEventType unknown type:" + typeStr);
                return EEventType.UNKNOWN;
        }
    }

    /**
     * Handles the second segment of a "text" type: typing goes to the typing path, delivered and
     * seen receipts to the message path, and anything else becomes UNKNOWN.
     */
    private EEventType getEventTypeInText(String typeStr) {
        Log.d(TAG, "getEventTypeInText():" + typeStr);
        switch (typeStr) {
            case "typing":
                return EEventType.TYPING;
            case "delivered":
            case "seen":
                return EEventType.MESSAGE;
        }

        Log.w(TAG, "getEventTypeInText unknown type:" + typeStr);
        return EEventType.UNKNOWN;
    }

    /**
     * Only the first segment matters, so "text:seen" is still a TEXT message and "event:delete" a
     * GENERAL one.
     */
    private EMessageType getMessageType(String typeStr) {
        Log.d(TAG, "getMessageType():" + typeStr);
        String[] splittedType = typeStr.split(":");
        switch (splittedType[0]) {
            case "text":
                return EMessageType.TEXT;
            case "image":
                return EMessageType.IMAGE;
            case "event":
                return EMessageType.GENERAL;
        }
        Log.d(TAG, "Unknown type for message type:" + typeStr);

        return EMessageType.UNKNOWN;
    }

    /**
     * Reads the second type segment, e.g. "member:joined" gives JOINED. A type without a colon
     * uses an empty string and ends in UNKNOWN.
     */
    private EMemberState getMemberState(String typeStr) {
        Log.d(TAG, "getMemberState():" + typeStr);
        // The split runs only when a colon exists, so a bare type never reaches the [1] index.
        String[] splittedType = typeStr.contains(":") ? typeStr.split(":") : null;
        String state = splittedType != null ? splittedType[1] : "";
        switch (state) {
            case JOINED:
                return EMemberState.JOINED;
            case LEFT:
                return EMemberState.LEFT;
            case INVITED:
                return EMemberState.INVITED;
        }

        Log.d(TAG, "Unknown state for message state:" + state);
        return EMemberState.UNKNOWN;
    }

    /**
     * The second segment names the receipt or action, and a type with no colon is a newly created
     * message, e.g. "text" or "image" → CREATED.
     */
    private EMessageState getMessageState(String typeStr) {
        Log.d(TAG, "getMessageState():" + typeStr);
        String[] splittedType = typeStr.contains(":") ? typeStr.split(":") : null;
        String state = splittedType != null ? splittedType[1] : "";
        // The "" case is reached only when no colon is present, because any split result used here
        // has a second element.
        switch (state) {
            case "seen":
                return EMessageState.SEEN;
            case "":
                return EMessageState.CREATED;
            case "delivered":
                return EMessageState.DELIVERED;
            case "delete":
                return EMessageState.DELETED;
        }

        Log.d(TAG, "Unknown state for event state:" + state);
        return EMessageState.UNKNOWN;
    }

    /**
     * Passes the second type segment to ESipState.getState and falls back to UNKNOWN when there is
     * none.
     */
    private ESipState getSipState(String typeStr) {

        String[] splittedType = typeStr.split(":");
        if (splittedType.length > 1) {
            return ESipState.getState(splittedType[1]);
        }
        return ESipState.UNKNOWN;
    }
}
