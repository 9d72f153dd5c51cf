// The start example: plays the host's part around the mod (the loader's start, a player joining
// the integrated server, input and client ticks) and prints what the mod's own code did.
package example;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import com.terraformersmc.modmenu.ModMenu;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

public class Example {
	private static final Minecraft mc = Minecraft.getInstance();
	private static final Map<ItemStack, String> names = new IdentityHashMap<>();
	private static int chatSeen;

	public static void main(String[] args) {
		LocalPlayer steve = join();
		System.out.println("controls: " + mc.options.keyMappings.stream().map(KeyMapping::getName).toList());
		MinecraftServer server = mc.getSingleplayerServer();
		System.out.println("presence payloads the server received from Steve: " + server.getPlayer("Steve").payloadsReceived
			+ "; server tasks run: " + server.runTasks());

		System.out.println("\n== Weapon swap: sword held, falling onto Alex, one attack click");
		Player alex = new Player("Alex");
		alex.setPos(0, 64, 1);
		steve.setPos(0, 70, 0);
		steve.setDeltaMovement(0, -0.6, 0);
		mc.crosshairPickEntity = alex;
		mc.options.keyAttack.click();
		for (int tick = 1; tick <= 2; tick++) {
			mc.tick();
			report(steve, tick, "attacks on Alex " + alex.hitsTaken.stream().map(names::get).toList());
		}

		System.out.println("\n== Settings screen, from Mod Menu");
		Screen modList = new Screen(Component.literal("Mods")) {
		};
		mc.setScreenAndShow(modList);
		ModMenu.openConfigScreen(modList);
		for (String label : List.of("Utility...", "Pearl Catching: off", "Pearl Catching: safe", "Back", "Done")) {
			System.out.println("buttons " + mc.screen.children().stream().map(b -> b.getMessage().getString()).toList());
			System.out.println("press \"" + label + "\"");
			mc.screen.children().stream().filter(b -> b.getMessage().getString().equals(label)).findFirst().orElseThrow().onPress();
		}
		System.out.println("screen shown: " + (mc.screen == modList ? "the mod list again" : mc.screen));

		System.out.println("\n== Pearl catch: ultra, pearls held, standing, pitch -60, use key held one tick");
		mc.crosshairPickEntity = null;
		steve.setPos(0, 70, 0);
		steve.setDeltaMovement(0, 0, 0);
		steve.setXRot(-60);
		steve.getInventory().setSelectedSlot(7);
		mc.options.keyUse.setDown(true);
		for (int tick = 1; tick <= 3; tick++) {
			mc.tick();
			mc.options.keyUse.setDown(false);
			report(steve, tick, String.format("pitch %.2f, pearls %d, wind charges %d", steve.getXRot(),
				steve.getInventory().getItem(7).getCount(), steve.getInventory().getItem(6).getCount()));
		}
		System.out.println("sounds played: " + mc.getSoundManager().played.size() + ", particles added: " + mc.level.particles.size());
	}

	/**
	 * Starts the mod through the loader and joins a new integrated server as Steve, on the ground at
	 * y 64, with this hotbar: 0 sword, 1-3 maces with Density, Breach and Smite, 4 axe, 6 wind
	 * charges, 7 ender pearls.
	 */
	public static LocalPlayer join() {
		FabricLoader.getInstance().launch();
		LocalPlayer player = new LocalPlayer("Steve");
		Inventory hotbar = player.getInventory();
		hotbar.setItem(0, name(new ItemStack(Items.DIAMOND_SWORD), "sword"));
		hotbar.setItem(1, mace(Enchantments.DENSITY, "Density mace"));
		hotbar.setItem(2, mace(Enchantments.BREACH, "Breach mace"));
		hotbar.setItem(3, mace(Enchantments.SMITE, "Smite mace"));
		hotbar.setItem(4, name(new ItemStack(Items.DIAMOND_AXE), "axe"));
		hotbar.setItem(6, name(new ItemStack(Items.WIND_CHARGE, 16), "wind charges"));
		hotbar.setItem(7, name(new ItemStack(Items.ENDER_PEARL, 16), "ender pearls"));
		player.setPos(0, 64, 0);
		player.setOnGround(true);
		chatSeen = 0;
		mc.joinServer(new MinecraftServer(), player);
		return player;
	}

	private static ItemStack mace(ResourceKey<Enchantment> enchantment, String name) {
		ItemStack mace = new ItemStack(Items.MACE);
		mace.enchant(new Holder<>(enchantment, new Enchantment()), 1);
		return name(mace, name);
	}

	private static ItemStack name(ItemStack stack, String name) {
		names.put(stack, name);
		return stack;
	}

	private static void report(LocalPlayer player, int tick, String what) {
		System.out.println("tick " + tick + ": slot " + player.getInventory().getSelectedSlot() + ", " + what);
		for (; chatSeen < player.chat.size(); chatSeen++) System.out.println("  chat: " + player.chat.get(chatSeen));
	}
}
