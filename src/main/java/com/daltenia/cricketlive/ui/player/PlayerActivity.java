/*
 * Plays one HLS stream behind custom controls, with the player's life tied to the visible period.
 * onCreate reads the intent extras and wires the control clicks once. Each onStart builds a fresh
 * player and starts a once-a-second status loop, and onStop stops that loop and releases the
 * player, so the click handlers always act on whichever player is current. A playback error swaps
 * the center controls for a retry button, and a tap on retry prepares the same media item again.
 */
package com.daltenia.cricketlive.ui.player;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.data.controller.AppController;
import com.daltenia.cricketlive.databinding.CustomControlsBinding;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import timber.log.Timber;

/**
 * Full-screen player for one stream: "stream_link" is played as HLS through the app's data source
 * factory and "quality_name" is shown in the controls. The floating icon hands the stream to
 * FloatingViewService and closes this screen.
 */
public class PlayerActivity extends AppCompatActivity implements Player.EventListener {

    private PlayerView playerView;
    private CustomControlsBinding controls;
    private SimpleExoPlayer player;
    private String streamLink;
    private String qualityName;
    /**
     * Baseline for the received-data counter. It is taken again in every onStart, so the figure
     * restarts each time the screen becomes visible.
     */
    private long startRxBytes;
    /**
     * Bound to the main looper so that statusUpdater can write to the control views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    // Refreshes the clock and the data received since the screen started, every second.
    private final Runnable statusUpdater = new Runnable() {
        @Override
        public void run() {
            controls.showCurrentTime.setText(new SimpleDateFormat("hh:mm a").format(Calendar.getInstance().getTime()));
            // The count is for the whole app uid, not just this player. Example: 1,572,864 bytes
            // over the baseline is 1536.0 KB, which is not below 1024, so the MB branch shows
            // "1.50 MB".
            double receivedKb = (TrafficStats.getUidRxBytes(Process.myUid()) - startRxBytes) / 1024.0;
            if (receivedKb < 1024.0) {
                controls.showRecivedMb.setText(String.format("%.2f KB", receivedKb));
            } else {
                controls.showRecivedMb.setText(String.format("%.2f MB", receivedKb / 1024.0));
            }
            // The runnable reschedules itself, so the loop runs until onStop removes it.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        streamLink = getIntent().getStringExtra("stream_link");
        qualityName = getIntent().getStringExtra("quality_name");

        playerView = findViewById(R.id.player_view);
        // The control views live inside the player view's controller layout, so they are looked up
        // from playerView rather than from the activity.
        controls = CustomControlsBinding.bind(playerView.findViewById(R.id.custom_controller));
        controls.txtVideoQty.setText(qualityName);
        showFullscreenIcon();

        controls.exoExit.setOnClickListener(view -> finish());
        // The choice reads the current configuration, so a tap always flips to the other
        // orientation. onConfigurationChanged then refreshes the icon.
        controls.exoFullscreenIcon.setOnClickListener(view -> setRequestedOrientation(isLandscape()
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        controls.exoVolumeIcon.setOnClickListener(view -> {
            // player exists only between onStart and onStop, so a tap outside that window does
            // nothing.
            if (player != null) {
                // Any volume above zero counts as unmuted: a tap mutes it, and a tap at zero
                // restores full volume 1f.
                player.setVolume(player.getVolume() > 0f ? 0f : 1f);
            }
        });
        controls.retry.setOnClickListener(view -> {
            showRetryButton(false);
            // prepare() reloads the media item set in onStart on the same player.
            player.prepare();
            player.play();
        });
        controls.exoFloatingIcon.setOnClickListener(view -> playInFloatingWindow());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        showFullscreenIcon();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new player is built on each onStart because onStop released the last one. HLS requests
        // go through the application's data source factory.
        player = new SimpleExoPlayer.Builder(this)
                .setMediaSourceFactory(new HlsMediaSource.Factory(((AppController) getApplication()).buildDataSourceFactory()))
                .build();
        player.addListener(this);
        playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(streamLink));
        player.prepare();
        player.play();

        startRxBytes = TrafficStats.getUidRxBytes(Process.myUid());
        // post rather than postDelayed, so the first clock and data reading appear at once.
        handler.post(statusUpdater);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The loop is stopped and the view detached before release. player is then nulled so the
        // volume handler sees no player.
        handler.removeCallbacks(statusUpdater);
        playerView.setPlayer(null);
        player.release();
        player = null;
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Timber.e(error);
        // The player is kept after an error so that the retry handler can prepare it again.
        showRetryButton(true);
    }

    private void showRetryButton(boolean show) {
        // The retry button and the center controls are never visible together.
        controls.retry.setVisibility(show ? View.VISIBLE : View.GONE);
        controls.centerControl.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void showFullscreenIcon() {
        // The icon shows what a tap will do: "exit" while landscape, "enter" while portrait.
        controls.exoFullscreenIcon.setImageResource(isLandscape()
                ? R.drawable.exo_controls_fullscreen_exit : R.drawable.exo_controls_fullscreen_enter);
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * The floating player draws over other apps, so without that permission the user is sent to
     * the system setting first and this screen stays.
     */
    private void playInFloatingWindow() {
        // The overlay check runs only on API 23 and above. Older versions go straight to the
        // service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())));
            return;
        }
        startService(new Intent(this, FloatingViewService.class)
                .putExtra("url", streamLink)
                .putExtra("qty", qualityName));
        // Finishing runs onStop, which releases this screen's player once the service has the URL
        // and quality.
        finish();
    }
}
