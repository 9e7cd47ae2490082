// Stand-in for the emulator's InventoryPetsComposer.
package com.eu.habbo.messages.outgoing.inventory;

import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.messages.outgoing.MessageComposer;

public class InventoryPetsComposer extends MessageComposer {
    public InventoryPetsComposer(Habbo habbo) {
        super(habbo.getInventory().getPetsComponent().getPets().valueCollection());
    }
}
