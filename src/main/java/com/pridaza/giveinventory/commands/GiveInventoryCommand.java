/*
 * Moves every furniture item in the caller's inventory to the user named by the single argument.
 * Offline info supplies the target id and ends the command with an error whisper when the name is
 * unknown, while the online lookup gives a live inventory or null. A copied item set is re-owned
 * in memory and in the items table. It is then added in one batch to an online receiver and
 * removed item by item from the caller, with packets keeping both clients in step.
 */
package com.pridaza.giveinventory.commands;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.commands.Command;
import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.habbohotel.users.HabboInfo;
import com.eu.habbo.habbohotel.users.HabboItem;
import com.eu.habbo.habbohotel.users.HabboManager;
import com.eu.habbo.messages.outgoing.inventory.AddHabboItemComposer;
import com.eu.habbo.messages.outgoing.inventory.InventoryRefreshComposer;
import com.eu.habbo.messages.outgoing.inventory.RemoveHabboItemComposer;

import gnu.trove.set.hash.THashSet;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class GiveInventoryCommand extends Command {
    public GiveInventoryCommand(String permission, String[] keys) {
        super(permission, keys);
    }

    @Override
    public boolean handle(GameClient gameClient, String[] params) throws Exception {
        // Expects exactly the key plus one username, as in ":giveinventory someName"; other counts
        // return false.
        if (params.length == 2) {
            HabboInfo offlineHabbo = HabboManager.getOfflineHabboInfo(params[1]);
            Habbo habbo = Emulator.getGameEnvironment().getHabboManager().getHabbo(params[1]);

            if(offlineHabbo == null) {
                gameClient.getHabbo().whisper(Emulator.getTexts().getValue("inventory.cmd_give_inventory.error").replace("%user%", params[1]));

                return true;
            }

            // Copying the collection keeps the loop valid while removeHabboItem below mutates the
            // caller's inventory.
            THashSet<HabboItem> oldItems = new THashSet<HabboItem>(gameClient.getHabbo().getInventory().getItemsComponent().getItemsAsValueCollection());

            for(HabboItem item : oldItems) {
                item.setUserId(offlineHabbo.getId());
            }

            try (Connection connection = Emulator.getDatabase().getDataSource().getConnection()) {
                // Restricted to room_id 0 so furniture placed in rooms stays with the caller in
                // the database.
                try (PreparedStatement statement = connection.prepareStatement("UPDATE `items` SET `user_id` = ? WHERE `user_id` = ? AND `room_id` = '0'")) {
                    statement.setInt(1, offlineHabbo.getId());
                    statement.setInt(2, gameClient.getHabbo().getHabboInfo().getId());
                    statement.execute();
                }
            } catch (SQLException e) {}

            // The receiver is updated only when online; an offline receiver gets the items from
            // the database on a later load.
            if(habbo != null) {
                habbo.getInventory().getItemsComponent().addItems(oldItems);
                habbo.getClient().sendResponse(new AddHabboItemComposer(oldItems));
                habbo.getClient().sendResponse(new InventoryRefreshComposer());
            }

            // Each removal is paired with a RemoveHabboItemComposer for that item id so the
            // caller's client drops the same items the server removed.
            for(HabboItem item : oldItems) {
                gameClient.getHabbo().getInventory().getItemsComponent().removeHabboItem(item);
                gameClient.getHabbo().getClient().sendResponse(new RemoveHabboItemComposer(item.getId()));
            }

            // Sent once after the loop so the caller's client redraws the inventory a single time.
            gameClient.getHabbo().getClient().sendResponse(new InventoryRefreshComposer());
            gameClient.getHabbo().whisper(Emulator.getTexts().getValue("inventory.cmd_give_inventory.success").replace("%user%", params[1]));

            return true;
        }

        return false;
    }
}
