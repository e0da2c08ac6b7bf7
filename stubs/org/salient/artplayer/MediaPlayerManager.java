// Stand-in for ArtPlayer's MediaPlayerManager (org.salient.artplayer), which no registry serves:
// only instance(), backPress(), pause() and releasePlayerAndView(Context), the members the app
// calls. It only tracks the VideoView last set up.
package org.salient.artplayer;

import android.content.Context;

public final class MediaPlayerManager {
    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();

    /** The VideoView last set up, or null once released. */
    VideoView current;

    private MediaPlayerManager() {
    }

    public static MediaPlayerManager instance() {
        return INSTANCE;
    }

    /** Back press: true when the player consumed it. There is no full screen or tiny window here. */
    public boolean backPress() {
        return false;
    }

    /** Pauses the current view's playback. */
    public void pause() {
        if (current != null && current.getState() == VideoView.State.PREPARED) {
            current.setState(VideoView.State.PAUSED);
        }
    }

    /** Releases the player and lets go of the current view. */
    public void releasePlayerAndView(Context context) {
        if (current != null) {
            current.setState(VideoView.State.RELEASED);
            current = null;
        }
    }
}
