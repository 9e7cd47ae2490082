/*
 * Registers itself as an event listener, then runs checkDatabase either at once, if the emulator
 * is already ready, or later from the static onEmulatorLoaded handler. checkDatabase widens the
 * emulator_texts value column and registers default texts for three give commands. It adds one
 * permissions column per command, reloads permissions when any column was added, and registers the
 * command objects. The static INSTANCE is the shared state that lets the static event handler
 * reach the plugin object.
 */
package com.pridaza.giveinventory;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.commands.CommandHandler;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.plugin.EventHandler;
import com.eu.habbo.plugin.EventListener;
import com.eu.habbo.plugin.HabboPlugin;
import com.eu.habbo.plugin.events.emulator.EmulatorLoadedEvent;
import com.pridaza.giveinventory.commands.GiveBotsCommand;
import com.pridaza.giveinventory.commands.GiveInventoryCommand;
import com.pridaza.giveinventory.commands.GivePetsCommand;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

public class GiveInventory extends HabboPlugin implements EventListener {

    /**
     * Assigned in onEnable; onEmulatorLoaded dereferences it, so onEnable must run before that
     * event is handled.
     */
    public static GiveInventory INSTANCE = null;

    @Override
    public void onEnable() {
        GiveInventory.INSTANCE = this;
        Emulator.getPluginManager().registerEvents(this, this);

        // When the emulator is not ready yet, setup is deferred to onEmulatorLoaded so the
        // database, texts and command handler are available.
        if(Emulator.isReady) {
            this.checkDatabase();
        }

        Emulator.getLogging().logStart("[GiveInventory] Started Give Inventory Command Plugin!");
    }

    @Override
    public void onDisable() {
        Emulator.getLogging().logShutdownLine("[GiveInventory] Stopped Give Inventory Command Plugin!");
    }

    @Override
    public boolean hasPermission(Habbo habbo, String key) {
        return false;
    }

    @EventHandler
    public static void onEmulatorLoaded(EmulatorLoadedEvent event) {
        INSTANCE.checkDatabase();
    }

    private void checkDatabase() {

        // Accumulates across the three registerPermission calls and becomes true once any
        // permission column has actually been added.
        boolean reloadPermissions = false;

        try (Connection connection = Emulator.getDatabase().getDataSource().getConnection()) {
            try (Statement statement = connection.createStatement()) {
                // Widens the value column to 4096 characters; an SQLException is ignored so the
                // rest of the setup still runs.
                statement.execute("ALTER TABLE  `emulator_texts` CHANGE  `value`  `value` VARCHAR( 4096 ) CHARACTER SET latin1 COLLATE latin1_swedish_ci NOT NULL");
            }
        } catch (SQLException e) {}

        Emulator.getTexts().register("commands.description.cmd_give_inventory", ":giveinventory <username>");
        Emulator.getTexts().register("inventory.cmd_give_inventory.keys", "giveinventory");
        Emulator.getTexts().register("inventory.cmd_give_inventory.success", "Successfully given inventory to %user%");
        Emulator.getTexts().register("inventory.cmd_give_inventory.error", "Could not find %user%");
        // Each call gets the current flag as its fallback, so a failed ALTER does not undo an
        // earlier success. For example, if the bots column is added (true) and the pets ALTER
        // fails, the flag stays true.
        reloadPermissions = this.registerPermission("cmd_give_inventory", "'0', '1'", "0", reloadPermissions);


        Emulator.getTexts().register("commands.description.cmd_give_bots", ":givebots <username>");
        Emulator.getTexts().register("inventory.cmd_give_bots.keys", "givebots");
        Emulator.getTexts().register("inventory.cmd_give_bots.success", "Successfully given bots to %user%");
        Emulator.getTexts().register("inventory.cmd_give_bots.error", "Could not find %user%");
        reloadPermissions = this.registerPermission("cmd_give_bots", "'0', '1'", "0", reloadPermissions);

        Emulator.getTexts().register("commands.description.cmd_give_pets", ":givepets <username>");
        Emulator.getTexts().register("inventory.cmd_give_pets.keys", "givepets");
        Emulator.getTexts().register("inventory.cmd_give_pets.success", "Successfully given pets to %user%");
        Emulator.getTexts().register("inventory.cmd_give_pets.error", "Could not find %user%");
        reloadPermissions = this.registerPermission("cmd_give_pets", "'0', '1'", "0", reloadPermissions);

        // Permissions are reloaded only when a new column exists, so the running permission data
        // can see the new keys.
        if(reloadPermissions){
            Emulator.getGameEnvironment().getPermissionsManager().reload();
        }

        // The keys text is a semicolon-separated alias list: the default "giveinventory" yields
        // one key, while a value of "gi;giveinv" would yield two. The value is read back after
        // register, so a different stored value supplies the keys.
        CommandHandler.addCommand(new GiveInventoryCommand("cmd_give_inventory", Emulator.getTexts().getValue("inventory.cmd_give_inventory.keys").split(";")));
        CommandHandler.addCommand(new GiveBotsCommand("cmd_give_bots", Emulator.getTexts().getValue("inventory.cmd_give_bots.keys").split(";")));
        CommandHandler.addCommand(new GivePetsCommand("cmd_give_pets", Emulator.getTexts().getValue("inventory.cmd_give_pets.keys").split(";")));
    }

    /**
     * Adds an ENUM column named after the permission, with enums as an already-quoted list such as
     * "'0', '1'" and defaultValue wrapped in quotes. It returns true when the ALTER succeeds; on
     * any SQLException it returns defaultBool unchanged.
     */
    private boolean registerPermission(String permission, String enums, String defaultValue, boolean defaultBool) {
        try (Connection connection = Emulator.getDatabase().getDataSource().getConnection()) {
            try (PreparedStatement statement = connection.prepareStatement("ALTER TABLE  `permissions` ADD  `" + permission + "` ENUM(  " + enums + " ) NOT NULL DEFAULT  '" + defaultValue + "'")) {
                statement.execute();

                return true;
            }
        } catch (SQLException e) {}

        return defaultBool;
    }

    /**
     * Entry point that only prints a notice; the plugin runs inside the emulator.
     */
    public static void main(String[] args) {
        System.out.println("Don't run this seperately");
    }
}
