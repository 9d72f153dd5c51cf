// Stand-in for Fabric API's server play networking: one receiver for each payload type.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
	private static final Map<CustomPacketPayload.Type<?>, PlayPayloadHandler<?>> receivers = new HashMap<>();

	public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
		return receivers.putIfAbsent(type, handler) == null;
	}

	public static boolean hasReceiver(CustomPacketPayload.Type<?> type) {
		return receivers.containsKey(type);
	}

	/**
	 * A payload arriving from a player's connection.
	 */
	@SuppressWarnings("unchecked")
	public static void receive(CustomPacketPayload payload, ServerPlayer player, MinecraftServer server) {
		PlayPayloadHandler<CustomPacketPayload> handler = (PlayPayloadHandler<CustomPacketPayload>) receivers.get(payload.type());
		if (handler == null) return;
		player.payloadsReceived++;
		handler.receive(payload, new Context(player, server));
	}

	public interface PlayPayloadHandler<T extends CustomPacketPayload> {
		void receive(T payload, Context context);
	}

	/**
	 * Context carries only the player and server here, while Fabric API's context also gives a
	 * response sender.
	 */
	public record Context(ServerPlayer player, MinecraftServer server) {
	}
}
