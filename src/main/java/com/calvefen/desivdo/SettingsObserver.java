/*
 * On every content change, increments the shared SettingsCache version, so anything holding an
 * older number can tell the settings changed.
 */
package com.calvefen.desivdo;

import android.database.ContentObserver;

public final class SettingsObserver extends ContentObserver {
  public SettingsObserver() {
    // Passing a null Handler makes onChange run on whichever thread delivers the notification.
    super(null);
  }

  @Override
  public final void onChange(boolean selfUpdate) {
    SettingsCache.version.incrementAndGet();
  }
}
