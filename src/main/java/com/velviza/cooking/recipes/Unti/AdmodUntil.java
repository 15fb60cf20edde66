/*
 * Manages one shared set of ad objects: a reusable AdRequest, an interstitial ad and a cooldown
 * that limits how often the interstitial appears. Callers get the singleton through
 * Instance(Context) so the context is stored, and call init() to build the request and preload an
 * interstitial. They then call show or show(AdView) wherever an ad may appear. After each display
 * the next interstitial is preloaded, and the show flag stays false until a Handler posting resets
 * it after timeMin.
 */
package com.velviza.cooking.recipes.Unti;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.velviza.cooking.recipes.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdmodUntil {
    private static AdmodUntil INSTANCE;
    private static AdmodUntil instance;
    private static Context mContext;
    private boolean show = true;
    private boolean initedBanner = false;
    /**
     * 2 * 60 * 1000 = 120000 ms, the wait after a shown interstitial before another may appear.
     */
    private int timeMin = 2 * 60 * 1000;//mili seconds
    Handler handler;
    private AdRequest adRequest;
    private InterstitialAd interstitial;
    Runnable mCallback;
    private AdmodUntil() {
    }

    private AdmodUntil(Context context) {
        mContext = context;
    }

    /**
     * If this is the first call, the instance is created without a context and mContext stays
     * unset, so Instance(Context) must come first for init() to work.
     */
    public static AdmodUntil Instance() {

        if (instance == null) {
            instance = new AdmodUntil();
        }
        return instance;

    }

    /**
     * The context is kept only when this call creates the instance; later calls return the
     * existing one and ignore their argument.
     */
    public static AdmodUntil Instance(Context context) {

        if (instance == null) {
            instance = new AdmodUntil(context);
        }
        return instance;

    }

    /**
     * The AdRequest is built once and reused for every load, but each call creates and loads a
     * fresh InterstitialAd that replaces the previous one. Must run before show or showbanner,
     * which use both fields.
     */
    public void init() {
        Log.i("TAG", "init()");
        if (!initedBanner) {
            adRequest = new AdRequest.Builder().build();
            initedBanner = true;
        }
        interstitial = new InterstitialAd(mContext);
        interstitial.setAdUnitId(mContext.getResources().getString(R.string.popup_ad_unit_id));
        interstitial.loadAd(adRequest);
    }

    public void showbanner(AdView mAdView) {
        Log.i("TAG", "Show banner!");
        mAdView.loadAd(adRequest);
    }
    public void show() {
        Log.i("TAG", "interstitial.isLoaded = " + interstitial.isLoaded() + " | show = " + show);
        // The listener goes on the ad being shown; init() then replaces the field, so the shown ad
        // keeps this listener while the next one preloads.
        if (interstitial.isLoaded() && show) {
            interstitial.show();
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            });
            init();
            show = false;
            // Handler() binds to the calling thread's Looper, so show must be called from a thread
            // that has one, such as the main thread.
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    show = true;
                    Log.i("TAG", "Set Show = true");
                }
            }, timeMin);
        }
    }

    /**
     * Same cooldown logic as show(). The banner loads instead of the interstitial when none can be
     * shown, or after the interstitial closes or fails.
     */
    public void show(final AdView mAdView) {
        Log.i("TAG", "interstitial.isLoaded = " + interstitial.isLoaded() + " | show = " + show);
        if (interstitial.isLoaded() && show) {
            interstitial.show();
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    showbanner(mAdView);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    showbanner(mAdView);
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();

                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();

                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            });
            init();
            show = false;
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    show = true;
                    Log.i("TAG", "Set Show = true");

                }
            }, timeMin);
        } else {
            showbanner(mAdView);
        }
    }
}
