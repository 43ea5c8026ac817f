package model;

import java.io.StringReader;
import java.io.IOException;
import java.util.Properties;

import resources.ResourceLoader;

/**
 * Keys from the bundled application/settings.properties; a missing key gives the caller's default.
 */
public final class Settings {
	private final Properties values = new Properties();

	public Settings(ResourceLoader loader) {
		try {
			this.values.load(new StringReader(loader.readText("application/settings.properties")));
		} catch (IOException ex) {
		}
	}

	public String get(String key, String defaultValue) {
		return this.values.getProperty(key, defaultValue);
	}
}
