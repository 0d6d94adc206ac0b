package com.calvefen.desivdo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class DelimiterMatcher extends Lambda implements Function1 {
  public final CharSequence input;

  public DelimiterMatcher(CharSequence input) {
    super(1);
    this.input = input;
  }

  @Override
  public final Object invoke(Object arg) {
    IntRange match = (IntRange) arg;
    Intrinsics.checkNotNullParameter(match, "");
    return StringsKt.substring(this.input, match);
  }
}
