// Stand-in for the game's GUI drawing: keeps each drawing call as a line of text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
	public final List<String> drawn = new ArrayList<>();

	public void fill(int x1, int y1, int x2, int y2, int color) {
		drawn.add(String.format("fill %d,%d to %d,%d #%08X", x1, y1, x2, y2, color));
	}

	public void centeredText(Font font, Component text, int x, int y, int color) {
		drawn.add(String.format("text \"%s\" centred at %d,%d #%06X", text.getString(), x, y, color));
	}
}
