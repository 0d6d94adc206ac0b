/*
 * Passes each result to the callback and turns null into a Result with code -3.
 */
package com.calvefen.desivdo;

public final class ResultForwarder implements ResultConsumer {
  public final ResultHolder.Callback handler;

  public ResultForwarder(ResultHolder.Callback callback) {
    this.handler = callback;
  }

  @Override
  public final void accept(Object a) {
    ResultHolder.Result result = (ResultHolder.Result) a;
    // The callback never receives null. A missing result arrives as code -3 instead.
    if (result == null) {
      result = new ResultHolder.Result(-3);
    }

    handler.onResult(result);
  }
}
