// Stand-in for the emulator's marker of a class with event handlers.
package com.eu.habbo.plugin;

public interface EventListener {
}
