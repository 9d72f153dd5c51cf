/*
 * Server entry point. It registers the serverbound codec for the payload and a global receiver for
 * it, and the receiver moves handling onto the server's main thread through execute.
 */
package ralvavo.lormenex;

import com.lormenex.networking.LormenexRepPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public class LormenexServer implements ModInitializer {
	@Override
	public void onInitialize() {
		// Lets incoming client-to-server play packets with this ID be decoded.
		PayloadTypeRegistry.serverboundPlay().register(LormenexRepPayload.ID, LormenexRepPayload.CODEC);
		ServerPlayNetworking.registerGlobalReceiver(LormenexRepPayload.ID, (payload, context) -> {
			context.server().execute(() -> {
			});
		});
	}
}
