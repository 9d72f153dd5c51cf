package ralvavo.lormenex;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;

/**
 * swordSwap leaves the click alone while the swordcore mod is loaded.
 */
public class SwordcoreCompat {
	public static boolean shouldStandDownForSwordcore(Minecraft client) {
		return FabricLoader.getInstance().isModLoaded("swordcore");
	}
}
