/*
 * Handles one connectivity broadcast. It first compares the intent's action with a decoded name
 * and stops on a mismatch. It then reads a decoded boolean extra. When the extra is false, it asks
 * NetworkChangeReceiver.isConnected and schedules a ConnectedTask or DisconnectedTask. When the
 * extra is true, it schedules an ExtraFlagTask instead. Every follow-up task is built with this
 * task, and every string comes from decode, which serializes on CipherState.lock because it works
 * in shared static CipherState fields.
 */
package com.ironsource.adqualitysdk.sdk.network;

import android.content.Context;
import android.content.Intent;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

final class ConnectivityActionTask
  extends ReceiverTask
{
  private static int counter = 1;
  private static int lastCounter;
  private static int[] cipherKey = {};
  /**
   * Package-visible and final; the follow-up tasks scheduled in handle receive this task as their
   * constructor argument.
   */
  final NetworkChangeReceiver receiver;
  private Intent intent;
  private Context context;
  
  ConnectivityActionTask(NetworkChangeReceiver networkChangeReceiver, Intent receivedIntent, Context receivedContext)
  {
    receiver = networkChangeReceiver;
    intent = receivedIntent;
    context = receivedContext;
  }
  
  // Decodes 32-bit pairs with a 16-round Feistel scheme and keeps the first length characters.
  private static String decode(int[] data, int length)
  {
    String result;
    // CipherState.index, left and right are static, so two decodes running at once without this
    // lock would overwrite each other's block state.
    synchronized (CipherState.lock)
    {
      char[] block = new char[4];
      // Each input int yields two chars, so 4 ints give 8 chars, and a length of 6 keeps only the
      // first 6.
      char[] output = new char[data.length << 1];
      // Cloned because transformKey mutates the key on every block, and cipherKey must stay
      // unchanged for later calls.
      int[] key = cipherKey.clone();
      CipherState.index = 0;
      // Consumes two ints per block, so data needs an even length; an odd length makes data[index
      // + 1] go out of bounds.
      while (CipherState.index < data.length)
      {
        block[0] = (char)(data[CipherState.index] >> 16);
        block[1] = (char)data[CipherState.index];
        block[2] = (char)(data[CipherState.index + 1] >> 16);
        block[3] = (char)data[CipherState.index + 1];
        CipherState.left = (block[0] << 16) + block[1];
        CipherState.right = (block[2] << 16) + block[3];
        CipherState.transformKey(key);
        for (int i = 0; i < 16; i++)
        {
          CipherState.right = CipherState.round(CipherState.left ^= key[i]) ^ CipherState.right;
          int swap = CipherState.left;
          CipherState.left = CipherState.right;
          CipherState.right = swap;
        }
        // Undoes the swap made by the last round before the final whitening with key[16] and
        // key[17].
        int swap = CipherState.left;
        CipherState.left = CipherState.right;
        CipherState.right = swap;
        CipherState.right = swap ^ key[16];
        CipherState.left ^= key[17];
        block[0] = (char)(CipherState.left >>> 16);
        block[1] = (char)CipherState.left;
        block[2] = (char)(CipherState.right >>> 16);
        block[3] = (char)CipherState.right;
        CipherState.transformKey(key);
        output[CipherState.index << 1] = block[0];
        output[(CipherState.index << 1) + 1] = block[1];
        output[(CipherState.index << 1) + 2] = block[2];
        output[(CipherState.index << 1) + 3] = block[3];
        CipherState.index += 2;
      }
      // Throws if length exceeds output.length, which is twice data.length.
      result = new String(output, 0, length);
    }
    return result;
  }
  
  @Override
  public final void handle()
  {
    try
    {
      // Any other action returns immediately, and no task is scheduled.
      if (!intent.getAction().equals(decode(new int[] {}, 36 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
        return;
      }
      lastCounter = (counter + 51) % 128;
      Logger.debug(NetworkChangeReceiver.logTag, decode(new int[] {}, 27 - (ViewConfiguration.getTapTimeout() >> 16)).intern());
      // An absent extra reads as false, so the connectivity lookup also runs when the extra is
      // missing.
      if (!intent.getBooleanExtra(decode(new int[] {}, TextUtils.lastIndexOf("", '0', 0) + 15).intern(), false))
      {
        if (NetworkChangeReceiver.isConnected(context))
        {
          TaskExecutor.schedule(new ConnectedTask(this));
          return;
        }
        TaskExecutor.schedule(new DisconnectedTask(this));
        return;
      }
      Logger.debug(NetworkChangeReceiver.logTag, decode(new int[] {}, KeyEvent.normalizeMetaState(0) + 31).intern());
      // With the extra set, the active-network lookup is skipped entirely.
      TaskExecutor.schedule(new ExtraFlagTask(this));
    }
    catch (Exception e)
    {
      // Any exception from the steps above is reported with a false flag and swallowed, so handle
      // returns normally.
      ErrorReporter.report(NetworkChangeReceiver.logTag, decode(new int[] {}, 66 - AndroidCharacter.getMirror('0')).intern(), e, false);
      return;
    }
    int next = lastCounter + 101;
    counter = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
  }
}
