// Stand-in for ArtPlayer's MediaPlayerManager (org.salient.artplayer), which no registry serves,
// under the name the code reaches it by (artplayer.c, instance() as r()): a() = backPress,
// l() = pause, f(Context) = releasePlayerAndView. It only tracks the VideoView last set up.
package org.salient.artplayer;

import android.content.Context;

public final class c {
    private static final c INSTANCE = new c();

    /** The VideoView last set up, or null once released. */
    VideoView current;

    private c() {
    }

    public static c r() {
        return INSTANCE;
    }

    /** Back press: true when the player consumed it. There is no full screen or tiny window here. */
    public boolean a() {
        return false;
    }

    /** Pauses the current view's playback. */
    public void l() {
        if (current != null && current.getState() == VideoView.State.PREPARED) {
            current.setState(VideoView.State.PAUSED);
        }
    }

    /** Releases the player and lets go of the current view. */
    public void f(Context context) {
        if (current != null) {
            current.setState(VideoView.State.RELEASED);
            current = null;
        }
    }
}
