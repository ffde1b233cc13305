package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.media3.common.Player;

/**
 * Stand-in for media3's PlayerView (androidx.media3:media3-ui), which no registry serves: a plain
 * frame that holds the player it is given and draws no video.
 */
public class PlayerView extends FrameLayout {
    private Player player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * This stub only stores the player. Media3's setPlayer checks that it is called on the main
     * thread and hooks the player's video output to the view.
     */
    public void setPlayer(Player player) {
        this.player = player;
    }
}
