package ralvavo.lormenex;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.client.KeyMapping;

/**
 * The pearl-catch key, registered when LormenexClient first asks for it during client init.
 */
public class keyBinding {
	// -1 is GLFW's unknown key: unbound until the player picks one in the controls.
	private static final KeyMapping pearlCatchBind = KeyBindingHelper.registerKeyBinding(
		new KeyMapping("key.lormenex.pearl_catch", -1, "key.categories.lormenex"));

	public static KeyMapping getpearlCatchBind() {
		return pearlCatchBind;
	}
}
