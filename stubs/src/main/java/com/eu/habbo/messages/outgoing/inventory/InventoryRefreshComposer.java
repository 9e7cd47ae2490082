// Stand-in for the emulator's InventoryRefreshComposer.
package com.eu.habbo.messages.outgoing.inventory;

import com.eu.habbo.messages.outgoing.MessageComposer;

public class InventoryRefreshComposer extends MessageComposer {
    public InventoryRefreshComposer() {
        super("");
    }
}
