/*
 * Main mod entry point: it exposes the mod id and a shared logger, and its initialization does
 * nothing.
 */
package ralvavo.lormenex;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Lormenex implements ModInitializer {
	public static final String MOD_ID = "lormenex";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
	}
}
