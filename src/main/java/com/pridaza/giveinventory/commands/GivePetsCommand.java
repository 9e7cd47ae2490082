/*
 * Moves every pet in the caller's inventory to the user named by the single argument. The offline
 * lookup provides the target id and rejects unknown names, while the online lookup yields a live
 * inventory or null. A copy of the caller's pet map is re-owned in memory and in the users_pets
 * table. It is pushed pet by pet to an online receiver, then removed from the caller, whose client
 * receives a refresh and a full pet list.
 */
package com.pridaza.giveinventory.commands;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.commands.Command;
import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.pets.Pet;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.habbohotel.users.HabboInfo;
import com.eu.habbo.habbohotel.users.HabboManager;
import com.eu.habbo.messages.outgoing.inventory.AddPetComposer;
import com.eu.habbo.messages.outgoing.inventory.InventoryPetsComposer;
import com.eu.habbo.messages.outgoing.inventory.InventoryRefreshComposer;

import gnu.trove.map.TIntObjectMap;
import gnu.trove.map.hash.TIntObjectHashMap;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class GivePetsCommand extends Command {
    public GivePetsCommand(String permission, String[] keys) {
        super(permission, keys);
    }

    @Override
    public boolean handle(GameClient gameClient, String[] params) throws Exception {
        // Exactly two params, the key and a username, as in ":givepets someName"; any other count
        // returns false.
        if (params.length == 2) {
            HabboInfo offlineHabbo = HabboManager.getOfflineHabboInfo(params[1]);
            Habbo habbo = Emulator.getGameEnvironment().getHabboManager().getHabbo(params[1]);

            // An unknown name only whispers the error text with %user% replaced, and returns true
            // so no pets are touched.
            if(offlineHabbo == null) {
                gameClient.getHabbo().whisper(Emulator.getTexts().getValue("inventory.cmd_give_pets.error").replace("%user%", params[1]));

                return true;
            }

            // A TIntObjectHashMap copy of the pet map, because the caller's original map is
            // cleared below.
            TIntObjectMap<Pet> oldPets = new TIntObjectHashMap<Pet>(gameClient.getHabbo().getInventory().getPetsComponent().getPets());

            for(Pet pet : oldPets.valueCollection()) {
                pet.setUserId(offlineHabbo.getId());
            }

            try (Connection connection = Emulator.getDatabase().getDataSource().getConnection()) {
                // Only pets with room_id 0, meaning those in the inventory and not placed in a
                // room, are reassigned in the database.
                try (PreparedStatement statement = connection.prepareStatement("UPDATE `users_pets` SET `user_id` = ? WHERE `user_id` = ? AND `room_id` = '0'")) {
                    statement.setInt(1, offlineHabbo.getId());
                    statement.setInt(2, gameClient.getHabbo().getHabboInfo().getId());
                    statement.execute();
                }
            } catch (SQLException e) {}

            // Each pet is added to the online receiver's inventory and announced with its own
            // AddPetComposer.
            if(habbo != null) {
                for(Pet pet : oldPets.valueCollection()) {
                    habbo.getInventory().getPetsComponent().addPet(pet);
                    habbo.getClient().sendResponse(new AddPetComposer(pet));
                }
            }

            // Clears the caller's map, then still calls removePet for every pet in the copy.
            gameClient.getHabbo().getInventory().getPetsComponent().getPets().clear();
            for(Pet pet : oldPets.valueCollection()) {
                gameClient.getHabbo().getInventory().getPetsComponent().removePet(pet);
            }

            // Refresh followed by the complete pet list so the caller's client shows the emptied
            // pet inventory.
            gameClient.sendResponse(new InventoryRefreshComposer());
            gameClient.sendResponse(new InventoryPetsComposer(gameClient.getHabbo()));

            gameClient.getHabbo().whisper(Emulator.getTexts().getValue("inventory.cmd_give_pets.success").replace("%user%", params[1]));

            return true;
        }

        return false;
    }
}
