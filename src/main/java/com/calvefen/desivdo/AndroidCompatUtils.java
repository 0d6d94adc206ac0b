/*
 * Thin static wrappers. Each one forwards a single Android framework call unchanged, with no
 * version checks or fallbacks in this class.
 */
package com.calvefen.desivdo;

import android.app.Notification;
import android.app.job.JobInfo;
import android.graphics.drawable.Icon;
import android.media.AudioManager;
import android.net.NetworkRequest;

public final class AndroidCompatUtils {
  /**
   * The job is always marked important while in the foreground; there is no way to clear the flag
   * through this method.
   */
  public static void setImportantWhileForeground(JobInfo.Builder builder) {
    builder.setImportantWhileForeground(true);
  }

  public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
    builder.setRequiredNetwork(networkRequest);
  }

  public static int iconType(Icon icon) {
    return icon.getType();
  }

  public static void setSemanticAction(Notification.Action.Builder builder, int semanticAction) {
    builder.setSemanticAction(semanticAction);
  }

  // Minimum volume of the music stream (AudioManager.STREAM_MUSIC)
  public static int streamMinVolume(AudioManager audioManager) {
    return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
  }
}
