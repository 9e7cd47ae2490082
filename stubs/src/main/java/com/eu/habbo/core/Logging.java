// Stand-in for the emulator's logging.
package com.eu.habbo.core;

public class Logging {
    public void logStart(String line) {
        System.out.println(line);
    }

    public void logShutdownLine(String line) {
        System.out.println(line);
    }
}
