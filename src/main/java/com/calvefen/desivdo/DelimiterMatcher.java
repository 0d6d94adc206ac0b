package com.calvefen.desivdo;

public final class DelimiterMatcher extends BaseLambda implements UnaryFunction {
  public final CharSequence input;

  public DelimiterMatcher(CharSequence input) {
    super(1);
    this.input = input;
  }

  @Override
  public final Object invoke(Object arg) {
    IndexRange match = (IndexRange) arg;
    Intrinsics.checkNotNullParameter(match, "");
    return StringExtensions.substring(this.input, match);
  }
}
