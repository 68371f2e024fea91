/*
 * Listens for one broadcast action, which it registers on the application context when
 * constructed. It hands each received intent to a ConnectivityActionTask through TaskExecutor. It
 * keeps a set of ConnectivityListener objects guarded by the instance monitor, and notifyListeners
 * calls onChange on a snapshot copied under that monitor. isConnected is a static helper that
 * reads ConnectivityManager's active network. Strings, including the shared logTag, come from
 * decodeString, which serializes on DecodeState.lock.
 */
package com.ironsource.adqualitysdk.sdk.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class NetworkChangeReceiver
  extends BroadcastReceiver
{
  static int counter = 1;
  private static char[] decodeBuffer;
  /**
   * Set once in the static initializer and shared with ConnectivityActionTask for logging and
   * error reports.
   */
  static String logTag;
  static int lastCounter;
  /**
   * Read and written only through the synchronized isEnabled and setEnabled; no other code here
   * acts on it.
   */
  private boolean enabled = false;
  /**
   * A HashSet, so adding the same listener twice still produces one onChange per notification.
   */
  private Set<ConnectivityListener> listeners = new HashSet<>();
  private Context context;
  
  static
  {
    // Must run before any decodeString call, because decodeString copies from decodeBuffer.
    initDecodeBuffer();
    logTag = decodeString("", new int[] {}, false).intern();
    lastCounter = (counter + 103) % 128;
  }
  
  public NetworkChangeReceiver(Context appContext)
  {
    // The receiver is registered on the application context and later unregistered from that same
    // context, whatever kind of context the caller passed.
    context = appContext.getApplicationContext();
    Logger.setTag(logTag, decodeString("", new int[] {}, true).intern());
    IntentFilter filter = new IntentFilter();
    filter.addAction(decodeString("", new int[] {}, false).intern());
    // Registration happens in the constructor, so each instance needs one matching unregister
    // call.
    context.registerReceiver(this, filter);
  }
  
  static void initDecodeBuffer()
  {
    decodeBuffer = new char[] {};
  }
  
  private synchronized Set<ConnectivityListener> copyListeners()
  {
    // Copied under the monitor so callers can iterate the snapshot while listeners are added or
    // removed concurrently.
    HashSet<ConnectivityListener> snapshot = new HashSet<>(listeners);
    lastCounter = (counter + 83) % 128;
    return snapshot;
  }
  
  // Rebuilds a string from the character table: params holds offset, length, shift and rotation.
  private static String decodeString(String mask, int[] params, boolean reverse)
  {
    try
    {
      // A null mask skips the unmask step. A checked exception from getBytes is passed on
      // unchanged through rethrow.
      byte[] maskBytes = mask != null ? mask.getBytes("") : null;
      String result;
      synchronized (DecodeState.lock)
      {
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = decodeBuffer;
        char[] chars = new char[length];
        // offset + length must lie inside the table, or arraycopy throws.
        System.arraycopy(table, offset, chars, 0, length);
        if (maskBytes != null)
        {
          char[] unmasked = new char[length];
          DecodeState.index = 0;
          char previous = '\0';
          // Each char becomes twice the stored value plus the mask bit, minus the previous result.
          // For example, stored 5, bit 1 and previous 3 give 10 + 1 - 3 = 8. The mask needs at
          // least length bytes.
          while (DecodeState.index < length)
          {
            if (maskBytes[DecodeState.index] == 1) {
              unmasked[DecodeState.index] = (char)((chars[DecodeState.index] << 1) + 1 - previous);
            } else {
              unmasked[DecodeState.index] = (char)((chars[DecodeState.index] << 1) - previous);
            }
            previous = unmasked[DecodeState.index];
            DecodeState.index++;
          }
          chars = unmasked;
        }
        // Moves the first rotation chars to the end. For example, "abcde" with rotation 2 becomes
        // "cdeab". Rotation must not exceed length.
        if (rotation > 0)
        {
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          int remaining = length - rotation;
          System.arraycopy(copy, 0, chars, remaining, rotation);
          System.arraycopy(copy, rotation, chars, 0, remaining);
        }
        // The steps run in a fixed order: unmask, rotate, reverse, then shift.
        if (reverse)
        {
          char[] reversed = new char[length];
          DecodeState.index = 0;
          while (DecodeState.index < length)
          {
            reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
            DecodeState.index++;
          }
          chars = reversed;
        }
        if (shift > 0)
        {
          DecodeState.index = 0;
          while (DecodeState.index < length)
          {
            // For example, 'e' (101) with shift 4 becomes 'a' (97).
            chars[DecodeState.index] = (char)(chars[DecodeState.index] - shift);
            DecodeState.index++;
          }
        }
        result = new String(chars);
      }
      return result;
    }
    catch (Throwable thrown)
    {
      // rethrow never returns. The declared RuntimeException return only lets this be written as a
      // throw statement, and the original throwable propagates unchanged.
      throw rethrow(thrown);
    }
  }
  
  static boolean isConnected(Context appContext)
  {
    lastCounter = (counter + 85) % 128;
    NetworkInfo info = getNetworkInfo(appContext);
    // A null context or no active network both give null, so the method returns false.
    if ((info != null) && (info.isConnected()))
    {
      // The network type name is logged between two decoded fragments.
      Logger.debug(logTag, decodeString("", new int[] {}, true).intern() + info.getTypeName() + decodeString("", new int[] {}, true).intern());
      lastCounter = (counter + 15) % 128;
      return true;
    }
    return false;
  }
  
  private static NetworkInfo getNetworkInfo(Context appContext)
  {
    int current = counter;
    int next = current + 107;
    lastCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    if (appContext != null) {
      return ((ConnectivityManager)appContext.getSystemService(decodeString(null, new int[] {}, true).intern())).getActiveNetworkInfo();
    }
    current += 25;
    lastCounter = current % 128;
    if (current % 2 != 0) {
      throw null;
    }
    return null;
  }
  
  synchronized void setEnabled(boolean value)
  {
    int current = counter;
    lastCounter = (current + 21) % 128;
    enabled = value;
    lastCounter = (current + 37) % 128;
  }
  
  @Override
  public final void onReceive(Context receiverContext, Intent intent)
  {
    // Only builds the task and hands it to TaskExecutor.execute; the action check and scheduling
    // happen in ConnectivityActionTask.handle.
    TaskExecutor.execute(new ConnectivityActionTask(this, intent, receiverContext));
    lastCounter = (counter + 25) % 128;
  }
  
  // Walks a snapshot of the listeners without calling them.
  public final void visitListeners()
  {
    int next = counter + 45;
    lastCounter = next % 128;
    if (next % 2 != 0)
    {
      copyListeners().iterator();
      throw null;
    }
    Iterator<ConnectivityListener> iterator = copyListeners().iterator();
    counter = (lastCounter + 111) % 128;
    while (iterator.hasNext())
    {
      counter = (lastCounter + 73) % 128;
      iterator.next();
    }
    lastCounter = (counter + 31) % 128;
  }
  
  public final void notifyListeners()
  {
    counter = (lastCounter + 93) % 128;
    for (ConnectivityListener listener : copyListeners())
    {
      // onChange runs without holding the monitor, so a listener may add or remove listeners;
      // those changes take effect on the next notification.
      listener.onChange();
      lastCounter = (counter + 113) % 128;
    }
  }
  
  public final synchronized void addListener(ConnectivityListener listener)
  {
    int next = counter + 87;
    lastCounter = next % 128;
    if (next % 2 == 0)
    {
      listeners.add(listener);
      return;
    }
    listeners.add(listener);
    throw null;
  }
  
  public final synchronized boolean isEnabled()
  {
    int next = lastCounter + 17;
    int reduced = next % 128;
    counter = reduced;
    if (next % 2 != 0)
    {
      boolean result = enabled;
      lastCounter = (reduced + 97) % 128;
      return result;
    }
    throw null;
  }
  
  public final void unregister()
  {
    lastCounter = (counter + 35) % 128;
    // Android's unregisterReceiver throws IllegalArgumentException for a receiver that is not
    // registered, so a second call fails.
    context.unregisterReceiver(this);
    lastCounter = (counter + 91) % 128;
  }
  
  public final synchronized void removeListener(ConnectivityListener listener)
  {
    lastCounter = (counter + 57) % 128;
    // Removing a listener that was never added does nothing.
    listeners.remove(listener);
    lastCounter = (counter + 5) % 128;
  }
  
  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
