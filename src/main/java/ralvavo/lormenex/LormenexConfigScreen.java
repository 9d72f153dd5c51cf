/*
 * A paged settings screen that edits LormenexClient.clientConfig fields in place. init builds the
 * widgets for the current Page. open() switches pages and rebuilds, and cycling buttons also
 * rebuild so their captions show the new value. Toggle buttons keep their state in their own
 * caption: a click reads whether the caption ends in "OFF", writes the opposite value through a
 * setter, and rewrites the caption. Closing hands control back to the screen that opened this one.
 */
package ralvavo.lormenex;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class LormenexConfigScreen extends Screen {
	/**
	 * Prefixed to every tooltip. The same character is appended to the labels of the premium-gated
	 * options.
	 */
	private static final String TIP = "\uE80B ";

	private final Screen parent;
	/**
	 * Defaults to MAIN, and later init calls keep it, so a resize redraws the page the user is on.
	 */
	private Page page = Page.MAIN;

	public LormenexConfigScreen(Screen parent) {
		super(Component.literal("Lormenex"));
		this.parent = parent;
	}

	@Override
	protected void init() {
		// Drops the previous layout's widgets so two pages never overlap.
		clearWidgets();
		switch (page) {
			case MAIN -> initMain();
			case SWAPPING -> initSwapping();
			case AIM -> initAim();
			case UTILITY -> initUtility();
			case OTHER -> initOther();
		}
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float tickDelta) {
		// Dark translucent backdrop behind the widgets
		graphics.fill(0, 0, width, height, 0xD0101010);
		graphics.centeredText(font, title, width / 2, 16, 0xFFFFFF);
		// Called after the fill so the widgets draw over the backdrop.
		super.extractRenderState(graphics, mouseX, mouseY, tickDelta);
	}

	private void initMain() {
		int center = width / 2;
		// A third of the width minus 54 px of gaps and margins, clamped to 110..150. For example,
		// a width of 480 gives 426/3 = 142, and a width of 300 gives 82, which is raised to 110.
		int buttonWidth = Math.min(150, Math.max(110, (width - 54) / 3));
		// The top row sits at y 48; the second row of buttons uses row(2) = 106.
		int topY = 48;

		addRenderableWidget(button("Sword Swapping...", center - buttonWidth - 6, topY, buttonWidth, () -> open(Page.SWAPPING),
			"Sword, axe, spear, shield slam, and shield drain settings."));
		addRenderableWidget(button("Aim Assist...", center, topY, buttonWidth, () -> open(Page.AIM),
			"Lormenex aim assist settings."));
		addRenderableWidget(button("Utility...", center + buttonWidth + 6, topY, buttonWidth, () -> open(Page.UTILITY),
			"Pearl catching, elytra, and SmartR settings."));

		addRenderableWidget(premiumToggle("Sound Effects \uE80B", LormenexClient.clientConfig.soundEffects, center - buttonWidth - 6, row(2), buttonWidth,
			"Controls Lormenex feedback sounds. Lormenex premium is required to turn sound effects off.", value -> LormenexClient.clientConfig.soundEffects = value));
		addRenderableWidget(premiumToggle("Visual Effects \uE80B", LormenexClient.clientConfig.particleEffects, center, row(2), buttonWidth,
			"Controls Lormenex particles. Lormenex premium is required to turn visual effects off.", value -> LormenexClient.clientConfig.particleEffects = value));
		addRenderableWidget(button("Other...", center + buttonWidth + 6, row(2), buttonWidth, () -> open(Page.OTHER),
			"Chat logs and timing settings."));
		// Centered 110 px button, 30 px above the bottom edge; the Back button of the sub-pages
		// uses the same spot.
		addRenderableWidget(Button.builder(Component.literal("Done"), button -> onClose()).bounds(center - 55, height - 30, 110, 20).build());
	}

	private void initSwapping() {
		int x = width / 2 - 110;
		addRenderableWidget(toggle("Sword Swapping", LormenexClient.clientConfig.swordSwapping, x, row(0), 220, "Automatic Breach/Density swapping when useful.", value -> LormenexClient.clientConfig.swordSwapping = value));
		addRenderableWidget(toggle("Axe Swapping", LormenexClient.clientConfig.axeSwapping, x, row(1), 220, "Swaps to axe when it is the better hit.", value -> LormenexClient.clientConfig.axeSwapping = value));
		addRenderableWidget(toggle("Spear Swapping", LormenexClient.clientConfig.spearSwapping, x, row(2), 220, "Extends swap logic to spear and shield-slam setup.", value -> LormenexClient.clientConfig.spearSwapping = value));
		addRenderableWidget(premiumToggle("Empty Swapping \uE80B", LormenexClient.clientConfig.emptySwapping, x, row(3), 220, "Premium swap logic for non-weapon items.", value -> LormenexClient.clientConfig.emptySwapping = value));
		addRenderableWidget(toggle("Shield Slamming", LormenexClient.clientConfig.shieldSlamming, x, row(4), 220, "Uses swap logic to punish shield users.", value -> LormenexClient.clientConfig.shieldSlamming = value));
		addRenderableWidget(toggle("Auto Axe Shift", LormenexClient.clientConfig.autoAxeShift, x, row(5), 220, "Automatically swaps to axe when your target blocks with a shield.", value -> LormenexClient.clientConfig.autoAxeShift = value));
		addRenderableWidget(premiumToggle("Shield Draining \uE80B", LormenexClient.clientConfig.shieldDraining, x, row(6), 220, "Premium shield draining clicks while the target is blocking.", value -> LormenexClient.clientConfig.shieldDraining = value));
		// The caption is built from the value at build time, so the action must rebuild to refresh
		// it.
		addRenderableWidget(button("Drain Variance: " + LormenexClient.clientConfig.shieldDrainingTickVariance, x, row(7), 220,
			() -> {
				// Steps through 0, 1, 2, 3 and wraps back to 0 through % 4.
				LormenexClient.clientConfig.shieldDrainingTickVariance = (LormenexClient.clientConfig.shieldDrainingTickVariance + 1) % 4;
				rebuildWidgets();
			},
			"Controls shield-drain burst size from 0 to 3. Higher values attempt more click pulses each eligible tick."));
		addBackButton();
	}

	private void initAim() {
		int x = width / 2 - 110;
		addRenderableWidget(toggle("Aim Assist", LormenexClient.clientConfig.aimAssist, x, row(0), 220, "Soft aim assist after you lock a target by hitting them.", value -> LormenexClient.clientConfig.aimAssist = value));
		addRenderableWidget(toggle("Fall Only", LormenexClient.clientConfig.Extras.aimAssistFallOnly, x, row(1), 220, "Only runs aim assist while falling.", value -> LormenexClient.clientConfig.Extras.aimAssistFallOnly = value));
		addRenderableWidget(toggle("Horizontal Assist", LormenexClient.clientConfig.Extras.horizontalAssist, x, row(2), 220, "Restricts aim assist to yaw only.", value -> LormenexClient.clientConfig.Extras.horizontalAssist = value));
		addRenderableWidget(toggle("Mob Auto Target", LormenexClient.clientConfig.Extras.mobAutoTarget, x, row(3), 220, "Allows aim assist to target nearby mobs automatically.", value -> LormenexClient.clientConfig.Extras.mobAutoTarget = value));
		addRenderableWidget(button("Viewpoint: " + label(LormenexClient.clientConfig.Extras.mode), x, row(4), 220, () -> {
			lormenexConfig.MySection.AAViewpoint[] values = lormenexConfig.MySection.AAViewpoint.values();
			// Advances to the next constant by ordinal and wraps from the last back to the first;
			// the same pattern is used for easing and pearl mode.
			LormenexClient.clientConfig.Extras.mode = values[(LormenexClient.clientConfig.Extras.mode.ordinal() + 1) % values.length];
			rebuildWidgets();
		}, "Determines whether aim targets head, midsection, feet, or random."));
		addRenderableWidget(button("Easing: " + label(LormenexClient.clientConfig.Extras.easingType), x, row(5), 220, () -> {
			lormenexConfig.MySection.EasingType[] values = lormenexConfig.MySection.EasingType.values();
			LormenexClient.clientConfig.Extras.easingType = values[(LormenexClient.clientConfig.Extras.easingType.ordinal() + 1) % values.length];
			rebuildWidgets();
		}, "Determines how aim assist moves toward the target."));
		addBackButton();
	}

	private void initUtility() {
		int x = width / 2 - 110;
		addRenderableWidget(button("Pearl Catching: " + label(LormenexClient.clientConfig.pearlCatching), x, row(0), 220, () -> {
			lormenexConfig.pearlTypes[] values = lormenexConfig.pearlTypes.values();
			LormenexClient.clientConfig.pearlCatching = values[(LormenexClient.clientConfig.pearlCatching.ordinal() + 1) % values.length];
			rebuildWidgets();
		}, "Cycles pearl catching mode."));
		addRenderableWidget(premiumToggle("SmartR \uE80B", LormenexClient.clientConfig.smartR, x, row(1), 220, "Premium bind-assisted optimized hits and swaps.", value -> LormenexClient.clientConfig.smartR = value));
		addRenderableWidget(premiumToggle("ElySwap \uE80B", LormenexClient.clientConfig.elySwap, x, row(2), 220, "Premium elytra-to-chestplate swap near hit range.", value -> LormenexClient.clientConfig.elySwap = value));
		addRenderableWidget(premiumToggle("Elytra Potting \uE80B", LormenexClient.clientConfig.elytraPotting, x, row(3), 220, "Premium wind-charge potion collision setup.", value -> LormenexClient.clientConfig.elytraPotting = value));
		addRenderableWidget(premiumToggle("Elytra Bounce \uE80B", LormenexClient.clientConfig.Extras.elytraBounce, x, row(4), 220, "Premium wind-charge bounce while landing.", value -> LormenexClient.clientConfig.Extras.elytraBounce = value));
		addBackButton();
	}

	private void initOther() {
		int x = width / 2 - 110;
		addRenderableWidget(premiumToggle("Chat Logs \uE80B", LormenexClient.clientConfig.chatLogs, x, row(0), 220, "Lormenex premium is required to turn chat logs off.", value -> LormenexClient.clientConfig.chatLogs = value));
		addRenderableWidget(toggle("Legacy Gliding FOV", LormenexClient.clientConfig.legacyGlidingFov, x, row(1), 220, "Keeps legacy gliding FOV behavior.", value -> LormenexClient.clientConfig.legacyGlidingFov = value));
		addRenderableWidget(toggle("Density Only", LormenexClient.clientConfig.Extras.swordSwapDensityOnly, x, row(2), 220, "Only density-swaps while sword swapping is enabled.", value -> LormenexClient.clientConfig.Extras.swordSwapDensityOnly = value));
		addBackButton();
	}

	/**
	 * The value argument only sets the first caption. After that, the caption is the source of
	 * truth, so config changed elsewhere shows only after a rebuild.
	 */
	private Button toggle(String label, boolean value, int x, int y, int width, String tooltip, Consumer<Boolean> setter) {
		return withTooltip(Button.builder(Component.literal(label + ": " + (value ? "ON" : "OFF")), button -> {
			// True when the caption currently reads OFF, which flips the state.
			boolean next = button.getMessage().getString().endsWith("OFF");
			setter.accept(next);
			button.setMessage(Component.literal(label + ": " + (next ? "ON" : "OFF")));
		}).bounds(x, y, width, 20).build(), tooltip);
	}

	/**
	 * Same as toggle(), except that while LormenexClient.serverLo is false a switch to OFF is
	 * forced back to ON. These options can then only be turned on.
	 */
	private Button premiumToggle(String label, boolean value, int x, int y, int width, String tooltip, Consumer<Boolean> setter) {
		return withTooltip(Button.builder(Component.literal(label + ": " + (value ? "ON" : "OFF")), button -> {
			boolean next = button.getMessage().getString().endsWith("OFF");
			// Example: "Chat Logs: ON" is clicked while serverLo is false. next starts as false,
			// is forced to true, the setter receives true, and the caption stays ON.
			if (!LormenexClient.serverLo && !next) {
				next = true;
			}
			setter.accept(next);
			button.setMessage(Component.literal(label + ": " + (next ? "ON" : "OFF")));
		}).bounds(x, y, width, 20).build(), tooltip);
	}

	private Button button(String label, int x, int y, int width, Runnable action, String tooltip) {
		return withTooltip(Button.builder(Component.literal(label), button -> action.run()).bounds(x, y, width, 20).build(), tooltip);
	}

	private Button withTooltip(Button button, String tooltip) {
		// Every tooltip gets the TIP prefix.
		button.setTooltip(Tooltip.create(Component.literal(TIP + tooltip)));
		return button;
	}

	private void addBackButton() {
		addRenderableWidget(Button.builder(Component.literal("Back"), button -> open(Page.MAIN)).bounds(width / 2 - 55, height - 30, 110, 20).build());
	}

	/**
	 * Set the page before rebuilding, since init picks the layout from page.
	 */
	private void open(Page next) {
		page = next;
		rebuildWidgets();
	}

	private int row(int index) {
		// Rows are 26 px apart from y 54, leaving 6 px between 20 px buttons: row(0) = 54 and
		// row(7) = 236.
		return 54 + index * 26;
	}

	private String label(Enum<?> value) {
		// A null enum shows as "Default"; otherwise underscores become spaces, so A_B shows as "A
		// B".
		return value == null ? "Default" : value.name().replace('_', ' ');
	}

	@Override
	public void onClose() {
		// Without a client instance, closing does nothing.
		if (minecraft != null) {
			minecraft.setScreenAndShow(parent);
		}
	}

	private enum Page {
		MAIN,
		SWAPPING,
		AIM,
		UTILITY,
		OTHER
	}
}
