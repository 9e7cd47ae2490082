// Stand-in for the emulator's RemoveHabboItemComposer.
package com.eu.habbo.messages.outgoing.inventory;

import com.eu.habbo.messages.outgoing.MessageComposer;

public class RemoveHabboItemComposer extends MessageComposer {
    public RemoveHabboItemComposer(int itemId) {
        super(itemId);
    }
}
