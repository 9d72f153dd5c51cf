// Stand-in for the integrated server: its players and the tasks scheduled on its thread.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;

import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
	private final Map<String, ServerPlayer> players = new LinkedHashMap<>();
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	public void addPlayer(ServerPlayer player) {
		players.put(player.getName().getString(), player);
	}

	public ServerPlayer getPlayer(String name) {
		return players.get(name);
	}

	public void execute(Runnable task) {
		tasks.add(task);
	}

	/**
	 * The server thread's turn: runs the scheduled tasks and says how many ran.
	 */
	public int runTasks() {
		int ran = 0;
		for (Runnable task; (task = tasks.poll()) != null; ran++) task.run();
		return ran;
	}
}
