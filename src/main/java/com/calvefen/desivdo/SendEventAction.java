/*
 * Singleton function that logs one named event through a fresh EventLogger for the current
 * application and always returns Unit.
 */
package com.calvefen.desivdo;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SendEventAction extends BaseLambda implements UnaryFunction {
  public static final SendEventAction INSTANCE = new SendEventAction();

  public SendEventAction() {
    super(1);
  }

  @Override
  public final Object invoke(Object arg) {
    String eventName = (String) arg;
    Intrinsics.checkNotNullParameter(eventName, "eventName");
    Application application = Coroutines.getApplication();
    EventLogger logger = new EventLogger(application, null);
    // If CrashShield marks the logger as crashing, nothing is logged. A Throwable thrown while
    // logging goes to CrashShield instead of propagating to the caller.
    if (!CrashShield.isObjectCrashing(logger)) {
      try {
        logger.logEvent(null, eventName);
      } catch (Throwable e) {
        CrashShield.handleThrowable(logger, e);
      }
    }

    return Unit.INSTANCE;
  }
}
