// Stand-in for a player on the server, with the count of payloads its connection delivered.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public int payloadsReceived;

	public ServerPlayer(String name) {
		super(name);
	}
}
