/*
 * Writes a message and its throwable to the Android log, using Log.wtf when fatal is true and
 * Log.e otherwise.
 */
package com.ironsource.adqualitysdk.sdk.network;

import android.util.Log;

final class ErrorReporter
{
  private ErrorReporter() {}
  
  static void report(String tag, String message, Throwable error, boolean fatal)
  {
    if (fatal) {
      Log.wtf(tag, message, error);
    } else {
      Log.e(tag, message, error);
    }
  }
}
