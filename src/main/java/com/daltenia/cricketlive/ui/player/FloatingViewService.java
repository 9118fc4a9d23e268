/*
 * Shows a draggable overlay window that plays an HLS stream from the start intent's url, with a
 * clock, a received-data counter and an ad banner. onStartCommand inflates the overlay and adds it
 * through set_small_player. It also registers a Merlin connectivity callback that builds the
 * ExoPlayer only once the device is connected, and the service itself listens to that player for
 * buffering, playing and error events. Window state is shared through params, mWindowManager,
 * mFloatingView and play_state, and the maximize button switches between the small and full-screen
 * layouts. The close button and onDestroy each release the player and remove the overlay, and
 * onDestroy also cancels the handler callbacks.
 */
package com.daltenia.cricketlive.ui.player;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyZone;
import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.data.common.Common;
import com.daltenia.cricketlive.data.constant.Ads;
import com.daltenia.cricketlive.data.controller.AppController;
import com.daltenia.cricketlive.data.prefs.SessionManager;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.Wave;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.novoda.merlin.Connectable;
import com.novoda.merlin.Merlin;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import timber.log.Timber;

/**
 * Runs as a started service only, since onBind returns null, and registers itself as the event
 * listener of each player its connect callback prepares.
 */
public class FloatingViewService extends Service implements View.OnClickListener, Player.EventListener {

    /**
     * mWindowManager and mFloatingView are null before the first start and again after the close
     * button or a new start tears the window down; the teardown checks test both.
     */
    private WindowManager mWindowManager;
    private View mFloatingView;
    LinearLayout centerControl;
    ImageButton retryButton;
    ImageView maximize;
    SpinKitView spinKitView;
    Uri videoUri;
    private SimpleExoPlayer player;
    private MediaSource mediaSource;
    String videoUrl = "";
    CoordinatorLayout controlView;
    private boolean startAutoPlay;
    private int startWindow;
    private long startPosition;
    private PlayerView playerView;
    private Wave mWaveDrawable;
    String videoQuality = "";
    /**
     * play_state is -1 while the overlay is not added to the window manager and 0 once it is;
     * full-screen mode leaves it at 0, and set_small_player reads it to choose between adding and
     * updating the window.
     */
    private int play_state = -1;
    private boolean mFullScreen = false;
    private TextView showCurrentTime;
    /**
     * Holds the layout last built by set_small_player or set_fullScreen_player; the drag handler
     * edits its x and y in place, and the traffic dialog reuses its window type.
     */
    WindowManager.LayoutParams params;
    private String mTime;
    Merlin merlin;
    private TextView showRecivedMb,showVideoQty;
    private String TAG = "FLOATING_SERVICE";
    private LinearLayout adContainer;
    /**
     * A service is constructed on the main thread, so this handler runs the clock and the data
     * counter there, and removeCallbacksAndMessages(null) stops both at once.
     */
    private Handler mHandler = new Handler();
    // Values used to cal data transfer rates
    private long mStartRX = 0L;
    /**
     * Both baselines come from device-wide TrafficStats totals taken at each start, so the counter
     * shows bytes received by the whole device since the latest start, not by the player alone.
     */
    private long mStartTX = 0L;

    /**
     * Once posted, this reschedules itself every 1000 ms until the handler's callbacks are
     * cleared.
     */
    final Runnable mReceivedDataUpdater = new Runnable() {
        @Override
        public void run() {
            double rxBytes = TrafficStats.getTotalRxBytes() - mStartRX;

            double showKb = rxBytes / 1024.0;
            double showMb = showKb / 1024.0;
            double showGb = showMb / 1024.0;

            // Example: 512,000 bytes gives 500 KB, so this branch shows "500.00 KB"; 3,145,728
            // bytes gives 3072 KB, so the next branch shows "3.00 MB". Exactly 1024 KB still shows
            // as "1024.00 KB" because this test is inclusive.
            if (showKb <= 1024.0) {

                showRecivedMb.setText(String.format("%.2f", showKb) + " KB");

            }
            else if (showKb >= 1024.0) {

                showRecivedMb.setText(String.format("%.2f", showMb) + " MB");

            }
            else if (showMb >= 1024.0) {

                showRecivedMb.setText(String.format("%.2f", showGb) + " GB");

            }

            mHandler.postDelayed(mReceivedDataUpdater, 1000);
        }
    };


    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A start without a url returns START_STICKY before any window, Merlin or handler work, so
        // nothing from an earlier start is touched.
        String url = (String) intent.getExtras().get("url");
        if (url == null) {
            return START_STICKY;
        }
        // The session is only read for the premium flag, which decides whether banners load here
        // and in the maximize listener.
        SessionManager session = new SessionManager(getApplicationContext());

        videoUrl = (String) intent.getExtras().get("url");
        videoQuality = (String) intent.getExtras().get("qty");
        // The connect callback reads videoUri each time it fires, so the latest start decides
        // which stream the next connect plays.
        this.videoUri = Uri.parse(videoUrl);

        // A new start request while a window is already shown tears down the old overlay, its
        // player (if connectivity built one yet) and its clock and counter first. play_state goes
        // back to -1 so that set_small_player adds a fresh window instead of updating the removed
        // one.
        if (mWindowManager != null && mFloatingView.isShown()) {
            mWindowManager.removeView(mFloatingView);
            mFloatingView = null;
            mWindowManager = null;
            releasePlayer();
            mHandler.removeCallbacksAndMessages(null);
            play_state = -1;
        }

        // The previous Merlin binding is unbound before a new one is built, so only this start's
        // callback builds players.
        if (merlin != null) {
            merlin.unbind();
        }
        merlin = new Merlin.Builder()
                .withConnectableCallbacks()
                .build(this);
        merlin.bind();

        // A fresh overlay view is inflated on each start, and every lookup and listener below
        // refers to this instance.
        mFloatingView = LayoutInflater.from(this).inflate(R.layout.layout_floating_widget, null);
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        playerView = mFloatingView.findViewById(R.id.root_float).findViewById(R.id.player_view_float);
        playerView.requestFocus();

        // On a first start play_state is -1, so the overlay is added in the small layout; this
        // also sets params, which the drag handler and the traffic dialog read later.
        if (play_state == -1) {
            set_small_player();
        }

        // Util.checkCleartextTrafficPermitted is false for an http uri when the platform blocks
        // cleartext traffic; the toast only warns, and playback is still attempted.
        if (!Util.checkCleartextTrafficPermitted(MediaItem.fromUri(this.videoUri))) {
            showToast(R.string.error_cleartext_not_permitted);
        }
        adContainer = mFloatingView.findViewById(R.id.banner_container);

        // Slot 17 of the ad model list carries the small floating banner, and its action string,
        // parsed as an integer, picks the ad network in bannerAdsControl. Premium users and lists
        // with 17 or fewer entries get no banner call.
        if (Ads.adModels != null) {
            if (Ads.adModels.size() > 17 && !session.getIsPremiumUser()) {
                if (Ads.adModels.get(17).getFloatingSmallBanner() != null && Ads.adModels.get(17).getFloatingSmallBanner().getAction() != null) {
                    bannerAdsControl(this, Integer.parseInt(Ads.adModels.get(17).getFloatingSmallBanner().getAction()));
                }
            }
        }

        try {
            // Player creation is deferred until Merlin reports connectivity. The callback can fire
            // again on each reconnect, and every time it releases the player it had and builds a
            // new one in the player field.
            merlin.registerConnectable(new Connectable() {
                @Override
                public void onConnect() {
                    spinKitView = mFloatingView.findViewById(R.id.spin_kit_float);
                    releasePlayer();
                    player = getExoPlayer();
                    playerView.setPlayer(player);
                    player.setMediaItem(MediaItem.fromUri(FloatingViewService.this.videoUri));
                    player.setPlayWhenReady(true);
                    playerView.setErrorMessageProvider(new PlayerErrorMessageProvider());
                    playerView.requestFocus();

                    // The player kept after this callback is the last one built: it has this
                    // service as its listener, is prepared, and is set to play. The releasePlayer
                    // call just before it disposes of the player built a few lines above.
                    clearStartPosition();
                    releasePlayer();
                    player = getExoPlayer();
                    playerView.setPlayer(player);
                    player.setPlayWhenReady(true);
                    player.addListener(FloatingViewService.this);
                    player.setMediaItem(MediaItem.fromUri(FloatingViewService.this.videoUri));
                    player.prepare();

                    player.play();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The controls sit inside the PlayerView's custom controller layout, so they are looked up
        // through controlView rather than directly on mFloatingView.
        controlView = playerView.findViewById(R.id.custom_controller_float);
        retryButton = controlView.findViewById(R.id.retry_float);
        centerControl = controlView.findViewById(R.id.center_control_float);
        maximize = controlView.findViewById(R.id.exo_fullscreen_icon_float);
        ImageView close = controlView.findViewById(R.id.exo_floating_exit);


        close.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                 // The window is removed and the player (if connectivity built one yet) released
                 // only while the view is shown. stopSelf is called only in that case.
                 if (mWindowManager != null && mFloatingView.isShown()) {
                     mWindowManager.removeView(mFloatingView);
                    mFloatingView = null;
                    mWindowManager = null;
                    releasePlayer();
                    stopSelf();
                }
            }
        });

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppController.hasNetworkAccess()) {
                    centerControl.setVisibility(View.VISIBLE);
                    retryButton.setVisibility(View.GONE);
                    // Retry prepares the existing player again, which an error has left idle, then
                    // seeks to the start of the current item and resumes.
                    player.prepare();
                    player.seekTo(0);
                    player.setPlayWhenReady(true);
                } else {
                    showToast(R.string.internet_error_text);
                }

            }
        });

        maximize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Entering full screen sets the shared Common.isServiceStarted flag and swaps in
                // the large banner from slot 18; leaving clears the flag and restores the small
                // banner from slot 17. bannerAdsControl empties the container first, so only one
                // banner is ever present.
                if (!mFullScreen) {
                    Common.isServiceStarted = true;
                    set_fullScreen_player();
                    mFullScreen = true;

                    if (Ads.adModels != null) {
                        if (Ads.adModels.size() > 18 && !session.getIsPremiumUser()) {
                            if (Ads.adModels.get(18).getFloatingLargeBanner() != null && Ads.adModels.get(18).getFloatingLargeBanner().getAction() != null) {
                                bannerAdsControl(FloatingViewService.this, Integer.parseInt(Ads.adModels.get(18).getFloatingLargeBanner().getAction()));
                            }
                        }
                    }
                } else {
                    Common.isServiceStarted = false;
                    set_small_player();
                    mFullScreen = false;

                    if (Ads.adModels != null) {
                        if (Ads.adModels.size() > 17 && !session.getIsPremiumUser()) {
                            if (Ads.adModels.get(17).getFloatingSmallBanner() != null && Ads.adModels.get(17).getFloatingSmallBanner().getAction() != null) {
                                bannerAdsControl(FloatingViewService.this, Integer.parseInt(Ads.adModels.get(17).getFloatingSmallBanner().getAction()));
                            }
                        }
                    }

                }
            }
        });

        // Touches on the player both drag the whole overlay window and show the playback controls.
        playerView.setOnTouchListener(new View.OnTouchListener() {
            private int initialX, initialY;
            private float initialTouchX, initialTouchY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The window position and the raw screen position at touch-down are the
                        // reference points that ACTION_MOVE offsets from.
                        initialX = params.x;
                        initialY = params.y;
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        playerView.showController();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // The controller is hidden 3 seconds after the finger lifts, and each lift
                        // posts another delayed hide.
                        playerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playerView.hideController();
                            }
                        }, 3000);
                           return true;
                    case MotionEvent.ACTION_MOVE:
                        //Calculate the X and Y coordinates of the view.
                        params.x = initialX + (int) (event.getRawX() - initialTouchX);
                        params.y = initialY + (int) (event.getRawY() - initialTouchY);
                        //Update the layout with new X & Y coordinate
                        mWindowManager.updateViewLayout(mFloatingView, params);
                        return true;
                }
                // Other actions, such as ACTION_CANCEL, are not consumed.
                return false;
            }
        });



        showCurrentTime = controlView.findViewById(R.id.showCurrentTime);
        showRecivedMb = controlView.findViewById(R.id.showRecivedMb);
        showVideoQty = controlView.findViewById(R.id.txt_video_qty);
        showVideoQty.setText(videoQuality);

        // The clock first ticks after 10 ms and then every 1000 ms. The "hh:mm a" pattern gives
        // 12-hour text such as "07:05 PM", so the text only changes once a minute even though it
        // is refreshed every second.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
                mTime =  sdf.format(Calendar.getInstance().getTime());
                showCurrentTime.setText(mTime);
                mHandler.postDelayed(this,1000);

            }
        }, 10);



        mStartRX = TrafficStats.getTotalRxBytes();
        mStartTX = TrafficStats.getTotalTxBytes();

        // TrafficStats.UNSUPPORTED is returned when the device cannot report the totals; in that
        // case the received-data counter is never started.
        if ((mStartRX == TrafficStats.UNSUPPORTED) || (mStartTX == TrafficStats.UNSUPPORTED)) {
            // The dialog is built from a Service context, so it needs the overlay window type.
            android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(this);
            alert.setTitle("Uh Oh!");
            alert.setMessage("Your device does not support traffic stat monitoring.");
            AlertDialog dialog = alert.create();
            dialog.getWindow().setType(params.type);
            dialog.show();
        } else {
            mHandler.postDelayed(mReceivedDataUpdater, 1000);
        }

        // START_NOT_STICKY means that after the process is killed the system does not recreate the
        // service until a new start intent arrives, unlike the early return for a missing url.
        return START_NOT_STICKY;
    }



    @Override
    public void onPlaybackStateChanged(int state) {
        // The spinner appears on buffering and is hidden again by onIsPlayingChanged or by the
        // error message provider; spinKitView is assigned in the connect callback, which also
        // builds the only players that send these events.
        if(state == Player.STATE_BUFFERING){
            spinKitView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Timber.d("Media item transition");
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Timber.d("Timeline changed.");
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // The error is logged through Timber and reported with a short toast; the retry button is
        // switched in by PlayerErrorMessageProvider.
        Timber.e(error);
        Toast.makeText(this, "Error occurred while playing.", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // The spinner is hidden as soon as playback actually starts, ending the buffering
        // indication set in onPlaybackStateChanged.
        if(isPlaying){
            spinKitView.setVisibility(View.GONE);
        }
    }
    /**
     * PlayerView asks this provider for the text to show on an error. Besides returning the
     * generic string with code 0, it hides the spinner and swaps the center controls for the retry
     * button.
     */
    private class PlayerErrorMessageProvider implements ErrorMessageProvider<ExoPlaybackException> {

        @Override
        public Pair<Integer, String> getErrorMessage(ExoPlaybackException e) {
            String errorString = getString(R.string.error_generic);
            spinKitView.setVisibility(View.GONE);
            showRetryButton();

            return Pair.create(0, errorString);
        }

    }


    /**
     * Builds a 350 by 230 dp portrait overlay that is not focusable, so key input goes to whatever
     * is behind it; Android O and later require TYPE_APPLICATION_OVERLAY, while older releases use
     * TYPE_PHONE.
     */
    public void set_small_player() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
             params = new WindowManager.LayoutParams(dpToPx(350),dpToPx(230),
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
        } else {
             params = new WindowManager.LayoutParams(dpToPx(350),dpToPx(230),
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
        }
        params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // When the window is already added (state 0), only its layout and the maximize icon
        // change; when it is not yet added (state -1), it is added and marked as added.
        if (play_state == 0) {
            mWindowManager.updateViewLayout(mFloatingView, params);
            maximize.setImageResource(R.drawable.exo_controls_fullscreen_enter);
        } else if (play_state == -1) {
            play_state = 0;
            mWindowManager.addView(mFloatingView, params);
        }
    }

    /**
     * Expands the overlay to fill the screen and requests landscape. It only calls
     * updateViewLayout, so the window must already have been added by set_small_player.
     */
    public void set_fullScreen_player() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
        } else {
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
        }
        params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        // Gravity.CENTER places the full-screen window at the center of the screen.
        params.gravity = Gravity.CENTER;
        maximize.setImageResource(R.drawable.exo_controls_fullscreen_exit);
        mWindowManager.updateViewLayout(mFloatingView, params);
    }


    private DataSource.Factory buildDataSourceFactory() {
        return ((AppController) getApplication()).buildDataSourceFactory();
    }

    /**
     * Each call builds a new player whose media source factory handles HLS only, so every
     * MediaItem set on it is loaded as an HLS stream.
     */
    private SimpleExoPlayer getExoPlayer() {
        return new SimpleExoPlayer.Builder(this)
                .setMediaSourceFactory(getMediaSourceFactory())
                .build();
    }

    private HlsMediaSource.Factory getMediaSourceFactory() {
        // The fixed user agent string is sent with every HTTP request that the HLS source makes.
        return new HlsMediaSource.Factory(
                new DefaultHttpDataSource.Factory().setUserAgent("ExoMedia 2.0"));
    }

    /**
     * Captures play-when-ready, the window index and the content position (clamped to at least
     * zero) of the current player; it does nothing when no player exists.
     */
    private void updateStartPosition() {
        if (player != null) {
            startAutoPlay = player.getPlayWhenReady();
            startWindow = player.getCurrentWindowIndex();
            startPosition = Math.max(0, player.getContentPosition());
        }
    }

    /**
     * Resets the saved values to ExoPlayer's unset markers, with auto-play on.
     */
    private void clearStartPosition() {
        startAutoPlay = true;
        startWindow = C.INDEX_UNSET;
        startPosition = C.TIME_UNSET;
    }

    /**
     * Does nothing when no player exists, so it can run before connectivity has built one and
     * again after the player is gone; it records the player's position before release.
     */
    private void releasePlayer() {
        if (player != null) {
            updateStartPosition();
            player.release();
            player = null;
            mediaSource = null;
        }

    }

    /**
     * Resolves a string resource and shows it as a long toast, using the application context
     * because a service has no activity.
     */
    private void showToast(int messageId) {
        showToast(getString(messageId));
    }

    private void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Swaps the center playback controls for the retry button; hideRetryButton is the exact
     * reverse.
     */
    private void showRetryButton() {
        centerControl.setVisibility(View.GONE);
        retryButton.setVisibility(View.VISIBLE);
    }

    private void hideRetryButton() {
        centerControl.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Merlin (never built when the start had no url) is unbound, and the player, clock and
        // counter stopped, before the overlay is removed. mFloatingView is null after the close
        // button runs, so the removeView here is skipped in that case.
        if (merlin != null) {
            merlin.unbind();
        }
        releasePlayer();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (mFloatingView != null) {
            mWindowManager.removeView(mFloatingView);
            stopSelf();
        }


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Maps the action code to a network: 0 loads a Google Mobile Ads banner, 2 a Facebook Audience
     * Network banner, 3 a StartApp banner and 4 an AdColony banner. Any other value, including 1,
     * hides the container. The container is emptied first, so a new call always replaces the
     * previous banner.
     */
    private void bannerAdsControl(Context context, int adType) {
        adContainer.removeAllViews();
        switch (adType) {
            case 0:
                // The container is made visible right after the request is sent, before the ad has
                // loaded.
                AdView mAdView = new AdView(context);
                mAdView.setAdSize(AdSize.FULL_BANNER);
                mAdView.setAdUnitId(getString(R.string.banner_ad_live));
                adContainer.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                adContainer.setVisibility(View.VISIBLE);
                break;
            case 2:
                com.facebook.ads.AdView facebook_adView = new com.facebook.ads.AdView(context, getString(R.string.fb_banner_live), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                adContainer.addView(facebook_adView);
                facebook_adView.loadAd();
                adContainer.setVisibility(View.VISIBLE);
                break;
            case 3:
                // The StartApp listener callbacks are all empty; the banner is added full-width
                // and shown at once.
                Banner banner = new Banner(context, new BannerListener() {
                    @Override
                    public void onReceiveAd(View view) {

                    }

                    @Override
                    public void onFailedToReceiveAd(View view) {

                    }

                    @Override
                    public void onImpression(View view) {

                    }

                    @Override
                    public void onClick(View view) {

                    }
                });
                LinearLayout.LayoutParams bannerParameters =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                adContainer.addView(banner, bannerParameters);
                adContainer.setVisibility(View.VISIBLE);
                banner.showBanner();
                break;
            case 4:
                // For AdColony, the ad view is only added when the request is filled. This branch
                // never changes the container's visibility, so the banner shows only if the
                // container is already visible.
                AdColonyAdViewListener adColonyListenerview = new AdColonyAdViewListener() {
                    @Override
                    public void onRequestFilled(AdColonyAdView ad) {
                        Log.d(TAG, "onRequestFilled");
                        LinearLayout.LayoutParams adColonyBannerParameters =
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        adContainer.addView(ad, adColonyBannerParameters);
                    }

                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        super.onRequestNotFilled(zone);
                        Log.d(TAG, "onRequestNotFilled");
                    }

                    @Override
                    public void onOpened(AdColonyAdView ad) {
                        super.onOpened(ad);
                        Log.d(TAG, "onOpened");
                    }

                    @Override
                    public void onClosed(AdColonyAdView ad) {
                        super.onClosed(ad);
                        Log.d(TAG, "onClosed");
                    }

                    @Override
                    public void onClicked(AdColonyAdView ad) {
                        super.onClicked(ad);
                        Log.d(TAG, "onClicked");
                    }

                    @Override
                    public void onLeftApplication(AdColonyAdView ad) {
                        super.onLeftApplication(ad);
                        Log.d(TAG, "onLeftApplication");
                    }
                };
                AdColonyAdOptions adOptions = new AdColonyAdOptions();
                AdColony.requestAdView(getString(R.string.adcolony_banner_zoneId_live), adColonyListenerview, AdColonyAdSize.BANNER, adOptions);
                break;
            default:
                adContainer.setVisibility(View.GONE);
                break;
        }

    }
    /**
     * Scales by the system display density and truncates; at density 2.625, for example, 350 dp
     * gives 918.75, which becomes 918 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
