// Stand-in for the game's text component: a literal text or a translation key. As in the game,
// toString() shows the text or the key.
package net.minecraft.network.chat;

public final class Component {
	private final String text;
	private final boolean translatable;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component literal(String text) {
		return new Component(text, false);
	}

	public static Component translatable(String key) {
		return new Component(key, true);
	}

	/**
	 * The text; a translation key stands for itself, as no language is loaded here.
	 */
	public String getString() {
		return text;
	}

	@Override
	public String toString() {
		return translatable ? "translation{key='" + text + "', args=[]}" : "literal{" + text + "}";
	}
}
