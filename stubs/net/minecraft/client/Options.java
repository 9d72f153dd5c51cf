// Stand-in for the game's options: the controls.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class Options {
	public final KeyMapping keyAttack = new KeyMapping("key.attack", 0, "key.categories.gameplay");
	public final KeyMapping keyUse = new KeyMapping("key.use", 1, "key.categories.gameplay");
	/**
	 * A list here, where Minecraft keeps an array.
	 */
	public final List<KeyMapping> keyMappings = new ArrayList<>(List.of(keyAttack, keyUse));
}
