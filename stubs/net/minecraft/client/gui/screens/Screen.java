// Stand-in for the game's screen: size, widgets, drawing and closing.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	protected Minecraft minecraft;
	protected Font font;
	public int width;
	public int height;
	/**
	 * Keeps only Button widgets, whereas the game's screen holds any renderable widget and event
	 * listener.
	 */
	private final List<Button> widgets = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	/**
	 * Called by the game when the screen is shown or resized.
	 */
	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		rebuildWidgets();
	}

	protected void init() {
	}

	protected void rebuildWidgets() {
		clearWidgets();
		init();
	}

	protected void clearWidgets() {
		widgets.clear();
	}

	protected <T extends Button> T addRenderableWidget(T widget) {
		widgets.add(widget);
		return widget;
	}

	public List<Button> children() {
		return List.copyOf(widgets);
	}

	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float tickDelta) {
		for (Button widget : widgets) widget.extractRenderState(graphics, mouseX, mouseY, tickDelta);
	}

	public void onClose() {
		minecraft.setScreenAndShow(null);
	}
}
