package ralvavo.lormenex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.terraformersmc.modmenu.ModMenu;

import example.Example;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

class SettingsScreenTest {
	private final Minecraft mc = Minecraft.getInstance();
	private final Screen modList = new Screen(Component.literal("Mods")) {
	};

	@BeforeEach
	void open() {
		LormenexClient.clientConfig = new lormenexConfig();
		Example.join();
		mc.setScreenAndShow(modList);
		ModMenu.openConfigScreen(modList);
	}

	@Test
	void modMenuOpensTheMainPageWhoseSubpageTogglesASettingAndDoneReturns() {
		assertInstanceOf(LormenexConfigScreen.class, mc.screen);
		assertEquals(List.of("Sword Swapping...", "Aim Assist...", "Utility...", "Sound Effects \uE80B: ON",
			"Visual Effects \uE80B: ON", "Other...", "Done"), labels());
		assertPlace("Sword Swapping...", 79, 48, 115);
		assertPlace("Utility...", 321, 48, 115);
		assertPlace("Visual Effects \uE80B: ON", 200, 106, 115);
		assertPlace("Done", 145, 270, 110);
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		mc.screen.extractRenderState(graphics, 0, 0, 0);
		assertEquals("fill 0,0 to 400,300 #D0101010", graphics.drawn.get(0));
		assertTrue(graphics.drawn.get(1).startsWith("text \"Lormenex\" centred at 200,16"));
		for (String label : labels()) assertTrue(graphics.drawn.stream().anyMatch(line -> line.startsWith("text \"" + label + "\"")), label);

		press("Sword Swapping...");
		press("Sword Swapping: ON");
		assertFalse(LormenexClient.clientConfig.swordSwapping);
		press("Sword Swapping: OFF");
		assertTrue(LormenexClient.clientConfig.swordSwapping);
		assertTrue(labels().contains("Sword Swapping: ON"));

		press("Back");
		assertEquals("Sword Swapping...", labels().get(0));
		press("Done");
		assertSame(modList, mc.screen);
	}

	@Test
	void premiumToggleRefusesOffAndCyclesWrap() {
		press("Sword Swapping...");
		press("Empty Swapping \uE80B: OFF");
		press("Empty Swapping \uE80B: ON");
		assertTrue(LormenexClient.clientConfig.emptySwapping);
		assertTrue(labels().contains("Empty Swapping \uE80B: ON"));

		for (String variance : List.of("0", "1", "2", "3")) press("Drain Variance: " + variance);
		assertEquals(0, LormenexClient.clientConfig.shieldDrainingTickVariance);
		assertTrue(labels().contains("Drain Variance: 0"));

		press("Back");
		press("Aim Assist...");
		for (String viewpoint : List.of("HEAD", "MIDSECTION", "FEET", "RANDOM")) press("Viewpoint: " + viewpoint);
		assertEquals(lormenexConfig.MySection.AAViewpoint.HEAD, LormenexClient.clientConfig.Extras.mode);
		press("Easing: LINEAR");
		press("Easing: EASE IN");
		assertEquals(lormenexConfig.MySection.EasingType.EASE_OUT, LormenexClient.clientConfig.Extras.easingType);

		press("Back");
		press("Utility...");
		for (String mode : List.of("off", "safe", "ultra")) press("Pearl Catching: " + mode);
		assertEquals(lormenexConfig.pearlTypes.off, LormenexClient.clientConfig.pearlCatching);
	}

	private List<String> labels() {
		return mc.screen.children().stream().map(button -> button.getMessage().getString()).toList();
	}

	private Button button(String label) {
		return mc.screen.children().stream().filter(b -> b.getMessage().getString().equals(label)).findFirst()
			.orElseThrow(() -> new AssertionError("No button \"" + label + "\" among " + labels()));
	}

	private void press(String label) {
		button(label).onPress();
	}

	private void assertPlace(String label, int x, int y, int width) {
		Button button = button(label);
		assertEquals(List.of(x, y, width), List.of(button.getX(), button.getY(), button.getWidth()), label);
	}
}
