// Stand-in for the emulator's outgoing message.
package com.eu.habbo.messages.outgoing;

public abstract class MessageComposer {
    private final Object content;

    protected MessageComposer(Object content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "(" + this.content + ")";
    }
}
