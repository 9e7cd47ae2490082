// Stand-in for the emulator's furniture item.
package com.eu.habbo.habbohotel.users;

public class HabboItem {
    private final int id;
    private int userId;

    public HabboItem(int id, int userId) {
        this.id = id;
        this.userId = userId;
    }

    public int getId() {
        return this.id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + " " + this.id + " of user " + this.userId;
    }
}
