/*
 * Gives Mod Menu a factory that builds the settings screen with the current screen as its parent.
 */
package ralvavo.lormenex;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class LormenexModMenu implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return LormenexConfigScreen::new;
	}
}
