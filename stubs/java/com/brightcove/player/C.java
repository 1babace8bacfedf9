// Stand-in for the video platform SDK's constants class (com.brightcove.player.C): the user agent its player sends.
package com.brightcove.player;

public final class C {
    private C() {
    }

    public static final String HTTP_USER_AGENT = "BrightcovePlayer (stand-in)";
}
