/*
 * Function object that maps an IntRange to the substring of the captured input it covers. The
 * range must lie within the input.
 */
package com.calvefen.desivdo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class DelimiterMatcher extends BaseLambda implements UnaryFunction {
  public final CharSequence input;

  public DelimiterMatcher(CharSequence input) {
    super(1);
    this.input = input;
  }

  @Override
  public final Object invoke(Object arg) {
    // The argument must be an IntRange. Anything else fails the cast, and null fails the parameter
    // check.
    IntRange match = (IntRange) arg;
    Intrinsics.checkNotNullParameter(match, "");
    return StringsKt.substring(this.input, match);
  }
}
