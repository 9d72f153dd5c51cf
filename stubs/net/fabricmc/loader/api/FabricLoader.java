// Stand-in for Fabric Loader: reads every fabric.mod.json on the classpath with Gson, starts the
// main and client entrypoints once, and hands out the others (such as Mod Menu's).
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private final Map<String, JsonObject> mods = new LinkedHashMap<>();
	private final Map<String, Object> instances = new HashMap<>();
	private boolean launched;

	private FabricLoader() {
		try {
			for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
					mods.put(mod.get("id").getAsString(), mod);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	/**
	 * Only mods with a fabric.mod.json on the classpath count here, while Fabric Loader also
	 * reports built-in mods such as minecraft and java.
	 */
	public boolean isModLoaded(String id) {
		return mods.containsKey(id);
	}

	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		for (JsonObject mod : mods.values()) {
			JsonObject declared = mod.getAsJsonObject("entrypoints");
			if (declared == null || !declared.has(key)) continue;
			// Entries must be plain class names here, while Fabric Loader also accepts objects
			// with an adapter and value, and Class::member references.
			for (JsonElement name : declared.getAsJsonArray(key)) {
				entrypoints.add(type.cast(instances.computeIfAbsent(name.getAsString(), FabricLoader::create)));
			}
		}
		return entrypoints;
	}

	/**
	 * The game's start: every main entrypoint, then every client one, once.
	 */
	public synchronized void launch() {
		if (launched) return;
		launched = true;
		getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
	}

	private static Object create(String className) {
		try {
			return Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create entrypoint " + className, e);
		}
	}
}
