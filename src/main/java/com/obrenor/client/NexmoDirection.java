package com.obrenor.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrenor.clientcore.model.enums.EChannelType;
import com.obrenor.clientcore.model.member.Direction;
import com.obrenor.utils.logger.Log;

import java.io.Serializable;
import java.util.Objects;

/**
 * NexmoDirection is an abstraction of the internal direction system, to be used for invoking certain APIs that
 * require knowledge of the direction from which a certain event originates from.
 */
@SuppressWarnings("unused")
public class NexmoDirection implements Serializable, Parcelable {

    /**
     * NexmoDirection types as exposed by the SDK
     */
    public enum Type {
        /**
         * An App user
         */
        APP,
        /**
         * A PSTN Phone number
         */
        PHONE,
        /**
         * A SIP address
         */
        SIP,
        /**
         * A WebSocket address
         */
        WEBSOCKET,
        /**
         * A VBC extension
         */
        VBC,
        /**
         * An unknown type
         */
        UNKNOWN;

        /**
         * Returns the internal-to-the-SDK representation of a direction type,
         * as defined by the API
         *
         * @param name The direction type from the API as string
         * @return The internal-to-the-SDK representation of the type
         */
        public static NexmoDirection.Type fromString(String name) {

            // Matching is case-insensitive, so "sip" and "Sip" both yield SIP. If nothing matches,
            // the method returns null, not UNKNOWN. name must be non-null, since equalsIgnoreCase
            // is called on it.
            for (NexmoDirection.Type type : NexmoDirection.Type.values()) {
                if (name.equalsIgnoreCase(type.name())) {
                    return type;
                }
            }

            return null;
        }

        /**
         * Each core channel type maps to the type of the same name. Any core value without a
         * counterpart here becomes UNKNOWN. Switching on a null coreType throws
         * NullPointerException.
         */
        static NexmoDirection.Type fromCoreChannelType(EChannelType coreType) {
            NexmoDirection.Type nexmoDirectionType;

            switch (coreType) {
                case APP:
                    nexmoDirectionType = NexmoDirection.Type.APP;
                    break;
                case PHONE:
                    nexmoDirectionType = NexmoDirection.Type.PHONE;
                    break;
                case SIP:
                    nexmoDirectionType = NexmoDirection.Type.SIP;
                    break;
                case WEBSOCKET:
                    nexmoDirectionType = NexmoDirection.Type.WEBSOCKET;
                    break;
                case VBC:
                    nexmoDirectionType = NexmoDirection.Type.VBC;
                    break;
                default:
                    nexmoDirectionType = NexmoDirection.Type.UNKNOWN;
            }

            return nexmoDirectionType;
        }

        /**
         * Returns a NexmoDirection.Type representation of a NexmoChannelType item
         *
         * @param channelType The NexmoChannelType object
         * @return a NexmoDirection.Type representation of the media direction
         */
        public static NexmoDirection.Type fromChannelType(NexmoChannelType channelType) {
            NexmoDirection.Type nexmoDirectionType;

            // This is the same mapping as fromCoreChannelType, applied to the public
            // NexmoChannelType. Keep both switches in step when a type is added. A null
            // channelType throws NullPointerException.
            switch (channelType) {
                case APP:
                    nexmoDirectionType = NexmoDirection.Type.APP;
                    break;
                case PHONE:
                    nexmoDirectionType = NexmoDirection.Type.PHONE;
                    break;
                case SIP:
                    nexmoDirectionType = NexmoDirection.Type.SIP;
                    break;
                case WEBSOCKET:
                    nexmoDirectionType = NexmoDirection.Type.WEBSOCKET;
                    break;
                case VBC:
                    nexmoDirectionType = NexmoDirection.Type.VBC;
                    break;
                default:
                    nexmoDirectionType = NexmoDirection.Type.UNKNOWN;
            }

            return nexmoDirectionType;
        }
    }

    private final static String TAG = NexmoDirection.class.getSimpleName();
    private final Type type;
    private final String data;

    NexmoDirection(Direction direction) {
        // The core direction supplies both the type and the type-specific data string.
        this(NexmoDirection.Type.fromCoreChannelType(direction.getType()), dataFromDirection(direction));
    }

    NexmoDirection(Type type, String data) {
        Log.d(TAG, "Ctor with type " + type + " and data " + data);

        this.type = type;
        this.data = data;
    }

    NexmoDirection(Parcel in) {
        // The type travels as its ordinal, so the Type constants must be in the same order where
        // the parcel is written and where it is read. Reordering or inserting constants changes
        // the meaning of stored values.
        this.type = Type.values()[in.readInt()];
        this.data = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type must be non-null here, because ordinal() is called on it.
        dest.writeInt(this.type.ordinal());
        dest.writeString(this.data);
    }

    /**
     * This picks the identifier that fits the type: the URI for SIP and WEBSOCKET, the number for
     * PHONE, the user for APP and the extension for VBC. Any other type gives null data.
     */
    private static String dataFromDirection(Direction d) {
        if (d == null) return null;

        switch (d.getType()) {
            case SIP:
            case WEBSOCKET:
                return d.getUri();
            case PHONE:
                return d.getNumber();
            case APP:
                return d.getUser();
            case VBC:
                return d.getExtension();
            default:
                return null;
        }
    }

    /**
     * @return The type of this direction
     */
    public Type getType() {
        return type;
    }

    /**
     * @return The data (ID, number etc.) this direction represents
     */
    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return TAG + "{" + super.toString()
                + "', type='" + type + "', data='" + data + "'}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!(o instanceof NexmoDirection)) return false;
        NexmoDirection that = (NexmoDirection) o;
        if (type != that.type) return false;
        // data may be null. Objects.equals treats two nulls as equal, which matches the null
        // handling in hashCode.
        return Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NexmoDirection> CREATOR = new Creator<NexmoDirection>() {
        @Override
        public NexmoDirection createFromParcel(Parcel in) {
            return new NexmoDirection(in);
        }

        @Override
        public NexmoDirection[] newArray(int size) {
            return new NexmoDirection[size];
        }
    };
}
