// Stand-in for the emulator's inventory.
package com.eu.habbo.habbohotel.users;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.bots.Bot;
import com.eu.habbo.habbohotel.pets.Pet;
import com.eu.habbo.habbohotel.users.inventory.BotsComponent;
import com.eu.habbo.habbohotel.users.inventory.ItemsComponent;
import com.eu.habbo.habbohotel.users.inventory.PetsComponent;
import gnu.trove.set.hash.THashSet;

import java.sql.*;

public class HabboInventory {
    private final ItemsComponent itemsComponent = new ItemsComponent();
    private final BotsComponent botsComponent = new BotsComponent();
    private final PetsComponent petsComponent = new PetsComponent();

    public HabboInventory(int userId) throws SQLException {
        try (Connection connection = Emulator.getDatabase().getDataSource().getConnection()) {
            THashSet<HabboItem> items = new THashSet<>();
            for (ResultSet set = select(connection, "items", userId); set.next(); ) {
                items.add(new HabboItem(set.getInt("id"), userId));
            }
            this.itemsComponent.addItems(items);
            for (ResultSet set = select(connection, "bots", userId); set.next(); ) {
                this.botsComponent.addBot(new Bot(set.getInt("id"), userId));
            }
            for (ResultSet set = select(connection, "users_pets", userId); set.next(); ) {
                this.petsComponent.addPet(new Pet(set.getInt("id"), userId));
            }
        }
    }

    private static ResultSet select(Connection connection, String table, int userId) throws SQLException {
        PreparedStatement statement = connection.prepareStatement("SELECT id FROM " + table + " WHERE user_id = ? AND room_id = 0");
        statement.setInt(1, userId);
        return statement.executeQuery();
    }

    public ItemsComponent getItemsComponent() {
        return this.itemsComponent;
    }

    public BotsComponent getBotsComponent() {
        return this.botsComponent;
    }

    public PetsComponent getPetsComponent() {
        return this.petsComponent;
    }
}
