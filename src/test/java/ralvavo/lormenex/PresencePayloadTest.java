package ralvavo.lormenex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

class PresencePayloadTest {
	@Test
	void joiningSendsOnePayloadThatTheServerReceiverHandles() {
		Example.join();
		MinecraftServer server = Minecraft.getInstance().getSingleplayerServer();
		assertEquals(1, server.getPlayer("Steve").payloadsReceived);
		assertEquals(1, server.runTasks());
	}
}
