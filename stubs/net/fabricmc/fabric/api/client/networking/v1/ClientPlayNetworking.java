// Stand-in for Fabric API's client play networking, over the integrated server's connection.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
	/**
	 * Whether the connected server has a receiver for this type.
	 */
	public static boolean canSend(CustomPacketPayload.Type<?> type) {
		return Minecraft.getInstance().getSingleplayerServer() != null && ServerPlayNetworking.hasReceiver(type);
	}

	public static void send(CustomPacketPayload payload) {
		Minecraft client = Minecraft.getInstance();
		MinecraftServer server = client.getSingleplayerServer();
		if (server == null) throw new IllegalStateException("Not connected to a server");
		CustomPacketPayload received = PayloadTypeRegistry.serverboundPlay().transfer(payload);
		ServerPlayNetworking.receive(received, server.getPlayer(client.player.getName().getString()), server);
	}
}
