// Stand-in for the emulator's AddBotComposer.
package com.eu.habbo.messages.outgoing.inventory;

import com.eu.habbo.habbohotel.bots.Bot;
import com.eu.habbo.messages.outgoing.MessageComposer;

public class AddBotComposer extends MessageComposer {
    public AddBotComposer(Bot bot) {
        super(bot);
    }
}
