// Stand-in for the emulator's bot.
package com.eu.habbo.habbohotel.bots;

import com.eu.habbo.habbohotel.users.HabboItem;

public class Bot extends HabboItem {
    public Bot(int id, int ownerId) {
        super(id, ownerId);
    }

    public void setOwnerId(int ownerId) {
        this.setUserId(ownerId);
    }
}
