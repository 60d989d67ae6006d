/*
 * Defines a two-string network payload (mod id, version) with its type id and stream codec.
 */
package name.zennovik.networking;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Payload carrying a mod id and version between client and server.
 */
public record ModCheckPayload(String modId, String version) implements class_8710 {
	public static final class_8710.class_9154<ModCheckPayload> ID = class_8710.method_56483(
		NetworkingConstants.MOD_CHECK_PACKET_ID
	);

	/**
	 * Each getter is paired with a string codec; fields are written and read in this order, then
	 * passed to the record constructor.
	 */
	public static final class_9139<class_9129, ModCheckPayload> CODEC = class_9139.method_56435(
		class_9135.field_48554,
		ModCheckPayload::modId,
		class_9135.field_48554,
		ModCheckPayload::version,
		ModCheckPayload::new
	);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
