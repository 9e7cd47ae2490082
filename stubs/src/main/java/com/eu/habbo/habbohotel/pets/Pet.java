// Stand-in for the emulator's pet.
package com.eu.habbo.habbohotel.pets;

import com.eu.habbo.habbohotel.users.HabboItem;

public class Pet extends HabboItem {
    public Pet(int id, int userId) {
        super(id, userId);
    }
}
