/*
 * Startup screen that decides where the user goes next. On create it wires the views, resets the
 * premium flag, bumps a pop-up counter and gets the view model, then either runs the view model's
 * subscription and contact check (when the user is signed in or has skipped sign-in) or jumps
 * straight to sign-in. Success opens the main screen and forwards whether the launch came from the
 * widget. Internet or server failures reveal retry panels whose buttons hide the panel and rerun
 * the same check. The view model's LiveData can also redirect to profile update or show toasts,
 * and the pending check is held in a CompositeDisposable that is disposed with the activity.
 */
package com.daltenia.cricketlive.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.data.common.APIInitializationHelperKt;
import com.daltenia.cricketlive.data.common.InternetError;
import com.daltenia.cricketlive.data.common.ServerError;
import com.daltenia.cricketlive.data.constant.Ads;
import com.daltenia.cricketlive.data.prefs.SessionManager;
import com.daltenia.cricketlive.databinding.ActivitySplashBinding;
import com.daltenia.cricketlive.ui.main.MainActivity;
import com.daltenia.cricketlive.ui.profile.update.UpdateProfileActivity;
import com.daltenia.cricketlive.ui.signin.SignInActivity;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class SplashActivity extends AppCompatActivity {
    private final FirebaseAuth auth = FirebaseAuth.getInstance();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ActivitySplashBinding splashBinding;
    private SplashViewModel viewModel;
    private SessionManager sessionManager;
    /**
     * Read from the launching intent and only passed on to the main screen, so the main screen
     * knows the launch started from the widget.
     */
    private boolean isFromWidget = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        splashBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(splashBinding.getRoot());

        // These must run before the check below, because it reads sessionManager and viewModel,
        // which stay null until initializeProperties creates them.
        initializeProperties();
        initializeOnClickListeners();
        initializeObservers();

        isFromWidget = getIntent().getBooleanExtra("from-widget", false);

        checkForInAppSubscription();
        APIInitializationHelperKt.uploadVersionToServer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing cancels a check still in flight, so its callbacks cannot start activities or
        // touch views after this screen is gone.
        compositeDisposable.dispose();
    }

    private void checkForInAppSubscription() {

        // Anyone who is neither signed in nor marked as having skipped sign-in is sent to sign-in
        // without contacting billing.
        if (sessionManager.hasAlreadySkippedSignIn() || auth.getCurrentUser() != null) {
            Disposable disposable = viewModel.checkInAppSubscriptions()
                    .subscribe(this::startMainActivity, errorThrowable -> {
                        if (errorThrowable instanceof InternetError) {
                            showInternetError();
                        } else if (errorThrowable instanceof ServerError) {
                            showServerError();
                        }
                    });

            compositeDisposable.add(disposable);
        } else {
            startActivity(new Intent(SplashActivity.this, SignInActivity.class));
            // Finishing removes the splash from the back stack, so pressing back on sign-in does
            // not return here.
            finish();
        }
    }

    private void initializeProperties() {

        sessionManager = new SessionManager(this);

        // The premium flag is cleared on every launch and is only set true again when the view
        // model acknowledges a purchase with an OK result.
        sessionManager.setIsPremiumUser(false);
        int counter = sessionManager.getPremiumPopUpCounter();
        // Counts launches: a stored 3 becomes 4.
        sessionManager.setPremiumPopUpCounter(++counter);

        viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
    }

    private void initializeOnClickListeners() {
        // Retry reruns the whole decision, including the sign-in check, not just the billing
        // query.
        splashBinding.internetError.btnIntenrnetRetry.setOnClickListener(view -> {
            splashBinding.internetErrorContainer.setVisibility(View.GONE);
            checkForInAppSubscription();
        });

        splashBinding.serverError.btnServerRetry.setOnClickListener(view -> {
            splashBinding.serverErrorContainer.setVisibility(View.GONE);
            checkForInAppSubscription();
        });
    }

    private void initializeObservers() {
        // Static ad flags are set on every launch before anything reads them.
        Ads.isShowingAds = true;
        Ads.isAdMobAds = false;

        viewModel.getErrorLiveData().observe(this, error -> {
            // Errors are matched against the localized strings, so any other message is ignored.
            if (error.equals(getString(R.string.internet_error))) {
                showInternetError();
            } else if (error.equals(getString(R.string.server_error))) {
                showServerError();
            }
        });

        viewModel.hasContactNo.observe(this, hasContactNo -> {
            // Only an explicit false redirects; the profile screen is told it was opened from the
            // sign-in flow.
            if (!hasContactNo) {
                Toast.makeText(SplashActivity.this, "Please update your name and contact no.", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(SplashActivity.this, UpdateProfileActivity.class);

                intent.putExtra("fromSignIn", true);
                startActivity(intent);
                finish();
            }
        });

        viewModel.toast.observe(this, toast -> Toast.makeText(SplashActivity.this, toast, Toast.LENGTH_SHORT).show());
    }

    private void startMainActivity() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        intent.putExtra("from-widget", isFromWidget);
        startActivity(intent);
        // Must follow startActivity to replace the default transition for this switch.
        overridePendingTransition(R.anim.zoom_enter, R.anim.slide_down_bottom);
        finish();
    }

    public void showInternetError() {
        // The panel stays visible until its retry button hides it.
        splashBinding.internetErrorContainer.setVisibility(View.VISIBLE);
    }

    public void showServerError() {
        splashBinding.serverErrorContainer.setVisibility(View.VISIBLE);
    }

}
