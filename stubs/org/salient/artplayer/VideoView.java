// Stand-in for ArtPlayer's VideoView (org.salient.artplayer), which no registry serves. ArtPlayer
// is a renderer; here it is a plain black View that takes the URL in setUp, keeps it, and reports
// its state (no media is decoded). Written from the app's calls: the layout constructor,
// setUp(String) and get/setControlPanel.
package org.salient.artplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import org.salient.artplayer.ui.ControlPanel;

public class VideoView extends View {

    /** What the player would be doing. */
    public enum State { IDLE, PREPARED, PAUSED, RELEASED }

    private String url;
    private ControlPanel controlPanel;
    private State state = State.IDLE;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** Takes the media URL; the view becomes the one the manager (MediaPlayerManager) controls. */
    public void setUp(String url) {
        this.url = url;
        this.state = State.PREPARED;
        MediaPlayerManager.instance().current = this;
    }

    public String getUrl() {
        return url;
    }

    public State getState() {
        return state;
    }

    void setState(State state) {
        this.state = state;
    }

    public ControlPanel getControlPanel() {
        return controlPanel;
    }

    public void setControlPanel(ControlPanel controlPanel) {
        this.controlPanel = controlPanel;
    }
}
