package handlers;

import X0.a_2;
import X0.b;

import ixtavik.nnt.numberwar.MainActivity;

// Keeps the loaded interstitial until Restart shows it.
public final class InterstitialCallback extends b {

    private final MainActivity activity;

    public InterstitialCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 ad) {
        this.activity.interstitialAd = ad;
    }
}
