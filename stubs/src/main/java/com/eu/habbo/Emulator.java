// Stand-in for the Arcturus emulator.
package com.eu.habbo;

import com.eu.habbo.core.Logging;
import com.eu.habbo.core.TextsManager;
import com.eu.habbo.database.Database;
import com.eu.habbo.habbohotel.GameEnvironment;
import com.eu.habbo.habbohotel.commands.CommandHandler;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.plugin.PluginManager;
import com.eu.habbo.plugin.events.emulator.EmulatorLoadedEvent;

import java.io.*;

public final class Emulator {
    public static boolean isReady;

    private static final Logging logging = new Logging();
    private static Database database;
    private static TextsManager texts;
    private static GameEnvironment gameEnvironment;
    private static PluginManager pluginManager;

    public static void main(String[] args) throws Exception {
        Emulator.isReady = false;
        Emulator.database = new Database(System.getProperty("db.url", "jdbc:mariadb://localhost/habbo?user=habbo&password=habbo"));
        Emulator.texts = new TextsManager();
        Emulator.gameEnvironment = new GameEnvironment();
        Emulator.pluginManager = new PluginManager();
        CommandHandler.COMMANDS.clear();

        Emulator.pluginManager.loadPlugins();
        Emulator.isReady = true;
        Emulator.pluginManager.fireEvent(new EmulatorLoadedEvent());

        // Unlike the emulator, which takes clients over the network, this stub reads lines such as
        // "alice: :givebots carol" from standard input. It loads the named user on their first
        // line and handles text that starts with a colon as a command.
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = reader.readLine()) != null; ) {
            String[] parts = line.split(": ", 2);
            Habbo habbo = parts.length < 2 ? null : Emulator.gameEnvironment.getHabboManager().loadHabbo(parts[0]);

            if (habbo == null) {
                System.out.println("[not said] " + line);
            } else if (!parts[1].startsWith(":") || !CommandHandler.handleCommand(habbo.getClient(), parts[1])) {
                System.out.println("[chat] " + line);
            }
        }

        Emulator.pluginManager.disablePlugins();
    }

    public static Logging getLogging() {
        return logging;
    }

    public static Database getDatabase() {
        return database;
    }

    public static TextsManager getTexts() {
        return texts;
    }

    public static GameEnvironment getGameEnvironment() {
        return gameEnvironment;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }
}
