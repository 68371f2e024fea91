/*
 * setTag and debug share one static ConcurrentHashMap, so a tag set on any thread applies to later
 * debug calls on every thread.
 */
package com.ironsource.adqualitysdk.sdk.network;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Logs debug messages under the tag that was set for a key, or under the key itself.
final class Logger
{
  private static final Map<String, String> tags = new ConcurrentHashMap<>();
  
  private Logger() {}
  
  static void setTag(String key, String tag)
  {
    // A repeated key replaces its earlier tag. A null key or tag throws, here or in debug, because
    // ConcurrentHashMap accepts neither.
    tags.put(key, tag);
  }
  
  static void debug(String key, String message)
  {
    Log.d(tags.getOrDefault(key, key), message);
  }
}
