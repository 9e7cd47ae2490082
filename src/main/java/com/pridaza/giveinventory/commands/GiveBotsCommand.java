/*
 * Hands every bot in the caller's inventory to the user named by the single argument. The target
 * is resolved twice: offline info supplies the id and fails the command when absent, while the
 * online lookup gives a live inventory or null. A copy of the caller's bot map is re-owned in
 * memory and in the bots table, pushed to an online receiver, then removed from the caller, whose
 * client is refreshed.
 */
package com.pridaza.giveinventory.commands;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.bots.Bot;
import com.eu.habbo.habbohotel.commands.Command;
import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.habbohotel.users.HabboInfo;
import com.eu.habbo.habbohotel.users.HabboManager;
import com.eu.habbo.messages.outgoing.inventory.AddBotComposer;
import com.eu.habbo.messages.outgoing.inventory.InventoryBotsComposer;
import com.eu.habbo.messages.outgoing.inventory.InventoryRefreshComposer;

import gnu.trove.map.hash.THashMap;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class GiveBotsCommand extends Command {
    public GiveBotsCommand(String permission, String[] keys) {
        super(permission, keys);
    }

    @Override
    public boolean handle(GameClient gameClient, String[] params) throws Exception {
        // params[0] is the command key and params[1] the username, so ":givebots someName" has
        // length 2. Any other count returns false without doing anything.
        if (params.length == 2) {
            HabboInfo offlineHabbo = HabboManager.getOfflineHabboInfo(params[1]);
            Habbo habbo = Emulator.getGameEnvironment().getHabboManager().getHabbo(params[1]);

            if(offlineHabbo == null) {
                gameClient.getHabbo().whisper(Emulator.getTexts().getValue("inventory.cmd_give_bots.error").replace("%user%", params[1]));

                return true;
            }

            // A copy is needed because the caller's map is cleared below; iterating the live map
            // would see it emptied.
            THashMap<Integer, Bot> oldBots = new THashMap<Integer, Bot>(gameClient.getHabbo().getInventory().getBotsComponent().getBots());

            for(Bot bot : oldBots.values()) {
                bot.setOwnerId(offlineHabbo.getId());
            }

            try (Connection connection = Emulator.getDatabase().getDataSource().getConnection()) {
                // Only rows with room_id 0, meaning bots in the inventory rather than placed in a
                // room, move in the database.
                try (PreparedStatement statement = connection.prepareStatement("UPDATE `bots` SET `user_id` = ? WHERE `user_id` = ? AND `room_id` = '0'")) {
                    statement.setInt(1, offlineHabbo.getId());
                    statement.setInt(2, gameClient.getHabbo().getHabboInfo().getId());
                    statement.execute();
                }
            } catch (SQLException e) {}

            // An offline receiver gets nothing in memory; the database row alone gives them the
            // bots.
            if(habbo != null) {
                for(Bot bot : oldBots.values()) {
                    habbo.getInventory().getBotsComponent().addBot(bot);
                    habbo.getClient().sendResponse(new AddBotComposer(bot));
                }
            }

            // The map is cleared first, then removeBot is still called for each bot.
            gameClient.getHabbo().getInventory().getBotsComponent().getBots().clear();
            for(Bot bot : oldBots.values()) {
                gameClient.getHabbo().getInventory().getBotsComponent().removeBot(bot);
            }

            // The refresh plus a full bot list makes the caller's client show the now-empty bot
            // inventory.
            gameClient.sendResponse(new InventoryRefreshComposer());
            gameClient.sendResponse(new InventoryBotsComposer(gameClient.getHabbo()));

            gameClient.getHabbo().whisper(Emulator.getTexts().getValue("inventory.cmd_give_bots.success").replace("%user%", params[1]));

            return true;
        }

        return false;
    }
}
