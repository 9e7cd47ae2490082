// Stand-in for the emulator's texts.
package com.eu.habbo.core;

import java.util.HashMap;

public class TextsManager {
    private final HashMap<String, String> texts = new HashMap<>();

    public void register(String key, String value) {
        this.texts.putIfAbsent(key, value);
    }

    public String getValue(String key) {
        return this.texts.get(key);
    }
}
