// Stand-in for the Minecraft client: the fields and calls the mod uses, joining the integrated
// server, and the client tick.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Options options = new Options();
	public final Font font = new Font();
	private final SoundManager soundManager = new SoundManager();
	public LocalPlayer player;
	public ClientLevel level;
	public MultiPlayerGameMode gameMode;
	public Entity crosshairPickEntity;
	public Screen screen;
	// The window's size in GUI pixels.
	public int guiWidth = 400;
	public int guiHeight = 300;
	private MinecraftServer singleplayerServer;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public SoundManager getSoundManager() {
		return soundManager;
	}

	public MinecraftServer getSingleplayerServer() {
		return singleplayerServer;
	}

	public void setScreenAndShow(Screen screen) {
		this.screen = screen;
		if (screen != null) screen.init(this, guiWidth, guiHeight);
	}

	/**
	 * Joins the integrated server as this player, in a new level.
	 */
	public void joinServer(MinecraftServer server, LocalPlayer player) {
		this.player = player;
		level = new ClientLevel();
		gameMode = new MultiPlayerGameMode(this);
		crosshairPickEntity = null;
		singleplayerServer = server;
		server.addPlayer(new ServerPlayer(player.getName().getString()));
		ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(new ClientPacketListener(), new PacketSender() {
		}, this);
	}

	/**
	 * One client tick: START_CLIENT_TICK, the game's key handling, the player's tick, END_CLIENT_TICK.
	 */
	public void tick() {
		ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
		if (player != null) {
			while (options.keyAttack.consumeClick()) {
				if (crosshairPickEntity != null) gameMode.attack(player, crosshairPickEntity);
				player.swing(InteractionHand.MAIN_HAND);
			}
			// Holding use calls useItem on every tick here, while Minecraft waits four ticks
			// between uses while the key is held.
			if (options.keyUse.isDown()) gameMode.useItem(player, InteractionHand.MAIN_HAND);
			player.tick();
		}
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}
}
