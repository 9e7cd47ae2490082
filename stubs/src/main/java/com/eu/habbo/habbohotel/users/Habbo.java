// Stand-in for the emulator's user who is online.
package com.eu.habbo.habbohotel.users;

import com.eu.habbo.habbohotel.gameclients.GameClient;

import java.sql.SQLException;

public class Habbo {
    private final HabboInfo habboInfo;
    private final HabboInventory inventory;
    private final GameClient client = new GameClient(this);

    public Habbo(HabboInfo habboInfo) throws SQLException {
        this.habboInfo = habboInfo;
        this.inventory = new HabboInventory(habboInfo.getId());
    }

    public HabboInfo getHabboInfo() {
        return this.habboInfo;
    }

    public HabboInventory getInventory() {
        return this.inventory;
    }

    public GameClient getClient() {
        return this.client;
    }

    public void whisper(String message) {
        // Prints the whisper; the emulator sends it to the user's client.
        System.out.println("[whisper to " + this.habboInfo.getUsername() + "] " + message);
    }
}
