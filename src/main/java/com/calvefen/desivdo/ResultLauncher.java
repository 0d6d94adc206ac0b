/*
 * Wraps a launcher made by registerForActivityResult. launch, unregister and getContract all go
 * straight to the wrapped launcher, so its registration and callback stay in charge.
 */
package com.calvefen.desivdo;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * An androidx.activity.result.ActivityResultLauncher: the launcher that
 * BaseActivity/BaseFragment.registerForResult return. It forwards every call to the launcher
 * registerForActivityResult made.
 */
public final class ResultLauncher<I> extends ActivityResultLauncher<I> {
    private final ActivityResultLauncher<I> launcher;

    public ResultLauncher(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        // Once unregistered, the wrapped launcher can no longer launch, and neither can this
        // wrapper.
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return launcher.getContract();
    }
}
