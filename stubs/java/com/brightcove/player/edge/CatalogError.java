// Stand-in for the video platform SDK's CatalogError (com.brightcove.player.edge): one error of a catalogue lookup.
package com.brightcove.player.edge;

public class CatalogError {
    private final String message;

    public CatalogError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "CatalogError(" + message + ")";
    }
}
