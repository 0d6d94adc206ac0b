/*
 * Reacts to each connection-state change on the main screen by updating, in turn, the status line,
 * the Lottie animation and, for some states, a report screen plus an ad. It then calls track with
 * a number for states 1 and 3. States are told apart only by ordinal, so reordering the enum
 * changes behaviour. The method always returns Unit.
 */
package com.calvefen.desivdo;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.StringUtils;
import com.calvefen.desivdo.activity.VpnReportActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VpnStateHandler extends LambdaBase implements UnaryFunction {
    public final MainFragment fragment;


    @Override
    public final Object invoke(Object p1) {
        ConnectionState state = (ConnectionState) p1;
        MainFragment mainFragment = fragment;
        Intrinsics.checkNotNullExpressionValue(state, "it");
        mainFragment.getClass();
        // When not connected, the app timestamp is zeroed, the chronometer is stopped and hidden,
        // and the status text is shown. When connected, StatusRunnable is posted to the main
        // thread instead.
        if (!VpnUtil.isConnected()) {

            ((MyApplication) Coroutines.getApp()).timestamp = 0L;
            ((FragmentMainBinding) mainFragment.getBinding()).chronometer.stop();
            ((FragmentMainBinding) mainFragment.getBinding()).chronometer.setVisibility(View.GONE);
            ((FragmentMainBinding) mainFragment.getBinding()).statusText.setVisibility(View.VISIBLE);
            int ordinal = state.ordinal();
            String tip = "";
            // Ordinals 0 and 2 use the not-connecting text and 1 the connecting text. Any other
            // ordinal leaves tip empty, so the blank check below keeps the old text.
            if (ordinal == 0) {
                tip = StringUtils.getString(com.evizo.vpn.R.string.str_home_status_not_connecting);
            } else if (ordinal == 1) {
                tip = StringUtils.getString(com.evizo.vpn.R.string.str_home_status_connecting);
            } else if (ordinal == 2) {
                tip = StringUtils.getString(com.evizo.vpn.R.string.str_home_status_not_connecting);
            }
            Intrinsics.checkNotNullExpressionValue(tip, "tip");
            if (!TextUtil.isBlank(tip)) {
                ((FragmentMainBinding) mainFragment.getBinding()).statusText.setText(tip);
            }
        } else {
            MainThread.post(new StatusRunnable(mainFragment));
        }

        LottieAnimationView lottieAnimationView = ((FragmentMainBinding) fragment.getBinding()).lottieAnimationView;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.lottieAnimationView");
        int ordinal = state.ordinal();
        // Ordinals 0 and 2 post an animation reset. Ordinal 1 plays frames 0 to 30 once. Ordinal 3
        // cancels any running play and loops frames 160 to 451 forever. Any other ordinal leaves
        // the animation alone.
        if (ordinal != 0) {
            if (ordinal == 1) {
                lottieAnimationView.addAnimatorUpdateListener(new FrameUpdateListener(lottieAnimationView, 0));
                lottieAnimationView.setRepeatCount(0);
                lottieAnimationView.setMinAndMaxFrame(0, 30);
                lottieAnimationView.playAnimation();
            } else if (ordinal == 2) {
                MainThread.post(new AnimationResetTask(lottieAnimationView));
            } else if (ordinal == 3) {
                lottieAnimationView.cancelAnimation();
                lottieAnimationView.setMinAndMaxFrame(160, 451);
                lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
                lottieAnimationView.playAnimation();
            }
        } else {
            MainThread.post(new AnimationResetTask(lottieAnimationView));
        }

        MainFragment mainFragment2 = fragment;
        mainFragment2.getClass();

        final AdPlace adPlacement = AdPlace.dsvclia;
        int ordinal2 = state.ordinal();
        // Ordinal 2 opens the report only while the VPN is not active, tagged "vclia0disc".
        // Ordinal 3 uses "vclia0yes", and ordinals 4 and 5 use "vclia0no". Each case launches the
        // report for the state first, then requests an ad at the same place with a no-op callback.
        if (ordinal2 == 2) {
            if (!VpnUtil.INSTANCE.getConnectionActive()) {
                ResultLauncher launcher = mainFragment2.vpnReportLauncher;
                // The launcher must be set before any report state arrives; otherwise an
                // uninitialised-property exception is thrown.
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vpnReportLauncher");
                    throw null;
                }
                launcher.launch(VpnReportActivity.StatusIntentFactory.createIntent(mainFragment2.requireContext(), state));
                AdManager.showAd(mainFragment2.requireActivity(), adPlacement, "vclia0disc", NoOpAction.INSTANCE);
            }
        } else if (ordinal2 == 3) {
            ResultLauncher launcher = mainFragment2.vpnReportLauncher;
            if (launcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vpnReportLauncher");
                throw null;
            }
            launcher.launch(VpnReportActivity.StatusIntentFactory.createIntent(mainFragment2.requireContext(), state));
            AdManager.showAd(mainFragment2.requireActivity(), adPlacement, "vclia0yes", NoOpAction.INSTANCE);
        } else if (ordinal2 == 4 || ordinal2 == 5) {
            ResultLauncher launcher = mainFragment2.vpnReportLauncher;
            if (launcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vpnReportLauncher");
                throw null;
            }
            launcher.launch(VpnReportActivity.StatusIntentFactory.createIntent(mainFragment2.requireContext(), state));
            AdManager.showAd(mainFragment2.requireActivity(), adPlacement, "vclia0no", NoOpAction.INSTANCE);
        }

        int ordinal3 = state.ordinal();
        // Only ordinals 1 and 3 are tracked, with 15 and 14 respectively.
        if (ordinal3 == 1) {
            ImageLoaderFactory.track(15);
        } else if (ordinal3 == 3) {
            ImageLoaderFactory.track(14);
        }

        return kotlin.Unit.INSTANCE;
    }


    /**
     * The 1 passed to the base is the argument count, matching invoke.
     */
    public VpnStateHandler(MainFragment mainFragment) {
        super(1);
        this.fragment = mainFragment;
    }
}
