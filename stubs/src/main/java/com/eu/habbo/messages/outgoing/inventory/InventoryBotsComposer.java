// Stand-in for the emulator's InventoryBotsComposer.
package com.eu.habbo.messages.outgoing.inventory;

import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.messages.outgoing.MessageComposer;

public class InventoryBotsComposer extends MessageComposer {
    public InventoryBotsComposer(Habbo habbo) {
        super(habbo.getInventory().getBotsComponent().getBots().values());
    }
}
