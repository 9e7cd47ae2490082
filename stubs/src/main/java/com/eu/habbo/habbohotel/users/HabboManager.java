// Stand-in for the emulator's users.
package com.eu.habbo.habbohotel.users;

import com.eu.habbo.Emulator;

import java.sql.*;
import java.util.HashMap;

public class HabboManager {
    private final HashMap<String, Habbo> onlineHabbos = new HashMap<>();

    public static HabboInfo getOfflineHabboInfo(String username) throws SQLException {
        try (Connection connection = Emulator.getDatabase().getDataSource().getConnection();
             PreparedStatement statement = connection.prepareStatement("SELECT id, username FROM users WHERE username = ?")) {
            statement.setString(1, username);
            ResultSet set = statement.executeQuery();
            return set.next() ? new HabboInfo(set.getInt("id"), set.getString("username")) : null;
        }
    }

    public Habbo getHabbo(String username) {
        return this.onlineHabbos.get(username);
    }

    public Habbo loadHabbo(String username) throws SQLException {
        HabboInfo habboInfo = this.onlineHabbos.containsKey(username) ? null : HabboManager.getOfflineHabboInfo(username);
        if (habboInfo != null) {
            this.onlineHabbos.put(username, new Habbo(habboInfo));
        }
        return this.onlineHabbos.get(username);
    }
}
