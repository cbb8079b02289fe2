/*
 * Keeps the client settings in a JSON file, TimeFormatter/config.json under the loader's config
 * directory, and maps it to and from this object with Gson. get() is the entry point: it creates
 * the directory, returns a default that it also writes to disk when the file is missing, and
 * otherwise parses the file. Gson writes only the instance field locale, so the file holds one
 * nested locale object and the static File fields never appear in it.
 */
package com.bellelio.timeformatter.client.configuration;

import com.google.gson.Gson;
import com.bellelio.timeformatter.client.TimeformatterClient;
import com.bellelio.timeformatter.client.configuration.modules.LocaleConf;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.time.ZoneId;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(value = EnvType.CLIENT)
public class Configuration {
    public static final File configDir = new File(FabricLoader.getInstance().getConfigDir().toFile(), "TimeFormatter");
    public static final File configFile = new File(configDir, "config.json");

    private LocaleConf locale;

    public LocaleConf getLocale() { return locale; }
    public void setLocale(LocaleConf locale) { this.locale = locale; }

    private Configuration(LocaleConf locale) {
        this.locale = locale;
    }

    public String dump() {
        return new Gson().toJson(this);
    }

    public void saveToFile() {
        try {
            FileWriter writer = new FileWriter(configFile.toPath().toString());
            writer.write(this.dump());
            writer.close();
        } catch (IOException e) {
            TimeformatterClient.LOGGER.error("Failed to save config file: " + e.getMessage());
        }
    }

    public static Configuration loadFromFile() {
        try (Reader reader = new FileReader(configFile)) {
            return new Gson().fromJson(reader, Configuration.class);
        } catch (IOException e) {
            TimeformatterClient.LOGGER.error("Failed to load config file: " + e.getMessage());

            // A file that exists but cannot be read is overwritten with the defaults, because save
            // is true here.
            return getDefault(true);
        }
    }

    public static Configuration get() {
        // The directory must exist before the default save below, or writing config.json would
        // fail with an IOException.
        if (!configDir.exists()) configDir.mkdirs();

        if (!configFile.exists()) return getDefault(true);

        return loadFromFile();
    }

    public static Configuration getDefault(boolean save) {
        // Defaults leave the override off but already store the system zone id, such as "UTC", as
        // the override text.
        LocaleConf localeConf = new LocaleConf(false, ZoneId.systemDefault().getId());

        Configuration configuration = new Configuration(localeConf);
        if (save) configuration.saveToFile();

        return configuration;
    }
}
