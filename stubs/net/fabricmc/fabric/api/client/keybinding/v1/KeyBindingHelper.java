// Stand-in for Fabric API's key registration: adds the key to the game's controls.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

public final class KeyBindingHelper {
	public static KeyMapping registerKeyBinding(KeyMapping key) {
		Minecraft.getInstance().options.keyMappings.add(key);
		return key;
	}
}
