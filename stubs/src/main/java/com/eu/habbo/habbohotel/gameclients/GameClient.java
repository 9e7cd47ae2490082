// Stand-in for the emulator's game client.
package com.eu.habbo.habbohotel.gameclients;

import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.messages.outgoing.MessageComposer;

public class GameClient {
    private final Habbo habbo;

    public GameClient(Habbo habbo) {
        this.habbo = habbo;
    }

    public Habbo getHabbo() {
        return this.habbo;
    }

    public void sendResponse(MessageComposer composer) {
        // Prints; the emulator sends it to the client.
        System.out.println("[to " + this.habbo.getHabboInfo().getUsername() + "] " + composer);
    }
}
