/*
 * Turns raw server event JSON into the client's event model objects through static parse methods,
 * one per kind of event, most of them called with a state or type the caller has already chosen.
 * Most methods first read the shared envelope fields (sender, numeric id, timestamp, conversation
 * id) through the small get helpers, then read fields specific to their kind from the body object.
 * Nested parts such as channels, directions, legs, images and users go through private helpers
 * that return null or an empty value when that part of the JSON is absent. Push payloads instead
 * go to Gson with an Event deserializer bound to the push's conversation id. The class keeps no
 * mutable state, so calls may come in any order.
 */
package com.obrenor.clientcore.model.events;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.obrenor.clientcore.model.PushEventInfo;
import com.obrenor.clientcore.model.conversation.Conversation;
import com.obrenor.clientcore.model.enums.EChannelType;
import com.obrenor.clientcore.model.enums.EMediaActionEventType;
import com.obrenor.clientcore.model.enums.EMediaActionState;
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
import com.obrenor.clientcore.model.member.MemberTimeStamp;
import com.obrenor.clientcore.model.user.User;
import com.obrenor.clientcore.utils.JsonMap;
import com.obrenor.utils.logger.Log;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class responsible to process an {@link org.json.JSONObject} and parse it into event models
 * @hide
 *
 */
public class IncomingEventsParser {

	private static final String TAG = IncomingEventsParser.class.getName();

	/**
	 * The constructor is private because every member is static, so the class cannot be
	 * instantiated from outside.
	 */
	private IncomingEventsParser(){}

	/**
	 * Builds a text MessageEvent: the envelope fields come from the top level, and the text and
	 * the referenced event_id come from body, which must be present. seq is -1 and text is null
	 * when their keys are absent; the image representation and the last argument are null.
	 */
	public static MessageEvent parseTextMessageEvent(JSONObject eventData, EMessageState state, EMessageType messageType)  {
		Log.d(TAG,"IncomingEventsParser:parseTextMessageEvent() with eventData: " + eventData + " state: " + state + " type: " + messageType);
		String userId = getFromMember(eventData);
		Integer eventId = getSequenceId(eventData);
		String timestamp = getTimestamp(eventData);
		String cId = getConversationId(eventData);

		JSONObject body = eventData.optJSONObject("body");
		String text = body.optString("text", null);
		int seq = body.optInt("event_id",-1);
		return new MessageEvent(eventId, userId, cId, timestamp, seq, state, messageType, text, null, null);
	}
	/**
	 * Works like the text parser but reads body.representations into an ImageRepresentation, which
	 * is null when absent, and passes null text.
	 */
	public static MessageEvent parseImageMessageEvent(JSONObject eventData, EMessageState state, EMessageType messageType)  {
		Log.d(TAG,"IncomingEventsParser:parseImageMessageEvent() with eventData: " + eventData + " state: " + state + " type: " + messageType);

		String userId = getFromMember(eventData);
		Integer eventId = getSequenceId(eventData);
		String timestamp = getTimestamp(eventData);
		String cId = getConversationId(eventData);

		JSONObject body = eventData.optJSONObject("body");
		int seq = body.optInt("event_id",-1);
		ImageRepresentation representation = parseImageRepresentation(body.optJSONObject("representations"));

		return new MessageEvent(eventId, userId, cId, timestamp, seq, state, messageType, null, representation, null);
	}

	/**
	 * Builds a MemberEvent from body.user, the optional body.timestamp, body.channel and
	 * body.media.audio_settings, plus initiator data looked up by the event state. Requires body
	 * and body.user to be present.
	 */
	public static MemberEvent parseMemberEvent(JSONObject eventData, EMemberState eventState)  {
		Log.d(TAG,"IncomingEventsParser:parseMemberEvent() with eventData: " + eventData + " state: " + eventState);
		String userId = getFromMember(eventData);
		Integer eventId = getSequenceId(eventData);
		String timestamp = getTimestamp(eventData);
		String cId = getConversationId(eventData);
		String clientRef = eventData.optString("client_ref", null);
		JSONObject body = eventData.optJSONObject("body");
		JSONObject jsonUser = body.optJSONObject("user");
		// The member's user id prefers user_id, falls back to id, and is null when neither key
		// exists.
		String userIdFromUserObj = jsonUser.optString("user_id", jsonUser.optString("id", null));
		String userName = jsonUser.optString("name", null);
		String userDisplayName = jsonUser.optString("display_name", null);
		String userImageUrl = jsonUser.optString("image_url", null);
		String userMedia = jsonUser.optString("media", null);
		JSONObject jsonTimeStamp = body.optJSONObject("timestamp");
		// Each of the three timestamps stays null when body.timestamp is absent or lacks that key.
		String jsonMemberEventBodyTimeStampInvited = jsonTimeStamp == null ? null : jsonTimeStamp.optString("invited",null);
		String jsonMemberEventBodyTimeStampJoined = jsonTimeStamp == null ? null : jsonTimeStamp.optString("joined",null);
		String jsonMemberEventBodyTimeStampLeft = jsonTimeStamp == null ? null : jsonTimeStamp.optString("left",null);
		MemberTimeStamp timeStamp = new MemberTimeStamp(jsonMemberEventBodyTimeStampJoined,jsonMemberEventBodyTimeStampLeft,jsonMemberEventBodyTimeStampInvited);
		Channel channel = parseChannel(body.optJSONObject("channel"));
		JSONObject media = body.optJSONObject("media");
		JSONObject audioSettings = media!=null ? media.optJSONObject("audio_settings") : null;
		// The audio flags are false when media or audio_settings is missing, and also when the key
		// is missing, because optBoolean defaults to false.
		boolean enabled = audioSettings != null && audioSettings.optBoolean("enabled");
		boolean muted = audioSettings != null &&audioSettings.optBoolean("muted");
		boolean earmuffed = audioSettings != null &&audioSettings.optBoolean("earmuffed");

		String initiatorMemberId = null;
		String eventName = null;
		Initiator initiator = null;
		JsonMap jsonMap =null;
		boolean isSystem;

		// The body is parsed again into a JsonMap so nested initiator fields can be read by path,
		// with the state name as the middle segment; for example, a JOINED event reads
		// initiator.joined.member_id.
		try {
			jsonMap= new JsonMap(body.toString());
			switch (eventState) {
				case JOINED:
					eventName = "joined";
					initiatorMemberId = jsonMap.getStringByPath("initiator","joined","member_id");
					break;
				case INVITED:
					eventName = "invited";
					initiatorMemberId = jsonMap.getStringByPath("initiator","invited","member_id");
					break;
				case LEFT:
					eventName = "left";
					initiatorMemberId = jsonMap.getStringByPath("initiator","left","member_id");
					break;
				// Any other state leaves eventName null, and that null is still passed as a path
				// segment below.
				default:
					eventName = null;
					break;
			}
			// isSystem is true only when the value at that path is the string true.
			isSystem = "true".equals(jsonMap.getStringByPath("initiator", eventName, "isSystem"));

			initiator = new Initiator(isSystem,
					jsonMap.getStringByPath("initiator", eventName, "member_id"),
					jsonMap.getStringByPath("initiator", eventName, "user_id"));
		}
		catch(JsonSyntaxException ex){
			Log.d(TAG,"got bad syntax json " + jsonMap);
		}

		User user = new User(userIdFromUserObj, userName, userDisplayName, userImageUrl, userMedia);
		return new MemberEvent(eventId, initiatorMemberId, cId, timestamp, userId, eventState.getId(), user, timeStamp, channel, enabled, muted, earmuffed, initiator,clientRef);
	}

	/**
	 * An absent channel maps to an APP channel with no directions, identity or legs.
	 */
	private static Channel parseChannel(JSONObject channel){
		if(channel==null) {
			return new Channel(EChannelType.APP.toString(), null, null, null, null);
		}

		// The raw type string is passed to Channel as it is, not as an enum.
		String strType = channel.optString("type", null);

		EChannelType.getState(strType);
		Direction from = parseDirection(channel.optJSONObject("from"));
		Direction to = parseDirection(channel.optJSONObject("to"));
		// The channel identity comes from knocking_id.
		String identity = channel.optString("knocking_id", null);
		Leg[] legs = parseLegs(channel.optJSONObject("legs"));

		return new Channel(strType, from, to, identity, legs);
	}

	/**
	 * Returns null for an absent direction; otherwise copies its string fields, each null when
	 * missing.
	 */
	private static Direction parseDirection(JSONObject direction){
		if(direction==null)
			return null;

		String type = direction.optString("type", null);
		EChannelType.getState(type);
		String user = direction.optString("user", null);
		String number = direction.optString("number", null);
		String extention = direction.optString("extension", null);
		String uri = direction.optString("uri", null);

		return new Direction(type, user, number, uri, extention);
	}

	/**
	 * Legs arrive as an object that wraps an array under the same legs key; when either level is
	 * missing the result is an empty array, never null.
	 */
	private static Leg[] parseLegs(JSONObject legs){
		if(legs==null)
			return new Leg[0];

		JSONArray jsonArray = legs.optJSONArray("legs");
		if(jsonArray==null){
			return new Leg[0];
		}
		// Elements are mapped in array order, and each type string is converted with
		// EChannelType.getState.
		Leg[] legEntities = new Leg[jsonArray.length()];

		for(int i=0; i< jsonArray.length(); i++)
		{
			JSONObject jsonChild = jsonArray.optJSONObject(i);
			String conversationId = jsonChild.optString("conversation_id",null);
			String memberId = jsonChild.optString("member_id",null);
			String status = jsonChild.optString("status", null);
			String date = jsonChild.optString("date", null);
			String id = jsonChild.optString("id", null);
			String channelType = jsonChild.optString("type", null);
			EChannelType type = EChannelType.getState(channelType);
			Leg leg = new Leg(id,type,status, conversationId,memberId,date);
			legEntities[i] = leg;
		}

		return legEntities;
	}

	/**
	 * A typing event carries only the envelope fields plus the state supplied by the caller.
	 */
	public static TypingEvent parseTypingEvent(JSONObject eventData, ETypingState state)  {
		Log.d(TAG,"IncomingEventsParser:parseTypingEvent() with eventData: " + eventData + " state: " + state);
		String userId = getFromMember(eventData);
		Integer eventId = getSequenceId(eventData);
		String timestamp = getTimestamp(eventData);
		String cId = getConversationId(eventData);
		return new TypingEvent(eventId, userId, cId, timestamp, state);
	}

	/**
	 * A deletion keeps only the body's event_id (-1 when absent) together with the caller's state
	 * and type; text and image are null. Requires a body.
	 */
	public static MessageEvent parseDeleteEvent(JSONObject eventData, EMessageState eMessageState, EMessageType eMessageType) {
		Log.d(TAG,"IncomingEventsParser:parseDeleteEvent() with eventData: " + eventData);
		String userId = getFromMember(eventData);
		Integer eventId = getSequenceId(eventData);
		String timestamp = getTimestamp(eventData);
		String cId = getConversationId(eventData);
		JSONObject body = eventData.optJSONObject("body");
		int seq = body.optInt("event_id",-1);
		return new MessageEvent(eventId, userId, cId, timestamp, seq, eMessageState, eMessageType, null, null, null);
	}

	public static MediaEvent parseMediaEvent(JSONObject eventData)  {
		Log.d(TAG,"IncomingEventsParser:parseMediaEvent() with eventData: " + eventData);
		String userId = getFromMember(eventData);
		Integer eventId = getSequenceId(eventData);
		String timestamp = getTimestamp(eventData);
		String cId = getConversationId(eventData);
		JSONObject body = eventData.optJSONObject("body");
		// audio and video are kept as strings so that getMediaType can tell a missing key (null)
		// apart from a present value.
		String audioStr = body.optString("audio", null);
		String videoStr = body.optString("video", null);
		JSONObject media = body.optJSONObject("media");
		JSONObject audioSettings = media!=null ? media.optJSONObject("audio_settings") : null;
		boolean muted = audioSettings != null &&audioSettings.optBoolean("muted");
		boolean earmuffed = audioSettings != null &&audioSettings.optBoolean("earmuffed");
		EMediaType mediaType = getMediaType(audioStr,videoStr);
		EMediaState mediaState = getMediaState(mediaType,audioStr,videoStr);
		return new MediaEvent(eventId, userId, cId, timestamp,mediaType,mediaState,muted,earmuffed);
	}

	/**
	 * Reads the digit string from body.digit and body.duration, which is 0 when missing. Requires
	 * a body.
	 */
	public static DTMFEvent parseDTMFEvent(JSONObject eventData)  {
		Log.d(TAG,"IncomingEventsParser:parseDTMFEvent() with eventData: " + eventData);
		Integer eventId = getSequenceId(eventData);
		String userId = getFromMember(eventData);
		String timestamp = getTimestamp(eventData);
		String cId = getConversationId(eventData);
		JSONObject body = eventData.optJSONObject("body");
		String digits = body.optString("digit", null);
		int duration = body.optInt("duration");
		return new DTMFEvent(eventId, userId, cId, timestamp, digits, duration);
	}
	/**
	 * Builds a MediaActionEvent from the sender to the top-level to field; the action type passed
	 * on is always SUSPEND, and eventState is forwarded.
	 */
	public static MediaActionEvent parseMediaSuspendEvent(JSONObject eventData,EMediaActionEventType eventType,EMediaActionState eventState)  {

		Log.d(TAG, "IncomingEventsParser:parseMediaActionEvent() with eventData: " + eventData + " mediaActionEventType:" + eventType + " EMediaActionState: " + eventState);

		Integer eventId = getSequenceId(eventData);
		String fromUserId = getFromMember(eventData);
		String toUserId = eventData.optString("to",null);
		String timestamp = getTimestamp(eventData);
		String cId = getConversationId(eventData);
		return new MediaActionEvent(eventId, fromUserId, toUserId,cId,timestamp,EMediaActionEventType.SUSPEND,eventState);
	}

	/**
	 * Works like the suspend parser, but the action type passed on is always EARMUFF.
	 */
	public static MediaActionEvent parseMediaEarmuffEvent(JSONObject eventData,EMediaActionEventType eventType,EMediaActionState eventState)  {
		Log.d(TAG,"IncomingEventsParser:parseMediaEarmuffEvent() with eventData: " + eventData + " mediaActionEventType: " + eventType + " EMediaActionState: " + eventState);


		Integer eventId = getSequenceId(eventData);
		String fromUserId = getFromMember(eventData);
		String toUserId = eventData.optString("to",null);
		String timestamp = getTimestamp(eventData);
		String cId = getConversationId(eventData);
		return new MediaActionEvent(eventId, fromUserId, toUserId,cId,timestamp, EMediaActionEventType.EARMUFF,eventState);

	}

	/**
	 * Reads cid and timestamp directly, with no conversation_id fallback and no sequence id, then
	 * the SDP answer and rtc_id from body, which must be present.
	 */
	public static RtcAnswerEvent parseRtcAnswerEvent(JSONObject eventData)  {
		Log.d(TAG,"IncomingEventsParser:parseRtcAnswerEvent() with eventData: " + eventData);
		String timestamp = eventData.optString("timestamp",null);
		String cId = eventData.optString("cid",null);
		String sessionDestination =  eventData.optString("session_destination",null);
		JSONObject body = eventData.optJSONObject("body");
		String answerSdp = body.optString("answer",null);
		String rtcId = body.optString("rtc_id",null);
		return new RtcAnswerEvent(cId, timestamp, answerSdp, rtcId, sessionDestination);
	}

	/**
	 * Requires push_info and push_info.conversation, because the conversation id is needed to
	 * build the deserializer. The users are optional and become null when absent.
	 */
	public static PushEventInfo parsePushEventInfo(JSONObject eventData) {
		Log.d(TAG,"IncomingEventsParser:parsePushEventInfo() with eventData: " + eventData);
		JSONObject jsonPushInfo = eventData.optJSONObject("push_info");

		JSONObject conversationJSON = jsonPushInfo.optJSONObject("conversation");
		Conversation conversation = parseConversation(conversationJSON);

		JSONObject fromUserJSON = jsonPushInfo.optJSONObject("from_user");
		User fromUser = parseUser(fromUserJSON);

		JSONObject toUserJson = jsonPushInfo.optJSONObject("to_user");
		User toUser = parseUser(toUserJson);

		// A new Gson is built on each call with EventDeserializer bound to this conversation id.
		// The whole eventData, push_info included, is serialized back to a string and deserialized
		// as an Event.
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.registerTypeAdapter(Event.class, new EventDeserializer(conversation.getId()));
		Gson gson = gsonBuilder.create();

		Event event = gson.fromJson(eventData.toString(), Event.class);

		return new PushEventInfo(conversation, fromUser, toUser, event);
	}

	/**
	 * Audio takes precedence over video: audio "false" with video "true" gives AUDIO. The result
	 * is NONE only when both are null.
	 */
	private static EMediaType getMediaType(String audio, String video){
		Log.d(TAG,"IncomingEventsParser:getMediaType() with audioStr: " + audio + " videoStr: " + video);

		return audio!=null ? EMediaType.AUDIO : (video!=null ? EMediaType.VIDEO : EMediaType.NONE);
	}

	/**
	 * Boolean.valueOf is true only for a case-insensitive "true", so audio "TRUE" gives ENABLE
	 * while "yes" gives DISABLE. NONE maps to UNKNOWN.
	 */
	private static EMediaState getMediaState(EMediaType mediaType, String audioStr, String videoStr){
		Log.d(TAG,"IncomingEventsParser:getMediaState() with mediaType: " + mediaType + " audioStr: " + audioStr + " videoStr: " + videoStr);
		EMediaState mediaState;
		switch (mediaType){
			case AUDIO:
				mediaState = Boolean.valueOf(audioStr) ? EMediaState.MEDIA_STATE_ENABLE : EMediaState.MEDIA_STATE_DISABLE;
				break;
			case VIDEO:
				mediaState = Boolean.valueOf(videoStr) ? EMediaState.MEDIA_STATE_ENABLE : EMediaState.MEDIA_STATE_DISABLE;
				break;
			default:
				mediaState = EMediaState.MEDIA_STATE_UNKNOWN;
		}
		return mediaState;
	}

	/**
	 * Reads only user_id and name; null input gives null.
	 */
	private static User parseUser(JSONObject fromUserJSON) {
		if (fromUserJSON == null)
			return null;

		String userId = fromUserJSON.optString("user_id",null);
		String name = fromUserJSON.optString("name",null);

		return new User(userId, null, name, null);
	}

	/**
	 * Reads conversation_id, name and display_name; the other constructor arguments are null.
	 */
	private static Conversation parseConversation(JSONObject conversationJSON) {
		if (conversationJSON == null)
			return null;

		String name = conversationJSON.optString("name",null);
		String displayName = conversationJSON.optString("display_name",null);
		String conversationId = conversationJSON.optString("conversation_id",null);
		return new Conversation(conversationId, name, displayName, null, null, null, null);
	}

	private static String getFromMember(JSONObject eventData){
		return eventData.optString("from",null);
	}

	/**
	 * optInt returns 0 when id is missing or not numeric, so the boxed result is never null.
	 */
	private static Integer getSequenceId(JSONObject eventData){
		return eventData.optInt("id");
	}

	private static String getTimestamp(JSONObject eventData){
		return  eventData.optString("timestamp",null);
	}

	/**
	 * Prefers cid, then conversation_id, then null.
	 */
	private static String getConversationId(JSONObject eventData){
		return  eventData.optString("cid",eventData.optString("conversation_id",null));
	}

	/**
	 * Each size variant is parsed on its own and is null when absent.
	 */
	private static ImageRepresentation parseImageRepresentation(JSONObject imageR) {
		if (imageR == null)
			return null;

		String id = imageR.optString("id",null);
		Image original = parseImage(imageR.optJSONObject("original"));
		Image medium = parseImage(imageR.optJSONObject("medium"));
		Image thumbnail = parseImage(imageR.optJSONObject("thumbnail"));

		return new ImageRepresentation(id, original, medium, thumbnail);
	}

	private static Image parseImage(JSONObject image) {
		if (image == null)
			return null;

		String size = image.optString("size",null);
		String url = image.optString("url",null);
		String id = image.optString("id",null);
		String type = image.optString("type",null);

		return new Image(url, id, type, size);
	}

	/**
	 * Requires body, body.channel and body.channel.to. Only the destination number is taken from
	 * the to direction.
	 */
	public static SipEvent parseSipEvent(JSONObject eventData, ESipState state) {

		Integer id = eventData.optInt("id");
		String cid = eventData.optString("cid",null);
		String from = eventData.optString("from",null);
		String timeStamp = eventData.optString("timestamp",null);
		String applicationId = eventData.optString("application_id",null);

		JSONObject body = eventData.optJSONObject("body");
		JSONObject channel = body.optJSONObject("channel");
		EChannelType type = EChannelType.getState(channel.optString("type",null));
		String channelId = channel.optString("id",null);
		JSONObject directionTo = channel.optJSONObject("to");
		String destinationNumber = directionTo.optString("number", null);

		return new SipEvent(id, from, cid, timeStamp, state, applicationId, destinationNumber,type, channelId);
	}

	/**
	 * Builds one Leg per statusHistory entry in array order, and every Leg shares the body's
	 * leg_id and type. Requires body and a statusHistory array.
	 */
	public static LegStatusEvent parseLegStatusEvent(JSONObject eventData) {

		Integer id = eventData.optInt("id");
		String cid = eventData.optString("cid",null);
		String from = eventData.optString("from",null);
		String timeStamp = eventData.optString("timestamp",null);
		String applicationId = eventData.optString("application_id",null);

		JSONObject body = eventData.optJSONObject("body");
		// These optString calls have no fallback, so a missing key gives an empty string rather
		// than null.
		String legId = body.optString("leg_id");
		String type = body.optString("type");
		String status = body.optString("status");

		JSONArray statusHistory = body.optJSONArray("statusHistory");
		Leg[] legs = new Leg[statusHistory.length()];

		for (int i = 0; i< statusHistory.length(); i++){
			JSONObject leg = statusHistory.optJSONObject(i);
			// cid, from and status are overwritten for each entry. With a non-empty history, the
			// event's sender and conversation id therefore come from the last entry's member_id
			// and conversation_id; with an empty history they keep their top-level values.
			cid = leg.optString("conversation_id",null);
			from = leg.optString("member_id",null);
			status = leg.optString("status",null);
			String date = leg.optString("date",null);
			legs[i] = new Leg(legId, EChannelType.getState(type), status, cid, from, date);
		}

		return new LegStatusEvent(id, from, cid, timeStamp, legs);
	}

	public static CustomEvent parseCustomEvent(JSONObject eventData, String eventName) {

		// The name is everything after the first colon, so custom:ring gives ring. A name with no
		// colon is kept whole (indexOf returns -1, plus 1 gives 0), and null gives an empty
		// string.
		String customEventName = eventName != null ? eventName.substring(eventName.indexOf(":")+1) : "";

		Integer id = eventData.optInt("id");
		String cid = eventData.optString("cid",null);
		String from = eventData.optString("from",null);
		String timeStamp = eventData.optString("timestamp",null);

		JSONObject body = eventData.optJSONObject("body");
		// The body is read again as a string and decoded by Gson into a plain map, so nested
		// objects become maps and numbers become Double.
		HashMap<String, Object> keyValuePayload = new Gson().fromJson(eventData.optString("body",""),HashMap.class);

		return new CustomEvent(id, from, cid, timeStamp, customEventName, keyValuePayload);
	}
}
