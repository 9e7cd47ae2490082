// Stand-in for the emulator's AddPetComposer.
package com.eu.habbo.messages.outgoing.inventory;

import com.eu.habbo.habbohotel.pets.Pet;
import com.eu.habbo.messages.outgoing.MessageComposer;

public class AddPetComposer extends MessageComposer {
    public AddPetComposer(Pet pet) {
        super(pet);
    }
}
