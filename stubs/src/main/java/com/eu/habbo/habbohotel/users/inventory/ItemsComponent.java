// Stand-in for the emulator's inventory items.
package com.eu.habbo.habbohotel.users.inventory;

import com.eu.habbo.habbohotel.users.HabboItem;
import gnu.trove.set.hash.THashSet;

public class ItemsComponent {
    private final THashSet<HabboItem> items = new THashSet<>();

    public THashSet<HabboItem> getItemsAsValueCollection() {
        return this.items;
    }

    public void addItems(THashSet<HabboItem> items) {
        this.items.addAll(items);
    }

    public void removeHabboItem(HabboItem item) {
        this.items.remove(item);
    }
}
