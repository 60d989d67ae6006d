package name.zennovik.networking;

/**
 * Constants for networking packet IDs and identifiers.
 */
class NetworkingConstants {
	public static final String MOD_ID = "zennovik";
	public static final String MOD_CHECK_PACKET_ID = MOD_ID + ".mod_check";
}
