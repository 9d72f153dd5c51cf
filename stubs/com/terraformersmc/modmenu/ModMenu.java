// Stand-in for Mod Menu's mod list: the config button of a mod opens the screen of its entrypoint.
package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public final class ModMenu {
	public static void openConfigScreen(Screen parent) {
		for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
			Minecraft.getInstance().setScreenAndShow(api.getModConfigScreenFactory().create(parent));
		}
	}
}
