// Stand-in for the emulator's command handler.
package com.eu.habbo.habbohotel.commands;

import com.eu.habbo.habbohotel.gameclients.GameClient;

import java.util.HashMap;

public class CommandHandler {
    public static final HashMap<String, Command> COMMANDS = new HashMap<>();

    public static void addCommand(Command command) {
        for (String key : command.keys) {
            COMMANDS.put(key, command);
        }
    }

    public static boolean handleCommand(GameClient gameClient, String message) throws Exception {
        String[] parts = message.substring(message.indexOf(':') + 1).split(" ");
        Command command = COMMANDS.get(parts[0]);
        return command != null && command.handle(gameClient, parts);
    }
}
