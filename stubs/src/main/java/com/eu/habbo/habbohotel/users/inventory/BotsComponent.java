// Stand-in for the emulator's inventory bots.
package com.eu.habbo.habbohotel.users.inventory;

import com.eu.habbo.habbohotel.bots.Bot;
import gnu.trove.map.hash.THashMap;

public class BotsComponent {
    private final THashMap<Integer, Bot> bots = new THashMap<>();

    public THashMap<Integer, Bot> getBots() {
        return this.bots;
    }

    public void addBot(Bot bot) {
        this.bots.put(bot.getId(), bot);
    }

    public void removeBot(Bot bot) {
        this.bots.remove(bot.getId());
    }
}
