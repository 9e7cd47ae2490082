// Stand-in for the emulator's AddHabboItemComposer.
package com.eu.habbo.messages.outgoing.inventory;

import com.eu.habbo.habbohotel.users.HabboItem;
import com.eu.habbo.messages.outgoing.MessageComposer;
import gnu.trove.set.hash.THashSet;

public class AddHabboItemComposer extends MessageComposer {
    public AddHabboItemComposer(THashSet<HabboItem> items) {
        super(items);
    }
}
