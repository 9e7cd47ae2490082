// Stand-in for the emulator's inventory pets.
package com.eu.habbo.habbohotel.users.inventory;

import com.eu.habbo.habbohotel.pets.Pet;
import gnu.trove.map.TIntObjectMap;
import gnu.trove.map.hash.TIntObjectHashMap;

public class PetsComponent {
    private final TIntObjectMap<Pet> pets = new TIntObjectHashMap<>();

    public TIntObjectMap<Pet> getPets() {
        return this.pets;
    }

    public void addPet(Pet pet) {
        this.pets.put(pet.getId(), pet);
    }

    public void removePet(Pet pet) {
        this.pets.remove(pet.getId());
    }
}
