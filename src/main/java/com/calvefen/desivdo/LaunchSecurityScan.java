/*
 * Zero-argument action that opens SecurityScanActivity through the fragment's result launcher and
 * records on the fragment that a scan was started.
 */
package com.calvefen.desivdo;

import android.content.Intent;

import com.calvefen.desivdo.activity.SecurityScanActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchSecurityScan extends BaseLambda implements Action {

  public final SecondaryFragment fragment;

  public LaunchSecurityScan(SecondaryFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    Intent intent = new Intent(fragment.requireContext(), SecurityScanActivity.class);
    // The flag is set before the launcher check. If securityScanLauncher was never assigned,
    // scanLaunched is left true and an uninitialized-property exception is thrown.
    fragment.scanLaunched = true;
    ResultLauncher launcher = fragment.securityScanLauncher;
    if (launcher == null) {
      Intrinsics.throwUninitializedPropertyAccessException("securityScanLauncher");
      throw null;
    } else {
      launcher.launch(intent);
      return Unit.INSTANCE;
    }
  }
}
